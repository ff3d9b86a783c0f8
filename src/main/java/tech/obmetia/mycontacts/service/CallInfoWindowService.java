/*
 * Started service that, each time it is started with a number extra, promotes itself to the
 * foreground, adds an overlay window the first time, shows the number and asks the API for a name
 * to fill in when the reply comes. binding is the shared state: null means no overlay is attached.
 * A later start reuses the window and only updates its text, while onDestroy removes the view and
 * clears binding, so a reply that comes late writes nothing.
 */
package tech.obmetia.mycontacts.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.databinding.ContentCallInfoFloatingBinding;
import tech.obmetia.mycontacts.dto.GetContactResponseDto;
import tech.obmetia.mycontacts.utils.Constants;

/**
 * Shows the caller's number and looked-up name over other apps while a call rings or runs; the
 * window goes away when the service is stopped.
 */
public class CallInfoWindowService extends Service {
    /**
     * The foreground notification is posted on this channel, so the channel is created before
     * startForeground.
     */
    public static final String CHANNEL_ID = "caller_id";

    private WindowManager windowManager;
    /**
     * Null whenever no overlay view is attached; both the reply callback and onDestroy check it.
     */
    private ContentCallInfoFloatingBinding binding;

    /**
     * Creates the caller ID notification channel; does nothing below API 26.
     */
    public static void createChannel(Context context) {
        // The compat call does nothing below API 26, and repeating it with the same id does not
        // add a second channel, so calling it on every start is harmless.
        NotificationManagerCompat.from(context).createNotificationChannel(new NotificationChannelCompat
                .Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW).setName(context.getString(R.string.caller_id_channel)).build());
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service; binding is not offered.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing extra gives null, which the notification and tvNumber show as no text.
        String number = intent.getStringExtra("number");
        createChannel(this);
        // Foreground id 2; each start posts the notification again with the current number,
        // replacing the one already shown under that id.
        startForeground(2, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_supervisor_account_white_24dp)
                .setContentTitle("My Contacts")
                .setContentText(number)
                .build());

        // Only the first start after creation or destroy builds the window; later starts reuse it.
        if (binding == null) {
            windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
            binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.content_call_info_floating, null, false);
            // From API 26 apps must use TYPE_APPLICATION_OVERLAY in place of TYPE_PHONE; both need
            // the draw-over-other-apps permission, and addView fails without it.
            // FLAG_NOT_FOCUSABLE leaves key input with the app underneath.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            : WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            // Full width and only as tall as its content, pinned to the top edge of the screen.
            params.gravity = Gravity.TOP;
            windowManager.addView(binding.getRoot(), params);
        }
        binding.tvNumber.setText(number);
        // Clears the name from a previous number until the new lookup answers.
        binding.tvName.setText("");

        // The null argument is the name, so the lookup goes by number, with the stored token and
        // the SIM or locale country. Callbacks run on the main thread, so the views can be changed
        // directly.
        Constants.getApiService().getContactByNumber(Constants.getSharedPreferences(this).getToken(), number, null, Constants.getCountry(this)).enqueue(new Callback<GetContactResponseDto>() {
            @Override
            public void onResponse(Call<GetContactResponseDto> call, Response<GetContactResponseDto> response) {
                // The reply can arrive after onDestroy has set binding to null; a reply that is
                // not 200 or has no body leaves the name blank.
                if (response.code() == 200 && response.body() != null && binding != null) {
                    binding.tvName.setText(response.body().getName());
                }
            }

            @Override
            public void onFailure(Call<GetContactResponseDto> call, Throwable t) {
            }
        });
        // If the process is killed, the system does not recreate the service, so the overlay only
        // comes back with a new start.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers a destroy before any start has built the window.
        if (binding != null) {
            windowManager.removeView(binding.getRoot());
            binding = null;
        }
    }
}
