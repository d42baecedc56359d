/*
 * Implements RecordDao over a Room database. Inserts BillRecord rows through an insertion adapter
 * inside a transaction, and reads either per-month money totals for one year or the records of one
 * day. The two total reads bind the year, run synchronously, map each cursor row to a Stats, then
 * close the cursor and release the query in finally. The per-day read returns LiveData built by
 * the invalidation tracker, which reruns its Callable when the records table changes, so its query
 * lives as long as that Callable.
 */
package app.records.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import entity.BillRecord;

import model.Stats;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Reads and writes the records table. Each read borrows a RoomSQLiteQuery that must be released
 * exactly once.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordDaoImpl implements RecordDao {
  // Shared by all adapters, statements and queries below; every read and write goes through it.
  private final RoomDatabase database;

  // Writes a whole BillRecord as one row; used by insertRecord.
  private final EntityInsertionAdapter<BillRecord> insertionAdapter;

  // Deletes the row whose id equals the record's id.
  private final EntityDeletionOrUpdateAdapter<BillRecord> deletionAdapter;

  // Rewrites every column of the row with the record's id.
  private final EntityDeletionOrUpdateAdapter<BillRecord> updateAdapter;

  // Compiled once and reused; the caller binds the id to its single placeholder.
  private final SharedSQLiteStatement deleteByIdStatement;

  public RecordDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<BillRecord>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, BillRecord value) {
        // The insert wraps this in nullif(?, 0), so an id of 0 is stored as NULL and SQLite
        // assigns a new rowid. An id of 42 is inserted as 42, and a constraint conflict aborts the
        // statement.
        stmt.bindLong(1, value.id);
        // A null string field is bound as SQL NULL instead of being passed to bindString.
        if (value.tag == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.tag);
        }
        stmt.bindLong(3, value.tagId);
        // Bound as a double here, but read back with getFloat, so values come back at float
        // precision.
        stmt.bindDouble(4, value.money);
        // Timestamp that getRecordsByDate sorts on, newest first.
        stmt.bindLong(5, value.date);
        if (value.dateYYYY == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.dateYYYY);
        }
        if (value.dateMM == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.dateMM);
        }
        if (value.dateDD == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.dateDD);
        }
        if (value.remark == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.remark);
        }
        // getIncomeTotals sums rows with type 1 and getExpenseTotals sums rows with type 2.
        stmt.bindLong(10, value.type);
      }

      @Override
      public String createQuery() {
        // Placeholders 1 to 10 follow the bind indices above, and the REMARK column takes the
        // remark field.
        return "INSERT OR ABORT INTO `records` (`id`,`tag`,`tagId`,`money`,`date`,`dateYYYY`,`dateMM`,`dateDD`,`REMARK`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<BillRecord>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, BillRecord value) {
        stmt.bindLong(1, value.id);
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `records` WHERE `id` = ?";
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<BillRecord>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, BillRecord value) {
        // Same ten columns as the insert, then the id of the WHERE clause.
        stmt.bindLong(1, value.id);
        if (value.tag == null) stmt.bindNull(2); else stmt.bindString(2, value.tag);
        stmt.bindLong(3, value.tagId);
        stmt.bindDouble(4, value.money);
        stmt.bindLong(5, value.date);
        if (value.dateYYYY == null) stmt.bindNull(6); else stmt.bindString(6, value.dateYYYY);
        if (value.dateMM == null) stmt.bindNull(7); else stmt.bindString(7, value.dateMM);
        if (value.dateDD == null) stmt.bindNull(8); else stmt.bindString(8, value.dateDD);
        if (value.remark == null) stmt.bindNull(9); else stmt.bindString(9, value.remark);
        stmt.bindLong(10, value.type);
        // SET id uses the same value as the WHERE clause, so the row keeps its key.
        stmt.bindLong(11, value.id);
      }

      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `records` SET `id` = ?,`tag` = ?,`tagId` = ?,`money` = ?,`date` = ?,`dateYYYY` = ?,`dateMM` = ?,`dateDD` = ?,`REMARK` = ?,`type` = ? WHERE `id` = ?";
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM records where id = ?";
        return _query;
      }
    };
  }

  @Override
  public List<Stats> getIncomeTotals(int dateYYYY) {
    // Sums type 1 rows of the bound year, giving one row per distinct dateMM. The sum is aliased
    // as money so its column name matches the lookup below.
    final String _sql = "SELECT dateMM, SUM(money) as money FROM records where dateYYYY = ? and type = 1  group by dateMM order by dateMM DESC";
    // Borrows a query with one argument slot; the finally block returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dateYYYY);
    // Throws if the caller is inside a suspending transaction, because this read blocks the
    // calling thread.
    database.assertNotSuspendingTransaction();
    // Passing false returns the cursor uncopied, and no cancellation signal is given.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfDateMM = CursorUtil.getColumnIndexOrThrow(_cursor, "dateMM");
      final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
      final List<Stats> _result = new ArrayList<Stats>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Stats _item;
        _item = new Stats();
        // month takes dateMM and total the money sum. For example, rows of 12.5 and 7.5 in
        // month "03" give month 3 and total 20.0.
        _item.month = _cursor.getInt(_cursorIndexOfDateMM);
        _item.total = _cursor.getFloat(_cursorIndexOfMoney);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertRecord(BillRecord bean) {
    database.assertNotSuspendingTransaction();
    // If insert throws, endTransaction runs without setTransactionSuccessful and the insert is
    // rolled back. It commits only after setTransactionSuccessful.
    database.beginTransaction();
    try {
      insertionAdapter.insert(bean);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LiveData<List<BillRecord>> getRecordsByDate(String dateYYYY, String dateMM, String dateDD) {
    // Matches the three date strings exactly and lists the day's records by date, newest first.
    final String _sql = "SELECT * FROM records where dateYYYY ==  ? and dateMM == ? and dateDD == ? order by date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null argument binds NULL, and "== NULL" matches no row in SQL, so a null part yields an
    // empty list.
    if (dateYYYY == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateYYYY);
    }
    _argIndex = 2;
    if (dateMM == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateMM);
    }
    _argIndex = 3;
    if (dateDD == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateDD);
    }
    // Watches the records table. While the LiveData is observed, every invalidation of that table
    // reruns call() and posts the new list.
    return database.getInvalidationTracker().createLiveData(new String[]{"records"}, false, new Callable<List<BillRecord>>() {
      @Override
      public List<BillRecord> call() throws Exception {
        // Each run reuses the same bound query, so it is not released here.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateYYYY = CursorUtil.getColumnIndexOrThrow(_cursor, "dateYYYY");
          final int _cursorIndexOfDateMM = CursorUtil.getColumnIndexOrThrow(_cursor, "dateMM");
          final int _cursorIndexOfDateDD = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDD");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "REMARK");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<BillRecord> _result = new ArrayList<BillRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BillRecord _item;
            _item = new BillRecord();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.tag = _cursor.getString(_cursorIndexOfTag);
            _item.tagId = _cursor.getInt(_cursorIndexOfTagId);
            // money is read as a float, narrowing the double that was bound on insert.
            _item.money = _cursor.getFloat(_cursorIndexOfMoney);
            _item.date = _cursor.getLong(_cursorIndexOfDate);
            _item.dateYYYY = _cursor.getString(_cursorIndexOfDateYYYY);
            _item.dateMM = _cursor.getString(_cursorIndexOfDateMM);
            _item.dateDD = _cursor.getString(_cursorIndexOfDateDD);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            _item.type = _cursor.getInt(_cursorIndexOfType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query may be rerun any number of times, so it is released only when the Callable is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Stats> getExpenseTotals(int dateYYYY) {
    // Same as getIncomeTotals but for type 2 rows. For example, expenses of 30 and 20 in month
    // "01" give one Stats with month 1 and total 50.0.
    final String _sql = "SELECT dateMM, SUM(money) as money FROM records where dateYYYY = ? and type = 2  group by dateMM order by dateMM DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dateYYYY);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfDateMM = CursorUtil.getColumnIndexOrThrow(_cursor, "dateMM");
      final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
      final List<Stats> _result = new ArrayList<Stats>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Stats _item;
        _item = new Stats();
        // The stored dateMM text is converted to an int, so "01" becomes 1.
        _item.month = _cursor.getInt(_cursorIndexOfDateMM);
        _item.total = _cursor.getFloat(_cursorIndexOfMoney);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor before returning the borrowed query to its pool.
      _cursor.close();
      _statement.release();
    }
  }
}
