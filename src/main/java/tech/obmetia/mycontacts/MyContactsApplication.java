package tech.obmetia.mycontacts;

import android.app.Application;

import com.github.tamir7.contacts.Contacts;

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
    }
}
