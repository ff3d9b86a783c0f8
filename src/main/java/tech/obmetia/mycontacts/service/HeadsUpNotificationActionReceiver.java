/*
 * Handles the action buttons of an incoming-call notification. Every action first stops
 * HeadsUpNotificationService and cancels notification 1. CANCEL_CALL then publishes a rejection
 * over PubNub to the other user's channel, and LOCK_SCREEN opens IncomingCallActivity with the
 * caller's details. RECEIVE_CALL and any other action stop after that cleanup.
 */
package tech.obmetia.mycontacts.service;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.JsonObject;
import com.pubnub.api.callbacks.PNCallback;
import com.pubnub.api.models.consumer.PNPublishResult;
import com.pubnub.api.models.consumer.PNStatus;

import tech.obmetia.mycontacts.activity.openChat.IncomingCallActivity;
import tech.obmetia.mycontacts.utils.Constants;

public class HeadsUpNotificationActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The cleanup runs before the action check so that the notification disappears whichever
        // button was pressed.
        context.stopService(new Intent(context, HeadsUpNotificationService.class));
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(1);
        if (!intent.getAction().equals("RECEIVE_CALL")) {
            if (intent.getAction().equals("CANCEL_CALL")) {
                sendCallRejection(context, intent.getStringExtra("otherUser"));
            } else {
                if (intent.getAction().equals("LOCK_SCREEN")){
                    // isCaller=false and isCallReceived=false open the screen as the callee who
                    // has not yet answered, and the offer's sdp is passed through unchanged.
                    Intent incomingCallIntent = new Intent(context, IncomingCallActivity.class)
                            .putExtra("isCaller", false)
                            .putExtra("isCallReceived", false)
                            .putExtra("otherUserName", intent.getStringExtra("otherUserName"))
                            .putExtra("otherUser", intent.getStringExtra("otherUser"))
                            .putExtra("sdp", intent.getStringExtra("sdp"));
                    // Starting an activity from a receiver context needs FLAG_ACTIVITY_NEW_TASK.
                    incomingCallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Log.e("otherUserName",intent.getStringExtra("otherUserName")+" broad");
                    context.startActivity(incomingCallIntent);
                }
            }
        }

    }

    /**
     * Publishes {"sender": otherUser, "type": 2} to the channel named after otherUser, so sender
     * and channel are the same value. The reply callback only logs whether the publish failed, and
     * no retry is made.
     */
    private void sendCallRejection(Context context, String otherUser) {
        JsonObject object = new JsonObject();
        object.addProperty("sender", otherUser);
        object.addProperty("type", 2);
        Constants.getPubnub(context).publish().message(object)
                .channel(otherUser)
                .async(new PNCallback<PNPublishResult>() {
                    @Override
                    public void onResponse(PNPublishResult result, PNStatus status) {
                        Log.e("stat", "" + status.isError());
                    }
                });

    }
}
