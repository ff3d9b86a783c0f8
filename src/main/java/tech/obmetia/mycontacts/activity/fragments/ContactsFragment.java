/*
 * Lists every phone-number row of the contacts provider, sorted by display name, so a contact with
 * two numbers shows twice. onCreateView builds the adapter over the fragment's own list. Only when
 * PermissionCheck allows contact access does it fill that list in place and notify the adapter;
 * without access the list stays empty.
 */
package tech.obmetia.mycontacts.activity.fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.adapter.MainAdapterRV;
import tech.obmetia.mycontacts.databinding.FragmentContactsBinding;
import tech.obmetia.mycontacts.db.Contacts;
import tech.obmetia.mycontacts.utils.PermissionCheck;

/**
 * Contacts tab: the phone's contacts, one row per number, by name.
 */
public class ContactsFragment extends Fragment {

    private FragmentContactsBinding binding;
    /**
     * The adapter holds this very list, so it must be cleared and refilled, not replaced, for
     * notifyDataSetChanged to show new rows.
     */
    private List<Contacts> contacts = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contacts, container, false);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.setAdapter(new MainAdapterRV(contacts, getContext()));
        if (PermissionCheck.readAndWriteContacts(getActivity())) {
            readContacts();
        }
        return binding.getRoot();
    }

    private void readContacts() {
        // Cleared first so that a recreated view does not repeat rows.
        contacts.clear();
        // A null projection returns every column, and a null cursor leaves the list empty.
        Cursor cursor = getContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            Contacts contact = new Contacts();
            // _id takes the raw contact id and contact_id the aggregate contact id.
            contact.set_id(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID)));
            contact.setContact_id(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)));
            contact.setName(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)));
            contact.setNumber(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
            // PHOTO_URI is null for contacts without a photo.
            contact.setImage_uri(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI)));
            contacts.add(contact);
        }
        cursor.close();
        binding.rvList.getAdapter().notifyDataSetChanged();
    }
}
