// Stand-in for com.github.tamir7.contacts.Contacts (not served): the entry point of the
// contacts query library, over the phone's ContactsContract provider.
package com.github.tamir7.contacts;

import android.content.Context;

public final class Contacts {

    private static Context context;

    private Contacts() {
    }

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Query getQuery() {
        if (context == null) {
            throw new IllegalStateException("Contacts library not initialized");
        }
        return new Query(context);
    }
}
