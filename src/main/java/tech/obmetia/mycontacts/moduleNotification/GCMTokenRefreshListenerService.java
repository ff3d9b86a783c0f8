package tech.obmetia.mycontacts.moduleNotification;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

/*GCM Token Refresh Notification. It fetches new token and send it to server*/
public class GCMTokenRefreshListenerService extends InstanceIDListenerService {
    /**
     * When the token is refreshed, registration runs again so the server receives the new token.
     */
    @Override
    public void onTokenRefresh() {
        Intent intent = new Intent(this, GCMRegistrationIntentService.class);
        startService(intent);
    }
}
