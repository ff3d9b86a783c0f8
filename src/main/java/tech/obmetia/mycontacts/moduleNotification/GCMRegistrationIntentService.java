/*
 * Fetches a GCM instance-ID token on the IntentService worker thread, saves it in the app's
 * preferences, then sends it with the stored number to the server through the API service. The
 * send is enqueued asynchronously and neither outcome is acted on; if getting the token throws,
 * nothing is saved or sent.
 */
package tech.obmetia.mycontacts.moduleNotification;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tech.obmetia.mycontacts.utils.Constants;

/*
* This Class is used to make GCM token. (register token used in Notifications)
* */
public class GCMRegistrationIntentService extends IntentService {
    public static final String REGISTRATION_SUCCESS = "RegistrationSuccess";
    public static final String REGISTRATION_ERROR = "RegistrationError";
    SharedPreferences sp;
    SharedPreferences.Editor editor;

    public GCMRegistrationIntentService() {
        super("");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            InstanceID instanceID = InstanceID.getInstance(getApplicationContext());
            String senderId = "YOUR_GCM_SENDER_ID";
            // getToken blocks on the network, which is allowed here because onHandleIntent runs
            // off the main thread.
            String token = instanceID.getToken(senderId, GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);
            // Saved before the send, so the token is kept even if the request later fails.
            Constants.getSharedPreferences(GCMRegistrationIntentService.this).setToken(token);
            setUserTokenAndNumber(token);

        } catch (Exception e) {
        }
    }

    private void setUserTokenAndNumber(String token) {
        Constants.getApiService().setUserTokenAndNumber(token,
                Constants.getSharedPreferences(GCMRegistrationIntentService.this).getNumber()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }
}
