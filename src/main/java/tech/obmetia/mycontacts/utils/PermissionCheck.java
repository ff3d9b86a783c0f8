package tech.obmetia.mycontacts.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Each check returns true when its permissions are granted. Otherwise it asks for them with its
 * request code, which the activity's onRequestPermissionsResult handles, and returns false. The
 * context must then be an Activity.
 */
public class PermissionCheck {
    public static final int CALL_CODE = 1;
    public static final int CALL_LOG_CODE = 5;
    public static final int CONTACTS_CODE = 7;

    public static boolean call(Context context) {
        return check(context, new String[]{Manifest.permission.CALL_PHONE}, CALL_CODE);
    }

    public static boolean readAndWriteContacts(Context context) {
        return check(context, new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, CONTACTS_CODE);
    }

    public static boolean callLogReadWrite(Context context) {
        return check(context, new String[]{Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG}, CALL_LOG_CODE);
    }

    private static boolean check(Context context, String[] permissions, int requestCode) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) context, permissions, requestCode);
                return false;
            }
        }
        return true;
    }
}
