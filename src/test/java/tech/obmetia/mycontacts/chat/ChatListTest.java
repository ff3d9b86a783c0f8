package tech.obmetia.mycontacts.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static tech.obmetia.mycontacts.chat.ChatTestSupport.row;
import static tech.obmetia.mycontacts.chat.ChatTestSupport.storeUser;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import tech.obmetia.mycontacts.Wait;
import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.Tabs;
import tech.obmetia.mycontacts.activity.MainActivity;
import tech.obmetia.mycontacts.activity.openChat.CreateUserActivity;
import tech.obmetia.mycontacts.activity.openChat.HomeActivity;
import tech.obmetia.mycontacts.eventBus.Online;
import tech.obmetia.mycontacts.utils.Constants;
import tech.obmetia.stubs.run.PhoneData;
import tech.obmetia.stubs.server.ApiServer;
import tech.obmetia.stubs.server.StandInServers;

@RunWith(RobolectricTestRunner.class)
public class ChatListTest {

    private Application app;
    private ActivityController<MainActivity> host;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandInServers.startAll();
        ApiServer.reset();
        PhoneData.seed();
    }

    @After
    public void tearDown() {
        // host is set only by openChatList, so every test has to open the chat list before
        // tearDown runs.
        host.pause().stop().destroy();
    }

    private RecyclerView openChatList() {
        host = Robolectric.buildActivity(MainActivity.class).setup();
        // The list is looked up inside the view of the selected chat tab, not in the activity.
        return Tabs.select(host.get(), R.id.navigation_chat).getView().findViewById(R.id.rv_list);
    }

    private String name(RecyclerView rv, int position) {
        // row() lays the list out first, so the holder for that position exists.
        return ((TextView) row(rv, position).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void withoutAUserTheSignUpScreenOpensAndStoresTheUser() throws Exception {
        openChatList();
        // No user is stored, so opening the tab itself starts the sign-up screen.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CreateUserActivity.class.getName(), next.getComponent().getClassName());

        final CreateUserActivity signUp = Robolectric.buildActivity(CreateUserActivity.class, next).setup().get();
        ((TextView) signUp.findViewById(R.id.et_name)).setText("Zoe Park");
        ((TextView) signUp.findViewById(R.id.et_number)).setText("+1 202-555-0100");
        signUp.findViewById(R.id.bt_login).performClick();

        // The sign-up screen finishes only after it has stored the user. The number is then read
        // back from preferences, and the name from what the stub server recorded.
        Wait.until(signUp::isFinishing);
        assertEquals("+1 202-555-0100", Constants.getSharedPreferences().getNumber());
        assertEquals("Zoe Park", ApiServer.userOf("+1 202-555-0100").get("name").getAsString());
    }

    @Test
    public void listsPlusNumbersFiltersInvitesPutsOnlineFirstAndOpensTheChat() {
        // Storing a user before opening stops the redirect, which is why no started activity is
        // expected.
        storeUser("Zoe Park", "+1 202-555-0100");
        RecyclerView rv = openChatList();
        assertNull(shadowOf(app).getNextStartedActivity());
        // Bob's "(202) 555-0178" and Dan's number have no "+"; Bob's "+1 202-555-0199" is listed.
        assertEquals(4, rv.getAdapter().getItemCount());
        assertEquals("Alice Martin", name(rv, 0));

        Toolbar toolbar = host.get().findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // Searching "ROSSI" keeps Carla Rossi, so the filter ignores case. Passing false applies
        // the query without submitting it.
        search.setQuery("ROSSI", false);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Carla Rossi", name(rv, 0));

        SwipeRefreshLayout ref = host.get().findViewById(R.id.ref);
        // The refresh listener is read through reflection from the mListener field and called
        // directly. A reload brings back all four rows despite the earlier filter.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(ref, "mListener").onRefresh();
        assertEquals(4, rv.getAdapter().getItemCount());

        // An Online event posted on the default EventBus for Emma's number moves her to the top.
        EventBus.getDefault().post(new Online("+44 20 7946 0958", true));
        assertEquals("Emma Wilson", name(rv, 0));

        host.get().findViewById(R.id.ll_invite).performClick();
        // The invite starts a chooser, whose wrapped EXTRA_INTENT is a SEND intent.
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());

        // Row 0 is now Emma. Tapping it opens the chat with her number and name as extras.
        row(rv, 0).performClick();
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("+44 20 7946 0958", chat.getStringExtra("number"));
        assertEquals("Emma Wilson", chat.getStringExtra("name"));
    }
}
