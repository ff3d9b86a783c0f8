/*
 * CallLogActivity, opened from the main menu, shows one row per number from the system call log.
 * Each row has the name, number, date, time, a type icon and a readable duration. LoadPhoto fills
 * the rows in the background, so open() waits before anything is read. Tapping a row calls the
 * number once CALL_PHONE is granted; before that, the tap only asks for the permission.
 */
package tech.obmetia.mycontacts.calllogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.provider.CallLog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import tech.obmetia.mycontacts.Wait;
import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.activity.CallLogActivity;
import tech.obmetia.mycontacts.utils.PermissionCheck;
import tech.obmetia.stubs.run.PhoneData;

@RunWith(RobolectricTestRunner.class)
public class CallLogActivityTest {

    private CallLogActivity activity;
    private ListView list;

    @Before
    public void setUp() {
        PhoneData.seed();
    }

    /** Opens the screen and waits until LoadPhoto has filled the last row. */
    private void open() throws InterruptedException {
        activity = Robolectric.buildActivity(CallLogActivity.class, MainMenu.open(R.id.action_call_log)).setup().get();
        list = activity.findViewById(R.id.lv_list);
        // Idling for one second lets delayed main-thread work run before the wait for the last
        // row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Wait.until(() -> !text(row(list.getCount() - 1), R.id.tv_duration).isEmpty());
    }

    private View row(int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsLastCallsWithTypeAndCallsOnTap() throws Exception {
        open();
        View alice = row(0);
        assertEquals("Alice Martin", text(alice, R.id.tv_name));
        assertEquals("+12025550143", text(alice, R.id.tv_number));
        // The date is one word followed by two digits. The time is hh:mm followed by a suffix
        // without spaces.
        assertTrue(text(alice, R.id.tv_date).matches("\\S+ \\d{2}"));
        assertTrue(text(alice, R.id.tv_time).matches("\\d{2}:\\d{2} \\S+"));
        // The call type shows as the icon's background resource: a green received icon for
        // incoming calls and a red missed icon for missed ones.
        assertEquals(R.drawable.ic_call_received_green_24dp,
                shadowOf(alice.findViewById(R.id.iv_type).getBackground()).getCreatedFromResId());
        View unknown = row(2);
        assertEquals("+12025550167", text(unknown, R.id.tv_number));
        // A number with no matching contact is labelled "Unknown" and drawn in red.
        assertEquals("Unknown", text(unknown, R.id.tv_name));
        assertEquals(Color.RED, ((TextView) unknown.findViewById(R.id.tv_name)).getCurrentTextColor());
        assertEquals(R.drawable.ic_call_missed_red_24dp,
                shadowOf(unknown.findViewById(R.id.iv_type).getBackground()).getCreatedFromResId());

        // The first tap has no CALL_PHONE permission, so it only makes the request with
        // PermissionCheck.CALL_CODE. After granting, the same tap starts ACTION_CALL.
        alice.performClick();
        assertEquals(PermissionCheck.CALL_CODE, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(activity).grantPermissions(Manifest.permission.CALL_PHONE);
        alice.performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The "+" in the number is percent-encoded as %2B in the tel: URI.
        assertEquals("tel:%2B12025550143", call.getDataString());
    }

    @Test
    public void oneRowPerNumberWithItsFirstCallsReadableDuration() throws Exception {
        addCall("+15550001", 3725);
        addCall("+15550002", 90061);
        open();
        Map<String, String> durations = new HashMap<>();
        for (int i = 0; i < list.getCount(); i++) {
            durations.put(text(row(i), R.id.tv_number), text(row(i), R.id.tv_duration));
        }
        // There is one row per number, so the two added numbers each add a row. The map having as
        // many keys as there are rows shows that no number repeats.
        assertEquals(8, list.getCount());
        assertEquals(8, durations.size());
        // Units are left out when zero except for "0 sec". For example, 184 s gives "3 min 4
        // secs"; 3725 s is 3600+120+5, giving "1 hrs 2 min 5 secs"; 90061 s is 86400+3600+60+1,
        // giving "1 days 1 hrs 1 min 1 secs".
        assertEquals("0 sec", durations.get("+12025550167"));
        assertEquals("35 secs", durations.get("2025550111"));
        assertEquals("3 min 4 secs", durations.get("+12025550143"));
        assertEquals("1 hrs 2 min 5 secs", durations.get("+15550001"));
        assertEquals("1 days 1 hrs 1 min 1 secs", durations.get("+15550002"));
    }

    /**
     * This inserts one incoming call dated now, with the given duration in seconds, into the
     * system call log.
     */
    private static void addCall(String number, int duration) {
        ContentValues values = new ContentValues();
        values.put(CallLog.Calls.NUMBER, number);
        values.put(CallLog.Calls.DATE, System.currentTimeMillis());
        values.put(CallLog.Calls.DURATION, duration);
        values.put(CallLog.Calls.TYPE, CallLog.Calls.INCOMING_TYPE);
        RuntimeEnvironment.getApplication().getContentResolver().insert(CallLog.Calls.CONTENT_URI, values);
    }
}
