/*
 * Exercises the dial pad screen: open starts DialPadActivity with an optional "phone" extra and
 * keeps its number field, and press taps keys by view id in the given order. The first test covers
 * the empty-input toast and the live list of contacts whose numbers contain the typed digits, with
 * the match highlighted. It also covers the long-press shortcuts and dialing. The second covers
 * editing a prefilled number at the cursor and over a selection.
 */
package tech.obmetia.mycontacts.recents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.activity.DialPadActivity;
import tech.obmetia.stubs.run.PhoneData;

@RunWith(RobolectricTestRunner.class)
public class DialPadTest {

    private Application app;
    private DialPadActivity pad;
    private EditText field;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PhoneData.seed();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE);
    }

    private void open(String phone) {
        pad = Robolectric.buildActivity(DialPadActivity.class,
                new Intent(app, DialPadActivity.class).putExtra("phone", phone)).setup().get();
        field = pad.findViewById(R.id.et_number_dialer);
    }

    private void press(int... keys) {
        for (int key : keys) {
            pad.findViewById(key).performClick();
        }
    }

    @Test
    public void keysListMatchingContactsAndDial() {
        // A null extra leaves the field empty, so dialing shows the "Empty input" toast and starts
        // no activity.
        open(null);
        pad.findViewById(R.id.ib_dial).performClick();
        assertEquals("Empty input", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // The four-key holder is tapped instead of its button and still types a 4, giving "0143",
        // which only Alice Martin's "+1 202-555-0143" contains.
        press(R.id.bt_zero, R.id.bt_one, R.id.ll_four_holder, R.id.bt_three);
        assertEquals("0143", field.getText().toString());
        RecyclerView list = pad.findViewById(R.id.rv_speed_list);
        assertEquals(Arrays.asList("Alice Martin"), Ui.rows(list));
        Spanned number = (Spanned) ((TextView) Ui.row(list, 0).findViewById(R.id.tv_number)).getText();
        // The first colour span on the shown number covers exactly the typed digits.
        ForegroundColorSpan mark = number.getSpans(0, number.length(), ForegroundColorSpan.class)[0];
        assertEquals("0143", number.subSequence(number.getSpanStart(mark), number.getSpanEnd(mark)).toString());

        // A long press on backspace clears the whole field at once.
        pad.findViewById(R.id.ib_back_space).performLongClick();
        assertEquals("", field.getText().toString());
        // A long press on zero types a plus, so with two fours the field reads "+44" and the list
        // narrows to Emma Wilson.
        pad.findViewById(R.id.bt_zero).performLongClick();
        press(R.id.bt_four, R.id.bt_four);
        assertEquals("+44", field.getText().toString());
        assertEquals(Arrays.asList("Emma Wilson"), Ui.rows(list));
        pad.findViewById(R.id.ib_dial).performClick();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The plus is percent-encoded as %2B in the tel URI.
        assertEquals("tel:%2B44", call.getDataString());
    }

    @Test
    public void prefilledNumberEditsAtTheCursor() {
        open("12345");
        assertEquals("12345", field.getText().toString());
        // The cursor sits between "12" and "345", so the nine goes in there, giving "129345".
        field.setSelection(2);
        press(R.id.bt_nine);
        assertEquals("129345", field.getText().toString());
        // Each backspace deletes the character before the cursor: first the 9, then the 2, leaving
        // "1345" with the cursor at 1.
        pad.findViewById(R.id.ib_back_space).performClick();
        pad.findViewById(R.id.ib_back_space).performClick();
        assertEquals("1345", field.getText().toString());
        assertEquals(1, field.getSelectionStart());
        // The selection from index 1 to 3 covers "34"; a key press replaces it, so the star turns
        // "1345" into "1*5".
        field.setSelection(1, 3);
        press(R.id.bt_star);
        assertEquals("1*5", field.getText().toString());
    }
}
