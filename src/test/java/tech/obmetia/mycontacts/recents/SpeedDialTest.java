/*
 * Checks that calls count toward the speed-dial list on the recents tab, most-used first, and that
 * a speed-dial row opens the details screen with its entry. Taps on the contacts tab and on the
 * details call button each add to a contact's count. The rows helper pairs each listed name with
 * its tv_count text, so names and counts are asserted together.
 */
package tech.obmetia.mycontacts.recents;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.Tabs;
import tech.obmetia.mycontacts.activity.ContactsDetailsActivity;
import tech.obmetia.mycontacts.activity.MainActivity;
import tech.obmetia.mycontacts.db.SpeedDial;
import tech.obmetia.stubs.run.PhoneData;
import tech.obmetia.stubs.server.StandInServers;

@RunWith(RobolectricTestRunner.class)
public class SpeedDialTest {

    @Test
    public void callsCountInTheSpeedDialListMostUsedFirstAndARowOpensDetails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInServers.startAll();
        PhoneData.seed();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.CALL_PHONE);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();

        // Alice called twice and Carla once from the contacts tab.
        RecyclerView contacts = Tabs.select(main, R.id.navigation_contacts).getView().findViewById(R.id.rv_list);
        Ui.row(contacts, 0).performClick();
        Ui.row(contacts, 0).performClick();
        // Row 3 of the sorted contacts is Carla Rossi, giving counts of Alice 2 and Carla 1.
        Ui.row(contacts, 3).performClick();
        RecyclerView speedDial = Tabs.select(main, R.id.navigation_recents).getView().findViewById(R.id.rv_speed_dial);
        assertEquals(Arrays.asList("Alice Martin 2", "Carla Rossi 1"), rows(speedDial));

        // Drops the three call intents still queued, so the next started activity read is the one
        // the speed-dial row starts.
        shadowOf(app).clearNextStartedActivities();
        Ui.row(speedDial, 1).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(ContactsDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The details screen receives the entry as Gson JSON in "data", which decodes back to a
        // SpeedDial carrying Carla's number.
        SpeedDial carla = new Gson().fromJson(open.getStringExtra("data"), SpeedDial.class);
        assertEquals("+39 06 6982 1234", carla.getNumber());

        // Two calls from Carla's details; back on Recents she comes first.
        ContactsDetailsActivity details = Robolectric.buildActivity(ContactsDetailsActivity.class, open).setup().get();
        // Two more calls take Carla from 1 to 3, past Alice's 2.
        details.findViewById(R.id.ll_call_button_holder).performClick();
        details.findViewById(R.id.ll_call_button_holder).performClick();
        // Pausing and resuming the main screen makes recents show the speed dial again, now with
        // Carla first.
        controller.pause().resume();
        assertEquals(Arrays.asList("Carla Rossi 3", "Alice Martin 2"), rows(speedDial));
    }

    /**
     * Uses rows.size() as the position of the current row, since the list grows by one each pass;
     * Ui.rows has laid out every row before the loop reads them.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (String name : Ui.rows(list)) {
            rows.add(name + " " + ((TextView) Ui.row(list, rows.size()).findViewById(R.id.tv_count)).getText());
        }
        return rows;
    }
}
