/*
 * Room DAO over the cached call log rows: a live query for the whole list, a delete of every row,
 * and a batch insert.
 */
package tech.obmetia.mycontacts.db.room;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import tech.obmetia.mycontacts.utils.Caller;

@Dao
public interface DbDao {
    /** Rows come back in the order they were inserted. */
    @Query("SELECT * FROM Caller ORDER BY id")
    LiveData<List<Caller>> getCallLog();

    @Query("DELETE FROM Caller")
    void deleteCalls();

    @Insert
    void insert(List<Caller> calls);
}
