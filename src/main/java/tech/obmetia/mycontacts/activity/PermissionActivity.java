/*
 * Each button starts one system request. Results come back through onActivityResult or
 * onRequestPermissionsResult, and both, like onResume, only redraw the ticks from the current
 * system state rather than from the result. Continue moves on to MainActivity whatever has been
 * granted, passing the "phone" extra along, and finishes this screen so Back does not return to
 * it.
 */
package tech.obmetia.mycontacts.activity;

import static android.Manifest.permission.CALL_PHONE;
import static android.Manifest.permission.READ_CALL_LOG;
import static android.Manifest.permission.READ_CONTACTS;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_CALL_LOG;
import static android.Manifest.permission.WRITE_CONTACTS;

import android.app.role.RoleManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.databinding.ActivityPermissionBinding;

/**
 * Asks for what the app needs: the default dialer role, the six permissions StarterActivity
 * checks and drawing over other apps. Each tick shows once its grant is there.
 */
public class PermissionActivity extends AppCompatActivity {

    /**
     * Request codes for the three requests; the result handlers below do not check which code came
     * back.
     */
    private static final int DEFAULT_DIALER_CODE = 11;
    private static final int PERMISSIONS_CODE = 12;
    private static final int DRAW_OVER_APP_CODE = 13;
    /**
     * The contacts tick needs all six to be granted.
     */
    private static final String[] PERMISSIONS = {READ_CONTACTS, WRITE_CONTACTS, READ_CALL_LOG,
            WRITE_CALL_LOG, CALL_PHONE, READ_PHONE_STATE};

    private ActivityPermissionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permission);
        setSupportActionBar(binding.toolbar);

        binding.btDefaultApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Q and later request the dialer role through RoleManager; earlier versions use
                // the telecom change-default-dialer intent naming this package.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    RoleManager roleManager = getSystemService(RoleManager.class);
                    startActivityForResult(roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER), DEFAULT_DIALER_CODE);
                } else {
                    startActivityForResult(new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                            .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, getPackageName()), DEFAULT_DIALER_CODE);
                }
            }
        });
        binding.btContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All six go in one request; the system asks only about those not yet granted.
                requestPermissions(PERMISSIONS, PERMISSIONS_CODE);
            }
        });
        binding.btDrawOverApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens this package's overlay setting page; the setting is read again on return
                // rather than taken from any result code.
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName())), DRAW_OVER_APP_CODE);
            }
        });
        binding.btContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PermissionActivity.this, MainActivity.class)
                        .putExtra("phone", getIntent().getStringExtra("phone")));
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also covers grants changed in system settings while this screen was in the background.
        showTicks();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        showTicks();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        showTicks();
    }

    private void showTicks() {
        TelecomManager telecomManager = (TelecomManager) getSystemService(TELECOM_SERVICE);
        boolean granted = true;
        for (String permission : PERMISSIONS) {
            // One denial makes the result false, e.g. five granted and CALL_PHONE denied hides the
            // contacts tick.
            granted &= checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        // A null default dialer package compares unequal and hides the tick; INVISIBLE keeps each
        // tick's space so the layout does not shift.
        binding.ivDefaultAppDone.setVisibility(getPackageName().equals(telecomManager.getDefaultDialerPackage()) ? View.VISIBLE : View.INVISIBLE);
        binding.ivContactsDone.setVisibility(granted ? View.VISIBLE : View.INVISIBLE);
        binding.ivDrawOverAppDone.setVisibility(Settings.canDrawOverlays(this) ? View.VISIBLE : View.INVISIBLE);
    }
}
