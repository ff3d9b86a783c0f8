package tech.obmetia.mycontacts.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.activity.openChat.IncomingCallActivity;
import tech.obmetia.mycontacts.dto.createUser.LoginResponseDto;
import tech.obmetia.mycontacts.service.HeadsUpNotificationActionReceiver;
import tech.obmetia.mycontacts.service.HeadsUpNotificationService;
import tech.obmetia.mycontacts.utils.Constants;
import tech.obmetia.stubs.server.PubNubRelay;
import tech.obmetia.stubs.server.StandInServers;

/**
 * The call notification's buttons (broadcasts to HeadsUpNotificationActionReceiver) and the
 * incoming-call screen the LOCK_SCREEN action opens.
 */
@RunWith(RobolectricTestRunner.class)
public class CallNotificationTest {

    /**
     * The caller's number is both the "otherUser" extra and the relay channel read by the reject
     * test.
     */
    private static final String CALLER = "+12025550143";

    private Application app;
    private NotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        StandInServers.startAll();
        app = RuntimeEnvironment.getApplication();
        LoginResponseDto.User user = new LoginResponseDto.User();
        user.setName("Me");
        user.setPhone("+12025550100");
        // Stores a logged-in user with its own phone number for the code under test to read from
        // preferences.
        Constants.getSharedPreferences(app).setUser(user);
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The ringing call's notification.
        notifications.notify(1, new Notification.Builder(app, "calls").setSmallIcon(R.drawable.ic_stat_name).build());
    }

    /** The intent a button of the call notification carries. */
    private Intent button(String action) {
        // isCallReceived is true for every action except CANCEL_CALL; for example, RECEIVE_CALL
        // and LOCK_SCREEN both carry true.
        return new Intent(app, HeadsUpNotificationActionReceiver.class).setAction(action)
                .putExtra("isCaller", false)
                .putExtra("isCallReceived", !action.equals("CANCEL_CALL"))
                .putExtra("otherUserName", "Alice Martin")
                .putExtra("otherUser", CALLER)
                .putExtra("sdp", "v=0 offer");
    }

    private void assertRingingStopped() {
        // Idling the main looper runs the work the receiver posted, so the service stop and
        // notification cancel have happened before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStoppedService takes the oldest recorded stop, so it must be the heads-up
        // service, not some other service.
        assertEquals(HeadsUpNotificationService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertNull(shadowOf(notifications).getNotification(1));
    }

    @Test
    public void receiveOnlyStopsTheRinging() {
        app.sendBroadcast(button("RECEIVE_CALL"));
        assertRingingStopped();
        // RECEIVE_CALL starts no activity; only LOCK_SCREEN opens the call screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void lockScreenOpensTheIncomingCallScreen() {
        app.sendBroadcast(button("LOCK_SCREEN"));
        assertRingingStopped();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(IncomingCallActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Alice Martin", started.getStringExtra("otherUserName"));
        assertEquals(CALLER, started.getStringExtra("otherUser"));
        assertEquals("v=0 offer", started.getStringExtra("sdp"));
        // The button carried isCallReceived true, yet the started intent reads false despite the
        // default of true. So the receiver forwards the extra explicitly set to false.
        assertEquals(false, started.getBooleanExtra("isCallReceived", true));
    }

    @Test
    public void rejectOnTheCallScreenPublishesTheRejection() throws Exception {
        // Reading the relay's timetoken before the screen opens means the later read returns only
        // messages published after this point.
        String since = relayTimetoken(CALLER);
        ActivityController<IncomingCallActivity> screen = Robolectric.buildActivity(IncomingCallActivity.class,
                button("LOCK_SCREEN").setClass(app, IncomingCallActivity.class)).setup();
        assertEquals("Alice Martin", ((TextView) screen.get().findViewById(R.id.tv_name)).getText().toString());
        assertEquals(CALLER, ((TextView) screen.get().findViewById(R.id.tv_number)).getText().toString());

        screen.get().findViewById(R.id.fab_reject).performClick();

        assertTrue(screen.get().isFinishing());
        // The test sends no broadcast of its own here, so the first recorded broadcast is the one
        // the reject button sent.
        Intent sent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("CANCEL_CALL", sent.getAction());
        assertEquals(CALLER, sent.getStringExtra("otherUser"));
        assertRingingStopped();
        // The published message's payload sits under "d"; the test expects the caller's number as
        // sender and type 2.
        JsonObject rejection = relayMessagesSince(CALLER, since).get(0).getAsJsonObject().getAsJsonObject("d");
        assertEquals(CALLER, rejection.get("sender").getAsString());
        assertEquals(2, rejection.get("type").getAsInt());
    }

    @Test
    public void receiveOnTheCallScreenSendsReceiveCall() {
        ActivityController<IncomingCallActivity> screen = Robolectric.buildActivity(IncomingCallActivity.class,
                button("LOCK_SCREEN").setClass(app, IncomingCallActivity.class)).setup();

        screen.get().findViewById(R.id.fab_receive).performClick();

        assertTrue(screen.get().isFinishing());
        Intent sent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("RECEIVE_CALL", sent.getAction());
        assertEquals("Alice Martin", sent.getStringExtra("otherUserName"));
        assertEquals("v=0 offer", sent.getStringExtra("sdp"));
        assertRingingStopped();
    }

    private JsonObject relaySubscribe(String channel, String timetoken) throws Exception {
        // Builds /v2/subscribe/<subscribe key>/<channel>/0?tt=<timetoken>, with the channel
        // URL-encoded; for example, "+12025550143" becomes "%2B12025550143".
        URL url = new URL("http://127.0.0.1:" + PubNubRelay.PORT + "/v2/subscribe/" + app.getString(R.string.pubnub_subscribe_key) + "/"
                + URLEncoder.encode(channel, "UTF-8") + "/0?tt=" + timetoken);
        try (InputStream in = url.openStream()) {
            // Reads the whole response body as UTF-8 and parses it as one JSON object.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The relay's current timetoken, as a subscriber joining now gets it. */
    private String relayTimetoken(String channel) throws Exception {
        // Subscribing with tt=0 returns the relay's current timetoken under t.t, with no messages.
        return relaySubscribe(channel, "0").getAsJsonObject("t").get("t").getAsString();
    }

    /** Messages published on the channel after the timetoken (the relay waits for one). */
    private JsonArray relayMessagesSince(String channel, String timetoken) throws Exception {
        // Messages come back in the "m" array.
        return relaySubscribe(channel, timetoken).getAsJsonArray("m");
    }
}
