/*
 * Sets up the SQLite schema behind SotDatabase: one table, sot_table, with an autoincrement id and
 * five TEXT columns whose defaults are placeholder words, plus Room's master table that stores the
 * schema identity hash. createOpenHelper wires a RoomOpenHelper delegate that creates, drops and
 * validates that table and forwards create, open and destructive-migration events to registered
 * callbacks. createInvalidationTracker watches sot_table so observers hear of changes, and
 * clearAllTables empties it. SotDao() hands out one lazily built SotDao_Impl that later calls
 * reuse.
 */
package nps.sotWorker;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SotDatabase_Impl extends SotDatabase {
  /**
   * Volatile so the unlocked null check in SotDao() sees an instance that another thread has fully
   * published.
   */
  private volatile SotDao _sotDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // The delegate carries schema version 1; RoomOpenHelper checks the identity hash that
    // createAllTables writes against the strings passed after the delegate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // A row inserted without one of these columns gets the placeholder word, e.g. 'Tier',
        // rather than NULL; onValidateSchema expects exactly these defaults.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sot_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT DEFAULT 'Date', `tier` TEXT DEFAULT 'Tier', `status` TEXT DEFAULT 'Status', `pran` TEXT DEFAULT 'Pran', `filePath` TEXT DEFAULT 'FilePath')");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id with INSERT OR REPLACE keeps a single hash row even if this runs more than
        // once.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1a3f469f79096f12d5a8cead98a17dc4')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only sot_table is dropped, so the master table survives, and each registered callback is
        // told after the drop.
        _db.execSQL("DROP TABLE IF EXISTS `sot_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised and before the callbacks run, since
        // both use the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape: id is the only primary-key column, at key position 1, and the other
        // columns are nullable TEXT with quoted default expressions.
        final HashMap<String, TableInfo.Column> _columnsSotTable = new HashMap<String, TableInfo.Column>(6);
        _columnsSotTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSotTable.put("date", new TableInfo.Column("date", "TEXT", false, 0, "'Date'", TableInfo.CREATED_FROM_ENTITY));
        _columnsSotTable.put("tier", new TableInfo.Column("tier", "TEXT", false, 0, "'Tier'", TableInfo.CREATED_FROM_ENTITY));
        _columnsSotTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, "'Status'", TableInfo.CREATED_FROM_ENTITY));
        _columnsSotTable.put("pran", new TableInfo.Column("pran", "TEXT", false, 0, "'Pran'", TableInfo.CREATED_FROM_ENTITY));
        _columnsSotTable.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, "'FilePath'", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSotTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSotTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSotTable = new TableInfo("sot_table", _columnsSotTable, _foreignKeysSotTable, _indicesSotTable);
        // Reads the live table's definition; any difference in columns, types, nullability, keys
        // or defaults fails validation and puts both shapes in the message.
        final TableInfo _existingSotTable = TableInfo.read(_db, "sot_table");
        if (! _infoSotTable.equals(_existingSotTable)) {
          return new RoomOpenHelper.ValidationResult(false, "sot_table(nps.sotWorker.SotModel).\n"
                  + " Expected:\n" + _infoSotTable + "\n"
                  + " Found:\n" + _existingSotTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1a3f469f79096f12d5a8cead98a17dc4", "7ec2edabbece774782c5fb2d6a6ecc01");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration chooses the concrete SQLite helper, and the callback
    // above receives its create, open and upgrade events.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only sot_table is tracked; no shadow tables or views are mapped.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "sot_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction, so the table is emptied all or nothing.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `sot_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the changes into the main file;
      // VACUUM then runs only when no outer transaction is still open, since SQLite refuses it
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // SotDao_Impl reports the type converters it needs, keyed by the DAO class.
    _typeConvertersMap.put(SotDao.class, SotDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations exist, which matches the empty spec set above.
    return Arrays.asList();
  }

  @Override
  public SotDao SotDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each creating one.
    if (_sotDao != null) {
      return _sotDao;
    } else {
      synchronized(this) {
        if(_sotDao == null) {
          _sotDao = new SotDao_Impl(this);
        }
        return _sotDao;
      }
    }
  }
}
