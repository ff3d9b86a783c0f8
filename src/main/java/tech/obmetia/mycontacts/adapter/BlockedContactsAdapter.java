/*
 * Lists BlockedContacts records in a BaseAdapter, showing each entry's image, name, number and
 * date in a row inflated through data binding. Rows are recycled through a Holder stored as the
 * view's tag. A long press opens a popup: "Remove" deletes the entry from the shared list and
 * hands it to the database helper, and "Add to contact" opens the system contact screen for the
 * number. The list passed to the constructor is held directly and changed in place on removal.
 */
package tech.obmetia.mycontacts.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.databinding.RowBlockedNumberListBinding;
import tech.obmetia.mycontacts.db.BlockedContacts;
import tech.obmetia.mycontacts.utils.Constants;

public class BlockedContactsAdapter extends BaseAdapter {
    private List<BlockedContacts> contacts;
    private Context context;

    public BlockedContactsAdapter(List<BlockedContacts> contacts, Context context) {
        this.contacts = contacts;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Counts straight from the held list, so a removal made by the popup shows up once
        // notifyDataSetChanged runs.
        return contacts.size() ;
    }

    @Override
    public Object getItem(int position) {
        return contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an entry's id changes when an earlier entry is
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        final Holder holder;
        View v;
        // A null convertView means no recycled row is available, so a new Holder inflates one and
        // is stored as its tag for later reuse.
        if (convertView == null) {
            holder = new Holder();
            v = holder.binding.getRoot();

            v.setTag(holder);
        } else {
            v = convertView;
            holder = (Holder) convertView.getTag();
        }

            // Glide shows holder_one while the entry's image loads.
            Glide.with(context).load(contacts.get(position).getImage_uri()).apply(new RequestOptions().placeholder(R.drawable.holder_one)).into(holder.binding.ivImage);
            holder.binding.tvName.setText(contacts.get(position).getName());
            holder.binding.tvNumber.setText(contacts.get(position).getNumber());
            holder.binding.tvDate.setText(contacts.get(position).getDate());

            v.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    PopupMenu popup = new PopupMenu(context, view);
                    popup.getMenu().add("Remove");
                    // The extra entry appears only when the stored name equals "unknown" ignoring
                    // case, for example "Unknown".
                    if (contacts.get(position).getName().equalsIgnoreCase("unknown"))
                        popup.getMenu().add("Add to contact");
                    popup.show();

                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            // Items are told apart by their title text, so each case must match
                            // the string passed to add above exactly.
                            switch (menuItem.getTitle().toString()) {
                                case "Remove":
                                    // remove takes the entry out of the list first, and the
                                    // removed entry is what the helper receives;
                                    // notifyDataSetChanged then redraws the shorter list.
                                    Constants.getDBHelper(context).clearAllBlockedContatcByNumber(contacts.remove(position));
                                    notifyDataSetChanged();
                                    break;
                                case "Add to contact": {
                                    Intent i = new Intent(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, Uri.parse("tel:" + contacts.get(position).getNumber()));
                                    i.putExtra(ContactsContract.Intents.EXTRA_FORCE_CREATE, true);
                                    context.startActivity(i);
                                }
                            }
                            return false;
                        }
                    });
                    // Returning true consumes the long press, so no click is delivered after it.
                    return true;
                }
            });

        return v;
    }

    private class Holder {
        RowBlockedNumberListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_blocked_number_list, null, true);
    }
}
