/*
 * Decides which screen opens at launch. It reads a phone number from the intent's data. It starts
 * MainActivity only when the app is the default dialer and all six permissions are granted;
 * otherwise it starts PermissionActivity. Either way the number is passed as the "phone" extra,
 * and the activity finishes itself.
 */
package tech.obmetia.mycontacts.activity;

import static android.Manifest.permission.CALL_PHONE;
import static android.Manifest.permission.READ_CALL_LOG;
import static android.Manifest.permission.READ_CONTACTS;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_CALL_LOG;
import static android.Manifest.permission.WRITE_CONTACTS;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.telecom.TelecomManager;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

public class StarterActivity extends AppCompatActivity {


    @Override
    protected void onStart() {
        super.onStart();



        // Stays empty when the intent carries no data, so the extra is "" rather than null.
        String phone = "";
        Intent intent = getIntent();


        if(intent.getData()!= null){
            // strip the "tel:" scheme
            phone = intent.getData().toString();
            // Drops the first four characters, for example "tel:5551234" becomes "5551234". A data
            // string shorter than four characters would throw.
            phone = phone.substring(4);

        }
        TelecomManager telecomManager;
        telecomManager = (TelecomManager)getSystemService(TELECOM_SERVICE);


        // The permission check only runs when this app is the default dialer. Otherwise it always
        // goes to PermissionActivity, also when no default dialer is set (null).
        if (getPackageName().equals(telecomManager.getDefaultDialerPackage())) {

            // All six must be granted; if any one is missing, the user is sent to
            // PermissionActivity.
            if(checkSelfPermission(READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(WRITE_CALL_LOG) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(CALL_PHONE) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED


            ){
                startActivity(new Intent(StarterActivity.this, MainActivity.class).putExtra("phone", phone));
                Log.e("started grant","grant");

            } else{
                startActivity(new Intent(StarterActivity.this, PermissionActivity.class).putExtra("phone", phone));
                Log.e("started grant","not grant");

            }



        } else {
            startActivity(new Intent(StarterActivity.this, PermissionActivity.class).putExtra("phone", phone));

        }


        // Finishing removes this activity from the back stack, so back from the started screen
        // does not return to it.
        finish();


    }
}
