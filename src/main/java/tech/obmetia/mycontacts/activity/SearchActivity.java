/*
 * Lists the device's phone numbers and narrows them as the user types. onCreate hands the contacts
 * list to a RecyclerView adapter and starts a CursorLoader. Its result reaches loadContacts, which
 * builds one Contacts entry per distinct number. Each text change calls search, which refills the
 * shown list from the full one. Both methods change the contacts list in place, the same object
 * given to the adapter, and then call notifyDataSetChanged.
 */
package tech.obmetia.mycontacts.activity;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.adapter.SearchAdapterRV;
import tech.obmetia.mycontacts.databinding.ActivitySearchBinding;
import tech.obmetia.mycontacts.db.Contacts;

/**
 * Lists phone rows from the contacts provider and filters them in memory as the user types.
 * allContacts holds every loaded row, and contacts holds the rows currently shown.
 */
public class SearchActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {
    private ActivitySearchBinding binding;
    private SearchAdapterRV searchAdapterRv;
    private LinearLayoutManager linearLayoutManager;
    /**
     * This is the object passed to the adapter in onCreate. It is only ever cleared and refilled,
     * never reassigned.
     */
    private List<Contacts> contacts = new ArrayList<>();
    /**
     * Filled only in loadContacts. search reads it and never changes it, so a filter can always
     * widen again.
     */
    private List<Contacts> allContacts = new ArrayList<>();

    Drawable wrappedDrawable;
    Drawable unwrappedDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);

        //setting style
        getSupportActionBar().hide();
        // Window.setStatusBarColor exists from API 21, so the status bar styling only runs on
        // those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // The colour resource is read as a string and parsed. parseColor throws
            // IllegalArgumentException on a string it cannot read as a colour.
            getWindow().setStatusBarColor(Color.parseColor(getString(R.color.layout)));
        }

        binding.etSearch.requestFocus();

        searchAdapterRv = new SearchAdapterRV(contacts, this);
        linearLayoutManager = new LinearLayoutManager(this);

        binding.rvList.setLayoutManager(linearLayoutManager);
        binding.rvList.setAdapter(searchAdapterRv);
        // The id 3 must match the check in onLoadFinished. Args are null because onCreateLoader
        // builds its query without them.
        LoaderManager.getInstance(this).initLoader(3, null, this);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the clear button's icon changes here. ibClear clears the field whether it
                // shows the gray or the black icon.
                if (s.length() == 0) {
                    binding.ibClear.setImageResource(R.drawable.ic_close_gray_24dp);

                } else {
                    binding.ibClear.setImageResource(R.drawable.ic_clear_black_24dp);

                }
                // Every keystroke reruns the filter over the full list.
                search(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etSearch.clearFocus();

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);

                onBackPressed();
            }
        });

        binding.ibClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged with length 0. So search("") runs, and
                // since every name contains the empty string, the full list shows again.
                binding.etSearch.setText("");
            }
        });
    }

    /**
     * Case-insensitive substring match on the name. For example, key "an" matches "Dan" and
     * "ANNA". contacts is rebuilt from allContacts in place.
     */
    private void search(String key) {
        contacts.clear();
        for (int i = 0; i < allContacts.size(); i++) {
            String name = allContacts.get(i).getName();
            // toLowerCase uses the default locale, and the key is lowered the same way on the next
            // line, so both sides match under one rule.
            name = name.toLowerCase();
            if (name.contains(key.toLowerCase())) {
                contacts.add(allContacts.get(i));
            }
        }
        // The key is set before the refresh, so rows redrawn by notifyDataSetChanged see the new
        // key.
        searchAdapterRv.setSearchKey(key);
        searchAdapterRv.notifyDataSetChanged();

    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        // Phone.CONTENT_URI has one row per phone number. A contact with two numbers comes in as
        // two rows with the same name.
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;

        // A null projection returns all columns and a null selection returns all rows. Sorting by
        // display name keeps allContacts, and so every search result, in alphabetical order.
        return new CursorLoader(this,
                uri,
                null,
                null,
                null,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        // Only the loader started in onCreate is handled; results from any other id are ignored.
        if (loader.getId() == 3) {
            loadContacts(data);
        }
    }

    /**
     * Nothing is released here: loadContacts copies strings out of the cursor, so the lists hold
     * no reference to it.
     */
    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {

    }

    private void loadContacts(Cursor cursor) {
        // The count is taken from the cursor before duplicates are dropped. For example, 120 rows
        // with 5 repeated numbers show "120" while 115 entries are listed.
        binding.etSearch.setHint("Search from " + cursor.getCount() + " contacts");

        // Holds the numbers already seen during this load, so the check below can find repeats.
        ArrayList<String> number = new ArrayList<String>();

        String name = "";
        String num = "";
        String imageUri = "";
        String _id = "";
        String contact_id = "";

        // getColumnIndex returns -1 for a missing column. getString(-1) then throws, and the catch
        // below handles it.
        int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
        int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
        int _idIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID);
        int contact_idIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID);
        int imageIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI);

        try {
            if (cursor != null) {
                // A new cursor replaces the rows of the last one.
                contacts.clear();
                allContacts.clear();

                // The cursor is put before its first row, as a loader hands the same cursor again
                // after a rotation, so moveToNext visits every row once.
                cursor.moveToPosition(-1);
                while (cursor.moveToNext()) {
                    name = cursor.getString(nameIndex);
                    num = cursor.getString(numberIndex);
                    _id = cursor.getString(_idIndex);
                    contact_id = cursor.getString(contact_idIndex);
                    imageUri = cursor.getString(imageIndex);

                    // skip numbers that were already added
                    if (number.contains(num)) {
                        continue;
                    }
                    // The match is on the exact string, so "+1 555 0100" and "5550100" both stay.
                    // Because rows come sorted by name, the first name that holds a number keeps
                    // it.
                    number.add(num);
                    Contacts contact = new Contacts();
                    contact.set_id(_id);
                    contact.setContact_id(contact_id);
                    contact.setSynced(0);
                    contact.setName(name);
                    contact.setNumber(num);
                    contact.setImage_uri(imageUri);

                    // The same object goes into both lists, so a filtered entry is the one held in
                    // allContacts.
                    contacts.add(contact);
                    allContacts.add(contact);
                }

                // The adapter is refreshed once, after the loop has finished.
                searchAdapterRv.notifyDataSetChanged();

            } else {
                Toast.makeText(this, "Could Not Read Contacts", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {
            // Any exception while reading lands here. Rows already added before it stay in both
            // lists.
            Toast.makeText(this, "Could Not Read Contacts", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context makes views inflated for this activity pass through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
