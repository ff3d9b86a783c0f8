/*
 * Binds each Contacts entry of the list given to the constructor to an inflated row_online_users
 * layout through its generated binding. The list reference is stored as given, so getItemCount and
 * every bind read whatever it holds at that moment. Binding fills the text views, loads the photo
 * with Glide, colours the status dot from isOnline() and installs a click listener that starts
 * HomeActivity with the contact's number and name as extras.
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

import java.util.List;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.activity.openChat.HomeActivity;
import tech.obmetia.mycontacts.databinding.RowOnlineUsersBinding;
import tech.obmetia.mycontacts.db.Contacts;

/**
 * Chat list rows: photo, online dot, name and number. A tap opens the chat with that contact.
 */
public class OnlineUsersAdapterRV extends RecyclerView.Adapter {

    private final Context context;
    private final List<Contacts> list;

    public OnlineUsersAdapterRV(Context context, List<Contacts> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself; the
        // binding keeps direct references to the row's views for later binds.
        RowOnlineUsersBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.row_online_users, parent, false);
        return new UserHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UserHolder userHolder = (UserHolder) holder;
        final Contacts contact = list.get(position);
        userHolder.binding.tvName.setText(contact.getName());
        userHolder.binding.tvNumber.setText(contact.getNumber());
        // Glide shows holder_one until the image behind getImage_uri() has loaded into the row's
        // image view.
        Glide.with(context)
                .load(contact.getImage_uri())
                .apply(new RequestOptions().placeholder(R.drawable.holder_one))
                .into(userHolder.binding.ivImage);
        // Both branches set the dot so a recycled row never keeps another contact's status.
        if (contact.isOnline()) {
            userHolder.binding.ivOnline.setImageResource(R.color.success);
        } else {
            userHolder.binding.ivOnline.setImageResource(R.color.edittext_underline);
        }
        // Each bind replaces the previous listener, and the listener captures this bind's final
        // contact, so a recycled row opens the chat of the contact it now shows.
        userHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extras are keyed "number" and "name", and HomeActivity has to read those
                // same keys.
                context.startActivity(new Intent(context, HomeActivity.class)
                        .putExtra("number", contact.getNumber())
                        .putExtra("name", contact.getName()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's binding so onBindViewHolder can reach the views without calling
     * findViewById.
     */
    private class UserHolder extends RecyclerView.ViewHolder {
        RowOnlineUsersBinding binding;

        public UserHolder(@NonNull RowOnlineUsersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
