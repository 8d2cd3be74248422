/*
 * Implements SotDao on the given RoomDatabase. Its write statements are built once in the
 * constructor and reused. Writes run in a transaction that is marked successful only if the
 * statement returns without throwing. Reads open a cursor, map it, and close it and release the
 * statement in finally. bindAll is shared by insert and update, so both bind the five text columns
 * in the order their SQL lists them.
 */
package nps.sotWorker;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.Class;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * SotDao over sot_table, in the form Room generates for SotDatabase_Impl.
 */
public final class SotDao_Impl implements SotDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SotModel> __insertionAdapterOfSotModel;

  private final EntityDeletionOrUpdateAdapter<SotModel> __updateAdapterOfSotModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSot;

  public SotDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSotModel = new EntityInsertionAdapter<SotModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns id 0 into NULL, so SQLite assigns the next rowid. Any other id
        // inserts that row or replaces it, so id 2 overwrites an existing row 2.
        return "INSERT OR REPLACE INTO `sot_table` (`id`,`date`,`tier`,`status`,`pran`,`filePath`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SotModel value) {
        stmt.bindLong(1, value.getId());
        bindAll(stmt, 2, value);
      }
    };
    this.__updateAdapterOfSotModel = new EntityDeletionOrUpdateAdapter<SotModel>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, at 1 for SET and at 7 for WHERE. With the same value the row
        // keeps its id, and if no row matches nothing changes.
        return "UPDATE OR ABORT `sot_table` SET `id` = ?,`date` = ?,`tier` = ?,`status` = ?,`pran` = ?,`filePath` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SotModel value) {
        stmt.bindLong(1, value.getId());
        bindAll(stmt, 2, value);
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM sot_table WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteAllSot = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM sot_table";
      }
    };
  }

  /** Binds date, tier, status, pran and filePath from the given index on. */
  private static void bindAll(SupportSQLiteStatement stmt, int first, SotModel value) {
    // This array's order must match the column lists in both queries: date, tier, status, pran and
    // filePath go to indexes first through first plus 4.
    String[] columns = {value.getDate(), value.getTier(), value.getStatus(), value.getPran(), value.getFilePath()};
    for (int _i = 0; _i < columns.length; _i++) {
      if (columns[_i] == null) {
        // Null fields are bound as SQL NULL.
        stmt.bindNull(first + _i);
      } else {
        stmt.bindString(first + _i, columns[_i]);
      }
    }
  }

  @Override
  public void insert(final SotModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSotModel.insert(model);
      // This line is reached only if the insert did not throw. endTransaction in finally then
      // commits, or rolls back after a failure.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SotModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSotModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so it can be reused by the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAllSot() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSot.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSot.release(_stmt);
    }
  }

  @Override
  public boolean isExist(final int id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM sot_table WHERE id = ?)", 1);
    _statement.bindLong(1, id);
    return queryBoolean(_statement);
  }

  @Override
  public boolean isTodayRecordExist(final String date) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM sot_table WHERE date = ?)", 1);
    bindText(_statement, date);
    return queryBoolean(_statement);
  }

  @Override
  public boolean isTodayPranExist(final String pran) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM sot_table WHERE pran = ?)", 1);
    bindText(_statement, pran);
    return queryBoolean(_statement);
  }

  @Override
  public String isDownloadStatus(final int id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT status FROM sot_table WHERE id = ?", 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Returns null when no row has this id or its status is NULL.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SotModel> getAllSot() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sot_table ORDER BY id", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, and the lookup throws if sot_table lacks a
      // column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPran = CursorUtil.getColumnIndexOrThrow(_cursor, "pran");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final List<SotModel> _result = new ArrayList<SotModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // SotModel's constructor takes pran before date, so the values are passed in constructor
        // order rather than column order.
        _result.add(new SotModel(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfPran),
            _cursor.getString(_cursorIndexOfDate), _cursor.getString(_cursorIndexOfTier),
            _cursor.getString(_cursorIndexOfStatus), _cursor.getString(_cursorIndexOfFilePath)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static void bindText(RoomSQLiteQuery _statement, String value) {
    if (value == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, value);
    }
  }

  private boolean queryBoolean(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // EXISTS yields 0 or 1, and a missing row also gives false.
      return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The entity uses no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
