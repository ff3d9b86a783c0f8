/*
 * Shows the device call log as a list grouped under TODAY, YESTERDAY and OLDER headers, with runs
 * of calls from the same number merged into one row. Once READ_CALL_LOG is held, a loader queries
 * the call log newest first. Each finished load starts a CallList background task that rebuilds
 * callList, the list CallLogAdapter displays, and refreshes the adapter after every row. The
 * floating button and a granted contacts result open DialPadActivity, while a granted call log
 * result starts the loader. deleteCallLog removes every call merged into a row.
 */
package tech.obmetia.mycontacts.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.CallLog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.activity.fragments.events.SpeedDialFragmentEvent;
import tech.obmetia.mycontacts.adapter.CallLogAdapter;
import tech.obmetia.mycontacts.databinding.ActivityDialer2Binding;
import tech.obmetia.mycontacts.utils.Caller;
import tech.obmetia.mycontacts.utils.Constants;
import tech.obmetia.mycontacts.utils.PermissionCheck;

public class DialerActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks, SpeedDialFragmentEvent {
    private CallLogAdapter callLogAdapter;
    /**
     * Latest cursor handed over by the loader and read by CallList; onDestroy closes it unless the
     * activity is only being recreated.
     */
    private Cursor cursor;
    /**
     * The task reading the current cursor, kept so that the next load can stop it first.
     */
    private CallList callListTask;
    /**
     * Shared with CallLogAdapter: CallList adds rows here and the adapter shows the same list, so
     * the adapter is notified after each change.
     */
    private ArrayList<Caller> callList;
    private ActivityDialer2Binding binding;
    /**
     * Palette of colour resources for name placeholders, indexed by name length modulo its size.
     */
    private int[] color;
    /**
     * Marks whether each date header has been added in the current pass; the flags are reset
     * together with the list, so each header appears at most once per pass.
     */
    private boolean today,yesterday,older;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.parseColor(getString(R.color.layout)));
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_dialer2);
        setSupportActionBar(findViewById(R.id.toolbar));

        callList = new ArrayList<>();
        callLogAdapter = new CallLogAdapter(this, callList);
        binding.container.rvList.setLayoutManager(new LinearLayoutManager(DialerActivity.this));
        binding.container.rvList.setAdapter(callLogAdapter);
        FloatingActionButton fab = findViewById(R.id.fab);
        color = new int[]{
                R.color.colorAccent,
                R.color.pinky,
                R.color.success,
                R.color.holder_color,
                R.color.holder_color_two,
                R.color.holder_color_three,
                R.color.black
        };
        // Without READ_CALL_LOG the permission prompt shows and no loader starts; a granted result
        // in onRequestPermissionsResult starts it later.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
            binding.container.llPermissionHolder.setVisibility(View.VISIBLE);
        } else {
            binding.container.llPermissionHolder.setVisibility(View.GONE);
            callLoader();
        }

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dial pad opens here only when PermissionCheck.readAndWriteContacts returns
                // true; otherwise a granted CONTACTS_CODE result in onRequestPermissionsResult
                // opens it.
                if (PermissionCheck.readAndWriteContacts(DialerActivity.this)) {
                    startActivity(new Intent(DialerActivity.this,DialPadActivity.class));
                }

            }
        });
        binding.container.btAllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionCheck.callLogReadWrite(DialerActivity.this);
            }
        });

        Intent intent = getIntent();
        // When the activity is started with a data URI, it goes straight through the floating
        // button handler, so the dial pad opens under the same permission check.
        if (intent.getData() != null) {
            intent.getData().toString().substring(4);
            binding.fab.performClick();

        }


    }

    /**
     * Loader id 1 with no arguments; calling initLoader again with the same id reuses the existing
     * loader instead of creating a new one.
     */
    private void callLoader() {
        LoaderManager
                .getInstance(this)
                .initLoader(1, null, this);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // On a rotation the loader keeps the cursor and hands it to the new activity.
        if (cursor != null && !isChangingConfigurations()) {
            cursor.close();
        }

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @NonNull
    @Override
    public Loader onCreateLoader(int i, @Nullable Bundle bundle) {
        // Queries all columns of the call log with no filter, in the provider's default order,
        // which puts the newest date first.
        return new CursorLoader(this, CallLog.Calls.CONTENT_URI,
                null, null, null, CallLog.Calls.DEFAULT_SORT_ORDER);
    }

    @Override
    public void onLoadFinished(@NonNull Loader loader, Object o) {
        // Each finished load starts a new CallList pass over the new cursor. A pass still reading
        // is stopped first, since the loader closes the old cursor once this returns.
        if (callListTask != null) {
            callListTask.cancel(false);
            // Waits until that pass has left doInBackground.
            synchronized (callListTask) {
            }
        }
        cursor = (Cursor) o;
        Log.e("Load", "finish");
        callListTask = new CallList();
        callListTask.execute();
    }

    @Override
    public void onLoaderReset(@NonNull Loader loader) {

    }

    private class CallList extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Clears old rows and header flags whenever the list has content, also for an empty
            // cursor.
            if (callList.size() > 0) {
                callList.clear();
                today = false;
                yesterday = false;
                older = false;
                callLogAdapter.notifyDataSetChanged();
            }
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            callLogAdapter.notifyDataSetChanged();
        }

        @Override
        protected synchronized String doInBackground(String... strings) {

            // Column positions are looked up once per pass and reused for every row.
            int _id = cursor.getColumnIndex(CallLog.Calls._ID);
            int number = cursor.getColumnIndex(CallLog.Calls.NUMBER);
            int photo_uri = cursor.getColumnIndex(CallLog.Calls.CACHED_PHOTO_URI);
            int type = cursor.getColumnIndex(CallLog.Calls.TYPE);
            int date = cursor.getColumnIndex(CallLog.Calls.DATE);
            int name = cursor.getColumnIndex(CallLog.Calls.CACHED_NAME);
            // A cursor handed on again, as after a rotation, is read from its first row. A pass
            // stopped before it began leaves the cursor alone.
            if (!isCancelled()) cursor.moveToPosition(-1);
            while (!isCancelled() && cursor.moveToNext()) {
                // A new row starts when the list is empty or the number differs from the last
                // entry. The last entry is always a call row, because each header is added just
                // before its call in the same step. Example: calls from A, A, B, A give rows A
                // (merged), B, A.
                if (callList.size() == 0 || !callList.get(callList.size() - 1).getNumber().equals(cursor.getString(number))) {
                    List<String> ids = new ArrayList<>();
                    ids.add(cursor.getString(_id));
                    Caller call = new Caller();
                    call.setName(cursor.getString(name));
                    call.setNumber(cursor.getString(number));
                    // The label shows the cached name, or the number when the call has no cached
                    // name; merging later appends the count.
                    call.setNameAndCount(cursor.getString(name) != null ? cursor.getString(name) : cursor.getString(number));
                    call.setPhoto(cursor.getString(photo_uri));
                    // This display date is provisional: the day bucket below replaces it with a
                    // time, Yesterday, or a month and day.
                    call.setDate(convertReadableDate(new Date(Long.parseLong(cursor.getString(date)))));
                    call.setDateLong(Long.parseLong(cursor.getString(date)));
                    call.setIds(ids);
                    if (cursor.getString(name) != null) {
                        // A 7-character name such as Red Fox uses index 7 % 7 = 0, colorAccent,
                        // and its initials take the first letter of the first two space-separated
                        // words, giving RF. Calls without a cached name get neither.
                        call.setColor(color[cursor.getString(name).length() % color.length]);
                        String[] nameHolder = cursor.getString(name).split(" ");
                        if (nameHolder.length > 1)
                            call.setNamePlaceHolder(nameHolder[0].charAt(0) + "" + nameHolder[1].charAt(0));
                        else
                            call.setNamePlaceHolder(nameHolder[0].charAt(0) + "");
                    }
                    setType(call, Integer.parseInt(cursor.getString(type)));
                    call.setDataType(Constants.CONTACT_TYPE);
                    // Buckets each call by age relative to now. Under 86,400,000 ms (24 h) shows
                    // the time under TODAY, between 24 and 48 hours shows Yesterday, and over 48
                    // hours shows the date under OLDER. Both limits fit in an int. Example: a call
                    // 30 hours old lands under YESTERDAY.
                    if (System.currentTimeMillis() - call.getDateLong() < (1000 * 60 * 60 * 24)) {
                        call.setDate(convertReadableTime(new Date(call.getDateLong())));
                        if(!today) {
                            Caller caller = new Caller();
                            caller.setName("TODAY");
                            caller.setDataType(Constants.DATE_TYPE);
                            callList.add(caller);
                            today = true;
                        }
                    }else if (System.currentTimeMillis() - call.getDateLong() > (1000 * 60 * 60 * 24) && System.currentTimeMillis() - Long.parseLong(cursor.getString(date)) < (1000 * 60 * 60 * 24 * 2)) {
                        call.setDate("Yesterday");
                        if(!yesterday) {
                            // A divider precedes the YESTERDAY header only when a TODAY header
                            // came before it in this pass.
                            if(today) {
                                Caller caller = new Caller();
                                caller.setDataType(Constants.DIVIDER_TYPE);
                                callList.add(caller);
                            }
                            Caller caller = new Caller();
                            caller.setName("YESTERDAY");
                            caller.setDataType(Constants.DATE_TYPE);
                            callList.add(caller);
                            yesterday = true;
                        }
                    } else if (System.currentTimeMillis() - call.getDateLong() > (1000 * 60 * 60 * 24 * 2)) {
                        call.setDate(convertReadableDate(new Date(call.getDateLong())));
                        if(!older) {
                            // The OLDER header gets a divider only when TODAY was added; a
                            // YESTERDAY header alone adds none.
                            if(today) {
                                Caller caller = new Caller();
                                caller.setDataType(Constants.DIVIDER_TYPE);
                                callList.add(caller);
                            }
                            Caller caller = new Caller();
                            caller.setName("OLDER");
                            caller.setDataType(Constants.DATE_TYPE);
                            callList.add(caller);
                            older = true;
                        }
                    }



                    callList.add(call);
                } else {
                    // consecutive calls with the same number are grouped into one entry
                    Caller last = callList.get(callList.size() - 1);
                    // The merged row keeps the date and bucket of its first, newest call but takes
                    // the type icon of the latest call read. Its label becomes the name or number
                    // plus the count, and every id is kept for deletion.
                    last.setCount(last.getCount() + 1);
                    setType(last, Integer.parseInt(cursor.getString(type)));
                    last.setNameAndCount((last.getName() == null ? last.getNumber() : last.getName()) + "(" + last.getCount() + ")");
                    last.getIds().add(cursor.getString(_id));
                }
                // Each row triggers onProgressUpdate on the main thread, which refreshes the whole
                // adapter.
                publishProgress();


            }

            return null;
        }
    }

    /**
     * Sets the icon and name colour of the call type, which CallLogAdapter shows.
     */
    private void setType(Caller call, int type) {
        // Any type other than incoming or outgoing, such as missed, gets the missed icon with red
        // text.
        if (type == CallLog.Calls.INCOMING_TYPE) {
            call.setType(R.drawable.ic_call_received_green_24dp);
            call.setTextColor(Color.BLACK);
        } else if (type == CallLog.Calls.OUTGOING_TYPE) {
            call.setType(R.drawable.ic_call_made_green_24dp);
            call.setTextColor(Color.BLACK);
        } else {
            call.setType(R.drawable.ic_call_missed_red_24dp);
            call.setTextColor(Color.RED);
        }
    }

    private String convertReadableDate(Date date) {
        // Month abbreviation and two-digit day in the default locale, used for calls older than
        // two days.
        SimpleDateFormat format = new SimpleDateFormat("MMM dd");

        return format.format(date);
    }

    private String convertReadableTime(Date date) {
        // 12-hour clock with an AM/PM marker, used for calls within the last 24 hours.
        SimpleDateFormat format = new SimpleDateFormat("hh:mm a");
        return format.format(date);
    }
    /**
     * Asks for confirmation, then deletes every call log id merged into the row at position in a
     * single statement; for example, ids 12 and 13 give the selection _id in (12,13). position is
     * an index into callList and must name a call row.
     */
    public void deleteCallLog(final int position) {
        new AlertDialog.Builder(this)
                .setTitle("Delete call")
                .setMessage("Are you sure you want to delete this call?")

                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        getContentResolver().delete(CallLog.Calls.CONTENT_URI,
                                CallLog.Calls._ID + " in (" + TextUtils.join(",",callList.get(position).getIds()) + ")",null);
                        callLogAdapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton(android.R.string.no, null)
                .setIcon(R.mipmap.ic_launcher_dialer)
                .show();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A granted call log request hides the prompt and starts loading; a granted contacts
        // request opens the dial pad. Only the first result is checked.
        if (requestCode == PermissionCheck.CALL_LOG_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.container.llPermissionHolder.setVisibility(View.GONE);
                callLoader();
            }
        }else if (requestCode == PermissionCheck.CONTACTS_CODE) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(this,DialPadActivity.class));
            }
        }
    }
}
