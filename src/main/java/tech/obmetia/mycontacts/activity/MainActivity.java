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
        binding.llPermissionHolder.setVisibility(View.GONE);
        binding.llAppHolder.setVisibility(View.VISIBLE);
        setSupportActionBar(binding.toolbar);
        // The toolbar shows the app name in tv_title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.navView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                if (item.getItemId() == R.id.navigation_contacts) {
                    showFragment(new ContactsFragment());
                } else if (item.getItemId() == R.id.navigation_chat) {
                    showFragment(new ChatFragment());
                } else {
                    showFragment(new SpeedDialFragment());
                }
                return true;
            }
        });
        if (savedInstanceState == null) {
            showFragment(new SpeedDialFragment());
        }

        String phone = getIntent().getStringExtra("phone");
        if (phone != null && !phone.isEmpty()) {
            startActivity(new Intent(this, DialPadActivity.class).putExtra("phone", phone));
        }

        if (Constants.getSharedPreferences(this).isCallerIdEnabled()) {
            startService(new Intent(this, CallerIDService.class));
        }
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_fragmentContainer, fragment)
                .commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                EventBus.getDefault().post(new SearchContacts(query));
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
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
        if (screen == null) {
            return super.onOptionsItemSelected(item);
        }
        startActivity(new Intent(this, screen));
        return true;
    }
}
