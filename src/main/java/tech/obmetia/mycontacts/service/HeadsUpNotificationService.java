package tech.obmetia.mycontacts.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Has no behaviour of its own. It only gets started and stopped by name.
 */
public class HeadsUpNotificationService extends Service {

    public HeadsUpNotificationService() {
    }

    /**
     * Returning null means bind requests never get a connection.
     */
    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        return null;
    }
}
