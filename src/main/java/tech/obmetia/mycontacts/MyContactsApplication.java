package tech.obmetia.mycontacts;

import android.app.Application;

import com.github.tamir7.contacts.Contacts;

/**
 * Sets up what the screens and the libraries need before the first screen shows.
 */
public class MyContactsApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Contacts.initialize(this);
    }
}
