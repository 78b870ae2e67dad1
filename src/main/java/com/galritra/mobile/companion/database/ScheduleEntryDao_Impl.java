/*
 * Stores ScheduleEntry objects in one SQLite table through Room and reads them back. Each entry's
 * six ChildObjectReference parts (member, where, type, span, reminder, status) are flattened into
 * prefixed groups of five columns. Writes run at once on the calling thread, each inside its own
 * database transaction, using statement adapters built once in the constructor. Reads return
 * RxJava Maybe values whose query runs only on subscription and maps cursor rows to new
 * ScheduleEntry objects. Date fields pass through one shared DateConverter, so the insert binding
 * and the cursor readers must agree on column names, column groups and the all-NULL convention for
 * a missing child reference.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galritra.mobile.companion.database.converters.DateConverter;
import com.galritra.mobile.companion.models.ChildObjectReference;
import com.galritra.mobile.companion.models.ScheduleEntry;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ScheduleEntryDao with hand-written SQL and binding. The insert statement, the three
 * SELECT readers and the delete statements all name the same ScheduleEntry table. Adding, renaming
 * or reordering an entity field therefore means editing the insert column list, the bind positions
 * and every cursor reader together. If any of them disagree, rows are written to the wrong columns
 * or reading fails when a column index is looked up.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScheduleEntryDao_Impl extends ScheduleEntryDao {
  // Database handle used for every transaction, statement and query in this class. Each write
  // method brackets its work with beginTransaction, setTransactionSuccessful and endTransaction on
  // this object, and each read hands its query to it through DBUtil.query.
  private final RoomDatabase __db;

  // Reusable INSERT OR REPLACE statement for one ScheduleEntry at a time. save passes a single
  // model and saveAll passes a list. The adapter binds the 49 values in the order given by the
  // column list in createQuery.
  private final EntityInsertionAdapter<ScheduleEntry> __insertionAdapterOfScheduleEntry;

  // Reusable DELETE keyed only on the id column. It reads nothing but the id from the object it is
  // given, so every other field of the passed entry is ignored.
  private final EntityDeletionOrUpdateAdapter<ScheduleEntry> __deletionAdapterOfScheduleEntry;

  // Shared parameterless DELETE that empties the table. It must be acquired before use and
  // released afterwards, as deleteAll does, so the prepared statement can be reused by the next
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // The one converter instance serves both directions. The insert bind calls toString on each date
  // field, and the readers call toDate on the stored text. Stored text and parsed values therefore
  // depend on this single converter's format. The SQL comparisons in the agenda query and the
  // ordering in the oldest-synced query work on that stored text.
  private final DateConverter __dateConverter = new DateConverter();

  // Keeps the database and builds the three statement holders. Each holder overrides createQuery
  // to supply its SQL text to Room. No SQL runs here; statements are executed only when the DAO
  // methods below use them.
  public ScheduleEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous insertion adapter whose bind method maps each ScheduleEntry field to a numbered
    // placeholder. Numbering starts at 1, as SQLite binding does, and follows the column list
    // exactly.
    this.__insertionAdapterOfScheduleEntry = new EntityInsertionAdapter<ScheduleEntry>(__db) {
      @Override
      public String createQuery() {
        // Lists 49 columns and 49 placeholders, matched by position. Columns 1 to 19 are the
        // entry's own fields. Columns 20 to 49 are six groups of five: id, identifier, name,
        // stability and sort for member, where, type, span, reminder and status. OR REPLACE means
        // a row that conflicts with the new one on a unique key is removed first, so saving an
        // entry with an existing key overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `ScheduleEntry` (`name`,`objectId`,`dateStartRaw`,`dateStart`,`dateEndRaw`,`dateEnd`,`allowScheduleConflictsFlag`,`doneFlag`,`acknowledgedFlag`,`ownerFlag`,`meetingFlag`,`hours`,`mobileGuid`,`id`,`syncDate`,`lastUpdated`,`updatedBy`,`dateEntered`,`enteredBy`,`member_id`,`member_identifier`,`member_name`,`member_stability`,`member_sort`,`where_id`,`where_identifier`,`where_name`,`where_stability`,`where_sort`,`type_id`,`type_identifier`,`type_name`,`type_stability`,`type_sort`,`span_id`,`span_identifier`,`span_name`,`span_stability`,`span_sort`,`reminder_id`,`reminder_identifier`,`reminder_name`,`reminder_stability`,`reminder_sort`,`status_id`,`status_identifier`,`status_name`,`status_stability`,`status_sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleEntry value) {
        // Guards each nullable string with bindNull because SupportSQLiteStatement.bindString does
        // not accept a null value. The same pattern repeats for every string column below.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // objectId is bound with no null check, so column 2 is never left unbound and always holds
        // a number.
        stmt.bindLong(2, value.getObjectId());
        if (value.getDateStartRaw() == null) {
          stmt.bindNull(3);
        } else {
          // The raw start text goes to column 3 unchanged. The converted start date is stored
          // separately in column 4, so the two can differ if the raw text and the Date field
          // disagree.
          stmt.bindString(3, value.getDateStartRaw());
        }
        final String _tmp;
        // Converts the start date to text with the shared converter. A null result from toString
        // becomes NULL in column 4. That NULL is the case the agenda query tests with dateStart IS
        // NULL.
        _tmp = __dateConverter.toString(value.getDateStart());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getDateEndRaw() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDateEndRaw());
        }
        final String _tmp_1;
        // The end date takes the same converter path into column 6. The agenda query compares this
        // text against the range bounds passed by the caller.
        _tmp_1 = __dateConverter.toString(value.getDateEnd());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final int _tmp_2;
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The readers reverse
        // this with a nonzero test. The same mapping applies to positions 8 to 11.
        _tmp_2 = value.isAllowScheduleConflictsFlag() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isDoneFlag() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isAcknowledgedFlag() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isOwnerFlag() ? 1 : 0;
        stmt.bindLong(10, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isMeetingFlag() ? 1 : 0;
        stmt.bindLong(11, _tmp_6);
        // Hours are bound as a double into column 12 and read back with getDouble, so fractional
        // values such as 1.5 keep their fraction.
        stmt.bindDouble(12, value.getHours());
        if (value.getMobileGuid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMobileGuid());
        }
        // The id goes to column 14. The deletion adapter and getScheduleEntry both match rows on
        // this column.
        stmt.bindLong(14, value.getId());
        final String _tmp_7;
        // syncDate is converted like the other dates. getOldestSyncedScheduleEntry orders rows by
        // this stored text.
        _tmp_7 = __dateConverter.toString(value.getSyncDate());
        if (_tmp_7 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __dateConverter.toString(value.getLastUpdated());
        if (_tmp_8 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_8);
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUpdatedBy());
        }
        final String _tmp_9;
        _tmp_9 = __dateConverter.toString(value.getDateEntered());
        if (_tmp_9 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_9);
        }
        if (value.getEnteredBy() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEnteredBy());
        }
        // Member reference fills positions 20 to 24. Every group begins at 20 plus five times its
        // index, so status, the sixth group with index 5, starts at 45.
        final ChildObjectReference _tmpMember;
        _tmpMember = value.getMember();
        // When the reference exists, id, stability and sort are always bound as numbers. Such a
        // row therefore never has all five columns NULL, and the readers rebuild it as a non-null
        // object even if its identifier and name are null.
        if (_tmpMember != null) {
          stmt.bindLong(20, _tmpMember.getId());
          if (_tmpMember.getIdentifier() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpMember.getIdentifier());
          }
          if (_tmpMember.getName() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpMember.getName());
          }
          stmt.bindLong(23, _tmpMember.getStability());
          stmt.bindLong(24, _tmpMember.getSort());
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // Where reference takes positions 25 to 29, following the same present-or-all-NULL rule as
        // member.
        final ChildObjectReference _tmpWhere;
        _tmpWhere = value.getWhere();
        if (_tmpWhere != null) {
          stmt.bindLong(25, _tmpWhere.getId());
          if (_tmpWhere.getIdentifier() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpWhere.getIdentifier());
          }
          if (_tmpWhere.getName() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpWhere.getName());
          }
          stmt.bindLong(28, _tmpWhere.getStability());
          stmt.bindLong(29, _tmpWhere.getSort());
        } else {
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
        // Type reference takes positions 30 to 34.
        final ChildObjectReference _tmpType;
        _tmpType = value.getType();
        if (_tmpType != null) {
          stmt.bindLong(30, _tmpType.getId());
          if (_tmpType.getIdentifier() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpType.getIdentifier());
          }
          if (_tmpType.getName() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpType.getName());
          }
          stmt.bindLong(33, _tmpType.getStability());
          stmt.bindLong(34, _tmpType.getSort());
        } else {
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
        // Span reference takes positions 35 to 39.
        final ChildObjectReference _tmpSpan;
        _tmpSpan = value.getSpan();
        if (_tmpSpan != null) {
          stmt.bindLong(35, _tmpSpan.getId());
          if (_tmpSpan.getIdentifier() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpSpan.getIdentifier());
          }
          if (_tmpSpan.getName() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpSpan.getName());
          }
          stmt.bindLong(38, _tmpSpan.getStability());
          stmt.bindLong(39, _tmpSpan.getSort());
        } else {
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
        }
        // Reminder reference takes positions 40 to 44.
        final ChildObjectReference _tmpReminder;
        _tmpReminder = value.getReminder();
        if (_tmpReminder != null) {
          stmt.bindLong(40, _tmpReminder.getId());
          if (_tmpReminder.getIdentifier() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpReminder.getIdentifier());
          }
          if (_tmpReminder.getName() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpReminder.getName());
          }
          stmt.bindLong(43, _tmpReminder.getStability());
          stmt.bindLong(44, _tmpReminder.getSort());
        } else {
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
        }
        // Status reference takes positions 45 to 49, the last placeholder. Adding a column means
        // extending both the column list and this numbering.
        final ChildObjectReference _tmpStatus;
        _tmpStatus = value.getStatus();
        if (_tmpStatus != null) {
          stmt.bindLong(45, _tmpStatus.getId());
          if (_tmpStatus.getIdentifier() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpStatus.getIdentifier());
          }
          if (_tmpStatus.getName() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmpStatus.getName());
          }
          stmt.bindLong(48, _tmpStatus.getStability());
          stmt.bindLong(49, _tmpStatus.getSort());
        } else {
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
        }
      }
    };
    // Deletion adapter whose handle method binds one entity and executes the DELETE. delete uses
    // it inside a transaction.
    this.__deletionAdapterOfScheduleEntry = new EntityDeletionOrUpdateAdapter<ScheduleEntry>(__db) {
      @Override
      public String createQuery() {
        // Removes the row whose id equals the bound value. If no row matches, nothing is removed
        // and no error is raised.
        return "DELETE FROM `ScheduleEntry` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleEntry value) {
        // Only the id is bound. An entry whose other fields differ from the stored row is still
        // deleted when the id matches.
        stmt.bindLong(1, value.getId());
      }
    };
    // Shared statement for clearing the table, prepared once and handed out through acquire and
    // release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row in ScheduleEntry.
        return "DELETE FROM ScheduleEntry";
      }
    };
  }

  // Inserts or replaces one entry. It runs on the calling thread and returns only after the
  // transaction has committed or rolled back.
  @Override
  public void save(final ScheduleEntry model) {
    // Room guard that fails fast if this blocking call is made from within a suspending
    // transaction, where beginning a nested blocking transaction could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the insert once. If it throws, setTransactionSuccessful is skipped, and
      // endTransaction in the finally block rolls the write back.
      __insertionAdapterOfScheduleEntry.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not the insert succeeded. It commits only if
      // setTransactionSuccessful ran before it.
      __db.endTransaction();
    }
  }

  // Inserts or replaces every entry in the list inside one transaction, so either all of them are
  // written or none are.
  @Override
  public void saveAll(final List<? extends ScheduleEntry> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Iterates the list and reuses one prepared statement for each element. If the third of five
      // entries fails, the first two are rolled back with it. An empty list executes nothing and
      // commits an empty transaction.
      __insertionAdapterOfScheduleEntry.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row matching the entry's id inside its own transaction.
  @Override
  public void delete(final ScheduleEntry model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is discarded here, so a caller cannot
      // tell whether a row existed.
      __deletionAdapterOfScheduleEntry.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table inside a transaction on the calling thread.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins. Release happens in the
    // finally block, so it is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows were removed, and that count is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is not handed to another caller while
      // this transaction is still open.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns at most one entry, the first by ascending syncDate text. The Maybe completes with no
  // value when the table is empty.
  @Override
  public Maybe<ScheduleEntry> getOldestSyncedScheduleEntry() {
    // SQLite sorts NULL before any value in ascending order, so an entry whose syncDate is NULL is
    // returned ahead of any entry with a date. Dated rows are ordered by their stored text, not by
    // parsed time.
    final String _sql = "SELECT * FROM ScheduleEntry ORDER BY syncDate ASC LIMIT 1";
    // Takes a pooled query object sized for zero arguments. It is held until the callable below is
    // finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable defers the query until subscription and runs it again on every subscription. A
    // null return makes the Maybe complete empty; a thrown exception becomes an error signal.
    return Maybe.fromCallable(new Callable<ScheduleEntry>() {
      @Override
      public ScheduleEntry call() throws Exception {
        // Runs on the subscribing thread. Room rejects this on the main thread unless the database
        // allows main-thread queries. The false argument asks for the live cursor rather than a
        // copied one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each getColumnIndexOrThrow call throws IllegalArgumentException if the column is
          // missing. A table that does not match the entity therefore fails here before any row is
          // read.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfDateStartRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStartRaw");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
          final int _cursorIndexOfDateEndRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEndRaw");
          final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
          final int _cursorIndexOfAllowScheduleConflictsFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "allowScheduleConflictsFlag");
          final int _cursorIndexOfDoneFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "doneFlag");
          final int _cursorIndexOfAcknowledgedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledgedFlag");
          final int _cursorIndexOfOwnerFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerFlag");
          final int _cursorIndexOfMeetingFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingFlag");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          final int _cursorIndexOfMobileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileGuid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfDateEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEntered");
          final int _cursorIndexOfEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "enteredBy");
          // Member columns are looked up by name, not by position. SELECT * order does not matter
          // as long as the names match the insert column list.
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
          final int _cursorIndexOfMemberIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "member_identifier");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "member_name");
          final int _cursorIndexOfMemberStability = CursorUtil.getColumnIndexOrThrow(_cursor, "member_stability");
          final int _cursorIndexOfMemberSort = CursorUtil.getColumnIndexOrThrow(_cursor, "member_sort");
          final int _cursorIndexOfWhereId = CursorUtil.getColumnIndexOrThrow(_cursor, "where_id");
          final int _cursorIndexOfWhereIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "where_identifier");
          final int _cursorIndexOfWhereName = CursorUtil.getColumnIndexOrThrow(_cursor, "where_name");
          final int _cursorIndexOfWhereStability = CursorUtil.getColumnIndexOrThrow(_cursor, "where_stability");
          final int _cursorIndexOfWhereSort = CursorUtil.getColumnIndexOrThrow(_cursor, "where_sort");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfTypeIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "type_identifier");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
          final int _cursorIndexOfTypeStability = CursorUtil.getColumnIndexOrThrow(_cursor, "type_stability");
          final int _cursorIndexOfTypeSort = CursorUtil.getColumnIndexOrThrow(_cursor, "type_sort");
          final int _cursorIndexOfSpanId = CursorUtil.getColumnIndexOrThrow(_cursor, "span_id");
          final int _cursorIndexOfSpanIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "span_identifier");
          final int _cursorIndexOfSpanName = CursorUtil.getColumnIndexOrThrow(_cursor, "span_name");
          final int _cursorIndexOfSpanStability = CursorUtil.getColumnIndexOrThrow(_cursor, "span_stability");
          final int _cursorIndexOfSpanSort = CursorUtil.getColumnIndexOrThrow(_cursor, "span_sort");
          final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_id");
          final int _cursorIndexOfReminderIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_identifier");
          final int _cursorIndexOfReminderName = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_name");
          final int _cursorIndexOfReminderStability = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_stability");
          final int _cursorIndexOfReminderSort = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_sort");
          final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
          final int _cursorIndexOfStatusIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "status_identifier");
          final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "status_name");
          final int _cursorIndexOfStatusStability = CursorUtil.getColumnIndexOrThrow(_cursor, "status_stability");
          final int _cursorIndexOfStatusSort = CursorUtil.getColumnIndexOrThrow(_cursor, "status_sort");
          final ScheduleEntry _result;
          // moveToFirst returns false on an empty result, which leads to the null branch. Only the
          // first row is read, and LIMIT 1 already guarantees at most one.
          if(_cursor.moveToFirst()) {
            final ChildObjectReference _tmpMember;
            // A member object is built unless all five member columns are NULL. For example, a row
            // whose member_name is set but whose other four member columns are NULL still yields a
            // member holding that name.
            if (! (_cursor.isNull(_cursorIndexOfMemberId) && _cursor.isNull(_cursorIndexOfMemberIdentifier) && _cursor.isNull(_cursorIndexOfMemberName) && _cursor.isNull(_cursorIndexOfMemberStability) && _cursor.isNull(_cursorIndexOfMemberSort))) {
              _tmpMember = new ChildObjectReference();
              // The id is read with getInt without a null check. Only identifier and name get
              // explicit null handling.
              _tmpMember.setId(_cursor.getInt(_cursorIndexOfMemberId));
              if (_cursor.isNull(_cursorIndexOfMemberIdentifier)) {
                _tmpMember.setIdentifier(null);
              } else {
                _tmpMember.setIdentifier(_cursor.getString(_cursorIndexOfMemberIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfMemberName)) {
                _tmpMember.setName(null);
              } else {
                _tmpMember.setName(_cursor.getString(_cursorIndexOfMemberName));
              }
              _tmpMember.setStability(_cursor.getInt(_cursorIndexOfMemberStability));
              _tmpMember.setSort(_cursor.getInt(_cursorIndexOfMemberSort));
            }  else  {
              // Five NULL member columns restore the null reference that the insert bind wrote as
              // five NULLs.
              _tmpMember = null;
            }
            final ChildObjectReference _tmpWhere;
            // Where is rebuilt with the same any-column-non-null test, over its own five columns.
            if (! (_cursor.isNull(_cursorIndexOfWhereId) && _cursor.isNull(_cursorIndexOfWhereIdentifier) && _cursor.isNull(_cursorIndexOfWhereName) && _cursor.isNull(_cursorIndexOfWhereStability) && _cursor.isNull(_cursorIndexOfWhereSort))) {
              _tmpWhere = new ChildObjectReference();
              _tmpWhere.setId(_cursor.getInt(_cursorIndexOfWhereId));
              if (_cursor.isNull(_cursorIndexOfWhereIdentifier)) {
                _tmpWhere.setIdentifier(null);
              } else {
                _tmpWhere.setIdentifier(_cursor.getString(_cursorIndexOfWhereIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfWhereName)) {
                _tmpWhere.setName(null);
              } else {
                _tmpWhere.setName(_cursor.getString(_cursorIndexOfWhereName));
              }
              _tmpWhere.setStability(_cursor.getInt(_cursorIndexOfWhereStability));
              _tmpWhere.setSort(_cursor.getInt(_cursorIndexOfWhereSort));
            }  else  {
              _tmpWhere = null;
            }
            final ChildObjectReference _tmpType;
            // Type follows the same rule over the type_ columns.
            if (! (_cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfTypeIdentifier) && _cursor.isNull(_cursorIndexOfTypeName) && _cursor.isNull(_cursorIndexOfTypeStability) && _cursor.isNull(_cursorIndexOfTypeSort))) {
              _tmpType = new ChildObjectReference();
              _tmpType.setId(_cursor.getInt(_cursorIndexOfTypeId));
              if (_cursor.isNull(_cursorIndexOfTypeIdentifier)) {
                _tmpType.setIdentifier(null);
              } else {
                _tmpType.setIdentifier(_cursor.getString(_cursorIndexOfTypeIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfTypeName)) {
                _tmpType.setName(null);
              } else {
                _tmpType.setName(_cursor.getString(_cursorIndexOfTypeName));
              }
              _tmpType.setStability(_cursor.getInt(_cursorIndexOfTypeStability));
              _tmpType.setSort(_cursor.getInt(_cursorIndexOfTypeSort));
            }  else  {
              _tmpType = null;
            }
            final ChildObjectReference _tmpSpan;
            // Span follows the same rule over the span_ columns.
            if (! (_cursor.isNull(_cursorIndexOfSpanId) && _cursor.isNull(_cursorIndexOfSpanIdentifier) && _cursor.isNull(_cursorIndexOfSpanName) && _cursor.isNull(_cursorIndexOfSpanStability) && _cursor.isNull(_cursorIndexOfSpanSort))) {
              _tmpSpan = new ChildObjectReference();
              _tmpSpan.setId(_cursor.getInt(_cursorIndexOfSpanId));
              if (_cursor.isNull(_cursorIndexOfSpanIdentifier)) {
                _tmpSpan.setIdentifier(null);
              } else {
                _tmpSpan.setIdentifier(_cursor.getString(_cursorIndexOfSpanIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfSpanName)) {
                _tmpSpan.setName(null);
              } else {
                _tmpSpan.setName(_cursor.getString(_cursorIndexOfSpanName));
              }
              _tmpSpan.setStability(_cursor.getInt(_cursorIndexOfSpanStability));
              _tmpSpan.setSort(_cursor.getInt(_cursorIndexOfSpanSort));
            }  else  {
              _tmpSpan = null;
            }
            final ChildObjectReference _tmpReminder;
            // Reminder follows the same rule over the reminder_ columns.
            if (! (_cursor.isNull(_cursorIndexOfReminderId) && _cursor.isNull(_cursorIndexOfReminderIdentifier) && _cursor.isNull(_cursorIndexOfReminderName) && _cursor.isNull(_cursorIndexOfReminderStability) && _cursor.isNull(_cursorIndexOfReminderSort))) {
              _tmpReminder = new ChildObjectReference();
              _tmpReminder.setId(_cursor.getInt(_cursorIndexOfReminderId));
              if (_cursor.isNull(_cursorIndexOfReminderIdentifier)) {
                _tmpReminder.setIdentifier(null);
              } else {
                _tmpReminder.setIdentifier(_cursor.getString(_cursorIndexOfReminderIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfReminderName)) {
                _tmpReminder.setName(null);
              } else {
                _tmpReminder.setName(_cursor.getString(_cursorIndexOfReminderName));
              }
              _tmpReminder.setStability(_cursor.getInt(_cursorIndexOfReminderStability));
              _tmpReminder.setSort(_cursor.getInt(_cursorIndexOfReminderSort));
            }  else  {
              _tmpReminder = null;
            }
            final ChildObjectReference _tmpStatus;
            // Status follows the same rule over the status_ columns. It is the last child group
            // read before the entry itself is built.
            if (! (_cursor.isNull(_cursorIndexOfStatusId) && _cursor.isNull(_cursorIndexOfStatusIdentifier) && _cursor.isNull(_cursorIndexOfStatusName) && _cursor.isNull(_cursorIndexOfStatusStability) && _cursor.isNull(_cursorIndexOfStatusSort))) {
              _tmpStatus = new ChildObjectReference();
              _tmpStatus.setId(_cursor.getInt(_cursorIndexOfStatusId));
              if (_cursor.isNull(_cursorIndexOfStatusIdentifier)) {
                _tmpStatus.setIdentifier(null);
              } else {
                _tmpStatus.setIdentifier(_cursor.getString(_cursorIndexOfStatusIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfStatusName)) {
                _tmpStatus.setName(null);
              } else {
                _tmpStatus.setName(_cursor.getString(_cursorIndexOfStatusName));
              }
              _tmpStatus.setStability(_cursor.getInt(_cursorIndexOfStatusStability));
              _tmpStatus.setSort(_cursor.getInt(_cursorIndexOfStatusSort));
            }  else  {
              _tmpStatus = null;
            }
            // The entry is created with its no-argument constructor and filled through setters.
            // The child references built above are attached at the end.
            _result = new ScheduleEntry();
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.setName(null);
            } else {
              _result.setName(_cursor.getString(_cursorIndexOfName));
            }
            // objectId is read with getInt, matching the numeric value the insert bind wrote to
            // column 2.
            _result.setObjectId(_cursor.getInt(_cursorIndexOfObjectId));
            if (_cursor.isNull(_cursorIndexOfDateStartRaw)) {
              _result.setDateStartRaw(null);
            } else {
              _result.setDateStartRaw(_cursor.getString(_cursorIndexOfDateStartRaw));
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDateStart)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDateStart);
            }
            // A NULL dateStart column passes null to toDate. Whatever toDate returns for null
            // becomes the entry's start date.
            _result.setDateStart(__dateConverter.toDate(_tmp));
            if (_cursor.isNull(_cursorIndexOfDateEndRaw)) {
              _result.setDateEndRaw(null);
            } else {
              _result.setDateEndRaw(_cursor.getString(_cursorIndexOfDateEndRaw));
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateEnd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDateEnd);
            }
            // The end date is restored through the same converter as the start date.
            _result.setDateEnd(__dateConverter.toDate(_tmp_1));
            final boolean _tmpAllowScheduleConflictsFlag;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAllowScheduleConflictsFlag);
            // Any nonzero integer reads as true. A stored 1 gives true and 0 gives false, and a
            // value such as 2 written by other code would also read as true.
            _tmpAllowScheduleConflictsFlag = _tmp_2 != 0;
            _result.setAllowScheduleConflictsFlag(_tmpAllowScheduleConflictsFlag);
            final boolean _tmpDoneFlag;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDoneFlag);
            _tmpDoneFlag = _tmp_3 != 0;
            _result.setDoneFlag(_tmpDoneFlag);
            final boolean _tmpAcknowledgedFlag;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAcknowledgedFlag);
            _tmpAcknowledgedFlag = _tmp_4 != 0;
            _result.setAcknowledgedFlag(_tmpAcknowledgedFlag);
            final boolean _tmpOwnerFlag;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfOwnerFlag);
            _tmpOwnerFlag = _tmp_5 != 0;
            _result.setOwnerFlag(_tmpOwnerFlag);
            final boolean _tmpMeetingFlag;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfMeetingFlag);
            _tmpMeetingFlag = _tmp_6 != 0;
            _result.setMeetingFlag(_tmpMeetingFlag);
            // Hours come back as a double, matching the bindDouble call in the insert.
            _result.setHours(_cursor.getDouble(_cursorIndexOfHours));
            if (_cursor.isNull(_cursorIndexOfMobileGuid)) {
              _result.setMobileGuid(null);
            } else {
              _result.setMobileGuid(_cursor.getString(_cursorIndexOfMobileGuid));
            }
            // Restores the id that delete and getScheduleEntry use as the row key.
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSyncDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfSyncDate);
            }
            // The sync date passes through toDate like the other date columns.
            _result.setSyncDate(__dateConverter.toDate(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            _result.setLastUpdated(__dateConverter.toDate(_tmp_8));
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _result.setUpdatedBy(null);
            } else {
              _result.setUpdatedBy(_cursor.getString(_cursorIndexOfUpdatedBy));
            }
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDateEntered)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfDateEntered);
            }
            _result.setDateEntered(__dateConverter.toDate(_tmp_9));
            if (_cursor.isNull(_cursorIndexOfEnteredBy)) {
              _result.setEnteredBy(null);
            } else {
              _result.setEnteredBy(_cursor.getString(_cursorIndexOfEnteredBy));
            }
            // Attaches the six child references. Each is either a fully read object or null when
            // its five columns were all NULL.
            _result.setMember(_tmpMember);
            _result.setWhere(_tmpWhere);
            _result.setType(_tmpType);
            _result.setSpan(_tmpSpan);
            _result.setReminder(_tmpReminder);
            _result.setStatus(_tmpStatus);
          } else {
            // A null result makes the Maybe complete without emitting, so subscribers see
            // completion rather than an error.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so a mapping exception such as a missing column does
          // not leave it open.
          _cursor.close();
        }
      }

      // Releases the pooled query object only when this callable is garbage collected, not after
      // each run. This lets repeated subscriptions reuse the same prepared query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one entry by id. The Maybe emits the entry if a row exists and completes empty
  // otherwise.
  @Override
  public Maybe<ScheduleEntry> getScheduleEntry(final int id) {
    // Filters on the same id column that the deletion adapter uses. The first row is read in case
    // more than one matches.
    final String _sql = "SELECT * FROM ScheduleEntry WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound now, when the method is called, not when subscribed. Every subscription to
    // the returned Maybe queries the same id.
    _statement.bindLong(_argIndex, id);
    // Deferred execution: no database work happens until a subscriber arrives, and each subscriber
    // triggers a fresh query.
    return Maybe.fromCallable(new Callable<ScheduleEntry>() {
      @Override
      public ScheduleEntry call() throws Exception {
        // Like the other reads, this runs on the subscriber's thread and is subject to Room's
        // main-thread check.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once per query and reused for all fields of the row.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfDateStartRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStartRaw");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
          final int _cursorIndexOfDateEndRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEndRaw");
          final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
          final int _cursorIndexOfAllowScheduleConflictsFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "allowScheduleConflictsFlag");
          final int _cursorIndexOfDoneFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "doneFlag");
          final int _cursorIndexOfAcknowledgedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledgedFlag");
          final int _cursorIndexOfOwnerFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerFlag");
          final int _cursorIndexOfMeetingFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingFlag");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          final int _cursorIndexOfMobileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileGuid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfDateEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEntered");
          final int _cursorIndexOfEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "enteredBy");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
          final int _cursorIndexOfMemberIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "member_identifier");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "member_name");
          final int _cursorIndexOfMemberStability = CursorUtil.getColumnIndexOrThrow(_cursor, "member_stability");
          final int _cursorIndexOfMemberSort = CursorUtil.getColumnIndexOrThrow(_cursor, "member_sort");
          final int _cursorIndexOfWhereId = CursorUtil.getColumnIndexOrThrow(_cursor, "where_id");
          final int _cursorIndexOfWhereIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "where_identifier");
          final int _cursorIndexOfWhereName = CursorUtil.getColumnIndexOrThrow(_cursor, "where_name");
          final int _cursorIndexOfWhereStability = CursorUtil.getColumnIndexOrThrow(_cursor, "where_stability");
          final int _cursorIndexOfWhereSort = CursorUtil.getColumnIndexOrThrow(_cursor, "where_sort");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfTypeIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "type_identifier");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
          final int _cursorIndexOfTypeStability = CursorUtil.getColumnIndexOrThrow(_cursor, "type_stability");
          final int _cursorIndexOfTypeSort = CursorUtil.getColumnIndexOrThrow(_cursor, "type_sort");
          final int _cursorIndexOfSpanId = CursorUtil.getColumnIndexOrThrow(_cursor, "span_id");
          final int _cursorIndexOfSpanIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "span_identifier");
          final int _cursorIndexOfSpanName = CursorUtil.getColumnIndexOrThrow(_cursor, "span_name");
          final int _cursorIndexOfSpanStability = CursorUtil.getColumnIndexOrThrow(_cursor, "span_stability");
          final int _cursorIndexOfSpanSort = CursorUtil.getColumnIndexOrThrow(_cursor, "span_sort");
          final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_id");
          final int _cursorIndexOfReminderIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_identifier");
          final int _cursorIndexOfReminderName = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_name");
          final int _cursorIndexOfReminderStability = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_stability");
          final int _cursorIndexOfReminderSort = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_sort");
          final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
          final int _cursorIndexOfStatusIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "status_identifier");
          final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "status_name");
          final int _cursorIndexOfStatusStability = CursorUtil.getColumnIndexOrThrow(_cursor, "status_stability");
          final int _cursorIndexOfStatusSort = CursorUtil.getColumnIndexOrThrow(_cursor, "status_sort");
          final ScheduleEntry _result;
          // If no row has the requested id, moveToFirst fails and the result stays null.
          if(_cursor.moveToFirst()) {
            final ChildObjectReference _tmpMember;
            // The same all-NULL test as the other readers decides whether the member reference is
            // rebuilt.
            if (! (_cursor.isNull(_cursorIndexOfMemberId) && _cursor.isNull(_cursorIndexOfMemberIdentifier) && _cursor.isNull(_cursorIndexOfMemberName) && _cursor.isNull(_cursorIndexOfMemberStability) && _cursor.isNull(_cursorIndexOfMemberSort))) {
              _tmpMember = new ChildObjectReference();
              _tmpMember.setId(_cursor.getInt(_cursorIndexOfMemberId));
              if (_cursor.isNull(_cursorIndexOfMemberIdentifier)) {
                _tmpMember.setIdentifier(null);
              } else {
                _tmpMember.setIdentifier(_cursor.getString(_cursorIndexOfMemberIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfMemberName)) {
                _tmpMember.setName(null);
              } else {
                _tmpMember.setName(_cursor.getString(_cursorIndexOfMemberName));
              }
              _tmpMember.setStability(_cursor.getInt(_cursorIndexOfMemberStability));
              _tmpMember.setSort(_cursor.getInt(_cursorIndexOfMemberSort));
            }  else  {
              _tmpMember = null;
            }
            final ChildObjectReference _tmpWhere;
            if (! (_cursor.isNull(_cursorIndexOfWhereId) && _cursor.isNull(_cursorIndexOfWhereIdentifier) && _cursor.isNull(_cursorIndexOfWhereName) && _cursor.isNull(_cursorIndexOfWhereStability) && _cursor.isNull(_cursorIndexOfWhereSort))) {
              _tmpWhere = new ChildObjectReference();
              _tmpWhere.setId(_cursor.getInt(_cursorIndexOfWhereId));
              if (_cursor.isNull(_cursorIndexOfWhereIdentifier)) {
                _tmpWhere.setIdentifier(null);
              } else {
                _tmpWhere.setIdentifier(_cursor.getString(_cursorIndexOfWhereIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfWhereName)) {
                _tmpWhere.setName(null);
              } else {
                _tmpWhere.setName(_cursor.getString(_cursorIndexOfWhereName));
              }
              _tmpWhere.setStability(_cursor.getInt(_cursorIndexOfWhereStability));
              _tmpWhere.setSort(_cursor.getInt(_cursorIndexOfWhereSort));
            }  else  {
              _tmpWhere = null;
            }
            final ChildObjectReference _tmpType;
            if (! (_cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfTypeIdentifier) && _cursor.isNull(_cursorIndexOfTypeName) && _cursor.isNull(_cursorIndexOfTypeStability) && _cursor.isNull(_cursorIndexOfTypeSort))) {
              _tmpType = new ChildObjectReference();
              _tmpType.setId(_cursor.getInt(_cursorIndexOfTypeId));
              if (_cursor.isNull(_cursorIndexOfTypeIdentifier)) {
                _tmpType.setIdentifier(null);
              } else {
                _tmpType.setIdentifier(_cursor.getString(_cursorIndexOfTypeIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfTypeName)) {
                _tmpType.setName(null);
              } else {
                _tmpType.setName(_cursor.getString(_cursorIndexOfTypeName));
              }
              _tmpType.setStability(_cursor.getInt(_cursorIndexOfTypeStability));
              _tmpType.setSort(_cursor.getInt(_cursorIndexOfTypeSort));
            }  else  {
              _tmpType = null;
            }
            final ChildObjectReference _tmpSpan;
            if (! (_cursor.isNull(_cursorIndexOfSpanId) && _cursor.isNull(_cursorIndexOfSpanIdentifier) && _cursor.isNull(_cursorIndexOfSpanName) && _cursor.isNull(_cursorIndexOfSpanStability) && _cursor.isNull(_cursorIndexOfSpanSort))) {
              _tmpSpan = new ChildObjectReference();
              _tmpSpan.setId(_cursor.getInt(_cursorIndexOfSpanId));
              if (_cursor.isNull(_cursorIndexOfSpanIdentifier)) {
                _tmpSpan.setIdentifier(null);
              } else {
                _tmpSpan.setIdentifier(_cursor.getString(_cursorIndexOfSpanIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfSpanName)) {
                _tmpSpan.setName(null);
              } else {
                _tmpSpan.setName(_cursor.getString(_cursorIndexOfSpanName));
              }
              _tmpSpan.setStability(_cursor.getInt(_cursorIndexOfSpanStability));
              _tmpSpan.setSort(_cursor.getInt(_cursorIndexOfSpanSort));
            }  else  {
              _tmpSpan = null;
            }
            final ChildObjectReference _tmpReminder;
            if (! (_cursor.isNull(_cursorIndexOfReminderId) && _cursor.isNull(_cursorIndexOfReminderIdentifier) && _cursor.isNull(_cursorIndexOfReminderName) && _cursor.isNull(_cursorIndexOfReminderStability) && _cursor.isNull(_cursorIndexOfReminderSort))) {
              _tmpReminder = new ChildObjectReference();
              _tmpReminder.setId(_cursor.getInt(_cursorIndexOfReminderId));
              if (_cursor.isNull(_cursorIndexOfReminderIdentifier)) {
                _tmpReminder.setIdentifier(null);
              } else {
                _tmpReminder.setIdentifier(_cursor.getString(_cursorIndexOfReminderIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfReminderName)) {
                _tmpReminder.setName(null);
              } else {
                _tmpReminder.setName(_cursor.getString(_cursorIndexOfReminderName));
              }
              _tmpReminder.setStability(_cursor.getInt(_cursorIndexOfReminderStability));
              _tmpReminder.setSort(_cursor.getInt(_cursorIndexOfReminderSort));
            }  else  {
              _tmpReminder = null;
            }
            final ChildObjectReference _tmpStatus;
            if (! (_cursor.isNull(_cursorIndexOfStatusId) && _cursor.isNull(_cursorIndexOfStatusIdentifier) && _cursor.isNull(_cursorIndexOfStatusName) && _cursor.isNull(_cursorIndexOfStatusStability) && _cursor.isNull(_cursorIndexOfStatusSort))) {
              _tmpStatus = new ChildObjectReference();
              _tmpStatus.setId(_cursor.getInt(_cursorIndexOfStatusId));
              if (_cursor.isNull(_cursorIndexOfStatusIdentifier)) {
                _tmpStatus.setIdentifier(null);
              } else {
                _tmpStatus.setIdentifier(_cursor.getString(_cursorIndexOfStatusIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfStatusName)) {
                _tmpStatus.setName(null);
              } else {
                _tmpStatus.setName(_cursor.getString(_cursorIndexOfStatusName));
              }
              _tmpStatus.setStability(_cursor.getInt(_cursorIndexOfStatusStability));
              _tmpStatus.setSort(_cursor.getInt(_cursorIndexOfStatusSort));
            }  else  {
              _tmpStatus = null;
            }
            // Field mapping matches getOldestSyncedScheduleEntry. A change to one reader's column
            // handling must be made in all three.
            _result = new ScheduleEntry();
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.setName(null);
            } else {
              _result.setName(_cursor.getString(_cursorIndexOfName));
            }
            _result.setObjectId(_cursor.getInt(_cursorIndexOfObjectId));
            if (_cursor.isNull(_cursorIndexOfDateStartRaw)) {
              _result.setDateStartRaw(null);
            } else {
              _result.setDateStartRaw(_cursor.getString(_cursorIndexOfDateStartRaw));
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDateStart)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDateStart);
            }
            _result.setDateStart(__dateConverter.toDate(_tmp));
            if (_cursor.isNull(_cursorIndexOfDateEndRaw)) {
              _result.setDateEndRaw(null);
            } else {
              _result.setDateEndRaw(_cursor.getString(_cursorIndexOfDateEndRaw));
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateEnd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDateEnd);
            }
            // The end date goes through toDate, as in the other readers.
            _result.setDateEnd(__dateConverter.toDate(_tmp_1));
            final boolean _tmpAllowScheduleConflictsFlag;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAllowScheduleConflictsFlag);
            _tmpAllowScheduleConflictsFlag = _tmp_2 != 0;
            _result.setAllowScheduleConflictsFlag(_tmpAllowScheduleConflictsFlag);
            final boolean _tmpDoneFlag;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDoneFlag);
            _tmpDoneFlag = _tmp_3 != 0;
            _result.setDoneFlag(_tmpDoneFlag);
            final boolean _tmpAcknowledgedFlag;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAcknowledgedFlag);
            _tmpAcknowledgedFlag = _tmp_4 != 0;
            _result.setAcknowledgedFlag(_tmpAcknowledgedFlag);
            final boolean _tmpOwnerFlag;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfOwnerFlag);
            _tmpOwnerFlag = _tmp_5 != 0;
            _result.setOwnerFlag(_tmpOwnerFlag);
            final boolean _tmpMeetingFlag;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfMeetingFlag);
            _tmpMeetingFlag = _tmp_6 != 0;
            _result.setMeetingFlag(_tmpMeetingFlag);
            _result.setHours(_cursor.getDouble(_cursorIndexOfHours));
            if (_cursor.isNull(_cursorIndexOfMobileGuid)) {
              _result.setMobileGuid(null);
            } else {
              _result.setMobileGuid(_cursor.getString(_cursorIndexOfMobileGuid));
            }
            // The id read back equals the bound argument for the matched row.
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSyncDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfSyncDate);
            }
            _result.setSyncDate(__dateConverter.toDate(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            _result.setLastUpdated(__dateConverter.toDate(_tmp_8));
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _result.setUpdatedBy(null);
            } else {
              _result.setUpdatedBy(_cursor.getString(_cursorIndexOfUpdatedBy));
            }
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDateEntered)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfDateEntered);
            }
            _result.setDateEntered(__dateConverter.toDate(_tmp_9));
            if (_cursor.isNull(_cursorIndexOfEnteredBy)) {
              _result.setEnteredBy(null);
            } else {
              _result.setEnteredBy(_cursor.getString(_cursorIndexOfEnteredBy));
            }
            _result.setMember(_tmpMember);
            _result.setWhere(_tmpWhere);
            _result.setType(_tmpType);
            _result.setSpan(_tmpSpan);
            _result.setReminder(_tmpReminder);
            _result.setStatus(_tmpStatus);
          } else {
            // A missing id results in an empty Maybe rather than an error.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed whether mapping succeeded or threw.
          _cursor.close();
        }
      }

      // The bound query is returned to Room's pool only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the entries for one member that fall in or touch a date range, plus undated entries
  // updated since the start. The result is a list that may be empty. All three string arguments
  // must use the same text form the DateConverter writes, because the comparisons are done on
  // stored text.
  @Override
  public Maybe<List<ScheduleEntry>> getScheduleEntriesForAgenda(final String memberId,
      final String startDate, final String endDate) {
    // The first clause keeps entries lying wholly inside the range. The second keeps entries
    // spanning the range end. The third keeps entries spanning the range start. The last keeps
    // entries with no start date whose lastUpdated is on or after the start. With range S to E, an
    // entry from before S to after E matches the second and third clauses, while one ending before
    // S matches none.
    final String _sql = "SELECT * FROM ScheduleEntry WHERE member_identifier = ? AND (((dateStart >= ? AND dateEnd <= ?) OR (dateEnd >= ? AND dateStart <= ?) OR (dateEnd >= ? AND dateStart <= ?)) OR (dateStart IS NULL AND lastUpdated >= ?))";
    // Declares eight arguments. Argument positions must match the order of the question marks in
    // the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    // A null memberId binds NULL. Since member_identifier = NULL is never true in SQL, the query
    // then returns an empty list.
    if (memberId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, memberId);
    }
    // startDate fills position 2, the lower bound of the inside-the-range clause.
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    // endDate fills position 3, the upper bound of the inside-the-range clause.
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    // endDate is bound twice more, at positions 4 and 5, for the clause that keeps entries
    // spanning the range end.
    _argIndex = 4;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    _argIndex = 5;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    // startDate is bound at positions 6 and 7 for the clause that keeps entries spanning the range
    // start.
    _argIndex = 6;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    // If startDate is null, every comparison using it is NULL. Only the clause built on endDate
    // can then match, and undated rows are excluded.
    _argIndex = 7;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    // Position 8 is the lastUpdated threshold for entries whose dateStart is NULL. Those rows fail
    // every range comparison, so this is their only way in.
    _argIndex = 8;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    // The list is built when the Maybe is subscribed. Because the callable never returns null, the
    // Maybe always emits a list, possibly empty, rather than completing empty.
    return Maybe.fromCallable(new Callable<List<ScheduleEntry>>() {
      @Override
      public List<ScheduleEntry> call() throws Exception {
        // Executes the eight-argument query on the subscriber's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookups happen once before the row loop, so each row reuses the same indexes.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfDateStartRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStartRaw");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
          final int _cursorIndexOfDateEndRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEndRaw");
          final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
          final int _cursorIndexOfAllowScheduleConflictsFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "allowScheduleConflictsFlag");
          final int _cursorIndexOfDoneFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "doneFlag");
          final int _cursorIndexOfAcknowledgedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledgedFlag");
          final int _cursorIndexOfOwnerFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerFlag");
          final int _cursorIndexOfMeetingFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingFlag");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          final int _cursorIndexOfMobileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileGuid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfDateEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEntered");
          final int _cursorIndexOfEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "enteredBy");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
          final int _cursorIndexOfMemberIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "member_identifier");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "member_name");
          final int _cursorIndexOfMemberStability = CursorUtil.getColumnIndexOrThrow(_cursor, "member_stability");
          final int _cursorIndexOfMemberSort = CursorUtil.getColumnIndexOrThrow(_cursor, "member_sort");
          final int _cursorIndexOfWhereId = CursorUtil.getColumnIndexOrThrow(_cursor, "where_id");
          final int _cursorIndexOfWhereIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "where_identifier");
          final int _cursorIndexOfWhereName = CursorUtil.getColumnIndexOrThrow(_cursor, "where_name");
          final int _cursorIndexOfWhereStability = CursorUtil.getColumnIndexOrThrow(_cursor, "where_stability");
          final int _cursorIndexOfWhereSort = CursorUtil.getColumnIndexOrThrow(_cursor, "where_sort");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfTypeIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "type_identifier");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
          final int _cursorIndexOfTypeStability = CursorUtil.getColumnIndexOrThrow(_cursor, "type_stability");
          final int _cursorIndexOfTypeSort = CursorUtil.getColumnIndexOrThrow(_cursor, "type_sort");
          final int _cursorIndexOfSpanId = CursorUtil.getColumnIndexOrThrow(_cursor, "span_id");
          final int _cursorIndexOfSpanIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "span_identifier");
          final int _cursorIndexOfSpanName = CursorUtil.getColumnIndexOrThrow(_cursor, "span_name");
          final int _cursorIndexOfSpanStability = CursorUtil.getColumnIndexOrThrow(_cursor, "span_stability");
          final int _cursorIndexOfSpanSort = CursorUtil.getColumnIndexOrThrow(_cursor, "span_sort");
          final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_id");
          final int _cursorIndexOfReminderIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_identifier");
          final int _cursorIndexOfReminderName = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_name");
          final int _cursorIndexOfReminderStability = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_stability");
          final int _cursorIndexOfReminderSort = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_sort");
          final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
          final int _cursorIndexOfStatusIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "status_identifier");
          final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "status_name");
          final int _cursorIndexOfStatusStability = CursorUtil.getColumnIndexOrThrow(_cursor, "status_stability");
          final int _cursorIndexOfStatusSort = CursorUtil.getColumnIndexOrThrow(_cursor, "status_sort");
          // The list is sized from the cursor's row count, which avoids regrowth. An empty result
          // gives an empty list.
          final List<ScheduleEntry> _result = new ArrayList<ScheduleEntry>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row, and the loop
          // ends after the last one.
          while(_cursor.moveToNext()) {
            final ScheduleEntry _item;
            final ChildObjectReference _tmpMember;
            // Each row gets fresh child objects, so entries in the list never share
            // ChildObjectReference instances.
            if (! (_cursor.isNull(_cursorIndexOfMemberId) && _cursor.isNull(_cursorIndexOfMemberIdentifier) && _cursor.isNull(_cursorIndexOfMemberName) && _cursor.isNull(_cursorIndexOfMemberStability) && _cursor.isNull(_cursorIndexOfMemberSort))) {
              _tmpMember = new ChildObjectReference();
              _tmpMember.setId(_cursor.getInt(_cursorIndexOfMemberId));
              if (_cursor.isNull(_cursorIndexOfMemberIdentifier)) {
                _tmpMember.setIdentifier(null);
              } else {
                _tmpMember.setIdentifier(_cursor.getString(_cursorIndexOfMemberIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfMemberName)) {
                _tmpMember.setName(null);
              } else {
                _tmpMember.setName(_cursor.getString(_cursorIndexOfMemberName));
              }
              _tmpMember.setStability(_cursor.getInt(_cursorIndexOfMemberStability));
              _tmpMember.setSort(_cursor.getInt(_cursorIndexOfMemberSort));
            }  else  {
              _tmpMember = null;
            }
            final ChildObjectReference _tmpWhere;
            // The where reference uses the same five-column NULL test as member.
            if (! (_cursor.isNull(_cursorIndexOfWhereId) && _cursor.isNull(_cursorIndexOfWhereIdentifier) && _cursor.isNull(_cursorIndexOfWhereName) && _cursor.isNull(_cursorIndexOfWhereStability) && _cursor.isNull(_cursorIndexOfWhereSort))) {
              _tmpWhere = new ChildObjectReference();
              _tmpWhere.setId(_cursor.getInt(_cursorIndexOfWhereId));
              if (_cursor.isNull(_cursorIndexOfWhereIdentifier)) {
                _tmpWhere.setIdentifier(null);
              } else {
                _tmpWhere.setIdentifier(_cursor.getString(_cursorIndexOfWhereIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfWhereName)) {
                _tmpWhere.setName(null);
              } else {
                _tmpWhere.setName(_cursor.getString(_cursorIndexOfWhereName));
              }
              _tmpWhere.setStability(_cursor.getInt(_cursorIndexOfWhereStability));
              _tmpWhere.setSort(_cursor.getInt(_cursorIndexOfWhereSort));
            }  else  {
              _tmpWhere = null;
            }
            final ChildObjectReference _tmpType;
            // The type reference is rebuilt unless all its columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfTypeIdentifier) && _cursor.isNull(_cursorIndexOfTypeName) && _cursor.isNull(_cursorIndexOfTypeStability) && _cursor.isNull(_cursorIndexOfTypeSort))) {
              _tmpType = new ChildObjectReference();
              _tmpType.setId(_cursor.getInt(_cursorIndexOfTypeId));
              if (_cursor.isNull(_cursorIndexOfTypeIdentifier)) {
                _tmpType.setIdentifier(null);
              } else {
                _tmpType.setIdentifier(_cursor.getString(_cursorIndexOfTypeIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfTypeName)) {
                _tmpType.setName(null);
              } else {
                _tmpType.setName(_cursor.getString(_cursorIndexOfTypeName));
              }
              _tmpType.setStability(_cursor.getInt(_cursorIndexOfTypeStability));
              _tmpType.setSort(_cursor.getInt(_cursorIndexOfTypeSort));
            }  else  {
              _tmpType = null;
            }
            final ChildObjectReference _tmpSpan;
            // The span reference follows the same rule.
            if (! (_cursor.isNull(_cursorIndexOfSpanId) && _cursor.isNull(_cursorIndexOfSpanIdentifier) && _cursor.isNull(_cursorIndexOfSpanName) && _cursor.isNull(_cursorIndexOfSpanStability) && _cursor.isNull(_cursorIndexOfSpanSort))) {
              _tmpSpan = new ChildObjectReference();
              _tmpSpan.setId(_cursor.getInt(_cursorIndexOfSpanId));
              if (_cursor.isNull(_cursorIndexOfSpanIdentifier)) {
                _tmpSpan.setIdentifier(null);
              } else {
                _tmpSpan.setIdentifier(_cursor.getString(_cursorIndexOfSpanIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfSpanName)) {
                _tmpSpan.setName(null);
              } else {
                _tmpSpan.setName(_cursor.getString(_cursorIndexOfSpanName));
              }
              _tmpSpan.setStability(_cursor.getInt(_cursorIndexOfSpanStability));
              _tmpSpan.setSort(_cursor.getInt(_cursorIndexOfSpanSort));
            }  else  {
              _tmpSpan = null;
            }
            final ChildObjectReference _tmpReminder;
            // The reminder reference follows the same rule.
            if (! (_cursor.isNull(_cursorIndexOfReminderId) && _cursor.isNull(_cursorIndexOfReminderIdentifier) && _cursor.isNull(_cursorIndexOfReminderName) && _cursor.isNull(_cursorIndexOfReminderStability) && _cursor.isNull(_cursorIndexOfReminderSort))) {
              _tmpReminder = new ChildObjectReference();
              _tmpReminder.setId(_cursor.getInt(_cursorIndexOfReminderId));
              if (_cursor.isNull(_cursorIndexOfReminderIdentifier)) {
                _tmpReminder.setIdentifier(null);
              } else {
                _tmpReminder.setIdentifier(_cursor.getString(_cursorIndexOfReminderIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfReminderName)) {
                _tmpReminder.setName(null);
              } else {
                _tmpReminder.setName(_cursor.getString(_cursorIndexOfReminderName));
              }
              _tmpReminder.setStability(_cursor.getInt(_cursorIndexOfReminderStability));
              _tmpReminder.setSort(_cursor.getInt(_cursorIndexOfReminderSort));
            }  else  {
              _tmpReminder = null;
            }
            final ChildObjectReference _tmpStatus;
            // The status reference follows the same rule before the entry is assembled.
            if (! (_cursor.isNull(_cursorIndexOfStatusId) && _cursor.isNull(_cursorIndexOfStatusIdentifier) && _cursor.isNull(_cursorIndexOfStatusName) && _cursor.isNull(_cursorIndexOfStatusStability) && _cursor.isNull(_cursorIndexOfStatusSort))) {
              _tmpStatus = new ChildObjectReference();
              _tmpStatus.setId(_cursor.getInt(_cursorIndexOfStatusId));
              if (_cursor.isNull(_cursorIndexOfStatusIdentifier)) {
                _tmpStatus.setIdentifier(null);
              } else {
                _tmpStatus.setIdentifier(_cursor.getString(_cursorIndexOfStatusIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfStatusName)) {
                _tmpStatus.setName(null);
              } else {
                _tmpStatus.setName(_cursor.getString(_cursorIndexOfStatusName));
              }
              _tmpStatus.setStability(_cursor.getInt(_cursorIndexOfStatusStability));
              _tmpStatus.setSort(_cursor.getInt(_cursorIndexOfStatusSort));
            }  else  {
              _tmpStatus = null;
            }
            // A new ScheduleEntry is created per row and filled exactly as in the single-row
            // readers.
            _item = new ScheduleEntry();
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            _item.setObjectId(_cursor.getInt(_cursorIndexOfObjectId));
            if (_cursor.isNull(_cursorIndexOfDateStartRaw)) {
              _item.setDateStartRaw(null);
            } else {
              _item.setDateStartRaw(_cursor.getString(_cursorIndexOfDateStartRaw));
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDateStart)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDateStart);
            }
            // A NULL dateStart, the case the query's last clause admits, reaches toDate as null.
            _item.setDateStart(__dateConverter.toDate(_tmp));
            if (_cursor.isNull(_cursorIndexOfDateEndRaw)) {
              _item.setDateEndRaw(null);
            } else {
              _item.setDateEndRaw(_cursor.getString(_cursorIndexOfDateEndRaw));
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateEnd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDateEnd);
            }
            _item.setDateEnd(__dateConverter.toDate(_tmp_1));
            final boolean _tmpAllowScheduleConflictsFlag;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAllowScheduleConflictsFlag);
            // Nonzero means true, matching the 1-or-0 values the insert binding writes.
            _tmpAllowScheduleConflictsFlag = _tmp_2 != 0;
            _item.setAllowScheduleConflictsFlag(_tmpAllowScheduleConflictsFlag);
            final boolean _tmpDoneFlag;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDoneFlag);
            _tmpDoneFlag = _tmp_3 != 0;
            _item.setDoneFlag(_tmpDoneFlag);
            final boolean _tmpAcknowledgedFlag;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAcknowledgedFlag);
            _tmpAcknowledgedFlag = _tmp_4 != 0;
            _item.setAcknowledgedFlag(_tmpAcknowledgedFlag);
            final boolean _tmpOwnerFlag;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfOwnerFlag);
            _tmpOwnerFlag = _tmp_5 != 0;
            _item.setOwnerFlag(_tmpOwnerFlag);
            final boolean _tmpMeetingFlag;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfMeetingFlag);
            _tmpMeetingFlag = _tmp_6 != 0;
            _item.setMeetingFlag(_tmpMeetingFlag);
            _item.setHours(_cursor.getDouble(_cursorIndexOfHours));
            if (_cursor.isNull(_cursorIndexOfMobileGuid)) {
              _item.setMobileGuid(null);
            } else {
              _item.setMobileGuid(_cursor.getString(_cursorIndexOfMobileGuid));
            }
            // Each listed entry carries its id, so it can be passed straight to delete or to
            // getScheduleEntry.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSyncDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfSyncDate);
            }
            _item.setSyncDate(__dateConverter.toDate(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            _item.setLastUpdated(__dateConverter.toDate(_tmp_8));
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _item.setUpdatedBy(null);
            } else {
              _item.setUpdatedBy(_cursor.getString(_cursorIndexOfUpdatedBy));
            }
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDateEntered)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfDateEntered);
            }
            _item.setDateEntered(__dateConverter.toDate(_tmp_9));
            if (_cursor.isNull(_cursorIndexOfEnteredBy)) {
              _item.setEnteredBy(null);
            } else {
              _item.setEnteredBy(_cursor.getString(_cursorIndexOfEnteredBy));
            }
            // Child references are attached after the scalar fields. Their order among themselves
            // does not matter.
            _item.setMember(_tmpMember);
            _item.setWhere(_tmpWhere);
            _item.setType(_tmpType);
            _item.setSpan(_tmpSpan);
            _item.setReminder(_tmpReminder);
            _item.setStatus(_tmpStatus);
            // Rows are added in the order the cursor returns them. The SQL has no ORDER BY, so
            // that order is not specified.
            _result.add(_item);
          }
          // Returns the filled list. An empty list is still emitted as a value to the subscriber.
          return _result;
        } finally {
          // Closes the cursor even when mapping a row throws partway through the loop.
          _cursor.close();
        }
      }

      // The pooled query with its eight bound arguments is released when this callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports which type converters must be supplied from outside. The list is empty because the
  // DateConverter used here is created directly in the field initializer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
