/*
 * Maps a Crm model onto the `Crm` SQLite table through Room and reads it back. Writes go through
 * two adapters built once in the constructor: one binds all 40 columns of a Crm into an INSERT OR
 * REPLACE statement, and the other binds only the id into a DELETE. save, saveAll and delete each
 * run their adapter inside a transaction on the shared database. getCrm returns a Maybe that, on
 * each subscription, queries the table and turns its first row into a new Crm, or completes empty
 * when there are no rows. Dates pass through one DateConverter in both directions, and the three
 * role references are flattened into prefixed column groups.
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
import com.galritra.mobile.companion.models.Crm;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CrmDao_Impl extends CrmDao {
  // Database that every statement, transaction and query in this class runs against; both adapters
  // are built on this same instance, so their writes take part in the transactions opened by save,
  // saveAll and delete.
  private final RoomDatabase __db;

  // Holds the insert-or-replace statement: its SQL comes from createQuery, and bind fills the
  // placeholders for each model before that model is executed.
  private final EntityInsertionAdapter<Crm> __insertionAdapterOfCrm;

  // Deletes by id only; no other field of the model is read, so a model carrying just the right id
  // removes the stored row.
  private final EntityDeletionOrUpdateAdapter<Crm> __deletionAdapterOfCrm;

  // One converter instance serves both directions: toString when binding syncDate, lastUpdated and
  // dateEntered, and toDate when getCrm reads them. The stored text is whatever toString produced,
  // and getCrm hands that same text back to toDate.
  private final DateConverter __dateConverter = new DateConverter();

  // The constructor only creates the two adapters; no statement runs until save, saveAll, delete
  // or a getCrm subscription.
  public CrmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCrm = new EntityInsertionAdapter<Crm>(__db) {
      // The column list order fixes the placeholder numbers used by bind: companyListCount is 1,
      // id is 20, and the three role groups take 26 to 30, 31 to 35 and 36 to 40. Adding or moving
      // a column means renumbering every bind that follows it. With OR REPLACE, a row that clashes
      // with an existing one on a unique or primary key constraint replaces that row instead of
      // failing the insert.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Crm` (`companyListCount`,`lockProbabilityFlag`,`companyIdGenerationFlag`,`excludeSpacesFlag`,`field1Caption`,`field2Caption`,`field3Caption`,`field4Caption`,`field5Caption`,`field6Caption`,`field7Caption`,`field8Caption`,`field9Caption`,`field10Caption`,`primaryRepCaption`,`secondaryRepCaption`,`other1Caption`,`other2Caption`,`defaultYear`,`id`,`syncDate`,`lastUpdated`,`updatedBy`,`dateEntered`,`enteredBy`,`accountManagerRole_id`,`accountManagerRole_identifier`,`accountManagerRole_name`,`accountManagerRole_stability`,`accountManagerRole_sort`,`technicalContactRole_id`,`technicalContactRole_identifier`,`technicalContactRole_name`,`technicalContactRole_stability`,`technicalContactRole_sort`,`salesRepRole_id`,`salesRepRole_identifier`,`salesRepRole_name`,`salesRepRole_stability`,`salesRepRole_sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // bind sets every one of the 40 placeholders on each call, using bindNull where a value is
      // absent, so each executed row gets an explicit value for every column in the list.
      @Override
      public void bind(SupportSQLiteStatement stmt, Crm value) {
        // companyListCount is a boxed Integer, so null is stored as SQL NULL rather than 0; getCrm
        // checks isNull to restore the null.
        if (value.getCompanyListCount() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCompanyListCount());
        }
        // Primitive flags are stored as integers, true as 1 and false as 0; getCrm treats any
        // nonzero value as true, so a stored 1 reads back as true and 0 reads back as false.
        final int _tmp;
        _tmp = value.getLockProbabilityFlag() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getCompanyIdGenerationFlag() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getExcludeSpacesFlag() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        // Each nullable string column follows this pattern: null binds NULL, and anything else
        // binds the text as is. The captions fill placeholders 5 to 18.
        if (value.getField1Caption() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getField1Caption());
        }
        if (value.getField2Caption() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getField2Caption());
        }
        if (value.getField3Caption() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getField3Caption());
        }
        if (value.getField4Caption() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getField4Caption());
        }
        if (value.getField5Caption() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getField5Caption());
        }
        if (value.getField6Caption() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getField6Caption());
        }
        if (value.getField7Caption() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getField7Caption());
        }
        if (value.getField8Caption() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getField8Caption());
        }
        if (value.getField9Caption() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getField9Caption());
        }
        if (value.getField10Caption() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getField10Caption());
        }
        if (value.getPrimaryRepCaption() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPrimaryRepCaption());
        }
        if (value.getSecondaryRepCaption() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSecondaryRepCaption());
        }
        if (value.getOther1Caption() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOther1Caption());
        }
        if (value.getOther2Caption() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getOther2Caption());
        }
        // defaultYear is a boolean like the flags above and goes into placeholder 19 as 1 or 0.
        final int _tmp_3;
        _tmp_3 = value.getDefaultYear() ? 1 : 0;
        stmt.bindLong(19, _tmp_3);
        // id is bound without a null check; it is the same value the delete adapter matches in its
        // WHERE clause.
        stmt.bindLong(20, value.getId());
        final String _tmp_4;
        // The converter's result, not the Date itself, decides NULL: a null string from toString
        // binds NULL at placeholder 21, and any other string is stored as text. lastUpdated (22)
        // and dateEntered (24) are handled the same way.
        _tmp_4 = __dateConverter.toString(value.getSyncDate());
        if (_tmp_4 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __dateConverter.toString(value.getLastUpdated());
        if (_tmp_5 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_5);
        }
        // updatedBy and enteredBy sit between the date columns at 23 and 25, so their indices must
        // stay in step with the column list in createQuery.
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUpdatedBy());
        }
        final String _tmp_6;
        _tmp_6 = __dateConverter.toString(value.getDateEntered());
        if (_tmp_6 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_6);
        }
        if (value.getEnteredBy() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getEnteredBy());
        }
        // The account manager role is flattened into five columns, accountManagerRole_id,
        // _identifier, _name, _stability and _sort, at placeholders 26 to 30.
        final ChildObjectReference _tmpAccountManagerRole = value.getAccountManagerRole();
        // A present role binds its id, stability and sort as numbers, and its identifier and name
        // as text or NULL.
        if (_tmpAccountManagerRole != null) {
          stmt.bindLong(26, _tmpAccountManagerRole.getId());
          if (_tmpAccountManagerRole.getIdentifier() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpAccountManagerRole.getIdentifier());
          }
          if (_tmpAccountManagerRole.getName() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpAccountManagerRole.getName());
          }
          stmt.bindLong(29, _tmpAccountManagerRole.getStability());
          stmt.bindLong(30, _tmpAccountManagerRole.getSort());
        } else {
          // A missing role writes NULL into all five of its columns; getCrm does not test for this
          // case and still builds a role object from these columns.
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
        }
        // The technical contact role is flattened the same way, at placeholders 31 to 35.
        final ChildObjectReference _tmpTechnicalContactRole = value.getTechnicalContactRole();
        if (_tmpTechnicalContactRole != null) {
          stmt.bindLong(31, _tmpTechnicalContactRole.getId());
          if (_tmpTechnicalContactRole.getIdentifier() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpTechnicalContactRole.getIdentifier());
          }
          if (_tmpTechnicalContactRole.getName() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpTechnicalContactRole.getName());
          }
          stmt.bindLong(34, _tmpTechnicalContactRole.getStability());
          stmt.bindLong(35, _tmpTechnicalContactRole.getSort());
        } else {
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
        // The sales rep role uses placeholders 36 to 40, the last ones, matching the 40 question
        // marks in the INSERT.
        final ChildObjectReference _tmpSalesRepRole = value.getSalesRepRole();
        if (_tmpSalesRepRole != null) {
          stmt.bindLong(36, _tmpSalesRepRole.getId());
          if (_tmpSalesRepRole.getIdentifier() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpSalesRepRole.getIdentifier());
          }
          if (_tmpSalesRepRole.getName() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpSalesRepRole.getName());
          }
          stmt.bindLong(39, _tmpSalesRepRole.getStability());
          stmt.bindLong(40, _tmpSalesRepRole.getSort());
        } else {
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
        }
      }
    };
    // The deletion adapter; each call to handle runs the DELETE once for the given model.
    this.__deletionAdapterOfCrm = new EntityDeletionOrUpdateAdapter<Crm>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row. When no row has that id, nothing changes and no error is
        // raised.
        return "DELETE FROM `Crm` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Crm value) {
        // The single placeholder takes the model's id, the same value that insert stores at
        // position 20.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  // Writes one Crm in its own transaction. setTransactionSuccessful is reached only if insert
  // returns normally, so an exception leaves the transaction unmarked and endTransaction in the
  // finally block rolls it back before the exception propagates.
  @Override
  public void save(final Crm model) {
    // Throws when called from within a suspending Room transaction, before any transaction is
    // opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCrm.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every model in one transaction, so either all of them land or, if any insert throws,
  // none stay. An empty list commits a transaction that writes nothing. Models that share an id
  // replace one another in list order, leaving the last one stored.
  @Override
  public void saveAll(final List<? extends Crm> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCrm.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same transaction pattern as save; the count of removed rows that handle returns is
  // not passed back to the caller.
  @Override
  public void delete(final Crm model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCrm.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Nothing runs when this method is called; each subscription runs a fresh query on whatever
  // thread the subscriber uses, so the caller decides where the blocking database read happens.
  @Override
  public Maybe<Crm> getCrm() {
    // The query selects all rows, but only the cursor's first row is mapped. Without ORDER BY, SQL
    // gives no fixed order, so with more than one row the query itself does not determine which
    // one is returned.
    final String _sql = "SELECT * FROM Crm";
    // The statement is taken from Room's shared query pool with zero bind arguments and returned
    // only in finalize below, so the same statement object serves every subscription of this
    // Maybe.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Maybe.fromCallable turns a null result into an empty completion and a thrown exception into
    // an error signal, so an empty table yields no item rather than a null Crm.
    return Maybe.fromCallable(new Callable<Crm>() {
      @Override
      public Crm call() throws Exception {
        // false asks for no copy of the cursor, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All 40 column indices are looked up by name before any value is read, so the column
          // order of SELECT * does not matter. A missing column throws here, and the Maybe ends
          // with that error.
          final int _cursorIndexOfCompanyListCount = CursorUtil.getColumnIndexOrThrow(_cursor, "companyListCount");
          final int _cursorIndexOfLockProbabilityFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "lockProbabilityFlag");
          final int _cursorIndexOfCompanyIdGenerationFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "companyIdGenerationFlag");
          final int _cursorIndexOfExcludeSpacesFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "excludeSpacesFlag");
          final int _cursorIndexOfField1Caption = CursorUtil.getColumnIndexOrThrow(_cursor, "field1Caption");
          final int _cursorIndexOfField2Caption = CursorUtil.getColumnIndexOrThrow(_cursor, "field2Caption");
          final int _cursorIndexOfField3Caption = CursorUtil.getColumnIndexOrThrow(_cursor, "field3Caption");
          final int _cursorIndexOfField4Caption = CursorUtil.getColumnIndexOrThrow(_cursor, "field4Caption");
          final int _cursorIndexOfField5Caption = CursorUtil.getColumnIndexOrThrow(_cursor, "field5Caption");
          final int _cursorIndexOfField6Caption = CursorUtil.getColumnIndexOrThrow(_cursor, "field6Caption");
          final int _cursorIndexOfField7Caption = CursorUtil.getColumnIndexOrThrow(_cursor, "field7Caption");
          final int _cursorIndexOfField8Caption = CursorUtil.getColumnIndexOrThrow(_cursor, "field8Caption");
          final int _cursorIndexOfField9Caption = CursorUtil.getColumnIndexOrThrow(_cursor, "field9Caption");
          final int _cursorIndexOfField10Caption = CursorUtil.getColumnIndexOrThrow(_cursor, "field10Caption");
          final int _cursorIndexOfPrimaryRepCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryRepCaption");
          final int _cursorIndexOfSecondaryRepCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryRepCaption");
          final int _cursorIndexOfOther1Caption = CursorUtil.getColumnIndexOrThrow(_cursor, "other1Caption");
          final int _cursorIndexOfOther2Caption = CursorUtil.getColumnIndexOrThrow(_cursor, "other2Caption");
          final int _cursorIndexOfDefaultYear = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultYear");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfDateEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEntered");
          final int _cursorIndexOfEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "enteredBy");
          final int _cursorIndexOfAccountManagerRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountManagerRole_id");
          final int _cursorIndexOfAccountManagerRoleIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "accountManagerRole_identifier");
          final int _cursorIndexOfAccountManagerRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountManagerRole_name");
          final int _cursorIndexOfAccountManagerRoleStability = CursorUtil.getColumnIndexOrThrow(_cursor, "accountManagerRole_stability");
          final int _cursorIndexOfAccountManagerRoleSort = CursorUtil.getColumnIndexOrThrow(_cursor, "accountManagerRole_sort");
          final int _cursorIndexOfTechnicalContactRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "technicalContactRole_id");
          final int _cursorIndexOfTechnicalContactRoleIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "technicalContactRole_identifier");
          final int _cursorIndexOfTechnicalContactRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "technicalContactRole_name");
          final int _cursorIndexOfTechnicalContactRoleStability = CursorUtil.getColumnIndexOrThrow(_cursor, "technicalContactRole_stability");
          final int _cursorIndexOfTechnicalContactRoleSort = CursorUtil.getColumnIndexOrThrow(_cursor, "technicalContactRole_sort");
          final int _cursorIndexOfSalesRepRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "salesRepRole_id");
          final int _cursorIndexOfSalesRepRoleIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "salesRepRole_identifier");
          final int _cursorIndexOfSalesRepRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "salesRepRole_name");
          final int _cursorIndexOfSalesRepRoleStability = CursorUtil.getColumnIndexOrThrow(_cursor, "salesRepRole_stability");
          final int _cursorIndexOfSalesRepRoleSort = CursorUtil.getColumnIndexOrThrow(_cursor, "salesRepRole_sort");
          final Crm _result;
          // moveToFirst is false only when the query produced no rows, which takes the null branch
          // below.
          if(_cursor.moveToFirst()) {
            final ChildObjectReference _tmpAccountManagerRole;
            // The three role objects are created whatever their columns hold, so a Crm read here
            // always carries non-null role references, including one saved with a missing role.
            _tmpAccountManagerRole = new ChildObjectReference();
            final int _tmpId;
            // Role id, stability and sort are read with getInt and no isNull check; the identifier
            // and name strings, by contrast, keep a stored NULL as null.
            _tmpId = _cursor.getInt(_cursorIndexOfAccountManagerRoleId);
            _tmpAccountManagerRole.setId(_tmpId);
            final String _tmpIdentifier;
            if (_cursor.isNull(_cursorIndexOfAccountManagerRoleIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = _cursor.getString(_cursorIndexOfAccountManagerRoleIdentifier);
            }
            _tmpAccountManagerRole.setIdentifier(_tmpIdentifier);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfAccountManagerRoleName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfAccountManagerRoleName);
            }
            _tmpAccountManagerRole.setName(_tmpName);
            final int _tmpStability;
            _tmpStability = _cursor.getInt(_cursorIndexOfAccountManagerRoleStability);
            _tmpAccountManagerRole.setStability(_tmpStability);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfAccountManagerRoleSort);
            _tmpAccountManagerRole.setSort(_tmpSort);
            final ChildObjectReference _tmpTechnicalContactRole;
            _tmpTechnicalContactRole = new ChildObjectReference();
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfTechnicalContactRoleId);
            _tmpTechnicalContactRole.setId(_tmpId_1);
            final String _tmpIdentifier_1;
            if (_cursor.isNull(_cursorIndexOfTechnicalContactRoleIdentifier)) {
              _tmpIdentifier_1 = null;
            } else {
              _tmpIdentifier_1 = _cursor.getString(_cursorIndexOfTechnicalContactRoleIdentifier);
            }
            _tmpTechnicalContactRole.setIdentifier(_tmpIdentifier_1);
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfTechnicalContactRoleName)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfTechnicalContactRoleName);
            }
            _tmpTechnicalContactRole.setName(_tmpName_1);
            final int _tmpStability_1;
            _tmpStability_1 = _cursor.getInt(_cursorIndexOfTechnicalContactRoleStability);
            _tmpTechnicalContactRole.setStability(_tmpStability_1);
            final int _tmpSort_1;
            _tmpSort_1 = _cursor.getInt(_cursorIndexOfTechnicalContactRoleSort);
            _tmpTechnicalContactRole.setSort(_tmpSort_1);
            final ChildObjectReference _tmpSalesRepRole;
            _tmpSalesRepRole = new ChildObjectReference();
            final int _tmpId_2;
            _tmpId_2 = _cursor.getInt(_cursorIndexOfSalesRepRoleId);
            _tmpSalesRepRole.setId(_tmpId_2);
            final String _tmpIdentifier_2;
            if (_cursor.isNull(_cursorIndexOfSalesRepRoleIdentifier)) {
              _tmpIdentifier_2 = null;
            } else {
              _tmpIdentifier_2 = _cursor.getString(_cursorIndexOfSalesRepRoleIdentifier);
            }
            _tmpSalesRepRole.setIdentifier(_tmpIdentifier_2);
            final String _tmpName_2;
            if (_cursor.isNull(_cursorIndexOfSalesRepRoleName)) {
              _tmpName_2 = null;
            } else {
              _tmpName_2 = _cursor.getString(_cursorIndexOfSalesRepRoleName);
            }
            _tmpSalesRepRole.setName(_tmpName_2);
            final int _tmpStability_2;
            _tmpStability_2 = _cursor.getInt(_cursorIndexOfSalesRepRoleStability);
            _tmpSalesRepRole.setStability(_tmpStability_2);
            final int _tmpSort_2;
            _tmpSort_2 = _cursor.getInt(_cursorIndexOfSalesRepRoleSort);
            _tmpSalesRepRole.setSort(_tmpSort_2);
            // The role objects built above are held until every scalar field is set, and then
            // attached last.
            _result = new Crm();
            final Integer _tmpCompanyListCount;
            // isNull keeps a stored NULL as a null Integer; a stored 5 becomes 5.
            if (_cursor.isNull(_cursorIndexOfCompanyListCount)) {
              _tmpCompanyListCount = null;
            } else {
              _tmpCompanyListCount = _cursor.getInt(_cursorIndexOfCompanyListCount);
            }
            _result.setCompanyListCount(_tmpCompanyListCount);
            final boolean _tmpLockProbabilityFlag;
            final int _tmp;
            // Reads back the 0/1 encoding written by bind: 0 gives false, and 1 or any other
            // nonzero value gives true.
            _tmp = _cursor.getInt(_cursorIndexOfLockProbabilityFlag);
            _tmpLockProbabilityFlag = _tmp != 0;
            _result.setLockProbabilityFlag(_tmpLockProbabilityFlag);
            final boolean _tmpCompanyIdGenerationFlag;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCompanyIdGenerationFlag);
            _tmpCompanyIdGenerationFlag = _tmp_1 != 0;
            _result.setCompanyIdGenerationFlag(_tmpCompanyIdGenerationFlag);
            final boolean _tmpExcludeSpacesFlag;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfExcludeSpacesFlag);
            _tmpExcludeSpacesFlag = _tmp_2 != 0;
            _result.setExcludeSpacesFlag(_tmpExcludeSpacesFlag);
            final String _tmpField1Caption;
            if (_cursor.isNull(_cursorIndexOfField1Caption)) {
              _tmpField1Caption = null;
            } else {
              _tmpField1Caption = _cursor.getString(_cursorIndexOfField1Caption);
            }
            _result.setField1Caption(_tmpField1Caption);
            final String _tmpField2Caption;
            if (_cursor.isNull(_cursorIndexOfField2Caption)) {
              _tmpField2Caption = null;
            } else {
              _tmpField2Caption = _cursor.getString(_cursorIndexOfField2Caption);
            }
            _result.setField2Caption(_tmpField2Caption);
            final String _tmpField3Caption;
            if (_cursor.isNull(_cursorIndexOfField3Caption)) {
              _tmpField3Caption = null;
            } else {
              _tmpField3Caption = _cursor.getString(_cursorIndexOfField3Caption);
            }
            _result.setField3Caption(_tmpField3Caption);
            final String _tmpField4Caption;
            if (_cursor.isNull(_cursorIndexOfField4Caption)) {
              _tmpField4Caption = null;
            } else {
              _tmpField4Caption = _cursor.getString(_cursorIndexOfField4Caption);
            }
            _result.setField4Caption(_tmpField4Caption);
            final String _tmpField5Caption;
            if (_cursor.isNull(_cursorIndexOfField5Caption)) {
              _tmpField5Caption = null;
            } else {
              _tmpField5Caption = _cursor.getString(_cursorIndexOfField5Caption);
            }
            _result.setField5Caption(_tmpField5Caption);
            final String _tmpField6Caption;
            if (_cursor.isNull(_cursorIndexOfField6Caption)) {
              _tmpField6Caption = null;
            } else {
              _tmpField6Caption = _cursor.getString(_cursorIndexOfField6Caption);
            }
            _result.setField6Caption(_tmpField6Caption);
            final String _tmpField7Caption;
            if (_cursor.isNull(_cursorIndexOfField7Caption)) {
              _tmpField7Caption = null;
            } else {
              _tmpField7Caption = _cursor.getString(_cursorIndexOfField7Caption);
            }
            _result.setField7Caption(_tmpField7Caption);
            final String _tmpField8Caption;
            if (_cursor.isNull(_cursorIndexOfField8Caption)) {
              _tmpField8Caption = null;
            } else {
              _tmpField8Caption = _cursor.getString(_cursorIndexOfField8Caption);
            }
            _result.setField8Caption(_tmpField8Caption);
            final String _tmpField9Caption;
            if (_cursor.isNull(_cursorIndexOfField9Caption)) {
              _tmpField9Caption = null;
            } else {
              _tmpField9Caption = _cursor.getString(_cursorIndexOfField9Caption);
            }
            _result.setField9Caption(_tmpField9Caption);
            final String _tmpField10Caption;
            if (_cursor.isNull(_cursorIndexOfField10Caption)) {
              _tmpField10Caption = null;
            } else {
              _tmpField10Caption = _cursor.getString(_cursorIndexOfField10Caption);
            }
            _result.setField10Caption(_tmpField10Caption);
            final String _tmpPrimaryRepCaption;
            if (_cursor.isNull(_cursorIndexOfPrimaryRepCaption)) {
              _tmpPrimaryRepCaption = null;
            } else {
              _tmpPrimaryRepCaption = _cursor.getString(_cursorIndexOfPrimaryRepCaption);
            }
            _result.setPrimaryRepCaption(_tmpPrimaryRepCaption);
            final String _tmpSecondaryRepCaption;
            if (_cursor.isNull(_cursorIndexOfSecondaryRepCaption)) {
              _tmpSecondaryRepCaption = null;
            } else {
              _tmpSecondaryRepCaption = _cursor.getString(_cursorIndexOfSecondaryRepCaption);
            }
            _result.setSecondaryRepCaption(_tmpSecondaryRepCaption);
            final String _tmpOther1Caption;
            if (_cursor.isNull(_cursorIndexOfOther1Caption)) {
              _tmpOther1Caption = null;
            } else {
              _tmpOther1Caption = _cursor.getString(_cursorIndexOfOther1Caption);
            }
            _result.setOther1Caption(_tmpOther1Caption);
            final String _tmpOther2Caption;
            if (_cursor.isNull(_cursorIndexOfOther2Caption)) {
              _tmpOther2Caption = null;
            } else {
              _tmpOther2Caption = _cursor.getString(_cursorIndexOfOther2Caption);
            }
            _result.setOther2Caption(_tmpOther2Caption);
            final boolean _tmpDefaultYear;
            final int _tmp_3;
            // defaultYear uses the same nonzero test as the three flags.
            _tmp_3 = _cursor.getInt(_cursorIndexOfDefaultYear);
            _tmpDefaultYear = _tmp_3 != 0;
            _result.setDefaultYear(_tmpDefaultYear);
            final int _tmpId_3;
            // id is read as an int, matching the value bound at placeholder 20 by insert and at
            // placeholder 1 by delete.
            _tmpId_3 = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId_3);
            final String _tmpSyncDate;
            if (_cursor.isNull(_cursorIndexOfSyncDate)) {
              _tmpSyncDate = null;
            } else {
              _tmpSyncDate = _cursor.getString(_cursorIndexOfSyncDate);
            }
            final Date _tmpSyncDate_1;
            // The raw text, or null for a NULL column, goes to the converter, and whatever toDate
            // returns is set as is; lastUpdated and dateEntered follow the same two steps.
            _tmpSyncDate_1 = __dateConverter.toDate(_tmpSyncDate);
            _result.setSyncDate(_tmpSyncDate_1);
            final String _tmpLastUpdated;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmpLastUpdated = null;
            } else {
              _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            final Date _tmpLastUpdated_1;
            _tmpLastUpdated_1 = __dateConverter.toDate(_tmpLastUpdated);
            _result.setLastUpdated(_tmpLastUpdated_1);
            final String _tmpUpdatedBy;
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _tmpUpdatedBy = null;
            } else {
              _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            }
            _result.setUpdatedBy(_tmpUpdatedBy);
            final String _tmpDateEntered;
            if (_cursor.isNull(_cursorIndexOfDateEntered)) {
              _tmpDateEntered = null;
            } else {
              _tmpDateEntered = _cursor.getString(_cursorIndexOfDateEntered);
            }
            final Date _tmpDateEntered_1;
            _tmpDateEntered_1 = __dateConverter.toDate(_tmpDateEntered);
            _result.setDateEntered(_tmpDateEntered_1);
            final String _tmpEnteredBy;
            if (_cursor.isNull(_cursorIndexOfEnteredBy)) {
              _tmpEnteredBy = null;
            } else {
              _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
            }
            _result.setEnteredBy(_tmpEnteredBy);
            // Each role attached here is the object built from its prefixed column group at the
            // top of this branch.
            _result.setAccountManagerRole(_tmpAccountManagerRole);
            _result.setTechnicalContactRole(_tmpTechnicalContactRole);
            _result.setSalesRepRole(_tmpSalesRepRole);
          } else {
            // No row gives a null result, which the Maybe reports as an empty completion.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is released whether mapping succeeds or a
          // column lookup throws; the pooled statement stays acquired.
          _cursor.close();
        }
      }

      // Releasing the pooled statement is tied to garbage collection of this callable, not to the
      // end of a query, so it happens only after the Maybe and its callable are no longer
      // referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, so the database supplies no converter instances for this DAO; the
  // DateConverter it uses is created by the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
