/*
 * Shows contacts in a RecyclerView as blocked entries, each with a photo, a name or number, and a
 * delete button that unblocks the entry after a confirmation dialog. Unblocking goes through
 * BlockedNumberContract: the number is unblocked, the provider row with the entry's _id is
 * deleted, and then the entry is removed from the held list and the whole list is redrawn. The
 * dialog's handler is marked for API 24, where that provider exists.
 */
package tech.obmetia.mycontacts.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.provider.BlockedNumberContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.databinding.RowBlockedContactsBinding;
import tech.obmetia.mycontacts.db.Contacts;

@SuppressWarnings("ConstantConditions")
public class BlockedListAdapterRV extends RecyclerView.Adapter{

    private List<Contacts> contacts;
    private Context context;

    public BlockedListAdapterRV(List<Contacts> contacts, Context context) {
        this.contacts = contacts;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false lets the RecyclerView attach the
        // row itself and apply its layout params.
        RowBlockedContactsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_blocked_contacts, parent, false);
        return new ContactsHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final ContactsHolder contactsHolder = (ContactsHolder) holder;

        // With no stored name, the number takes the name slot and the number line is hidden so it
        // is not shown twice. The else branch makes the line visible again because a recycled
        // holder may have had it hidden.
        if (contacts.get(position).getName() == null) {
            contactsHolder.binding.tvNumber.setVisibility(View.GONE);
            contactsHolder.binding.tvName.setText(contacts.get(position).getNumber());
        } else {
            contactsHolder.binding.tvNumber.setVisibility(View.VISIBLE);
            contactsHolder.binding.tvName.setText(contacts.get(position).getName());
            contactsHolder.binding.tvNumber.setText(contacts.get(position).getNumber());
        }
        Glide.with(context).load(contacts.get(position).getImage_uri()).apply(new RequestOptions().placeholder(R.drawable.holder_one)).into(contactsHolder.binding.ivImage);
        contactsHolder.binding.tvNumber.setText(contacts.get(position).getNumber());
        contactsHolder.binding.ibDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message reads the name view's current text, which is the name or, for a
                // nameless entry, the number.
                new AlertDialog.Builder(context).setTitle("Unblock Contact").setMessage("Are you sure you want to unblock " + contactsHolder.binding.tvName.getText().toString()).setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @TargetApi(Build.VERSION_CODES.N)
                    public void onClick(DialogInterface dialog, int which) {
                        // Both calls use the position captured at bind time. After the removal,
                        // notifyDataSetChanged rebinds every row, so each row gets a listener with
                        // its new position.
                        BlockedNumberContract.unblock(context, contacts.get(position).getNumber());
                        context.getContentResolver().delete(BlockedNumberContract.BlockedNumbers.CONTENT_URI, "_id = ?", new String[]{contacts.get(position).get_id()});
                        contacts.remove(position);
                        notifyDataSetChanged();
                    }
                }).setNegativeButton(android.R.string.no, null).setIcon(R.mipmap.ic_launcher_dialer).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @Override
    public long getItemId(int position) {
        // The entry's hash serves as its id, which RecyclerView uses only when stable ids are
        // turned on.
        return contacts.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        // A single fixed type, and onCreateViewHolder ignores viewType and always builds the same
        // row.
        return -2;
    }

    private class ContactsHolder extends RecyclerView.ViewHolder {

        RowBlockedContactsBinding binding;

        public ContactsHolder(RowBlockedContactsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
