/*
 * Checks the call-log part of the Room DAO against an in-memory database. Three callers are
 * inserted and read back through the LiveData call log in insert order, with their id lists
 * intact. deleteCalls then leaves the observed list empty.
 */
package tech.obmetia.mycontacts.db.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import tech.obmetia.mycontacts.utils.Caller;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    @Test
    public void callLogComesBackInInsertOrderAndDeleteCallsEmptiesIt() {
        // Allowing main-thread queries and using a direct executor makes Room run its queries
        // synchronously on the test thread.
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().setQueryExecutor(Runnable::run).build();
        LiveData<List<Caller>> callLog = db.dbDao().getCallLog();
        // LiveData only computes and updates its value while it has an observer, so a no-op
        // observer keeps it active.
        callLog.observeForever(calls -> { });

        db.dbDao().insert(Arrays.asList(caller("TODAY", null), caller("Zed", Arrays.asList("4", "5")),
                caller("Ann", Arrays.asList("3"))));
        // Running the main looper delivers the value that LiveData posted after the insert;
        // without this, getValue could still be stale.
        shadowOf(Looper.getMainLooper()).idle();
        List<Caller> calls = callLog.getValue();
        assertEquals(3, calls.size());
        // The first row comes back first even though "Zed" and "Ann" would sort before "TODAY", so
        // the order follows insertion, not name.
        assertEquals("TODAY", calls.get(0).getName());
        assertEquals("Zed", calls.get(1).getName());
        assertEquals(Arrays.asList("4", "5"), calls.get(1).getIds());
        assertEquals("Ann", calls.get(2).getName());

        db.dbDao().deleteCalls();
        // The deletion also reaches the observer only after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(callLog.getValue().isEmpty());
    }

    private static Caller caller(String name, List<String> ids) {
        Caller c = new Caller();
        c.setName(name);
        c.setIds(ids);
        return c;
    }
}
