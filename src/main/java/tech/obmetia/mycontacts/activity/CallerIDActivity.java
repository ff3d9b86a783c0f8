/*
 * Shows a running list of missed-call alerts, newest first. onCreate reads the "number" extra and
 * builds an empty list that the RecyclerView adapter shares, then starts a server lookup for that
 * number. Each lookup that answers with HTTP 200 becomes one row at the top of the list, and the
 * toolbar title shows the new row count. onMissedCall runs the same lookup for later calls,
 * reached through the static instance field, which points at a live activity between onCreate and
 * onDestroy.
 */
package tech.obmetia.mycontacts.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.adapter.MissedCallAlertRvAdapter;
import tech.obmetia.mycontacts.databinding.ActivityCallerIdBinding;
import tech.obmetia.mycontacts.dto.GetContactResponseDto;
import tech.obmetia.mycontacts.dto.missedCallAlert.MissedCallAlertDto;
import tech.obmetia.mycontacts.interfaces.MissedCallInterface;
import tech.obmetia.mycontacts.utils.Constants;

public class CallerIDActivity extends AppCompatActivity implements MissedCallInterface {
    /**
     * Points at the most recently created instance; set in onCreate, cleared when it is destroyed.
     */
    public static CallerIDActivity instance;
    private ActivityCallerIdBinding binding;
    /**
     * The adapter reads this same list, so rows are inserted here in place and each insert must be
     * followed by a notify on the adapter.
     */
    private List<MissedCallAlertDto> dtos;
    private MissedCallAlertRvAdapter adapter;
    private LinearLayout adView;
    private String number;
    private String name;
    private String date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor(getString(R.color.pinky)));
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_caller_id);
        try {
            number = getIntent().getStringExtra("number");
        }catch (Exception e){
            finish();
        }

        instance = this;
        dtos=new ArrayList<>();
        adapter = new MissedCallAlertRvAdapter(dtos,this);

        binding.lvList.setLayoutManager(new LinearLayoutManager(this));
        binding.lvList.setAdapter(adapter);

        getNameFromNumberAndLoadList(number);
    }

    private void getNameFromNumberAndLoadList(final String number) {



        // Retrofit on Android delivers these callbacks on the main thread, so the list, adapter
        // and toolbar can be touched directly inside them.
        Constants.getApiService().getContactByNumber(Constants.getSharedPreferences(this).getToken(), number, name, Constants.getCountry(this)).enqueue(new Callback<GetContactResponseDto>() {
            @Override
            public void onResponse(Call<GetContactResponseDto> call, Response<GetContactResponseDto> response) {

                // Any other status code, and any transport failure in onFailure, adds no row and
                // leaves the screen unchanged.
                if (response.code() == 200) {

                    MissedCallAlertDto dto = new MissedCallAlertDto();

                    // An empty body still yields a row, labelled "Unknown" with the looked-up
                    // number.
                    if (response.body() != null) {
                        dto.setNumber(response.body().getNumber());
                        dto.setName(response.body().getName());
                    }else {
                        dto.setName("Unknown");
                        dto.setNumber(number);
                    }

                    // The country-name field carries two things joined by a comma: the country
                    // derived from the looked-up number and the time this response arrived.
                    dto.setCountryName(Constants.getCountryNameFromNumber(CallerIDActivity.this, number)+", "+Constants.convertReadableTime(new Date()));

                    // Inserting at index 0 keeps the newest alert on top, and the title count
                    // tracks the list size, so after three successful lookups it reads "MISSED
                    // CALL ALERT(3)".
                    dtos.add(0,dto);
                    adapter.notifyDataSetChanged();
                    binding.toolbar.setTitle("MISSED CALL ALERT("+dtos.size()+")");
                }
            }

            @Override
            public void onFailure(Call<GetContactResponseDto> call, Throwable t) {

            }
        });
    }

    /**
     * Each call starts its own network request, so rows appear in the order the responses arrive,
     * which can differ from the order of the calls.
     */
    public void onMissedCall(final MissedCallAlertDto dto) {
        getNameFromNumberAndLoadList(dto.getNumber());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check stops an older instance being destroyed from clearing the reference a
        // newer instance has already set.
        if (instance == this) instance = null;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes this screen's view inflation through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
