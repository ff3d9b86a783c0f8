/*
 * Binds a caller-supplied list of SpeedDial entries to row_speed_dial rows that show the name,
 * number, use count and a Glide-loaded photo. The list reference is stored as given. Both binding
 * and the click handler index into it, so it should not change while it is displayed unless the
 * adapter is told.
 */
package tech.obmetia.mycontacts.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.List;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.activity.ContactsDetailsActivity;
import tech.obmetia.mycontacts.databinding.RowSpeedDialBinding;
import tech.obmetia.mycontacts.db.SpeedDial;

/**
 * Speed-dial entries in the order given (DBHelper.getSpeedDial: most used first). A tap opens
 * ContactsDetailsActivity with the entry as Gson JSON in "data".
 */
public class SpeedDialAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<SpeedDial> list;

    public SpeedDialAdapter(Context context, List<SpeedDial> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowSpeedDialBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_speed_dial, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        Holder holder = (Holder) viewHolder;
        holder.binding.tvName.setText(list.get(position).getName());
        holder.binding.tvNumber.setText(list.get(position).getNumber());
        // getCount is turned into a String so setText receives text. An int passed to setText
        // would be read as a resource id.
        holder.binding.tvCount.setText(String.valueOf(list.get(position).getCount()));
        // holder_one is shown until the entry's image has loaded.
        Glide.with(context).load(list.get(position).getImage_uri())
                .apply(new RequestOptions().placeholder(R.drawable.holder_one))
                .into(holder.binding.ivImage);

        // The listener captures the position from this bind, and the entry is looked up again at
        // that index when the row is tapped.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ContactsDetailsActivity.class);
                // Gson serializes the entry into a JSON string, so ContactsDetailsActivity
                // receives text under "data" and must parse it back into a SpeedDial.
                intent.putExtra("data", new Gson().toJson(list.get(position)));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row binding so each bind reaches the row's views directly.
     */
    private class Holder extends RecyclerView.ViewHolder {

        RowSpeedDialBinding binding;

        public Holder(RowSpeedDialBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
