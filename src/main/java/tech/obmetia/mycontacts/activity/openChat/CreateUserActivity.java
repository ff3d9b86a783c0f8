/*
 * Login checks both fields, then createUser sends the trimmed name and number through the chat API
 * service and waits asynchronously. Success means HTTP 200 with a user in the body; that user is
 * saved in the shared preferences before the screen closes. Anything else, a network failure
 * included, shows the same error toast.
 */
package tech.obmetia.mycontacts.activity.openChat;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.databinding.ActivityCreateUserBinding;
import tech.obmetia.mycontacts.dto.createUser.LoginRequestDto;
import tech.obmetia.mycontacts.dto.createUser.LoginResponseDto;
import tech.obmetia.mycontacts.utils.Constants;

/**
 * Chat sign-up: sends the name and number to the server, stores the user it returns and goes
 * back to the chat.
 */
public class CreateUserActivity extends AppCompatActivity {

    private ActivityCreateUserBinding binding;
    /**
     * One dialog serves every attempt: it is shown before the call is queued and dismissed in both
     * callbacks.
     */
    private ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_user);

        pd = new ProgressDialog(this);
        pd.setMessage("Please Wait");

        binding.btLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means a field of only spaces counts as empty.
                if (binding.etName.getText().toString().trim().isEmpty()
                        || binding.etNumber.getText().toString().trim().isEmpty()) {
                    Toast.makeText(CreateUserActivity.this, "Enter your name and number", Toast.LENGTH_SHORT).show();
                } else {
                    createUser();
                }
            }
        });
    }

    private void createUser() {
        LoginRequestDto requestDto = new LoginRequestDto();
        requestDto.setName(binding.etName.getText().toString().trim());
        requestDto.setPhone(binding.etNumber.getText().toString().trim());
        pd.show();
        // enqueue returns at once; on Android, Retrofit delivers the callbacks on the main thread,
        // so they may touch views and show toasts.
        Constants.getOpenChatApiService().createUser(requestDto).enqueue(new Callback<LoginResponseDto>() {
            @Override
            public void onResponse(Call<LoginResponseDto> call, Response<LoginResponseDto> response) {
                pd.dismiss();
                // Only 200 counts, e.g. a 201 reply, or a 200 without a user, shows the error
                // toast.
                if (response.code() == 200 && response.body().getUser() != null) {
                    Constants.getSharedPreferences(CreateUserActivity.this).setUser(response.body().getUser());
                    // Closes this screen and returns to whichever screen opened it.
                    finish();
                } else {
                    Toast.makeText(CreateUserActivity.this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<LoginResponseDto> call, Throwable t) {
                // Called for network errors or when the reply cannot be converted.
                pd.dismiss();
                Toast.makeText(CreateUserActivity.this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
