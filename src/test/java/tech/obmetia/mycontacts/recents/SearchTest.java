/*
 * Checks the contact search screen. The first test reaches it through the main screen's search
 * menu item and builds SearchActivity from the intent that was started. It then checks the full
 * list, filtering by part of a name with the match in bold, clearing, and the call, message and
 * back buttons. The second opens search directly, adds a contact to the provider while it is
 * showing and recreates the activity, expecting seven rows each time, with no duplicates.
 */
package tech.obmetia.mycontacts.recents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Typeface;
import android.provider.ContactsContract;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import tech.obmetia.mycontacts.Wait;
import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.activity.MainActivity;
import tech.obmetia.mycontacts.activity.SearchActivity;
import tech.obmetia.mycontacts.utils.Constants;
import tech.obmetia.stubs.run.PhoneData;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void searchListsAllThenFiltersByNameMarkingTheKeyAndItsButtonsAct() {
        Application app = RuntimeEnvironment.getApplication();
        PhoneData.seed();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_search_contacts);
        // Robolectric records the started intent without launching it, so the search screen is
        // built from that recorded intent.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = search.findViewById(R.id.rv_list);
        EditText field = search.findViewById(R.id.et_search);
        // The list fills after setup, so the test waits for all six seeded rows.
        Wait.until(() -> Ui.rows(list).size() == 6);

        // Matching ignores case: "aR" matches the "ar" in Martin and in Carla, and no other seeded
        // name.
        field.setText("aR");
        assertEquals(Arrays.asList("Alice Martin", "Carla Rossi"), Ui.rows(list));
        Spanned name = (Spanned) ((TextView) Ui.row(list, 0).findViewById(R.id.tv_name)).getText();
        StyleSpan bold = name.getSpans(0, name.length(), StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, bold.getStyle());
        // The bold span covers the match as it appears in the name, lower case, not as typed.
        assertEquals("ar", name.subSequence(name.getSpanStart(bold), name.getSpanEnd(bold)).toString());
        field.setText("xyz");
        // A key with no match empties the list; the clear button below brings back all six rows.
        assertTrue(Ui.rows(list).isEmpty());
        search.findViewById(R.id.ib_clear).performClick();
        assertEquals(6, Ui.rows(list).size());

        // Row 3 of the unfiltered sorted list is Carla Rossi; calling her also puts her at the
        // head of the speed-dial store.
        Ui.row(list, 3).findViewById(R.id.ib_call).performClick();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // Spaces become %20 and the plus %2B in the tel URI.
        assertEquals("tel:%2B39%2006%206982%201234", call.getDataString());
        assertEquals("Carla Rossi", Constants.getDBHelper(app).getSpeedDial().get(0).getName());
        Ui.row(list, 3).findViewById(R.id.ib_message).performClick();
        assertEquals("sms:%2B39%2006%206982%201234", shadowOf(app).getNextStartedActivity().getDataString());

        search.findViewById(R.id.ib_back).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void aChangedContactListAndARotationListEachContactOnce() {
        Application app = RuntimeEnvironment.getApplication();
        PhoneData.seed();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class).setup();
        RecyclerView list = search.get().findViewById(R.id.rv_list);
        Wait.until(() -> Ui.rows(list).size() == 6);

        ContentValues zoe = new ContentValues();
        // Contact 99 goes straight into the Data table with a display name and a number while
        // search is showing.
        zoe.put(ContactsContract.Data.CONTACT_ID, 99);
        zoe.put(ContactsContract.Data.RAW_CONTACT_ID, 99);
        zoe.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        zoe.put(ContactsContract.Data.DISPLAY_NAME, "Zoe Park");
        zoe.put(ContactsContract.Data.DATA1, "+15550199");
        app.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, zoe);
        // The list picks the change up with no user action, growing from six to seven rows.
        Wait.until(() -> Ui.rows(list).size() == 7);

        // After recreate the new activity's list is read, and it must still show seven rows, not
        // the old rows plus a fresh load.
        search.recreate();
        RecyclerView shown = search.get().findViewById(R.id.rv_list);
        Wait.until(() -> Ui.rows(shown).size() == 7);
    }
}
