package tech.obmetia.mycontacts.calllogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import tech.obmetia.mycontacts.Wait;
import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.activity.SearchNumberActivity;
import tech.obmetia.stubs.server.ApiServer;
import tech.obmetia.stubs.server.StandInServers;

@RunWith(RobolectricTestRunner.class)
public class SearchNumberActivityTest {

    private SearchNumberActivity activity;

    @Before
    public void setUp() throws Exception {
        StandInServers.startAll();
        ApiServer.reset();
        activity = Robolectric.buildActivity(SearchNumberActivity.class, MainMenu.open(R.id.action_search_number)).setup().get();
    }

    private void search(String number) {
        ((EditText) activity.findViewById(R.id.et_number)).setText(number);
        activity.findViewById(R.id.bt_search).performClick();
    }
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheNameAndNumberTheServerFindsUntilANumberItDoesNot() throws Exception {
        search("+15550100");
        // The answer comes back from the server, so the test polls until the name field is filled.
        Wait.until(() -> !text(R.id.tv_name).isEmpty());
        assertEquals("Seed Alice", text(R.id.tv_name));
        assertEquals("+15550100", text(R.id.tv_number));
        View result = activity.findViewById(R.id.ll_search_result_holder);
        assertEquals(View.VISIBLE, result.getVisibility());

        // A second search for an unknown number hides the panel that the first search made
        // visible.
        search("+15559999");
        Wait.until(() -> "Could not found information of this number".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, result.getVisibility());
    }

    @Test
    public void shortNumberIsNotSentAndAnUnknownOneIsNotFound() throws Exception {
        // A three-digit number is rejected on the device. Its toast is checked without waiting,
        // and ApiServer must have recorded no getInfoByNumber request.
        search("123");
        assertEquals("Number is invalid", ShadowToast.getTextOfLatestToast());
        assertTrue(ApiServer.received("getInfoByNumber").isEmpty());

        search("+15559999");
        Wait.until(() -> "Could not found information of this number".equals(ShadowToast.getTextOfLatestToast()));
        // The name field is still empty after the failed lookup.
        assertEquals("", text(R.id.tv_name));
    }
}
