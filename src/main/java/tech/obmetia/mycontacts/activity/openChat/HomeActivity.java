/*
 * Runs a one-to-one chat screen with the contact named in the launch extras, whose number is
 * mapped to a PubNub channel that the activity subscribes to. Earlier messages come from the chat
 * REST service, and live ones come from the PubNub listener and from EventBus Message events; all
 * of them are appended to the single list behind the RecyclerView adapter. Outgoing text is sent
 * to the REST service, published on the channel and shown at once, and the typing state is
 * published on the same channel. A picked image is compressed and uploaded to Cloudinary behind a
 * progress row, then sent like text with type 3.
 */
package tech.obmetia.mycontacts.activity.openChat;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cloudinary.android.MediaManager;
import com.cloudinary.android.callback.ErrorInfo;
import com.cloudinary.android.callback.UploadCallback;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ReturnMode;
import com.esafirm.imagepicker.model.Image;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pubnub.api.PubNub;
import com.pubnub.api.callbacks.PNCallback;
import com.pubnub.api.callbacks.SubscribeCallback;
import com.pubnub.api.models.consumer.PNPublishResult;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.pubsub.PNMessageResult;
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult;
import com.pubnub.api.models.consumer.pubsub.PNSignalResult;
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult;
import com.pubnub.api.models.consumer.pubsub.objects.PNMembershipResult;
import com.pubnub.api.models.consumer.pubsub.objects.PNSpaceResult;
import com.pubnub.api.models.consumer.pubsub.objects.PNUserResult;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.adapter.ChatAdapter;
import tech.obmetia.mycontacts.databinding.ActivityHomeBinding;
import tech.obmetia.mycontacts.dto.createUser.LoginResponseDto;
import tech.obmetia.mycontacts.dto.openChat.MsgHistoryResponseDto;
import tech.obmetia.mycontacts.dto.openChat.history.HistoryRequestDto;
import tech.obmetia.mycontacts.dto.openChat.history.HistoryResponseDto;
import tech.obmetia.mycontacts.dto.openChat.sendMessage.SendMessageRequestDto;
import tech.obmetia.mycontacts.dto.openChat.sendMessage.SendMessageResponseDto;
import tech.obmetia.mycontacts.eventBus.Message;
import tech.obmetia.mycontacts.utils.Constants;
import tech.obmetia.mycontacts.utils.ImageCompressor;

public class HomeActivity extends AppCompatActivity {

    /**
     * The conversation on screen: set in onStart and cleared in its own onStop, so it is null
     * while no conversation is open.
     */
    public static HomeActivity instance;
    private static final int ALL_PERMISSIONS_CODE = 1;
    private ActivityHomeBinding binding;
    private List<MsgHistoryResponseDto> list;
    private ChatAdapter chatAdapter;
    private LinearLayoutManager linearLayoutManager;
    private ProgressDialog dialog;
    private LoginResponseDto.User sender;
    private SubscribeCallback listener;
    private TextView name, typing;
    private ImageButton videoCall;
    private Map<String, MsgHistoryResponseDto> tracker;
    private UUID uuid;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Public and static so other code can read the current receiver. onCreate overwrites it each
     * time a conversation opens, and onStop does not clear it, unlike instance.
     */
    public static String receiverNumber = "";
    /**
     * channelName is derived from the receiver number in onCreate. textSession holds the text that
     * last caused a typing publish, or a millisecond timestamp after the field was emptied; it
     * starts as "0".
     */
    private String channelName = "", receiverName = "", textSession = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists only from Lollipop on, so older devices keep the theme's status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.parseColor(getString(R.color.layout)));
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        // The logged-in user's phone is what marks messages as our own, both in outgoing payloads
        // and in the incoming filter.
        sender = Constants.getSharedPreferences(HomeActivity.this).getUser();
        receiverName = getIntent().getStringExtra("name");
        receiverNumber = getIntent().getStringExtra("number");
        Bundle b = getIntent().getExtras();
        // When the "number" extra is absent, the activity was started with a different set of
        // extras, and the contact is taken from "senderName" and "sender" instead.
        if (receiverNumber == null && b != null) {
            for (String key : b.keySet()) {
                Object value = b.get(key);
            }
            receiverName = b.getString("senderName");
            receiverNumber =  b.getString("sender");
            Log.e("extra", b.getString("sender") + " afd " + b.getString("senderName"));
        }

