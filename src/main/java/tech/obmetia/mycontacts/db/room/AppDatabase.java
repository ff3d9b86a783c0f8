package tech.obmetia.mycontacts.db.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import tech.obmetia.mycontacts.utils.Caller;

/**
 * Room copy of the grouped call log, so Recents shows the last list before the call log is read.
 */
@Database(entities = {Caller.class}, version = 1, exportSchema = false)
@TypeConverters({Converters.class})
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;

    public abstract DbDao dbDao();

    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "call-log-db").build();
        }
        return instance;
    }
}
