/*
 * Checks both outcomes of PermissionCheck on a plain Robolectric activity. When both contact
 * permissions are granted, the check returns true and starts no request. When the call log
 * permissions are missing, it returns false and requests both of them with
 * PermissionCheck.CALL_LOG_CODE.
 */
package tech.obmetia.mycontacts.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionCheckTest {

    @Test
    public void grantedPermissionIsNotAskedFor() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        assertTrue(PermissionCheck.readAndWriteContacts(activity));
        // A null last request shows that no permission request was started.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void missingPermissionIsAskedForWithTheCodeDialerActivityHandles() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A fresh Robolectric activity holds no call log permission, so the check fails and must
        // start a request.
        assertFalse(PermissionCheck.callLogReadWrite(activity));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(PermissionCheck.CALL_LOG_CODE, request.requestCode);
        // assertArrayEquals compares element by element, so the read permission must come before
        // the write permission.
        assertArrayEquals(new String[]{Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG}, request.requestedPermissions);
    }
}
