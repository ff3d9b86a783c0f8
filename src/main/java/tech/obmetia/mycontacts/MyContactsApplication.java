/*
 * Runs once per process before any activity. It sets up the shared Constants holder and the
 * contacts library, and installs a default ViewPump that the activities' attachBaseContext
 * wrapping relies on. It then initializes the media upload manager with the cloud name and upload
 * prefix from string resources.
 */
package tech.obmetia.mycontacts;

import android.app.Application;

import com.cloudinary.android.MediaManager;
import com.github.tamir7.contacts.Contacts;

import java.util.HashMap;
import java.util.Map;

import io.github.inflationx.viewpump.ViewPump;

import tech.obmetia.mycontacts.utils.Constants;

/**
 * Sets up what the screens and the libraries need before the first screen shows.
 */
public class MyContactsApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Constants.init(this);
        Contacts.initialize(this);
        ViewPump.init(ViewPump.builder().build());

        Map<String, Object> config = new HashMap<>();
        config.put("cloud_name", getString(R.string.cloudinary_cloud_name));
        config.put("upload_prefix", getString(R.string.cloudinary_upload_prefix));
        MediaManager.init(this, config);
    }
}
