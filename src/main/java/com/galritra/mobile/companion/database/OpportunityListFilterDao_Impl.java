/*
 * Stores and reads OpportunityListFilter rows in a Room database, flattening each of the four
 * nested ChildObjectReference values (contact, status, priority, type) into five prefixed columns.
 * The constructor builds an insert adapter and a delete adapter once. The save, saveAll and delete
 * methods run them inside an explicit transaction. getOpportunityListFilter reverses the
 * flattening: it reads the first row of the table into a new OpportunityListFilter and emits it
 * through an RxJava Single. Dates go through one shared DateConverter in both directions, so a
 * value written by bind is read back by the matching toDate call.
 */
package com.galritra.mobile.companion.database;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galritra.mobile.companion.database.converters.DateConverter;
import com.galritra.mobile.companion.models.ChildObjectReference;
import com.galritra.mobile.companion.models.OpportunityListFilter;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract OpportunityListFilterDao against the RoomDatabase passed to the
 * constructor, which every method and both adapters use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OpportunityListFilterDao_Impl extends OpportunityListFilterDao {
  // Database that opens the transactions in the write methods and runs the read query.
  private final RoomDatabase __db;

  // Reusable INSERT OR REPLACE statement holder; save and saveAll both go through it.
  private final EntityInsertionAdapter<OpportunityListFilter> __insertionAdapterOfOpportunityListFilter;

  // Turns Date fields into strings for binding and back into Date on read; each Date field
  // (closeDate, syncDate, lastUpdated, dateEntered) passes through it.
  private final DateConverter __dateConverter = new DateConverter();

  // Reusable DELETE-by-id statement holder used only by delete.
  private final EntityDeletionOrUpdateAdapter<OpportunityListFilter> __deletionAdapterOfOpportunityListFilter;

  // Both adapters are created here rather than per call, so each write reuses the same SQL text
  // and binding logic.
  public OpportunityListFilterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Maps one OpportunityListFilter to the 28 placeholders of the insert, in the exact column
    // order listed in createQuery.
    this.__insertionAdapterOfOpportunityListFilter = new EntityInsertionAdapter<OpportunityListFilter>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means saving a filter whose id already exists overwrites that row instead of
        // failing on the key.
        return "INSERT OR REPLACE INTO `OpportunityListFilter` (`isOnlyMyOpportunities`,`closeDate`,`id`,`syncDate`,`lastUpdated`,`updatedBy`,`dateEntered`,`enteredBy`,`contact_id`,`contact_identifier`,`contact_name`,`contact_stability`,`contact_sort`,`status_id`,`status_identifier`,`status_name`,`status_stability`,`status_sort`,`priority_id`,`priority_identifier`,`priority_name`,`priority_stability`,`priority_sort`,`type_id`,`type_identifier`,`type_name`,`type_stability`,`type_sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indexes are 1-based and must match the column list: 1 and 2 are flag and
      // closeDate, 3 is id, 4 to 8 are audit fields, then 9-13 contact, 14-18 status, 19-23
      // priority, 24-28 type.
      @Override
      public void bind(SupportSQLiteStatement stmt, OpportunityListFilter value) {
        final int _tmp;
        // SQLite has no boolean column, so true is stored as 1 and false as 0; the reader treats
        // any non-zero value as true.
        _tmp = value.isOnlyMyOpportunities() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final String _tmp_1;
        // A null Date is expected to come back as null from the converter and is then bound as SQL
        // NULL instead of a string.
        _tmp_1 = __dateConverter.toString(value.getCloseDate());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        // id is always bound, so it is never NULL in the stored row; delete relies on it to find
        // the row again.
        stmt.bindLong(3, value.getId());
        final String _tmp_2;
        _tmp_2 = __dateConverter.toString(value.getSyncDate());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __dateConverter.toString(value.getLastUpdated());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdatedBy());
        }
        final String _tmp_4;
        _tmp_4 = __dateConverter.toString(value.getDateEntered());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
        if (value.getEnteredBy() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnteredBy());
        }
        // A nested reference is spread over five columns prefixed with contact_; the same pattern
        // repeats for status, priority and type.
        final ChildObjectReference _tmpContact;
        _tmpContact = value.getContact();
        // When present, id, stability and sort are bound as numbers without a null check, so at
        // least three of the five columns are non-NULL and the reader will rebuild the object.
        if (_tmpContact != null) {
          stmt.bindLong(9, _tmpContact.getId());
          if (_tmpContact.getIdentifier() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpContact.getIdentifier());
          }
          if (_tmpContact.getName() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpContact.getName());
          }
          stmt.bindLong(12, _tmpContact.getStability());
          stmt.bindLong(13, _tmpContact.getSort());
        } else {
          // A missing contact writes NULL into all five columns, which is exactly the case the
          // reader maps back to a null contact.
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        final ChildObjectReference _tmpStatus;
        _tmpStatus = value.getStatus();
        if (_tmpStatus != null) {
          stmt.bindLong(14, _tmpStatus.getId());
          if (_tmpStatus.getIdentifier() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpStatus.getIdentifier());
          }
          if (_tmpStatus.getName() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpStatus.getName());
          }
          stmt.bindLong(17, _tmpStatus.getStability());
          stmt.bindLong(18, _tmpStatus.getSort());
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        final ChildObjectReference _tmpPriority;
        _tmpPriority = value.getPriority();
        if (_tmpPriority != null) {
          stmt.bindLong(19, _tmpPriority.getId());
          if (_tmpPriority.getIdentifier() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpPriority.getIdentifier());
          }
          if (_tmpPriority.getName() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpPriority.getName());
          }
          stmt.bindLong(22, _tmpPriority.getStability());
          stmt.bindLong(23, _tmpPriority.getSort());
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        final ChildObjectReference _tmpType;
        _tmpType = value.getType();
        if (_tmpType != null) {
          stmt.bindLong(24, _tmpType.getId());
          if (_tmpType.getIdentifier() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpType.getIdentifier());
          }
          if (_tmpType.getName() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpType.getName());
          }
          stmt.bindLong(27, _tmpType.getStability());
          stmt.bindLong(28, _tmpType.getSort());
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
      }
    };
    // Deletion needs only the key, so the other fields of the passed model are ignored.
    this.__deletionAdapterOfOpportunityListFilter = new EntityDeletionOrUpdateAdapter<OpportunityListFilter>(__db) {
      @Override
      public String createQuery() {
        // A model whose id matches no row deletes nothing and raises no error.
        return "DELETE FROM `OpportunityListFilter` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OpportunityListFilter value) {
        // Binds the model id to the single placeholder in the WHERE clause.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  // Inserts or replaces one filter; the transaction wraps the single statement so failure leaves
  // the table unchanged.
  @Override
  public void save(final OpportunityListFilter model) {
    // Room check that this blocking call is not made from inside a coroutine-suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // begin, mark successful, end is the required order: endTransaction commits only if
    // setTransactionSuccessful was reached.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOpportunityListFilter.insert(model);
      // Skipped when insert throws, so the finally block then rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed, committing on success and rolling back on
      // an exception.
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction: if any row fails, none of the rows from this call
  // are kept.
  @Override
  public void saveAll(final List<? extends OpportunityListFilter> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element goes through the same bind logic; an empty list commits an empty transaction.
      __insertionAdapterOfOpportunityListFilter.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id equals model.getId(), inside the same commit-or-rollback pattern as
  // save.
  @Override
  public void delete(final OpportunityListFilter model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for the one model using the adapter built in the constructor.
      __deletionAdapterOfOpportunityListFilter.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a Single that emits the stored filter or fails with EmptyResultSetException when the
  // table has no rows.
  @Override
  public Single<OpportunityListFilter> getOpportunityListFilter() {
    // The query has no WHERE or ORDER BY; only the first row the cursor yields is used below.
    final String _sql = "SELECT * FROM OpportunityListFilter";
    // Acquires a pooled query object with zero bind arguments; it is released in finalize further
    // down.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs inside the Callable, so the database is read when the Single is subscribed,
    // not when this method is called.
    return RxRoom.createSingle(new Callable<OpportunityListFilter>() {
      @Override
      public OpportunityListFilter call() throws Exception {
        // Runs the statement without a cancellation signal and without copying the cursor; the
        // cursor is closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name, so the order produced by SELECT * does not matter, but a
          // missing column throws before any row is read.
          final int _cursorIndexOfIsOnlyMyOpportunities = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnlyMyOpportunities");
          final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfDateEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEntered");
          final int _cursorIndexOfEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "enteredBy");
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
          final int _cursorIndexOfContactIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_identifier");
          final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
          final int _cursorIndexOfContactStability = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_stability");
          final int _cursorIndexOfContactSort = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_sort");
          final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
          final int _cursorIndexOfStatusIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "status_identifier");
          final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "status_name");
          final int _cursorIndexOfStatusStability = CursorUtil.getColumnIndexOrThrow(_cursor, "status_stability");
          final int _cursorIndexOfStatusSort = CursorUtil.getColumnIndexOrThrow(_cursor, "status_sort");
          final int _cursorIndexOfPriorityId = CursorUtil.getColumnIndexOrThrow(_cursor, "priority_id");
          final int _cursorIndexOfPriorityIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "priority_identifier");
          final int _cursorIndexOfPriorityName = CursorUtil.getColumnIndexOrThrow(_cursor, "priority_name");
          final int _cursorIndexOfPriorityStability = CursorUtil.getColumnIndexOrThrow(_cursor, "priority_stability");
          final int _cursorIndexOfPrioritySort = CursorUtil.getColumnIndexOrThrow(_cursor, "priority_sort");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfTypeIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "type_identifier");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
          final int _cursorIndexOfTypeStability = CursorUtil.getColumnIndexOrThrow(_cursor, "type_stability");
          final int _cursorIndexOfTypeSort = CursorUtil.getColumnIndexOrThrow(_cursor, "type_sort");
          final OpportunityListFilter _result;
          // moveToFirst returns false on an empty table, leaving _result null for the empty-result
          // check below.
          if(_cursor.moveToFirst()) {
            final ChildObjectReference _tmpContact;
            // The contact is treated as absent only when all five contact columns are NULL; a row
            // written with a non-null contact always has non-NULL id, stability and sort, so it
            // becomes an object again.
            if (! (_cursor.isNull(_cursorIndexOfContactId) && _cursor.isNull(_cursorIndexOfContactIdentifier) && _cursor.isNull(_cursorIndexOfContactName) && _cursor.isNull(_cursorIndexOfContactStability) && _cursor.isNull(_cursorIndexOfContactSort))) {
              _tmpContact = new ChildObjectReference();
              _tmpContact.setId(_cursor.getInt(_cursorIndexOfContactId));
              // identifier and name may legitimately be NULL inside a present reference, so they
              // are checked individually.
              _tmpContact.setIdentifier(_cursor.isNull(_cursorIndexOfContactIdentifier) ? null : _cursor.getString(_cursorIndexOfContactIdentifier));
              _tmpContact.setName(_cursor.isNull(_cursorIndexOfContactName) ? null : _cursor.getString(_cursorIndexOfContactName));
              _tmpContact.setStability(_cursor.getInt(_cursorIndexOfContactStability));
              _tmpContact.setSort(_cursor.getInt(_cursorIndexOfContactSort));
            }  else  {
              _tmpContact = null;
            }
            final ChildObjectReference _tmpStatus;
            if (! (_cursor.isNull(_cursorIndexOfStatusId) && _cursor.isNull(_cursorIndexOfStatusIdentifier) && _cursor.isNull(_cursorIndexOfStatusName) && _cursor.isNull(_cursorIndexOfStatusStability) && _cursor.isNull(_cursorIndexOfStatusSort))) {
              _tmpStatus = new ChildObjectReference();
              _tmpStatus.setId(_cursor.getInt(_cursorIndexOfStatusId));
              _tmpStatus.setIdentifier(_cursor.isNull(_cursorIndexOfStatusIdentifier) ? null : _cursor.getString(_cursorIndexOfStatusIdentifier));
              _tmpStatus.setName(_cursor.isNull(_cursorIndexOfStatusName) ? null : _cursor.getString(_cursorIndexOfStatusName));
              _tmpStatus.setStability(_cursor.getInt(_cursorIndexOfStatusStability));
              _tmpStatus.setSort(_cursor.getInt(_cursorIndexOfStatusSort));
            }  else  {
              _tmpStatus = null;
            }
            final ChildObjectReference _tmpPriority;
            if (! (_cursor.isNull(_cursorIndexOfPriorityId) && _cursor.isNull(_cursorIndexOfPriorityIdentifier) && _cursor.isNull(_cursorIndexOfPriorityName) && _cursor.isNull(_cursorIndexOfPriorityStability) && _cursor.isNull(_cursorIndexOfPrioritySort))) {
              _tmpPriority = new ChildObjectReference();
              _tmpPriority.setId(_cursor.getInt(_cursorIndexOfPriorityId));
              _tmpPriority.setIdentifier(_cursor.isNull(_cursorIndexOfPriorityIdentifier) ? null : _cursor.getString(_cursorIndexOfPriorityIdentifier));
              _tmpPriority.setName(_cursor.isNull(_cursorIndexOfPriorityName) ? null : _cursor.getString(_cursorIndexOfPriorityName));
              _tmpPriority.setStability(_cursor.getInt(_cursorIndexOfPriorityStability));
              _tmpPriority.setSort(_cursor.getInt(_cursorIndexOfPrioritySort));
            }  else  {
              _tmpPriority = null;
            }
            final ChildObjectReference _tmpType;
            if (! (_cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfTypeIdentifier) && _cursor.isNull(_cursorIndexOfTypeName) && _cursor.isNull(_cursorIndexOfTypeStability) && _cursor.isNull(_cursorIndexOfTypeSort))) {
              _tmpType = new ChildObjectReference();
              _tmpType.setId(_cursor.getInt(_cursorIndexOfTypeId));
              _tmpType.setIdentifier(_cursor.isNull(_cursorIndexOfTypeIdentifier) ? null : _cursor.getString(_cursorIndexOfTypeIdentifier));
              _tmpType.setName(_cursor.isNull(_cursorIndexOfTypeName) ? null : _cursor.getString(_cursorIndexOfTypeName));
              _tmpType.setStability(_cursor.getInt(_cursorIndexOfTypeStability));
              _tmpType.setSort(_cursor.getInt(_cursorIndexOfTypeSort));
            }  else  {
              _tmpType = null;
            }
            // The four nested references are built first and attached to the new filter after its
            // scalar fields are set.
            _result = new OpportunityListFilter();
            final boolean _tmpIsOnlyMyOpportunities;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOnlyMyOpportunities);
            // Reverses the 1/0 encoding from bind: stored 1 gives true, 0 gives false.
            _tmpIsOnlyMyOpportunities = _tmp != 0;
            _result.setOnlyMyOpportunities(_tmpIsOnlyMyOpportunities);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCloseDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCloseDate);
            }
            // NULL closeDate becomes a null string, which the converter turns back into the Date
            // (or null) for the field.
            _result.setCloseDate(__dateConverter.toDate(_tmp_1));
            // id is read with getInt, so it round-trips the value bound with bindLong from getId.
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSyncDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSyncDate);
            }
            _result.setSyncDate(__dateConverter.toDate(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            _result.setLastUpdated(__dateConverter.toDate(_tmp_3));
            _result.setUpdatedBy(_cursor.isNull(_cursorIndexOfUpdatedBy) ? null : _cursor.getString(_cursorIndexOfUpdatedBy));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDateEntered)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDateEntered);
            }
            _result.setDateEntered(__dateConverter.toDate(_tmp_4));
            _result.setEnteredBy(_cursor.isNull(_cursorIndexOfEnteredBy) ? null : _cursor.getString(_cursorIndexOfEnteredBy));
            // Absent references stay null here, matching the all-NULL columns bind wrote for a
            // null reference.
            _result.setContact(_tmpContact);
            _result.setStatus(_tmpStatus);
            _result.setPriority(_tmpPriority);
            _result.setType(_tmpType);
          } else {
            // No row found; handled by the check right after.
            _result = null;
          }
          // An empty table does not emit null; it throws, which the Single delivers to the
          // subscriber as an error.
          if(_result == null) {
            // The message includes the SQL text of the acquired statement.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released whether the row was mapped, the table was
          // empty, or a column lookup threw.
          _cursor.close();
        }
      }

      // Returns the pooled query to Room once this Callable is garbage collected, since the same
      // statement may be reused by several subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports the type converters this class needs from the database; the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
