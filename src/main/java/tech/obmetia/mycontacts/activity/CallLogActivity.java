/*
 * Lists call log entries, one row per distinct number, with name, direction, date, time, duration
 * and contact photo. The data lives in parallel lists that share an index and are given to a
 * `DialerAdapter`. `getCallDetails` fills names, numbers and directions at once and puts blank
 * placeholders in the display lists, while raw dates and durations go into the tmp lists. About a
 * second later a background `LoadPhoto` task replaces each placeholder with formatted text and a
 * photo URI. The activity finishes itself when paused, so it is rebuilt on each visit.
 */
package tech.obmetia.mycontacts.activity;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.CallLog;
import android.provider.ContactsContract;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.adapter.DialerAdapter;
import tech.obmetia.mycontacts.databinding.ActivityCallLogBinding;

public class CallLogActivity extends AppCompatActivity {

    private ActivityCallLogBinding binding;
    private DialerAdapter adapter;

    /**
     * All lists from here down must keep equal length: entry i of each describes the same call.
     */
    private ArrayList<String> name;
    private ArrayList<String> number;
    private ArrayList<String> type;
    private ArrayList<String> date;
    private ArrayList<String> time;
    private ArrayList<String> duration;
    private ArrayList<String> photo;
    /**
     * Raw values kept so formatting can be done later in `LoadPhoto`.
     */
    private ArrayList<Date> tmpDate;
    private ArrayList<String> tmpDuration;
    private ArrayList<Date> tmpTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            getWindow().setStatusBarColor(Color.parseColor(getString(R.color.colorPrimaryDark)));
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_call_log);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        name = new ArrayList<>();
        number = new ArrayList<>();
        type = new ArrayList<>();
        date = new ArrayList<>();
        time = new ArrayList<>();
        duration = new ArrayList<>();
        photo = new ArrayList<>();
        tmpDate = new ArrayList<>();
        tmpDuration = new ArrayList<>();
        tmpTime = new ArrayList<>();
        // The adapter keeps these list references, so every later `add` or `set` on them shows up
        // after `notifyDataSetChanged`.
        adapter = new DialerAdapter(name, number, duration, type, date, time, photo, this);
        binding.container.lvList.setAdapter(adapter);

        // Any exception while reading the log ends loading quietly; rows already added stay
        // visible.
        try{
            getCallDetails();
        }catch (Exception e){}

    }

    private void getCallDetails() {

        Cursor managedCursor = managedQuery(CallLog.Calls.CONTENT_URI, null,
                null, null, null);
        if(managedCursor !=null){
        int numberIdx = managedCursor.getColumnIndex(CallLog.Calls.NUMBER);
        int typeIdx = managedCursor.getColumnIndex(CallLog.Calls.TYPE);
        int dateIdx = managedCursor.getColumnIndex(CallLog.Calls.DATE);
        int durationIdx = managedCursor.getColumnIndex(CallLog.Calls.DURATION);
        int nameIdx = managedCursor.getColumnIndex(CallLog.Calls.CACHED_NAME);

        while (managedCursor.moveToNext()) {

            String phNumber = managedCursor.getString( numberIdx );
            String callType = managedCursor.getString( typeIdx );
            String callDate = managedCursor.getString( dateIdx );
            // The DATE column holds epoch milliseconds as text; a null value would throw here and
            // end the load through the catch in `onCreate`.
            Date callDayTime = new Date(Long.valueOf(callDate));
            String callDuration = managedCursor.getString( durationIdx );
            String callName = managedCursor.getString(nameIdx);
            String dir = null;

            if(callName == null){
                callName = "Unknown";
            }

            int dircode = Integer.parseInt( callType );
            // Call types other than outgoing, incoming or missed leave `dir` null, and that null
            // is stored as the row's type.
            switch( dircode ) {
                case CallLog.Calls.OUTGOING_TYPE:
                    dir = "OUTGOING";
                    break;

                case CallLog.Calls.INCOMING_TYPE:
                    dir = "INCOMING";
                    break;

                case CallLog.Calls.MISSED_TYPE:
                    dir = "MISSED";
                    break;
            }

            // Do not add in case of duplicate entries

            if (!number.contains(phNumber)){

                name.add(callName);
                number.add(phNumber);
                type.add(dir);
                // Placeholders give every index a slot so `LoadPhoto` can call `set(i, ...)`
                // without going out of bounds.
                date.add("");
                duration.add("");
                time.add("");
                photo.add(null);

                tmpDate.add(callDayTime);
                tmpDuration.add(callDuration);
                tmpTime.add(callDayTime);

                adapter.notifyDataSetChanged();
            }
        }

        final Handler handler = new Handler();
        // Waits one second, then posts to the list view's queue before starting the task, so the
        // rows are drawn with placeholders first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.container.lvList.post(new Runnable() {
                    @Override
                    public void run() {
                        new LoadPhoto().execute();
                    }
                });
            }
        }, 1000);

        managedCursor.close();
        }
    }

    private String convertReadableDate(Date date){
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd");
        return sdf.format(date);
    }

    private String convertReadableTime(Date date){
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
        return sdf.format(date);
    }

    /**
     * Splits total seconds into units by subtracting the larger units; for 3725 seconds: days 0,
     * hours 1, minutes 62−60=2, seconds 3725−3720=5, giving "1 hrs 2 min 5 secs". Zero returns "0
     * sec".
     */
    private String convertReadableDuration(String duration){
        int secs = Integer.parseInt(duration);
        long days = TimeUnit.SECONDS.toDays(secs);
        long hours = TimeUnit.SECONDS.toHours(secs) - (days *24);
        long minutes = TimeUnit.SECONDS.toMinutes(secs) - (TimeUnit.SECONDS.toHours(secs)*60);
        long seconds = TimeUnit.SECONDS.toSeconds(secs) - (TimeUnit.SECONDS.toMinutes(secs)*60);

        String readableTime = "";

        // The largest nonzero unit decides how many parts appear; smaller units are shown even
        // when zero, e.g. 3600 gives "1 hrs 0 min 0 secs".
        if(secs == 0){
            readableTime = "0 sec";
        }else if(days > 0){
            readableTime = days+" days "+hours+" hrs "+minutes+" min "+seconds+" secs";
        }else if(hours > 0){
            readableTime = hours+" hrs "+minutes+" min "+seconds+" secs";
        }else if(minutes > 0){
            readableTime = minutes+" min "+seconds+" secs";
        }else{
            readableTime = seconds+" secs";
        }

        return readableTime;
    }

    private class LoadPhoto extends AsyncTask<String, String, String>{

        @Override
        protected String doInBackground(String... strings) {

            // Runs off the main thread and walks the rows by index, filling the photo and the
            // three formatted fields of row i together.
            for (int i = 0; i< number.size(); i++){

                photo.set(i, getPhoto(number.get(i)));
                date.set(i, convertReadableDate(tmpDate.get(i)));
                duration.set(i, convertReadableDuration(tmpDuration.get(i)));
                time.set(i, convertReadableTime(tmpTime.get(i)));

                // Each row posts its own refresh to the list view so the adapter is notified on
                // the UI thread as rows complete.
                binding.container.lvList.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                });
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }
    }

    private String getPhoto(String number){

        String contactPhoto = null;

        try {
            // Looks the number up through the contacts phone-lookup filter; the number is
            // URI-encoded so characters such as '+' or '#' survive in the path.
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));

            String[] mPhoneProjection = new String[] {
                    ContactsContract.PhoneLookup.PHOTO_URI
            };

            Cursor cursor = getContentResolver().query(uri, mPhoneProjection, null, null, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // Takes the photo URI of the first matching contact; no match or no photo
                    // leaves null.
                    contactPhoto = cursor.getString(0);
                }
                cursor.close();
            }


        }catch(NullPointerException e){
            e.printStackTrace();
            contactPhoto = null;
        }catch (IllegalArgumentException e){
            e.printStackTrace();
            contactPhoto = null;
        }catch(Exception e){
            contactPhoto = null;
        }

        return contactPhoto;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on pause means leaving this screen closes it rather than keeping it in the
        // back stack.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
