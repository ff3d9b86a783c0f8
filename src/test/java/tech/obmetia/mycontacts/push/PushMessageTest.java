package tech.obmetia.mycontacts.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.activity.openChat.HomeActivity;
import tech.obmetia.mycontacts.dto.createUser.LoginResponseDto;
import tech.obmetia.mycontacts.dto.openChat.sendAns.SendAnsRequestDto;
import tech.obmetia.mycontacts.dto.openChat.sendCandi.SendIceCandidateRequestDto;
import tech.obmetia.mycontacts.eventBus.Message;
import tech.obmetia.mycontacts.eventBus.Offline;
import tech.obmetia.mycontacts.eventBus.Online;
import tech.obmetia.mycontacts.moduleNotification.FireBaseMsgService;
import tech.obmetia.mycontacts.utils.Constants;
import tech.obmetia.stubs.run.PhoneData;
import tech.obmetia.stubs.server.ApiServer;
import tech.obmetia.stubs.server.StandInServers;

/** Pushes handed to FireBaseMsgService as the push service hands them over. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /**
     * The stored user's own number; pushes about or from it are expected to be ignored.
     */
    private static final String ME = "+12025550100";
    private static final String ALICE = "+12025550143";
    private static final String BOB = "+12025550199";
    /** Alice's number as the phone book (and so the chat list) has it. */
    private static final String ALICE_IN_CONTACTS = "+1 202-555-0143";

    private Application app;
    private FireBaseMsgService service;
    private NotificationManager notifications;
    private ActivityController<HomeActivity> chat;
    /**
     * onEvent takes Object, so every event posted to the default bus while this test is registered
     * is recorded here in arrival order.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onEvent(Object event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        StandInServers.startAll();
        ApiServer.reset();
        PhoneData.seed();
        app = RuntimeEnvironment.getApplication();
        LoginResponseDto.User user = new LoginResponseDto.User();
        user.setName("Me");
        user.setPhone(ME);
        Constants.getSharedPreferences(app).setUser(user);
        // READ_CONTACTS lets the code under test look up names, so notifications can show "Alice
        // Martin" instead of her number.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only create() is run; the service is driven by calling onMessageReceived directly, not
        // by start commands.
        service = Robolectric.buildService(FireBaseMsgService.class).create().get();
        // Registering last keeps setup work from adding entries to the event list.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // chat is null when a test opened no chat or closed its chat itself.
        if (chat != null) {
            chat.pause().stop().destroy();
        }
    }

    private void push(String... keyValues) {
        // Arguments alternate key and value, so an odd count would make keyValues[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        RemoteMessage.Builder builder = new RemoteMessage.Builder("app@fcm.googleapis.com");
        for (int i = 0; i < keyValues.length; i += 2) {
            builder.addData(keyValues[i], keyValues[i + 1]);
        }
        // The push is handled synchronously on the test thread, so its events and notifications
        // exist as soon as this returns.
        service.onMessageReceived(builder.build());
    }

    private void pushText(String sender, String msgId, String msg) {
        // A type 2 text push with a fixed createdAt; only the sender, msgId and text vary between
        // tests.
        push("type", "2", "sender", sender, "msgId", msgId, "msg", msg, "createdAt", "1700000000000");
    }

    /** Opens the chat with number as the user would, waiting for its history to load. */
    private RecyclerView openChat(String number, String name, int historySize) {
        chat = Robolectric.buildActivity(HomeActivity.class,
                new Intent(app, HomeActivity.class).putExtra("number", number).putExtra("name", name)).setup();
        RecyclerView rv = chat.get().findViewById(R.id.rv_msg);
        // Polls in 100 ms steps of looper time, up to 100 steps (10 s), until the adapter reaches
        // historySize. With historySize 0 the loop never runs, and the exact count is asserted
        // afterwards.
        for (int i = 0; i < 100 && rv.getAdapter().getItemCount() < historySize; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(historySize, rv.getAdapter().getItemCount());
        return rv;
    }

    @Test
    public void eachTypeGivesItsResult() {
        push("type", "0", "userNumber", ALICE);
        push("type", "1", "userNumber", BOB);
        push("type", "3", "sender", ALICE, "msgId", "i1", "url", ApiServer.BASE + "uploads/x.jpg", "createdAt", "1");
        push("type", "6");
        push("type", "7", "sdp", "v=0 offer", "webRtcType", "offer");
        push("type", "8", "candidate", "candidate:1 1 udp", "id", "video", "label", "1");

        // Six pushes yield four events, from types 0, 1, 7 and 8 in push order; types 3 and 6 post
        // none.
        assertEquals(4, events.size());
        assertEquals(ALICE, ((Online) events.get(0)).getUserNumber());
        assertTrue(((Online) events.get(0)).isOnline());
        assertEquals(BOB, ((Offline) events.get(1)).getUserNumber());
        SendAnsRequestDto sdp = (SendAnsRequestDto) events.get(2);
        assertEquals("v=0 offer", sdp.getSdp());
        assertEquals("offer", sdp.getWebRtcType());
        SendIceCandidateRequestDto ice = (SendIceCandidateRequestDto) events.get(3);
        assertEquals("candidate:1 1 udp", ice.getCandidate());
        assertEquals("video", ice.getId());
        // The "1" label string arrives as the int 1.
        assertEquals(1, ice.getLabel());
        // No chat is open: the image becomes a notification.
        Notification image = shadowOf(notifications).getNotification(0);
        assertEquals("Alice Martin", image.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Sent you a image", image.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void ownNumberAndAllWhileNoUserIsStoredAreSkipped() {
        // Opening an unrelated chat shows that the skips below are not caused by the chat screen.
        openChat("+1 202-555-0199", "Bob Chen", 0);
        push("type", "0", "userNumber", ME);
        push("type", "1", "userNumber", ME);
        pushText(ME, "m1", "echo");
        // After the user is cleared, even pushes from Alice leave no event and no notification.
        Constants.getSharedPreferences(app).setUser(null);
        pushText(ALICE, "m2", "Hello");
        push("type", "3", "sender", ALICE, "msgId", "i2", "url", ApiServer.BASE + "uploads/x.jpg", "createdAt", "1");
        assertTrue(events.isEmpty());
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void textForTheOpenConversationIsShown() throws Exception {
        seedHistory(Constants.createOneToOneChannel(ALICE), ALICE, "h1", "Earlier");
        // The chat is opened with the phone-book spelling of the number, while the pushes use the
        // plain form; the text still lands in this chat.
        RecyclerView rv = openChat(ALICE_IN_CONTACTS, "Alice Martin", 1);

        pushText(ALICE, "m2", "Are you there?");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, rv.getAdapter().getItemCount());
        assertTrue(showsText(rv, "Are you there?"));
        // A text for the open chat is also posted as a Message event carrying its msgId.
        assertEquals("m2", ((Message) events.get(0)).getMsgId());
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void textWhileAnotherConversationIsOpenNotifies() {
        openChat("+1 202-555-0199", "Bob Chen", 0);

        pushText(ALICE, "m3", "Call me");

        // With a different chat open, the text posts no event and becomes a notification instead.
        assertTrue(events.isEmpty());
        Notification n = shadowOf(notifications).getNotification(0);
        assertEquals("Alice Martin", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Call me", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Tapping the notification opens HomeActivity with the number as the phone book has it and
        // the contact's name.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(ALICE_IN_CONTACTS, open.getStringExtra("number"));
        assertEquals("Alice Martin", open.getStringExtra("name"));
        // Only one notification, id 0, is posted.
        assertNull(shadowOf(notifications).getNotification(1));
    }

    @Test
    public void firstTextOfAnEmptyConversationIsTheFriendsRowAndARepeatIsSkipped() {
        RecyclerView rv = openChat(ALICE_IN_CONTACTS, "Alice Martin", 0);

        pushText(ALICE, "m1", "Hello there");
        // The same msgId pushed twice adds only one row.
        pushText(ALICE, "m1", "Hello there");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, rv.getAdapter().getItemCount());
        // View type 1 marks the row as the other person's message.
        assertEquals(1, rv.getAdapter().getItemViewType(0));
        assertTrue(showsText(rv, "Hello there"));
    }

    @Test
    public void aConversationBackInTheForegroundShowsTextsAndAClosedOneNotifies() {
        RecyclerView rv = openChat(ALICE_IN_CONTACTS, "Alice Martin", 0);
        // The chat goes to the background and returns to the foreground; texts must still show in
        // it.
        chat.pause().stop().restart().resume();
        pushText(ALICE, "m4", "Still there?");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(showsText(rv, "Still there?"));

        // Once the chat is destroyed, the next text becomes a notification, and the only recorded
        // event is the one for m4.
        chat.pause().stop().destroy();
        chat = null;
        pushText(ALICE, "m5", "Call me back");

        assertEquals(1, events.size());
        Notification n = shadowOf(notifications).getNotification(0);
        assertEquals("Alice Martin", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Call me back", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void anUnknownSenderIsShownByItsNumberInTheNotificationAndTheChatItOpens() {
        String stranger = "+447700900123";
        // This number is not in the phone book, so the raw number is used as the notification
        // title.
        pushText(stranger, "m6", "Hi, it's Sam");

        Notification n = shadowOf(notifications).getNotification(0);
        assertEquals(stranger, n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The chat opened from the notification's own intent shows the same raw number in its
        // action bar title.
        chat = Robolectric.buildActivity(HomeActivity.class, shadowOf(n.contentIntent).getSavedIntent()).setup();
        TextView title = chat.get().getSupportActionBar().getCustomView().findViewById(R.id.tv_title);
        assertEquals(stranger, title.getText().toString());
    }

    /**
     * A depth-first search of the view tree for a TextView whose text equals the given string
     * exactly.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** An earlier message of the conversation, stored on the API stand-in as the sender's phone sends it. */
    private static void seedHistory(String topic, String sender, String msgId, String msg) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ApiServer.BASE + "msg/sendMsg").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream os = c.getOutputStream()) {
            // Values are inserted into the JSON unescaped, so they must not contain quotes or
            // backslashes.
            os.write(("{\"topic\":\"" + topic + "\",\"sender\":\"" + sender + "\",\"msg\":\"" + msg
                    + "\",\"msgId\":\"" + msgId + "\",\"type\":2,\"createdAt\":1}").getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code completes the request; anything other than 200 fails the setup
        // of the test.
        assertEquals(200, c.getResponseCode());
    }
}
