/*
 * Checks three Constants helpers: the one-to-one channel name is the same whichever user builds it
 * and however the numbers are written, national-number extraction is idempotent, and the three
 * item type constants differ.
 */
package tech.obmetia.mycontacts.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tech.obmetia.mycontacts.dto.createUser.LoginResponseDto;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {

    private void storeUser(Application app, String phone) {
        LoginResponseDto.User user = new LoginResponseDto.User();
        user.setPhone(phone);
        Constants.getSharedPreferences(app).setUser(user);
    }

    @Test
    public void channelIsTheSameFromEitherSide() {
        Application app = RuntimeEnvironment.getApplication();
        storeUser(app, "+1 555-0100");
        String fromFirst = Constants.createOneToOneChannel("+15550101");
        storeUser(app, "+15550101");
        // The second call swaps the two numbers and writes the first one with spaces instead of a
        // dash, so equal results show that side and formatting do not matter.
        String fromSecond = Constants.createOneToOneChannel("+1 555 0100");
        assertEquals(fromFirst, fromSecond);
    }

    @Test
    public void nationalNumberIsStableWhenAppliedAgain() {
        String national = Constants.extractNationalNumber("+44 20 7946 0000");
        assertEquals("2079460000", national);
        // Feeding the result back in must change nothing.
        assertEquals(national, Constants.extractNationalNumber(national));
    }

    @Test
    public void contentTypesAreDistinct() {
        assertEquals(3, new HashSet<>(Arrays.asList(Constants.CONTACT_TYPE, Constants.DATE_TYPE, Constants.DIVIDER_TYPE)).size());
    }
}
