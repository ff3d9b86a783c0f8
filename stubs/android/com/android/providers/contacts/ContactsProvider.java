// Stand-in for the phone's contacts provider (authority com.android.contacts), which Robolectric
// lacks: one SQLite data table of phone, email and postal rows, with views for contacts and the
// phone lookup filter. Answers the queries, deletes and inserts the app and the seeding make.
package com.android.providers.contacts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.telephony.PhoneNumberUtils;

public class ContactsProvider extends ContentProvider {

    private static final int DATA = 1;
    private static final int PHONES = 2;
    private static final int DATA_ID = 3;
    private static final int CONTACTS = 4;
    private static final int CONTACTS_ID = 5;
    private static final int PHONE_LOOKUP = 6;

    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(ContactsContract.AUTHORITY, "data", DATA);
        MATCHER.addURI(ContactsContract.AUTHORITY, "data/phones", PHONES);
        MATCHER.addURI(ContactsContract.AUTHORITY, "data/phones/#", DATA_ID);
        MATCHER.addURI(ContactsContract.AUTHORITY, "data/#", DATA_ID);
        MATCHER.addURI(ContactsContract.AUTHORITY, "contacts", CONTACTS);
        MATCHER.addURI(ContactsContract.AUTHORITY, "contacts/#", CONTACTS_ID);
        MATCHER.addURI(ContactsContract.AUTHORITY, "phone_lookup/*", PHONE_LOOKUP);
    }

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER,"
                        + " raw_contact_id INTEGER, mimetype TEXT, display_name TEXT, photo_uri TEXT,"
                        + " data1 TEXT, data4 TEXT, data7 TEXT, min_match TEXT)");
                // Both views are derived straight from the data rows, so a contact exists only
                // while it has a data row; the platform provider keeps contacts and raw contacts
                // in tables of their own.
                db.execSQL("CREATE VIEW contacts AS SELECT contact_id AS _id, display_name, photo_uri"
                        + " FROM data GROUP BY contact_id");
                db.execSQL("CREATE VIEW phone_lookup AS SELECT contact_id AS _id, display_name, photo_uri,"
                        + " data1 AS number, min_match FROM data WHERE mimetype = '" + Phone.CONTENT_ITEM_TYPE + "'");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String table;
        String where;
        String arg;
        switch (MATCHER.match(uri)) {
            case DATA:
                table = "data";
                where = null;
                arg = null;
                break;
            case PHONES:
                table = "data";
                where = "mimetype = ?";
                arg = Phone.CONTENT_ITEM_TYPE;
                break;
            case DATA_ID:
                table = "data";
                where = "_id = ?";
                arg = uri.getLastPathSegment();
                break;
            case CONTACTS:
                table = "contacts";
                where = null;
                arg = null;
                break;
            case CONTACTS_ID:
                table = "contacts";
                where = "_id = ?";
                arg = uri.getLastPathSegment();
                break;
            case PHONE_LOOKUP:
                table = "phone_lookup";
                where = "min_match = ?";
                // Lookup here is exact equality of caller-ID min-match keys, which
                // PhoneNumberUtils builds from a number's last digits; the platform provider
                // compares numbers in its own way.
                arg = PhoneNumberUtils.toCallerIDMinMatch(uri.getLastPathSegment());
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        Cursor cursor = helper.getReadableDatabase().query(table, projection, and(where, selection),
                args(arg, selectionArgs), null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), ContactsContract.AUTHORITY_URI);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Only plain data rows can be inserted, and no raw contact is required, unlike the
        // platform provider.
        if (MATCHER.match(uri) != DATA) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        ContentValues row = new ContentValues(values);
        if (Phone.CONTENT_ITEM_TYPE.equals(row.getAsString("mimetype"))) {
            row.put("min_match", PhoneNumberUtils.toCallerIDMinMatch(row.getAsString("data1")));
        }
        long id = helper.getWritableDatabase().insert("data", null, row);
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deletes accept only a contacts/# URI and remove every data row of that contact; the
        // platform provider also deletes through its other URIs.
        if (MATCHER.match(uri) != CONTACTS_ID) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        int count = helper.getWritableDatabase().delete("data", and("contact_id = ?", selection),
                args(uri.getLastPathSegment(), selectionArgs));
        if (count > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("update");
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    static String and(String where, String selection) {
        if (where == null) {
            return selection;
        }
        return selection == null || selection.isEmpty() ? where : where + " AND (" + selection + ")";
    }

    static String[] args(String arg, String[] selectionArgs) {
        if (arg == null) {
            return selectionArgs;
        }
        int n = selectionArgs == null ? 0 : selectionArgs.length;
        String[] all = new String[n + 1];
        all[0] = arg;
        if (n > 0) {
            System.arraycopy(selectionArgs, 0, all, 1, n);
        }
        return all;
    }
}
