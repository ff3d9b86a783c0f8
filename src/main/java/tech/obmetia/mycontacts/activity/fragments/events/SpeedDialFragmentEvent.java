package tech.obmetia.mycontacts.activity.fragments.events;

import android.content.Context;

/**
 * What a call-log row asks of the screen that lists it.
 */
public interface SpeedDialFragmentEvent {

    /** Asks to delete the calls of the row at this position. */
    void deleteCallLog(int position);

    /** The context the row's views and actions use. */
    Context getContext();
}
