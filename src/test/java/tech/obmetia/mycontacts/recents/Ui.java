/*
 * Helpers the recents tests share to act on screens as a user would: lay out and read list rows,
 * find a row view, read or tap items of the popup menu showing now, and confirm a dialog. The list
 * helpers force a layout first, so they read the current adapter data with no real screen. The
 * menu helpers find the popup's ListView by walking its view tree.
 */
package tech.obmetia.mycontacts.recents;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import tech.obmetia.mycontacts.R;

/** What a user's eye and finger do on these screens: wait, read list rows, pick menu items, confirm. */
public final class Ui {

    private Ui() {
    }

    /** Lays the list out on a tall screen and reads each row: its tv_name text, or "-" for a divider. */
    public static List<String> rows(RecyclerView list) {
        // Exact specs of 1080 by 20000 pixels give the RecyclerView room to bind every row in one
        // pass, so a child's index equals its adapter position while the list fits in that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            // A row with no tv_name, such as a divider, reads as "-".
            rows.add(name == null ? "-" : name.getText().toString());
        }
        return rows;
    }

    public static View row(RecyclerView list, int position) {
        // Laying out first makes sure the child views exist and match the current data before one
        // is picked by index.
        rows(list);
        return list.getChildAt(position);
    }

    /** Taps the item with this title in the popup menu showing now. */
    static void chooseMenuItem(String title) {
        // Reads the most recently shown popup window, so it must follow the tap that opened the
        // menu.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView menu = findList(popup.getContentView());
        ListAdapter adapter = menu.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (title.equals(String.valueOf(((android.view.MenuItem) adapter.getItem(i)).getTitle()))) {
                // The click goes through the ListView by position and id, with no item view
                // passed.
                menu.performItemClick(null, i, adapter.getItemId(i));
                return;
            }
        }
        // A missing title fails the test instead of tapping nothing.
        throw new AssertionError("no menu item " + title);
    }

    static List<String> menuTitles() {
        ListAdapter adapter = findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.add(String.valueOf(((android.view.MenuItem) adapter.getItem(i)).getTitle()));
        }
        return titles;
    }

    /** Presses "yes" on the confirmation dialog showing now. */
    static void confirm() {
        // Takes the latest shown dialog, which must be an androidx AlertDialog, and taps its
        // positive button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the button posts, so its effects are visible when
        // confirm returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search of the view tree for the first ListView, returning null when there is
     * none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
