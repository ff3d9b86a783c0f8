/*
 * Both buttons go through sendAction, which copies every extra of the intent that opened this
 * screen onto an explicit broadcast, sets the chosen action and finishes. The receiver therefore
 * works from the same caller data the screen shows.
 */
package tech.obmetia.mycontacts.activity.openChat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.databinding.ActivityIncomingCallBinding;
import tech.obmetia.mycontacts.service.HeadsUpNotificationActionReceiver;

/**
 * Incoming video call screen, opened from the call notification (LOCK_SCREEN). Shows the caller
 * from the "otherUserName" and "otherUser" extras; reject and receive hand the same extras to
 * HeadsUpNotificationActionReceiver as CANCEL_CALL and RECEIVE_CALL.
 */
public class IncomingCallActivity extends AppCompatActivity {

    private ActivityIncomingCallBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_incoming_call);
        binding.tvName.setText(getIntent().getStringExtra("otherUserName"));
        binding.tvNumber.setText(getIntent().getStringExtra("otherUser"));
        binding.fabReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendAction("CANCEL_CALL");
            }
        });
        binding.fabReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendAction("RECEIVE_CALL");
            }
        });
    }

    private void sendAction(String action) {
        // Naming the receiver class delivers the broadcast to it alone, regardless of intent
        // filters.
        Intent intent = new Intent(this, HeadsUpNotificationActionReceiver.class);
        // All extras are passed on, not only the two shown, so the receiver gets everything the
        // opening intent supplied.
        intent.putExtras(getIntent().getExtras());
        intent.setAction(action);
        sendBroadcast(intent);
        // The screen closes right after either choice; the receiver does the rest.
        finish();
    }
}
