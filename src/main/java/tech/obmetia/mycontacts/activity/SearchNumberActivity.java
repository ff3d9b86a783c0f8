/*
 * Looks up a typed phone number on a remote server. The button checks the input's length, then
 * getContactsFromServer shows a progress dialog and enqueues a Retrofit call. The call carries the
 * stored token and a URL built from the number. Its callback, delivered on the main thread,
 * dismisses the dialog and either fills the name and number views or shows a toast. The dialog pd
 * is shared between the request and both callbacks.
 */
package tech.obmetia.mycontacts.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.databinding.ActivitySearchNumberBinding;
import tech.obmetia.mycontacts.dto.GetContactResponseDto;
import tech.obmetia.mycontacts.utils.Constants;

public class SearchNumberActivity extends AppCompatActivity {


    private ActivitySearchNumberBinding binding;
    private LinearLayout adView;

    /**
     * Cancelable, so the user can dismiss it with back while the request keeps running. The
     * callback still arrives and still updates the views.
     */
    private ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor(getString(R.color.colorPrimaryDark)));
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_number);

        pd = new ProgressDialog(this);
        pd.setMessage("Please Wait");
        pd.setCancelable(true);

        setSupportActionBar(findViewById(R.id.toolbar));


        binding.container.btSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the character count is checked: "1234" passes, "123" is rejected, and any
                // characters count.
                if (binding.container.etNumber.getText().toString().length() > 3) {
                    getContactsFromServer(binding.container.etNumber.getText().toString());
                } else {
                    Toast.makeText(SearchNumberActivity.this, "Number is invalid", Toast.LENGTH_SHORT).show();
                }


            }
        });


    }

    private void getContactsFromServer(String number) {
        pd.show();

        // The token is read from Constants' preferences on each search. enqueue returns at once,
        // and the result arrives in one of the callbacks below.
        Constants.getApiService().getContact(Constants.getSharedPreferences(this).getToken(), Constants.getContactUrl(number))
                .enqueue(new Callback<GetContactResponseDto>() {
                    @Override
                    public void onResponse(Call<GetContactResponseDto> call, Response<GetContactResponseDto> response) {
                        try {
                            // Any exception from dismissing is swallowed, so the response is still
                            // shown.
                            pd.dismiss();
                        }catch (Exception ignored){}
                        // The result area becomes visible for any response; an error code hides it
                        // again, so an earlier result does not stand for this number.
                        binding.container.llSearchResultHolder.setVisibility(View.VISIBLE);
                        // Only code 200 counts as success. Other 2xx codes such as 204 take the
                        // error branch and hide the result area.
                        if(response.code() == 200){
                            if(response.body()!=null){
                                loadDataToView(response.body().getName(), response.body().getNumber());
                            }
                        }else {
                            binding.container.llSearchResultHolder.setVisibility(View.GONE);
                            Toast.makeText(SearchNumberActivity.this, "Could not found information of this number", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<GetContactResponseDto> call, Throwable t) {
                        try {
                            pd.dismiss();
                        }catch (Exception ignored){}
                        // A network failure leaves the result area as it was, so a previous result
                        // may still be showing.
                        Toast.makeText(SearchNumberActivity.this, "Search failed, check the connection", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    private void loadDataToView(String name, String number) {
        // Set each time a result is shown.
        showInterstitialAd = true;
        binding.container.tvName.setText(name);
        binding.container.tvNumber.setText(number);
    }

    private boolean showInterstitialAd = false;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Same context wrapping as SearchActivity, so ViewPump applies to this screen's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


}
