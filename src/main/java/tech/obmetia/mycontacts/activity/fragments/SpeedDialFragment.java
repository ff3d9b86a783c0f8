/*
 * Shows the phone's call log and the saved speed dials. A CursorLoader on the system call log
 * hands each new cursor to onLoadFinished, which starts a CallList background pass. That pass
 * merges runs of calls from the same number into one Caller entry, adds TODAY, YESTERDAY and OLDER
 * headers, and replaces the Room call table with the result. A LiveData observer on that table
 * refills calls and refreshes CallLogAdapter, so the screen only updates after the database write.
 * The speed dial list is read from DBHelper in onCreate and again on every onResume.
 */
package tech.obmetia.mycontacts.activity.fragments;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.CallLog;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.activity.DialPadActivity;
import tech.obmetia.mycontacts.activity.fragments.events.SpeedDialFragmentEvent;
import tech.obmetia.mycontacts.adapter.CallLogAdapter;
import tech.obmetia.mycontacts.adapter.SpeedDialAdapter;
import tech.obmetia.mycontacts.databinding.FragmentSpeedDialBinding;
import tech.obmetia.mycontacts.db.SpeedDial;
import tech.obmetia.mycontacts.db.room.AppDatabase;
import tech.obmetia.mycontacts.helper.DBHelper;
import tech.obmetia.mycontacts.utils.Caller;
import tech.obmetia.mycontacts.utils.Constants;
import tech.obmetia.mycontacts.utils.PermissionCheck;

/**
 * Fragment showing the grouped call log with a keypad button and a banner ad.
 */
