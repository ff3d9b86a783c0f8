/*
 * These helpers reach the latest popup menu through Robolectric's record of the most recent popup
 * window, treating its content view as a ListView of MenuItem entries.
 */
package tech.obmetia.mycontacts.calllogs;

import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The items of the popup menu shown last, as a user sees and taps them. */
final class Popups {

    private Popups() {
    }

    private static ListView list() {
        return (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    static List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list().getAdapter().getCount(); i++) {
            titles.add(String.valueOf(((MenuItem) list().getAdapter().getItem(i)).getTitle()));
        }
        return titles;
    }

    /**
     * A missing title gives index -1, which is passed on unchecked. The same index serves as
     * position and id, and no row view is given.
     */
    static void click(String title) {
        int i = titles().indexOf(title);
        list().performItemClick(null, i, i);
    }
}
