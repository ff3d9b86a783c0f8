/*
 * Lists SpeedDialTimer records as call-history rows, each showing the record's time as weekday,
 * day and clock time beside one shared title passed in at construction. Text colours follow the
 * dark-mode preference, which is read once in the constructor, so a later change only shows in a
 * new adapter.
 */
package tech.obmetia.mycontacts.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.databinding.RowCallHistoryBinding;
import tech.obmetia.mycontacts.db.SpeedDialTimer;
import tech.obmetia.mycontacts.utils.Constants;

public class CallHistoryAdapter extends RecyclerView.Adapter {

    private List<SpeedDialTimer> dto;
    private Context context;
    private String name;
    private boolean isDarkMode = false;

    public CallHistoryAdapter(List<SpeedDialTimer> dto, Context context, String name) {
        this.dto = dto;
        this.context = context;
        this.name = name;
        this.isDarkMode = Constants.getSharedPreferences(context).isDarkMode();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // Inflated with no parent, so the row's XML layout params are not resolved against the
        // RecyclerView.
        RowCallHistoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_call_history, null, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        Holder holder = (Holder) viewHolder;
        // getDate is read as epoch milliseconds. For example, 15:07 on Monday the 5th formats as
        // "Mon 05   03:07 PM" in an English locale, keeping the pattern's three spaces.
        SimpleDateFormat format = new SimpleDateFormat("EEE dd   hh:mm a");
        String date = format.format(new Date(dto.get(position).getDate()));

        holder.binding.tvTime.setText(date);
        // Every row gets the same title, the name given to the constructor.
        holder.binding.tvTitle.setText(name);

        // Colours are set on every bind: white in dark mode, and otherwise the platform's light
        // primary text colour.
        if (isDarkMode) {
            holder.binding.tvTime.setTextColor(Color.WHITE);
            holder.binding.tvTitle.setTextColor(Color.WHITE);
        } else {
            holder.binding.tvTime.setTextColor(context.getResources().getColor(android.R.color.primary_text_light));
            holder.binding.tvTitle.setTextColor(context.getResources().getColor(android.R.color.primary_text_light));
        }
    }

    @Override
    public int getItemCount() {
        return dto.size();
    }

    private class Holder extends RecyclerView.ViewHolder {

        RowCallHistoryBinding binding;

        public Holder(RowCallHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
