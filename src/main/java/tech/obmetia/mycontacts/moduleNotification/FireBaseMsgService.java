/*
 * Handles incoming Firebase data messages by parsing the payload's "type" field and branching on
 * it: 0 and 1 post Online or Offline presence events, 2 and 3 build a text or image Message, 7 and
 * 8 repackage WebRTC session data into request DTOs, and any other value, 6 included, does
 * nothing. The presence and chat branches first drop anything whose number equals the stored
 * user's phone. Chat messages then go either to HomeActivity through EventBus or, when another
 * chat or none is open, to a notification. searchContact resolves the sender's display name from
 * the device contacts, and the chat and call notifications both post on the process-wide
 * CHANNEL_ID.
 */
package tech.obmetia.mycontacts.moduleNotification;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.greenrobot.eventbus.EventBus;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.activity.openChat.HomeActivity;
import tech.obmetia.mycontacts.activity.openChat.IncomingCallActivity;
import tech.obmetia.mycontacts.db.Contacts;
import tech.obmetia.mycontacts.dto.openChat.sendAns.SendAnsRequestDto;
import tech.obmetia.mycontacts.dto.openChat.sendCandi.SendIceCandidateRequestDto;
import tech.obmetia.mycontacts.eventBus.Message;
import tech.obmetia.mycontacts.eventBus.Offline;
import tech.obmetia.mycontacts.eventBus.Online;
import tech.obmetia.mycontacts.service.HeadsUpNotificationActionReceiver;
import tech.obmetia.mycontacts.utils.Constants;

/*
* This Service Handle Push Notification Messages
*/
public class FireBaseMsgService extends FirebaseMessagingService {
    private static final String TAG = "GCM Service";

    /**
     * Appends the class-load time, so each process start gets a new channel id; on API 26+ a fresh
     * channel is registered per process, and settings a user made on an earlier one don't apply to
     * it.
     */
    private static final String CHANNEL_ID = "myChannel" + System.currentTimeMillis();

