/*
 * Drives a RecyclerView of Caller items that mixes three row kinds, chosen by each item's data
 * type: call entries, date section headers and dividers. Call entries show the name with count,
 * number, date, SIM, call-type icon, colour image and photo. Tapping an entry dials its number,
 * and an overflow popup offers add to contact, SMS, copy, delete and block. Delete is passed back
 * to the SpeedDialFragmentEvent as the row position, while the other actions go straight to system
 * intents, the clipboard or the blocked-number provider.
 */
package tech.obmetia.mycontacts.adapter;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.BlockedNumberContract;
import android.provider.ContactsContract;
import android.telecom.TelecomManager;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.activity.fragments.events.SpeedDialFragmentEvent;
import tech.obmetia.mycontacts.databinding.RowCallLogBinding;
import tech.obmetia.mycontacts.databinding.RowCallLogDividerBinding;
import tech.obmetia.mycontacts.databinding.RowCallLogSectionBinding;
import tech.obmetia.mycontacts.utils.Caller;
import tech.obmetia.mycontacts.utils.Constants;

public class CallLogAdapter extends RecyclerView.Adapter {

    private List<Caller> list;
    private Context context;
    private SpeedDialFragmentEvent speedDialFragment;


    /**
     * The fragment both supplies the context used for every inflate, intent and system service
     * lookup and receives delete requests.
     */
    public CallLogAdapter(SpeedDialFragmentEvent fragment, List<Caller> list) {
        this.context = fragment.getContext();
        this.speedDialFragment = fragment;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType values come from getItemViewType: 0 is a call entry, 1 is a date header,
        // and any other value falls through to the divider.
        if (viewType == 0) {
            RowCallLogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_call_log, parent, false);
            return new Holder(binding);
        } else if (viewType == 1) {
            RowCallLogSectionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_call_log_section, parent, false);
            return new SectionHolder(binding);
        } else {
            RowCallLogDividerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_call_log_divider, parent, false);
            return new SectionDividerHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // Branches on the same type values as onCreateViewHolder, so each cast matches the holder
        // built for that position. Divider rows need no binding.
        if (getItemViewType(position) == 0) {
            Holder holder = (Holder) viewHolder;
            // Every field is set on each bind because holders are recycled between entries.
            holder.binding.tvName.setText(list.get(position).getNameAndCount());
            holder.binding.tvNumber.setText(list.get(position).getNumber());
            holder.binding.tvDuration.setText(list.get(position).getDate());
            holder.binding.tvSim.setText(list.get(position).getSim());
            holder.binding.ivType.setImageResource(list.get(position).getType());
            holder.binding.tvName.setTextColor(list.get(position).getTextColor());
            // getType and getColor supply drawable resource ids rather than colour values, since
            // both go to setImageResource.
            holder.binding.ivImageColor.setImageResource(list.get(position).getColor());
            holder.binding.tvNamePlaceHolder.setText(list.get(position).getNamePlaceHolder());
            Glide.with(context).load(list.get(position).getPhoto()).into(holder.binding.ivImage);

            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent callIntent = new Intent(Intent.ACTION_CALL);
                        // Uri.encode escapes characters such as # so the whole number reaches the
                        // call; for example "*123#" becomes "tel:*123%23".
                        callIntent.setData(Uri.parse(String.format("tel:%s", Uri.encode(list.get(position).getNumber()))));
                        // ACTION_CALL places the call directly rather than opening the dialer, and
                        // needs the CALL_PHONE permission.
                        context.startActivity(callIntent);
                    } catch (android.content.ActivityNotFoundException ex) {
                        Toast.makeText(context, "Caller Activity Not Found", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            holder.binding.ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    PopupMenu popup = new PopupMenu(context, view);
                    MenuInflater inflater = popup.getMenuInflater();
                    // The menu is trimmed before it is shown. "Add to contact" stays only for
                    // callers without a name. "Block" stays on N and above only when this app is
                    // the default dialer, since the blocked-number provider is open only to that
                    // app.
                    inflater.inflate(R.menu.menu_caller, popup.getMenu());
                    if (list.get(position).getName() != null)
                        popup.getMenu().removeItem(R.id.add_to_contact);
                    // TelecomManager.getDefaultDialerPackage, used by isDefault, exists only from
                    // API 23, and the blocked-number provider only from API 24.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Below API 23 this whole check is skipped, and the Block item is left in
                        // the menu.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !isDefault())
                            popup.getMenu().removeItem(R.id.block_contact);
                    }
                    popup.show();
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            // Items are matched by resource id from menu_caller, so changing a
                            // title does not affect dispatch.
                            switch (menuItem.getItemId()) {
                                case R.id.add_to_contact:
                                    addToContact(list.get(position).getNumber());
                                    break;
                                case R.id.send_sms:
                                    sendSMS(list.get(position).getName(), list.get(position).getNumber());
                                    break;
                                case R.id.copy:
                                    copyNameAndNumber(list.get(position).getName(), list.get(position).getNumber());
                                    break;
                                case R.id.delete:
                                    // Deletion is handed to the fragment with the row position,
                                    // and this adapter changes nothing itself.
                                    speedDialFragment.deleteCallLog(position);
                                    break;
                                case R.id.block_contact:
                                    blockCall(list.get(position).getName(), list.get(position).getNumber());
                                    break;
                            }
                            return false;
                        }
                    });
                }
            });
        } else if (getItemViewType(position) == 1) {
            SectionHolder holder = (SectionHolder) viewHolder;
            holder.binding.tvName.setText(list.get(position).getName());
        }
    }

    /**
     * Reports whether this app's package is the system default dialer. The menu setup calls it
     * only on API 23 and above.
     */
    private boolean isDefault() {
        TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        // The default dialer package is null when none is set.
        return context.getPackageName().equals(telecomManager.getDefaultDialerPackage());
    }

    private void addToContact(String number) {
        Intent intentInsert = new Intent(Intent.ACTION_INSERT);
        intentInsert.setType(ContactsContract.Contacts.CONTENT_TYPE);
        intentInsert.putExtra(ContactsContract.Intents.Insert.PHONE, number);
        context.startActivity(intentInsert);
    }

    private void sendSMS(String name, String number) {
        // Builds an sms: URI from the number alone, so the messaging app opens addressed to that
        // number.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", number, null)));
    }

    private void copyNameAndNumber(String name, String number) {
        ClipboardManager clipboard =
                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is the number, and the text joins the name and number; for example
        // "Office" with 5550100 copies as "Office: [5550100]".
        ClipData clip = ClipData.newPlainText(number, name + ": [" + number + "]");
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, context.getString(R.string.copy), Toast.LENGTH_SHORT).show();
    }

    private void blockCall(String name, String number) {
        String nameToShow;
        // For a nameless caller, number 5550100 gives "Are you sure you want to block 5550100 from
        // calling you?". With the name "Office", the same spot reads "Office(5550100) from calling
        // you?".
        if (name == null)
            nameToShow = number + " from calling you?";
        else
            nameToShow = name + "(" + number + ")" + " from calling you?";
        new AlertDialog.Builder(context)
                .setTitle("Block Contact")
                .setMessage("Are you sure you want to block " + nameToShow)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @TargetApi(Build.VERSION_CODES.N)
                    public void onClick(DialogInterface dialog, int which) {
                            // Inserting a row with COLUMN_ORIGINAL_NUMBER adds the number to the
                            // system blocked list, and nothing else in this adapter records the
                            // block.
                            ContentValues values = new ContentValues();
                            values.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, number);
                            context.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values);
                    }
                })
                .setNegativeButton(android.R.string.no, null)
                .setIcon(R.mipmap.ic_launcher_dialer).show();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Maps Constants type codes to view types, so any code other than CONTACT_TYPE or
        // DATE_TYPE becomes a divider.
        if (list.get(position).getDataType() == Constants.CONTACT_TYPE)
            return 0;
        else if (list.get(position).getDataType() == Constants.DATE_TYPE)
            return 1;
        else
            return 2;
    }

    /**
     * Holder for call entries. The section and divider holders below wrap their own binding in the
     * same way.
     */
    public class Holder extends RecyclerView.ViewHolder {
        RowCallLogBinding binding;

        public Holder(RowCallLogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class SectionDividerHolder extends RecyclerView.ViewHolder {
        RowCallLogDividerBinding binding;

        public SectionDividerHolder(RowCallLogDividerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class SectionHolder extends RecyclerView.ViewHolder {
        RowCallLogSectionBinding binding;

        public SectionHolder(RowCallLogSectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