public class SpeedDialFragment extends Fragment implements LoaderManager.LoaderCallbacks, SpeedDialFragmentEvent {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private Context context;
    private AppDatabase db;
    private AdView adView;
    private FragmentSpeedDialBinding binding;
    private CallLogAdapter callLogAdapter;
    private SpeedDialAdapter speedDialAdapter;
    private LinearLayoutManager linearLayoutManager;
    private boolean  loaded;
    private String mParam1;
    private String mParam2;
    private List<Caller> callList = new ArrayList<>();
    private DBHelper dbHelper;
    private List<SpeedDial> dials;
    private HashMap<String,Caller> callMap = new HashMap<>();
    private int[] color;
    private List<Caller> calls = new ArrayList<>();
    private Cursor cursor;
    private CallList callListTask;
    private boolean today, yesterday, older;
    public SpeedDialFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SpeedDial.
     */
    public static SpeedDialFragment newInstance(String param1, String param2) {
        // Both strings go into the argument bundle, so they survive recreation and are read back
        // in onCreate.
        SpeedDialFragment fragment = new SpeedDialFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context mContext) {
        super.onAttach(mContext);
        // The attached context is kept because CallList reads subscriptions and the package name
        // from it off the main thread.
        this.context = mContext;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Avatar colours as resource ids, picked by text length modulo 6. For example, "Anna Lee"
        // has 8 characters, 8 % 6 = 2, so R.color.success.
        color = new int[]{R.color.colorAccent, R.color.pinky, R.color.success, R.color.holder_color,
                R.color.holder_color_two, R.color.holder_color_three};
        dbHelper = Constants.getDBHelper(getContext());
        callList = new ArrayList<>();
        // The adapter gets this same list object, which getSpeeddialList refills in place.
        dials = dbHelper.getSpeedDial();
        speedDialAdapter = new SpeedDialAdapter(getContext(),dials);
        callLogAdapter = new CallLogAdapter(this, calls);
        this.db = AppDatabase.getInstance(getContext());
        // Only non-empty results replace the shown rows. When the table comes back empty, calls
        // and the adapter keep what they last showed.
        db.dbDao().getCallLog().observe(this, new Observer<List<Caller>>() {
            @Override
            public void onChanged(List<Caller> callLogs) {
                if (callLogs.size() != 0){
                    calls.clear();
                    calls.addAll(callLogs);
                    callLogAdapter.notifyDataSetChanged();
                }
            }
        });
        // Runs after the adapters and the observer exist, because a loader that already holds data
        // can deliver it straight away.
        callLoader();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.fragment_speed_dial,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each new layout gets its own layout manager and ad view.
        linearLayoutManager = new LinearLayoutManager(getContext());
        // The call list adapter was built in onCreate, so a recreated view shows the rows already
        // held in calls at once.
        binding.rvList.setLayoutManager(linearLayoutManager);
        binding.rvList.setAdapter(callLogAdapter);
        binding.rvSpeedDial.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvSpeedDial.setAdapter(speedDialAdapter);
        adView = new AdView(context, getResources().getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
        // A fresh AdView is added to the container and loaded each time a view is created.
        binding.bannerContainer.addView(adView);
        adView.loadAd();
        binding.fabKeypad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the keypad screen as a separate activity.
                startActivity(new Intent(getContext(), DialPadActivity.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here picks up speed dials changed on another screen.
        getSpeeddialList();
    }

    private void getSpeeddialList() {
        if(dials == null){
            this.dials = dbHelper.getSpeedDial();
        }else {
            // Clearing and refilling the existing list keeps the adapter and this field pointing
            // at one object, so notifyDataSetChanged shows the new rows.
            this.dials.clear();
            this.dials.addAll(dbHelper.getSpeedDial());
        }
        speedDialAdapter.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Loader onCreateLoader(int id, @Nullable Bundle args) {
        // A null projection returns every column. Sorting by date newest first is what lets
        // CallList merge neighbouring rows: rows A, A, B, A become the entries A(2), B, A.
        return new CursorLoader(getContext(), android.provider.CallLog.Calls.CONTENT_URI, null, null, null, android.provider.CallLog.Calls.DATE+" DESC");
    }

    @Override
    public void onLoadFinished(@NonNull Loader loader, Object data) {
        // A pass still running is stopped first, since the loader closes the old cursor once this
        // returns.
        if (callListTask != null) {
            callListTask.cancel(false);
            // Waits until that pass has left doInBackground.
            synchronized (callListTask) {
            }
        }
        // The cursor field is shared with the task, which reads it from a pool thread.
        cursor = (Cursor) data;
        // The constructor runs here on the main thread and builds the slot-to-ICC-id map before
        // the pass starts.
        callListTask = new CallList();
        // The thread pool executor is used rather than the default serial one, so the pass does
        // not queue behind other AsyncTasks.
        callListTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onLoaderReset(@NonNull Loader loader) {

    }
    /**
     * Formats a date as month and day
     * @param date is the date
     * @return the string converted
     */
    private String convertReadableDate(Date date){
        // Month abbreviation and two-digit day in the default locale, with no year or time.
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd");
        return sdf.format(date);
    }

    private String convertReadableTime(Date date){
        // A 12-hour clock with an AM/PM marker: 14:05 becomes "02:05 PM".
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
        return sdf.format(date);
    }

    private void callLoader() {
        // Without the permission no loader starts and the list stays as the database left it.
        // onRequestPermissionsResult calls this again after a grant.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CALL_LOG) ==
                PackageManager.PERMISSION_GRANTED)
        {
            // Uses the activity's LoaderManager, so the loader outlives this fragment. initLoader
            // reuses a loader that already has id 1 and delivers its current cursor to the new
            // fragment.
            LoaderManager.getInstance(getActivity()).initLoader(1, null, this);
        }
    }

    @Override
    public void deleteCallLog(int position) {
        // Nothing is deleted until the user confirms. CursorLoader watches the call log URI, so a
        // deletion brings a new cursor and a full rebuild.
        new AlertDialog.Builder(getContext())//alert for confirm to delete
                .setTitle("Delete call")
                .setMessage("Are you sure you want to delete this call?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Every id grouped into the entry is deleted in one IN clause. The
                        // position indexes calls, the rows the adapter shows.
                        getContext().getContentResolver().delete(CallLog.Calls.CONTENT_URI, CallLog.Calls._ID +" in (" + TextUtils.join(",",calls.get(position).getIds()) +")",null);
                    }
                })
                .setNegativeButton(android.R.string.no, null)
                .setIcon(R.mipmap.ic_launcher_dialer)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The request code and the first result are checked, so other requests and denials leave
        // the loader off.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The call log request retries the loader once the first requested permission is granted.
        if (requestCode == PermissionCheck.CALL_LOG_CODE) {
            //granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callLoader();
            }
        }
    }

    /**
     * One grouping pass over the current cursor. It writes callList and the today, yesterday and
     * older flags, which the fragment owns and each new pass reuses.
     */
    private class CallList extends AsyncTask<String,String,String> {
        /**
         * Maps a one-based SIM slot number, as a string, to that SIM's ICC id. Slot index 0 is
         * stored under "1".
         */
        HashMap<String,String> sim = new HashMap<>();

        public CallList (){
            SubscriptionManager subscriptionManager = SubscriptionManager.from(context);
            List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
            // A phone with no active SIM gives null.
            if (subscriptionInfoList != null)
            for (SubscriptionInfo info:subscriptionInfoList){
                // Filled once per pass, so a SIM change is seen on the next cursor.
                sim.put(""+(info.getSimSlotIndex()+1),info.getIccId());
            }
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The list and the day flags are reset together so the TODAY, YESTERDAY and OLDER
            // headers are added again on a rebuild, also from an empty cursor.
            if (callList.size() > 0){
                callList.clear();
                today = false;
                yesterday = false;
                older = false;
            }
        }

        @Override
        protected synchronized String doInBackground(String... strings) {
            // Indexes are looked up once per pass. getColumnIndex returns -1 for a missing column.
            int id = cursor.getColumnIndex(CallLog.Calls._ID);
            int number = cursor.getColumnIndex(CallLog.Calls.NUMBER);
            int photo = cursor.getColumnIndex(CallLog.Calls.CACHED_PHOTO_URI);
            int type = cursor.getColumnIndex(CallLog.Calls.TYPE);
            int date = cursor.getColumnIndex(CallLog.Calls.DATE);
            int simId = cursor.getColumnIndex(CallLog.Calls.PHONE_ACCOUNT_ID);
            int name = cursor.getColumnIndex(CallLog.Calls.CACHED_NAME);
            // A cursor handed on again, as to the fragment of a recreated activity, is read from
            // its first row. A pass stopped before it began leaves the cursor alone.
            if (!isCancelled()) cursor.moveToPosition(-1);
            while (!isCancelled() && cursor.moveToNext()) {
                // A new entry starts when the list is empty or the last entry has another number.
                // The model is always appended after any header, so the last element of a
                // non-empty list is a call, not a header.
                if (callList.size() == 0 || !callList.get(callList.size() - 1).getNumber().equals(cursor.getString(number))) {
                    List<String> ids = new ArrayList<>();
                    ids.add(cursor.getString(id));
                    Caller model = new Caller();
                    model.setName(cursor.getString(name));
                    model.setNumber(cursor.getString(number));
                    // DATE holds milliseconds since the epoch. The date text set here is replaced
                    // below by the time, "Yesterday" or month and day.
                    model.setDate(convertReadableDate(new Date(Long.parseLong(cursor.getString(date)))));
                    model.setDateLong(Long.parseLong(cursor.getString(date)));
                    model.setIds(ids);
                    // PHONE_ACCOUNT_ID may already be a slot number that is a key of sim, and is
                    // then used as is. Otherwise it is matched against the ICC ids and the
                    // matching slot is stored. With no match, no SIM is set.
                    if (!sim.containsKey(cursor.getString(simId))) {
                        for (Map.Entry<String,String> entry : sim.entrySet())
                            if (entry.getValue().equals(cursor.getString(simId)))
                            {model.setSim(entry.getKey());break;}
                    }else model.setSim(cursor.getString(simId));
                    if (cursor.getString(photo) == null) {
                        // A call with no cached photo gets the bundled holder_one drawable URI.
                        model.setPhoto("android.resource://"+ context.getPackageName()+"/drawable/holder_one");
                    } else {
                        model.setPhoto(cursor.getString(photo));
                    }
                    if (cursor.getString(name) != null) {
                        // An empty cached name is cleared to null, so grouping later falls back to
                        // the number for the label. The avatar colour and initials come from the
                        // number.
                        if (cursor.getString(name).equals("")) {
                            try {
                                model.setName(null);
                                model.setNameAndCount(cursor.getString(number));
                                // Any exception here, such as charAt(0) on an empty word, leaves
                                // "#" as the initials. "".split(" ") gives one empty word, so an
                                // empty string lands in the catch.
                                model.setColor(color[cursor.getString(number).length() % color.length]);
                                String[] words = cursor.getString(number).split(" ");
                                if (words.length >= 2) {
                                    model.setNamePlaceHolder(String.valueOf(words[0].charAt(0)) + words[1].charAt(0));
                                } else if (words.length == 1) {
                                    model.setNamePlaceHolder(String.valueOf(words[0].charAt(0)));
                                } else model.setNamePlaceHolder("#");
                            } catch (Exception e) {
                                model.setNamePlaceHolder("#");
                            }

                        } else {
                            try {
                                // A real name gives the label, colour and initials. "Anna Lee"
                                // gives the initials "AL", and a one-word name gives its first
                                // letter.
                                model.setNameAndCount(cursor.getString(name));
                                model.setColor(color[cursor.getString(name).length() % color.length]);
                                String[] words = cursor.getString(name).split(" ");
                                if (words.length >= 2) {
                                    model.setNamePlaceHolder(String.valueOf(words[0].charAt(0)) + words[1].charAt(0));
                                } else if (words.length == 1) {
                                    model.setNamePlaceHolder(String.valueOf(words[0].charAt(0)));
                                } else model.setNamePlaceHolder("#");
                            } catch (Exception e) {
                                model.setNamePlaceHolder("#");
                            }
                        }
                        // Entries whose cached name is not null drop the placeholder URI and keep
                        // only a real cached photo. Entries whose name is null keep the holder_one
                        // URI.
                        if(model.getPhoto().contains("holder_one")) model.setPhoto(null);
                    } else {
                        try {
                            // With no cached name the number stands in. For example, "+1 555"
                            // splits into two words, giving the initials "+5".
                            model.setNameAndCount(cursor.getString(number));
                            model.setColor(color[cursor.getString(number).length() % color.length]);
                            String[] words = cursor.getString(number).split(" ");
                            if (words.length >= 2) {
                                model.setNamePlaceHolder(String.valueOf(words[0].charAt(0)) + words[1].charAt(0));
                            } else if (words.length == 1) {
                                model.setNamePlaceHolder(String.valueOf(words[0].charAt(0)));
                            } else model.setNamePlaceHolder("#");
                        } catch (Exception e) {
                            model.setNamePlaceHolder("#");
                        }
                    }
                    // Every type other than incoming and outgoing gets the red missed icon and red
                    // text.
                    if (Integer.parseInt(cursor.getString(type)) == CallLog.Calls.INCOMING_TYPE) {
                        model.setType(R.drawable.ic_call_received_green_24dp);
                        model.setTextColor(Color.BLACK);
                    } else if (Integer.parseInt(cursor.getString(type)) == CallLog.Calls.OUTGOING_TYPE) {
                        model.setType(R.drawable.ic_call_made_green_24dp);
                        model.setTextColor(Color.BLACK);
                    } else {
                        model.setType(R.drawable.ic_call_missed_red_24dp);
                        model.setTextColor(Color.RED);
                    }
                    // Call rows are tagged CONTACT_TYPE, and the headers below DATE_TYPE or
                    // DIVIDER_TYPE, so the adapter can tell them apart.
                    model.setDataType(Constants.CONTACT_TYPE);
                    // These are rolling windows back from now, not calendar days. Calls under 24
                    // hours old show the clock time under TODAY, calls 24 to 48 hours old show
                    // "Yesterday", and older calls show month and day.
                    if (System.currentTimeMillis() - model.getDateLong() < DateUtils.DAY_IN_MILLIS) {
                        model.setDate(convertReadableTime(new Date(model.getDateLong())));
                        // Each header is added only before the first call in its window. Rows come
                        // newest first, so each window's calls sit together under it.
                        if (!today) {
                            Caller divider = new Caller();
                            divider.setName("TODAY");
                            divider.setDataType(Constants.DATE_TYPE);
                            callList.add(divider);
                            today = true;
                        }
                    } else if (System.currentTimeMillis() - model.getDateLong() > DateUtils.DAY_IN_MILLIS && System.currentTimeMillis() - Long.parseLong(cursor.getString(date)) < 2 * DateUtils.DAY_IN_MILLIS) {
                        model.setDate("Yesterday");
                        if (!yesterday) {
                            // A plain divider row goes between TODAY and YESTERDAY only when the
                            // TODAY header exists.
                            if (today){
                                Caller divider = new Caller();
                                divider.setDataType(Constants.DIVIDER_TYPE);
                                callList.add(divider);
                            }
                            Caller divider = new Caller();
                            divider.setName("YESTERDAY");
                            divider.setDataType(Constants.DATE_TYPE);
                            callList.add(divider);
                            yesterday = true;
                        }
                    } else if (System.currentTimeMillis() - model.getDateLong() > 2 * DateUtils.DAY_IN_MILLIS) {
                        model.setDate(convertReadableDate(new Date(model.getDateLong())));
                        if (!older) {
                            // The divider before OLDER depends on the today flag alone. With only
                            // YESTERDAY above, OLDER follows it with no divider.
                            if (today){
                                Caller divider = new Caller();
                                divider.setDataType(Constants.DIVIDER_TYPE);
                                callList.add(divider);
                            }
                            Caller divider = new Caller();
                            divider.setName("OLDER");
                            divider.setDataType(Constants.DATE_TYPE);
                            callList.add(divider);
                            older = true;
                        }
                    }
                    callList.add(model);

                } else if (callList.get(callList.size() - 1).getNumber().equals(cursor.getString(number))) {
                    // A repeat of the last entry's number adds one to its count and appends this
                    // row's id, so deleteCallLog removes every merged call.
                    callList.get(callList.size() - 1).setCount(callList.get(callList.size() - 1).getCount() + 1);
                    callList.get(callList.size() - 1).getIds().add(cursor.getString(id));
                    // The label becomes the name, or the number when the name is null, plus the
                    // count in parentheses. A count of 2 becomes 3 and reads "Anna(3)".
                    callList.get(callList.size() - 1).setNameAndCount((callList.get(callList.size() - 1).getName() == null ? callList.get(callList.size() - 1).getNumber() : callList.get(callList.size() - 1).getName()) + "(" + callList.get(callList.size() - 1).getCount() + ")");
                }
            }
            // A stopped pass stores nothing: the next one stores the whole list.
            if (isCancelled()) {
                return null;
            }
            // The whole table is replaced rather than merged, so the stored list always matches
            // the latest cursor.
            db.dbDao().deleteCalls();
            // The database gets a copy, so the next pass can clear callList without touching what
            // was handed over. The insert fires the observer set up in onCreate.
            db.dbDao().insert(new ArrayList<>(callList));
            return null;
        }
    }
}
