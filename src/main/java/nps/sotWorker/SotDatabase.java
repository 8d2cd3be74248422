/*
 * Holds one Room database for statement downloads, built on the first getInstance call under the
 * class lock and reused for every later call. Every caller shares the same SotDao.
 */
package nps.sotWorker;

import android.app.Application;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The statement-download database (SotDatabase_Impl). SotRepository queries it on the caller's
 * thread, so main-thread queries are allowed.
 */
@Database(entities = {SotModel.class}, version = 1, exportSchema = false)
public abstract class SotDatabase extends RoomDatabase {

    private static SotDatabase instance;

    public abstract SotDao SotDao();

    public static synchronized SotDatabase getInstance(Application application) {
        if (instance == null) {
            // fallbackToDestructiveMigration drops and recreates the tables when the version
            // changes without a migration, which loses the download history.
            instance = Room.databaseBuilder(application, SotDatabase.class, "sot_database")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }
}
