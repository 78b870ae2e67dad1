/*
 * Room DAO implementation that stores, deletes and loads CwSecurity rows, each of which flattens
 * an optional ChildObjectReference into five member_ columns. The constructor builds one insert
 * adapter and one delete adapter over the shared RoomDatabase; save, saveAll and delete run those
 * adapters inside a transaction on the caller's thread. getMySecurity and getSecurityFor instead
 * return a lazy Maybe whose callable runs the query on each subscription and turns every cursor
 * row back into a CwSecurity, using the same two converter instances that the insert path uses to
 * write levels and dates as text.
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

import com.galritra.mobile.companion.database.converters.CwSecurityLevelConverter;
import com.galritra.mobile.companion.database.converters.DateConverter;
import com.galritra.mobile.companion.models.ChildObjectReference;
import com.galritra.mobile.companion.models.CwSecurity;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Casts of the raw adapter fields to typed adapters are unchecked, so the warning is suppressed
 * for the whole class.
 */
@SuppressWarnings("unchecked")
public final class CwSecurityDao_Impl extends CwSecurityDao {
  /**
   * Shared database handle: the adapters compile their statements against it, and every write and
   * query runs through it.
   */
  private final RoomDatabase __db;

  /**
   * Raw-typed, but it always holds the CwSecurity insert adapter built in the constructor, and it
   * is used by both save and saveAll.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCwSecurity;

  /**
   * Holds the id-based delete adapter built in the constructor; update is never configured on it.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCwSecurity;

  /**
   * One instance turns the four level fields into text for binding and back into levels when
   * reading, so both directions share the same mapping.
   */
  private final CwSecurityLevelConverter __cwSecurityLevelConverter = new CwSecurityLevelConverter();

