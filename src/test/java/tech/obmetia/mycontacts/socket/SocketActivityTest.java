/*
 * Runs SocketActivity against the in-process echo WebSocket server. The server starts first, and
 * the test waits until the greeting and the button's first answer have reached it. It then clicks
 * the button and checks the displayed reply, and finally destroys the activity and waits for the
 * server to count no open connections.
 */
package tech.obmetia.mycontacts.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import tech.obmetia.mycontacts.Wait;
import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.activity.SocketActivity;
import tech.obmetia.stubs.server.EchoWebSocketServer;

@RunWith(RobolectricTestRunner.class)
public class SocketActivityTest {
    @Test
    public void greetsOnOpenAndShowsTheAnswerToTheButtonWithTheTime() throws Exception {
        // Started before the activity is built, so the connection the activity opens finds a
        // listener.
        EchoWebSocketServer.start();
        ActivityController<SocketActivity> controller = Robolectric.buildActivity(SocketActivity.class).setup();
        SocketActivity activity = controller.get();
        TextView tv = activity.findViewById(R.id.tv);
        // The greeting's echo, once shown, presses the button: the server then receives "1".
        Wait.until(() -> EchoWebSocketServer.received().contains("Hello World!") && EchoWebSocketServer.received().contains("1"));

        // Taken before the click, so the shown time can be bounded on both sides.
        long before = System.currentTimeMillis();
        activity.findViewById(R.id.bt).performClick();
        // The text is "1 " followed by milliseconds, and substring(2) drops those two characters,
        // so "1 12345" gives 12345.
        Wait.until(() -> tv.getText().toString().startsWith("1 ")
                && Long.parseLong(tv.getText().toString().substring(2)) >= before);
        assertTrue(Long.parseLong(tv.getText().toString().substring(2)) <= System.currentTimeMillis());

        // Leaving the screen closes its socket for good.
        assertEquals(1, EchoWebSocketServer.connections());
        controller.pause().stop().destroy();
        Wait.until(() -> EchoWebSocketServer.connections() == 0);
    }
}
