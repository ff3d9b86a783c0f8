/*
 * Reads the device phone book once when the fragment is created, drops duplicate entries and sorts
 * them by name, then lists only the numbers that start with "+" in a RecyclerView. Search and
 * online-status events arrive through EventBus, which is registered in onStart and unregistered in
 * onStop, so events are handled only while the fragment is started. The filtered list, and the
 * shared contactsMap keyed by phone number, hold the same Contacts objects. An online event
 * therefore updates the flag in place and re-sorts the visible list. Swipe-to-refresh rebuilds the
 * filter from the cached contacts without querying the provider again.
 */
package tech.obmetia.mycontacts.activity.fragments;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.activity.openChat.CreateUserActivity;
import tech.obmetia.mycontacts.adapter.OnlineUsersAdapterRV;
import tech.obmetia.mycontacts.databinding.FragmentChatBinding;
import tech.obmetia.mycontacts.db.Contacts;
import tech.obmetia.mycontacts.eventBus.Online;
import tech.obmetia.mycontacts.eventBus.SearchContacts;
import tech.obmetia.mycontacts.utils.Constants;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ChatFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ChatFragment extends Fragment {
    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    //Main Objects Used
    private FragmentChatBinding binding;
    private OnlineUsersAdapterRV adapter;
    private List<Contacts> contacts;
    private List<Contacts> contactsFilter;
    /**
     * Keyed by the phone number exactly as the provider returned it, spaces and dashes included.
     * An online event matches only if its number is the identical string. Rows sharing a number
     * under different names all reach the list, but the map keeps the last one read.
     */
    private Map<String, Contacts> contactsMap = new HashMap<>();

    public ChatFragment() {
        // Required empty public constructor
    }


    /**
     * Passing the values through setArguments instead of the constructor lets them survive when
     * the system recreates the fragment with the empty constructor.
     */
    public static ChatFragment newInstance(String param1, String param2) {
        ChatFragment fragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // Must run before onCreateView, because loadUser iterates this list and would fail if it
        // were still null.
        contacts = readContactsAndStore();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.fragment_chat, container, false);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.ref.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadUser();
            }
        });
        binding.llInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Install My Contacts from http://mycontacts.example/install to chat with me.");
                startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share_using)));
            }
        });
        // When no user is stored, the create-user screen opens on top, but the contact list below
        // still loads.
        if (Constants.getSharedPreferences(getContext()).getUser() == null) {
            startActivity(new Intent(getContext(), CreateUserActivity.class));
        }
        loadUser();
        return binding.getRoot();
    }

    /**
     * Rebuilds the visible list from the cached contacts and keeps only numbers starting with "+":
     * "+44 20 7946" stays, "020 7946" is dropped. Since the new list follows the cached
     * alphabetical order, any online-first ordering is lost until the next Online event. The
     * online flags themselves persist on the shared Contacts objects.
     */
    private void loadUser() {
        contactsFilter = new ArrayList<>();
        for (int i = 0; i < contacts.size(); i++) {
            if (contacts.get(i).getNumber() != null && contacts.get(i).getNumber().startsWith("+")) {
                contactsFilter.add(contacts.get(i));
            }
        }

        adapter = new OnlineUsersAdapterRV(getContext(), contactsFilter);
        binding.rvList.setAdapter(adapter);
        // Clears the swipe spinner, which matters when this runs from onRefresh.
        binding.ref.setRefreshing(false);
    }

    /**
     * Runs on the posting thread, with no thread mode given, and searches only the "+" numbers. A
     * name matches case-insensitively, for example key "ann" matches "Joanna". A number matches
     * after its spaces are removed: "+44 20 79" becomes "+442079", which contains "4420". Dashes
     * are kept. An empty key matches every entry that has both a name and a number.
     */
    @Subscribe
    public void onSearch(SearchContacts sc) {
        //Process The Search
        if (contactsFilter == null || contactsFilter.size() == 0) {
            return;
        }
        List<Contacts> list = new ArrayList<>();
        for (int i = 0; i < contactsFilter.size(); i++) {
            if (contactsFilter.get(i).getName() != null &&
                    contactsFilter.get(i).getNumber() != null && (contactsFilter.get(i).getName().toLowerCase().contains(sc.getKey().toLowerCase()) ||
                    contactsFilter.get(i).getNumber().replaceAll(" ", "").contains(sc.getKey().toLowerCase()))) {
                list.add(contactsFilter.get(i));
            }
        }
        adapter = new OnlineUsersAdapterRV(getContext(), list);
        binding.rvList.setAdapter(adapter);

    }

    /**
     * Delivered on the main thread because it changes the adapter. It subscribes to a one-to-one
     * messaging topic built from the user's number, and the completion callback is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void online(Online online) {
        //Sorting Online Users First
        Log.e("chat", online.getUserNumber());
        final String channel = Constants.createOneToOneChannel(online.getUserNumber());
        FirebaseMessaging.getInstance().subscribeToTopic(channel)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                    }
                });
        if (contactsMap.get(online.getUserNumber()) != null) {
            contactsMap.get(online.getUserNumber()).setOnline(online.isOnline());
            // Boolean.compare(rhs, lhs) puts online users first. Collections.sort is stable, so
            // each group keeps its alphabetical order.
            Collections.sort(contactsFilter, new Comparator<Contacts>() {
                @Override
                public int compare(Contacts lhs, Contacts rhs) {
                    return Boolean.compare(rhs.isOnline(), lhs.isOnline());
                }
            });
            adapter.notifyDataSetChanged();
        }

    }


    //Reading Contacts
    private List<Contacts> readContactsAndStore() {
        ArrayList<String> existingNumber = new ArrayList<>();
        List<Contacts> contactsList = new ArrayList<>();
        // The query returns one row per phone number, so a contact with two numbers yields two
        // entries.
        Cursor cursorPhone = getContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
        try {
            if (cursorPhone != null) {
                String name, phoneNumber, contact_id, photo, raw_contact_id;
                int nameCol = cursorPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                int phoneNumberCol = cursorPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                int raw_contact_id_col = cursorPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID);
                int contact_id_col = cursorPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID);
                int photo_col = cursorPhone.getColumnIndex(ContactsContract.Contacts.PHOTO_URI);
                while (cursorPhone.moveToNext()) {
                    name = cursorPhone.getString(nameCol);
                    phoneNumber = cursorPhone.getString(phoneNumberCol);
                    raw_contact_id = cursorPhone.getString(raw_contact_id_col);
                    contact_id = cursorPhone.getString(contact_id_col);
                    photo = cursorPhone.getString(photo_col);
                    // The duplicate key is the number with dashes and spaces stripped, plus the
                    // name. "+1 555-0100" saved under "Ann" and "+15550100" saved under "Ann" both
                    // give "+15550100Ann", so only the first is kept.
                    String key = phoneNumber.replaceAll("-", "").replaceAll(" ", "") + name;
                    if (existingNumber.contains(key)) {
                        continue;
                    }
                    existingNumber.add(key);
                    Contacts contact = new Contacts();
                    contact.set_id(raw_contact_id);
                    contact.setContact_id(contact_id);
                    contact.setSynced(0);
                    contact.setName(name);
                    contact.setNumber(phoneNumber);
                    contact.setImage_uri(photo);
                    contactsMap.put(phoneNumber, contact);
                    contactsList.add(contact);
                }
            } else {
                Toast.makeText(getContext(), "Could Not Read Contacts", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(getContext(), "Could Not Read Contacts", Toast.LENGTH_SHORT).show();
        }
        if (cursorPhone != null) cursorPhone.close();

        // Sorts by name ignoring case. If a name is null, compareToIgnoreCase throws, and the
        // comparator then treats the pair as equal.
        Collections.sort(contactsList, new Comparator<Contacts>() {
            @Override
            public int compare(Contacts lhs, Contacts rhs) {
                try {
                    return lhs.getName().compareToIgnoreCase(rhs.getName());
                } catch (Exception e) {
                    return 0;
                }

            }
        });
        return contactsList;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so the binding and adapter exist whenever a
        // handler runs.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
