/*
 * Stores Calendar records in a Room-managed SQLite table and reads them back. The constructor
 * builds two reusable statement adapters on the shared database: one upserts all 26 columns of a
 * Calendar, and one deletes by id. save, saveAll and delete each wrap one of those adapters in
 * their own transaction. The two read methods return RxJava Maybe sources that run their query
 * only when subscribed, then map each cursor row back into a Calendar. The holiday list reference
 * is flattened into five prefixed columns, and the three date fields pass through the single
 * shared DateConverter in both directions.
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
import com.galritra.mobile.companion.models.Calendar;
import com.galritra.mobile.companion.models.ChildObjectReference;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every write method opens its own transaction on db. A caller already inside a coroutine-style
 * suspending transaction on this database fails at assertNotSuspendingTransaction before anything
 * is written. Reads do not touch a transaction; they run whenever the returned Maybe is
 * subscribed.
 */
@SuppressWarnings("unchecked")
public final class CalendarDao_Impl extends CalendarDao {
  /**
   * The database handle that both adapters compile their statements against and that both queries
   * run on. Every method in the class goes through this one instance.
   */
  private final RoomDatabase db;

  /**
   * Reused for both save and saveAll. The SQL it returns fixes which 1-based bind index means
   * which column, so the bind method and the column list must change together.
   */
  private final EntityInsertionAdapter<Calendar> __insertionAdapterOfCalendar;

  /**
   * Used only for deletes. Its statement matches on id alone, so the other fields of the passed
   * Calendar play no part.
   */
  private final EntityDeletionOrUpdateAdapter<Calendar> __deletionAdapterOfCalendar;

