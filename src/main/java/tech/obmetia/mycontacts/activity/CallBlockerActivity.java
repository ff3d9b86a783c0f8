/*
 * Shows the stored call block list and lets the user add to it or clear it. On creation the list
 * loaded from the database helper is handed to a `BlockedContactsAdapter`. The add button opens
 * the phone contact picker, and `onActivityResult` turns the picked row into a `BlockedContacts`
 * record and writes it through the helper. Every change (add, received list, clear-all menu) is
 * followed by a reload of the same list object from the database and an adapter refresh.
 */
package tech.obmetia.mycontacts.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.adapter.BlockedContactsAdapter;
import tech.obmetia.mycontacts.databinding.ActivityCallBlockerBinding;
import tech.obmetia.mycontacts.db.BlockedContacts;
import tech.obmetia.mycontacts.utils.Constants;

public class CallBlockerActivity extends AppCompatActivity{

    /**
     * Binding for the layout; its `container` holds the add button and list view.
     */
    private ActivityCallBlockerBinding binding;
    private BlockedContactsAdapter adapter;
    /**
     * Shared with the adapter, so updates must clear and refill this instance rather than assign a
     * new list, or the adapter would keep showing the old rows.
     */
    private List<BlockedContacts> contacts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            getWindow().setStatusBarColor(Color.parseColor(getString(R.color.colorPrimaryDark)));
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_call_blocker);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        contacts = Constants.getDBHelper(this).getBlackList();

        adapter = new BlockedContactsAdapter(contacts, this);

        getBlockedContacts();

        binding.container.btAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 10 routes the picked phone row to the second branch of
                // `onActivityResult`.
                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 10);
            }
        });
    }

    private void getBlockedContacts(){

        binding.container.lvList.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 expects a serializable list of `BlockedContacts` under the extra key
        // "result" and stores all of it at once.
        if(requestCode == 1){
            if (resultCode == RESULT_OK) {
                List<BlockedContacts> mDataReceived = (ArrayList<BlockedContacts>) data.getExtras().getSerializable("result");
                // Add the blacklist to db
                addNumberToBlackList(mDataReceived);
                contacts.clear();
                contacts.addAll(Constants.getDBHelper(this).getBlackList());
                adapter.notifyDataSetChanged();
            }
        }else if (requestCode == 10) {
            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();
                Cursor cursor = managedQuery(uri, null, null, null, null);
                cursor.moveToFirst();

                // Reads the display name from the row the picker returned.
                int nameIdx = cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME);

                String name = cursor.getString(nameIdx);
                // The picker URI ends in the phone row id, which is then used as `Phone._ID` in
                // the query below to fetch that row's number and photo.
                String id = uri.getLastPathSegment();
                String number = "";
                String photoUrl = "";

                Cursor phones =
                        getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                ContactsContract.CommonDataKinds.Phone._ID + "=?",
                                new String[] { id } , null);
                startManagingCursor(phones);

                Boolean isExists =  phones.moveToFirst();

                int index_number = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                int index_picurl = phones.getColumnIndex(ContactsContract.Contacts.PHOTO_URI);

                // If several rows matched, the values from the last row win; if none matched,
                // number and photo stay empty strings.
                while(isExists) {

                    number = phones.getString(index_number).trim();
                    photoUrl = phones.getString(index_picurl);

                    isExists = phones.moveToNext();
                }

                stopManagingCursor(phones);
                phones.close();

                BlockedContacts contact = new BlockedContacts();
                contact.setName(name);
                // Spaces are stripped before storing, so a picked "12 34 56" is saved as "123456".
                contact.setNumber(number.replaceAll(" ", ""));
                contact.setImage_uri(photoUrl);
                // The stored date is text in day/month/two-digit-year form, not a timestamp.
                contact.setDate(convertReadableDate(new Date()));
                // This local list shadows the field, which is why the refresh below uses
                // `this.contacts`.
                List<BlockedContacts> contacts = new ArrayList<>();
                contacts.add(contact);
                addNumberToBlackList(contacts);

                this.contacts.clear();
                this.contacts.addAll(Constants.getDBHelper(this).getBlackList());
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void addNumberToBlackList(List<BlockedContacts> contacts){
        Constants.getDBHelper(this).addNumberToBlackList(contacts);
    }

    /**
     * Builds a new formatter per call; the pattern gives two-digit day, month and year separated
     * by slashes.
     */
    private String convertReadableDate(Date date){
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy");
        return sdf.format(date);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        switch (menuItem.getItemId()){
            case R.id.menu_remove_alL_contacts:
                // Deletes every blocked entry in the database, then reloads so the list shows
                // whatever remains.
                Constants.getDBHelper(this).clearAllBlockedContatcs();
                contacts.clear();
                contacts.addAll(Constants.getDBHelper(this).getBlackList());
                adapter.notifyDataSetChanged();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_blocked_contacts, menu);

        return true;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so views inflated by this activity pass through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
