/*
 * Robolectric tests of caller ID, driven by phone-state and outgoing-call broadcasts. A ringing
 * call starts CallInfoWindowService, which shows an overlay that fills in the looked-up name and
 * closes when the call is picked up. A call that goes from ringing to idle opens
 * CallerIDActivity's missed-call list, or adds to it if the list is already open. Outgoing calls
 * need overlay permission, and a "caller_id" preference of false turns everything off. setUp
 * starts the servers from StandInServers before any broadcast, so name lookups get an answer.
 */
package tech.obmetia.mycontacts.callerid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import tech.obmetia.mycontacts.Wait;
import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.activity.CallerIDActivity;
import tech.obmetia.mycontacts.service.CallInfoWindowService;
import tech.obmetia.mycontacts.service.CallerIDService;
import tech.obmetia.stubs.run.PhoneData;
import tech.obmetia.stubs.server.StandInServers;

@RunWith(RobolectricTestRunner.class)
public class CallerIdTest {
    /**
     * The lookups for these two numbers come back as "Seed Alice" and "Seed Carla". The lookup for
     * CARLA also reports Germany as the country.
     */
    private static final String ALICE = "+15550100";
    private static final String CARLA = "+4930555012";

    private Application app;

    @Before
    public void setUp() throws Exception {
        StandInServers.startAll();
        PhoneData.seed();
        app = RuntimeEnvironment.getApplication();
        // Only the contacts permission is granted here, and none of the calling permissions.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    /**
     * This sends the phone-state broadcast with an optional incoming number, then idles the main
     * looper. Receivers run before the caller's next assertion.
     */
    private void phone(String state, String number) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * This is an outgoing call as the system reports it: first NEW_OUTGOING_CALL with the number,
     * then OFFHOOK without one.
     */
    private void dial(String number) {
        app.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, number));
        phone(TelephonyManager.EXTRA_STATE_OFFHOOK, null);
    }
    /**
     * These are the views added through the window manager, which are the overlay windows the
     * service shows over other apps.
     */
    private List<View> overlays() {
        ShadowWindowManagerImpl wm = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        return wm.getViews();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void answeredCallShowsTheLookedUpNameOverOtherAppsUntilItIsPickedUp() throws Exception {
        // The phone's copy of the broadcast without the number may come first.
        phone(TelephonyManager.EXTRA_STATE_RINGING, null);
        // This drops whatever the number-less broadcast may have started, so the next read returns
        // the start made for ALICE.
        shadowOf(app).getNextStartedService();
        phone(TelephonyManager.EXTRA_STATE_RINGING, ALICE);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CallInfoWindowService.class.getName(), started.getComponent().getClassName());
        // The broadcast only records the service start. The test builds the service from that
        // recorded intent and runs create and startCommand (flags 0, start id 1) itself.
        ServiceController<CallInfoWindowService> window = Robolectric.buildService(CallInfoWindowService.class, started).create().startCommand(0, 1);
        assertNotNull(shadowOf(window.get()).getLastForegroundNotification());
        View overlay = overlays().get(0);
        assertEquals(ALICE, text(overlay, R.id.tv_number));
        // The number shows at once, but the name only appears once the lookup has finished, so the
        // looper runs until it does.
        Wait.until(() -> text(overlay, R.id.tv_name).equals("Seed Alice"));

        // Picking up stops the service. Destroying it removes its overlay window, and the later
        // idle state opens no missed-call list.
        phone(TelephonyManager.EXTRA_STATE_OFFHOOK, null);
        assertEquals(CallInfoWindowService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        window.destroy();
        assertTrue(overlays().isEmpty());
        phone(TelephonyManager.EXTRA_STATE_IDLE, null);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void missedCallsListTheLookedUpCallersNewestFirst() throws Exception {
        // Ringing followed straight by idle, with no off-hook in between, counts as a missed call.
        // It starts CallerIDActivity with the caller in "number".
        phone(TelephonyManager.EXTRA_STATE_RINGING, ALICE);
        phone(TelephonyManager.EXTRA_STATE_IDLE, null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ALICE, started.getStringExtra("number"));
        CallerIDActivity activity = Robolectric.buildActivity(CallerIDActivity.class, started).setup().get();
        RecyclerView list = activity.findViewById(R.id.lv_list);
        Wait.until(() -> list.getAdapter().getItemCount() == 1);

        // The list is open: the next missed call goes to it.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(app, CallerIDActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        phone(TelephonyManager.EXTRA_STATE_RINGING, CARLA);
        phone(TelephonyManager.EXTRA_STATE_IDLE, null);
        // Because the list counts as open, no new activity is started; the new entry goes into the
        // open list instead.
        assertNull(shadowOf(app).getNextStartedActivity());
        Wait.until(() -> list.getAdapter().getItemCount() == 2);
        // Measuring and laying out the list makes it create view holders. Without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Seed Carla", text(newest, R.id.tv_name));
        // The country text starts with "Germany, " and then has more after the comma.
        assertTrue(text(newest, R.id.tvCountry).startsWith("Germany, "));
        assertEquals("Seed Alice", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_name));
        // The toolbar title counts the entries, here two.
        assertEquals("MISSED CALL ALERT(2)", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void outgoingCallShowsTheWindowOnlyWithOverlayPermission() {
        // Without overlay permission, an outgoing call followed by idle starts no service.
        ShadowSettings.setCanDrawOverlays(false);
        dial(ALICE);
        phone(TelephonyManager.EXTRA_STATE_IDLE, null);
        assertNull(shadowOf(app).getNextStartedService());

        ShadowSettings.setCanDrawOverlays(true);
        dial(ALICE);
        // The window service gets the dialled number in "number", and idle stops it.
        assertEquals(ALICE, shadowOf(app).getNextStartedService().getStringExtra("number"));
        phone(TelephonyManager.EXTRA_STATE_IDLE, null);
        assertEquals(CallInfoWindowService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void callerIdOffStartsNothing() {
        // commit() writes the switch before the broadcasts are sent. With it off, neither ringing
        // nor dialling starts a service or an activity.
        app.getSharedPreferences("my_contacts", Context.MODE_PRIVATE).edit().putBoolean("caller_id", false).commit();
        ShadowSettings.setCanDrawOverlays(true);
        phone(TelephonyManager.EXTRA_STATE_RINGING, ALICE);
        phone(TelephonyManager.EXTRA_STATE_OFFHOOK, null);
        phone(TelephonyManager.EXTRA_STATE_IDLE, null);
        dial(ALICE);
        phone(TelephonyManager.EXTRA_STATE_IDLE, null);
        assertNull(shadowOf(app).getNextStartedService());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void callerIdServiceShowsItsNotification() {
        // Creating the service is enough for it to go into the foreground. Its notification's
        // channel has to exist in the NotificationManager.
        CallerIDService service = Robolectric.buildService(CallerIDService.class).create().get();
        Notification notice = shadowOf(service).getLastForegroundNotification();
        assertEquals("Caller ID services is running", notice.extras.getString("android.text"));
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(notice.getChannelId()));
    }
}
