/*
 * Shared helpers for the chat tests. row() forces a RecyclerView layout so view holders exist for
 * adapter positions. storeUser() puts a user into the app's shared preferences so chat screens see
 * one. Listener gives every SubscribeCallback method an empty body, so a test overrides only the
 * callbacks it needs.
 */
package tech.obmetia.mycontacts.chat;


import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pubnub.api.PubNub;
import com.pubnub.api.callbacks.SubscribeCallback;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.pubsub.PNMessageResult;
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult;
import com.pubnub.api.models.consumer.pubsub.PNSignalResult;
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult;
import com.pubnub.api.models.consumer.pubsub.objects.PNMembershipResult;
import com.pubnub.api.models.consumer.pubsub.objects.PNSpaceResult;
import com.pubnub.api.models.consumer.pubsub.objects.PNUserResult;


import tech.obmetia.mycontacts.dto.createUser.LoginResponseDto;
import tech.obmetia.mycontacts.utils.Constants;

/** Laying out lists, the stored user, and a PubNub listener that hears only what a test overrides. */
final class ChatTestSupport {
    /** Lays the list out on a phone-sized area and gives the row at the adapter position. */
    static View row(RecyclerView rv, int position) {
        // A RecyclerView creates holders only during layout, so it is measured and laid out at
        // 1080 × 4000 pixels. A position outside that height has no holder, and the lookup below
        // then throws a NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The stored user carries only a name and a phone.
     */
    static void storeUser(String name, String phone) {
        LoginResponseDto.User user = new LoginResponseDto.User();
        user.setName(name);
        user.setPhone(phone);
        Constants.getSharedPreferences().setUser(user);
    }

    /** A PubNub listener that hears only what a test overrides. */
    static class Listener extends SubscribeCallback {
        @Override public void status(PubNub pubnub, PNStatus status) { }
        @Override public void message(PubNub pubnub, PNMessageResult message) { }
        @Override public void presence(PubNub pubnub, PNPresenceEventResult presence) { }
        @Override public void signal(PubNub pubnub, PNSignalResult signal) { }
        @Override public void user(PubNub pubnub, PNUserResult user) { }
        @Override public void space(PubNub pubnub, PNSpaceResult space) { }
        @Override public void membership(PubNub pubnub, PNMembershipResult membership) { }
        @Override public void messageAction(PubNub pubnub, PNMessageActionResult messageAction) { }
    }

    private ChatTestSupport() {
    }
}