        Bundle bundle = new Bundle();
        bundle.putString("sender", sender.getName());
        bundle.putString("receiver", receiverName);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.this);
        // Logs a "chatting" analytics event carrying both the sender's and the receiver's names.
        mFirebaseAnalytics.logEvent("chatting", bundle);
        // The channel depends only on receiverNumber, so the subscribe, history, publish and
        // listener-filter steps all rely on it being set by this point.
        channelName = Constants.createOneToOneChannel(receiverNumber);
        Constants.getPubnub(this).subscribe().channels(Arrays.asList(channelName)).execute();
        // Retrofit delivers the reply later on the main thread, after onCreate has returned, so
        // the list and adapter created further down already exist when the rows arrive.
        loadHistory(0);
        Constants.sendOnLine();

        getSupportActionBar().setTitle(receiverName);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        // The custom action bar view holds the gradient title, the typing label and the video-call
        // button looked up below.
        getSupportActionBar().setCustomView(R.layout.home_actionbar);
        View view = getSupportActionBar().getCustomView();
        name = view.findViewById(R.id.tv_title);
        typing = view.findViewById(R.id.tv_typing);
        videoCall = view.findViewById(R.id.ib_video_call);
        // The typing label stays hidden until a "typing" message arrives from the other side.
        typing.setVisibility(View.GONE);
        name.setText(receiverName);
        Log.e("n", receiverNumber);
        name.setTextColor(Color.parseColor("#800CDD"));
        // The gradient runs from x=0 to the measured width of the name and from y=0 to the text
        // size. For example, a name 200 px wide fades from purple at 0 to blue at 200, and CLAMP
        // keeps the end colours beyond that range.
        LinearGradient textShader = new LinearGradient(0, 0, name.getPaint().measureText(receiverName), name.getTextSize(),
                new int[]{Color.parseColor("#800CDD"), Color.parseColor("#3BA3F2")}, new float[]{0f, 1f},
                Shader.TileMode.CLAMP);
        name.getPaint().setShader(textShader);

        uuid = UUID.randomUUID();

        dialog = new ProgressDialog(this);
        dialog.setMessage("Please wait");
        // This list is shared by history, the PubNub listener, EventBus events, sending and
        // uploads. Every add is followed by notifyItemInserted at the last index and a scroll to
        // it.
        list = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(HomeActivity.this);
        // Stacking from the end keeps a short conversation pinned to the bottom of the screen,
        // next to the input field.
        linearLayoutManager.setStackFromEnd(true);
        chatAdapter = new ChatAdapter(list, HomeActivity.this);
        binding.rvMsg.setAdapter(chatAdapter);
        binding.rvMsg.setLayoutManager(linearLayoutManager);

        // Handles only chat messages; the other callbacks are empty overrides required by
        // SubscribeCallback.
        listener = new SubscribeCallback() {
            @Override
            public void status(PubNub pubnub, PNStatus pnStatus) {

            }

            @Override
            public void message(PubNub pubnub, PNMessageResult pnMessageResult) {
                 Log.e("type", "type");
                try {
                    // The listener sees messages from every channel the shared PubNub client is
                    // subscribed to, so other conversations are filtered out here. Payloads whose
                    // outer sender is our own phone are also dropped, which discards the echo of
                    // our own publishes.
                    if (pnMessageResult.getChannel().equals(channelName)) {

                        // The expected payload has the keys "sender", "type" and "data". For
                        // "text", data is a MsgHistoryResponseDto serialised as a JSON string,
                        // which is the form sendMsg publishes.
                        JsonObject message = pnMessageResult.getMessage().getAsJsonObject();
                        if (!message.get("sender").getAsString().equals(Constants.getSharedPreferences().getUser().getPhone())) {
                            if (message.get("type").getAsString().equals("text")) {
                                MsgHistoryResponseDto data = new Gson().fromJson(message.get("data").getAsString(), MsgHistoryResponseDto.class);
                                if (!data.getSender().equals(Constants.getSharedPreferences().getUser().getPhone())) {
                                    // The row is appended on the callback's thread; only the
                                    // adapter notification and the scroll are posted to the UI
                                    // thread.
                                    list.add(data); runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            binding.rvMsg.getAdapter().notifyItemInserted(list.size() - 1);
                                            binding.rvMsg.scrollToPosition(list.size() - 1);
                                        }
                                    });
                                }
                            }else if(message.get("type").getAsString().equals("typing")) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        typing.setVisibility(View.VISIBLE);
                                        typing.setText("typing...");
                                    }
                                });
                            }else if(message.get("type").getAsString().equals("not typing")) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        typing.setVisibility(View.GONE);
                                    }
                                });
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("exp", e.toString());
                }
            }

            @Override
            public void presence(PubNub pubnub, PNPresenceEventResult pnPresenceEventResult) {

            }

            @Override
            public void signal(PubNub pubnub, PNSignalResult pnSignalResult) {

            }

            @Override
            public void user(PubNub pubnub, PNUserResult pnUserResult) {

            }

            @Override
            public void space(PubNub pubnub, PNSpaceResult pnSpaceResult) {

            }

            @Override
            public void membership(PubNub pubnub, PNMembershipResult pnMembershipResult) {

            }

            @Override
            public void messageAction(PubNub pubnub, PNMessageActionResult pnMessageActionResult) {

            }
        };
        // Registered on the client returned by Constants.getPubnub, the same one used to subscribe
        // and publish.
        Constants.getPubnub(HomeActivity.this).addListener(listener);

        binding.text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The type is decided by whether the field is now empty; the checks below decide
                // whether it is published at all.
                final JsonObject message = new JsonObject();
                message.addProperty("sender", sender.getPhone());
                message.addProperty("type", s.toString().length()==0 ? "not typing" : "typing");
                // Publish the typing state only when a new typing session starts or the text is cleared
                if(s.toString().length() == 0) {
                    // After the field is cleared, textSession becomes a timestamp string such as
                    // "1700000000000". The next non-empty text fails the prefix check, unless it
                    // begins with those digits, and so announces "typing" again.
                    textSession = System.currentTimeMillis() + "";
                    Constants.getPubnub(HomeActivity.this).publish()
                            .channel(channelName)
                            .message(message)
                            .async(new PNCallback<PNPublishResult>() {
                                @Override
                                public void onResponse(PNPublishResult result, PNStatus status) {

                                }
                            });
                } else {
                // Typing "h" after "0" publishes and stores "h", and then "he" starts with "h", so
                // nothing is sent. Deleting back from "he" to "h" fails the check, so it publishes
                // again and stores "h". Only a change to an earlier prefix, or a new start, is
                // re-announced.
                if (!s.toString().startsWith(textSession)) {
                    textSession = s.toString();
                    Constants.getPubnub(HomeActivity.this).publish()
                            .channel(channelName)
                            .message(message)
                            .async(new PNCallback<PNPublishResult>() {
                                @Override
                                public void onResponse(PNPublishResult result, PNStatus status) {

                                }
                            });
                }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the empty string is refused; text made of spaces is still sent.
                if (!binding.text.getText().toString().equals("")) {
                    // Type 2 is a text message with no image URL, shown locally and clearing the
                    // input.
                    sendMsg(2, null, true);
                }
            }
        });

        binding.ibImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker allows one image, includes the camera and excludes video; the result
                // comes back through onActivityResult.
                ImagePicker.create(HomeActivity.this)
                        .returnMode(ReturnMode.ALL)
                        .toolbarFolderTitle("Folder")
                        .toolbarImageTitle("Tap to select")
                        .toolbarArrowColor(Color.BLACK)
                        .includeVideo(false)
                        .single()
                        .limit(1)
                        .showCamera(true)
                        .imageDirectory("DCIM")
                        .enableLog(false)
                        .start();
            }
        });


        videoCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If either the camera or the microphone permission is missing, both are requested
                // together under ALL_PERMISSIONS_CODE.
                if ((ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) ||
                        (ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.RECORD_AUDIO)
                                != PackageManager.PERMISSION_GRANTED))
                {
                    ActivityCompat.requestPermissions(HomeActivity.this, new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO}, ALL_PERMISSIONS_CODE);
                }
            }


        });

    }

    /**
     * Receives the answer to the camera and microphone request made by the video-call button.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case ALL_PERMISSIONS_CODE: {
                // If request is cancelled, the result arrays are empty
                if (grantResults.length == 2
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED)
                {
                }
            }
            return;
        }
    }


    /**
     * Sends the current text of the input field as a message of the given type (2 for text, 3 for
     * an uploaded image with imageUrl). Any text typed before an image upload finishes is
     * therefore sent with the image. addInList decides whether a local row is appended and the
     * input cleared.
     */
    private void sendMsg(final int type, final String imageUrl, final boolean addInList) {
        SendMessageRequestDto sendMessageRequestDto = new SendMessageRequestDto();
        sendMessageRequestDto.setSender(sender.getPhone());
        sendMessageRequestDto.setTopic(channelName);
        sendMessageRequestDto.setUrl(imageUrl);
        sendMessageRequestDto.setCreatedAt(System.currentTimeMillis());
        sendMessageRequestDto.setMsg(binding.text.getText().toString());
        // The fresh id is reused for the local row and the published payload, and onMessage
        // compares ids against it.
        sendMessageRequestDto.setMsgId(UUID.randomUUID().toString());
        sendMessageRequestDto.setType(type);
        // The REST request is enqueued and its reply is not examined; the PubNub publish below
        // does not wait for it.
        Call<SendMessageResponseDto> call = Constants.getOpenChatApiService().sendMsg(sendMessageRequestDto);
        call.enqueue(new Callback<SendMessageResponseDto>() {
            @Override
            public void onResponse(Call<SendMessageResponseDto> call, Response<SendMessageResponseDto> response) {

            }

            @Override
            public void onFailure(Call<SendMessageResponseDto> call, Throwable t) {

            }
        });

        // The local copy mirrors the request, with the same id, URL and timestamp, and progress
        // 100 so it is drawn as finished.
        final MsgHistoryResponseDto msgHistoryResponseDto = new MsgHistoryResponseDto();
        msgHistoryResponseDto.setMessage(binding.text.getText().toString());
        msgHistoryResponseDto.setSender(sender.getPhone());
        msgHistoryResponseDto.setMsgType(type);
        msgHistoryResponseDto.setMsgId(sendMessageRequestDto.getMsgId());
        msgHistoryResponseDto.setImageUrl(sendMessageRequestDto.getUrl());
        msgHistoryResponseDto.setImagePrgs(100.0);
        msgHistoryResponseDto.setTimeStamp(sendMessageRequestDto.getCreatedAt());

        JsonObject body = new JsonObject();
        body.addProperty("sender", sender.getPhone());
        body.addProperty("type", "text");
        // data is nested as a JSON string, not as an object, because the receiving listener reads
        // it with getAsString and then parses it with Gson.
        body.addProperty("data", new Gson().toJson(msgHistoryResponseDto));
            Constants.getPubnub(HomeActivity.this).publish()
                    .channel(channelName)
                    .message(body)
                    .async(new PNCallback<PNPublishResult>() {
                        @Override
                        public void onResponse(PNPublishResult result, PNStatus status) {
                            Log.e("stat", status.toString());
                        }
                    });

            // Image sends pass false because uploadImage already put a placeholder row in the
            // list. In that case the input field is not cleared either.
            if (addInList) {
                list.add(msgHistoryResponseDto);
                binding.rvMsg.getAdapter().notifyItemInserted(list.size() - 1);
                binding.rvMsg.scrollToPosition(list.size() - 1);
                binding.text.setText("");
        }
    }

    /**
     * Delivered on the main thread, and only while the activity is started, because registration
     * happens in onStart and onStop. An event is skipped when its msgId equals the last row's, and
     * only the last row is compared. On an empty list the event is the first row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        try {
            if (list.isEmpty() || !list.get(list.size() - 1).getMsgId().equals(message.getMsgId())) {
                // The event is copied into a row with progress 100, so it is drawn as finished.
                MsgHistoryResponseDto msgHistoryResponseDto = new MsgHistoryResponseDto();
                msgHistoryResponseDto.setMessage(message.getMsg());
                msgHistoryResponseDto.setSender(message.getSender());
                msgHistoryResponseDto.setMsgType(message.getType());
                msgHistoryResponseDto.setImageUrl(message.getUrl());
                msgHistoryResponseDto.setMsgId(message.getMsgId());
                msgHistoryResponseDto.setImagePrgs(100.0);
                msgHistoryResponseDto.setTimeStamp(message.getCreatedAt());

                list.add(msgHistoryResponseDto);
                binding.rvMsg.getAdapter().notifyItemInserted(list.size() - 1);
                binding.rvMsg.scrollToPosition(list.size() - 1);
            }
        }catch (Exception e) {

        }
    }

    /**
     * skip is sent with the channel name as the paging offset of the request; this screen only
     * asks for offset 0.
     */
    private void loadHistory(int skip) {
        Call<List<HistoryResponseDto>> call = Constants.getOpenChatApiService().history(new HistoryRequestDto(channelName, skip));
        call.enqueue(new Callback<List<HistoryResponseDto>>() {
            @Override
            public void onResponse(Call<List<HistoryResponseDto>> call, Response<List<HistoryResponseDto>> response) {
                // Only status 200 adds rows. Other codes leave the list as it was, and a network
                // failure is only logged.
                if (response.code() == 200) {
                    // The body is reversed in place before it is appended, so the last element the
                    // server returns becomes the earliest row. The rows go after any already in
                    // the list.
                    Collections.reverse(response.body());
                    for (int i = 0; i < response.body().size(); i++) {
                        // Each history entry is mapped field by field (phone to sender, text to
                        // message) and marked as fully loaded with progress 100.
                        MsgHistoryResponseDto msgHistoryResponseDto = new MsgHistoryResponseDto();
                        msgHistoryResponseDto.setSender(response.body().get(i).getPhone());
                        msgHistoryResponseDto.setMessage(response.body().get(i).getText());
                        Log.e("text", response.body().get(i).getText());
                        msgHistoryResponseDto.setMsgType(response.body().get(i).getType());
                        msgHistoryResponseDto.setImagePrgs(100.0);
                        msgHistoryResponseDto.setMsgId(response.body().get(i).getMsgId());
                        msgHistoryResponseDto.setTimeStamp(response.body().get(i).getCretaed_at());
                        msgHistoryResponseDto.setImageUrl(response.body().get(i).getUrl());
                        list.add(msgHistoryResponseDto);
                        binding.rvMsg.getAdapter().notifyItemInserted(list.size() - 1);
                        binding.rvMsg.scrollToPosition(list.size() - 1);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<HistoryResponseDto>> call, Throwable t) {
                Log.e("err", t.toString());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // shouldHandle checks that this result belongs to the picker. With single mode and limit
        // 1, the first image is the only selection.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            Image image = ImagePicker.getFirstImageOrNull(data);
            uploadImage(image);

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Both buttons close the chat. Share first opens a chooser with a plain-text install
     * invitation naming no contact.
     */
    private void showShareDialog() {
        new AlertDialog.Builder(this)
                .setMessage("Looks like " + receiverName + " doesn't have any account yet. Share this app with " + receiverName)

                .setPositiveButton("Share", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "Install My Contacts from http://link.example/install to chat with me.");
                        startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share_using)));
                        finish();
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setIcon(R.mipmap.ic_launcher)
                .show();
    }


    private void uploadImage(Image image) {
        // Placeholder row for the upload, type 3 with progress 0. imageUrl first holds the local
        // file path, and onSuccess replaces it with the uploaded secure_url.
        final MsgHistoryResponseDto msgHistoryResponseDto = new MsgHistoryResponseDto();
        msgHistoryResponseDto.setMessage(binding.text.getText().toString());
        msgHistoryResponseDto.setSender(sender.getPhone());
        msgHistoryResponseDto.setMsgType(3);
        msgHistoryResponseDto.setImagePrgs(0.0);
        msgHistoryResponseDto.setImageUrl(image.getPath());
        msgHistoryResponseDto.setMsgId(UUID.randomUUID().toString());
        msgHistoryResponseDto.setTimeStamp(System.currentTimeMillis());

        try {
            // The compressed file is uploaded. The row is added only in onStart, so it appears
            // once Cloudinary begins the request.
            MediaManager.get().upload(ImageCompressor.compressImage(HomeActivity.this, image.getPath())).callback(new UploadCallback() {
                @Override
                public void onStart(String requestId) {
                    list.add(msgHistoryResponseDto);
                    binding.rvMsg.getAdapter().notifyItemInserted(list.size() - 1);
                    binding.rvMsg.scrollToPosition(list.size() - 1);
                }

                @Override
                public void onProgress(String requestId, long bytes, long totalBytes) {
                    // The percentage is bytes over totalBytes times 100; for example, 250000 of
                    // 1000000 bytes gives 25.0.
                    Double progress = new Double(bytes) / new Double(totalBytes);
                    msgHistoryResponseDto.setImagePrgs(progress * 100);
                    // The position is looked up each time because other rows may have been added
                    // since the placeholder went in.
                    chatAdapter.notifyItemChanged(list.indexOf(msgHistoryResponseDto));
                }

                @Override
                public void onSuccess(String requestId, Map resultData) {
                    // The row keeps its last progress value. sendMsg with addInList false then
                    // publishes a separate copy at 100 under a new message id.
                    msgHistoryResponseDto.setImageUrl(resultData.get("secure_url").toString());
                    sendMsg(3, resultData.get("secure_url").toString(), false);
                }

                @Override
                public void onError(String requestId, ErrorInfo error) {
                    // The placeholder row goes, and the user is told, as when the upload cannot
                    // start.
                    int position = list.indexOf(msgHistoryResponseDto);
                    list.remove(position);
                    chatAdapter.notifyItemRemoved(position);
                    Toast.makeText(HomeActivity.this, "something is wrong, try again", Toast.LENGTH_SHORT).show();
                }
                @Override
                public void onReschedule(String requestId, ErrorInfo error) {

                }
            }).dispatch();
        } catch (Exception e) {
            // Compression or dispatch threw before onStart, so no placeholder row exists and only
            // the toast is shown.
            Log.e("err", e.toString());
            Toast.makeText(this, "something is wrong, try again", Toast.LENGTH_SHORT).show();

        }
    }


    @Override
    protected void onPostResume() {
        super.onPostResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("pause", "pause");

    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("pause", "start");

        // Registering here and unregistering in onStop limits EventBus delivery to the time the
        // screen is visible.
        EventBus.getDefault().register(this);
        instance = HomeActivity.this;
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        Log.e("stop", "stop");
        // Clears instance only if it still points here, so a newer HomeActivity started before
        // this one stops keeps its reference.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context sends this activity's view inflation through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


}
