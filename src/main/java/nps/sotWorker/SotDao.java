/*
 * Room DAO over sot_table. insert replaces a row that has the same primary key, the existence
 * checks turn SELECT EXISTS into a boolean, isDownloadStatus returns one row's status, and
 * getAllSot returns every row in id order.
 */
package nps.sotWorker;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/** The queries of sot_table that SotRepository runs. */
@Dao
public interface SotDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SotModel model);

    @Update
    void update(SotModel model);

    @Query("SELECT EXISTS(SELECT * FROM sot_table WHERE id = :id)")
    boolean isExist(int id);

    @Query("SELECT EXISTS(SELECT * FROM sot_table WHERE date = :date)")
    boolean isTodayRecordExist(String date);

    @Query("SELECT EXISTS(SELECT * FROM sot_table WHERE pran = :pran)")
    boolean isTodayPranExist(String pran);

    @Query("SELECT status FROM sot_table WHERE id = :id")
    String isDownloadStatus(int id);

    @Query("DELETE FROM sot_table WHERE id = :id")
    void deleteById(int id);

    @Query("DELETE FROM sot_table")
    void deleteAllSot();

    @Query("SELECT * FROM sot_table ORDER BY id")
    List<SotModel> getAllSot();
}
