/*
 * A started service that immediately promotes itself to the foreground, with an ongoing
 * notification that opens MainActivity when tapped. Binding is not supported, so it can only be
 * started.
 */
package tech.obmetia.mycontacts.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.activity.MainActivity;

public class CallerIDService extends Service {
    private PendingIntent pendingIntent;
    private NotificationCompat.Builder builder;

    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startInBackground();
    }

    private void startInBackground() {
        Intent notificationIntent = new Intent(CallerIDService.this, MainActivity.class);
        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with request code 0, and
        // FLAG_IMMUTABLE is required when targeting Android 12 and later.
        pendingIntent = PendingIntent.getActivity(CallerIDService.this, 0,
                notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT
                        | PendingIntent.FLAG_IMMUTABLE);
        // On Android O and later the channel must exist before a notification can be posted on it,
        // so CallInfoWindowService's channel is created first.
        CallInfoWindowService.createChannel(this);
        builder = new NotificationCompat.Builder(CallerIDService.this, CallInfoWindowService.CHANNEL_ID);
        builder.setSmallIcon(R.drawable.ic_supervisor_account_white_24dp)
                .setContentTitle("My Contacts")
                .setContentText("Caller ID services is running")
                .setContentIntent(pendingIntent);
        // Uses notification id 1, the same id that HeadsUpNotificationActionReceiver cancels.
        startForeground(1,builder.build());
    }
}
