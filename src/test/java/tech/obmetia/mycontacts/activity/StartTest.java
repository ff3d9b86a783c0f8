/*
 * Robolectric tests of how the app starts up. A dial intent sent to StarterActivity opens
 * MainActivity only when the app is the default dialer and every permission in PERMISSIONS is
 * granted; otherwise it opens PermissionActivity. Either way the dialled number travels on as the
 * "phone" extra. The tests also cover PermissionActivity continuing to MainActivity,
 * MainActivity's tabs, and a "phone" extra opening DialPadActivity. setUp prepares the passing
 * case before each test, so each test only has to undo one condition.
 */
package tech.obmetia.mycontacts.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.telecom.TelecomManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.Tabs;
import tech.obmetia.mycontacts.Wait;
import tech.obmetia.mycontacts.activity.fragments.ChatFragment;
import tech.obmetia.mycontacts.activity.fragments.ContactsFragment;
import tech.obmetia.mycontacts.activity.fragments.SpeedDialFragment;
import tech.obmetia.mycontacts.recents.Ui;
import tech.obmetia.stubs.run.PhoneData;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * These are the permissions granted in setUp. Denying READ_PHONE_STATE alone is already enough
     * to send a dial launch to the permission screen.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG,
            Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE};

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Seeding happens before any activity is built, so the contacts and call log screens have
        // rows to load.
        PhoneData.seed();
        defaultDialer(app.getPackageName());
        // The app's own package is made the default dialer. Tests that need another dialer, or
        // none, override this.
        shadowOf(app).grantPermissions(PERMISSIONS);
    }

    private void defaultDialer(String pkg) {
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage(pkg);
    }

    /**
     * setup() takes StarterActivity through create, start and resume. The tel: URI carries
     * "5551234", and the started intent's "phone" extra is expected to hold just the digits,
     * without the tel: scheme.
     */
    private Intent launchFromDial() {
        Robolectric.buildActivity(StarterActivity.class,
                new Intent(Intent.ACTION_DIAL, Uri.parse("tel:5551234"))).setup();
        // This removes the intent from the recorded queue, so a second launch in the same test
        // reads its own intent and not the first one.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void defaultDialerWithAllPermissionsOpensMainWithThePhone() {
        Intent next = launchFromDial();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5551234", next.getStringExtra("phone"));
    }

    @Test
    public void defaultDialerWithOnePermissionMissingOpensPermissionScreen() {
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        Intent next = launchFromDial();
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5551234", next.getStringExtra("phone"));
    }

    @Test
    public void notTheDefaultDialerOrNoneSetOpensPermissionScreenWithThePhone() {
        // Another package is the default dialer, while all permissions stay granted.
        defaultDialer("com.android.dialer");
        Intent next = launchFromDial();
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5551234", next.getStringExtra("phone"));
        // A null package means no default dialer is set, and that case routes the same way.
        defaultDialer(null);
        assertEquals(PermissionActivity.class.getName(), launchFromDial().getComponent().getClassName());
    }

    @Test
    public void permissionScreenTicksAndContinuesToMain() {
        defaultDialer("com.android.dialer");
        // The activity is built directly with a "phone" extra, while the app is not the default
        // dialer.
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class,
                new Intent(app, PermissionActivity.class).putExtra("phone", "5551234")).setup().get();
        // The default-app tick is hidden because another package is the default dialer. The
        // contacts tick shows because setUp granted the contacts permissions.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ivDefaultAppDone).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivContactsDone).getVisibility());

        // Continue still moves on to MainActivity even though the default-app tick is missing. It
        // passes the number along and finishes the permission screen.
        activity.findViewById(R.id.btContinue).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5551234", next.getStringExtra("phone"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mainTabsKeepTheirFragmentsRecentsItsCallLogAndContactsListsThePhonesContacts() {
        // No "phone" extra is given, so no dial pad is started and the recents tab is shown first.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The permission holder stays hidden because setUp granted every permission.
        assertEquals(View.GONE, activity.findViewById(R.id.llPermissionHolder).getVisibility());
        Fragment recents = Tabs.shown(activity);
        assertTrue(recents instanceof SpeedDialFragment);
        RecyclerView calls = recents.getView().findViewById(R.id.rv_list);
        // The call log loads in the background, so the main looper runs until the grouped row
        // appears. Its call count is shown in parentheses.
        Wait.until(() -> Ui.rows(calls).contains("Alice Martin(2)"));
        // This snapshot is compared after coming back to the tab, to show that the recents
        // fragment keeps its list.
        List<String> callRows = Ui.rows(calls);

        Fragment contacts = Tabs.select(activity, R.id.navigation_contacts);
        assertTrue(contacts instanceof ContactsFragment);
        RecyclerView list = contacts.getView().findViewById(R.id.rv_list);
        // Five seeded contacts, Bob with two numbers; a tap on Alice calls her and makes her speed-dial entry.
        assertEquals(6, list.getAdapter().getItemCount());
        Ui.row(list, 0).performClick();

        // Switching back shows the same fragment again, without recreating it. Its call rows are
        // unchanged, and its speed-dial list now holds only the contact that was tapped.
        View back = Tabs.select(activity, R.id.navigation_recents).getView();
        assertEquals(callRows, Ui.rows(back.findViewById(R.id.rv_list)));
        assertEquals(Collections.singletonList("Alice Martin"), Ui.rows(back.findViewById(R.id.rv_speed_dial)));

        assertTrue(Tabs.select(activity, R.id.navigation_chat) instanceof ChatFragment);
    }

    @Test
    public void phoneExtraOpensTheDialPadWithIt() {
        // A MainActivity intent that carries "phone" makes the activity start DialPadActivity at
        // once, forwarding the number.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("phone", "5551234")).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DialPadActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5551234", next.getStringExtra("phone"));
    }
}
