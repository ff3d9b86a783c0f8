package tech.obmetia.mycontacts.calllogs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.Robolectric;

import tech.obmetia.mycontacts.activity.MainActivity;

/** Reaches a screen as a user does: from the main screen's toolbar menu. */
final class MainMenu {

    private MainMenu() {
    }

    /** Taps the item and gives the intent of the screen it starts. */
    static Intent open(int item) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shadowOf(main).clickMenuItem(item));
        return shadowOf(main).getNextStartedActivity();
    }
}