  /**
   * One converter instance serves the whole class. It turns Date into String for syncDate,
   * lastUpdated and dateEntered on write, and turns String back into Date for the same three
   * columns on read.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Builds both adapters once per DAO instance, so each insert or delete call only binds values
   * into an existing statement definition instead of building new SQL text.
   */
  public CalendarDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfCalendar = new EntityInsertionAdapter<Calendar>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes save an upsert: a new row that conflicts on a unique or primary key
        // removes the existing row first. The 26 placeholders line up one-to-one with the column
        // list, so for example id is the 16th column and is bound with index 16 below.
        return "INSERT OR REPLACE INTO `Calendar` (`name`,`mondayStartTime`,`mondayEndTime`,`tuesdayStartTime`,`tuesdayEndTime`,`wednesdayStartTime`,`wednesdayEndTime`,`thursdayStartTime`,`thursdayEndTime`,`fridayStartTime`,`fridayEndTime`,`saturdayStartTime`,`saturdayEndTime`,`sundayStartTime`,`sundayEndTime`,`id`,`syncDate`,`lastUpdated`,`updatedBy`,`dateEntered`,`enteredBy`,`holidayList_id`,`holidayList_identifier`,`holidayList_name`,`holidayList_stability`,`holidayList_sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Calendar value) {
        // Nullable text fields get an explicit bindNull, because Android's bindString rejects a
        // null value. A null getter result is therefore stored as SQL NULL, and the read path
        // turns it back into null.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // Indexes 2 to 15 hold the weekday start and end pairs in order from Monday to Sunday:
        // Monday is 2 and 3, Tuesday 4 and 5, and so on to Sunday at 14 and 15.
        if (value.getMondayStartTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMondayStartTime());
        }
        if (value.getMondayEndTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMondayEndTime());
        }
        if (value.getTuesdayStartTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTuesdayStartTime());
        }
        if (value.getTuesdayEndTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTuesdayEndTime());
        }
        if (value.getWednesdayStartTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWednesdayStartTime());
        }
        if (value.getWednesdayEndTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWednesdayEndTime());
        }
        if (value.getThursdayStartTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getThursdayStartTime());
        }
        if (value.getThursdayEndTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThursdayEndTime());
        }
        if (value.getFridayStartTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFridayStartTime());
        }
        if (value.getFridayEndTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFridayEndTime());
        }
        if (value.getSaturdayStartTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSaturdayStartTime());
        }
        if (value.getSaturdayEndTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSaturdayEndTime());
        }
        if (value.getSundayStartTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSundayStartTime());
        }
        if (value.getSundayEndTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSundayEndTime());
        }
        // id has no null branch and is always bound as a number at index 16. The same value is the
        // only key the delete statement uses.
        stmt.bindLong(16, value.getId());
        final String _tmp;
        // The date is first turned into text by the converter. Whatever the converter returns for
        // this field decides the stored value, and a null result is written as NULL.
        _tmp = __dateConverter.toString(value.getSyncDate());
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp);
        }
        final String _tmp_1;
        // Same conversion for lastUpdated at index 18. The read path reverses it with toDate on
        // the same column.
        _tmp_1 = __dateConverter.toString(value.getLastUpdated());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUpdatedBy());
        }
        final String _tmp_2;
        // Same conversion for dateEntered at index 20, which is read back through the converter
        // into setDateEntered.
        _tmp_2 = __dateConverter.toString(value.getDateEntered());
        if (_tmp_2 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_2);
        }
        if (value.getEnteredBy() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getEnteredBy());
        }
        // The holiday list reference is stored inline in columns 22 to 26 rather than in its own
        // table. Its presence decides whether these five columns get values or all become NULL.
        final ChildObjectReference _tmpHolidayList = value.getHolidayList();
        if (_tmpHolidayList != null) {
          // The reference's id goes into holidayList_id as a number with no null check, so a
          // present reference never writes NULL here.
          stmt.bindLong(22, _tmpHolidayList.getId());
          final String _tmp_3;
          _tmp_3 = _tmpHolidayList.getIdentifier();
          if (_tmp_3 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmp_3);
          }
          final String _tmp_4;
          _tmp_4 = _tmpHolidayList.getName();
          if (_tmp_4 == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmp_4);
          }
          // Stability and sort are bound as plain numbers, so a present reference always fills
          // these two columns even when both are zero.
          stmt.bindLong(25, _tmpHolidayList.getStability());
          stmt.bindLong(26, _tmpHolidayList.getSort());
        } else {
          // With no reference, all five columns become NULL. The read path treats exactly this
          // all-NULL state as "no holiday list", so a null reference round-trips back to null.
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
      }
    };
    // The delete adapter. Its handle call binds only the id, so deleting a Calendar whose id has
    // no stored row changes nothing and does not fail.
    this.__deletionAdapterOfCalendar = new EntityDeletionOrUpdateAdapter<Calendar>(db) {
      @Override
      public String createQuery() {
        // Matches rows by id only. Any row with that id is removed whatever its other columns
        // hold.
        return "DELETE FROM `Calendar` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Calendar value) {
        // The only bind in this statement. Index 1 is the single placeholder in the WHERE clause.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  /**
   * The order is begin, insert, mark successful, end. If insert throws, setTransactionSuccessful
   * is skipped, and endTransaction in the finally block rolls back, leaving the table unchanged.
   */
  @Override
  public void save(final Calendar model) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Runs the INSERT OR REPLACE with this model's 26 bound values. An existing row with a
      // clashing key is replaced rather than causing an error.
      __insertionAdapterOfCalendar.insert(model);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Writes the whole list inside one transaction, so either every model is stored or, if any
   * insert throws, none are. An empty list opens and commits a transaction that writes nothing.
   */
  @Override
  public void saveAll(final List<? extends Calendar> models) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Each element goes through the same bind method in list order. Two elements with the same
      // key leave only the later one stored, because OR REPLACE overwrites the earlier row.
      __insertionAdapterOfCalendar.insert(models);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Follows the same transaction pattern as save. A failure inside handle rolls the delete back
   * instead of committing it.
   */
  @Override
  public void delete(final Calendar model) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __deletionAdapterOfCalendar.handle(model);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * The statement is acquired here but executed only inside call(), so each subscription runs a
   * fresh query against the current table. The result is always a list, possibly empty, so this
   * Maybe emits a value and never completes empty.
   */
  @Override
  public Maybe<List<Calendar>> getAllCalendars() {
    final String _sql = "SELECT * FROM Calendar";
    // The SQL has no parameters, so the statement is acquired with an argument count of zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<Calendar>>() {
      @Override
      public List<Calendar> call() throws Exception {
        // The cursor is opened on whichever thread subscribes. Subscribing on the main thread runs
        // the query there.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up once per query by name and reused for every row. A
          // column missing from the table makes getColumnIndexOrThrow throw before any row is
          // read.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMondayStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayStartTime");
          final int _cursorIndexOfMondayEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayEndTime");
          final int _cursorIndexOfTuesdayStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayStartTime");
          final int _cursorIndexOfTuesdayEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayEndTime");
          final int _cursorIndexOfWednesdayStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayStartTime");
          final int _cursorIndexOfWednesdayEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayEndTime");
          final int _cursorIndexOfThursdayStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayStartTime");
          final int _cursorIndexOfThursdayEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayEndTime");
          final int _cursorIndexOfFridayStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayStartTime");
          final int _cursorIndexOfFridayEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayEndTime");
          final int _cursorIndexOfSaturdayStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayStartTime");
          final int _cursorIndexOfSaturdayEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayEndTime");
          final int _cursorIndexOfSundayStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayStartTime");
          final int _cursorIndexOfSundayEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayEndTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfDateEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEntered");
          final int _cursorIndexOfEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "enteredBy");
          final int _cursorIndexOfHolidayListId = CursorUtil.getColumnIndexOrThrow(_cursor, "holidayList_id");
          final int _cursorIndexOfHolidayListIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "holidayList_identifier");
          final int _cursorIndexOfHolidayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "holidayList_name");
          final int _cursorIndexOfHolidayListStability = CursorUtil.getColumnIndexOrThrow(_cursor, "holidayList_stability");
          final int _cursorIndexOfHolidayListSort = CursorUtil.getColumnIndexOrThrow(_cursor, "holidayList_sort");
          // The list capacity is taken from the cursor's row count, so a table of 3 rows starts a
          // list sized for 3.
          final List<Calendar> _result = new ArrayList<Calendar>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChildObjectReference _tmpHolidayList;
            // The reference stays null only when all five holidayList columns are NULL. If any one
            // has a value, an object is built, and numeric columns that are NULL read as 0. For
            // example, a row holding only holidayList_id 7 yields id 7, null identifier and name,
            // stability 0, and sort 0.
            if (! (_cursor.isNull(_cursorIndexOfHolidayListId) && _cursor.isNull(_cursorIndexOfHolidayListIdentifier) && _cursor.isNull(_cursorIndexOfHolidayListName) && _cursor.isNull(_cursorIndexOfHolidayListStability) && _cursor.isNull(_cursorIndexOfHolidayListSort))) {
              _tmpHolidayList = new ChildObjectReference();
              final int _tmpId;
              // Read with getInt and no NULL check, so a NULL here becomes 0 once at least one
              // other holidayList column is set.
              _tmpId = _cursor.getInt(_cursorIndexOfHolidayListId);
              _tmpHolidayList.setId(_tmpId);
              final String _tmpIdentifier;
              if (_cursor.isNull(_cursorIndexOfHolidayListIdentifier)) {
                _tmpIdentifier = null;
              } else {
                _tmpIdentifier = _cursor.getString(_cursorIndexOfHolidayListIdentifier);
              }
              _tmpHolidayList.setIdentifier(_tmpIdentifier);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfHolidayListName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfHolidayListName);
              }
              _tmpHolidayList.setName(_tmpName);
              final int _tmpStability;
              _tmpStability = _cursor.getInt(_cursorIndexOfHolidayListStability);
              _tmpHolidayList.setStability(_tmpStability);
              final int _tmpSort;
              _tmpSort = _cursor.getInt(_cursorIndexOfHolidayListSort);
              _tmpHolidayList.setSort(_tmpSort);
            }  else  {
              _tmpHolidayList = null;
            }
            final Calendar _item;
            // Built with the no-argument constructor and filled through setters, one per column,
            // in the same order as the insert list.
            _item = new Calendar();
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName_1);
            final String _tmpMondayStartTime;
            if (_cursor.isNull(_cursorIndexOfMondayStartTime)) {
              _tmpMondayStartTime = null;
            } else {
              _tmpMondayStartTime = _cursor.getString(_cursorIndexOfMondayStartTime);
            }
            _item.setMondayStartTime(_tmpMondayStartTime);
            final String _tmpMondayEndTime;
            if (_cursor.isNull(_cursorIndexOfMondayEndTime)) {
              _tmpMondayEndTime = null;
            } else {
              _tmpMondayEndTime = _cursor.getString(_cursorIndexOfMondayEndTime);
            }
            _item.setMondayEndTime(_tmpMondayEndTime);
            final String _tmpTuesdayStartTime;
            if (_cursor.isNull(_cursorIndexOfTuesdayStartTime)) {
              _tmpTuesdayStartTime = null;
            } else {
              _tmpTuesdayStartTime = _cursor.getString(_cursorIndexOfTuesdayStartTime);
            }
            _item.setTuesdayStartTime(_tmpTuesdayStartTime);
            final String _tmpTuesdayEndTime;
            if (_cursor.isNull(_cursorIndexOfTuesdayEndTime)) {
              _tmpTuesdayEndTime = null;
            } else {
              _tmpTuesdayEndTime = _cursor.getString(_cursorIndexOfTuesdayEndTime);
            }
            _item.setTuesdayEndTime(_tmpTuesdayEndTime);
            final String _tmpWednesdayStartTime;
            if (_cursor.isNull(_cursorIndexOfWednesdayStartTime)) {
              _tmpWednesdayStartTime = null;
            } else {
              _tmpWednesdayStartTime = _cursor.getString(_cursorIndexOfWednesdayStartTime);
            }
            _item.setWednesdayStartTime(_tmpWednesdayStartTime);
            final String _tmpWednesdayEndTime;
            if (_cursor.isNull(_cursorIndexOfWednesdayEndTime)) {
              _tmpWednesdayEndTime = null;
            } else {
              _tmpWednesdayEndTime = _cursor.getString(_cursorIndexOfWednesdayEndTime);
            }
            _item.setWednesdayEndTime(_tmpWednesdayEndTime);
            final String _tmpThursdayStartTime;
            if (_cursor.isNull(_cursorIndexOfThursdayStartTime)) {
              _tmpThursdayStartTime = null;
            } else {
              _tmpThursdayStartTime = _cursor.getString(_cursorIndexOfThursdayStartTime);
            }
            _item.setThursdayStartTime(_tmpThursdayStartTime);
            final String _tmpThursdayEndTime;
            if (_cursor.isNull(_cursorIndexOfThursdayEndTime)) {
              _tmpThursdayEndTime = null;
            } else {
              _tmpThursdayEndTime = _cursor.getString(_cursorIndexOfThursdayEndTime);
            }
            _item.setThursdayEndTime(_tmpThursdayEndTime);
            final String _tmpFridayStartTime;
            if (_cursor.isNull(_cursorIndexOfFridayStartTime)) {
              _tmpFridayStartTime = null;
            } else {
              _tmpFridayStartTime = _cursor.getString(_cursorIndexOfFridayStartTime);
            }
            _item.setFridayStartTime(_tmpFridayStartTime);
            final String _tmpFridayEndTime;
            if (_cursor.isNull(_cursorIndexOfFridayEndTime)) {
              _tmpFridayEndTime = null;
            } else {
              _tmpFridayEndTime = _cursor.getString(_cursorIndexOfFridayEndTime);
            }
            _item.setFridayEndTime(_tmpFridayEndTime);
            final String _tmpSaturdayStartTime;
            if (_cursor.isNull(_cursorIndexOfSaturdayStartTime)) {
              _tmpSaturdayStartTime = null;
            } else {
              _tmpSaturdayStartTime = _cursor.getString(_cursorIndexOfSaturdayStartTime);
            }
            _item.setSaturdayStartTime(_tmpSaturdayStartTime);
            final String _tmpSaturdayEndTime;
            if (_cursor.isNull(_cursorIndexOfSaturdayEndTime)) {
              _tmpSaturdayEndTime = null;
            } else {
              _tmpSaturdayEndTime = _cursor.getString(_cursorIndexOfSaturdayEndTime);
            }
            _item.setSaturdayEndTime(_tmpSaturdayEndTime);
            final String _tmpSundayStartTime;
            if (_cursor.isNull(_cursorIndexOfSundayStartTime)) {
              _tmpSundayStartTime = null;
            } else {
              _tmpSundayStartTime = _cursor.getString(_cursorIndexOfSundayStartTime);
            }
            _item.setSundayStartTime(_tmpSundayStartTime);
            final String _tmpSundayEndTime;
            if (_cursor.isNull(_cursorIndexOfSundayEndTime)) {
              _tmpSundayEndTime = null;
            } else {
              _tmpSundayEndTime = _cursor.getString(_cursorIndexOfSundayEndTime);
            }
            _item.setSundayEndTime(_tmpSundayEndTime);
            final int _tmpId_1;
            // id is read as an int without a NULL check and passed straight to setId.
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId_1);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSyncDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSyncDate);
            }
            final Date _tmpSyncDate;
            // When the column is NULL, the converter receives null. What it returns in that case
            // is whatever DateConverter.toDate does with null.
            _tmpSyncDate = __dateConverter.toDate(_tmp);
            _item.setSyncDate(_tmpSyncDate);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            final Date _tmpLastUpdated;
            _tmpLastUpdated = __dateConverter.toDate(_tmp_1);
            _item.setLastUpdated(_tmpLastUpdated);
            final String _tmpUpdatedBy;
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _tmpUpdatedBy = null;
            } else {
              _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            }
            _item.setUpdatedBy(_tmpUpdatedBy);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDateEntered)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDateEntered);
            }
            final Date _tmpDateEntered;
            _tmpDateEntered = __dateConverter.toDate(_tmp_2);
            _item.setDateEntered(_tmpDateEntered);
            final String _tmpEnteredBy;
            if (_cursor.isNull(_cursorIndexOfEnteredBy)) {
              _tmpEnteredBy = null;
            } else {
              _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
            }
            _item.setEnteredBy(_tmpEnteredBy);
            // The holiday reference decided at the top of the loop is attached last. It is either
            // a filled object or null, following the all-five-NULL rule.
            _item.setHolidayList(_tmpHolidayList);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The finally block closes the cursor even if mapping a row throws, so a failed
          // subscription does not leak it.
          _cursor.close();
        }
      }

      // The query statement is released only when this callable is garbage-collected, not after
      // each call. This lets the same statement run again on every resubscription of the returned
      // Maybe.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The id is bound when this method is called, not when the Maybe is subscribed. Every
   * subscription to one returned Maybe queries the same id.
   */
  @Override
  public Maybe<Calendar> getCalendar(final int calendarRecId) {
    final String _sql = "SELECT * FROM Calendar WHERE id = ?";
    // Acquired with room for one argument, matching the single placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Index 1 is the only placeholder. The int argument is widened to long for binding.
    _statement.bindLong(_argIndex, calendarRecId);
    return Maybe.fromCallable(new Callable<Calendar>() {
      @Override
      public Calendar call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMondayStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayStartTime");
          final int _cursorIndexOfMondayEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayEndTime");
          final int _cursorIndexOfTuesdayStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayStartTime");
          final int _cursorIndexOfTuesdayEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayEndTime");
          final int _cursorIndexOfWednesdayStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayStartTime");
          final int _cursorIndexOfWednesdayEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayEndTime");
          final int _cursorIndexOfThursdayStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayStartTime");
          final int _cursorIndexOfThursdayEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayEndTime");
          final int _cursorIndexOfFridayStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayStartTime");
          final int _cursorIndexOfFridayEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayEndTime");
          final int _cursorIndexOfSaturdayStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayStartTime");
          final int _cursorIndexOfSaturdayEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayEndTime");
          final int _cursorIndexOfSundayStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayStartTime");
          final int _cursorIndexOfSundayEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayEndTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfDateEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEntered");
          final int _cursorIndexOfEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "enteredBy");
          final int _cursorIndexOfHolidayListId = CursorUtil.getColumnIndexOrThrow(_cursor, "holidayList_id");
          final int _cursorIndexOfHolidayListIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "holidayList_identifier");
          final int _cursorIndexOfHolidayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "holidayList_name");
          final int _cursorIndexOfHolidayListStability = CursorUtil.getColumnIndexOrThrow(_cursor, "holidayList_stability");
          final int _cursorIndexOfHolidayListSort = CursorUtil.getColumnIndexOrThrow(_cursor, "holidayList_sort");
          final Calendar _result;
          // Only the first matching row is mapped, and any further rows with the same id are
          // ignored. With no match the result is null, which makes Maybe.fromCallable complete
          // without emitting a value.
          if(_cursor.moveToFirst()) {
            final ChildObjectReference _tmpHolidayList;
            // Same all-five-NULL rule as the list query. The reference is null only when every
            // holidayList column is NULL, and NULL numeric columns in a present reference read as
            // 0.
            if (! (_cursor.isNull(_cursorIndexOfHolidayListId) && _cursor.isNull(_cursorIndexOfHolidayListIdentifier) && _cursor.isNull(_cursorIndexOfHolidayListName) && _cursor.isNull(_cursorIndexOfHolidayListStability) && _cursor.isNull(_cursorIndexOfHolidayListSort))) {
              _tmpHolidayList = new ChildObjectReference();
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfHolidayListId);
              _tmpHolidayList.setId(_tmpId);
              final String _tmpIdentifier;
              if (_cursor.isNull(_cursorIndexOfHolidayListIdentifier)) {
                _tmpIdentifier = null;
              } else {
                _tmpIdentifier = _cursor.getString(_cursorIndexOfHolidayListIdentifier);
              }
              _tmpHolidayList.setIdentifier(_tmpIdentifier);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfHolidayListName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfHolidayListName);
              }
              _tmpHolidayList.setName(_tmpName);
              final int _tmpStability;
              _tmpStability = _cursor.getInt(_cursorIndexOfHolidayListStability);
              _tmpHolidayList.setStability(_tmpStability);
              final int _tmpSort;
              _tmpSort = _cursor.getInt(_cursorIndexOfHolidayListSort);
              _tmpHolidayList.setSort(_tmpSort);
            }  else  {
              _tmpHolidayList = null;
            }
            // Filled field by field from the first row, with the same NULL handling and converter
            // calls as each element of getAllCalendars.
            _result = new Calendar();
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName_1);
            final String _tmpMondayStartTime;
            if (_cursor.isNull(_cursorIndexOfMondayStartTime)) {
              _tmpMondayStartTime = null;
            } else {
              _tmpMondayStartTime = _cursor.getString(_cursorIndexOfMondayStartTime);
            }
            _result.setMondayStartTime(_tmpMondayStartTime);
            final String _tmpMondayEndTime;
            if (_cursor.isNull(_cursorIndexOfMondayEndTime)) {
              _tmpMondayEndTime = null;
            } else {
              _tmpMondayEndTime = _cursor.getString(_cursorIndexOfMondayEndTime);
            }
            _result.setMondayEndTime(_tmpMondayEndTime);
            final String _tmpTuesdayStartTime;
            if (_cursor.isNull(_cursorIndexOfTuesdayStartTime)) {
              _tmpTuesdayStartTime = null;
            } else {
              _tmpTuesdayStartTime = _cursor.getString(_cursorIndexOfTuesdayStartTime);
            }
            _result.setTuesdayStartTime(_tmpTuesdayStartTime);
            final String _tmpTuesdayEndTime;
            if (_cursor.isNull(_cursorIndexOfTuesdayEndTime)) {
              _tmpTuesdayEndTime = null;
            } else {
              _tmpTuesdayEndTime = _cursor.getString(_cursorIndexOfTuesdayEndTime);
            }
            _result.setTuesdayEndTime(_tmpTuesdayEndTime);
            final String _tmpWednesdayStartTime;
            if (_cursor.isNull(_cursorIndexOfWednesdayStartTime)) {
              _tmpWednesdayStartTime = null;
            } else {
              _tmpWednesdayStartTime = _cursor.getString(_cursorIndexOfWednesdayStartTime);
            }
            _result.setWednesdayStartTime(_tmpWednesdayStartTime);
            final String _tmpWednesdayEndTime;
            if (_cursor.isNull(_cursorIndexOfWednesdayEndTime)) {
              _tmpWednesdayEndTime = null;
            } else {
              _tmpWednesdayEndTime = _cursor.getString(_cursorIndexOfWednesdayEndTime);
            }
            _result.setWednesdayEndTime(_tmpWednesdayEndTime);
            final String _tmpThursdayStartTime;
            if (_cursor.isNull(_cursorIndexOfThursdayStartTime)) {
              _tmpThursdayStartTime = null;
            } else {
              _tmpThursdayStartTime = _cursor.getString(_cursorIndexOfThursdayStartTime);
            }
            _result.setThursdayStartTime(_tmpThursdayStartTime);
            final String _tmpThursdayEndTime;
            if (_cursor.isNull(_cursorIndexOfThursdayEndTime)) {
              _tmpThursdayEndTime = null;
            } else {
              _tmpThursdayEndTime = _cursor.getString(_cursorIndexOfThursdayEndTime);
            }
            _result.setThursdayEndTime(_tmpThursdayEndTime);
            final String _tmpFridayStartTime;
            if (_cursor.isNull(_cursorIndexOfFridayStartTime)) {
              _tmpFridayStartTime = null;
            } else {
              _tmpFridayStartTime = _cursor.getString(_cursorIndexOfFridayStartTime);
            }
            _result.setFridayStartTime(_tmpFridayStartTime);
            final String _tmpFridayEndTime;
            if (_cursor.isNull(_cursorIndexOfFridayEndTime)) {
              _tmpFridayEndTime = null;
            } else {
              _tmpFridayEndTime = _cursor.getString(_cursorIndexOfFridayEndTime);
            }
            _result.setFridayEndTime(_tmpFridayEndTime);
            final String _tmpSaturdayStartTime;
            if (_cursor.isNull(_cursorIndexOfSaturdayStartTime)) {
              _tmpSaturdayStartTime = null;
            } else {
              _tmpSaturdayStartTime = _cursor.getString(_cursorIndexOfSaturdayStartTime);
            }
            _result.setSaturdayStartTime(_tmpSaturdayStartTime);
            final String _tmpSaturdayEndTime;
            if (_cursor.isNull(_cursorIndexOfSaturdayEndTime)) {
              _tmpSaturdayEndTime = null;
            } else {
              _tmpSaturdayEndTime = _cursor.getString(_cursorIndexOfSaturdayEndTime);
            }
            _result.setSaturdayEndTime(_tmpSaturdayEndTime);
            final String _tmpSundayStartTime;
            if (_cursor.isNull(_cursorIndexOfSundayStartTime)) {
              _tmpSundayStartTime = null;
            } else {
              _tmpSundayStartTime = _cursor.getString(_cursorIndexOfSundayStartTime);
            }
            _result.setSundayStartTime(_tmpSundayStartTime);
            final String _tmpSundayEndTime;
            if (_cursor.isNull(_cursorIndexOfSundayEndTime)) {
              _tmpSundayEndTime = null;
            } else {
              _tmpSundayEndTime = _cursor.getString(_cursorIndexOfSundayEndTime);
            }
            _result.setSundayEndTime(_tmpSundayEndTime);
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId_1);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSyncDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSyncDate);
            }
            final Date _tmpSyncDate;
            // The converter turns the stored text back into a Date. A NULL column passes null into
            // toDate.
            _tmpSyncDate = __dateConverter.toDate(_tmp);
            _result.setSyncDate(_tmpSyncDate);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            final Date _tmpLastUpdated;
            _tmpLastUpdated = __dateConverter.toDate(_tmp_1);
            _result.setLastUpdated(_tmpLastUpdated);
            final String _tmpUpdatedBy;
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _tmpUpdatedBy = null;
            } else {
              _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            }
            _result.setUpdatedBy(_tmpUpdatedBy);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDateEntered)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDateEntered);
            }
            final Date _tmpDateEntered;
            _tmpDateEntered = __dateConverter.toDate(_tmp_2);
            _result.setDateEntered(_tmpDateEntered);
            final String _tmpEnteredBy;
            if (_cursor.isNull(_cursorIndexOfEnteredBy)) {
              _tmpEnteredBy = null;
            } else {
              _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
            }
            _result.setEnteredBy(_tmpEnteredBy);
            // Attaches the holiday reference last, exactly as the list query does, so both read
            // paths give identical objects for the same row.
            _result.setHolidayList(_tmpHolidayList);
          } else {
            // No row for this id. The null result becomes an empty completion of the Maybe, not an
            // error.
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor on both the found and not-found paths, and also when mapping throws.
          _cursor.close();
        }
      }

      // Returns the pooled statement once the callable is collected, keeping the bound id usable
      // for every earlier resubscription.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports no type converters. DateConverter is created directly as a field rather than listed
   * here.
   */
  public static List<Class<?>> getRequiredConverters() {
    // Always returns the same immutable empty list, so callers cannot add entries to it.
    return Collections.emptyList();
  }
}
