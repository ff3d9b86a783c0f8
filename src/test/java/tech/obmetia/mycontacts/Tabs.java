package tech.obmetia.mycontacts;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import tech.obmetia.mycontacts.activity.MainActivity;

/** The main screen's bottom navigation, as a user taps it: each tab keeps its fragment, hidden while another shows. */
public final class Tabs {

    private Tabs() {
    }

    /** Taps the tab and gives the fragment shown now. */
    public static Fragment select(MainActivity main, int item) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(item);
        return shown(main);
    }

    public static Fragment shown(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        throw new AssertionError("no tab shown");
    }
}
