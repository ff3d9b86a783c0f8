package tech.obmetia.mycontacts.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tech.obmetia.mycontacts.chat.ChatTestSupport.row;
import static tech.obmetia.mycontacts.chat.ChatTestSupport.storeUser;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pubnub.api.PNConfiguration;
import com.pubnub.api.PubNub;
import com.pubnub.api.enums.PNStatusCategory;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.pubsub.PNMessageResult;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import tech.obmetia.mycontacts.Wait;
import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.activity.openChat.HomeActivity;
import tech.obmetia.mycontacts.activity.openChat.ImageShowcaseActivity;
import tech.obmetia.mycontacts.activity.openChat.fragments.ImageHolderFragment;
import tech.obmetia.mycontacts.dto.openChat.MsgHistoryResponseDto;
import tech.obmetia.mycontacts.dto.openChat.sendMessage.SendMessageRequestDto;
import tech.obmetia.mycontacts.utils.Constants;
import tech.obmetia.mycontacts.views.ViewPagerFixed;
import tech.obmetia.stubs.server.ApiServer;
import tech.obmetia.stubs.server.StandInServers;

@RunWith(RobolectricTestRunner.class)
public class ConversationTest {

    private static final String ME = "+1 202-555-0100";
    private static final String ALICE = "+1 202-555-0143";

