/*
 * Robolectric tests for DialerActivity that cover the call-log permission prompt, loading calls
 * into the rv_list RecyclerView, deleting a merged row, surviving a rotation, and grouping calls
 * under day headers. Each test fills the call log, either through PhoneData or through addCall,
 * before the activity opens. It then polls with Wait.until until the adapter reaches the expected
 * shape. The activity is opened through open(), or through a kept controller in the rotation test,
 * and either way the shared field list is set. rows(), row() and icon() read that adapter
 * directly.
 */
package tech.obmetia.mycontacts.calllogs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog;
import android.telecom.TelecomManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import tech.obmetia.mycontacts.Wait;
import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.activity.DialPadActivity;
import tech.obmetia.mycontacts.activity.DialerActivity;
import tech.obmetia.mycontacts.utils.PermissionCheck;
import tech.obmetia.stubs.run.PhoneData;

@RunWith(RobolectricTestRunner.class)
public class DialerActivityTest {

    /**
     * Read and write call-log permissions are always granted together. The same array is passed as
     * the permission list to onRequestPermissionsResult.
     */
    private static final String[] CALL_LOG = {Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG};
    /**
     * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000. It fits in int arithmetic before
     * widening, and it places inserted calls relative to now.
     */
    private static final long HOUR = 60 * 60 * 1000;

