package app.records.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import entity.BillRecord;

import model.Stats;

import persistence.ChangeAdapter;
import persistence.InsertAdapter;
import persistence.PooledQuery;
import persistence.SharedStatement;

import sqlite.SupportSQLiteStatement;

import util.QueryRunner;

/**
 * Reads and writes the records table. Each read borrows a PooledQuery that must be released
 * exactly once.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordDaoImpl implements RecordDao {
  private final RoomDatabase database;

  private final InsertAdapter<BillRecord> insertionAdapter;

  private final ChangeAdapter<BillRecord> deletionAdapter;

  private final ChangeAdapter<BillRecord> updateAdapter;

  private final SharedStatement deleteByIdStatement;

  public RecordDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new InsertAdapter<BillRecord>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, BillRecord value) {
        // Bind indexes follow the column order of the INSERT in createQuery. Reordering either
        // side silently shifts values into the wrong columns.
        stmt.bindLong(1, value.id);
        if (value.tag == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.tag);
        }
        stmt.bindLong(3, value.tagId);
        stmt.bindDouble(4, value.money);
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
        stmt.bindLong(10, value.type);
      }

      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL rather than 0. Any other id is inserted as given,
        // and a clash aborts the statement.
        return "INSERT OR ABORT INTO `records` (`id`,`tag`,`tagId`,`money`,`date`,`dateYYYY`,`dateMM`,`dateDD`,`REMARK`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }
    };
    this.deletionAdapter = new ChangeAdapter<BillRecord>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `records` WHERE `id` = ?";
      }
    };
    this.updateAdapter = new ChangeAdapter<BillRecord>(__db) {
      @Override
      public String createQuery() {
        // id appears both in SET and in WHERE, so this statement takes 11 arguments, not 10.
        return "UPDATE OR ABORT `records` SET `id` = ?,`tag` = ?,`tagId` = ?,`money` = ?,`date` = ?,`dateYYYY` = ?,`dateMM` = ?,`dateDD` = ?,`REMARK` = ?,`type` = ? WHERE `id` = ?";
      }
    };
    this.deleteByIdStatement = new SharedStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM records where id = ?";
        return _query;
      }
    };
  }

  @Override
  public List<Stats> getIncomeTotals(int dateYYYY) {
    final String _sql = "SELECT dateMM, SUM(money) as money FROM records where dateYYYY = ? and type = 1  group by dateMM order by dateMM DESC";
    // The statement has one argument slot. It is released in the finally block, after the cursor
    // is closed.
    final PooledQuery _statement = PooledQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dateYYYY);
    database.刻槒唱镧詴();
    final Cursor _cursor = QueryRunner.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfDateMM = util.CursorUtil.刻槒唱镧詴(_cursor, "dateMM");
      final int _cursorIndexOfMoney = util.CursorUtil.刻槒唱镧詴(_cursor, "money");
      final List<Stats> _result = new ArrayList<Stats>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Stats _item;
        _item = new Stats();
        // count takes the month and ratio the money sum. For example, rows of 12.5 and 7.5 in
        // month "03" give count 3 and ratio 20.0.
        _item.count = _cursor.getInt(_cursorIndexOfDateMM);
        _item.ratio = _cursor.getFloat(_cursorIndexOfMoney);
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
    database.刻槒唱镧詴();
    database.葋申湋骶映鍮秄憁鎓羭();
    try {
      // If insert throws, 鑭撇糁綖浓緗轟鱼萟磿焈 is skipped, but 旞莍癡 still runs.
      insertionAdapter.insert(bean);
      database.鑭撇糁綖浓緗轟鱼萟磿焈();
    } finally {
      database.旞莍癡();
    }
  }

  @Override
  public LiveData<List<BillRecord>> getRecordsByDate(String dateYYYY, String dateMM, String dateDD) {
    // Dates compare as strings, so "3" never matches "03". A null argument binds NULL, which
    // matches no row and yields an empty list.
    final String _sql = "SELECT * FROM records where dateYYYY ==  ? and dateMM == ? and dateDD == ? order by date DESC";
    final PooledQuery _statement = PooledQuery.acquire(_sql, 3);
    int _argIndex = 1;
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
    // The callable keeps the statement across every run, so the statement is released only in
    // finalize, not after each call. Each run still closes its own cursor.
    return database.镐藻().鞈鵚主瀭孩濣痠閕讠陲檓敐(new String[]{"records"}, false, new Callable<List<BillRecord>>() {
      @Override
      public List<BillRecord> call() throws Exception {
        final Cursor _cursor = QueryRunner.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = util.CursorUtil.刻槒唱镧詴(_cursor, "id");
          final int _cursorIndexOfTag = util.CursorUtil.刻槒唱镧詴(_cursor, "tag");
          final int _cursorIndexOfTagId = util.CursorUtil.刻槒唱镧詴(_cursor, "tagId");
          final int _cursorIndexOfMoney = util.CursorUtil.刻槒唱镧詴(_cursor, "money");
          final int _cursorIndexOfDate = util.CursorUtil.刻槒唱镧詴(_cursor, "date");
          final int _cursorIndexOfDateYYYY = util.CursorUtil.刻槒唱镧詴(_cursor, "dateYYYY");
          final int _cursorIndexOfDateMM = util.CursorUtil.刻槒唱镧詴(_cursor, "dateMM");
          final int _cursorIndexOfDateDD = util.CursorUtil.刻槒唱镧詴(_cursor, "dateDD");
          final int _cursorIndexOfRemark = util.CursorUtil.刻槒唱镧詴(_cursor, "REMARK");
          final int _cursorIndexOfType = util.CursorUtil.刻槒唱镧詴(_cursor, "type");
          // The list is presized to the row count, so reading rows never grows it.
          final List<BillRecord> _result = new ArrayList<BillRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BillRecord _item;
            _item = new BillRecord();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.tag = _cursor.getString(_cursorIndexOfTag);
            _item.tagId = _cursor.getInt(_cursorIndexOfTagId);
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Stats> getExpenseTotals(int dateYYYY) {
    // Only type 2 rows are summed, grouped by dateMM. Otherwise this matches getIncomeTotals step
    // for step, including releasing the statement.
    final String _sql = "SELECT dateMM, SUM(money) as money FROM records where dateYYYY = ? and type = 2  group by dateMM order by dateMM DESC";
    final PooledQuery _statement = PooledQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dateYYYY);
    database.刻槒唱镧詴();
    final Cursor _cursor = QueryRunner.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfDateMM = util.CursorUtil.刻槒唱镧詴(_cursor, "dateMM");
      final int _cursorIndexOfMoney = util.CursorUtil.刻槒唱镧詴(_cursor, "money");
      final List<Stats> _result = new ArrayList<Stats>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Stats _item;
        _item = new Stats();
        _item.count = _cursor.getInt(_cursorIndexOfDateMM);
        _item.ratio = _cursor.getFloat(_cursorIndexOfMoney);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
