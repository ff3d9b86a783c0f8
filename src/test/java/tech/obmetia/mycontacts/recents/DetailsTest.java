package tech.obmetia.mycontacts.recents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tech.obmetia.mycontacts.Wait;
import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.activity.ContactsDetailsActivity;
import tech.obmetia.mycontacts.db.SpeedDial;
import tech.obmetia.mycontacts.utils.Constants;
import tech.obmetia.stubs.run.PhoneData;
import tech.obmetia.stubs.server.StandInServers;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    private Application app;
    private ContactsDetailsActivity details;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandInServers.startAll();
        PhoneData.seed();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.CALL_PHONE);
    }

    /** Opens the details as a speed-dial row does: the entry as JSON in "data". */
    private void open(String name, String number, String contactId) {
        // The number fills both the first and fourth constructor arguments and the count starts at
        // 1; the same object is stored and then sent to the screen.
        SpeedDial entry = new SpeedDial(number, contactId, name, number, null, 1L);
        Constants.getDBHelper(app).addSpeedDial(entry);
        details = Robolectric.buildActivity(ContactsDetailsActivity.class,
                new Intent(app, ContactsDetailsActivity.class).putExtra("data", new Gson().toJson(entry))).setup().get();
    }

    /**
     * Scoping the lookup to R.id.container limits it to the views inside that holder, where the
     * fields under test sit.
     */
    private TextView content(int id) {
        return details.findViewById(R.id.container).findViewById(id);
    }

    private String clip() {
        // Returns the text of the clipboard's first item, so something must have been copied
        // before it is called.
        return app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void detailsShowTheContactHistoryAndServerNameAndTheirButtonsAct() {
        // The entry is added here and once more by open, so it is stored twice before the screen
        // opens; the history size of 2 and the later count of 3 are checked against that state.
        Constants.getDBHelper(app).addSpeedDial(new SpeedDial("+1 202-555-0143", "1", "Alice Martin", "+1 202-555-0143", null, 1L));
        open("Alice Martin", "+1 202-555-0143", "1");
        assertEquals("Alice Martin", ((TextView) details.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("+1 202-555-0143", content(R.id.tv_number).getText().toString());
        assertEquals("alice.martin@example.com", content(R.id.tv_email).getText().toString());
        // Worked address: city "Springfield", then a comma and space, then street "1600 Main St"
        // followed by one trailing space.
        assertEquals("Springfield, 1600 Main St ", content(R.id.tv_address).getText().toString());
        // With no dark-mode preference set the number is drawn black; the end of this test sets
        // the preference and expects white.
        assertEquals(Color.BLACK, content(R.id.tv_number).getCurrentTextColor());
        // The server's name arrives after setup, so the test waits until the online-number field
        // has text before comparing it.
        Wait.until(() -> content(R.id.tv_online_number).getText().length() > 0);
        assertEquals("Alice Martin", content(R.id.tv_online_number).getText().toString());
        assertEquals(2, Ui.rows(details.findViewById(R.id.rv_history)).size());

        details.findViewById(R.id.iv_number_copy).performClick();
        assertEquals("+1 202-555-0143", clip());
        details.findViewById(R.id.iv_address_copy).performClick();
        assertEquals("Springfield, 1600 Main St ", clip());

        details.findViewById(R.id.ll_sms_button_holder).performClick();
        assertEquals("+1 202-555-0143", shadowOf(app).getNextStartedActivity().getStringExtra("address"));
        details.findViewById(R.id.ll_email_button_holder).performClick();
        // The email button starts a chooser, so the real email intent is read from its
        // EXTRA_INTENT, and the first recipient there is the contact's address.
        Intent email = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("alice.martin@example.com", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        details.findViewById(R.id.ll_edit_button_holder).performClick();
        assertEquals("content://com.android.contacts/contacts/1", shadowOf(app).getNextStartedActivity().getDataString());
        details.findViewById(R.id.ll_call_button_holder).performClick();
        assertEquals("tel:%2B1%20202-555-0143", shadowOf(app).getNextStartedActivity().getDataString());
        // After the call button the entry at the head of the speed-dial list holds a count of 3.
        assertEquals(3L, (long) Constants.getDBHelper(app).getSpeedDial().get(0).getCount());

        // Delete needs the confirmation; afterwards the screen is finishing and the speed-dial
        // store is empty.
        details.findViewById(R.id.ll_delete_button_holder).performClick();
        Ui.confirm();
        assertTrue(details.isFinishing());
        assertTrue(Constants.getDBHelper(app).getSpeedDial().isEmpty());

        // commit writes the preference synchronously, so the screen opened next already reads
        // dark_mode as true and draws the number white.
        app.getSharedPreferences("my_contacts", Context.MODE_PRIVATE).edit().putBoolean("dark_mode", true).commit();
        open("Alice Martin", "+1 202-555-0143", "1");
        assertEquals(Color.WHITE, content(R.id.tv_number).getCurrentTextColor());
    }

    @Test
    public void addressJoinsCityAndStreet() {
        // Contacts 6 and 7 each get a phone row and a postal row, one with only a city and one
        // with only a street, to cover each half of the join on its own.
        addContact(6, "111", "Oslo", null);
        addContact(7, "222", null, "Elm St 5");
        open("Carla Rossi", "+39 06 6982 1234", "3");
        // Both parts present: "Roma", then ", ", then "Via Roma 10" and a trailing space.
        assertEquals("Roma, Via Roma 10 ", content(R.id.tv_address).getText().toString());
        open("City Only", "111", "6");
        // City only: just "Oslo", with no comma and no trailing space.
        assertEquals("Oslo", content(R.id.tv_address).getText().toString());
        open("Street Only", "222", "7");
        // Street only: the street keeps its trailing space and gets no leading comma.
        assertEquals("Elm St 5 ", content(R.id.tv_address).getText().toString());
        open("Dan Okafor", "202-555-0111", "4");
        // Dan Okafor's seeded contact has no address, so the whole address holder is hidden rather
        // than shown empty.
        assertEquals(View.GONE, details.findViewById(R.id.container).findViewById(R.id.ll_address_holder).getVisibility());
    }

    /**
     * Inserts straight into the Data table with CONTACT_ID and RAW_CONTACT_ID both set to id, so
     * the details screen finds the rows by that contact id; a null city or street is stored as
     * null.
     */
    private void addContact(long id, String number, String city, String street) {
        ContentValues phone = new ContentValues();
        phone.put(ContactsContract.Data.CONTACT_ID, id);
        phone.put(ContactsContract.Data.RAW_CONTACT_ID, id);
        phone.put(ContactsContract.Data.MIMETYPE, CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        phone.put(ContactsContract.Data.DATA1, number);
        app.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, phone);
        ContentValues postal = new ContentValues();
        postal.put(ContactsContract.Data.CONTACT_ID, id);
        postal.put(ContactsContract.Data.RAW_CONTACT_ID, id);
        postal.put(ContactsContract.Data.MIMETYPE, CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE);
        postal.put(CommonDataKinds.StructuredPostal.CITY, city);
        postal.put(CommonDataKinds.StructuredPostal.STREET, street);
        app.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, postal);
    }
}
