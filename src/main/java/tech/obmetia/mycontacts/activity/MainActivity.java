/*
 * Hosts the three tabs in one container and switches them through showFragment, which keeps each
 * tab's fragment once it is made. onCreate also passes a non-empty "phone" extra on to
 * DialPadActivity, and starts CallerIDService when the stored setting enables it. Search text is
 * not handled here: every submit and keystroke is posted on the default EventBus as a
 * SearchContacts event for whatever subscribes. Each of the other menu items opens one activity.
 */
package tech.obmetia.mycontacts.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.navigation.NavigationBarView;

import org.greenrobot.eventbus.EventBus;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.activity.fragments.ChatFragment;
import tech.obmetia.mycontacts.activity.fragments.ContactsFragment;
import tech.obmetia.mycontacts.activity.fragments.SpeedDialFragment;
import tech.obmetia.mycontacts.databinding.ActivityMainBinding;
import tech.obmetia.mycontacts.eventBus.SearchContacts;
import tech.obmetia.mycontacts.service.CallerIDService;
import tech.obmetia.mycontacts.utils.Constants;

/**
 * Main screen: the toolbar with its menu and search, and the bottom navigation between Recents,
 * Contacts and Chat.
 */
public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The layout has a permission holder and an app holder; this screen always shows the app
        // holder.
        binding.llPermissionHolder.setVisibility(View.GONE);
        binding.llAppHolder.setVisibility(View.VISIBLE);
        setSupportActionBar(binding.toolbar);
        // The toolbar shows the app name in tv_title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.navView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                showFragment(item.getItemId());
                return true;
            }
        });
        // Runs only on first creation. After recreation the fragment manager restores the tab
        // fragments with their shown and hidden state, and calling this would switch back to
        // Recents.
        if (savedInstanceState == null) {
            showFragment(R.id.navigation_recents);
        }

        String phone = getIntent().getStringExtra("phone");
        // PermissionActivity forwards this extra even when it is null; only a non-empty number
        // opens the dial pad.
        if (phone != null && !phone.isEmpty()) {
            startActivity(new Intent(this, DialPadActivity.class).putExtra("phone", phone));
        }

        // The service is only started here; turning the setting off is not acted on in this
        // screen.
        if (Constants.getSharedPreferences(this).isCallerIdEnabled()) {
            startService(new Intent(this, CallerIDService.class));
        }
    }

    /**
     * Each tab's fragment is made on its first showing and kept for the activity's life (so the
     * Recents call-log loader stays with its fragment); the others are hidden and held at STARTED,
     * so the shown one is resumed again (Recents then refreshes its speed-dial list).
     */
    private void showFragment(int tab) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Tags are the tab's menu id as text, which is how each tab's fragment is found again
        // later.
        for (int other : new int[]{R.id.navigation_recents, R.id.navigation_contacts, R.id.navigation_chat}) {
            Fragment shown = manager.findFragmentByTag(String.valueOf(other));
            if (other != tab && shown != null) {
                // Capping at STARTED pauses a hidden tab without stopping or destroying it.
                transaction.hide(shown).setMaxLifecycle(shown, Lifecycle.State.STARTED);
            }
        }
        Fragment fragment = manager.findFragmentByTag(String.valueOf(tab));
        if (fragment == null) {
            // Any id other than Contacts or Chat, Recents included, gets a SpeedDialFragment.
            fragment = tab == R.id.navigation_contacts ? new ContactsFragment()
                    : tab == R.id.navigation_chat ? new ChatFragment() : new SpeedDialFragment();
            transaction.add(R.id.main_fragmentContainer, fragment, String.valueOf(tab));
        }
        // Reselecting the shown tab just shows and resumes it again; commit applies the change
        // asynchronously.
        transaction.show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The action_search item's action view must be an androidx SearchView, or this cast fails.
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                EventBus.getDefault().post(new SearchContacts(query));
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Fires on every edit, including an empty string when the field is cleared, so
                // subscribers see each partial query.
                EventBus.getDefault().post(new SearchContacts(newText));
                return true;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        Class<?> screen = null;
        if (item.getItemId() == R.id.action_search_contacts) {
            screen = SearchActivity.class;
        } else if (item.getItemId() == R.id.action_search_number) {
            screen = SearchNumberActivity.class;
        } else if (item.getItemId() == R.id.action_call_blocker) {
            screen = CallBlockerActivity.class;
        } else if (item.getItemId() == R.id.action_block_list) {
            screen = BlockListActivity.class;
        } else if (item.getItemId() == R.id.action_call_log) {
            screen = CallLogActivity.class;
        } else if (item.getItemId() == R.id.action_dialer) {
            screen = DialerActivity.class;
        } else if (item.getItemId() == R.id.action_socket) {
            screen = SocketActivity.class;
        }
        // Unmatched items go to the default handling.
        if (screen == null) {
            return super.onOptionsItemSelected(item);
        }
        startActivity(new Intent(this, screen));
        return true;
    }
}
