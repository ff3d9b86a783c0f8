/*
 * BlockListActivity, opened from the main menu, lists the numbers in the system's BlockedNumbers
 * provider. Tapping delete and confirming the dialog removes a number from both the list and the
 * provider.
 */
package tech.obmetia.mycontacts.calllogs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.provider.BlockedNumberContract.BlockedNumbers;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.activity.BlockListActivity;
import tech.obmetia.stubs.run.PhoneData;

@RunWith(RobolectricTestRunner.class)
public class BlockListActivityTest {

    @Test
    public void listsTheSystemBlockedNumbersAndUnblocksAfterConfirmation() {
        // After seeding, exactly one number is blocked.
        PhoneData.seed();
        BlockListActivity activity = Robolectric.buildActivity(BlockListActivity.class, MainMenu.open(R.id.action_block_list)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        assertEquals(1, list.getAdapter().getItemCount());
        // The list is never laid out, so the test creates and binds the first row's holder by
        // hand.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(holder, 0);
        // The formatted number goes in the name field and the number field is hidden.
        assertEquals("+1 202-555-0190", ((TextView) holder.itemView.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.tv_number).getVisibility());

        holder.itemView.findViewById(R.id.ib_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the unblock and the list refresh run after the dialog's positive button.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());
        // Querying the provider itself shows that the number was removed there, and not only from
        // the adapter.
        try (Cursor blocked = activity.getContentResolver().query(BlockedNumbers.CONTENT_URI, null, null, null, null)) {
            assertEquals(0, blocked.getCount());
        }
    }
}
