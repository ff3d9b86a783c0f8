package tech.obmetia.mycontacts.socket;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.activity.SocketActivity;
import tech.obmetia.stubs.server.EchoWebSocketServer;

@RunWith(RobolectricTestRunner.class)
public class SocketActivityTest {

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void greetsOnOpenAndShowsTheAnswerToTheButtonWithTheTime() throws Exception {
        EchoWebSocketServer.start();
        SocketActivity activity = Robolectric.buildActivity(SocketActivity.class).setup().get();
        TextView tv = activity.findViewById(R.id.tv);
        // The greeting's echo, once shown, presses the button: the server then receives "1".
        waitFor(() -> EchoWebSocketServer.received().contains("Hello World!") && EchoWebSocketServer.received().contains("1"));

        long before = System.currentTimeMillis();
        activity.findViewById(R.id.bt).performClick();
        waitFor(() -> tv.getText().toString().startsWith("1 ")
                && Long.parseLong(tv.getText().toString().substring(2)) >= before);
        assertTrue(Long.parseLong(tv.getText().toString().substring(2)) <= System.currentTimeMillis());
    }
}
