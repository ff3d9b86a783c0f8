// Stand-in for the phone's blocked numbers provider (authority com.android.blockednumber), which
// Robolectric lacks: one SQLite table of blocked numbers; insert, query, delete, and the
// "unblock" call that BlockedNumberContract.unblock makes.
package com.android.providers.blockednumber;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Bundle;
import android.provider.BlockedNumberContract;
import android.provider.BlockedNumberContract.BlockedNumbers;
import android.telephony.PhoneNumberUtils;

import java.util.Locale;

public class BlockedNumberProvider extends ContentProvider {

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // A null database name makes SQLiteOpenHelper keep the table in memory, so blocked numbers
        // last only as long as this provider instance, unlike the phone's provider, which stores
        // them on disk.
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE blocked (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " original_number TEXT NOT NULL, e164_number TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        checkUri(uri);
        Cursor cursor = helper.getReadableDatabase().query("blocked", projection, selection, selectionArgs,
                null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), BlockedNumberContract.AUTHORITY_URI);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        checkUri(uri);
        ContentValues row = new ContentValues(values);
        if (row.getAsString(BlockedNumbers.COLUMN_E164_NUMBER) == null) {
            row.put(BlockedNumbers.COLUMN_E164_NUMBER, e164(row.getAsString(BlockedNumbers.COLUMN_ORIGINAL_NUMBER)));
        }
        long id = helper.getWritableDatabase().insert("blocked", null, row);
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(BlockedNumbers.CONTENT_URI, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        checkUri(uri);
        int count = helper.getWritableDatabase().delete("blocked", selection, selectionArgs);
        if (count > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return count;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Only unblock is served here; the platform provider also answers other calls, such as the
        // is-blocked check, which throw in this stub.
        if (!BlockedNumberContract.METHOD_UNBLOCK.equals(method)) {
            throw new IllegalArgumentException("Unsupported method " + method);
        }
        String e164 = e164(arg);
        int count = delete(BlockedNumbers.CONTENT_URI, "original_number = ? OR e164_number = ?",
                new String[]{arg, e164 == null ? arg : e164});
        Bundle result = new Bundle();
        result.putInt(BlockedNumberContract.RES_NUM_ROWS_DELETED, count);
        return result;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("update");
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    private static void checkUri(Uri uri) {
        if (!BlockedNumbers.CONTENT_URI.equals(uri)) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    private static String e164(String number) {
        return number == null ? null : PhoneNumberUtils.formatNumberToE164(number, Locale.getDefault().getCountry());
    }
}
