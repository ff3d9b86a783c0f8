package tech.obmetia.mycontacts.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tech.obmetia.mycontacts.Wait;
import tech.obmetia.mycontacts.dto.createUser.LoginResponseDto;
import tech.obmetia.mycontacts.moduleNotification.GCMRegistrationIntentService;
import tech.obmetia.mycontacts.moduleNotification.GCMTokenRefreshListenerService;
import tech.obmetia.mycontacts.utils.Constants;
import tech.obmetia.stubs.server.ApiServer;
import tech.obmetia.stubs.server.StandInServers;

@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {

    @Test
    public void refreshedTokenIsStoredAndSentWithTheNumber() throws Exception {
        StandInServers.startAll();
        ApiServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        LoginResponseDto.User user = new LoginResponseDto.User();
        user.setName("Me");
        user.setPhone("+12025550100");
        Constants.getSharedPreferences(app).setUser(user);

        // The push host tells the app its token changed.
        Robolectric.buildService(GCMTokenRefreshListenerService.class,
                new Intent("com.google.android.gms.iid.InstanceID")).create().startCommand(0, 1);
        // Robolectric records service starts instead of running them, so the test takes the
        // recorded intent and checks its target.
        Intent registration = shadowOf(app).getNextStartedService();
        assertEquals(GCMRegistrationIntentService.class.getName(), registration.getComponent().getClassName());
        // Runs the registration service with the recorded intent; startCommand takes flags 0 and
        // start id 1.
        Robolectric.buildService(GCMRegistrationIntentService.class, registration).create().startCommand(0, 1);

        Wait.until(() -> ApiServer.tokenOf("+12025550100") != null);
        String token = Constants.getSharedPreferences(app).getToken();
        assertNotNull(token);
        // The locally stored token and the one sent to the server with the number must be
        // identical.
        assertEquals(token, ApiServer.tokenOf("+12025550100"));
    }
}