    private Context app;
    /**
     * rows() and row() read this field, so it must be reassigned whenever a new activity instance
     * exists, as after recreate().
     */
    private RecyclerView list;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Before each test, the app's own package is registered with the shadow TelecomManager as
        // the default dialer package.
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage(app.getPackageName());
    }

    private DialerActivity open(Intent intent) {
        // setup() takes the activity through create, start, resume and visible before it is
        // returned.
        DialerActivity activity = Robolectric.buildActivity(DialerActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.rv_list);
        return activity;
    }
    private int rows() {
        return list.getAdapter().getItemCount();
    }

    private View row(int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Each call creates and binds a fresh holder for the view type at that position, so header
        // and call rows get their own layouts and no layout pass of the RecyclerView is needed.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int icon(View row) {
        // Robolectric records which resource a drawable was created from, so the icon can be
        // compared with R.drawable ids.
        return shadowOf(((ImageView) row.findViewById(R.id.iv_type)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void allowLoadsTheListAndTheButtonAndTelDataOpenTheDialPad() throws Exception {
        PhoneData.seed();
        DialerActivity activity = open(MainMenu.open(R.id.action_dialer));
        View prompt = activity.findViewById(R.id.ll_permission_holder);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        activity.findViewById(R.id.bt_allow).performClick();
        // Tapping allow issues a request with CALL_LOG_CODE. The grant is set on the shadow and
        // the result is delivered by hand, because Robolectric does not call back on its own.
        assertEquals(PermissionCheck.CALL_LOG_CODE, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(activity).grantPermissions(CALL_LOG);
        activity.onRequestPermissionsResult(PermissionCheck.CALL_LOG_CODE, CALL_LOG, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Once the result is delivered, the prompt hides before the list has loaded.
        assertEquals(View.GONE, prompt.getVisibility());
        Wait.until(() -> rows() > 0);
        // The first bound row is the TODAY header, shown in the name field.
        assertEquals("TODAY", text(row(0), R.id.tv_name));

        // The floating button asks for contacts permission. The dial pad opens only after the
        // CONTACTS_CODE result arrives.
        activity.findViewById(R.id.fab).performClick();
        assertEquals(PermissionCheck.CONTACTS_CODE, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(activity).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        // Both contact permissions are granted on the shadow, but only READ_CONTACTS is reported
        // in the result arrays.
        activity.onRequestPermissionsResult(PermissionCheck.CONTACTS_CODE, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(DialPadActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A tel: VIEW intent makes the activity start the dial pad straight away.
        DialerActivity tel = open(new Intent(Intent.ACTION_VIEW, Uri.parse("tel:+12025550143"), app, DialerActivity.class));
        assertEquals(DialPadActivity.class.getName(), shadowOf(tel).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rowDeleteAsksDialerActivityAndRemovesTheMergedCalls() throws Exception {
        PhoneData.seed();
        // Granting on the application up front means the activity opens without the prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CALL_LOG);
        DialerActivity activity = open(new Intent(app, DialerActivity.class));
        // Loaded once the oldest call (Alice's, 9 days back) closes the list.
        Wait.until(() -> rows() > 3 && "+12025550143".equals(text(row(rows() - 1), R.id.tv_number)));
        // Position 0 is the TODAY header, so row 1 is the first call row; the "(2)" suffix counts
        // the calls merged into it.
        View alice = row(1);
        assertEquals("Alice Martin(2)", text(alice, R.id.tv_name));
        // The overflow icon opens a popup, and Popups.click taps the item titled Delete.
        alice.findViewById(R.id.ivMore).performClick();
        Popups.click("Delete");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to delete this call?", text(dialog.getWindow().getDecorView(), android.R.id.message));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Work posted by the positive button runs only once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        try (Cursor calls = app.getContentResolver().query(CallLog.Calls.CONTENT_URI, null, null, null, null)) {
            // The provider is queried directly, so the count checks what was removed from the call
            // log rather than only from the adapter.
            assertEquals(6, calls.getCount());
        }
        Wait.until(() -> rows() > 1 && "Bob Chen".equals(text(row(1), R.id.tv_name)));
    }

    @Test
    public void aRotationKeepsTheListAndAnEmptiedCallLogEmptiesIt() throws Exception {
        PhoneData.seed();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CALL_LOG);
        ActivityController<DialerActivity> controller =
                Robolectric.buildActivity(DialerActivity.class, new Intent(app, DialerActivity.class)).setup();
        list = controller.get().findViewById(R.id.rv_list);
        // Twelve adapter rows, headers included, mark the load as finished.
        Wait.until(() -> rows() == 12);
        // recreate() builds a new activity instance, so the list is looked up again. The rows must
        // come back without any new permission step.
        controller.recreate();
        list = controller.get().findViewById(R.id.rv_list);
        Wait.until(() -> rows() == 12);

        // Every call is deleted through the resolver, with no call on the activity, and the list
        // must still empty. This means the screen has to follow changes in the provider.
        app.getContentResolver().delete(CallLog.Calls.CONTENT_URI, null, null);
        Wait.until(() -> rows() == 0);
    }

    @Test
    public void adjacentCallsMergeUnderDayHeadersWithTypeIcons() throws Exception {
        // Only registration is done here, without seed data, so the five calls below are the whole
        // log.
        PhoneData.register();
        long now = System.currentTimeMillis();
        // Ann's calls one and two hours back are adjacent and share a number, so they become one
        // row. The unnamed call three hours back stays separate, the 30-hour call is expected
        // under YESTERDAY, and the 120-hour call under OLDER.
        addCall("+15550001", "Ann Lee", now - HOUR, CallLog.Calls.INCOMING_TYPE);
        addCall("+15550001", "Ann Lee", now - 2 * HOUR, CallLog.Calls.MISSED_TYPE);
        addCall("+15550002", null, now - 3 * HOUR, CallLog.Calls.OUTGOING_TYPE);
        addCall("+15550001", "Ann Lee", now - 30 * HOUR, CallLog.Calls.INCOMING_TYPE);
        addCall("+15550003", null, now - 120 * HOUR, CallLog.Calls.OUTGOING_TYPE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CALL_LOG);
        open(new Intent(app, DialerActivity.class));
        Wait.until(() -> rows() == 9);

        int[] kinds = new int[9];
        for (int i = 0; i < 9; i++) kinds[i] = list.getAdapter().getItemViewType(i);
        // Trace: TODAY header(1), merged Ann(0), +15550002(0), a type-2 row(2), YESTERDAY(1),
        // Ann(0), type 2(2), OLDER(1), +15550003(0). That gives nine rows: three headers, four
        // calls and two type-2 rows.
        assertEquals("[1, 0, 0, 2, 1, 0, 2, 1, 0]", Arrays.toString(kinds));
        assertEquals("TODAY", text(row(0), R.id.tv_name));
        assertEquals("YESTERDAY", text(row(4), R.id.tv_name));
        assertEquals("OLDER", text(row(7), R.id.tv_name));

        View merged = row(1);
        assertEquals("Ann Lee(2)", text(merged, R.id.tv_name));
        // The merged row combines an incoming call and a missed call, and it is expected to show
        // the red missed icon with a red name.
        assertEquals(R.drawable.ic_call_missed_red_24dp, icon(merged));
        assertEquals(Color.RED, ((TextView) merged.findViewById(R.id.tv_name)).getCurrentTextColor());
        View unnamed = row(2);
        // With no cached name, the number itself fills the name field, in black, with the outgoing
        // icon.
        assertEquals("+15550002", text(unnamed, R.id.tv_name));
        assertEquals(R.drawable.ic_call_made_green_24dp, icon(unnamed));
        assertEquals(Color.BLACK, ((TextView) unnamed.findViewById(R.id.tv_name)).getCurrentTextColor());
        View yesterday = row(5);
        assertEquals("Ann Lee", text(yesterday, R.id.tv_name));
        // For a call from the previous day, the duration field shows the word Yesterday.
        assertEquals("Yesterday", text(yesterday, R.id.tv_duration));
        assertEquals(R.drawable.ic_call_received_green_24dp, icon(yesterday));
    }

    /**
     * Inserts one call-log row with a fixed 10-second duration. A null name is stored as a null
     * CACHED_NAME, which the list shows as the number.
     */
    private void addCall(String number, String name, long date, int type) {
        ContentValues values = new ContentValues();
        values.put(CallLog.Calls.NUMBER, number);
        values.put(CallLog.Calls.CACHED_NAME, name);
        values.put(CallLog.Calls.DATE, date);
        values.put(CallLog.Calls.DURATION, 10);
        values.put(CallLog.Calls.TYPE, type);
        app.getContentResolver().insert(CallLog.Calls.CONTENT_URI, values);
    }
}
