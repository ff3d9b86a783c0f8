/*
 * onReceive reduces each broadcast to one call state and passes it to onCallStateChanged. That
 * method compares the new state with the previous one to choose one of six abstract callbacks for
 * a subclass to implement. An outgoing-call broadcast only stores the dialled number, which the
 * next off-hook transition then reports. Idle to ringing is a received call, ringing to off-hook
 * an answered call, and idle to off-hook an outgoing start. Ringing to idle is a missed call, and
 * off-hook to idle ends whichever direction isIncoming records.
 */
package tech.obmetia.mycontacts.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import java.util.Date;

/**
 * Turns the phone-state and new-outgoing-call broadcasts into call events. Ringing that goes back
 * to idle without being answered is a missed call. The state lives in static fields, since the
 * system makes a new receiver for each broadcast.
 */
public abstract class PhonecallReceiver extends BroadcastReceiver {

    /**
     * Starts as idle, so the first ringing or off-hook broadcast counts as a change.
     */
    private static int lastState = TelephonyManager.CALL_STATE_IDLE;
    /**
     * Set when ringing starts and set again when a call goes off-hook, so the end callbacks
     * receive the answer or dial time rather than the ring time.
     */
    private static Date callStartTime;
    /**
     * Chooses between the incoming and outgoing end callbacks when the state returns to idle.
     */
    private static boolean isIncoming;
    /**
     * Holds the dialled number for outgoing calls or the ringing number for incoming ones. It is
     * not reset at idle.
     */
    private static String savedNumber;

    @Override
    public void onReceive(Context context, Intent intent) {
        // An outgoing-call broadcast carries no phone state, so it returns before the state is
        // read.
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
            savedNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            return;
        }
        // Any state string other than off-hook or ringing, including a missing extra, is treated
        // as idle.
        String stateStr = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        int state = TelephonyManager.CALL_STATE_IDLE;
        if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(stateStr)) {
            state = TelephonyManager.CALL_STATE_OFFHOOK;
        } else if (TelephonyManager.EXTRA_STATE_RINGING.equals(stateStr)) {
            state = TelephonyManager.CALL_STATE_RINGING;
        }
        onCallStateChanged(context, state, number);
    }

    protected abstract void onIncomingCallReceived(Context ctx, String number, Date start);

    protected abstract void onIncomingCallAnswered(Context ctx, String number, Date start);

    protected abstract void onIncomingCallEnded(Context ctx, String number, Date start, Date end);

    protected abstract void onOutgoingCallStarted(Context ctx, String number, Date start);

    protected abstract void onOutgoingCallEnded(Context ctx, String number, Date start, Date end);

    protected abstract void onMissedCall(Context ctx, String number, Date start);

    private void onCallStateChanged(Context context, int state, String number) {
        if (lastState == state) {
            // With READ_CALL_LOG the phone sends each state twice, once without the number; when
            // the ringing one with the number comes second, the call is announced again with it.
            if (state == TelephonyManager.CALL_STATE_RINGING && savedNumber == null && number != null) {
                savedNumber = number;
                onIncomingCallReceived(context, number, callStartTime);
            }
            return;
        }
        // Example: an answered incoming call goes ringing (received, start t1), then off-hook
        // (answered, start t2), then idle (incoming ended with t2 and the current time).
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                isIncoming = true;
                callStartTime = new Date();
                savedNumber = number;
                onIncomingCallReceived(context, number, callStartTime);
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                // Off-hook that follows idle instead of ringing means this device placed the call.
                if (lastState == TelephonyManager.CALL_STATE_RINGING) {
                    isIncoming = true;
                    callStartTime = new Date();
                    onIncomingCallAnswered(context, savedNumber, callStartTime);
                } else {
                    isIncoming = false;
                    callStartTime = new Date();
                    onOutgoingCallStarted(context, savedNumber, callStartTime);
                }
                break;
            case TelephonyManager.CALL_STATE_IDLE:
                // Ringing straight to idle is reported as missed before isIncoming is considered,
                // so an unanswered call never reaches the ended callbacks.
                if (lastState == TelephonyManager.CALL_STATE_RINGING) {
                    onMissedCall(context, savedNumber, callStartTime);
                } else if (isIncoming) {
                    onIncomingCallEnded(context, savedNumber, callStartTime, new Date());
                } else {
                    onOutgoingCallEnded(context, savedNumber, callStartTime, new Date());
                }
                break;
        }
        // Stored after the callbacks so each transition is judged against the previous state. The
        // repeated-state path returns before it reaches this line.
        lastState = state;
    }
}
