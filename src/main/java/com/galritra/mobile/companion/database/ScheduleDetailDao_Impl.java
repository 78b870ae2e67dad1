/*
 * Persists ScheduleDetail rows in the Room table ScheduleDetail and reads them back as RxJava
 * Maybe results. Writes use three reusable statements built once in the constructor. The first is
 * an INSERT OR REPLACE adapter that flattens the entity: its dates become strings through a shared
 * DateConverter, and its nested ChildObjectReference is spread over five scheduleEntry_ columns.
 * The others are a delete-by-id adapter and a full-table delete. Each write method runs its
 * statement inside its own transaction, so a failure rolls the change back. The two queries bind
 * their arguments when called but only touch the database when the returned Maybe is subscribed,
 * then rebuild the same object shape column by column from the cursor.
 */
package com.galritra.mobile.companion.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galritra.mobile.companion.database.converters.DateConverter;
import com.galritra.mobile.companion.models.ChildObjectReference;
import com.galritra.mobile.companion.models.ScheduleDetail;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every override here works through the single RoomDatabase passed to the constructor, so it
 * shares that database's transactions and statement pool.
 */
public final class ScheduleDetailDao_Impl extends ScheduleDetailDao {
  /**
   * Database handle used for every transaction and query; it is fixed at construction.
   */
  private final RoomDatabase __db;

  /**
   * Holds the upsert statement; both insert(model) and insert(list) reuse it.
   */
  private final EntityInsertionAdapter<ScheduleDetail> __insertionAdapterOfScheduleDetail;

  /**
   * Holds the delete-by-id statement used by delete.
   */
  private final EntityDeletionOrUpdateAdapter<ScheduleDetail> __deletionAdapterOfScheduleDetail;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One converter instance serves the insert binding and both read paths, so dates are written and
   * parsed through the same string form.
   */
  private final DateConverter __converter = new DateConverter();

