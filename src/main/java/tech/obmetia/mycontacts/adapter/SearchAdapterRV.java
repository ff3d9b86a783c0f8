/*
 * Binds a caller-supplied contact list to row_contact_list rows and highlights the current search
 * key inside each name. setSearchKey only stores the key, so rows already on screen keep their old
 * highlight until they are bound again, and the caller has to refresh the adapter after changing
 * the key. Each bind also installs call and message listeners that capture that row's contact. The
 * call path writes a SpeedDial record through the helper from Constants before it checks
 * permission. The message path hands the number to an SMS viewer.
 */
package tech.obmetia.mycontacts.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.databinding.RowContactListBinding;
import tech.obmetia.mycontacts.db.Contacts;
import tech.obmetia.mycontacts.db.SpeedDial;
import tech.obmetia.mycontacts.utils.Constants;
import tech.obmetia.mycontacts.utils.PermissionCheck;

/**
 * Contacts found by SearchActivity. The search key is marked (bold, accent colour) where it first
 * occurs in each name, ignoring case. The call button records a speed-dial entry and calls when
 * permitted; the message button opens SMS.
 */
public class SearchAdapterRV extends RecyclerView.Adapter {

    private Context context;
    private List<Contacts> list;
    /**
     * Starts empty, so no name is highlighted until a key is set. It must not be null, because
     * onBindViewHolder calls toLowerCase on it.
     */
    private String searchKey = "";

    public SearchAdapterRV(List<Contacts> list, Context context) {
        this.context = context;
        this.list = list;
    }

    public void setSearchKey(String key) {
        this.searchKey = key;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowContactListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_contact_list, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        Holder holder = (Holder) viewHolder;
        final Contacts contact = list.get(position);
        SpannableString name = new SpannableString(contact.getName());
        // Example: for the name "Anna Bell" and the key "BE", "anna bell".indexOf("be") gives 5,
        // so characters 5 to 7 ("Be") get the spans. An empty key makes indexOf return 0, which is
        // why the condition below also tests the key's length.
        int start = contact.getName().toLowerCase().indexOf(searchKey.toLowerCase());
        if (searchKey.length() > 0 && start >= 0) {
            // Two separate spans cover the same range: one sets the bold weight and one sets the
            // accent colour.
            name.setSpan(new StyleSpan(Typeface.BOLD), start, start + searchKey.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The colour resource is read as a string and parsed, so it has to resolve to text
            // that Color.parseColor accepts, or parseColor throws IllegalArgumentException.
            name.setSpan(new ForegroundColorSpan(Color.parseColor(context.getString(R.color.colorAccent))),
                    start, start + searchKey.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A new SpannableString is built on every bind, so a row recycled from a highlighted name
        // carries no stale spans.
        holder.binding.tvName.setText(name);
        holder.binding.tvNumber.setText(contact.getNumber());
        Glide.with(context).load(contact.getImage_uri())
                .apply(new RequestOptions().placeholder(R.drawable.holder_one))
                .into(holder.binding.ivImage);

        holder.binding.ibCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry copies the contact's ids, name, number and image URI with a count of
                // 1. Whether an existing entry is merged or replaced is left to addSpeedDial.
                SpeedDial speedDial = new SpeedDial();
                speedDial.set_id(contact.get_id());
                speedDial.setContact_id(contact.getContact_id());
                speedDial.setName(contact.getName());
                speedDial.setNumber(contact.getNumber());
                speedDial.setImage_uri(contact.getImage_uri());
                speedDial.setCount(1L);
                // The entry is recorded before the permission check, so the tap is stored even
                // when no call is placed.
                Constants.getDBHelper(context).addSpeedDial(speedDial);
                // When PermissionCheck.call returns false, the method ends here without dialling.
                if (PermissionCheck.call(context)) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        // Uri.encode escapes characters such as '#' and '+', so they reach the
                        // dialler as part of the number and are not taken as URI syntax.
                        intent.setData(Uri.parse(String.format("tel:%s", Uri.encode(contact.getNumber()))));
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, "Caller Activity Not Found", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        holder.binding.ibMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Uri.fromParts builds an sms: URI with the number as its encoded
                    // scheme-specific part. No message body is attached.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", contact.getNumber(), null)));
                } catch (ActivityNotFoundException e) {
                    // The toast covers devices that have no activity able to handle the sms: URI.
                    Toast.makeText(context, context.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row binding so each bind can set the text and both buttons directly.
     */
    private class Holder extends RecyclerView.ViewHolder {

        RowContactListBinding binding;

        public Holder(RowContactListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