    @Override
    public void onMessageReceived(RemoteMessage data) {
        super.onMessageReceived(data);
        Log.e("got new video", data.getData().get("type"));


        // type is parsed again in each branch; a non-numeric value throws NumberFormatException
        // out of this method, and the same holds for the other numeric fields parsed below.
        if (Integer.parseInt(data.getData().get("type")) == 0) {
            // Example: with a stored phone "5551234", a type 0 push whose userNumber is "5559876"
            // posts Online("5559876", true), while one carrying "5551234" is dropped; a missing
            // userNumber throws NullPointerException on toString.
            if (Constants.getSharedPreferences(this).getUser() != null &&
                    !Constants.getSharedPreferences(this).getUser().getPhone().equals(data.getData().get("userNumber").toString())) {
                Log.e("online", data.getData().get("userNumber").toString());
                EventBus.getDefault().post(new Online(data.getData().get("userNumber").toString(), true));
            }
        } else if (Integer.parseInt(data.getData().get("type")) == 1) {
            // Same filter as type 0, but posts an Offline event carrying only the number.
            if (Constants.getSharedPreferences(this).getUser() != null &&
                    !Constants.getSharedPreferences(this).getUser().getPhone().equals(data.getData().get("userNumber").toString())) {
                EventBus.getDefault().post(new Offline(data.getData().get("userNumber").toString()));
            }
        } else if ((Integer.parseInt(data.getData().get("type").toString()) == 2)) {
            // Messages coming back from the user's own number are skipped, and so are all while no
            // user is stored.
            if (Constants.getSharedPreferences(this).getUser() != null &&
                    !Constants.getSharedPreferences(this).getUser().getPhone().equals(data.getData().get("sender").toString())) {
                // Fields are copied from the payload as strings; createdAt must parse as a long,
                // and a missing key throws NullPointerException when toString is called on it.
                Message m = new Message();
                m.setCreatedAt(Long.parseLong(data.getData().get("createdAt").toString()));
                m.setMsgId(data.getData().get("msgId").toString());
                m.setMsg(data.getData().get("msg").toString());
                m.setSender(data.getData().get("sender").toString());
                // type comes from the payload, so it is 2 here, which makes showNotification
                // display the text body.
                m.setType(Integer.parseInt(data.getData().get("type").toString()));
                // If no chat is open, or another chat is, the message becomes a notification, but
                // only with contacts permission; without it the message is dropped. If the
                // sender's chat is open (same national number), the message is posted to EventBus.
                if (HomeActivity.instance == null || HomeActivity.receiverNumber != null && !Constants.extractNationalNumber(HomeActivity.receiverNumber).equals(Constants.extractNationalNumber(m.getSender()))) {
                    if (ContextCompat.checkSelfPermission(FireBaseMsgService.this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                        // Device contacts are searched only after the permission check, since the
                        // provider query needs READ_CONTACTS.
                        Contacts c = searchContact(data.getData().get("sender").toString());
                        // An unknown sender is shown by its number: the notification's title and
                        // the name in the chat that the tap opens.
                        if (c == null) {
                            c = new Contacts();
                            c.setNumber(data.getData().get("sender").toString());
                            c.setName(c.getNumber());
                        }
                        // Chat notifications share id 0, so this replaces any earlier chat
                        // notification, from any sender.
                        showNotification(m, c);
                    }
                } else {
                    // Also reached when HomeActivity exists but receiverNumber is null, because &&
                    // binds tighter than || in the condition above.
                    EventBus.getDefault().post(m);
                }
            }
        } else if ((Integer.parseInt(data.getData().get("type").toString()) == 3)) {
            if (Constants.getSharedPreferences(this).getUser() != null &&
                    !Constants.getSharedPreferences(this).getUser().getPhone().equals(data.getData().get("sender").toString())) {
                Message m = new Message();
                m.setCreatedAt(Long.parseLong(data.getData().get("createdAt").toString()));
                m.setMsgId(data.getData().get("msgId").toString());
                // An image carries url instead of msg, so its Message has no text;
                // showNotification shows a fixed line for type 3.
                m.setUrl(data.getData().get("url").toString());
                m.setSender(data.getData().get("sender").toString());
                m.setType(Integer.parseInt(data.getData().get("type").toString()));
                // An image goes where a text would: to the sender's open chat, else to a
                // notification.
                if (HomeActivity.instance == null || HomeActivity.receiverNumber != null && !Constants.extractNationalNumber(HomeActivity.receiverNumber).equals(Constants.extractNationalNumber(m.getSender()))) {
                    if (ContextCompat.checkSelfPermission(FireBaseMsgService.this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                        Contacts c = searchContact(m.getSender());
                        if (c == null) {
                            c = new Contacts();
                            c.setNumber(m.getSender());
                            c.setName(c.getNumber());
                        }
                        showNotification(m, c);
                    }
                } else {
                    EventBus.getDefault().post(m);
                }
            }
        } else if (Integer.parseInt(data.getData().get("type").toString()) == 6) {
            // type 6 is ignored
        } else if (Integer.parseInt(data.getData().get("type").toString()) == 7) {
            Log.e("sdp", "receive");
            // Type 7 skips the stored-user check that guards types 0 to 3 and posts the session
            // description and webRtcType to whatever subscribes to SendAnsRequestDto.
            SendAnsRequestDto dto = new SendAnsRequestDto();
            dto.setSdp(data.getData().get("sdp").toString());
            dto.setWebRtcType(data.getData().get("webRtcType").toString());
            EventBus.getDefault().post(dto);
        } else if (Integer.parseInt(data.getData().get("type").toString()) == 8) {
            Log.e("sdp", "candi");
            SendIceCandidateRequestDto dto = new SendIceCandidateRequestDto();
            dto.setCandidate(data.getData().get("candidate").toString());
            // id is passed as the raw payload string, while label must parse as an int, e.g. "0"
            // becomes 0.
            dto.setId(data.getData().get("id"));
            dto.setLabel(Integer.parseInt(data.getData().get("label")));
            EventBus.getDefault().post(dto);
        }
    }

    /**
     * Scans the phone rows of the contacts provider in their returned order and gives the first
     * whose number, with dashes and spaces removed, contains the national form of num. Example: a
     * stored "555-123 4567" becomes "5551234567" and matches when that national form is
     * "5551234567" or a part of it such as "1234567". Returns null when nothing matches or the
     * query yields no cursor.
     */
    private Contacts searchContact(String num) {
        Contacts c = null;
        // A null projection returns all columns and a null selection all rows, so all filtering
        // happens in the loop.
        Cursor cursor = getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                null,
                null,
                null);
        if (cursor != null) {
            try {
                String name;
                String phoneNumber;
                String strippedNumber;
                String rawContactId;
                String contact_id;
                String photoPath;
                while (cursor.moveToNext()) {
                    name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1));

                    rawContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID));
                    contact_id = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
                    photoPath = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI));

                    // Only dashes and spaces are stripped, so a stored "(555) 123-4567" becomes
                    // "(555)1234567" and won't contain "5551234567".
                    strippedNumber = phoneNumber.replaceAll("-", "");
                    strippedNumber = strippedNumber.replaceAll(" ", "");
                    num = Constants.extractNationalNumber(num);
                    // contains means the first stored number that merely includes num wins, e.g.
                    // "0015551234567" for "5551234567".
                    if (strippedNumber.contains(num)) {
                        c = new Contacts();
                        c.set_id(rawContactId);
                        c.setContact_id(contact_id);
                        // Here the object only supplies the name and number that showNotification
                        // displays and puts in the tap intent.
                        c.setSynced(0);
                        c.setName(name);
                        c.setNumber(phoneNumber);
                        c.setImage_uri(photoPath);
                        break;
                    }
                }
            } catch (Exception e) {

            }
            // Reached after the loop or after a caught exception, so the cursor is closed either
            // way.
            cursor.close();
        }
        return c;
    }

    /**
     * Builds a heads-up incoming-call notification: a full-screen intent opens
     * IncomingCallActivity, and the custom view's two buttons broadcast RECEIVE_CALL or
     * CANCEL_CALL to HeadsUpNotificationActionReceiver, each carrying the caller's name, number
     * and sdp; only the cancel intent sets isCallReceived to false.
     */
    private void showVideoCallNotification(Contacts c, String sdp) {
        Intent intent = new Intent(this, IncomingCallActivity.class);
        intent.putExtra("isCaller", false);
        intent.putExtra("isCallReceived", true);
        intent.putExtra("otherUserName", c.getName());
        intent.putExtra("otherUser", c.getNumber());
        intent.putExtra("sdp", sdp);
        intent.setAction("LOCK_SCREEN");

        Intent broadcastIntent = new Intent(this, HeadsUpNotificationActionReceiver.class);
        broadcastIntent.putExtra("isCaller", false);
        broadcastIntent.putExtra("isCallReceived", true);
        broadcastIntent.putExtra("otherUserName", c.getName());
        broadcastIntent.putExtra("otherUser", c.getNumber());
        broadcastIntent.putExtra("sdp", sdp);
        broadcastIntent.setAction("RECEIVE_CALL");

        Intent broadcastIntentCC = new Intent(this, HeadsUpNotificationActionReceiver.class);
        broadcastIntentCC.putExtra("isCaller", false);
        broadcastIntentCC.putExtra("isCallReceived", false);
        broadcastIntentCC.putExtra("otherUserName", c.getName());
        broadcastIntentCC.putExtra("otherUser", c.getNumber());
        broadcastIntentCC.putExtra("sdp", sdp);
        broadcastIntentCC.setAction("CANCEL_CALL");

        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.video_notification);
        contentView.setTextViewText(R.id.tv_name, c.getName());
        contentView.setTextViewText(R.id.tv_header, "Incoming Video Call");

        // FLAG_UPDATE_CURRENT rewrites the extras of a matching existing PendingIntent, so a tap
        // delivers the latest caller and sdp; Android 12 and later require FLAG_IMMUTABLE or
        // FLAG_MUTABLE when targeting that level.
        PendingIntent fullScreenPendingIntent = PendingIntent.getActivity(this, 1202, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent cancelPendingIntent = PendingIntent.getBroadcast(this, 1201, broadcastIntentCC,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent receivePendingIntent = PendingIntent.getBroadcast(this, 1200, broadcastIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        contentView.setOnClickPendingIntent(R.id.bt_cancel, cancelPendingIntent);
        contentView.setOnClickPendingIntent(R.id.bt_receive, receivePendingIntent);

        // May be null when no default ringtone is set.
        Uri notificationSoundURI = RingtoneManager.getActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_RINGTONE);


        // setTimeoutAfter(30000) removes the notification after 30 seconds if it is still shown.
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_name)
                .setPriority(NotificationCompat.PRIORITY_HIGH) // used below API 26; the channel importance applies from API 26
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setTimeoutAfter(30000)
                .setCustomHeadsUpContentView(contentView)
                .setVibrate(new long[]{1000, 1000, 1000, 1000})
                .setAutoCancel(true)
                .setOngoing(true)
                .setSound((notificationSoundURI))
                .setFullScreenIntent(fullScreenPendingIntent, true).build();

        // FLAG_INSISTENT repeats the sound until the notification is cancelled or the shade is
        // opened, and FLAG_ONGOING_EVENT keeps it from being swiped away.
        notification.flags |= Notification.FLAG_INSISTENT;
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // On API 26+ the channel must exist before notify or nothing is shown; id 1 keeps calls
        // apart from chat notifications, which use 0.
        createChannel(notificationManager);
        notificationManager.notify(1, notification);
    }

    /**
     * Registers CHANNEL_ID with high importance, vibration and the default ringtone, using that
     * ringtone's audio attributes; below API 26 it does nothing, and the builder's own sound,
     * vibration and priority apply.
     */
    public void createChannel(NotificationManager notificationManager) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            Uri notificationSoundURI = RingtoneManager.getActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_RINGTONE);
            Ringtone r = RingtoneManager.getRingtone(FireBaseMsgService.this, notificationSoundURI);

            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "NOT", importance);
            notificationChannel.setDescription("Incoming Video Call");
            notificationChannel.enableVibration(true);

            notificationChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setVibrationPattern(new long[]{1000, 1000, 1000, 1000});
            notificationChannel.setSound(notificationSoundURI, r.getAudioAttributes());

            // Once a channel id exists, registering it again can change its name and description
            // but not its sound or vibration, so whichever of createChannel or showNotification
            // runs first in a process fixes those for both.
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * Posts a chat notification whose tap opens HomeActivity in a new, cleared task with the
     * sender's number and name as extras; a type 3 message shows a fixed image line, any other
     * type its text.
     */
    private void showNotification(Message next, Contacts c) {
        Intent resultIntent = new Intent(this, HomeActivity.class);
        resultIntent.putExtra("number", c.getNumber());
        resultIntent.putExtra("name", c.getName());
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT means a later notification's number and name
        // replace those in an earlier pending tap.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String displayMsg;
        if (next.getType() == 3) {
            displayMsg = "Sent you a image";
        } else {
            displayMsg = next.getMsg();
        }
        // Of the two setSound calls the later one takes effect, so below API 26 the default
        // notification sound plays.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_stat_name)
                .setContentTitle(c.getName())
                .setContentText(displayMsg)
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle())
                .setColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
                .setChannelId(CHANNEL_ID)
                .setSound(Uri.parse("android.resource://" + this.getPackageName() + "/2131886081"))
                .setContentIntent(resultPendingIntent)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS)
                .setPriority(NotificationManager.IMPORTANCE_HIGH);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            AudioAttributes attributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).
                    setUsage(AudioAttributes.USAGE_ALARM).build();
            // The channel is named after the current sender and described with the message text;
            // when the channel already exists, only these labels change.
            CharSequence name = c.getName();
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            notificationChannel.setDescription(displayMsg);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notificationManager.notify(0, notificationBuilder.build());
    }


    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    @Override
    public void onMessageSent(String s) {
        super.onMessageSent(s);
    }

    @Override
    public void onSendError(String s, Exception e) {
        super.onSendError(s, e);
    }

    /**
     * The refreshed token only reaches the superclass; this class neither stores it nor sends it
     * anywhere.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
    }
}