  /**
   * Converts syncDate and dateEntered to text on write and back to dates on read; a null date is
   * bound as SQL NULL whenever the converter yields null.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Both adapters capture the database passed in here, so this DAO must be built with the same
   * RoomDatabase its transactions run on.
   */
  public CwSecurityDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter's SQL and bind method must agree on order: placeholder N in createQuery
    // is the column filled by index N in bind, e.g. index 15 is sortOrder and 21 is member_id.
    this.__insertionAdapterOfCwSecurity = new EntityInsertionAdapter<CwSecurity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique key is deleted and rewritten rather
        // than making the insert fail, so saving an object again overwrites the stored copy.
        return "INSERT OR REPLACE INTO `CwSecurity` (`addLevel`,`editLevel`,`deleteLevel`,`inquireLevel`,`moduleFunctionName`,`moduleFunctionDescription`,`myAllFlag`,`moduleFunctionIdentifier`,`reportFlag`,`restrictFlag`,`customFlag`,`moduleDescription`,`moduleIdentifier`,`moduleName`,`sortOrder`,`id`,`syncDate`,`updatedBy`,`dateEntered`,`enteredBy`,`member_id`,`member_identifier`,`member_name`,`member_stability`,`member_sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CwSecurity value) {
        final String _tmp;
        // Levels go through the converter first; its null result, not the level itself, decides
        // between bindNull and bindString.
        _tmp = __cwSecurityLevelConverter.toString(value.getAddLevel());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __cwSecurityLevelConverter.toString(value.getEditLevel());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __cwSecurityLevelConverter.toString(value.getDeleteLevel());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __cwSecurityLevelConverter.toString(value.getInquireLevel());
        if (_tmp_3 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_3);
        }
        // Plain string fields follow one rule: a null getter value becomes SQL NULL, anything
        // else, including an empty string, is stored as is.
        if (value.getModuleFunctionName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModuleFunctionName());
        }
        if (value.getModuleFunctionDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModuleFunctionDescription());
        }
        final int _tmp_4;
        // Booleans are stored as integers, true as 1 and false as 0; the read side treats any
        // non-zero value as true.
        _tmp_4 = value.getMyAllFlag() ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        if (value.getModuleFunctionIdentifier() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getModuleFunctionIdentifier());
        }
        final int _tmp_5;
        _tmp_5 = value.getReportFlag() ? 1 : 0;
        stmt.bindLong(9, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getRestrictFlag() ? 1 : 0;
        stmt.bindLong(10, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getCustomFlag() ? 1 : 0;
        stmt.bindLong(11, _tmp_7);
        if (value.getModuleDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getModuleDescription());
        }
        if (value.getModuleIdentifier() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getModuleIdentifier());
        }
        if (value.getModuleName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getModuleName());
        }
        // sortOrder and id are primitives here and are never bound as NULL; a model with an unset
        // id is written with id 0.
        stmt.bindLong(15, value.getSortOrder());
        stmt.bindLong(16, value.getId());
        final String _tmp_8;
        // The converter decides the stored text for a date; a null result leaves column 17 as
        // NULL.
        _tmp_8 = __dateConverter.toString(value.getSyncDate());
        if (_tmp_8 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_8);
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUpdatedBy());
        }
        final String _tmp_9;
        _tmp_9 = __dateConverter.toString(value.getDateEntered());
        if (_tmp_9 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_9);
        }
        if (value.getEnteredBy() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEnteredBy());
        }

        // The member object is flattened into columns 21 to 25. When it is present, member_id,
        // member_stability and member_sort are always non-null, which is what lets the read side
        // tell a present member from an absent one.
        final ChildObjectReference _tmpMember = value.getMember();
        if (_tmpMember != null) {
          stmt.bindLong(21, _tmpMember.getId());
          if (_tmpMember.getIdentifier() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpMember.getIdentifier());
          }
          if (_tmpMember.getName() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpMember.getName());
          }
          stmt.bindLong(24, _tmpMember.getStability());
          stmt.bindLong(25, _tmpMember.getSort());
        } else {
          // An absent member writes NULL into all five member columns; the query methods map
          // exactly that all-NULL pattern back to a null member.
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
      }
    };
    // Only the id identifies the row to remove, so every other field on the model passed to delete
    // is ignored.
    this.__deletionAdapterOfCwSecurity = new EntityDeletionOrUpdateAdapter<CwSecurity>(__db) {
      @Override
      public String createQuery() {
        // A model whose id matches no row deletes nothing and raises no error.
        return "DELETE FROM `CwSecurity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CwSecurity value) {
        // Single placeholder, bound from the primitive id; for example, a model with id 42 removes
        // the row whose id is 42, if there is one.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  /**
   * Writes one entity synchronously on the calling thread; the insert and its commit form one
   * transaction.
   */
  @Override
  public void save(final CwSecurity model) {
    // Room's guard that refuses this blocking call while a coroutine-suspending transaction is
    // open on the thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and the finally block's
      // endTransaction rolls the write back.
      __insertionAdapterOfCwSecurity.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction opened above is always closed; without
      // it the database would stay locked in an open transaction.
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction: either every model is written or, if one fails,
   * none are. An empty list commits with no change.
   */
  @Override
  public void saveAll(final List<? extends CwSecurity> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and executed with the same compiled statement; later elements with a
      // conflicting key replace earlier ones from the same list.
      __insertionAdapterOfCwSecurity.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row matching the model's id inside a transaction, rolled back if the statement
   * throws.
   */
  @Override
  public void delete(final CwSecurity model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE; the affected-row count it returns is discarded
      // here.
      __deletionAdapterOfCwSecurity.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads every row of the table, with no filter and no ORDER BY, so the list order is whatever
   * SQLite returns.
   */
  @Override
  public Maybe<List<CwSecurity>> getMySecurity() {
    final String _sql = "SELECT * FROM CwSecurity";
    // The statement is acquired now but nothing runs until the returned Maybe is subscribed; zero
    // is the argument count for this query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable re-runs call on each subscription. Since call always returns a list, the Maybe
    // emits a success, an empty list when the table has no rows, and never completes empty.
    return Maybe.fromCallable(new Callable<List<CwSecurity>>() {
      @Override
      public List<CwSecurity> call() throws Exception {
        // Executes on the subscribing thread; no cancellation signal is passed, so a started query
        // runs to completion.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per query, not per row; a missing column makes the
          // lookup throw before any row is read.
          final int _cursorIndexOfAddLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "addLevel");
          final int _cursorIndexOfEditLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "editLevel");
          final int _cursorIndexOfDeleteLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteLevel");
          final int _cursorIndexOfInquireLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "inquireLevel");
          final int _cursorIndexOfModuleFunctionName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleFunctionName");
          final int _cursorIndexOfModuleFunctionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleFunctionDescription");
          final int _cursorIndexOfMyAllFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "myAllFlag");
          final int _cursorIndexOfModuleFunctionIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleFunctionIdentifier");
          final int _cursorIndexOfReportFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reportFlag");
          final int _cursorIndexOfRestrictFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictFlag");
          final int _cursorIndexOfCustomFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "customFlag");
          final int _cursorIndexOfModuleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleDescription");
          final int _cursorIndexOfModuleIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleIdentifier");
          final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfDateEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEntered");
          final int _cursorIndexOfEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "enteredBy");
          // Member columns are read by their prefixed names so they do not collide with the
          // parent's own id column looked up above.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "member_identifier");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "member_name");
          final int _cursorIndexOfStability = CursorUtil.getColumnIndexOrThrow(_cursor, "member_stability");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "member_sort");
          // Presized to the row count so the list does not grow while rows are added.
          final List<CwSecurity> _result = new ArrayList<CwSecurity>(_cursor.getCount());
          // One CwSecurity is built per row, in cursor order.
          while (_cursor.moveToNext()) {
            final ChildObjectReference _tmpMember;
            // All five member columns are tested before any member object is created.
            final boolean _cursorIndexOfId_1IsNull = _cursor.isNull(_cursorIndexOfId_1);
            final boolean _cursorIndexOfIdentifierIsNull = _cursor.isNull(_cursorIndexOfIdentifier);
            final boolean _cursorIndexOfNameIsNull = _cursor.isNull(_cursorIndexOfName);
            final boolean _cursorIndexOfStabilityIsNull = _cursor.isNull(_cursorIndexOfStability);
            final boolean _cursorIndexOfSortIsNull = _cursor.isNull(_cursorIndexOfSort);
            // Only when all five are NULL is the member null, matching the bind side's all-NULL
            // write. A row with member_id 7 but NULL identifier and name still yields a member
            // with id 7 and null strings.
            if (_cursorIndexOfId_1IsNull && _cursorIndexOfIdentifierIsNull && _cursorIndexOfNameIsNull && _cursorIndexOfStabilityIsNull && _cursorIndexOfSortIsNull) {
              _tmpMember = null;
            } else {
              // Identifier and name keep their NULLs as null; the three integer fields are read
              // with getInt directly.
              _tmpMember = new ChildObjectReference();
              _tmpMember.setId(_cursor.getInt(_cursorIndexOfId_1));
              _tmpMember.setIdentifier(_cursor.isNull(_cursorIndexOfIdentifier) ? null : _cursor.getString(_cursorIndexOfIdentifier));
              _tmpMember.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
              _tmpMember.setStability(_cursor.getInt(_cursorIndexOfStability));
              _tmpMember.setSort(_cursor.getInt(_cursorIndexOfSort));
            }
            final CwSecurity _item;
            _item = new CwSecurity();
            final String _tmp;
            // Each level column is read as text or null and then handed to the converter,
            // mirroring the four level bindings in the insert adapter.
            _tmp = _cursor.isNull(_cursorIndexOfAddLevel) ? null : _cursor.getString(_cursorIndexOfAddLevel);
            _item.setAddLevel(__cwSecurityLevelConverter.toCwSecuritylevel(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.isNull(_cursorIndexOfEditLevel) ? null : _cursor.getString(_cursorIndexOfEditLevel);
            _item.setEditLevel(__cwSecurityLevelConverter.toCwSecuritylevel(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.isNull(_cursorIndexOfDeleteLevel) ? null : _cursor.getString(_cursorIndexOfDeleteLevel);
            _item.setDeleteLevel(__cwSecurityLevelConverter.toCwSecuritylevel(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.isNull(_cursorIndexOfInquireLevel) ? null : _cursor.getString(_cursorIndexOfInquireLevel);
            _item.setInquireLevel(__cwSecurityLevelConverter.toCwSecuritylevel(_tmp_3));
            _item.setModuleFunctionName(_cursor.isNull(_cursorIndexOfModuleFunctionName) ? null : _cursor.getString(_cursorIndexOfModuleFunctionName));
            _item.setModuleFunctionDescription(_cursor.isNull(_cursorIndexOfModuleFunctionDescription) ? null : _cursor.getString(_cursorIndexOfModuleFunctionDescription));
            final boolean _tmpMyAllFlag;
            // Any non-zero integer maps to true, so a stored 2 reads as true just like 1.
            _tmpMyAllFlag = _cursor.getInt(_cursorIndexOfMyAllFlag) != 0;
            _item.setMyAllFlag(_tmpMyAllFlag);
            _item.setModuleFunctionIdentifier(_cursor.isNull(_cursorIndexOfModuleFunctionIdentifier) ? null : _cursor.getString(_cursorIndexOfModuleFunctionIdentifier));
            final boolean _tmpReportFlag;
            _tmpReportFlag = _cursor.getInt(_cursorIndexOfReportFlag) != 0;
            _item.setReportFlag(_tmpReportFlag);
            final boolean _tmpRestrictFlag;
            _tmpRestrictFlag = _cursor.getInt(_cursorIndexOfRestrictFlag) != 0;
            _item.setRestrictFlag(_tmpRestrictFlag);
            final boolean _tmpCustomFlag;
            _tmpCustomFlag = _cursor.getInt(_cursorIndexOfCustomFlag) != 0;
            _item.setCustomFlag(_tmpCustomFlag);
            final String _tmpModuleDescription;
            // Same null check as the inline ternaries above, written as an if/else; an empty
            // string in the column stays an empty string.
            if (_cursor.isNull(_cursorIndexOfModuleDescription)) {
              _tmpModuleDescription = null;
            } else {
              _tmpModuleDescription = _cursor.getString(_cursorIndexOfModuleDescription);
            }
            _item.setModuleDescription(_tmpModuleDescription);
            final String _tmpModuleIdentifier;
            if (_cursor.isNull(_cursorIndexOfModuleIdentifier)) {
              _tmpModuleIdentifier = null;
            } else {
              _tmpModuleIdentifier = _cursor.getString(_cursorIndexOfModuleIdentifier);
            }
            _item.setModuleIdentifier(_tmpModuleIdentifier);
            final String _tmpModuleName;
            if (_cursor.isNull(_cursorIndexOfModuleName)) {
              _tmpModuleName = null;
            } else {
              _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
            }
            _item.setModuleName(_tmpModuleName);
            // sortOrder and id are read with getInt; the insert side binds them as longs, so only
            // values in the int range come back unchanged.
            _item.setSortOrder(_cursor.getInt(_cursorIndexOfSortOrder));
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmp_4;
            _tmp_4 = _cursor.isNull(_cursorIndexOfSyncDate) ? null : _cursor.getString(_cursorIndexOfSyncDate);
            // Date text is converted back through the same DateConverter instance the insert path
            // used.
            _item.setSyncDate(__dateConverter.toDate(_tmp_4));
            _item.setUpdatedBy(_cursor.isNull(_cursorIndexOfUpdatedBy) ? null : _cursor.getString(_cursorIndexOfUpdatedBy));
            final String _tmp_5;
            _tmp_5 = _cursor.isNull(_cursorIndexOfDateEntered) ? null : _cursor.getString(_cursorIndexOfDateEntered);
            _item.setDateEntered(__dateConverter.toDate(_tmp_5));
            _item.setEnteredBy(_cursor.isNull(_cursorIndexOfEnteredBy) ? null : _cursor.getString(_cursorIndexOfEnteredBy));
            // The member was built before the parent so it can be attached here, possibly as null.
            _item.setMember(_tmpMember);
            _result.add(_item);
          }
          // Returned list is new for each subscription; changing it does not affect the database
          // or later emissions.
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup or a converter throws
          // during mapping.
          _cursor.close();
        }
      }

      // The acquired statement is handed back to Room's pool only when this callable is finalized,
      // so it stays usable for every subscription until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same row mapping as getMySecurity, limited to rows whose moduleFunctionName equals the
   * argument.
   */
  @Override
  public Maybe<List<CwSecurity>> getSecurityFor(final String moduleFunctionName) {
    final String _sql = "SELECT * FROM CwSecurity WHERE moduleFunctionName = ?";
    // The argument is bound here, at call time, so later subscriptions to the returned Maybe reuse
    // the value that was passed in.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and moduleFunctionName = NULL is never true in SQL, so null
    // yields an empty list rather than the rows whose name is NULL.
    if (moduleFunctionName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleFunctionName);
    }
    // Like getMySecurity, it emits a possibly empty list on success; the query reruns on each
    // subscription.
    return Maybe.fromCallable(new Callable<List<CwSecurity>>() {
      @Override
      public List<CwSecurity> call() throws Exception {
        // The bound statement is reused as is on every run; the argument cannot change between
        // subscriptions.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAddLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "addLevel");
          final int _cursorIndexOfEditLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "editLevel");
          final int _cursorIndexOfDeleteLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteLevel");
          final int _cursorIndexOfInquireLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "inquireLevel");
          final int _cursorIndexOfModuleFunctionName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleFunctionName");
          final int _cursorIndexOfModuleFunctionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleFunctionDescription");
          final int _cursorIndexOfMyAllFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "myAllFlag");
          final int _cursorIndexOfModuleFunctionIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleFunctionIdentifier");
          final int _cursorIndexOfReportFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reportFlag");
          final int _cursorIndexOfRestrictFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictFlag");
          final int _cursorIndexOfCustomFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "customFlag");
          final int _cursorIndexOfModuleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleDescription");
          final int _cursorIndexOfModuleIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleIdentifier");
          final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfDateEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEntered");
          final int _cursorIndexOfEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "enteredBy");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "member_identifier");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "member_name");
          final int _cursorIndexOfStability = CursorUtil.getColumnIndexOrThrow(_cursor, "member_stability");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "member_sort");
          // From here to the end of the loop, each row is mapped exactly as in getMySecurity; a
          // change to the mapping must be made in both places.
          final List<CwSecurity> _result = new ArrayList<CwSecurity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChildObjectReference _tmpMember;
            final boolean _cursorIndexOfId_1IsNull = _cursor.isNull(_cursorIndexOfId_1);
            final boolean _cursorIndexOfIdentifierIsNull = _cursor.isNull(_cursorIndexOfIdentifier);
            final boolean _cursorIndexOfNameIsNull = _cursor.isNull(_cursorIndexOfName);
            final boolean _cursorIndexOfStabilityIsNull = _cursor.isNull(_cursorIndexOfStability);
            final boolean _cursorIndexOfSortIsNull = _cursor.isNull(_cursorIndexOfSort);
            // Same all-NULL test as in getMySecurity, so an entity saved without a member comes
            // back with a null member here too.
            if (_cursorIndexOfId_1IsNull && _cursorIndexOfIdentifierIsNull && _cursorIndexOfNameIsNull && _cursorIndexOfStabilityIsNull && _cursorIndexOfSortIsNull) {
              _tmpMember = null;
            } else {
              _tmpMember = new ChildObjectReference();
              _tmpMember.setId(_cursor.getInt(_cursorIndexOfId_1));
              _tmpMember.setIdentifier(_cursor.isNull(_cursorIndexOfIdentifier) ? null : _cursor.getString(_cursorIndexOfIdentifier));
              _tmpMember.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
              _tmpMember.setStability(_cursor.getInt(_cursorIndexOfStability));
              _tmpMember.setSort(_cursor.getInt(_cursorIndexOfSort));
            }
            final CwSecurity _item;
            _item = new CwSecurity();
            final String _tmp;
            _tmp = _cursor.isNull(_cursorIndexOfAddLevel) ? null : _cursor.getString(_cursorIndexOfAddLevel);
            _item.setAddLevel(__cwSecurityLevelConverter.toCwSecuritylevel(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.isNull(_cursorIndexOfEditLevel) ? null : _cursor.getString(_cursorIndexOfEditLevel);
            _item.setEditLevel(__cwSecurityLevelConverter.toCwSecuritylevel(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.isNull(_cursorIndexOfDeleteLevel) ? null : _cursor.getString(_cursorIndexOfDeleteLevel);
            _item.setDeleteLevel(__cwSecurityLevelConverter.toCwSecuritylevel(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.isNull(_cursorIndexOfInquireLevel) ? null : _cursor.getString(_cursorIndexOfInquireLevel);
            _item.setInquireLevel(__cwSecurityLevelConverter.toCwSecuritylevel(_tmp_3));
            _item.setModuleFunctionName(_cursor.isNull(_cursorIndexOfModuleFunctionName) ? null : _cursor.getString(_cursorIndexOfModuleFunctionName));
            _item.setModuleFunctionDescription(_cursor.isNull(_cursorIndexOfModuleFunctionDescription) ? null : _cursor.getString(_cursorIndexOfModuleFunctionDescription));
            final boolean _tmpMyAllFlag;
            _tmpMyAllFlag = _cursor.getInt(_cursorIndexOfMyAllFlag) != 0;
            _item.setMyAllFlag(_tmpMyAllFlag);
            _item.setModuleFunctionIdentifier(_cursor.isNull(_cursorIndexOfModuleFunctionIdentifier) ? null : _cursor.getString(_cursorIndexOfModuleFunctionIdentifier));
            final boolean _tmpReportFlag;
            _tmpReportFlag = _cursor.getInt(_cursorIndexOfReportFlag) != 0;
            _item.setReportFlag(_tmpReportFlag);
            final boolean _tmpRestrictFlag;
            _tmpRestrictFlag = _cursor.getInt(_cursorIndexOfRestrictFlag) != 0;
            _item.setRestrictFlag(_tmpRestrictFlag);
            final boolean _tmpCustomFlag;
            _tmpCustomFlag = _cursor.getInt(_cursorIndexOfCustomFlag) != 0;
            _item.setCustomFlag(_tmpCustomFlag);
            final String _tmpModuleDescription;
            if (_cursor.isNull(_cursorIndexOfModuleDescription)) {
              _tmpModuleDescription = null;
            } else {
              _tmpModuleDescription = _cursor.getString(_cursorIndexOfModuleDescription);
            }
            _item.setModuleDescription(_tmpModuleDescription);
            final String _tmpModuleIdentifier;
            if (_cursor.isNull(_cursorIndexOfModuleIdentifier)) {
              _tmpModuleIdentifier = null;
            } else {
              _tmpModuleIdentifier = _cursor.getString(_cursorIndexOfModuleIdentifier);
            }
            _item.setModuleIdentifier(_tmpModuleIdentifier);
            final String _tmpModuleName;
            if (_cursor.isNull(_cursorIndexOfModuleName)) {
              _tmpModuleName = null;
            } else {
              _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
            }
            _item.setModuleName(_tmpModuleName);
            _item.setSortOrder(_cursor.getInt(_cursorIndexOfSortOrder));
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmp_4;
            _tmp_4 = _cursor.isNull(_cursorIndexOfSyncDate) ? null : _cursor.getString(_cursorIndexOfSyncDate);
            _item.setSyncDate(__dateConverter.toDate(_tmp_4));
            _item.setUpdatedBy(_cursor.isNull(_cursorIndexOfUpdatedBy) ? null : _cursor.getString(_cursorIndexOfUpdatedBy));
            final String _tmp_5;
            _tmp_5 = _cursor.isNull(_cursorIndexOfDateEntered) ? null : _cursor.getString(_cursorIndexOfDateEntered);
            _item.setDateEntered(__dateConverter.toDate(_tmp_5));
            _item.setEnteredBy(_cursor.isNull(_cursorIndexOfEnteredBy) ? null : _cursor.getString(_cursorIndexOfEnteredBy));
            _item.setMember(_tmpMember);
            _result.add(_item);
          }
          // Holds only matching rows, in the order SQLite returns them, since the query has no
          // ORDER BY.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement with its bound argument when the callable is finalized, as in
      // getMySecurity.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list: no converter instance has to be supplied from outside, because both
   * converters are created as fields of this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
