/*
 * Reacts to the phone-state callbacks of its base receiver to show and hide a caller-information
 * overlay. While caller ID is enabled in preferences, the start of a call launches
 * CallInfoWindowService with the number. Answering, ending or missing a call stops that service.
 * On a missed call with contacts permission, it looks up the contact's name. It then either hands
 * an alert to the live CallerIDActivity through its static instance or launches that activity.
 */
package tech.obmetia.mycontacts.service;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.Date;

import tech.obmetia.mycontacts.activity.CallerIDActivity;
import tech.obmetia.mycontacts.broadcastReceiver.PhonecallReceiver;
import tech.obmetia.mycontacts.dto.missedCallAlert.MissedCallAlertDto;
import tech.obmetia.mycontacts.utils.Constants;

public class CallReceiver extends PhonecallReceiver {

    //--------------------for incoming calls----------------------
    @Override
    protected void onIncomingCallReceived(final Context ctx, final String number, Date start) {

        // Unlike the outgoing path, this path makes no overlay-permission check, and both SDK
        // branches below start the service the same way.
        if (Constants.getSharedPreferences(ctx).isCallerIdEnabled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // From Android O on, starting a service from the background needs
                // startForegroundService, and that service must then call startForeground
                // promptly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ctx.startForegroundService(new Intent(ctx, CallInfoWindowService.class).putExtra("number", number));
                } else {
                    ctx.startService(new Intent(ctx, CallInfoWindowService.class).putExtra("number", number));
                }
            } else {
                // start the call alert window service
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ctx.startForegroundService(new Intent(ctx, CallInfoWindowService.class).putExtra("number", number));
                } else {
                    ctx.startService(new Intent(ctx, CallInfoWindowService.class).putExtra("number", number));
                }
            }
        }
    }

    @Override
    protected void onIncomingCallAnswered(Context ctx, String number, Date start) {
        // stopService on a service that is not running just returns false, so these stop calls are
        // harmless when caller ID is off.
        ctx.stopService(new Intent(ctx, CallInfoWindowService.class));
    }

    @Override
    protected void onIncomingCallEnded(Context ctx, String number, Date start, Date end) {
        ctx.stopService(new Intent(ctx, CallInfoWindowService.class));
    }

    //-----------------------------for outgoing calls-----------------
    @Override
    protected void onOutgoingCallStarted(final Context ctx, final String number, Date start) {
        if (Constants.getSharedPreferences(ctx).isCallerIdEnabled()) {
            // check if has PERMISSION_GRANTED to start alert window service
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Without overlay permission on M and above, the outgoing call gets no window and
                // no error.
                if (Settings.canDrawOverlays(ctx)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ctx.startForegroundService(new Intent(ctx, CallInfoWindowService.class).putExtra("number", number));
                    } else {
                        ctx.startService(new Intent(ctx, CallInfoWindowService.class).putExtra("number", number));
                    }
                }
            } else {
                // start the call alert window service
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ctx.startForegroundService(new Intent(ctx, CallInfoWindowService.class).putExtra("number", number));
                } else {
                    ctx.startService(new Intent(ctx, CallInfoWindowService.class).putExtra("number", number));
                }
            }
        }
    }

    @Override
    protected void onOutgoingCallEnded(Context ctx, String number, Date start, Date end) {
        ctx.stopService(new Intent(ctx, CallInfoWindowService.class));
    }

    //-----------------------------missed calls----------------
    @Override
    protected void onMissedCall(final Context ctx, final String number, Date start) {
        // stop the service in case it's running
        ctx.stopService(new Intent(ctx, CallInfoWindowService.class));

        // Without READ_CONTACTS, a missed call only stops the overlay service.
        if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            final String contactName = getContactName(number, ctx);
            try {
                // Checks whether any task is rooted at CallerIDActivity, and if so delivers the
                // alert in place instead of starting a new activity.
                if (isActivityRunning(CallerIDActivity.class, ctx)) {
                    MissedCallAlertDto alertDto = new MissedCallAlertDto();
                    alertDto.setNumber(number);
                    alertDto.setName(contactName);
                    // Date.toString() gives the default format, for example "Mon Jan 01 10:00:00
                    // GMT 2024".
                    alertDto.setTime(start.toString());
                    // The task can exist while the static instance is null, and in that case the
                    // alert is dropped.
                    if (CallerIDActivity.instance != null) {
                        CallerIDActivity.instance.onMissedCall(alertDto);
                    }
                } else {
                    // FLAG_ACTIVITY_NEW_TASK is required because a receiver context is not an
                    // activity.
                    ctx.startActivity(new Intent(ctx, CallerIDActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("number", number));
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Looks the number up through PhoneLookup's filter URI and returns the first match's display
     * name. It returns "" when there is no match or the query returns a null cursor.
     */
    public String getContactName(final String phoneNumber, Context context) {
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
        String[] projection = new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME};
        String contactName = "";
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                contactName = cursor.getString(0);
            }
            cursor.close();
        }
        return contactName;
    }

    /**
     * Compares the class's canonical name, ignoring case, against each running task's base
     * activity and returns true on the first match. From Android 5.0 on, getRunningTasks reports
     * only the caller's own tasks.
     */
    protected Boolean isActivityRunning(Class activityClass, Context ctx) {
        ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningTaskInfo task : activityManager.getRunningTasks(Integer.MAX_VALUE))
            if (activityClass.getCanonicalName().equalsIgnoreCase(task.baseActivity.getClassName()))
                return true;

        return false;
    }
}
