/*
 * Reads the blocked-number provider once in onCreate, turns each row into a Contacts item and
 * gives the list and this activity to BlockedListAdapterRV; the list is not reread afterwards.
 * attachBaseContext wraps the context with ViewPump, which needs the ViewPump set up by the
 * application.
 */
package tech.obmetia.mycontacts.activity;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.BlockedNumberContract;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.adapter.BlockedListAdapterRV;
import tech.obmetia.mycontacts.databinding.ActivityBlockListBinding;
import tech.obmetia.mycontacts.db.Contacts;

/**
 * Lists the numbers in the phone's blocked-number provider; each row unblocks its number after a
 * confirmation.
 */
public class BlockListActivity extends AppCompatActivity {

    private ActivityBlockListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getString yields the color resource as text in #RRGGBB or #AARRGGBB form, which
        // parseColor turns into the status bar color.
        getWindow().setStatusBarColor(Color.parseColor(getString(R.color.colorPrimaryDark)));

        binding = DataBindingUtil.setContentView(this, R.layout.activity_block_list);
        setSupportActionBar(binding.toolbar);

        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(new BlockedListAdapterRV(getBlockedNumbers(), this));
    }

    /**
     * One entry per provider row, with its _id and number; the name stays null, so the row shows
     * the number and unblocks it.
     */
    private List<Contacts> getBlockedNumbers() {
        List<Contacts> contacts = new ArrayList<>();
        // The projection fixes the column order read below: index 0 is the row id and index 1 the
        // number as entered. The platform lets only privileged apps, such as the default dialer,
        // read this provider.
        Cursor cursor = getContentResolver().query(BlockedNumberContract.BlockedNumbers.CONTENT_URI,
                new String[]{BlockedNumberContract.BlockedNumbers.COLUMN_ID,
                        BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER}, null, null, null);
        // A null cursor leaves the list empty.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Contacts contact = new Contacts();
                contact.set_id(cursor.getString(0));
                contact.setNumber(cursor.getString(1));
                contacts.add(contact);
            }
            cursor.close();
        }
        return contacts;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
