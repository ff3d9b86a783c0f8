/*
 * CallBlockerActivity, opened from the main menu, adds contacts chosen through an ACTION_PICK on
 * phone numbers. It stores them through Constants.getDBHelper with today's date and lists them
 * newest first. A long press removes one entry, and a menu item clears them all, from both the
 * list and the database.
 */
package tech.obmetia.mycontacts.calllogs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.activity.CallBlockerActivity;
import tech.obmetia.mycontacts.db.BlockedContacts;
import tech.obmetia.mycontacts.utils.Constants;
import tech.obmetia.stubs.run.PhoneData;

@RunWith(RobolectricTestRunner.class)
public class CallBlockerActivityTest {

    private CallBlockerActivity activity;

    /** Taps Add and answers the pick with the data row of this number, as the phone's contacts picker does. */
    private void addPicked(String number) {
        activity.findViewById(R.id.bt_add).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(Phone.CONTENT_URI, pick.intent.getData());
        // The seeded number has to match Phone.NUMBER exactly, as stored. Its row id becomes a
        // ContactsContract.Data URI, which is what the activity receives as the picked result.
        try (Cursor phone = activity.getContentResolver().query(Phone.CONTENT_URI, new String[]{Phone._ID},
                Phone.NUMBER + " = ?", new String[]{number}, null)) {
            phone.moveToFirst();
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                    new Intent().setData(ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, phone.getLong(0))));
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void pickedContactsAreStoredListedNewestFirstRemovedAndCleared() {
        PhoneData.seed();
        // PhoneData.seed() runs before the activity is built.
        activity = Robolectric.buildActivity(CallBlockerActivity.class, MainMenu.open(R.id.action_call_blocker)).setup().get();
        addPicked("(202) 555-0178");
        addPicked("+39 06 6982 1234");

        // Stored and shown dates use dd/MM/yy for the day the entry was added.
        String today = new SimpleDateFormat("dd/MM/yy").format(new Date());
        List<BlockedContacts> stored = Constants.getDBHelper(activity).getBlackList();
        // Spaces are removed from stored numbers: "+39 06 6982 1234" becomes "+390669821234" and
        // "(202) 555-0178" becomes "(202)555-0178". getBlackList returns the latest addition
        // first.
        assertEquals("+390669821234", stored.get(0).getNumber());
        assertEquals("(202)555-0178", stored.get(1).getNumber());
        assertEquals(today, stored.get(1).getDate());

        ListView list = activity.findViewById(R.id.lv_list);
        View newest = list.getAdapter().getView(0, null, list);
        // The name shown for the row comes from the contact that owns the number.
        assertEquals("Carla Rossi", text(newest, R.id.tv_name));
        assertEquals("+390669821234", text(newest, R.id.tv_number));
        assertEquals(today, text(newest, R.id.tv_date));
        assertEquals("Bob Chen", text(list.getAdapter().getView(1, null, list), R.id.tv_name));
        // The long press opens a popup whose only item is "Remove". Choosing it removes the entry
        // from the adapter and from the database.
        newest.performLongClick();
        assertEquals(Collections.singletonList("Remove"), Popups.titles());
        Popups.click("Remove");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Bob Chen", text(list.getAdapter().getView(0, null, list), R.id.tv_name));
        assertEquals("(202)555-0178", Constants.getDBHelper(activity).getBlackList().get(0).getNumber());
        assertEquals(1, Constants.getDBHelper(activity).getBlackList().size());

        // The clear-all menu item empties both the list and the stored black list.
        shadowOf(activity).clickMenuItem(R.id.menu_remove_alL_contacts);
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(0, Constants.getDBHelper(activity).getBlackList().size());
    }
}