  public ScheduleDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Upsert statement: a row whose key conflicts with an existing one is replaced, so save and
    // saveAll serve both new and changed entities.
    this.__insertionAdapterOfScheduleDetail = new EntityInsertionAdapter<ScheduleDetail>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ScheduleDetail` (`dateStartRaw`,`dateStart`,`dateEndRaw`,`dateEnd`,`id`,`syncDate`,`lastUpdated`,`updatedBy`,`dateEntered`,`enteredBy`,`scheduleEntry_id`,`scheduleEntry_identifier`,`scheduleEntry_name`,`scheduleEntry_stability`,`scheduleEntry_sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the fifteen placeholders in the column order of the INSERT text; the indexes 1 to 15
      // must stay in step with that list if a column is added or moved.
      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleDetail value) {
        // Each nullable string needs its own bindNull branch, because bindString is not given null
        // here.
        if (value.getDateStartRaw() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDateStartRaw());
        }
        final String _tmp;
        // Dates are stored as the converter's string, and a null result is written as SQL NULL.
        _tmp = __converter.toString(value.getDateStart());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getDateEndRaw() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDateEndRaw());
        }
        final String _tmp_1;
        _tmp_1 = __converter.toString(value.getDateEnd());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // The id is bound as a long with no null branch.
        stmt.bindLong(5, value.getId());
        final String _tmp_2;
        _tmp_2 = __converter.toString(value.getSyncDate());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __converter.toString(value.getLastUpdated());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpdatedBy());
        }
        final String _tmp_4;
        _tmp_4 = __converter.toString(value.getDateEntered());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        if (value.getEnteredBy() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEnteredBy());
        }
        // The nested reference is stored inline: its five fields fill columns 11 to 15. A missing
        // reference writes NULL to all five, which the readers turn back into a null reference.
        final ChildObjectReference _tmpScheduleEntry = value.getScheduleEntry();
        if (_tmpScheduleEntry != null) {
          stmt.bindLong(11, _tmpScheduleEntry.getId());
          if (_tmpScheduleEntry.getIdentifier() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpScheduleEntry.getIdentifier());
          }
          if (_tmpScheduleEntry.getName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpScheduleEntry.getName());
          }
          stmt.bindLong(14, _tmpScheduleEntry.getStability());
          stmt.bindLong(15, _tmpScheduleEntry.getSort());
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
      }
    };
    // Deletes by id only, so the other field values of the passed entity play no part.
    this.__deletionAdapterOfScheduleDetail = new EntityDeletionOrUpdateAdapter<ScheduleDetail>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ScheduleDetail` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleDetail value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // This statement is shared across calls to deleteAll and must be acquired and released around
    // each use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ScheduleDetail";
      }
    };
  }

  @Override
  public void save(final ScheduleDetail model) {
    // Room's guard that throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Because the single insert runs in a transaction, an exception skips setTransactionSuccessful
    // and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfScheduleDetail.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAll(final List<? extends ScheduleDetail> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All models are written inside one transaction, so either every row is saved or, on an
      // exception, none is; an empty list writes nothing.
      __insertionAdapterOfScheduleDetail.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ScheduleDetail model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of removed rows is not returned, and deleting an entity whose id is absent
      // changes nothing.
      __deletionAdapterOfScheduleDetail.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally after it ends,
    // so it goes back to its holder even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Finds details that belong to any of the given schedule entries and whose date range touches
   * the window from dateStart to dateEnd. It also returns rows without a start date that were
   * updated since dateStart.
   */
  @Override
  public Maybe<List<ScheduleDetail>> getScheduleDetails(final int[] scheduleEntryIds,
      final String dateStart, final String dateEnd) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list needs one placeholder per id, so the SQL text is built on each call instead of
    // being fixed.
    _stringBuilder.append("SELECT * FROM ScheduleDetail WHERE scheduleEntry_id IN (");
    final int _inputSize = scheduleEntryIds.length;
    // An empty array appends no placeholders and gives IN (). SQLite accepts that form and it
    // matches no row, so the result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The three bracketed pairs match rows lying wholly inside the window, rows that span its end
    // bound and rows that span its start bound. The IN test is ANDed with all of them, including
    // the NULL dateStart branch.
    _stringBuilder.append(") AND (((dateStart >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND dateEnd <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(") OR (dateEnd >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND dateStart <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(") OR (dateEnd >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND dateStart <= ");
    _stringBuilder.append("?");
    // Rows without a start date fall back to lastUpdated and are returned when it is at or after
    // the window start.
    _stringBuilder.append(")) OR (dateStart IS NULL AND lastUpdated >= ");
    _stringBuilder.append("?");
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    // Seven date placeholders follow the ids. For example, three ids give 10 arguments: ids at 1
    // to 3, dateStart at 4, dateEnd at 5, 6 and 7, and dateStart at 8, 9 and 10.
    final int _argCount = 7 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : scheduleEntryIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    // A null bound date compares as NULL in SQL, so every branch that uses it fails; with
    // dateStart null, only the clause for rows spanning the end bound can match.
    if (dateStart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateStart);
    }
    _argIndex = 2 + _inputSize;
    if (dateEnd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateEnd);
    }
    _argIndex = 3 + _inputSize;
    // Parameters 3 and 4 both take dateEnd: a stored row whose dateEnd is at or after the window
    // end and whose dateStart is at or before it straddles the end bound.
    if (dateEnd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateEnd);
    }
    _argIndex = 4 + _inputSize;
    if (dateEnd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateEnd);
    }
    _argIndex = 5 + _inputSize;
    // Parameters 5 and 6 take dateStart for the clause where a stored row straddles the window
    // start.
    if (dateStart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateStart);
    }
    _argIndex = 6 + _inputSize;
    if (dateStart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateStart);
    }
    // The last parameter compares lastUpdated with dateStart, bound as a string like the other
    // dates.
    _argIndex = 7 + _inputSize;
    if (dateStart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateStart);
    }
    // The query runs each time the Maybe is subscribed, reusing the statement bound above. A list,
    // possibly empty, is always returned, so the Maybe emits a success.
    return Maybe.fromCallable(new Callable<List<ScheduleDetail>>() {
      @Override
      public List<ScheduleDetail> call() throws Exception {
        // The false argument asks DBUtil for the cursor without copying it into memory, and the
        // null argument means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, so SELECT * keeps working if the
          // table's column order changes; a missing column throws.
          final int _cursorIndexOfDateStartRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStartRaw");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
          final int _cursorIndexOfDateEndRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEndRaw");
          final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfDateEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEntered");
          final int _cursorIndexOfEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "enteredBy");
          final int _cursorIndexOfScheduleEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleEntry_id");
          final int _cursorIndexOfScheduleEntryIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleEntry_identifier");
          final int _cursorIndexOfScheduleEntryName = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleEntry_name");
          final int _cursorIndexOfScheduleEntryStability = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleEntry_stability");
          final int _cursorIndexOfScheduleEntrySort = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleEntry_sort");
          // The cursor's row count presizes the list.
          final List<ScheduleDetail> _result = new ArrayList<ScheduleDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChildObjectReference _tmpScheduleEntry;
            // The nested reference is rebuilt unless all five of its columns are NULL, which
            // mirrors how bind writes a missing reference.
            if (! (_cursor.isNull(_cursorIndexOfScheduleEntryId) && _cursor.isNull(_cursorIndexOfScheduleEntryIdentifier) && _cursor.isNull(_cursorIndexOfScheduleEntryName) && _cursor.isNull(_cursorIndexOfScheduleEntryStability) && _cursor.isNull(_cursorIndexOfScheduleEntrySort))) {
              _tmpScheduleEntry = new ChildObjectReference();
              final int _tmpId;
              // Integer columns are read with getInt and no null check, so a NULL id, stability or
              // sort inside a partly filled reference does not become null here.
              _tmpId = _cursor.getInt(_cursorIndexOfScheduleEntryId);
              _tmpScheduleEntry.setId(_tmpId);
              final String _tmpIdentifier;
              if (_cursor.isNull(_cursorIndexOfScheduleEntryIdentifier)) {
                _tmpIdentifier = null;
              } else {
                _tmpIdentifier = _cursor.getString(_cursorIndexOfScheduleEntryIdentifier);
              }
              _tmpScheduleEntry.setIdentifier(_tmpIdentifier);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfScheduleEntryName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfScheduleEntryName);
              }
              _tmpScheduleEntry.setName(_tmpName);
              final int _tmpStability;
              _tmpStability = _cursor.getInt(_cursorIndexOfScheduleEntryStability);
              _tmpScheduleEntry.setStability(_tmpStability);
              final int _tmpSort;
              _tmpSort = _cursor.getInt(_cursorIndexOfScheduleEntrySort);
              _tmpScheduleEntry.setSort(_tmpSort);
            }  else  {
              _tmpScheduleEntry = null;
            }
            final ScheduleDetail _item;
            _item = new ScheduleDetail();
            final String _tmpDateStartRaw;
            if (_cursor.isNull(_cursorIndexOfDateStartRaw)) {
              _tmpDateStartRaw = null;
            } else {
              _tmpDateStartRaw = _cursor.getString(_cursorIndexOfDateStartRaw);
            }
            _item.setDateStartRaw(_tmpDateStartRaw);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDateStart)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDateStart);
            }
            final Date _tmpDateStart;
            // Stored date strings are parsed back through the same converter that formatted them
            // on insert.
            _tmpDateStart = __converter.toDate(_tmp);
            _item.setDateStart(_tmpDateStart);
            final String _tmpDateEndRaw;
            if (_cursor.isNull(_cursorIndexOfDateEndRaw)) {
              _tmpDateEndRaw = null;
            } else {
              _tmpDateEndRaw = _cursor.getString(_cursorIndexOfDateEndRaw);
            }
            _item.setDateEndRaw(_tmpDateEndRaw);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateEnd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDateEnd);
            }
            final Date _tmpDateEnd;
            _tmpDateEnd = __converter.toDate(_tmp_1);
            _item.setDateEnd(_tmpDateEnd);
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSyncDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSyncDate);
            }
            final Date _tmpSyncDate;
            _tmpSyncDate = __converter.toDate(_tmp_2);
            _item.setSyncDate(_tmpSyncDate);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            final Date _tmpLastUpdated;
            _tmpLastUpdated = __converter.toDate(_tmp_3);
            _item.setLastUpdated(_tmpLastUpdated);
            final String _tmpUpdatedBy;
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _tmpUpdatedBy = null;
            } else {
              _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            }
            _item.setUpdatedBy(_tmpUpdatedBy);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDateEntered)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDateEntered);
            }
            final Date _tmpDateEntered;
            _tmpDateEntered = __converter.toDate(_tmp_4);
            _item.setDateEntered(_tmpDateEntered);
            final String _tmpEnteredBy;
            if (_cursor.isNull(_cursorIndexOfEnteredBy)) {
              _tmpEnteredBy = null;
            } else {
              _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
            }
            _item.setEnteredBy(_tmpEnteredBy);
            // The reference was built before the entity itself and is attached only after the
            // scalar fields.
            _item.setScheduleEntry(_tmpScheduleEntry);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup or a conversion
          // throws.
          _cursor.close();
        }
      }

      // The pooled statement goes back to Room only when this callable is garbage collected, so it
      // stays bound across repeated subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up a single detail by its id column.
   */
  @Override
  public Maybe<ScheduleDetail> getScheduleDetail(final int id) {
    final String _sql = "SELECT * FROM ScheduleDetail WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // When no row has that id, the callable returns null, which makes Maybe.fromCallable complete
    // empty rather than emit a value.
    return Maybe.fromCallable(new Callable<ScheduleDetail>() {
      @Override
      public ScheduleDetail call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDateStartRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStartRaw");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
          final int _cursorIndexOfDateEndRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEndRaw");
          final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfDateEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEntered");
          final int _cursorIndexOfEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "enteredBy");
          final int _cursorIndexOfScheduleEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleEntry_id");
          final int _cursorIndexOfScheduleEntryIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleEntry_identifier");
          final int _cursorIndexOfScheduleEntryName = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleEntry_name");
          final int _cursorIndexOfScheduleEntryStability = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleEntry_stability");
          final int _cursorIndexOfScheduleEntrySort = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleEntry_sort");
          final ScheduleDetail _result;
          // Only the first row is read; any further rows with the same id are ignored.
          if(_cursor.moveToFirst()) {
            final ChildObjectReference _tmpScheduleEntry;
            if (! (_cursor.isNull(_cursorIndexOfScheduleEntryId) && _cursor.isNull(_cursorIndexOfScheduleEntryIdentifier) && _cursor.isNull(_cursorIndexOfScheduleEntryName) && _cursor.isNull(_cursorIndexOfScheduleEntryStability) && _cursor.isNull(_cursorIndexOfScheduleEntrySort))) {
              _tmpScheduleEntry = new ChildObjectReference();
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfScheduleEntryId);
              _tmpScheduleEntry.setId(_tmpId);
              final String _tmpIdentifier;
              if (_cursor.isNull(_cursorIndexOfScheduleEntryIdentifier)) {
                _tmpIdentifier = null;
              } else {
                _tmpIdentifier = _cursor.getString(_cursorIndexOfScheduleEntryIdentifier);
              }
              _tmpScheduleEntry.setIdentifier(_tmpIdentifier);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfScheduleEntryName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfScheduleEntryName);
              }
              _tmpScheduleEntry.setName(_tmpName);
              final int _tmpStability;
              _tmpStability = _cursor.getInt(_cursorIndexOfScheduleEntryStability);
              _tmpScheduleEntry.setStability(_tmpStability);
              final int _tmpSort;
              _tmpSort = _cursor.getInt(_cursorIndexOfScheduleEntrySort);
              _tmpScheduleEntry.setSort(_tmpSort);
            }  else  {
              _tmpScheduleEntry = null;
            }
            _result = new ScheduleDetail();
            final String _tmpDateStartRaw;
            if (_cursor.isNull(_cursorIndexOfDateStartRaw)) {
              _tmpDateStartRaw = null;
            } else {
              _tmpDateStartRaw = _cursor.getString(_cursorIndexOfDateStartRaw);
            }
            _result.setDateStartRaw(_tmpDateStartRaw);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDateStart)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDateStart);
            }
            final Date _tmpDateStart;
            _tmpDateStart = __converter.toDate(_tmp);
            _result.setDateStart(_tmpDateStart);
            final String _tmpDateEndRaw;
            if (_cursor.isNull(_cursorIndexOfDateEndRaw)) {
              _tmpDateEndRaw = null;
            } else {
              _tmpDateEndRaw = _cursor.getString(_cursorIndexOfDateEndRaw);
            }
            _result.setDateEndRaw(_tmpDateEndRaw);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateEnd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDateEnd);
            }
            final Date _tmpDateEnd;
            _tmpDateEnd = __converter.toDate(_tmp_1);
            _result.setDateEnd(_tmpDateEnd);
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSyncDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSyncDate);
            }
            final Date _tmpSyncDate;
            _tmpSyncDate = __converter.toDate(_tmp_2);
            _result.setSyncDate(_tmpSyncDate);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            final Date _tmpLastUpdated;
            _tmpLastUpdated = __converter.toDate(_tmp_3);
            _result.setLastUpdated(_tmpLastUpdated);
            final String _tmpUpdatedBy;
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _tmpUpdatedBy = null;
            } else {
              _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            }
            _result.setUpdatedBy(_tmpUpdatedBy);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDateEntered)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDateEntered);
            }
            final Date _tmpDateEntered;
            _tmpDateEntered = __converter.toDate(_tmp_4);
            _result.setDateEntered(_tmpDateEntered);
            final String _tmpEnteredBy;
            if (_cursor.isNull(_cursorIndexOfEnteredBy)) {
              _tmpEnteredBy = null;
            } else {
              _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
            }
            _result.setEnteredBy(_tmpEnteredBy);
            _result.setScheduleEntry(_tmpScheduleEntry);
          } else {
            // A null result here is what turns the Maybe into an empty completion.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released here in the same deferred way as in getScheduleDetails.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * DateConverter is created by this class itself in a field, so Room needs no converter instances
   * supplied for it.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
