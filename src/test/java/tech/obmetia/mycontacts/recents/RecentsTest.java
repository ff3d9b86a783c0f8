/*
 * Covers the recents tab of the main screen. It checks the call log under TODAY, YESTERDAY and
 * OLDER headers with dividers, back-to-back calls from one number merged into a counted row, SIM
 * slots, the row menu and the keypad button. setUp seeds data, grants call-log and contact
 * permissions, makes another package the default dialer and empties the Room call table.
 * openRecents builds MainActivity and drains the main looper, and tests then poll until the OLDER
 * header shows, since the list fills after setup.
 */
package tech.obmetia.mycontacts.recents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.BlockedNumberContract;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionManager;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tech.obmetia.mycontacts.Tabs;
import tech.obmetia.mycontacts.Wait;
import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.activity.DialPadActivity;
import tech.obmetia.mycontacts.activity.MainActivity;
import tech.obmetia.mycontacts.db.room.AppDatabase;
import tech.obmetia.stubs.run.PhoneData;

@RunWith(RobolectricTestRunner.class)
public class RecentsTest {

    private Application app;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        PhoneData.seed();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        // With another package as default dialer the row menu leaves out Block; the first test
        // later switches to this app to make it appear.
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage("com.android.dialer");
        // Room's copy outlives a test (one database for the app); start from an empty one.
        Thread clear = new Thread(() -> AppDatabase.getInstance(app).dbDao().deleteCalls());
        // The deletion runs on its own thread and join blocks until it finishes, so the activity
        // never opens over rows left from an earlier test.
        clear.start();
        clear.join();
    }

    private RecyclerView openRecents() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs the work the activity posted during setup before the list is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.rv_list);
    }

    @Test
    public void recentsListsTheCallLogFromRoomAndItsRowsCallDeleteAndBlock() {
        RecyclerView list = openRecents();
        Wait.until(() -> Ui.rows(list).contains("OLDER"));
        List<String> rows = Ui.rows(list);
        assertEquals("TODAY", rows.get(0));
        // Alice's two calls this morning are one row; her call nine days ago is the last row.
        int alice = rows.indexOf("Alice Martin(2)");
        assertTrue(alice > 0);
        assertEquals("Alice Martin", rows.get(rows.size() - 1));
        // A divider separates sections, so the row just above the OLDER header reads "-".
        assertEquals("-", rows.get(rows.indexOf("OLDER") - 1));

        Ui.row(list, alice).performClick();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call uses the call-log number without spaces, percent-encoded with %2B for the plus.
        assertEquals("tel:%2B12025550143", call.getDataString());

        // Not the default dialer: no Block item; a named caller: no "Add to contact".
        Ui.row(list, alice).findViewById(R.id.ivMore).performClick();
        assertEquals(Arrays.asList("Send SMS", "Copy", "Delete"), Ui.menuTitles());
        Ui.chooseMenuItem("Copy");
        // Copy puts "name: [number]" on the clipboard.
        assertEquals("Alice Martin: [+12025550143]",
                app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        menu(list, "Alice Martin(2)", "Send SMS");
        assertEquals("sms:%2B12025550143", shadowOf(app).getNextStartedActivity().getDataString());
        // +12025550167 has no name, so its menu offers Add to contact, which starts an insert
        // intent carrying the number in the PHONE extra.
        menu(list, "+12025550167", "Add to contact");
        assertEquals("+12025550167", shadowOf(app).getNextStartedActivity().getStringExtra(ContactsContract.Intents.Insert.PHONE));
        menu(list, "Alice Martin(2)", "Delete");
        Ui.confirm();
        // The row goes away only after the delete is processed, so the test waits for that before
        // counting; six call-log rows remain.
        Wait.until(() -> !Ui.rows(list).contains("Alice Martin(2)"));
        assertEquals(6, count(CallLog.Calls.CONTENT_URI));

        // Making this app the default dialer adds Block to the row menu; blocking Bob Chen leaves
        // two entries in the blocked-numbers provider.
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage(app.getPackageName());
        menu(list, "Bob Chen", "Block");
        Ui.confirm();
        assertEquals(2, count(BlockedNumberContract.BlockedNumbers.CONTENT_URI));

        activity.findViewById(R.id.fab_keypad).performClick();
        assertEquals(DialPadActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mergesOnlyBackToBackCallsGroupsThreeWindowsAndMapsSimSlots() {
        // Emptying the call log first makes these six calls the whole input, so the rows below
        // follow from their times and order alone.
        app.getContentResolver().delete(CallLog.Calls.CONTENT_URI, null, null);
        // Worked example: 111 at one and two hours ago are adjacent and merge into "111(2)". The
        // 222 call at three hours breaks the run, so 111 at four hours gets its own row. 30 hours
        // ago falls under YESTERDAY and 120 hours under OLDER, and dividers close TODAY and
        // YESTERDAY.
        long hour = 3600000L;
        addCall("111", hour, "8901260123456789012");
        addCall("111", 2 * hour, "8901260123456789012");
        addCall("222", 3 * hour, "2");
        addCall("111", 4 * hour, "unknown");
        addCall("333", 30 * hour, "8944110987654321098");
        addCall("444", 120 * hour, null);

        RecyclerView list = openRecents();
        Wait.until(() -> Ui.rows(list).contains("OLDER"));
        assertEquals(Arrays.asList("TODAY", "111(2)", "222", "111", "-", "YESTERDAY", "333", "-", "OLDER", "444"),
                Ui.rows(list));
        // The SIM shows by slot: an ICC id maps to its slot, a slot number stays, anything else shows none.
        assertEquals("1", sim(list, 1));
        assertEquals("2", sim(list, 2));
        assertEquals("", sim(list, 3));
        assertEquals("2", sim(list, 6));
    }

    @Test
    public void withNoSimAndAfterANewLayoutRecentsStillListsTheCalls() {
        // A null subscription list leaves the phone with no active SIM; the calls still list and
        // their SIM label is empty.
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfoList(null);
        RecyclerView list = openRecents();
        Wait.until(() -> Ui.rows(list).contains("OLDER"));
        assertEquals("", sim(list, 1));

        Fragment recents = Tabs.shown(activity);
        // Detaching and reattaching the fragment destroys and rebuilds its view, so the list must
        // be read again from the new view.
        recents.getParentFragmentManager().beginTransaction().detach(recents).commitNow();
        recents.getParentFragmentManager().beginTransaction().attach(recents).commitNow();
        RecyclerView shown = recents.getView().findViewById(R.id.rv_list);
        Wait.until(() -> Ui.rows(shown).contains("OLDER"));
        // After the rebuild the banner container holds exactly one child, not one per layout.
        assertEquals(1, ((ViewGroup) recents.getView().findViewById(R.id.banner_container)).getChildCount());
    }

    @Test
    public void deleteOnAStoredRowBeforeTheCallLogIsReadDeletesThatRowsCalls() {
        // This first start fills Room with the call-log rows that the next start shows.
        RecyclerView stored = openRecents();
        Wait.until(() -> Ui.rows(stored).contains("OLDER"));
        activity.finish();
        // The next start shows Room's rows while its own read of the call log has not run yet.
        List<Runnable> held = new ArrayList<>();
        // Every AsyncTask is queued in held instead of run, so the second start's call-log read
        // never executes in this test.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        RecyclerView list = openRecents();
        Wait.until(() -> Ui.rows(list).contains("OLDER"));
        // Exactly one task was held, so the rows shown came from Room alone.
        assertEquals(1, held.size());
        menu(list, "Alice Martin(2)", "Delete");
        Ui.confirm();
        // Deleting from a Room row still removes that row's calls from the call log, leaving six.
        assertEquals(6, count(CallLog.Calls.CONTENT_URI));
    }

    /**
     * Finds the row by its listed text, taps its more button, then the menu item with this title.
     */
    private void menu(RecyclerView list, String row, String item) {
        Ui.row(list, Ui.rows(list).indexOf(row)).findViewById(R.id.ivMore).performClick();
        Ui.chooseMenuItem(item);
    }

    private String sim(RecyclerView list, int position) {
        return ((TextView) Ui.row(list, position).findViewById(R.id.tvSim)).getText().toString();
    }

    /**
     * Inserts an incoming call dated ago milliseconds before now, with account stored as its
     * PHONE_ACCOUNT_ID; null is allowed and gives a call with no account.
     */
    private void addCall(String number, long ago, String account) {
        ContentValues values = new ContentValues();
        values.put(CallLog.Calls.NUMBER, number);
        values.put(CallLog.Calls.DATE, System.currentTimeMillis() - ago);
        values.put(CallLog.Calls.TYPE, CallLog.Calls.INCOMING_TYPE);
        values.put(CallLog.Calls.PHONE_ACCOUNT_ID, account);
        app.getContentResolver().insert(CallLog.Calls.CONTENT_URI, values);
    }

    /**
     * Counts every row a query on the URI returns; try-with-resources closes the cursor.
     */
    private int count(android.net.Uri uri) {
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            return cursor.getCount();
        }
    }
}
