package tech.obmetia.mycontacts.recents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import tech.obmetia.mycontacts.Tabs;
import tech.obmetia.mycontacts.Wait;
import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.activity.MainActivity;
import tech.obmetia.mycontacts.utils.Constants;
import tech.obmetia.stubs.run.PhoneData;
import tech.obmetia.stubs.server.ApiServer;
import tech.obmetia.stubs.server.StandInServers;

@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    private Application app;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandInServers.startAll();
        ApiServer.reset();
        PhoneData.seed();
        // Permissions are granted before the activity is built, so the tab's first setup already
        // runs with them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.CALL_PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = Tabs.select(main, R.id.navigation_contacts).getView().findViewById(R.id.rv_list);
    }

    @Test
    public void tapCallsAndRecordsSpeedDialMessageOpensSmsAndLongPressMenuActs() {
        assertEquals(Arrays.asList("Alice Martin", "Bob Chen", "Bob Chen", "Carla Rossi", "Dan Okafor", "Emma Wilson"),
                Ui.rows(list));

        Ui.row(list, 0).performClick();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The dialled number is percent-encoded in the URI: %2B is the plus and each %20 a space
        // of "+1 202-555-0143".
        assertEquals("tel:%2B1%20202-555-0143", call.getDataString());
        assertEquals("Alice Martin", Constants.getDBHelper(app).getSpeedDial().get(0).getName());
        // The server sees the lookup later than the tap, so the test polls until a getInfoByNumber
        // request is logged before reading the name stored for the number.
        Wait.until(() -> !ApiServer.received("getInfoByNumber").isEmpty());
        assertEquals("Alice Martin", ApiServer.nameOf("+1 202-555-0143"));

        Ui.row(list, 1).findViewById(R.id.ib_message).performClick();
        Intent sms = shadowOf(app).getNextStartedActivity();
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertEquals("(202) 555-0178", sms.getStringExtra("address"));

        // Row 4 is Dan Okafor in the sorted list above (0 Alice, 1 and 2 Bob, 3 Carla), and every
        // long-press action below targets him.
        longPressAndChoose(4, "Copy Number");
        assertEquals("202-555-0111", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        longPressAndChoose(4, "Share");
        // Share sends the contact as "name: number" in the text extra.
        assertEquals("Dan Okafor: 202-555-0111", shadowOf(app).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        longPressAndChoose(4, "Edit");
        Intent edit = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, edit.getAction());
        assertEquals("content://com.android.contacts/contacts/4", edit.getDataString());

        // Delete only takes effect after the confirmation's positive button; then both the list
        // and the provider's phone rows lose the contact, leaving five.
        longPressAndChoose(4, "Delete");
        Ui.confirm();
        assertFalse(Ui.rows(list).contains("Dan Okafor"));
        try (Cursor phones = app.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null, null, null, null)) {
            assertEquals(5, phones.getCount());
        }
    }

    /**
     * Opens a row's context menu with a long press and taps the item with this title; Ui fails the
     * test if the popup has no such item.
     */
    private void longPressAndChoose(int row, String item) {
        Ui.row(list, row).performLongClick();
        Ui.chooseMenuItem(item);
    }
}
