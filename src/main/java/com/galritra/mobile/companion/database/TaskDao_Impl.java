/*
 * Stores, removes and loads Task rows in the Room database's Task table, flattening each Task's
 * schedule and code sub-objects into prefixed columns. The constructor builds two statement
 * adapters over the shared database handle: one writes all eighteen columns with INSERT OR
 * REPLACE, and the other deletes by id. The write methods run those adapters inside a transaction
 * on the calling thread. The two read methods bind their parameter at once and return a Maybe
 * whose Callable runs the SELECT and maps cursor rows back into Task objects when subscribed.
 * Dates pass through one DateConverter instance in both directions, so stored date text is
 * whatever that converter produces and reads back.
 */
package com.galritra.mobile.companion.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galritra.mobile.companion.database.converters.DateConverter;
import com.galritra.mobile.companion.models.ChildObjectReference;
import com.galritra.mobile.companion.models.Task;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDao_Impl extends TaskDao {
  // Database handle shared by both adapters and by every query; all transactions and cursors in
  // this class go through it.
  private final RoomDatabase __db;

  // Reused for every save; it holds the INSERT statement and fills its placeholders from one Task
  // at a time through bind below.
  private final EntityInsertionAdapter<Task> __insertionAdapterOfTask;

  // Single converter instance used both to write Date fields as text and to read that text back,
  // so writes and reads go through the same object.
  private final DateConverter __dateConverter = new DateConverter();

  // Used only by delete; it matches rows by id alone, so the other fields of the passed Task play
  // no part.
  private final EntityDeletionOrUpdateAdapter<Task> __deletionAdapterOfTask;

  // Both adapters keep the given database, so every statement they prepare runs against it.
  public TaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTask = new EntityInsertionAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes save an upsert: a row that clashes with an existing one on a
        // unique or primary key replaces it instead of failing. The column order fixes the
        // placeholder indexes used in bind; for example, syncDate is the seventh column and so
        // binds at index 7.
        return "INSERT OR REPLACE INTO `Task` (`ticketId`,`notes`,`closedFlag`,`priority`,`resolution`,`id`,`syncDate`,`lastUpdated`,`updatedBy`,`dateEntered`,`enteredBy`,`schedule_id`,`schedule_desc`,`code_id`,`code_identifier`,`code_name`,`code_stability`,`code_sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one Task to placeholders 1 to 18; each nullable text value is checked first, so a
      // missing value is stored as SQL NULL while int fields are bound directly.
      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        stmt.bindLong(1, value.getTicketId());
        if (value.getNotes() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNotes());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0; the readers treat any non-zero value as true.
        _tmp = value.getClosedFlag() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getPriority());
        if (value.getResolution() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getResolution());
        }
        stmt.bindLong(6, value.getId());
        final String _tmp_1;
        // Dates are stored as the converter's string form; if the converter returns null, the
        // column gets SQL NULL.
        _tmp_1 = __dateConverter.toString(value.getSyncDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __dateConverter.toString(value.getLastUpdated());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUpdatedBy());
        }
        final String _tmp_3;
        _tmp_3 = __dateConverter.toString(value.getDateEntered());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        if (value.getEnteredBy() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEnteredBy());
        }
        // The schedule is flattened into schedule_id and schedule_desc; a null schedule writes
        // NULL to both, which is what the readers take to mean no schedule.
        final Task.TaskAssignee _tmpSchedule = value.getSchedule();
        if (_tmpSchedule != null) {
          stmt.bindLong(12, _tmpSchedule.getId());
          if (_tmpSchedule.getDesc() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpSchedule.getDesc());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        // The code reference spreads over five columns. When it is present, id, stability and sort
        // are always bound as numbers, so code_id is non-null and the row reads back with a code
        // object even if identifier and name are null.
        final ChildObjectReference _tmpCode = value.getCode();
        if (_tmpCode != null) {
          stmt.bindLong(14, _tmpCode.getId());
          if (_tmpCode.getIdentifier() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpCode.getIdentifier());
          }
          if (_tmpCode.getName() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpCode.getName());
          }
          stmt.bindLong(17, _tmpCode.getStability());
          stmt.bindLong(18, _tmpCode.getSort());
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
      }
    };
    // Delete adapter whose statement keys on id only; the Task's other fields are never bound.
    this.__deletionAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Task` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void save(final Task model) {
    // Room's guard against running this blocking transaction while the thread is inside a
    // suspending one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTask.insert(model);
      // Marked successful only after the insert returns; if insert throws, endTransaction in
      // finally rolls back and the exception propagates to the caller.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAll(final List<? extends Task> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All models are inserted in one transaction, so an exception on any of them leaves none
      // saved; an empty list commits a transaction that changes nothing.
      __insertionAdapterOfTask.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Task model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of deleted rows is not reported, so deleting a Task whose id has no row
      // completes silently.
      __deletionAdapterOfTask.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<Task>> getTasks(final int ticketId) {
    final String _sql = "SELECT * FROM Task WHERE ticketId = ?";
    // The statement is acquired and ticketId bound now, when getTasks is called, not at
    // subscription; each subscription re-runs call() with this same bound value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ticketId);
    // fromCallable defers the query until subscription and runs it on the subscribing thread; an
    // exception thrown inside call() reaches subscribers as onError.
    return Maybe.fromCallable(new Callable<List<Task>>() {
      @Override
      public List<Task> call() throws Exception {
        // No cancellation signal is passed, so a started query runs to completion.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow
          // throws if a column is missing, which fails the Maybe with that error.
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfClosedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "closedFlag");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfDateEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEntered");
          final int _cursorIndexOfEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "enteredBy");
          final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_id");
          final int _cursorIndexOfScheduleDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_desc");
          final int _cursorIndexOfCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "code_id");
          final int _cursorIndexOfCodeIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "code_identifier");
          final int _cursorIndexOfCodeName = CursorUtil.getColumnIndexOrThrow(_cursor, "code_name");
          final int _cursorIndexOfCodeStability = CursorUtil.getColumnIndexOrThrow(_cursor, "code_stability");
          final int _cursorIndexOfCodeSort = CursorUtil.getColumnIndexOrThrow(_cursor, "code_sort");
          // Pre-sized to the row count. No matching rows gives an empty list, which is emitted as
          // a value, not as an empty Maybe.
          final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Task.TaskAssignee _tmpSchedule;
            // The schedule is rebuilt unless both of its columns are NULL. Example: schedule_id 5
            // with schedule_desc NULL gives a schedule with id 5 and a null desc, while NULL and
            // NULL give a null schedule, matching how bind writes a missing schedule.
            if (! (_cursor.isNull(_cursorIndexOfScheduleId) && _cursor.isNull(_cursorIndexOfScheduleDesc))) {
              _tmpSchedule = new Task.TaskAssignee();
              // schedule_id is read without a null check, so a row with only schedule_desc set
              // gets whatever getInt returns for a NULL column.
              _tmpSchedule.setId(_cursor.getInt(_cursorIndexOfScheduleId));
              if (_cursor.isNull(_cursorIndexOfScheduleDesc)) {
                _tmpSchedule.setDesc(null);
              } else {
                _tmpSchedule.setDesc(_cursor.getString(_cursorIndexOfScheduleDesc));
              }
            }  else  {
              _tmpSchedule = null;
            }
            final ChildObjectReference _tmpCode;
            // A code object is built if any of its five columns is non-null; code is left null
            // only when all five are NULL.
            if (! (_cursor.isNull(_cursorIndexOfCodeId) && _cursor.isNull(_cursorIndexOfCodeIdentifier) && _cursor.isNull(_cursorIndexOfCodeName) && _cursor.isNull(_cursorIndexOfCodeStability) && _cursor.isNull(_cursorIndexOfCodeSort))) {
              _tmpCode = new ChildObjectReference();
              _tmpCode.setId(_cursor.getInt(_cursorIndexOfCodeId));
              if (_cursor.isNull(_cursorIndexOfCodeIdentifier)) {
                _tmpCode.setIdentifier(null);
              } else {
                _tmpCode.setIdentifier(_cursor.getString(_cursorIndexOfCodeIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfCodeName)) {
                _tmpCode.setName(null);
              } else {
                _tmpCode.setName(_cursor.getString(_cursorIndexOfCodeName));
              }
              // Stability and sort are read as ints without null checks, mirroring bind, which
              // always writes them when a code is present.
              _tmpCode.setStability(_cursor.getInt(_cursorIndexOfCodeStability));
              _tmpCode.setSort(_cursor.getInt(_cursorIndexOfCodeSort));
            }  else  {
              _tmpCode = null;
            }
            final Task _item;
            _item = new Task();
            final int _tmpTicketId;
            _tmpTicketId = _cursor.getInt(_cursorIndexOfTicketId);
            _item.setTicketId(_tmpTicketId);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            _item.setNotes(_tmpNotes);
            final boolean _tmpClosedFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfClosedFlag);
            // Any non-zero stored value reads as true; for example, 2 becomes true and 0 becomes
            // false.
            _tmpClosedFlag = _tmp != 0;
            _item.setClosedFlag(_tmpClosedFlag);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            _item.setPriority(_tmpPriority);
            final String _tmpResolution;
            if (_cursor.isNull(_cursorIndexOfResolution)) {
              _tmpResolution = null;
            } else {
              _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
            }
            _item.setResolution(_tmpResolution);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Date _tmpSyncDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSyncDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSyncDate);
            }
            // The converter receives null for a NULL column; what it returns in that case is
            // decided by DateConverter.
            _tmpSyncDate = __dateConverter.toDate(_tmp_1);
            _item.setSyncDate(_tmpSyncDate);
            final Date _tmpLastUpdated;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            _tmpLastUpdated = __dateConverter.toDate(_tmp_2);
            _item.setLastUpdated(_tmpLastUpdated);
            final String _tmpUpdatedBy;
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _tmpUpdatedBy = null;
            } else {
              _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            }
            _item.setUpdatedBy(_tmpUpdatedBy);
            final Date _tmpDateEntered;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDateEntered)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDateEntered);
            }
            _tmpDateEntered = __dateConverter.toDate(_tmp_3);
            _item.setDateEntered(_tmpDateEntered);
            final String _tmpEnteredBy;
            if (_cursor.isNull(_cursorIndexOfEnteredBy)) {
              _tmpEnteredBy = null;
            } else {
              _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
            }
            _item.setEnteredBy(_tmpEnteredBy);
            // The embedded objects built at the top of the loop are attached last; building them
            // does not depend on the Task's other fields.
            _item.setSchedule(_tmpSchedule);
            _item.setCode(_tmpCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when this Callable is garbage-collected, not after
        // each run, because the Maybe may be subscribed again and needs the bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<Task> getTask(final int id) {
    // Same deferred pattern as getTasks, but keyed on id and mapping at most one row.
    final String _sql = "SELECT * FROM Task WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<Task>() {
      @Override
      public Task call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfClosedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "closedFlag");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfDateEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEntered");
          final int _cursorIndexOfEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "enteredBy");
          final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_id");
          final int _cursorIndexOfScheduleDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_desc");
          final int _cursorIndexOfCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "code_id");
          final int _cursorIndexOfCodeIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "code_identifier");
          final int _cursorIndexOfCodeName = CursorUtil.getColumnIndexOrThrow(_cursor, "code_name");
          final int _cursorIndexOfCodeStability = CursorUtil.getColumnIndexOrThrow(_cursor, "code_stability");
          final int _cursorIndexOfCodeSort = CursorUtil.getColumnIndexOrThrow(_cursor, "code_sort");
          final Task _result;
          // Only the first row is mapped; any further rows with the same id are ignored.
          if(_cursor.moveToFirst()) {
            final Task.TaskAssignee _tmpSchedule;
            // The embedded objects follow the same null rules as in getTasks: a schedule unless
            // both columns are NULL, and a code unless all five are NULL.
            if (! (_cursor.isNull(_cursorIndexOfScheduleId) && _cursor.isNull(_cursorIndexOfScheduleDesc))) {
              _tmpSchedule = new Task.TaskAssignee();
              _tmpSchedule.setId(_cursor.getInt(_cursorIndexOfScheduleId));
              if (_cursor.isNull(_cursorIndexOfScheduleDesc)) {
                _tmpSchedule.setDesc(null);
              } else {
                _tmpSchedule.setDesc(_cursor.getString(_cursorIndexOfScheduleDesc));
              }
            }  else  {
              _tmpSchedule = null;
            }
            final ChildObjectReference _tmpCode;
            if (! (_cursor.isNull(_cursorIndexOfCodeId) && _cursor.isNull(_cursorIndexOfCodeIdentifier) && _cursor.isNull(_cursorIndexOfCodeName) && _cursor.isNull(_cursorIndexOfCodeStability) && _cursor.isNull(_cursorIndexOfCodeSort))) {
              _tmpCode = new ChildObjectReference();
              _tmpCode.setId(_cursor.getInt(_cursorIndexOfCodeId));
              if (_cursor.isNull(_cursorIndexOfCodeIdentifier)) {
                _tmpCode.setIdentifier(null);
              } else {
                _tmpCode.setIdentifier(_cursor.getString(_cursorIndexOfCodeIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfCodeName)) {
                _tmpCode.setName(null);
              } else {
                _tmpCode.setName(_cursor.getString(_cursorIndexOfCodeName));
              }
              _tmpCode.setStability(_cursor.getInt(_cursorIndexOfCodeStability));
              _tmpCode.setSort(_cursor.getInt(_cursorIndexOfCodeSort));
            }  else  {
              _tmpCode = null;
            }
            // The Task is created only after a row is found, so a null result below means no
            // matching row, not a row of NULL columns.
            _result = new Task();
            final int _tmpTicketId;
            _tmpTicketId = _cursor.getInt(_cursorIndexOfTicketId);
            _result.setTicketId(_tmpTicketId);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            _result.setNotes(_tmpNotes);
            final boolean _tmpClosedFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfClosedFlag);
            _tmpClosedFlag = _tmp != 0;
            _result.setClosedFlag(_tmpClosedFlag);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            _result.setPriority(_tmpPriority);
            final String _tmpResolution;
            if (_cursor.isNull(_cursorIndexOfResolution)) {
              _tmpResolution = null;
            } else {
              _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
            }
            _result.setResolution(_tmpResolution);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Date _tmpSyncDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSyncDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSyncDate);
            }
            _tmpSyncDate = __dateConverter.toDate(_tmp_1);
            _result.setSyncDate(_tmpSyncDate);
            final Date _tmpLastUpdated;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            _tmpLastUpdated = __dateConverter.toDate(_tmp_2);
            _result.setLastUpdated(_tmpLastUpdated);
            final String _tmpUpdatedBy;
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _tmpUpdatedBy = null;
            } else {
              _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            }
            _result.setUpdatedBy(_tmpUpdatedBy);
            final Date _tmpDateEntered;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDateEntered)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDateEntered);
            }
            _tmpDateEntered = __dateConverter.toDate(_tmp_3);
            _result.setDateEntered(_tmpDateEntered);
            final String _tmpEnteredBy;
            if (_cursor.isNull(_cursorIndexOfEnteredBy)) {
              _tmpEnteredBy = null;
            } else {
              _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
            }
            _result.setEnteredBy(_tmpEnteredBy);
            _result.setSchedule(_tmpSchedule);
            _result.setCode(_tmpCode);
          } else {
            // No row yields null, and a Maybe made with fromCallable completes without a value
            // when its Callable returns null, so subscribers see onComplete instead of onSuccess.
            _result = null;
          }
          return _result;
        } finally {
          // Closed on both the found and not-found paths and when mapping throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Room asks this for converters that must be supplied from outside; the list is empty because
  // DateConverter is created directly by the field initializer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