    private Application app;
    /**
     * The one-to-one channel for ALICE, as computed by Constants.
     */
    private String channel;
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;
    private RecyclerView rv;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandInServers.startAll();
        ApiServer.reset();
        storeUser("Zoe Park", ME);
        channel = Constants.createOneToOneChannel(ALICE);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        Constants.getPubnub(app).destroy();
    }

    private void openChatWithAlice() throws Exception {
        controller = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)
                .putExtra("number", ALICE).putExtra("name", "Alice Martin")).setup();
        home = controller.get();
        rv = home.findViewById(R.id.rv_msg);
    }

    /**
     * The message is sent synchronously through the app's API service, so it is on the server
     * before the screen asks for history. Its id follows its timestamp: at = 1000 gives m1000.
     */
    private void stored(String sender, int type, String text, String url, long at) throws Exception {
        SendMessageRequestDto dto = new SendMessageRequestDto();
        dto.setSender(sender);
        dto.setTopic(channel);
        dto.setType(type);
        dto.setMsg(text);
        dto.setUrl(url);
        dto.setMsgId("m" + at);
        dto.setCreatedAt(at);
        Constants.getOpenChatApiService().sendMsg(dto).execute();
    }

    private String text(int position) {
        return ((TextView) row(rv, position).findViewById(R.id.tv_text)).getText().toString();
    }

    /**
     * Adds a listener that flags the connected status, then any extra listeners, subscribes to the
     * channel and blocks until connected. The one-element array lets the anonymous listener set a
     * flag that the lambda reads.
     */
    private PubNub connected(PubNub pubnub, ChatTestSupport.Listener... more) throws Exception {
        final boolean[] connected = {false};
        pubnub.addListener(new ChatTestSupport.Listener() {
            @Override
            public void status(PubNub p, PNStatus status) {
                connected[0] |= status.getCategory() == PNStatusCategory.PNConnectedCategory;
            }
        });
        for (ChatTestSupport.Listener l : more) {
            pubnub.addListener(l);
        }
        pubnub.subscribe().channels(Arrays.asList(channel)).execute();
        Wait.until(() -> connected[0]);
        return pubnub;
    }

    /**
     * Adds sender ALICE and the type to the given object, or to a new one when it is null. sync()
     * blocks until the relay accepts the message.
     */
    private void publish(PubNub alice, String type, JsonObject extra) throws Exception {
        JsonObject message = extra == null ? new JsonObject() : extra;
        message.addProperty("sender", ALICE);
        message.addProperty("type", type);
        alice.publish().channel(channel).message(message).sync();
    }

    @Test
    public void historyThenTypingSendingAndReceivingWithAnotherPerson() throws Exception {
        // Type 2 is a text message and type 3 a picture. The four messages get rising timestamps
        // from 1000 to 4000.
        stored(ALICE, 2, "Hi Zoe", null, 1000);
        stored(ME, 2, "Hi Alice", null, 2000);
        stored(ALICE, 3, "", ApiServer.BASE + "uploads/a.jpg", 3000);
        stored(ME, 3, "", ApiServer.BASE + "uploads/b.jpg", 4000);
        openChatWithAlice();
        Wait.until(() -> rv.getAdapter().getItemCount() == 4);
        // Each new row is reported inserted at its own index.
        final List<Integer> inserted = new CopyOnWriteArrayList<>();
        rv.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart);
            }
        });
        // Oldest first; own/other text rows are 0/1, own/other picture rows 2/3.
        assertEquals("Hi Zoe", text(0));
        assertEquals("Hi Alice", text(1));
        int[] types = new int[4];
        for (int i = 0; i < 4; i++) {
            types[i] = rv.getAdapter().getItemViewType(i);
        }
        // Trace: Alice's text is 1, own text 0, Alice's picture 3, own picture 2.
        assertEquals("[1, 0, 3, 2]", Arrays.toString(types));
        // Row 1 shows its createdAt of 2000 ms, formatted by Constants.convertReadableTime.
        assertEquals(Constants.convertReadableTime(new java.util.Date(2000)),
                ((TextView) row(rv, 1).findViewById(R.id.tv_time)).getText().toString());

        // The other person: a second client on the relay, hearing what this phone publishes.
        connected(Constants.getPubnub(app));
        final List<JsonObject> heard = new CopyOnWriteArrayList<>();
        PNConfiguration config = new PNConfiguration();
        // Alice uses the same keys and origin from resources, so both clients meet on the same
        // relay. Plain connections are used and her uuid is her number.
        config.setPublishKey(app.getString(R.string.pubnub_publish_key));
        config.setSubscribeKey(app.getString(R.string.pubnub_subscribe_key));
        config.setOrigin(app.getString(R.string.pubnub_origin));
        config.setSecure(false);
        config.setUuid(ALICE);
        // heard keeps every message Alice receives on the channel, including those published by
        // the phone.
        PubNub alice = connected(new PubNub(config), new ChatTestSupport.Listener() {
            @Override
            public void message(PubNub p, PNMessageResult message) {
                heard.add(message.getMessage().getAsJsonObject());
            }
        });
        try {
            TextView typing = home.getSupportActionBar().getCustomView().findViewById(R.id.tv_typing);
            publish(alice, "typing", null);
            // Alice's typing and not-typing messages show and then hide the indicator in the
            // action bar.
            Wait.until(() -> typing.getVisibility() == View.VISIBLE);
            assertEquals("typing...", typing.getText().toString());
            publish(alice, "not typing", null);
            Wait.until(() -> typing.getVisibility() == View.GONE);

            TextView field = home.findViewById(R.id.text);
            field.setText("How are you?");
            home.findViewById(R.id.send).performClick();
            // Sending clears the field and adds the row at once: the count is checked without
            // waiting.
            assertEquals("", field.getText().toString());
            assertEquals(5, rv.getAdapter().getItemCount());
            assertEquals("How are you?", text(4));
            // Alice must hear both the text message and a not-typing message from the phone.
            Wait.until(() -> heard.stream().anyMatch(m -> m.get("type").getAsString().equals("text")));
            assertTrue(heard.stream().anyMatch(m -> m.get("type").getAsString().equals("not typing")));
            // The server must hold five messages: four stored and the one just sent.
            Wait.until(() -> ApiServer.messagesOf(channel).size() == 5);

            MsgHistoryResponseDto reply = new MsgHistoryResponseDto();
            reply.setSender(ALICE);
            reply.setMessage("Fine, thanks");
            reply.setMsgType(2);
            reply.setMsgId("r1");
            reply.setTimeStamp(System.currentTimeMillis());
            JsonObject body = new JsonObject();
            // The reply is a MsgHistoryResponseDto serialized as a JSON string under "data", and
            // it is published with type text.
            body.addProperty("data", new Gson().toJson(reply));
            publish(alice, "text", body);
            Wait.until(() -> rv.getAdapter().getItemCount() >= 6);
            // Its own message came back from the relay before the reply and was not added again.
            assertEquals(6, rv.getAdapter().getItemCount());
            // View type 1 marks the reply as the other person's text.
            assertEquals(1, rv.getAdapter().getItemViewType(5));
            assertEquals("Fine, thanks", text(5));
            Wait.until(() -> inserted.size() == 2);
            // Only two insertions are reported, at 4 and 5, so the phone's own message echoed back
            // by the relay made no extra row.
            assertEquals(Arrays.asList(4, 5), inserted);
        } finally {
            // Alice's client is destroyed even when an assertion fails.
            alice.destroy();
        }

        // The video-call button asks for camera and microphone permissions.
        home.getSupportActionBar().getCustomView().findViewById(R.id.ib_video_call).performClick();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void aPickedImageIsUploadedSentAndOpensInTheShowcase() throws Exception {
        // One stored picture from Alice is on the server before the screen opens.
        stored(ALICE, 3, "", ApiServer.BASE + "uploads/a.jpg", 1000);
        openChatWithAlice();
        Wait.until(() -> rv.getAdapter().getItemCount() == 1);

        File photo = new File(app.getCacheDir(), "photo.png");
        // Written with ImageIO: the servers are started once per JVM, so this test keeps the
        // default (legacy) graphics sandbox of the other tests.
        ImageIO.write(new BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB), "png", photo);
        // The image button starts a GET_CONTENT request for a result. The test answers it with the
        // PNG's file URI.
        home.findViewById(R.id.ib_image).performClick();
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The uploaded picture appears as an own picture row, view type 2.
        Wait.until(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals(2, rv.getAdapter().getItemViewType(1));
        Wait.until(() -> ApiServer.messagesOf(channel).size() == 2);
        JsonObject sent = ApiServer.messagesOf(channel).get(1);
        assertEquals(3, sent.get("type").getAsInt());
        // The upload is expected at a path built from the cloudinary_cloud_name resource, and the
        // message sent afterwards carries the URL that the upload returned.
        assertEquals("/v1_1/" + app.getString(R.string.cloudinary_cloud_name) + "/image/upload", ApiServer.received("upload").get(0).get("path").getAsString());
        String url = ApiServer.received("upload").get(0).get("url").getAsString();
        assertEquals(url, sent.get("url").getAsString());
        // The row's progress bar is hidden once the upload is done.
        assertEquals(View.GONE, row(rv, 1).findViewById(R.id.pb_prgs).getVisibility());

        // Pictures are listed newest first: the older one is at index 1.
        row(rv, 0).performClick();
        Intent show = shadowOf(app).getNextStartedActivity();
        assertEquals(ImageShowcaseActivity.class.getName(), show.getComponent().getClassName());
        // The showcase receives the picture's place in the newest-first order as the index extra.
        assertEquals(1, show.getIntExtra("index", -1));
        ImageShowcaseActivity showcase = Robolectric.buildActivity(ImageShowcaseActivity.class, show).setup().get();
        ViewPagerFixed pager = showcase.findViewById(R.id.vp_image);
        // The pager opens at that index, and its pages are ImageHolderFragment instances.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(showcase.getSupportFragmentManager().getFragments().get(0) instanceof ImageHolderFragment);
    }

    @Test
    public void anImageThatCannotBeUploadedLeavesNoRowAndSaysSo() throws Exception {
        openChatWithAlice();
        // The test waits for the single history request, so the screen has finished loading before
        // the server is stopped.
        Wait.until(() -> ApiServer.received("msg/history").size() == 1);
        File photo = new File(app.getCacheDir(), "photo.png");
        ImageIO.write(new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB), "png", photo);
        // The network is lost before the picked image goes out.
        ApiServer.stop();
        try {
            home.findViewById(R.id.ib_image).performClick();
            shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(photo)));
            // The failed upload is reported by a toast, and no row is left behind.
            Wait.until(() -> "something is wrong, try again".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(0, rv.getAdapter().getItemCount());
        } finally {
            // The server is restarted even if the test fails, so later tests can reach it.
            ApiServer.start();
        }
    }
}
