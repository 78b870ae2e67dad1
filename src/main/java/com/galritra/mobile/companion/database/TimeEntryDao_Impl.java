/*
 * Maps TimeEntry objects to and from rows of one flat TimeEntry table through Room and SQLite. The
 * constructor builds two write adapters: an insert-or-replace that spreads each entry and its
 * eight nested reference objects over 70 columns, and a delete keyed on id. The save, saveAll and
 * delete methods each run one adapter inside a transaction of their own. The four read methods
 * bind their arguments as soon as they are called but run the query only when the returned Maybe
 * is subscribed, then rebuild each row into a TimeEntry with the same converter instances the
 * write path uses. Three things must stay in step: the column order in the insert SQL, the bind
 * indices, and the column names looked up on read.
 */
package com.galritra.mobile.companion.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galritra.mobile.companion.database.converters.BillableOptionConverter;
import com.galritra.mobile.companion.database.converters.ChargeToTypeConverter;
import com.galritra.mobile.companion.database.converters.DateConverter;
import com.galritra.mobile.companion.database.converters.TimeExpenseStatusConverter;
import com.galritra.mobile.companion.models.ChildObjectReference;
import com.galritra.mobile.companion.models.TimeEntry;
import com.galritra.mobile.companion.models.helpers.ChargeToReference;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete TimeEntryDao used by the rest of the app. It holds no state between calls apart from
 * the database handle, the two adapters and the converter instances, all set once at construction.
 * Each write opens and closes its own transaction. Each read acquires its own statement, which
 * lives as long as the Maybe that wraps it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TimeEntryDao_Impl extends TimeEntryDao {
  // Database that every adapter, transaction and query in this class runs against. The constructor
  // passes the same instance to both adapters, so writes and reads always target one database.
  private final RoomDatabase __db;

  // Prepared-statement helper for the upsert. save and saveAll use it, and its bind method decides
  // which entry field goes into which of the 70 placeholders.
  private final EntityInsertionAdapter<TimeEntry> __insertionAdapterOfTimeEntry;

  // Turns Date fields into strings for binding, and column strings back into Dates on read. One
  // instance serves the seven date columns of the entry and its charge-to reference, so the write
  // and read directions always use the same conversion.
  private final DateConverter __dateConverter = new DateConverter();

  // Converts the billable option to its stored string and back. Bind calls toString on it and the
  // readers call toBillableOption, so changing the string form affects rows that are already
  // stored.
  private final BillableOptionConverter __billableOptionConverter = new BillableOptionConverter();

  // Converts the entry status to and from the string kept in the status column. It is paired with
  // toTimeExpenseStatus on every read path.
  private final TimeExpenseStatusConverter __timeExpenseStatusConverter = new TimeExpenseStatusConverter();

  // Delete helper whose statement matches rows only by id. The other fields of the entry passed in
  // play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<TimeEntry> __deletionAdapterOfTimeEntry;

  // Wires both adapters to the supplied database. Both adapters are anonymous subclasses, so they
  // capture this instance's converter fields and must be created after those fields are
  // initialised, which Java's field-initialiser order guarantees.
  public TimeEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter caches the statement built from createQuery and calls bind once per entity
    // before each execution, so bind must fill every placeholder each time; otherwise a value left
    // over from the previous entity could leak in.
    this.__insertionAdapterOfTimeEntry = new EntityInsertionAdapter<TimeEntry>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes save an upsert: if the new row conflicts with an existing row on
        // a primary-key or unique constraint, SQLite deletes the old row and inserts this one
        // whole. Columns that were not bound are not merged from the old row. There are 70 columns
        // and 70 placeholders, and the position of a column in this list is the index that bind
        // must use for it.
        return "INSERT OR REPLACE INTO `TimeEntry` (`stability`,`locationId`,`businessUnitId`,`timeStart`,`timeEnd`,`hoursDeduct`,`actualHours`,`billableOption`,`notes`,`internalNotes`,`addToDetailDescriptionFlag`,`addToInternalAnalysisFlag`,`addToResolutionFlag`,`emailResourceFlag`,`emailContactFlag`,`emailCcFlag`,`emailCc`,`hoursBilled`,`status`,`mobileGuid`,`memberPhotoHref`,`id`,`syncDate`,`lastUpdated`,`updatedBy`,`dateEntered`,`enteredBy`,`company_id`,`company_identifier`,`company_name`,`company_stability`,`company_sort`,`chargeTo_name`,`chargeTo_type`,`chargeTo_id`,`chargeTo_syncDate`,`chargeTo_lastUpdated`,`chargeTo_updatedBy`,`chargeTo_dateEntered`,`chargeTo_enteredBy`,`member_id`,`member_identifier`,`member_name`,`member_stability`,`member_sort`,`workType_id`,`workType_identifier`,`workType_name`,`workType_stability`,`workType_sort`,`workRole_id`,`workRole_identifier`,`workRole_name`,`workRole_stability`,`workRole_sort`,`agreement_id`,`agreement_identifier`,`agreement_name`,`agreement_stability`,`agreement_sort`,`invoice_id`,`invoice_identifier`,`invoice_name`,`invoice_stability`,`invoice_sort`,`timeSheet_id`,`timeSheet_identifier`,`timeSheet_name`,`timeSheet_stability`,`timeSheet_sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 70 in column-list order. Nullable wrapper and String fields become
      // SQL NULL when null. Booleans become 1 or 0. Each nested object is flattened into a fixed
      // run of columns, and the whole run is NULL when the object is absent.
      @Override
      public void bind(SupportSQLiteStatement stmt, TimeEntry value) {
        // The value for the stability column comes from getStability_2, while the readers write it
        // back through setStability. The getter and setter pair for this column therefore differ
        // by name, and a change to either one must keep this mapping.
        if (value.getStability_2() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getStability_2());
        }
        // locationId and businessUnitId are nullable numbers. A null becomes SQL NULL rather than
        // 0, so the readers can restore null by checking isNull before calling getInt.
        if (value.getLocationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLocationId());
        }
        if (value.getBusinessUnitId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBusinessUnitId());
        }
        // The converter decides the text stored for each date. Its result is checked for null, not
        // the Date itself, so the column is written as NULL whenever toString returns null for
        // whatever reason.
        final String _tmp;
        _tmp = __dateConverter.toString(value.getTimeStart());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __dateConverter.toString(value.getTimeEnd());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // The three hour fields (hoursDeduct, actualHours, hoursBilled) are bound as REAL through
        // bindDouble. Null stays NULL, so the readers can tell an unset value apart from 0.0.
        if (value.getHoursDeduct() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getHoursDeduct());
        }
        if (value.getActualHours() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getActualHours());
        }
        // The billable option is stored as the converter's string, not as an ordinal. A null
        // converter result is stored as NULL, and on read the converter receives null back for
        // that column.
        final String _tmp_2;
        _tmp_2 = __billableOptionConverter.toString(value.getBillableOption());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        // The notes and internalNotes texts are bound unchanged, and a null is written as SQL
        // NULL.
        if (value.getNotes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNotes());
        }
        if (value.getInternalNotes() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getInternalNotes());
        }
        // The six flags are primitive booleans and are never NULL: true is written as 1 and false
        // as 0. The readers treat any non-zero value as true, so a column later set to 2 still
        // reads as true.
        final int _tmp_3;
        _tmp_3 = value.isAddToDetailDescriptionFlag() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isAddToInternalAnalysisFlag() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isAddToResolutionFlag() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isEmailResourceFlag() ? 1 : 0;
        stmt.bindLong(14, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isEmailContactFlag() ? 1 : 0;
        stmt.bindLong(15, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isEmailCcFlag() ? 1 : 0;
        stmt.bindLong(16, _tmp_8);
        // emailCc is a free-text field, separate from emailCcFlag, and it is nullable on its own.
        // A set flag with a null address is stored exactly as given.
        if (value.getEmailCc() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEmailCc());
        }
        if (value.getHoursBilled() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getHoursBilled());
        }
        // The status goes through its converter and is stored as text, with NULL when the
        // converter returns null.
        final String _tmp_9;
        _tmp_9 = __timeExpenseStatusConverter.toString(value.getStatus());
        if (_tmp_9 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_9);
        }
        // mobileGuid and memberPhotoHref are plain nullable strings bound at positions 20 and 21,
        // between the status column and id.
        if (value.getMobileGuid() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMobileGuid());
        }
        if (value.getMemberPhotoHref() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMemberPhotoHref());
        }
        // id is bound without a null check, so its getter must yield a number. It is also the only
        // column the delete adapter matches on, which makes this value the link between a stored
        // row and the entity later passed to delete.
        stmt.bindLong(22, value.getId());
        final String _tmp_10;
        // syncDate, lastUpdated and dateEntered go through the same converter as timeStart and
        // timeEnd, at positions 23, 24 and 26.
        _tmp_10 = __dateConverter.toString(value.getSyncDate());
        if (_tmp_10 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_10);
        }
        final String _tmp_11;
        _tmp_11 = __dateConverter.toString(value.getLastUpdated());
        if (_tmp_11 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_11);
        }
        // updatedBy and enteredBy are plain nullable strings at positions 25 and 27. The last
        // top-level column is 27, and the nested runs begin at 28.
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUpdatedBy());
        }
        final String _tmp_12;
        _tmp_12 = __dateConverter.toString(value.getDateEntered());
        if (_tmp_12 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_12);
        }
        if (value.getEnteredBy() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getEnteredBy());
        }
        // company fills columns 28 to 32, in the order id, identifier, name, stability, sort. It
        // is read once into a local so the null check and every getter see the same object.
        final ChildObjectReference _tmpCompany = value.getCompany();
        if (_tmpCompany != null) {
          // When the reference exists, id, stability and sort are bound as numbers without a null
          // check. A present company therefore always has at least three non-NULL columns, which
          // is what lets the readers rebuild it as non-null: an object holding only id 0 is still
          // stored as 0, not NULL, and comes back as an object.
          stmt.bindLong(28, _tmpCompany.getId());
          if (_tmpCompany.getIdentifier() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpCompany.getIdentifier());
          }
          if (_tmpCompany.getName() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpCompany.getName());
          }
          stmt.bindLong(31, _tmpCompany.getStability());
          stmt.bindLong(32, _tmpCompany.getSort());
        } else {
          // An absent company nulls all five of its columns. Readers recreate the object only when
          // at least one of these columns is non-NULL, so a null reference survives the round trip
          // as null.
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
        // The charge-to reference uses its own type and fills eight columns, 33 to 40: name, type,
        // id and four audit fields. It is the only nested object that carries dates.
        final ChargeToReference _tmpChargeTo = value.getChargeTo();
        if (_tmpChargeTo != null) {
          if (_tmpChargeTo.getName() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpChargeTo.getName());
          }
          final String _tmp_13;
          // The charge-to type goes through the static ChargeToTypeConverter rather than an
          // instance field. The stored string is what the read queries compare chargeTo_type
          // against, so the converter's output must match the literals used there.
          _tmp_13 = ChargeToTypeConverter.toString(_tmpChargeTo.getType());
          if (_tmp_13 == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmp_13);
          }
          // chargeTo id is bound as a number without a null check, so any present charge-to row
          // has a non-NULL chargeTo_id. The company query depends on that: it selects rows whose
          // chargeTo_id equals 0, which excludes rows with no charge-to at all.
          stmt.bindLong(35, _tmpChargeTo.getId());
          final String _tmp_14;
          // The charge-to reference keeps its own copies of the audit dates, converted with the
          // same DateConverter instance as the entry's dates.
          _tmp_14 = __dateConverter.toString(_tmpChargeTo.getSyncDate());
          if (_tmp_14 == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmp_14);
          }
          final String _tmp_15;
          _tmp_15 = __dateConverter.toString(_tmpChargeTo.getLastUpdated());
          if (_tmp_15 == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmp_15);
          }
          if (_tmpChargeTo.getUpdatedBy() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpChargeTo.getUpdatedBy());
          }
          final String _tmp_16;
          _tmp_16 = __dateConverter.toString(_tmpChargeTo.getDateEntered());
          if (_tmp_16 == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmp_16);
          }
          if (_tmpChargeTo.getEnteredBy() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpChargeTo.getEnteredBy());
          }
        } else {
          // A missing charge-to nulls all eight columns, including chargeTo_id and chargeTo_type.
          // Such a row can never match getAllTimeEntriesForTicket, getMyTimeEntriesForChargeTo or
          // getMyTimeEntriesForCompany, because each of them compares one of those columns against
          // a value.
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
        }
        // member fills columns 41 to 45. member_identifier, at position 42, is the column that
        // both "my entries" queries match with LIKE, so an entry saved with a null member, or a
        // null member identifier, never appears in them.
        final ChildObjectReference _tmpMember = value.getMember();
        if (_tmpMember != null) {
          stmt.bindLong(41, _tmpMember.getId());
          if (_tmpMember.getIdentifier() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpMember.getIdentifier());
          }
          if (_tmpMember.getName() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpMember.getName());
          }
          stmt.bindLong(44, _tmpMember.getStability());
          stmt.bindLong(45, _tmpMember.getSort());
        } else {
          // A null member nulls columns 41 to 45, which also keeps the row out of both
          // member-filtered queries.
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
        }
        // workType uses the same five-column shape as company and fills positions 46 to 50.
        final ChildObjectReference _tmpWorkType = value.getWorkType();
        if (_tmpWorkType != null) {
          stmt.bindLong(46, _tmpWorkType.getId());
          if (_tmpWorkType.getIdentifier() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmpWorkType.getIdentifier());
          }
          if (_tmpWorkType.getName() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindString(48, _tmpWorkType.getName());
          }
          stmt.bindLong(49, _tmpWorkType.getStability());
          stmt.bindLong(50, _tmpWorkType.getSort());
        } else {
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
        }
        // workRole fills positions 51 to 55, with the same rules as the other five-column
        // references.
        final ChildObjectReference _tmpWorkRole = value.getWorkRole();
        if (_tmpWorkRole != null) {
          stmt.bindLong(51, _tmpWorkRole.getId());
          if (_tmpWorkRole.getIdentifier() == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmpWorkRole.getIdentifier());
          }
          if (_tmpWorkRole.getName() == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindString(53, _tmpWorkRole.getName());
          }
          stmt.bindLong(54, _tmpWorkRole.getStability());
          stmt.bindLong(55, _tmpWorkRole.getSort());
        } else {
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
        }
        // agreement fills positions 56 to 60, with the same rules as the other five-column
        // references.
        final ChildObjectReference _tmpAgreement = value.getAgreement();
        if (_tmpAgreement != null) {
          stmt.bindLong(56, _tmpAgreement.getId());
          if (_tmpAgreement.getIdentifier() == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindString(57, _tmpAgreement.getIdentifier());
          }
          if (_tmpAgreement.getName() == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindString(58, _tmpAgreement.getName());
          }
          stmt.bindLong(59, _tmpAgreement.getStability());
          stmt.bindLong(60, _tmpAgreement.getSort());
        } else {
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
        }
        // invoice fills positions 61 to 65, with the same rules as the other five-column
        // references.
        final ChildObjectReference _tmpInvoice = value.getInvoice();
        if (_tmpInvoice != null) {
          stmt.bindLong(61, _tmpInvoice.getId());
          if (_tmpInvoice.getIdentifier() == null) {
            stmt.bindNull(62);
          } else {
            stmt.bindString(62, _tmpInvoice.getIdentifier());
          }
          if (_tmpInvoice.getName() == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindString(63, _tmpInvoice.getName());
          }
          stmt.bindLong(64, _tmpInvoice.getStability());
          stmt.bindLong(65, _tmpInvoice.getSort());
        } else {
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
        }
        // timeSheet is the last run and fills positions 66 to 70, which are the final placeholders
        // in the insert SQL. A new column would need to be appended in the SQL and bound here at
        // index 71.
        final ChildObjectReference _tmpTimeSheet = value.getTimeSheet();
        if (_tmpTimeSheet != null) {
          stmt.bindLong(66, _tmpTimeSheet.getId());
          if (_tmpTimeSheet.getIdentifier() == null) {
            stmt.bindNull(67);
          } else {
            stmt.bindString(67, _tmpTimeSheet.getIdentifier());
          }
          if (_tmpTimeSheet.getName() == null) {
            stmt.bindNull(68);
          } else {
            stmt.bindString(68, _tmpTimeSheet.getName());
          }
          stmt.bindLong(69, _tmpTimeSheet.getStability());
          stmt.bindLong(70, _tmpTimeSheet.getSort());
        } else {
          // Nulls for an absent time sheet close out the statement; after this branch every one of
          // the 70 placeholders has been set.
          stmt.bindNull(66);
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
        }
      }
    };
    // The delete adapter caches its statement the same way, so bind fills its single placeholder
    // for each entity handled.
    this.__deletionAdapterOfTimeEntry = new EntityDeletionOrUpdateAdapter<TimeEntry>(__db) {
      @Override
      public String createQuery() {
        // Matches by id only. Deleting an entity whose id is not stored affects zero rows and
        // raises no error.
        return "DELETE FROM `TimeEntry` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeEntry value) {
        // id is read from the entity passed to delete; no other field is consulted.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  // Writes one entry as an upsert inside its own transaction. An existing row that conflicts on a
  // key is replaced in full, not merged.
  @Override
  public void save(final TimeEntry model) {
    // Guards against being called on a coroutine-suspending transaction thread, which this
    // blocking call cannot join. It runs before beginTransaction so the check happens before any
    // database state changes.
    __db.assertNotSuspendingTransaction();
    // begin, mark successful, end is the order that commits. The success mark must come after the
    // insert so that a thrown exception skips it.
    __db.beginTransaction();
    try {
      // Runs the cached upsert statement after bind has filled all 70 columns from model.
      __insertionAdapterOfTimeEntry.insert(model);
      // Reached only if insert returned normally; without this mark, endTransaction rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction always closes. If the insert threw, this call rolls
      // back and the exception reaches the caller.
      __db.endTransaction();
    }
  }

  // Upserts a whole list inside one transaction, so either every row is written or, if any insert
  // throws, none of them are.
  @Override
  public void saveAll(final List<? extends TimeEntry> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and runs the same cached statement once per element in list order. A
      // later element with the same key replaces an earlier one from the same call. An empty list
      // commits a transaction that changed nothing.
      __insertionAdapterOfTimeEntry.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id equals model's id, inside its own transaction.
  @Override
  public void delete(final TimeEntry model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is discarded, so callers cannot tell
      // whether a row existed.
      __deletionAdapterOfTimeEntry.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns, on subscription, every stored entry charged to a service or project ticket with the
  // given id. The list may be empty but is never null, so the Maybe emits it rather than
  // completing empty.
  @Override
  public Maybe<List<TimeEntry>> getAllTimeEntriesForTicket(final int id) {
    // Two fixed type strings are compared against chargeTo_type, so the strings the type converter
    // writes must match them exactly. A row with a NULL chargeTo_type fails IN and is never
    // returned.
    final String _sql = "SELECT * FROM TimeEntry WHERE chargeTo_type IN ('ServiceTicket', 'ProjectTicket') AND chargeTo_id = ?";
    // Takes a pooled statement sized for one argument. It is held until the callable below is
    // finalized, so every subscription to the returned Maybe can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound now, at call time. Later subscriptions rerun the query with this same
    // id against whatever the table holds at that moment.
    _statement.bindLong(_argIndex, id);
    // Nothing touches the database until subscription, and the query runs on whichever thread the
    // subscriber's scheduler provides. A query error or missing column reaches the subscriber as
    // onError.
    return Maybe.fromCallable(new Callable<List<TimeEntry>>() {
      @Override
      public List<TimeEntry> call() throws Exception {
        // Runs the bound query and returns a cursor, which the finally block closes whether
        // mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once per query, before the row loop. If a listed column
          // is missing from the result, getColumnIndexOrThrow throws and the Maybe errors instead
          // of reading the wrong column.
          final int _cursorIndexOfStability = CursorUtil.getColumnIndexOrThrow(_cursor, "stability");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfBusinessUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessUnitId");
          final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStart");
          final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEnd");
          final int _cursorIndexOfHoursDeduct = CursorUtil.getColumnIndexOrThrow(_cursor, "hoursDeduct");
          final int _cursorIndexOfActualHours = CursorUtil.getColumnIndexOrThrow(_cursor, "actualHours");
          final int _cursorIndexOfBillableOption = CursorUtil.getColumnIndexOrThrow(_cursor, "billableOption");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfInternalNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "internalNotes");
          final int _cursorIndexOfAddToDetailDescriptionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "addToDetailDescriptionFlag");
          final int _cursorIndexOfAddToInternalAnalysisFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "addToInternalAnalysisFlag");
          final int _cursorIndexOfAddToResolutionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "addToResolutionFlag");
          final int _cursorIndexOfEmailResourceFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "emailResourceFlag");
          final int _cursorIndexOfEmailContactFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "emailContactFlag");
          final int _cursorIndexOfEmailCcFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "emailCcFlag");
          final int _cursorIndexOfEmailCc = CursorUtil.getColumnIndexOrThrow(_cursor, "emailCc");
          final int _cursorIndexOfHoursBilled = CursorUtil.getColumnIndexOrThrow(_cursor, "hoursBilled");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfMobileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileGuid");
          final int _cursorIndexOfMemberPhotoHref = CursorUtil.getColumnIndexOrThrow(_cursor, "memberPhotoHref");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfDateEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEntered");
          final int _cursorIndexOfEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "enteredBy");
          // The five company columns are looked up under the same names the insert SQL writes, and
          // are regrouped into one object per row below.
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfCompanyIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "company_identifier");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
          final int _cursorIndexOfCompanyStability = CursorUtil.getColumnIndexOrThrow(_cursor, "company_stability");
          final int _cursorIndexOfCompanySort = CursorUtil.getColumnIndexOrThrow(_cursor, "company_sort");
          // These eight lookups correspond to the charge-to columns at insert positions 33 to 40.
          final int _cursorIndexOfChargeToName = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_name");
          final int _cursorIndexOfChargeToType = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_type");
          final int _cursorIndexOfChargeToId = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_id");
          final int _cursorIndexOfChargeToSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_syncDate");
          final int _cursorIndexOfChargeToLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_lastUpdated");
          final int _cursorIndexOfChargeToUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_updatedBy");
          final int _cursorIndexOfChargeToDateEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_dateEntered");
          final int _cursorIndexOfChargeToEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_enteredBy");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
          final int _cursorIndexOfMemberIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "member_identifier");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "member_name");
          final int _cursorIndexOfMemberStability = CursorUtil.getColumnIndexOrThrow(_cursor, "member_stability");
          final int _cursorIndexOfMemberSort = CursorUtil.getColumnIndexOrThrow(_cursor, "member_sort");
          final int _cursorIndexOfWorkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_id");
          final int _cursorIndexOfWorkTypeIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_identifier");
          final int _cursorIndexOfWorkTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_name");
          final int _cursorIndexOfWorkTypeStability = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_stability");
          final int _cursorIndexOfWorkTypeSort = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_sort");
          final int _cursorIndexOfWorkRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "workRole_id");
          final int _cursorIndexOfWorkRoleIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "workRole_identifier");
          final int _cursorIndexOfWorkRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "workRole_name");
          final int _cursorIndexOfWorkRoleStability = CursorUtil.getColumnIndexOrThrow(_cursor, "workRole_stability");
          final int _cursorIndexOfWorkRoleSort = CursorUtil.getColumnIndexOrThrow(_cursor, "workRole_sort");
          final int _cursorIndexOfAgreementId = CursorUtil.getColumnIndexOrThrow(_cursor, "agreement_id");
          final int _cursorIndexOfAgreementIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "agreement_identifier");
          final int _cursorIndexOfAgreementName = CursorUtil.getColumnIndexOrThrow(_cursor, "agreement_name");
          final int _cursorIndexOfAgreementStability = CursorUtil.getColumnIndexOrThrow(_cursor, "agreement_stability");
          final int _cursorIndexOfAgreementSort = CursorUtil.getColumnIndexOrThrow(_cursor, "agreement_sort");
          final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
          final int _cursorIndexOfInvoiceIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_identifier");
          final int _cursorIndexOfInvoiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_name");
          final int _cursorIndexOfInvoiceStability = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_stability");
          final int _cursorIndexOfInvoiceSort = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_sort");
          final int _cursorIndexOfTimeSheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSheet_id");
          final int _cursorIndexOfTimeSheetIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSheet_identifier");
          final int _cursorIndexOfTimeSheetName = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSheet_name");
          final int _cursorIndexOfTimeSheetStability = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSheet_stability");
          final int _cursorIndexOfTimeSheetSort = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSheet_sort");
          // The list is sized from the cursor's row count so that adding rows does not reallocate.
          // Zero rows give an empty list.
          final List<TimeEntry> _result = new ArrayList<TimeEntry>(_cursor.getCount());
          // One TimeEntry per row, in the order the cursor returns them. The SQL has no ORDER BY,
          // so no order is promised.
          while(_cursor.moveToNext()) {
            final ChildObjectReference _tmpCompany;
            // A company object is built unless all five of its columns are NULL. Because the
            // insert binds id, stability and sort as numbers whenever the company was present,
            // this recreates exactly the references that were saved as non-null.
            if (! (_cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCompanyIdentifier) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfCompanyStability) && _cursor.isNull(_cursorIndexOfCompanySort))) {
              _tmpCompany = new ChildObjectReference();
              // id, stability and sort are read with getInt without an isNull check, so they are
              // read directly once the group as a whole is known to be present.
              _tmpCompany.setId(_cursor.getInt(_cursorIndexOfCompanyId));
              // The text fields of the reference keep their own null checks, so a present company
              // with a null identifier or name comes back with that field still null.
              if (_cursor.isNull(_cursorIndexOfCompanyIdentifier)) {
                _tmpCompany.setIdentifier(null);
              } else {
                _tmpCompany.setIdentifier(_cursor.getString(_cursorIndexOfCompanyIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                _tmpCompany.setName(null);
              } else {
                _tmpCompany.setName(_cursor.getString(_cursorIndexOfCompanyName));
              }
              // stability and sort are plain ints on ChildObjectReference, matching the unchecked
              // bindLong calls on the write side.
              _tmpCompany.setStability(_cursor.getInt(_cursorIndexOfCompanyStability));
              _tmpCompany.setSort(_cursor.getInt(_cursorIndexOfCompanySort));
            }  else  {
              _tmpCompany = null;
            }
            final ChargeToReference _tmpChargeTo;
            // The charge-to test covers all eight columns. Because this query requires
            // chargeTo_type to be non-NULL, every row it returns passes the test and gets a
            // non-null charge-to object.
            if (! (_cursor.isNull(_cursorIndexOfChargeToName) && _cursor.isNull(_cursorIndexOfChargeToType) && _cursor.isNull(_cursorIndexOfChargeToId) && _cursor.isNull(_cursorIndexOfChargeToSyncDate) && _cursor.isNull(_cursorIndexOfChargeToLastUpdated) && _cursor.isNull(_cursorIndexOfChargeToUpdatedBy) && _cursor.isNull(_cursorIndexOfChargeToDateEntered) && _cursor.isNull(_cursorIndexOfChargeToEnteredBy))) {
              _tmpChargeTo = new ChargeToReference();
              if (_cursor.isNull(_cursorIndexOfChargeToName)) {
                _tmpChargeTo.setName(null);
              } else {
                _tmpChargeTo.setName(_cursor.getString(_cursorIndexOfChargeToName));
              }
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfChargeToType)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfChargeToType);
              }
              // The type text, or null, goes through the static converter and the result is stored
              // as returned. A value written as NULL comes back as whatever toChargeToType gives
              // for null.
              _tmpChargeTo.setType(ChargeToTypeConverter.toChargeToType(_tmp));
              // chargeTo id is read as an int. Here it always equals the bound id, because the
              // WHERE clause filtered on it.
              _tmpChargeTo.setId(_cursor.getInt(_cursorIndexOfChargeToId));
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfChargeToSyncDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfChargeToSyncDate);
              }
              // Each charge-to date passes a String or null to toDate, which mirrors the toString
              // call on the write side.
              _tmpChargeTo.setSyncDate(__dateConverter.toDate(_tmp_1));
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfChargeToLastUpdated)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfChargeToLastUpdated);
              }
              _tmpChargeTo.setLastUpdated(__dateConverter.toDate(_tmp_2));
              if (_cursor.isNull(_cursorIndexOfChargeToUpdatedBy)) {
                _tmpChargeTo.setUpdatedBy(null);
              } else {
                _tmpChargeTo.setUpdatedBy(_cursor.getString(_cursorIndexOfChargeToUpdatedBy));
              }
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfChargeToDateEntered)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfChargeToDateEntered);
              }
              _tmpChargeTo.setDateEntered(__dateConverter.toDate(_tmp_3));
              if (_cursor.isNull(_cursorIndexOfChargeToEnteredBy)) {
                _tmpChargeTo.setEnteredBy(null);
              } else {
                _tmpChargeTo.setEnteredBy(_cursor.getString(_cursorIndexOfChargeToEnteredBy));
              }
            }  else  {
              _tmpChargeTo = null;
            }
            final ChildObjectReference _tmpMember;
            // For this query member may be null, because member columns are not part of the
            // filter.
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
            final ChildObjectReference _tmpWorkType;
            // workType is rebuilt under the same all-NULL rule as company.
            if (! (_cursor.isNull(_cursorIndexOfWorkTypeId) && _cursor.isNull(_cursorIndexOfWorkTypeIdentifier) && _cursor.isNull(_cursorIndexOfWorkTypeName) && _cursor.isNull(_cursorIndexOfWorkTypeStability) && _cursor.isNull(_cursorIndexOfWorkTypeSort))) {
              _tmpWorkType = new ChildObjectReference();
              _tmpWorkType.setId(_cursor.getInt(_cursorIndexOfWorkTypeId));
              if (_cursor.isNull(_cursorIndexOfWorkTypeIdentifier)) {
                _tmpWorkType.setIdentifier(null);
              } else {
                _tmpWorkType.setIdentifier(_cursor.getString(_cursorIndexOfWorkTypeIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfWorkTypeName)) {
                _tmpWorkType.setName(null);
              } else {
                _tmpWorkType.setName(_cursor.getString(_cursorIndexOfWorkTypeName));
              }
              _tmpWorkType.setStability(_cursor.getInt(_cursorIndexOfWorkTypeStability));
              _tmpWorkType.setSort(_cursor.getInt(_cursorIndexOfWorkTypeSort));
            }  else  {
              _tmpWorkType = null;
            }
            final ChildObjectReference _tmpWorkRole;
            // workRole is rebuilt under the same all-NULL rule as company.
            if (! (_cursor.isNull(_cursorIndexOfWorkRoleId) && _cursor.isNull(_cursorIndexOfWorkRoleIdentifier) && _cursor.isNull(_cursorIndexOfWorkRoleName) && _cursor.isNull(_cursorIndexOfWorkRoleStability) && _cursor.isNull(_cursorIndexOfWorkRoleSort))) {
              _tmpWorkRole = new ChildObjectReference();
              _tmpWorkRole.setId(_cursor.getInt(_cursorIndexOfWorkRoleId));
              if (_cursor.isNull(_cursorIndexOfWorkRoleIdentifier)) {
                _tmpWorkRole.setIdentifier(null);
              } else {
                _tmpWorkRole.setIdentifier(_cursor.getString(_cursorIndexOfWorkRoleIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfWorkRoleName)) {
                _tmpWorkRole.setName(null);
              } else {
                _tmpWorkRole.setName(_cursor.getString(_cursorIndexOfWorkRoleName));
              }
              _tmpWorkRole.setStability(_cursor.getInt(_cursorIndexOfWorkRoleStability));
              _tmpWorkRole.setSort(_cursor.getInt(_cursorIndexOfWorkRoleSort));
            }  else  {
              _tmpWorkRole = null;
            }
            final ChildObjectReference _tmpAgreement;
            // agreement is rebuilt under the same all-NULL rule as company.
            if (! (_cursor.isNull(_cursorIndexOfAgreementId) && _cursor.isNull(_cursorIndexOfAgreementIdentifier) && _cursor.isNull(_cursorIndexOfAgreementName) && _cursor.isNull(_cursorIndexOfAgreementStability) && _cursor.isNull(_cursorIndexOfAgreementSort))) {
              _tmpAgreement = new ChildObjectReference();
              _tmpAgreement.setId(_cursor.getInt(_cursorIndexOfAgreementId));
              if (_cursor.isNull(_cursorIndexOfAgreementIdentifier)) {
                _tmpAgreement.setIdentifier(null);
              } else {
                _tmpAgreement.setIdentifier(_cursor.getString(_cursorIndexOfAgreementIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfAgreementName)) {
                _tmpAgreement.setName(null);
              } else {
                _tmpAgreement.setName(_cursor.getString(_cursorIndexOfAgreementName));
              }
              _tmpAgreement.setStability(_cursor.getInt(_cursorIndexOfAgreementStability));
              _tmpAgreement.setSort(_cursor.getInt(_cursorIndexOfAgreementSort));
            }  else  {
              _tmpAgreement = null;
            }
            final ChildObjectReference _tmpInvoice;
            // invoice is rebuilt under the same all-NULL rule as company.
            if (! (_cursor.isNull(_cursorIndexOfInvoiceId) && _cursor.isNull(_cursorIndexOfInvoiceIdentifier) && _cursor.isNull(_cursorIndexOfInvoiceName) && _cursor.isNull(_cursorIndexOfInvoiceStability) && _cursor.isNull(_cursorIndexOfInvoiceSort))) {
              _tmpInvoice = new ChildObjectReference();
              _tmpInvoice.setId(_cursor.getInt(_cursorIndexOfInvoiceId));
              if (_cursor.isNull(_cursorIndexOfInvoiceIdentifier)) {
                _tmpInvoice.setIdentifier(null);
              } else {
                _tmpInvoice.setIdentifier(_cursor.getString(_cursorIndexOfInvoiceIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfInvoiceName)) {
                _tmpInvoice.setName(null);
              } else {
                _tmpInvoice.setName(_cursor.getString(_cursorIndexOfInvoiceName));
              }
              _tmpInvoice.setStability(_cursor.getInt(_cursorIndexOfInvoiceStability));
              _tmpInvoice.setSort(_cursor.getInt(_cursorIndexOfInvoiceSort));
            }  else  {
              _tmpInvoice = null;
            }
            final ChildObjectReference _tmpTimeSheet;
            // timeSheet, the last nested group, is rebuilt under the same all-NULL rule as
            // company.
            if (! (_cursor.isNull(_cursorIndexOfTimeSheetId) && _cursor.isNull(_cursorIndexOfTimeSheetIdentifier) && _cursor.isNull(_cursorIndexOfTimeSheetName) && _cursor.isNull(_cursorIndexOfTimeSheetStability) && _cursor.isNull(_cursorIndexOfTimeSheetSort))) {
              _tmpTimeSheet = new ChildObjectReference();
              _tmpTimeSheet.setId(_cursor.getInt(_cursorIndexOfTimeSheetId));
              if (_cursor.isNull(_cursorIndexOfTimeSheetIdentifier)) {
                _tmpTimeSheet.setIdentifier(null);
              } else {
                _tmpTimeSheet.setIdentifier(_cursor.getString(_cursorIndexOfTimeSheetIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfTimeSheetName)) {
                _tmpTimeSheet.setName(null);
              } else {
                _tmpTimeSheet.setName(_cursor.getString(_cursorIndexOfTimeSheetName));
              }
              _tmpTimeSheet.setStability(_cursor.getInt(_cursorIndexOfTimeSheetStability));
              _tmpTimeSheet.setSort(_cursor.getInt(_cursorIndexOfTimeSheetSort));
            }  else  {
              _tmpTimeSheet = null;
            }
            // The nested references are built before the entry itself and attached at the end,
            // after all scalar fields are set.
            final TimeEntry _item;
            _item = new TimeEntry();
            final Integer _tmpStability;
            // The nullable numeric columns are read through an isNull check into a wrapper local,
            // so NULL becomes null and not 0. The value goes into setStability, the counterpart of
            // getStability_2 on the write side.
            if (_cursor.isNull(_cursorIndexOfStability)) {
              _tmpStability = null;
            } else {
              _tmpStability = _cursor.getInt(_cursorIndexOfStability);
            }
            _item.setStability(_tmpStability);
            final Integer _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
            }
            _item.setLocationId(_tmpLocationId);
            final Integer _tmpBusinessUnitId;
            if (_cursor.isNull(_cursorIndexOfBusinessUnitId)) {
              _tmpBusinessUnitId = null;
            } else {
              _tmpBusinessUnitId = _cursor.getInt(_cursorIndexOfBusinessUnitId);
            }
            _item.setBusinessUnitId(_tmpBusinessUnitId);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTimeStart)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTimeStart);
            }
            // timeStart and timeEnd pass a String or null to DateConverter.toDate, whose result is
            // set as returned.
            _item.setTimeStart(__dateConverter.toDate(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTimeEnd)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTimeEnd);
            }
            _item.setTimeEnd(__dateConverter.toDate(_tmp_5));
            // The three hour columns are read as doubles into Double wrappers, with null
            // preserved.
            final Double _tmpHoursDeduct;
            if (_cursor.isNull(_cursorIndexOfHoursDeduct)) {
              _tmpHoursDeduct = null;
            } else {
              _tmpHoursDeduct = _cursor.getDouble(_cursorIndexOfHoursDeduct);
            }
            _item.setHoursDeduct(_tmpHoursDeduct);
            final Double _tmpActualHours;
            if (_cursor.isNull(_cursorIndexOfActualHours)) {
              _tmpActualHours = null;
            } else {
              _tmpActualHours = _cursor.getDouble(_cursorIndexOfActualHours);
            }
            _item.setActualHours(_tmpActualHours);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfBillableOption)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfBillableOption);
            }
            // The billable text, or null, goes through toBillableOption. The enum-like value is
            // restored only as faithfully as that converter maps strings.
            _item.setBillableOption(__billableOptionConverter.toBillableOption(_tmp_6));
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _item.setNotes(null);
            } else {
              _item.setNotes(_cursor.getString(_cursorIndexOfNotes));
            }
            if (_cursor.isNull(_cursorIndexOfInternalNotes)) {
              _item.setInternalNotes(null);
            } else {
              _item.setInternalNotes(_cursor.getString(_cursorIndexOfInternalNotes));
            }
            // The six flags are read with getInt and no null check. They were always written as 0
            // or 1, so a row written by this class never holds NULL here.
            final boolean _tmpAddToDetailDescriptionFlag;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfAddToDetailDescriptionFlag);
            // Anything other than 0 is true. For example, a stored 1 gives true and a stored 0
            // gives false.
            _tmpAddToDetailDescriptionFlag = _tmp_7 != 0;
            _item.setAddToDetailDescriptionFlag(_tmpAddToDetailDescriptionFlag);
            final boolean _tmpAddToInternalAnalysisFlag;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfAddToInternalAnalysisFlag);
            _tmpAddToInternalAnalysisFlag = _tmp_8 != 0;
            _item.setAddToInternalAnalysisFlag(_tmpAddToInternalAnalysisFlag);
            final boolean _tmpAddToResolutionFlag;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfAddToResolutionFlag);
            _tmpAddToResolutionFlag = _tmp_9 != 0;
            _item.setAddToResolutionFlag(_tmpAddToResolutionFlag);
            final boolean _tmpEmailResourceFlag;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfEmailResourceFlag);
            _tmpEmailResourceFlag = _tmp_10 != 0;
            _item.setEmailResourceFlag(_tmpEmailResourceFlag);
            final boolean _tmpEmailContactFlag;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfEmailContactFlag);
            _tmpEmailContactFlag = _tmp_11 != 0;
            _item.setEmailContactFlag(_tmpEmailContactFlag);
            final boolean _tmpEmailCcFlag;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfEmailCcFlag);
            _tmpEmailCcFlag = _tmp_12 != 0;
            _item.setEmailCcFlag(_tmpEmailCcFlag);
            if (_cursor.isNull(_cursorIndexOfEmailCc)) {
              _item.setEmailCc(null);
            } else {
              _item.setEmailCc(_cursor.getString(_cursorIndexOfEmailCc));
            }
            final Double _tmpHoursBilled;
            if (_cursor.isNull(_cursorIndexOfHoursBilled)) {
              _tmpHoursBilled = null;
            } else {
              _tmpHoursBilled = _cursor.getDouble(_cursorIndexOfHoursBilled);
            }
            _item.setHoursBilled(_tmpHoursBilled);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfStatus);
            }
            // The status text, or null, goes through toTimeExpenseStatus.
            _item.setStatus(__timeExpenseStatusConverter.toTimeExpenseStatus(_tmp_13));
            if (_cursor.isNull(_cursorIndexOfMobileGuid)) {
              _item.setMobileGuid(null);
            } else {
              _item.setMobileGuid(_cursor.getString(_cursorIndexOfMobileGuid));
            }
            if (_cursor.isNull(_cursorIndexOfMemberPhotoHref)) {
              _item.setMemberPhotoHref(null);
            } else {
              _item.setMemberPhotoHref(_cursor.getString(_cursorIndexOfMemberPhotoHref));
            }
            // id is read directly as an int; every row written by this class has a numeric id.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfSyncDate)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfSyncDate);
            }
            // syncDate, lastUpdated and dateEntered are restored through the shared DateConverter,
            // with null passed on for NULL columns.
            _item.setSyncDate(__dateConverter.toDate(_tmp_14));
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            _item.setLastUpdated(__dateConverter.toDate(_tmp_15));
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _item.setUpdatedBy(null);
            } else {
              _item.setUpdatedBy(_cursor.getString(_cursorIndexOfUpdatedBy));
            }
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfDateEntered)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfDateEntered);
            }
            _item.setDateEntered(__dateConverter.toDate(_tmp_16));
            if (_cursor.isNull(_cursorIndexOfEnteredBy)) {
              _item.setEnteredBy(null);
            } else {
              _item.setEnteredBy(_cursor.getString(_cursorIndexOfEnteredBy));
            }
            // The nested objects are attached last; each is either a fresh object built from this
            // row or null.
            _item.setCompany(_tmpCompany);
            _item.setChargeTo(_tmpChargeTo);
            _item.setMember(_tmpMember);
            _item.setWorkType(_tmpWorkType);
            _item.setWorkRole(_tmpWorkRole);
            _item.setAgreement(_tmpAgreement);
            _item.setInvoice(_tmpInvoice);
            _item.setTimeSheet(_tmpTimeSheet);
            _result.add(_item);
          }
          // The list is returned even when empty, so the Maybe emits an empty list instead of
          // completing without a value.
          return _result;
        } finally {
          // Closing here frees the cursor on success and on failure. The pooled statement is not
          // released here, so another subscription can run it again.
          _cursor.close();
        }
      }

      // Releasing the statement is tied to garbage collection of this callable, not to completion
      // of the query. This keeps the statement usable for as long as the Maybe can be
      // resubscribed.
      @Override
      protected void finalize() {
        // Returns the statement to Room's pool once nothing references the callable any more.
        _statement.release();
      }
    });
  }

  // Returns, on subscription, the entries whose charge-to id equals chargeToId, whose charge-to
  // type is one of chargeToTypes, and whose member identifier matches memberId under SQL LIKE. The
  // SQL text depends on the size of the list, so it is built here on each call.
  @Override
  public Maybe<List<TimeEntry>> getMyTimeEntriesForChargeTo(final int chargeToId,
      final List<String> chargeToTypes, final String memberId) {
    // Builds the statement text piece by piece because the IN clause needs one placeholder per
    // list element.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TimeEntry WHERE chargeTo_type IN (");
    // The list size fixes both the number of placeholders and where the later arguments go. A null
    // list throws here, before any SQL is built.
    final int _inputSize = chargeToTypes.size();
    // Appends comma-separated question marks, for example "?,?" for two types, which gives
    // "chargeTo_type IN (?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The fixed tail adds one placeholder for the charge-to id and one for the member pattern.
    _stringBuilder.append(") AND chargeTo_id = ");
    _stringBuilder.append("?");
    // LIKE treats percent and underscore in memberId as wildcards, and SQLite compares ASCII
    // letters without regard to case, so "m1" also matches "M1", and "m%" matches every identifier
    // that starts with m.
    _stringBuilder.append(" AND member_identifier LIKE ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Argument count is list size plus two. For the types ["ServiceTicket", "ProjectTicket"] it is
    // 4: the types at 1 and 2, chargeToId at 3, memberId at 4.
    final int _argCount = 1 + _inputSize + 1;
    // Takes a pooled statement with exactly as many argument slots as the SQL has placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The list elements are bound in iteration order from index 1 upwards, so their positions line
    // up with the placeholders inside IN (...).
    for (String _item : chargeToTypes) {
      // A null element binds NULL. NULL never compares equal inside IN, so that element matches no
      // row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The index is set explicitly rather than taken from the loop counter; with an empty list,
    // chargeToId binds at 1 and memberId at 2.
    _argIndex = 1 + _inputSize;
    // The charge-to id goes into the slot just after the IN list.
    _statement.bindLong(_argIndex, chargeToId);
    // The member pattern always takes the last slot.
    _argIndex = 1 + _inputSize + 1;
    // A null memberId binds NULL, and LIKE NULL is never true, so the query then returns an empty
    // list.
    if (memberId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, memberId);
    }
    // As with the ticket query, the database is read only on subscription, with the arguments
    // bound above.
    return Maybe.fromCallable(new Callable<List<TimeEntry>>() {
      @Override
      public List<TimeEntry> call() throws Exception {
        // Runs the assembled SQL. The cursor is closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStability = CursorUtil.getColumnIndexOrThrow(_cursor, "stability");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfBusinessUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessUnitId");
          final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStart");
          final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEnd");
          final int _cursorIndexOfHoursDeduct = CursorUtil.getColumnIndexOrThrow(_cursor, "hoursDeduct");
          final int _cursorIndexOfActualHours = CursorUtil.getColumnIndexOrThrow(_cursor, "actualHours");
          final int _cursorIndexOfBillableOption = CursorUtil.getColumnIndexOrThrow(_cursor, "billableOption");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfInternalNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "internalNotes");
          final int _cursorIndexOfAddToDetailDescriptionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "addToDetailDescriptionFlag");
          final int _cursorIndexOfAddToInternalAnalysisFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "addToInternalAnalysisFlag");
          final int _cursorIndexOfAddToResolutionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "addToResolutionFlag");
          final int _cursorIndexOfEmailResourceFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "emailResourceFlag");
          final int _cursorIndexOfEmailContactFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "emailContactFlag");
          final int _cursorIndexOfEmailCcFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "emailCcFlag");
          final int _cursorIndexOfEmailCc = CursorUtil.getColumnIndexOrThrow(_cursor, "emailCc");
          final int _cursorIndexOfHoursBilled = CursorUtil.getColumnIndexOrThrow(_cursor, "hoursBilled");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfMobileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileGuid");
          final int _cursorIndexOfMemberPhotoHref = CursorUtil.getColumnIndexOrThrow(_cursor, "memberPhotoHref");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfDateEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEntered");
          final int _cursorIndexOfEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "enteredBy");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfCompanyIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "company_identifier");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
          final int _cursorIndexOfCompanyStability = CursorUtil.getColumnIndexOrThrow(_cursor, "company_stability");
          final int _cursorIndexOfCompanySort = CursorUtil.getColumnIndexOrThrow(_cursor, "company_sort");
          final int _cursorIndexOfChargeToName = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_name");
          final int _cursorIndexOfChargeToType = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_type");
          final int _cursorIndexOfChargeToId = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_id");
          final int _cursorIndexOfChargeToSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_syncDate");
          final int _cursorIndexOfChargeToLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_lastUpdated");
          final int _cursorIndexOfChargeToUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_updatedBy");
          final int _cursorIndexOfChargeToDateEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_dateEntered");
          final int _cursorIndexOfChargeToEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_enteredBy");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
          final int _cursorIndexOfMemberIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "member_identifier");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "member_name");
          final int _cursorIndexOfMemberStability = CursorUtil.getColumnIndexOrThrow(_cursor, "member_stability");
          final int _cursorIndexOfMemberSort = CursorUtil.getColumnIndexOrThrow(_cursor, "member_sort");
          final int _cursorIndexOfWorkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_id");
          final int _cursorIndexOfWorkTypeIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_identifier");
          final int _cursorIndexOfWorkTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_name");
          final int _cursorIndexOfWorkTypeStability = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_stability");
          final int _cursorIndexOfWorkTypeSort = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_sort");
          final int _cursorIndexOfWorkRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "workRole_id");
          final int _cursorIndexOfWorkRoleIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "workRole_identifier");
          final int _cursorIndexOfWorkRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "workRole_name");
          final int _cursorIndexOfWorkRoleStability = CursorUtil.getColumnIndexOrThrow(_cursor, "workRole_stability");
          final int _cursorIndexOfWorkRoleSort = CursorUtil.getColumnIndexOrThrow(_cursor, "workRole_sort");
          final int _cursorIndexOfAgreementId = CursorUtil.getColumnIndexOrThrow(_cursor, "agreement_id");
          final int _cursorIndexOfAgreementIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "agreement_identifier");
          final int _cursorIndexOfAgreementName = CursorUtil.getColumnIndexOrThrow(_cursor, "agreement_name");
          final int _cursorIndexOfAgreementStability = CursorUtil.getColumnIndexOrThrow(_cursor, "agreement_stability");
          final int _cursorIndexOfAgreementSort = CursorUtil.getColumnIndexOrThrow(_cursor, "agreement_sort");
          final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
          final int _cursorIndexOfInvoiceIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_identifier");
          final int _cursorIndexOfInvoiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_name");
          final int _cursorIndexOfInvoiceStability = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_stability");
          final int _cursorIndexOfInvoiceSort = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_sort");
          final int _cursorIndexOfTimeSheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSheet_id");
          final int _cursorIndexOfTimeSheetIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSheet_identifier");
          final int _cursorIndexOfTimeSheetName = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSheet_name");
          final int _cursorIndexOfTimeSheetStability = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSheet_stability");
          final int _cursorIndexOfTimeSheetSort = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSheet_sort");
          // Presized list; no matching rows yield an empty list, which is emitted as a value.
          final List<TimeEntry> _result = new ArrayList<TimeEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChildObjectReference _tmpCompany;
            // company is rebuilt with the same all-NULL rule as in the ticket query.
            if (! (_cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCompanyIdentifier) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfCompanyStability) && _cursor.isNull(_cursorIndexOfCompanySort))) {
              _tmpCompany = new ChildObjectReference();
              _tmpCompany.setId(_cursor.getInt(_cursorIndexOfCompanyId));
              if (_cursor.isNull(_cursorIndexOfCompanyIdentifier)) {
                _tmpCompany.setIdentifier(null);
              } else {
                _tmpCompany.setIdentifier(_cursor.getString(_cursorIndexOfCompanyIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                _tmpCompany.setName(null);
              } else {
                _tmpCompany.setName(_cursor.getString(_cursorIndexOfCompanyName));
              }
              _tmpCompany.setStability(_cursor.getInt(_cursorIndexOfCompanyStability));
              _tmpCompany.setSort(_cursor.getInt(_cursorIndexOfCompanySort));
            }  else  {
              _tmpCompany = null;
            }
            final ChargeToReference _tmpChargeTo;
            // Every row returned here has non-NULL chargeTo_type and chargeTo_id, so this check
            // always passes and each entry gets a charge-to object.
            if (! (_cursor.isNull(_cursorIndexOfChargeToName) && _cursor.isNull(_cursorIndexOfChargeToType) && _cursor.isNull(_cursorIndexOfChargeToId) && _cursor.isNull(_cursorIndexOfChargeToSyncDate) && _cursor.isNull(_cursorIndexOfChargeToLastUpdated) && _cursor.isNull(_cursorIndexOfChargeToUpdatedBy) && _cursor.isNull(_cursorIndexOfChargeToDateEntered) && _cursor.isNull(_cursorIndexOfChargeToEnteredBy))) {
              _tmpChargeTo = new ChargeToReference();
              if (_cursor.isNull(_cursorIndexOfChargeToName)) {
                _tmpChargeTo.setName(null);
              } else {
                _tmpChargeTo.setName(_cursor.getString(_cursorIndexOfChargeToName));
              }
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfChargeToType)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfChargeToType);
              }
              _tmpChargeTo.setType(ChargeToTypeConverter.toChargeToType(_tmp));
              _tmpChargeTo.setId(_cursor.getInt(_cursorIndexOfChargeToId));
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfChargeToSyncDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfChargeToSyncDate);
              }
              _tmpChargeTo.setSyncDate(__dateConverter.toDate(_tmp_1));
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfChargeToLastUpdated)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfChargeToLastUpdated);
              }
              _tmpChargeTo.setLastUpdated(__dateConverter.toDate(_tmp_2));
              if (_cursor.isNull(_cursorIndexOfChargeToUpdatedBy)) {
                _tmpChargeTo.setUpdatedBy(null);
              } else {
                _tmpChargeTo.setUpdatedBy(_cursor.getString(_cursorIndexOfChargeToUpdatedBy));
              }
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfChargeToDateEntered)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfChargeToDateEntered);
              }
              _tmpChargeTo.setDateEntered(__dateConverter.toDate(_tmp_3));
              if (_cursor.isNull(_cursorIndexOfChargeToEnteredBy)) {
                _tmpChargeTo.setEnteredBy(null);
              } else {
                _tmpChargeTo.setEnteredBy(_cursor.getString(_cursorIndexOfChargeToEnteredBy));
              }
            }  else  {
              _tmpChargeTo = null;
            }
            final ChildObjectReference _tmpMember;
            // The filter requires member_identifier to match, so member_identifier is non-NULL in
            // every row returned and the member object is always built.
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
            final ChildObjectReference _tmpWorkType;
            if (! (_cursor.isNull(_cursorIndexOfWorkTypeId) && _cursor.isNull(_cursorIndexOfWorkTypeIdentifier) && _cursor.isNull(_cursorIndexOfWorkTypeName) && _cursor.isNull(_cursorIndexOfWorkTypeStability) && _cursor.isNull(_cursorIndexOfWorkTypeSort))) {
              _tmpWorkType = new ChildObjectReference();
              _tmpWorkType.setId(_cursor.getInt(_cursorIndexOfWorkTypeId));
              if (_cursor.isNull(_cursorIndexOfWorkTypeIdentifier)) {
                _tmpWorkType.setIdentifier(null);
              } else {
                _tmpWorkType.setIdentifier(_cursor.getString(_cursorIndexOfWorkTypeIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfWorkTypeName)) {
                _tmpWorkType.setName(null);
              } else {
                _tmpWorkType.setName(_cursor.getString(_cursorIndexOfWorkTypeName));
              }
              _tmpWorkType.setStability(_cursor.getInt(_cursorIndexOfWorkTypeStability));
              _tmpWorkType.setSort(_cursor.getInt(_cursorIndexOfWorkTypeSort));
            }  else  {
              _tmpWorkType = null;
            }
            final ChildObjectReference _tmpWorkRole;
            if (! (_cursor.isNull(_cursorIndexOfWorkRoleId) && _cursor.isNull(_cursorIndexOfWorkRoleIdentifier) && _cursor.isNull(_cursorIndexOfWorkRoleName) && _cursor.isNull(_cursorIndexOfWorkRoleStability) && _cursor.isNull(_cursorIndexOfWorkRoleSort))) {
              _tmpWorkRole = new ChildObjectReference();
              _tmpWorkRole.setId(_cursor.getInt(_cursorIndexOfWorkRoleId));
              if (_cursor.isNull(_cursorIndexOfWorkRoleIdentifier)) {
                _tmpWorkRole.setIdentifier(null);
              } else {
                _tmpWorkRole.setIdentifier(_cursor.getString(_cursorIndexOfWorkRoleIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfWorkRoleName)) {
                _tmpWorkRole.setName(null);
              } else {
                _tmpWorkRole.setName(_cursor.getString(_cursorIndexOfWorkRoleName));
              }
              _tmpWorkRole.setStability(_cursor.getInt(_cursorIndexOfWorkRoleStability));
              _tmpWorkRole.setSort(_cursor.getInt(_cursorIndexOfWorkRoleSort));
            }  else  {
              _tmpWorkRole = null;
            }
            final ChildObjectReference _tmpAgreement;
            if (! (_cursor.isNull(_cursorIndexOfAgreementId) && _cursor.isNull(_cursorIndexOfAgreementIdentifier) && _cursor.isNull(_cursorIndexOfAgreementName) && _cursor.isNull(_cursorIndexOfAgreementStability) && _cursor.isNull(_cursorIndexOfAgreementSort))) {
              _tmpAgreement = new ChildObjectReference();
              _tmpAgreement.setId(_cursor.getInt(_cursorIndexOfAgreementId));
              if (_cursor.isNull(_cursorIndexOfAgreementIdentifier)) {
                _tmpAgreement.setIdentifier(null);
              } else {
                _tmpAgreement.setIdentifier(_cursor.getString(_cursorIndexOfAgreementIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfAgreementName)) {
                _tmpAgreement.setName(null);
              } else {
                _tmpAgreement.setName(_cursor.getString(_cursorIndexOfAgreementName));
              }
              _tmpAgreement.setStability(_cursor.getInt(_cursorIndexOfAgreementStability));
              _tmpAgreement.setSort(_cursor.getInt(_cursorIndexOfAgreementSort));
            }  else  {
              _tmpAgreement = null;
            }
            final ChildObjectReference _tmpInvoice;
            if (! (_cursor.isNull(_cursorIndexOfInvoiceId) && _cursor.isNull(_cursorIndexOfInvoiceIdentifier) && _cursor.isNull(_cursorIndexOfInvoiceName) && _cursor.isNull(_cursorIndexOfInvoiceStability) && _cursor.isNull(_cursorIndexOfInvoiceSort))) {
              _tmpInvoice = new ChildObjectReference();
              _tmpInvoice.setId(_cursor.getInt(_cursorIndexOfInvoiceId));
              if (_cursor.isNull(_cursorIndexOfInvoiceIdentifier)) {
                _tmpInvoice.setIdentifier(null);
              } else {
                _tmpInvoice.setIdentifier(_cursor.getString(_cursorIndexOfInvoiceIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfInvoiceName)) {
                _tmpInvoice.setName(null);
              } else {
                _tmpInvoice.setName(_cursor.getString(_cursorIndexOfInvoiceName));
              }
              _tmpInvoice.setStability(_cursor.getInt(_cursorIndexOfInvoiceStability));
              _tmpInvoice.setSort(_cursor.getInt(_cursorIndexOfInvoiceSort));
            }  else  {
              _tmpInvoice = null;
            }
            final ChildObjectReference _tmpTimeSheet;
            if (! (_cursor.isNull(_cursorIndexOfTimeSheetId) && _cursor.isNull(_cursorIndexOfTimeSheetIdentifier) && _cursor.isNull(_cursorIndexOfTimeSheetName) && _cursor.isNull(_cursorIndexOfTimeSheetStability) && _cursor.isNull(_cursorIndexOfTimeSheetSort))) {
              _tmpTimeSheet = new ChildObjectReference();
              _tmpTimeSheet.setId(_cursor.getInt(_cursorIndexOfTimeSheetId));
              if (_cursor.isNull(_cursorIndexOfTimeSheetIdentifier)) {
                _tmpTimeSheet.setIdentifier(null);
              } else {
                _tmpTimeSheet.setIdentifier(_cursor.getString(_cursorIndexOfTimeSheetIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfTimeSheetName)) {
                _tmpTimeSheet.setName(null);
              } else {
                _tmpTimeSheet.setName(_cursor.getString(_cursorIndexOfTimeSheetName));
              }
              _tmpTimeSheet.setStability(_cursor.getInt(_cursorIndexOfTimeSheetStability));
              _tmpTimeSheet.setSort(_cursor.getInt(_cursorIndexOfTimeSheetSort));
            }  else  {
              _tmpTimeSheet = null;
            }
            final TimeEntry _item;
            // Scalar fields are mapped the same way as in the ticket query, with the nested groups
            // already built above.
            _item = new TimeEntry();
            final Integer _tmpStability;
            if (_cursor.isNull(_cursorIndexOfStability)) {
              _tmpStability = null;
            } else {
              _tmpStability = _cursor.getInt(_cursorIndexOfStability);
            }
            _item.setStability(_tmpStability);
            final Integer _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
            }
            _item.setLocationId(_tmpLocationId);
            final Integer _tmpBusinessUnitId;
            if (_cursor.isNull(_cursorIndexOfBusinessUnitId)) {
              _tmpBusinessUnitId = null;
            } else {
              _tmpBusinessUnitId = _cursor.getInt(_cursorIndexOfBusinessUnitId);
            }
            _item.setBusinessUnitId(_tmpBusinessUnitId);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTimeStart)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTimeStart);
            }
            _item.setTimeStart(__dateConverter.toDate(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTimeEnd)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTimeEnd);
            }
            _item.setTimeEnd(__dateConverter.toDate(_tmp_5));
            final Double _tmpHoursDeduct;
            if (_cursor.isNull(_cursorIndexOfHoursDeduct)) {
              _tmpHoursDeduct = null;
            } else {
              _tmpHoursDeduct = _cursor.getDouble(_cursorIndexOfHoursDeduct);
            }
            _item.setHoursDeduct(_tmpHoursDeduct);
            final Double _tmpActualHours;
            if (_cursor.isNull(_cursorIndexOfActualHours)) {
              _tmpActualHours = null;
            } else {
              _tmpActualHours = _cursor.getDouble(_cursorIndexOfActualHours);
            }
            _item.setActualHours(_tmpActualHours);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfBillableOption)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfBillableOption);
            }
            _item.setBillableOption(__billableOptionConverter.toBillableOption(_tmp_6));
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _item.setNotes(null);
            } else {
              _item.setNotes(_cursor.getString(_cursorIndexOfNotes));
            }
            if (_cursor.isNull(_cursorIndexOfInternalNotes)) {
              _item.setInternalNotes(null);
            } else {
              _item.setInternalNotes(_cursor.getString(_cursorIndexOfInternalNotes));
            }
            final boolean _tmpAddToDetailDescriptionFlag;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfAddToDetailDescriptionFlag);
            _tmpAddToDetailDescriptionFlag = _tmp_7 != 0;
            _item.setAddToDetailDescriptionFlag(_tmpAddToDetailDescriptionFlag);
            final boolean _tmpAddToInternalAnalysisFlag;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfAddToInternalAnalysisFlag);
            _tmpAddToInternalAnalysisFlag = _tmp_8 != 0;
            _item.setAddToInternalAnalysisFlag(_tmpAddToInternalAnalysisFlag);
            final boolean _tmpAddToResolutionFlag;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfAddToResolutionFlag);
            _tmpAddToResolutionFlag = _tmp_9 != 0;
            _item.setAddToResolutionFlag(_tmpAddToResolutionFlag);
            final boolean _tmpEmailResourceFlag;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfEmailResourceFlag);
            _tmpEmailResourceFlag = _tmp_10 != 0;
            _item.setEmailResourceFlag(_tmpEmailResourceFlag);
            final boolean _tmpEmailContactFlag;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfEmailContactFlag);
            _tmpEmailContactFlag = _tmp_11 != 0;
            _item.setEmailContactFlag(_tmpEmailContactFlag);
            final boolean _tmpEmailCcFlag;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfEmailCcFlag);
            _tmpEmailCcFlag = _tmp_12 != 0;
            _item.setEmailCcFlag(_tmpEmailCcFlag);
            if (_cursor.isNull(_cursorIndexOfEmailCc)) {
              _item.setEmailCc(null);
            } else {
              _item.setEmailCc(_cursor.getString(_cursorIndexOfEmailCc));
            }
            final Double _tmpHoursBilled;
            if (_cursor.isNull(_cursorIndexOfHoursBilled)) {
              _tmpHoursBilled = null;
            } else {
              _tmpHoursBilled = _cursor.getDouble(_cursorIndexOfHoursBilled);
            }
            _item.setHoursBilled(_tmpHoursBilled);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(__timeExpenseStatusConverter.toTimeExpenseStatus(_tmp_13));
            if (_cursor.isNull(_cursorIndexOfMobileGuid)) {
              _item.setMobileGuid(null);
            } else {
              _item.setMobileGuid(_cursor.getString(_cursorIndexOfMobileGuid));
            }
            if (_cursor.isNull(_cursorIndexOfMemberPhotoHref)) {
              _item.setMemberPhotoHref(null);
            } else {
              _item.setMemberPhotoHref(_cursor.getString(_cursorIndexOfMemberPhotoHref));
            }
            // id comes back as an int, with no null check.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfSyncDate)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfSyncDate);
            }
            _item.setSyncDate(__dateConverter.toDate(_tmp_14));
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            _item.setLastUpdated(__dateConverter.toDate(_tmp_15));
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _item.setUpdatedBy(null);
            } else {
              _item.setUpdatedBy(_cursor.getString(_cursorIndexOfUpdatedBy));
            }
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfDateEntered)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfDateEntered);
            }
            _item.setDateEntered(__dateConverter.toDate(_tmp_16));
            if (_cursor.isNull(_cursorIndexOfEnteredBy)) {
              _item.setEnteredBy(null);
            } else {
              _item.setEnteredBy(_cursor.getString(_cursorIndexOfEnteredBy));
            }
            // The nested objects are attached after all scalar fields.
            _item.setCompany(_tmpCompany);
            _item.setChargeTo(_tmpChargeTo);
            _item.setMember(_tmpMember);
            _item.setWorkType(_tmpWorkType);
            _item.setWorkRole(_tmpWorkRole);
            _item.setAgreement(_tmpAgreement);
            _item.setInvoice(_tmpInvoice);
            _item.setTimeSheet(_tmpTimeSheet);
            _result.add(_item);
          }
          // An empty list is still emitted, not an empty completion.
          return _result;
        } finally {
          // The cursor is closed whether mapping succeeds or throws.
          _cursor.close();
        }
      }

      // The statement is released when this callable is garbage-collected, so it stays valid for
      // resubscription.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns, on subscription, the entries for a company whose charge-to id is exactly 0 and whose
  // member identifier matches memberId under LIKE.
  @Override
  public Maybe<List<TimeEntry>> getMyTimeEntriesForCompany(final int companyId,
      final String memberId) {
    // The test chargeTo_id = 0 matches only rows saved with a charge-to whose id is 0. A row saved
    // with no charge-to stores NULL there, which is not equal to 0, so it is left out.
    final String _sql = "SELECT * FROM TimeEntry WHERE company_id = ? AND chargeTo_id = 0 AND member_identifier LIKE ?";
    // A fixed two-argument statement: the company id at 1 and the member pattern at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The company id is bound at call time; later subscriptions reuse this value.
    _statement.bindLong(_argIndex, companyId);
    _argIndex = 2;
    // A null memberId binds NULL, and nothing is LIKE NULL, so the result is then an empty list.
    if (memberId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, memberId);
    }
    // The work is deferred until subscription, and failures reach the subscriber as onError.
    return Maybe.fromCallable(new Callable<List<TimeEntry>>() {
      @Override
      public List<TimeEntry> call() throws Exception {
        // The query runs against the current table contents each time it is subscribed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStability = CursorUtil.getColumnIndexOrThrow(_cursor, "stability");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfBusinessUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessUnitId");
          final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStart");
          final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEnd");
          final int _cursorIndexOfHoursDeduct = CursorUtil.getColumnIndexOrThrow(_cursor, "hoursDeduct");
          final int _cursorIndexOfActualHours = CursorUtil.getColumnIndexOrThrow(_cursor, "actualHours");
          final int _cursorIndexOfBillableOption = CursorUtil.getColumnIndexOrThrow(_cursor, "billableOption");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfInternalNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "internalNotes");
          final int _cursorIndexOfAddToDetailDescriptionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "addToDetailDescriptionFlag");
          final int _cursorIndexOfAddToInternalAnalysisFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "addToInternalAnalysisFlag");
          final int _cursorIndexOfAddToResolutionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "addToResolutionFlag");
          final int _cursorIndexOfEmailResourceFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "emailResourceFlag");
          final int _cursorIndexOfEmailContactFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "emailContactFlag");
          final int _cursorIndexOfEmailCcFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "emailCcFlag");
          final int _cursorIndexOfEmailCc = CursorUtil.getColumnIndexOrThrow(_cursor, "emailCc");
          final int _cursorIndexOfHoursBilled = CursorUtil.getColumnIndexOrThrow(_cursor, "hoursBilled");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfMobileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileGuid");
          final int _cursorIndexOfMemberPhotoHref = CursorUtil.getColumnIndexOrThrow(_cursor, "memberPhotoHref");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfDateEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEntered");
          final int _cursorIndexOfEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "enteredBy");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfCompanyIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "company_identifier");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
          final int _cursorIndexOfCompanyStability = CursorUtil.getColumnIndexOrThrow(_cursor, "company_stability");
          final int _cursorIndexOfCompanySort = CursorUtil.getColumnIndexOrThrow(_cursor, "company_sort");
          final int _cursorIndexOfChargeToName = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_name");
          final int _cursorIndexOfChargeToType = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_type");
          final int _cursorIndexOfChargeToId = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_id");
          final int _cursorIndexOfChargeToSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_syncDate");
          final int _cursorIndexOfChargeToLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_lastUpdated");
          final int _cursorIndexOfChargeToUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_updatedBy");
          final int _cursorIndexOfChargeToDateEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_dateEntered");
          final int _cursorIndexOfChargeToEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_enteredBy");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
          final int _cursorIndexOfMemberIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "member_identifier");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "member_name");
          final int _cursorIndexOfMemberStability = CursorUtil.getColumnIndexOrThrow(_cursor, "member_stability");
          final int _cursorIndexOfMemberSort = CursorUtil.getColumnIndexOrThrow(_cursor, "member_sort");
          final int _cursorIndexOfWorkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_id");
          final int _cursorIndexOfWorkTypeIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_identifier");
          final int _cursorIndexOfWorkTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_name");
          final int _cursorIndexOfWorkTypeStability = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_stability");
          final int _cursorIndexOfWorkTypeSort = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_sort");
          final int _cursorIndexOfWorkRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "workRole_id");
          final int _cursorIndexOfWorkRoleIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "workRole_identifier");
          final int _cursorIndexOfWorkRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "workRole_name");
          final int _cursorIndexOfWorkRoleStability = CursorUtil.getColumnIndexOrThrow(_cursor, "workRole_stability");
          final int _cursorIndexOfWorkRoleSort = CursorUtil.getColumnIndexOrThrow(_cursor, "workRole_sort");
          final int _cursorIndexOfAgreementId = CursorUtil.getColumnIndexOrThrow(_cursor, "agreement_id");
          final int _cursorIndexOfAgreementIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "agreement_identifier");
          final int _cursorIndexOfAgreementName = CursorUtil.getColumnIndexOrThrow(_cursor, "agreement_name");
          final int _cursorIndexOfAgreementStability = CursorUtil.getColumnIndexOrThrow(_cursor, "agreement_stability");
          final int _cursorIndexOfAgreementSort = CursorUtil.getColumnIndexOrThrow(_cursor, "agreement_sort");
          final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
          final int _cursorIndexOfInvoiceIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_identifier");
          final int _cursorIndexOfInvoiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_name");
          final int _cursorIndexOfInvoiceStability = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_stability");
          final int _cursorIndexOfInvoiceSort = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_sort");
          final int _cursorIndexOfTimeSheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSheet_id");
          final int _cursorIndexOfTimeSheetIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSheet_identifier");
          final int _cursorIndexOfTimeSheetName = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSheet_name");
          final int _cursorIndexOfTimeSheetStability = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSheet_stability");
          final int _cursorIndexOfTimeSheetSort = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSheet_sort");
          // Sized from the cursor; zero rows give an empty list.
          final List<TimeEntry> _result = new ArrayList<TimeEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChildObjectReference _tmpCompany;
            // company is required by the filter to have a non-NULL company_id, so this check
            // passes and each returned entry carries a company object.
            if (! (_cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCompanyIdentifier) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfCompanyStability) && _cursor.isNull(_cursorIndexOfCompanySort))) {
              _tmpCompany = new ChildObjectReference();
              _tmpCompany.setId(_cursor.getInt(_cursorIndexOfCompanyId));
              if (_cursor.isNull(_cursorIndexOfCompanyIdentifier)) {
                _tmpCompany.setIdentifier(null);
              } else {
                _tmpCompany.setIdentifier(_cursor.getString(_cursorIndexOfCompanyIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                _tmpCompany.setName(null);
              } else {
                _tmpCompany.setName(_cursor.getString(_cursorIndexOfCompanyName));
              }
              _tmpCompany.setStability(_cursor.getInt(_cursorIndexOfCompanyStability));
              _tmpCompany.setSort(_cursor.getInt(_cursorIndexOfCompanySort));
            }  else  {
              _tmpCompany = null;
            }
            final ChargeToReference _tmpChargeTo;
            // Because the filter requires chargeTo_id to be 0, not NULL, this check passes and
            // every entry returned here has a charge-to object whose id is 0.
            if (! (_cursor.isNull(_cursorIndexOfChargeToName) && _cursor.isNull(_cursorIndexOfChargeToType) && _cursor.isNull(_cursorIndexOfChargeToId) && _cursor.isNull(_cursorIndexOfChargeToSyncDate) && _cursor.isNull(_cursorIndexOfChargeToLastUpdated) && _cursor.isNull(_cursorIndexOfChargeToUpdatedBy) && _cursor.isNull(_cursorIndexOfChargeToDateEntered) && _cursor.isNull(_cursorIndexOfChargeToEnteredBy))) {
              _tmpChargeTo = new ChargeToReference();
              if (_cursor.isNull(_cursorIndexOfChargeToName)) {
                _tmpChargeTo.setName(null);
              } else {
                _tmpChargeTo.setName(_cursor.getString(_cursorIndexOfChargeToName));
              }
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfChargeToType)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfChargeToType);
              }
              _tmpChargeTo.setType(ChargeToTypeConverter.toChargeToType(_tmp));
              // Always 0 for this query, by the WHERE clause.
              _tmpChargeTo.setId(_cursor.getInt(_cursorIndexOfChargeToId));
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfChargeToSyncDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfChargeToSyncDate);
              }
              _tmpChargeTo.setSyncDate(__dateConverter.toDate(_tmp_1));
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfChargeToLastUpdated)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfChargeToLastUpdated);
              }
              _tmpChargeTo.setLastUpdated(__dateConverter.toDate(_tmp_2));
              if (_cursor.isNull(_cursorIndexOfChargeToUpdatedBy)) {
                _tmpChargeTo.setUpdatedBy(null);
              } else {
                _tmpChargeTo.setUpdatedBy(_cursor.getString(_cursorIndexOfChargeToUpdatedBy));
              }
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfChargeToDateEntered)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfChargeToDateEntered);
              }
              _tmpChargeTo.setDateEntered(__dateConverter.toDate(_tmp_3));
              if (_cursor.isNull(_cursorIndexOfChargeToEnteredBy)) {
                _tmpChargeTo.setEnteredBy(null);
              } else {
                _tmpChargeTo.setEnteredBy(_cursor.getString(_cursorIndexOfChargeToEnteredBy));
              }
            }  else  {
              _tmpChargeTo = null;
            }
            final ChildObjectReference _tmpMember;
            // member_identifier is non-NULL in every returned row, because LIKE never matches
            // NULL, so member is always present here.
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
            final ChildObjectReference _tmpWorkType;
            if (! (_cursor.isNull(_cursorIndexOfWorkTypeId) && _cursor.isNull(_cursorIndexOfWorkTypeIdentifier) && _cursor.isNull(_cursorIndexOfWorkTypeName) && _cursor.isNull(_cursorIndexOfWorkTypeStability) && _cursor.isNull(_cursorIndexOfWorkTypeSort))) {
              _tmpWorkType = new ChildObjectReference();
              _tmpWorkType.setId(_cursor.getInt(_cursorIndexOfWorkTypeId));
              if (_cursor.isNull(_cursorIndexOfWorkTypeIdentifier)) {
                _tmpWorkType.setIdentifier(null);
              } else {
                _tmpWorkType.setIdentifier(_cursor.getString(_cursorIndexOfWorkTypeIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfWorkTypeName)) {
                _tmpWorkType.setName(null);
              } else {
                _tmpWorkType.setName(_cursor.getString(_cursorIndexOfWorkTypeName));
              }
              _tmpWorkType.setStability(_cursor.getInt(_cursorIndexOfWorkTypeStability));
              _tmpWorkType.setSort(_cursor.getInt(_cursorIndexOfWorkTypeSort));
            }  else  {
              _tmpWorkType = null;
            }
            final ChildObjectReference _tmpWorkRole;
            if (! (_cursor.isNull(_cursorIndexOfWorkRoleId) && _cursor.isNull(_cursorIndexOfWorkRoleIdentifier) && _cursor.isNull(_cursorIndexOfWorkRoleName) && _cursor.isNull(_cursorIndexOfWorkRoleStability) && _cursor.isNull(_cursorIndexOfWorkRoleSort))) {
              _tmpWorkRole = new ChildObjectReference();
              _tmpWorkRole.setId(_cursor.getInt(_cursorIndexOfWorkRoleId));
              if (_cursor.isNull(_cursorIndexOfWorkRoleIdentifier)) {
                _tmpWorkRole.setIdentifier(null);
              } else {
                _tmpWorkRole.setIdentifier(_cursor.getString(_cursorIndexOfWorkRoleIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfWorkRoleName)) {
                _tmpWorkRole.setName(null);
              } else {
                _tmpWorkRole.setName(_cursor.getString(_cursorIndexOfWorkRoleName));
              }
              _tmpWorkRole.setStability(_cursor.getInt(_cursorIndexOfWorkRoleStability));
              _tmpWorkRole.setSort(_cursor.getInt(_cursorIndexOfWorkRoleSort));
            }  else  {
              _tmpWorkRole = null;
            }
            final ChildObjectReference _tmpAgreement;
            if (! (_cursor.isNull(_cursorIndexOfAgreementId) && _cursor.isNull(_cursorIndexOfAgreementIdentifier) && _cursor.isNull(_cursorIndexOfAgreementName) && _cursor.isNull(_cursorIndexOfAgreementStability) && _cursor.isNull(_cursorIndexOfAgreementSort))) {
              _tmpAgreement = new ChildObjectReference();
              _tmpAgreement.setId(_cursor.getInt(_cursorIndexOfAgreementId));
              if (_cursor.isNull(_cursorIndexOfAgreementIdentifier)) {
                _tmpAgreement.setIdentifier(null);
              } else {
                _tmpAgreement.setIdentifier(_cursor.getString(_cursorIndexOfAgreementIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfAgreementName)) {
                _tmpAgreement.setName(null);
              } else {
                _tmpAgreement.setName(_cursor.getString(_cursorIndexOfAgreementName));
              }
              _tmpAgreement.setStability(_cursor.getInt(_cursorIndexOfAgreementStability));
              _tmpAgreement.setSort(_cursor.getInt(_cursorIndexOfAgreementSort));
            }  else  {
              _tmpAgreement = null;
            }
            final ChildObjectReference _tmpInvoice;
            if (! (_cursor.isNull(_cursorIndexOfInvoiceId) && _cursor.isNull(_cursorIndexOfInvoiceIdentifier) && _cursor.isNull(_cursorIndexOfInvoiceName) && _cursor.isNull(_cursorIndexOfInvoiceStability) && _cursor.isNull(_cursorIndexOfInvoiceSort))) {
              _tmpInvoice = new ChildObjectReference();
              _tmpInvoice.setId(_cursor.getInt(_cursorIndexOfInvoiceId));
              if (_cursor.isNull(_cursorIndexOfInvoiceIdentifier)) {
                _tmpInvoice.setIdentifier(null);
              } else {
                _tmpInvoice.setIdentifier(_cursor.getString(_cursorIndexOfInvoiceIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfInvoiceName)) {
                _tmpInvoice.setName(null);
              } else {
                _tmpInvoice.setName(_cursor.getString(_cursorIndexOfInvoiceName));
              }
              _tmpInvoice.setStability(_cursor.getInt(_cursorIndexOfInvoiceStability));
              _tmpInvoice.setSort(_cursor.getInt(_cursorIndexOfInvoiceSort));
            }  else  {
              _tmpInvoice = null;
            }
            final ChildObjectReference _tmpTimeSheet;
            if (! (_cursor.isNull(_cursorIndexOfTimeSheetId) && _cursor.isNull(_cursorIndexOfTimeSheetIdentifier) && _cursor.isNull(_cursorIndexOfTimeSheetName) && _cursor.isNull(_cursorIndexOfTimeSheetStability) && _cursor.isNull(_cursorIndexOfTimeSheetSort))) {
              _tmpTimeSheet = new ChildObjectReference();
              _tmpTimeSheet.setId(_cursor.getInt(_cursorIndexOfTimeSheetId));
              if (_cursor.isNull(_cursorIndexOfTimeSheetIdentifier)) {
                _tmpTimeSheet.setIdentifier(null);
              } else {
                _tmpTimeSheet.setIdentifier(_cursor.getString(_cursorIndexOfTimeSheetIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfTimeSheetName)) {
                _tmpTimeSheet.setName(null);
              } else {
                _tmpTimeSheet.setName(_cursor.getString(_cursorIndexOfTimeSheetName));
              }
              _tmpTimeSheet.setStability(_cursor.getInt(_cursorIndexOfTimeSheetStability));
              _tmpTimeSheet.setSort(_cursor.getInt(_cursorIndexOfTimeSheetSort));
            }  else  {
              _tmpTimeSheet = null;
            }
            // The scalar mapping is the same as in the other list queries.
            final TimeEntry _item;
            _item = new TimeEntry();
            final Integer _tmpStability;
            if (_cursor.isNull(_cursorIndexOfStability)) {
              _tmpStability = null;
            } else {
              _tmpStability = _cursor.getInt(_cursorIndexOfStability);
            }
            _item.setStability(_tmpStability);
            final Integer _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
            }
            _item.setLocationId(_tmpLocationId);
            final Integer _tmpBusinessUnitId;
            if (_cursor.isNull(_cursorIndexOfBusinessUnitId)) {
              _tmpBusinessUnitId = null;
            } else {
              _tmpBusinessUnitId = _cursor.getInt(_cursorIndexOfBusinessUnitId);
            }
            _item.setBusinessUnitId(_tmpBusinessUnitId);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTimeStart)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTimeStart);
            }
            _item.setTimeStart(__dateConverter.toDate(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTimeEnd)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTimeEnd);
            }
            _item.setTimeEnd(__dateConverter.toDate(_tmp_5));
            final Double _tmpHoursDeduct;
            if (_cursor.isNull(_cursorIndexOfHoursDeduct)) {
              _tmpHoursDeduct = null;
            } else {
              _tmpHoursDeduct = _cursor.getDouble(_cursorIndexOfHoursDeduct);
            }
            _item.setHoursDeduct(_tmpHoursDeduct);
            final Double _tmpActualHours;
            if (_cursor.isNull(_cursorIndexOfActualHours)) {
              _tmpActualHours = null;
            } else {
              _tmpActualHours = _cursor.getDouble(_cursorIndexOfActualHours);
            }
            _item.setActualHours(_tmpActualHours);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfBillableOption)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfBillableOption);
            }
            _item.setBillableOption(__billableOptionConverter.toBillableOption(_tmp_6));
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _item.setNotes(null);
            } else {
              _item.setNotes(_cursor.getString(_cursorIndexOfNotes));
            }
            if (_cursor.isNull(_cursorIndexOfInternalNotes)) {
              _item.setInternalNotes(null);
            } else {
              _item.setInternalNotes(_cursor.getString(_cursorIndexOfInternalNotes));
            }
            final boolean _tmpAddToDetailDescriptionFlag;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfAddToDetailDescriptionFlag);
            _tmpAddToDetailDescriptionFlag = _tmp_7 != 0;
            _item.setAddToDetailDescriptionFlag(_tmpAddToDetailDescriptionFlag);
            final boolean _tmpAddToInternalAnalysisFlag;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfAddToInternalAnalysisFlag);
            _tmpAddToInternalAnalysisFlag = _tmp_8 != 0;
            _item.setAddToInternalAnalysisFlag(_tmpAddToInternalAnalysisFlag);
            final boolean _tmpAddToResolutionFlag;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfAddToResolutionFlag);
            _tmpAddToResolutionFlag = _tmp_9 != 0;
            _item.setAddToResolutionFlag(_tmpAddToResolutionFlag);
            final boolean _tmpEmailResourceFlag;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfEmailResourceFlag);
            _tmpEmailResourceFlag = _tmp_10 != 0;
            _item.setEmailResourceFlag(_tmpEmailResourceFlag);
            final boolean _tmpEmailContactFlag;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfEmailContactFlag);
            _tmpEmailContactFlag = _tmp_11 != 0;
            _item.setEmailContactFlag(_tmpEmailContactFlag);
            final boolean _tmpEmailCcFlag;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfEmailCcFlag);
            _tmpEmailCcFlag = _tmp_12 != 0;
            _item.setEmailCcFlag(_tmpEmailCcFlag);
            if (_cursor.isNull(_cursorIndexOfEmailCc)) {
              _item.setEmailCc(null);
            } else {
              _item.setEmailCc(_cursor.getString(_cursorIndexOfEmailCc));
            }
            final Double _tmpHoursBilled;
            if (_cursor.isNull(_cursorIndexOfHoursBilled)) {
              _tmpHoursBilled = null;
            } else {
              _tmpHoursBilled = _cursor.getDouble(_cursorIndexOfHoursBilled);
            }
            _item.setHoursBilled(_tmpHoursBilled);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(__timeExpenseStatusConverter.toTimeExpenseStatus(_tmp_13));
            if (_cursor.isNull(_cursorIndexOfMobileGuid)) {
              _item.setMobileGuid(null);
            } else {
              _item.setMobileGuid(_cursor.getString(_cursorIndexOfMobileGuid));
            }
            if (_cursor.isNull(_cursorIndexOfMemberPhotoHref)) {
              _item.setMemberPhotoHref(null);
            } else {
              _item.setMemberPhotoHref(_cursor.getString(_cursorIndexOfMemberPhotoHref));
            }
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfSyncDate)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfSyncDate);
            }
            _item.setSyncDate(__dateConverter.toDate(_tmp_14));
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            _item.setLastUpdated(__dateConverter.toDate(_tmp_15));
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _item.setUpdatedBy(null);
            } else {
              _item.setUpdatedBy(_cursor.getString(_cursorIndexOfUpdatedBy));
            }
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfDateEntered)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfDateEntered);
            }
            _item.setDateEntered(__dateConverter.toDate(_tmp_16));
            if (_cursor.isNull(_cursorIndexOfEnteredBy)) {
              _item.setEnteredBy(null);
            } else {
              _item.setEnteredBy(_cursor.getString(_cursorIndexOfEnteredBy));
            }
            // The nested references are attached to the entry here.
            _item.setCompany(_tmpCompany);
            _item.setChargeTo(_tmpChargeTo);
            _item.setMember(_tmpMember);
            _item.setWorkType(_tmpWorkType);
            _item.setWorkRole(_tmpWorkRole);
            _item.setAgreement(_tmpAgreement);
            _item.setInvoice(_tmpInvoice);
            _item.setTimeSheet(_tmpTimeSheet);
            _result.add(_item);
          }
          // The list is returned as is, possibly empty.
          return _result;
        } finally {
          // The cursor is closed in every case.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to Room on finalization, not after each run.
        _statement.release();
      }
    });
  }

  // Looks up a single entry by id. The Maybe emits it when a row exists and completes without a
  // value when none does, because returning null from the callable gives an empty Maybe.
  @Override
  public Maybe<TimeEntry> getTimeEntry(final int id) {
    // id is matched exactly. If more than one row shares an id, only the first row the cursor
    // yields is used.
    final String _sql = "SELECT * FROM TimeEntry WHERE id = ?";
    // A one-argument statement, bound immediately below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Deferred until subscription, like the list queries, but the callable's result here is a
    // single entry or null.
    return Maybe.fromCallable(new Callable<TimeEntry>() {
      @Override
      public TimeEntry call() throws Exception {
        // Runs the lookup; the cursor is closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStability = CursorUtil.getColumnIndexOrThrow(_cursor, "stability");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfBusinessUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessUnitId");
          final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStart");
          final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEnd");
          final int _cursorIndexOfHoursDeduct = CursorUtil.getColumnIndexOrThrow(_cursor, "hoursDeduct");
          final int _cursorIndexOfActualHours = CursorUtil.getColumnIndexOrThrow(_cursor, "actualHours");
          final int _cursorIndexOfBillableOption = CursorUtil.getColumnIndexOrThrow(_cursor, "billableOption");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfInternalNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "internalNotes");
          final int _cursorIndexOfAddToDetailDescriptionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "addToDetailDescriptionFlag");
          final int _cursorIndexOfAddToInternalAnalysisFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "addToInternalAnalysisFlag");
          final int _cursorIndexOfAddToResolutionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "addToResolutionFlag");
          final int _cursorIndexOfEmailResourceFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "emailResourceFlag");
          final int _cursorIndexOfEmailContactFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "emailContactFlag");
          final int _cursorIndexOfEmailCcFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "emailCcFlag");
          final int _cursorIndexOfEmailCc = CursorUtil.getColumnIndexOrThrow(_cursor, "emailCc");
          final int _cursorIndexOfHoursBilled = CursorUtil.getColumnIndexOrThrow(_cursor, "hoursBilled");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfMobileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileGuid");
          final int _cursorIndexOfMemberPhotoHref = CursorUtil.getColumnIndexOrThrow(_cursor, "memberPhotoHref");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfDateEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEntered");
          final int _cursorIndexOfEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "enteredBy");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfCompanyIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "company_identifier");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
          final int _cursorIndexOfCompanyStability = CursorUtil.getColumnIndexOrThrow(_cursor, "company_stability");
          final int _cursorIndexOfCompanySort = CursorUtil.getColumnIndexOrThrow(_cursor, "company_sort");
          final int _cursorIndexOfChargeToName = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_name");
          final int _cursorIndexOfChargeToType = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_type");
          final int _cursorIndexOfChargeToId = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_id");
          final int _cursorIndexOfChargeToSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_syncDate");
          final int _cursorIndexOfChargeToLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_lastUpdated");
          final int _cursorIndexOfChargeToUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_updatedBy");
          final int _cursorIndexOfChargeToDateEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_dateEntered");
          final int _cursorIndexOfChargeToEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_enteredBy");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
          final int _cursorIndexOfMemberIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "member_identifier");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "member_name");
          final int _cursorIndexOfMemberStability = CursorUtil.getColumnIndexOrThrow(_cursor, "member_stability");
          final int _cursorIndexOfMemberSort = CursorUtil.getColumnIndexOrThrow(_cursor, "member_sort");
          final int _cursorIndexOfWorkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_id");
          final int _cursorIndexOfWorkTypeIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_identifier");
          final int _cursorIndexOfWorkTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_name");
          final int _cursorIndexOfWorkTypeStability = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_stability");
          final int _cursorIndexOfWorkTypeSort = CursorUtil.getColumnIndexOrThrow(_cursor, "workType_sort");
          final int _cursorIndexOfWorkRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "workRole_id");
          final int _cursorIndexOfWorkRoleIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "workRole_identifier");
          final int _cursorIndexOfWorkRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "workRole_name");
          final int _cursorIndexOfWorkRoleStability = CursorUtil.getColumnIndexOrThrow(_cursor, "workRole_stability");
          final int _cursorIndexOfWorkRoleSort = CursorUtil.getColumnIndexOrThrow(_cursor, "workRole_sort");
          final int _cursorIndexOfAgreementId = CursorUtil.getColumnIndexOrThrow(_cursor, "agreement_id");
          final int _cursorIndexOfAgreementIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "agreement_identifier");
          final int _cursorIndexOfAgreementName = CursorUtil.getColumnIndexOrThrow(_cursor, "agreement_name");
          final int _cursorIndexOfAgreementStability = CursorUtil.getColumnIndexOrThrow(_cursor, "agreement_stability");
          final int _cursorIndexOfAgreementSort = CursorUtil.getColumnIndexOrThrow(_cursor, "agreement_sort");
          final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
          final int _cursorIndexOfInvoiceIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_identifier");
          final int _cursorIndexOfInvoiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_name");
          final int _cursorIndexOfInvoiceStability = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_stability");
          final int _cursorIndexOfInvoiceSort = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_sort");
          final int _cursorIndexOfTimeSheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSheet_id");
          final int _cursorIndexOfTimeSheetIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSheet_identifier");
          final int _cursorIndexOfTimeSheetName = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSheet_name");
          final int _cursorIndexOfTimeSheetStability = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSheet_stability");
          final int _cursorIndexOfTimeSheetSort = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSheet_sort");
          // Declared final and assigned on both branches below, so every path sets it exactly
          // once.
          final TimeEntry _result;
          // Only the first row is read; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final ChildObjectReference _tmpCompany;
            // company is rebuilt with the same all-NULL rule used by the list queries.
            if (! (_cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCompanyIdentifier) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfCompanyStability) && _cursor.isNull(_cursorIndexOfCompanySort))) {
              _tmpCompany = new ChildObjectReference();
              _tmpCompany.setId(_cursor.getInt(_cursorIndexOfCompanyId));
              if (_cursor.isNull(_cursorIndexOfCompanyIdentifier)) {
                _tmpCompany.setIdentifier(null);
              } else {
                _tmpCompany.setIdentifier(_cursor.getString(_cursorIndexOfCompanyIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                _tmpCompany.setName(null);
              } else {
                _tmpCompany.setName(_cursor.getString(_cursorIndexOfCompanyName));
              }
              _tmpCompany.setStability(_cursor.getInt(_cursorIndexOfCompanyStability));
              _tmpCompany.setSort(_cursor.getInt(_cursorIndexOfCompanySort));
            }  else  {
              _tmpCompany = null;
            }
            final ChargeToReference _tmpChargeTo;
            // Unlike the filtered queries, this lookup may return a row with no charge-to, in
            // which case all eight columns are NULL and the reference stays null.
            if (! (_cursor.isNull(_cursorIndexOfChargeToName) && _cursor.isNull(_cursorIndexOfChargeToType) && _cursor.isNull(_cursorIndexOfChargeToId) && _cursor.isNull(_cursorIndexOfChargeToSyncDate) && _cursor.isNull(_cursorIndexOfChargeToLastUpdated) && _cursor.isNull(_cursorIndexOfChargeToUpdatedBy) && _cursor.isNull(_cursorIndexOfChargeToDateEntered) && _cursor.isNull(_cursorIndexOfChargeToEnteredBy))) {
              _tmpChargeTo = new ChargeToReference();
              if (_cursor.isNull(_cursorIndexOfChargeToName)) {
                _tmpChargeTo.setName(null);
              } else {
                _tmpChargeTo.setName(_cursor.getString(_cursorIndexOfChargeToName));
              }
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfChargeToType)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfChargeToType);
              }
              _tmpChargeTo.setType(ChargeToTypeConverter.toChargeToType(_tmp));
              _tmpChargeTo.setId(_cursor.getInt(_cursorIndexOfChargeToId));
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfChargeToSyncDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfChargeToSyncDate);
              }
              _tmpChargeTo.setSyncDate(__dateConverter.toDate(_tmp_1));
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfChargeToLastUpdated)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfChargeToLastUpdated);
              }
              _tmpChargeTo.setLastUpdated(__dateConverter.toDate(_tmp_2));
              if (_cursor.isNull(_cursorIndexOfChargeToUpdatedBy)) {
                _tmpChargeTo.setUpdatedBy(null);
              } else {
                _tmpChargeTo.setUpdatedBy(_cursor.getString(_cursorIndexOfChargeToUpdatedBy));
              }
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfChargeToDateEntered)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfChargeToDateEntered);
              }
              _tmpChargeTo.setDateEntered(__dateConverter.toDate(_tmp_3));
              if (_cursor.isNull(_cursorIndexOfChargeToEnteredBy)) {
                _tmpChargeTo.setEnteredBy(null);
              } else {
                _tmpChargeTo.setEnteredBy(_cursor.getString(_cursorIndexOfChargeToEnteredBy));
              }
            }  else  {
              _tmpChargeTo = null;
            }
            final ChildObjectReference _tmpMember;
            // member may be absent here, because nothing in this query filters on member columns.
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
            final ChildObjectReference _tmpWorkType;
            if (! (_cursor.isNull(_cursorIndexOfWorkTypeId) && _cursor.isNull(_cursorIndexOfWorkTypeIdentifier) && _cursor.isNull(_cursorIndexOfWorkTypeName) && _cursor.isNull(_cursorIndexOfWorkTypeStability) && _cursor.isNull(_cursorIndexOfWorkTypeSort))) {
              _tmpWorkType = new ChildObjectReference();
              _tmpWorkType.setId(_cursor.getInt(_cursorIndexOfWorkTypeId));
              if (_cursor.isNull(_cursorIndexOfWorkTypeIdentifier)) {
                _tmpWorkType.setIdentifier(null);
              } else {
                _tmpWorkType.setIdentifier(_cursor.getString(_cursorIndexOfWorkTypeIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfWorkTypeName)) {
                _tmpWorkType.setName(null);
              } else {
                _tmpWorkType.setName(_cursor.getString(_cursorIndexOfWorkTypeName));
              }
              _tmpWorkType.setStability(_cursor.getInt(_cursorIndexOfWorkTypeStability));
              _tmpWorkType.setSort(_cursor.getInt(_cursorIndexOfWorkTypeSort));
            }  else  {
              _tmpWorkType = null;
            }
            final ChildObjectReference _tmpWorkRole;
            if (! (_cursor.isNull(_cursorIndexOfWorkRoleId) && _cursor.isNull(_cursorIndexOfWorkRoleIdentifier) && _cursor.isNull(_cursorIndexOfWorkRoleName) && _cursor.isNull(_cursorIndexOfWorkRoleStability) && _cursor.isNull(_cursorIndexOfWorkRoleSort))) {
              _tmpWorkRole = new ChildObjectReference();
              _tmpWorkRole.setId(_cursor.getInt(_cursorIndexOfWorkRoleId));
              if (_cursor.isNull(_cursorIndexOfWorkRoleIdentifier)) {
                _tmpWorkRole.setIdentifier(null);
              } else {
                _tmpWorkRole.setIdentifier(_cursor.getString(_cursorIndexOfWorkRoleIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfWorkRoleName)) {
                _tmpWorkRole.setName(null);
              } else {
                _tmpWorkRole.setName(_cursor.getString(_cursorIndexOfWorkRoleName));
              }
              _tmpWorkRole.setStability(_cursor.getInt(_cursorIndexOfWorkRoleStability));
              _tmpWorkRole.setSort(_cursor.getInt(_cursorIndexOfWorkRoleSort));
            }  else  {
              _tmpWorkRole = null;
            }
            final ChildObjectReference _tmpAgreement;
            if (! (_cursor.isNull(_cursorIndexOfAgreementId) && _cursor.isNull(_cursorIndexOfAgreementIdentifier) && _cursor.isNull(_cursorIndexOfAgreementName) && _cursor.isNull(_cursorIndexOfAgreementStability) && _cursor.isNull(_cursorIndexOfAgreementSort))) {
              _tmpAgreement = new ChildObjectReference();
              _tmpAgreement.setId(_cursor.getInt(_cursorIndexOfAgreementId));
              if (_cursor.isNull(_cursorIndexOfAgreementIdentifier)) {
                _tmpAgreement.setIdentifier(null);
              } else {
                _tmpAgreement.setIdentifier(_cursor.getString(_cursorIndexOfAgreementIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfAgreementName)) {
                _tmpAgreement.setName(null);
              } else {
                _tmpAgreement.setName(_cursor.getString(_cursorIndexOfAgreementName));
              }
              _tmpAgreement.setStability(_cursor.getInt(_cursorIndexOfAgreementStability));
              _tmpAgreement.setSort(_cursor.getInt(_cursorIndexOfAgreementSort));
            }  else  {
              _tmpAgreement = null;
            }
            final ChildObjectReference _tmpInvoice;
            if (! (_cursor.isNull(_cursorIndexOfInvoiceId) && _cursor.isNull(_cursorIndexOfInvoiceIdentifier) && _cursor.isNull(_cursorIndexOfInvoiceName) && _cursor.isNull(_cursorIndexOfInvoiceStability) && _cursor.isNull(_cursorIndexOfInvoiceSort))) {
              _tmpInvoice = new ChildObjectReference();
              _tmpInvoice.setId(_cursor.getInt(_cursorIndexOfInvoiceId));
              if (_cursor.isNull(_cursorIndexOfInvoiceIdentifier)) {
                _tmpInvoice.setIdentifier(null);
              } else {
                _tmpInvoice.setIdentifier(_cursor.getString(_cursorIndexOfInvoiceIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfInvoiceName)) {
                _tmpInvoice.setName(null);
              } else {
                _tmpInvoice.setName(_cursor.getString(_cursorIndexOfInvoiceName));
              }
              _tmpInvoice.setStability(_cursor.getInt(_cursorIndexOfInvoiceStability));
              _tmpInvoice.setSort(_cursor.getInt(_cursorIndexOfInvoiceSort));
            }  else  {
              _tmpInvoice = null;
            }
            final ChildObjectReference _tmpTimeSheet;
            if (! (_cursor.isNull(_cursorIndexOfTimeSheetId) && _cursor.isNull(_cursorIndexOfTimeSheetIdentifier) && _cursor.isNull(_cursorIndexOfTimeSheetName) && _cursor.isNull(_cursorIndexOfTimeSheetStability) && _cursor.isNull(_cursorIndexOfTimeSheetSort))) {
              _tmpTimeSheet = new ChildObjectReference();
              _tmpTimeSheet.setId(_cursor.getInt(_cursorIndexOfTimeSheetId));
              if (_cursor.isNull(_cursorIndexOfTimeSheetIdentifier)) {
                _tmpTimeSheet.setIdentifier(null);
              } else {
                _tmpTimeSheet.setIdentifier(_cursor.getString(_cursorIndexOfTimeSheetIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfTimeSheetName)) {
                _tmpTimeSheet.setName(null);
              } else {
                _tmpTimeSheet.setName(_cursor.getString(_cursorIndexOfTimeSheetName));
              }
              _tmpTimeSheet.setStability(_cursor.getInt(_cursorIndexOfTimeSheetStability));
              _tmpTimeSheet.setSort(_cursor.getInt(_cursorIndexOfTimeSheetSort));
            }  else  {
              _tmpTimeSheet = null;
            }
            // The entry is built directly into _result rather than into a loop item.
            _result = new TimeEntry();
            // Nullable numbers are set straight from the cursor after an isNull check, without the
            // wrapper locals the list queries use; the values that result are the same.
            if (_cursor.isNull(_cursorIndexOfStability)) {
              _result.setStability(null);
            } else {
              _result.setStability(_cursor.getInt(_cursorIndexOfStability));
            }
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _result.setLocationId(null);
            } else {
              _result.setLocationId(_cursor.getInt(_cursorIndexOfLocationId));
            }
            if (_cursor.isNull(_cursorIndexOfBusinessUnitId)) {
              _result.setBusinessUnitId(null);
            } else {
              _result.setBusinessUnitId(_cursor.getInt(_cursorIndexOfBusinessUnitId));
            }
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTimeStart)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTimeStart);
            }
            _result.setTimeStart(__dateConverter.toDate(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTimeEnd)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTimeEnd);
            }
            _result.setTimeEnd(__dateConverter.toDate(_tmp_5));
            if (_cursor.isNull(_cursorIndexOfHoursDeduct)) {
              _result.setHoursDeduct(null);
            } else {
              _result.setHoursDeduct(_cursor.getDouble(_cursorIndexOfHoursDeduct));
            }
            if (_cursor.isNull(_cursorIndexOfActualHours)) {
              _result.setActualHours(null);
            } else {
              _result.setActualHours(_cursor.getDouble(_cursorIndexOfActualHours));
            }
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfBillableOption)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfBillableOption);
            }
            _result.setBillableOption(__billableOptionConverter.toBillableOption(_tmp_6));
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _result.setNotes(null);
            } else {
              _result.setNotes(_cursor.getString(_cursorIndexOfNotes));
            }
            if (_cursor.isNull(_cursorIndexOfInternalNotes)) {
              _result.setInternalNotes(null);
            } else {
              _result.setInternalNotes(_cursor.getString(_cursorIndexOfInternalNotes));
            }
            // The flags use the same non-zero-is-true rule as the list queries.
            final boolean _tmpAddToDetailDescriptionFlag;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfAddToDetailDescriptionFlag);
            _tmpAddToDetailDescriptionFlag = _tmp_7 != 0;
            _result.setAddToDetailDescriptionFlag(_tmpAddToDetailDescriptionFlag);
            final boolean _tmpAddToInternalAnalysisFlag;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfAddToInternalAnalysisFlag);
            _tmpAddToInternalAnalysisFlag = _tmp_8 != 0;
            _result.setAddToInternalAnalysisFlag(_tmpAddToInternalAnalysisFlag);
            final boolean _tmpAddToResolutionFlag;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfAddToResolutionFlag);
            _tmpAddToResolutionFlag = _tmp_9 != 0;
            _result.setAddToResolutionFlag(_tmpAddToResolutionFlag);
            final boolean _tmpEmailResourceFlag;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfEmailResourceFlag);
            _tmpEmailResourceFlag = _tmp_10 != 0;
            _result.setEmailResourceFlag(_tmpEmailResourceFlag);
            final boolean _tmpEmailContactFlag;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfEmailContactFlag);
            _tmpEmailContactFlag = _tmp_11 != 0;
            _result.setEmailContactFlag(_tmpEmailContactFlag);
            final boolean _tmpEmailCcFlag;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfEmailCcFlag);
            _tmpEmailCcFlag = _tmp_12 != 0;
            _result.setEmailCcFlag(_tmpEmailCcFlag);
            if (_cursor.isNull(_cursorIndexOfEmailCc)) {
              _result.setEmailCc(null);
            } else {
              _result.setEmailCc(_cursor.getString(_cursorIndexOfEmailCc));
            }
            if (_cursor.isNull(_cursorIndexOfHoursBilled)) {
              _result.setHoursBilled(null);
            } else {
              _result.setHoursBilled(_cursor.getDouble(_cursorIndexOfHoursBilled));
            }
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(__timeExpenseStatusConverter.toTimeExpenseStatus(_tmp_13));
            if (_cursor.isNull(_cursorIndexOfMobileGuid)) {
              _result.setMobileGuid(null);
            } else {
              _result.setMobileGuid(_cursor.getString(_cursorIndexOfMobileGuid));
            }
            if (_cursor.isNull(_cursorIndexOfMemberPhotoHref)) {
              _result.setMemberPhotoHref(null);
            } else {
              _result.setMemberPhotoHref(_cursor.getString(_cursorIndexOfMemberPhotoHref));
            }
            // id is read as an int and always equals the bound argument.
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfSyncDate)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfSyncDate);
            }
            _result.setSyncDate(__dateConverter.toDate(_tmp_14));
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            _result.setLastUpdated(__dateConverter.toDate(_tmp_15));
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _result.setUpdatedBy(null);
            } else {
              _result.setUpdatedBy(_cursor.getString(_cursorIndexOfUpdatedBy));
            }
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfDateEntered)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfDateEntered);
            }
            _result.setDateEntered(__dateConverter.toDate(_tmp_16));
            if (_cursor.isNull(_cursorIndexOfEnteredBy)) {
              _result.setEnteredBy(null);
            } else {
              _result.setEnteredBy(_cursor.getString(_cursorIndexOfEnteredBy));
            }
            // The nested references are attached once all scalar fields are set.
            _result.setCompany(_tmpCompany);
            _result.setChargeTo(_tmpChargeTo);
            _result.setMember(_tmpMember);
            _result.setWorkType(_tmpWorkType);
            _result.setWorkRole(_tmpWorkRole);
            _result.setAgreement(_tmpAgreement);
            _result.setInvoice(_tmpInvoice);
            _result.setTimeSheet(_tmpTimeSheet);
          } else {
            // No matching row gives null, which makes the Maybe complete empty rather than emit an
            // error.
            _result = null;
          }
          // Returns either the mapped entry or null.
          return _result;
        } finally {
          // The cursor is closed whether a row was found or not.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released once this callable is collected, which keeps it valid for any
        // resubscription before then.
        _statement.release();
      }
    });
  }

  // Returns an immutable empty list: every converter this class uses is either built in its own
  // fields or called statically, so none has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
