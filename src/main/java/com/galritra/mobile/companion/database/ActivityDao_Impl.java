/*
 * Stores Activity objects in one SQLite table through Room and reads them back. Each of the
 * fourteen ChildObjectReference members is spread over five prefixed columns, next to sixteen
 * plain columns. Two adapters are built once in the constructor and used for writes: save and
 * saveAll fill all 86 positions of an INSERT OR REPLACE, and delete binds only the id, each inside
 * its own transaction on the shared database. The two readers bind their ids when called, run the
 * query only when the returned Maybe is subscribed, and find every column by name. Date fields go
 * through one DateConverter in both directions.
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

import com.galritra.mobile.companion.database.converters.DateConverter;
import com.galritra.mobile.companion.models.Activity;
import com.galritra.mobile.companion.models.ChildObjectReference;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Activity DAO that allows for interaction with SQLite via Room.
 */
@SuppressWarnings("unchecked")
public final class ActivityDao_Impl extends ActivityDao {
  /**
   * Database used by every method. The write methods open and close transactions on it, and the
   * readers' callables query it when subscribed. Beyond this, the DAO holds only the two adapters
   * and the converter, and none of them keeps per-call results between calls.
   */
  private final RoomDatabase __db;

  /**
   * Created once and reused by every save and saveAll call. It owns the 86-position INSERT OR
   * REPLACE statement and the bind logic that fills it from an Activity, so both write paths store
   * the same columns in the same order.
   */
  private final EntityInsertionAdapter __insertionAdapterOfActivity;

  /**
   * One converter instance serves all five Date fields (dateStart, dateEnd, syncDate, lastUpdated,
   * dateEntered) when binding and when reading. A date written by save is read back by passing the
   * text that toString produced to toDate, so the two directions must stay in step.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Created once and used only by delete. Its statement matches on the id column alone, so no
   * other Activity field decides which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfActivity;

  /**
   * Builds both adapters against the given database and does nothing else. No query or write runs
   * here, so creating the DAO touches no table data.
   */
  public ActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous insertion adapter whose createQuery and bind together define the stored format.
    // The column order in the SQL and the bind indexes below must change together; if they drift
    // apart, values are written to the wrong columns without any error.
    this.__insertionAdapterOfActivity = new EntityInsertionAdapter<Activity>(__db) {
      @Override
      public String createQuery() {
        // Sixteen plain columns come first, then fourteen groups of five (_id, _identifier, _name,
        // _stability, _sort), for 16 + 14 × 5 = 86 placeholders. Under OR REPLACE, SQLite deletes
        // any existing row that would break a uniqueness constraint and then inserts the new one,
        // so saving the same Activity again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `Activity` (`name`,`phoneNumber`,`email`,`notes`,`dateStart`,`dateStartRaw`,`dateEnd`,`dateEndRaw`,`notifyFlag`,`mobileGuid`,`id`,`syncDate`,`lastUpdated`,`updatedBy`,`dateEntered`,`enteredBy`,`type_id`,`type_identifier`,`type_name`,`type_stability`,`type_sort`,`company_id`,`company_identifier`,`company_name`,`company_stability`,`company_sort`,`contact_id`,`contact_identifier`,`contact_name`,`contact_stability`,`contact_sort`,`status_id`,`status_identifier`,`status_name`,`status_stability`,`status_sort`,`opportunity_id`,`opportunity_identifier`,`opportunity_name`,`opportunity_stability`,`opportunity_sort`,`ticket_id`,`ticket_identifier`,`ticket_name`,`ticket_stability`,`ticket_sort`,`agreement_id`,`agreement_identifier`,`agreement_name`,`agreement_stability`,`agreement_sort`,`campaign_id`,`campaign_identifier`,`campaign_name`,`campaign_stability`,`campaign_sort`,`assignedBy_id`,`assignedBy_identifier`,`assignedBy_name`,`assignedBy_stability`,`assignedBy_sort`,`assignTo_id`,`assignTo_identifier`,`assignTo_name`,`assignTo_stability`,`assignTo_sort`,`scheduleStatus_id`,`scheduleStatus_identifier`,`scheduleStatus_name`,`scheduleStatus_stability`,`scheduleStatus_sort`,`reminder_id`,`reminder_identifier`,`reminder_name`,`reminder_stability`,`reminder_sort`,`where_id`,`where_identifier`,`where_name`,`where_stability`,`where_sort`,`currency_id`,`currency_identifier`,`currency_name`,`currency_stability`,`currency_sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Activity value) {
        // Nullable text is split between bindNull and bindString because Android's bindString does
        // not accept a null value. The same two-way branch is used for every String column below.
        // Positions 1 to 4 are name, phoneNumber, email and notes.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // phoneNumber goes to position 2. An empty string is stored as text, not NULL, because
        // only a null reference takes the bindNull branch.
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhoneNumber());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        // notes at position 4 is the last of the four leading text columns. Reads restore it with
        // the same null-for-NULL rule.
        if (value.getNotes() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNotes());
        }
        final String _tmp;
        // The Date is converted to text first, and the null test is done on the converted string.
        // Whatever the converter returns for this date, including null, decides whether position 5
        // gets text or NULL.
        _tmp = __dateConverter.toString(value.getDateStart());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // The raw start text is written on its own and is not derived from dateStart here. The two
        // fields can disagree if callers set them separately, and both are stored as given.
        if (value.getDateStartRaw() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateStartRaw());
        }
        final String _tmp_1;
        // dateEnd goes through the same convert-then-test path as dateStart and lands at position
        // 7.
        _tmp_1 = __dateConverter.toString(value.getDateEnd());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // Position 8 holds the raw end text as the caller set it, without passing through the
        // converter.
        if (value.getDateEndRaw() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDateEndRaw());
        }
        final int _tmp_2;
        // The boolean is stored as an integer, 1 for true and 0 for false. The readers treat any
        // nonzero value as true, so the 1 written here reads back as true.
        _tmp_2 = value.isNotifyFlag() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        // mobileGuid is plain text at position 10 and may be NULL.
        if (value.getMobileGuid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMobileGuid());
        }
        // id has no null branch and is always written as an integer at position 11. delete and
        // both readers match on this column, so an Activity saved with id 7 is among the rows
        // selected by getActivity(7) or getActivities(new int[]{7}).
        stmt.bindLong(11, value.getId());
        final String _tmp_3;
        // syncDate passes through the converter into position 12. If the converter returns null,
        // the column gets NULL.
        _tmp_3 = __dateConverter.toString(value.getSyncDate());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        final String _tmp_4;
        // lastUpdated is converted the same way and written to position 13.
        _tmp_4 = __dateConverter.toString(value.getLastUpdated());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        // updatedBy is nullable text at position 14.
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUpdatedBy());
        }
        final String _tmp_5;
        // dateEntered is converted into position 15 on the same convert-then-test path as the
        // other dates.
        _tmp_5 = __dateConverter.toString(value.getDateEntered());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        // enteredBy at position 16 is the last plain column. The embedded reference groups begin
        // at position 17.
        if (value.getEnteredBy() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEnteredBy());
        }
        // Reference number k, counting type as 0, uses positions 17 + 5k through 21 + 5k in the
        // order id, identifier, name, stability, sort. type has k = 0, so it uses 17 to 21.
        final ChildObjectReference _tmpType = value.getType();
        // When the reference exists, its id, stability and sort are written as integers with no
        // null branch. A present reference therefore always leaves a non-NULL type_id, which lets
        // the readers tell it apart from an absent one.
        if (_tmpType != null) {
          stmt.bindLong(17, _tmpType.getId());
          if (_tmpType.getIdentifier() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpType.getIdentifier());
          }
          if (_tmpType.getName() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpType.getName());
          }
          stmt.bindLong(20, _tmpType.getStability());
          stmt.bindLong(21, _tmpType.getSort());
        } else {
          // An absent reference writes NULL to all five of its columns. The readers treat exactly
          // this all-NULL pattern as a null reference, so a missing type is still missing after a
          // save and reload.
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // company has k = 1, so it uses 17 + 5 = 22 through 26. A company whose identifier and
        // name are null still writes integers at 22, 25 and 26, and NULL only at 23 and 24.
        final ChildObjectReference _tmpCompany = value.getCompany();
        if (_tmpCompany != null) {
          stmt.bindLong(22, _tmpCompany.getId());
          if (_tmpCompany.getIdentifier() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpCompany.getIdentifier());
          }
          if (_tmpCompany.getName() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpCompany.getName());
          }
          stmt.bindLong(25, _tmpCompany.getStability());
          stmt.bindLong(26, _tmpCompany.getSort());
        } else {
          // A null company fills positions 22 to 26 with NULL. This matches the all-NULL test the
          // readers apply to the company_* columns.
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        // contact has k = 2, so it uses positions 27 to 31.
        final ChildObjectReference _tmpContact = value.getContact();
        if (_tmpContact != null) {
          stmt.bindLong(27, _tmpContact.getId());
          if (_tmpContact.getIdentifier() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpContact.getIdentifier());
          }
          if (_tmpContact.getName() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpContact.getName());
          }
          stmt.bindLong(30, _tmpContact.getStability());
          stmt.bindLong(31, _tmpContact.getSort());
        } else {
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
        // status has k = 3, so it uses positions 32 to 36. It is a different column group from
        // scheduleStatus further down, which uses 67 to 71, so the two never overwrite each other.
        final ChildObjectReference _tmpStatus = value.getStatus();
        if (_tmpStatus != null) {
          stmt.bindLong(32, _tmpStatus.getId());
          if (_tmpStatus.getIdentifier() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpStatus.getIdentifier());
          }
          if (_tmpStatus.getName() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpStatus.getName());
          }
          stmt.bindLong(35, _tmpStatus.getStability());
          stmt.bindLong(36, _tmpStatus.getSort());
        } else {
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
        }
        // opportunity has k = 4, so it uses 17 + 20 = 37 through 41.
        final ChildObjectReference _tmpOpportunity = value.getOpportunity();
        if (_tmpOpportunity != null) {
          stmt.bindLong(37, _tmpOpportunity.getId());
          if (_tmpOpportunity.getIdentifier() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpOpportunity.getIdentifier());
          }
          if (_tmpOpportunity.getName() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpOpportunity.getName());
          }
          stmt.bindLong(40, _tmpOpportunity.getStability());
          stmt.bindLong(41, _tmpOpportunity.getSort());
        } else {
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
        }
        // ticket has k = 5, so it uses positions 42 to 46.
        final ChildObjectReference _tmpTicket = value.getTicket();
        if (_tmpTicket != null) {
          stmt.bindLong(42, _tmpTicket.getId());
          if (_tmpTicket.getIdentifier() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpTicket.getIdentifier());
          }
          if (_tmpTicket.getName() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpTicket.getName());
          }
          stmt.bindLong(45, _tmpTicket.getStability());
          stmt.bindLong(46, _tmpTicket.getSort());
        } else {
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
        }
        // agreement has k = 6, so it uses positions 47 to 51.
        final ChildObjectReference _tmpAgreement = value.getAgreement();
        if (_tmpAgreement != null) {
          stmt.bindLong(47, _tmpAgreement.getId());
          if (_tmpAgreement.getIdentifier() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindString(48, _tmpAgreement.getIdentifier());
          }
          if (_tmpAgreement.getName() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpAgreement.getName());
          }
          stmt.bindLong(50, _tmpAgreement.getStability());
          stmt.bindLong(51, _tmpAgreement.getSort());
        } else {
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
        }
        // campaign has k = 7, so it uses 17 + 35 = 52 through 56.
        final ChildObjectReference _tmpCampaign = value.getCampaign();
        if (_tmpCampaign != null) {
          stmt.bindLong(52, _tmpCampaign.getId());
          if (_tmpCampaign.getIdentifier() == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindString(53, _tmpCampaign.getIdentifier());
          }
          if (_tmpCampaign.getName() == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindString(54, _tmpCampaign.getName());
          }
          stmt.bindLong(55, _tmpCampaign.getStability());
          stmt.bindLong(56, _tmpCampaign.getSort());
        } else {
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
        }
        // assignedBy has k = 8, so it uses positions 57 to 61. assignTo, next, is a separate
        // group, so the two can hold different entries or the same one with no link between them.
        final ChildObjectReference _tmpAssignedBy = value.getAssignedBy();
        if (_tmpAssignedBy != null) {
          stmt.bindLong(57, _tmpAssignedBy.getId());
          if (_tmpAssignedBy.getIdentifier() == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindString(58, _tmpAssignedBy.getIdentifier());
          }
          if (_tmpAssignedBy.getName() == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindString(59, _tmpAssignedBy.getName());
          }
          stmt.bindLong(60, _tmpAssignedBy.getStability());
          stmt.bindLong(61, _tmpAssignedBy.getSort());
        } else {
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
        }
        // assignTo has k = 9, so it uses positions 62 to 66.
        final ChildObjectReference _tmpAssignTo = value.getAssignTo();
        if (_tmpAssignTo != null) {
          stmt.bindLong(62, _tmpAssignTo.getId());
          if (_tmpAssignTo.getIdentifier() == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindString(63, _tmpAssignTo.getIdentifier());
          }
          if (_tmpAssignTo.getName() == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindString(64, _tmpAssignTo.getName());
          }
          stmt.bindLong(65, _tmpAssignTo.getStability());
          stmt.bindLong(66, _tmpAssignTo.getSort());
        } else {
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
        }
        // scheduleStatus has k = 10, so it uses 17 + 50 = 67 through 71.
        final ChildObjectReference _tmpScheduleStatus = value.getScheduleStatus();
        if (_tmpScheduleStatus != null) {
          stmt.bindLong(67, _tmpScheduleStatus.getId());
          if (_tmpScheduleStatus.getIdentifier() == null) {
            stmt.bindNull(68);
          } else {
            stmt.bindString(68, _tmpScheduleStatus.getIdentifier());
          }
          if (_tmpScheduleStatus.getName() == null) {
            stmt.bindNull(69);
          } else {
            stmt.bindString(69, _tmpScheduleStatus.getName());
          }
          stmt.bindLong(70, _tmpScheduleStatus.getStability());
          stmt.bindLong(71, _tmpScheduleStatus.getSort());
        } else {
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
        }
        // reminder has k = 11, so it uses positions 72 to 76.
        final ChildObjectReference _tmpReminder = value.getReminder();
        if (_tmpReminder != null) {
          stmt.bindLong(72, _tmpReminder.getId());
          if (_tmpReminder.getIdentifier() == null) {
            stmt.bindNull(73);
          } else {
            stmt.bindString(73, _tmpReminder.getIdentifier());
          }
          if (_tmpReminder.getName() == null) {
            stmt.bindNull(74);
          } else {
            stmt.bindString(74, _tmpReminder.getName());
          }
          stmt.bindLong(75, _tmpReminder.getStability());
          stmt.bindLong(76, _tmpReminder.getSort());
        } else {
          stmt.bindNull(72);
          stmt.bindNull(73);
          stmt.bindNull(74);
          stmt.bindNull(75);
          stmt.bindNull(76);
        }
        // where has k = 12, so it uses positions 77 to 81. The backticks around every column name
        // in the SQL matter for this group, because where is also an SQL keyword.
        final ChildObjectReference _tmpWhere = value.getWhere();
        if (_tmpWhere != null) {
          stmt.bindLong(77, _tmpWhere.getId());
          if (_tmpWhere.getIdentifier() == null) {
            stmt.bindNull(78);
          } else {
            stmt.bindString(78, _tmpWhere.getIdentifier());
          }
          if (_tmpWhere.getName() == null) {
            stmt.bindNull(79);
          } else {
            stmt.bindString(79, _tmpWhere.getName());
          }
          stmt.bindLong(80, _tmpWhere.getStability());
          stmt.bindLong(81, _tmpWhere.getSort());
        } else {
          stmt.bindNull(77);
          stmt.bindNull(78);
          stmt.bindNull(79);
          stmt.bindNull(80);
          stmt.bindNull(81);
        }
        // currency has k = 13 and is the last group: 17 + 65 = 82 through 86. 86 equals the
        // placeholder count, so adding another reference means a new group at 87 to 91 plus five
        // more column names and placeholders.
        final ChildObjectReference _tmpCurrency = value.getCurrency();
        if (_tmpCurrency != null) {
          stmt.bindLong(82, _tmpCurrency.getId());
          if (_tmpCurrency.getIdentifier() == null) {
            stmt.bindNull(83);
          } else {
            stmt.bindString(83, _tmpCurrency.getIdentifier());
          }
          if (_tmpCurrency.getName() == null) {
            stmt.bindNull(84);
          } else {
            stmt.bindString(84, _tmpCurrency.getName());
          }
          stmt.bindLong(85, _tmpCurrency.getStability());
          stmt.bindLong(86, _tmpCurrency.getSort());
        } else {
          stmt.bindNull(82);
          stmt.bindNull(83);
          stmt.bindNull(84);
          stmt.bindNull(85);
          stmt.bindNull(86);
        }
      }
    };
    // Deletion adapter. Its bind fills a single position, so the Activity passed to delete only
    // needs the right id.
    this.__deletionAdapterOfActivity = new EntityDeletionOrUpdateAdapter<Activity>(__db) {
      @Override
      public String createQuery() {
        // Every row whose id equals the bound value is removed; other columns play no part in the
        // match.
        return "DELETE FROM `Activity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Activity value) {
        // All other fields of the given Activity are ignored, so even an outdated copy deletes the
        // currently stored row with the same id.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void save(final Activity model) {
    __db.assertNotSuspendingTransaction();
    // The order is begin, insert, mark successful, end. If insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back, so a failed save leaves the table unchanged.
    __db.beginTransaction();
    try {
      // Runs the INSERT OR REPLACE through the adapter's bind. Any row it replaces is deleted in
      // the same step, inside this transaction.
      __insertionAdapterOfActivity.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even after an exception, so this method never leaves a transaction open on the shared
      // database.
      __db.endTransaction();
    }
  }

  @Override
  public void saveAll(final List<? extends Activity> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is inserted in the list's order with the same statement, bound again per
      // element. Because every position is bound each time, no value from the previous element
      // reaches the next.
      __insertionAdapterOfActivity.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Activity model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were deleted, but the count is discarded here. Deleting an id
      // that is not stored finishes quietly, with no error and no signal to the caller.
      __deletionAdapterOfActivity.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<Activity> getActivity(final int id) {
    final String _sql = "SELECT * FROM Activity WHERE id = ?";
    // Takes a query object sized for one argument from Room's pool. It goes back to the pool only
    // in finalize below, not when the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // fromCallable runs call once per subscription. Two subscriptions run the query twice with the
    // same bound statement and may see different data. An exception thrown inside becomes the
    // Maybe's error, and a null return makes it complete with no value.
    return Maybe.fromCallable(new Callable<Activity>() {
      @Override
      public Activity call() throws Exception {
        // The query runs on whatever thread subscribes, so callers choose the scheduler. Room's
        // query path refuses the main thread unless the database allows main-thread queries. false
        // asks for no copy of the cursor, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once, before any row is read, so the column order of SELECT
          // * does not matter. If a column is missing from the table, getColumnIndexOrThrow throws
          // and the Maybe errors instead of filling fields from the wrong column.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
          final int _cursorIndexOfDateStartRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStartRaw");
          final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
          final int _cursorIndexOfDateEndRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEndRaw");
          final int _cursorIndexOfNotifyFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyFlag");
          final int _cursorIndexOfMobileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileGuid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfDateEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEntered");
          final int _cursorIndexOfEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "enteredBy");
          // The five indexes of each reference group are looked up the same way. Further down, the
          // five are tested together to decide whether that reference exists.
          final int _cursorIndexOfType_id = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfTypeIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "type_identifier");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
          final int _cursorIndexOfTypeStability = CursorUtil.getColumnIndexOrThrow(_cursor, "type_stability");
          final int _cursorIndexOfTypeSort = CursorUtil.getColumnIndexOrThrow(_cursor, "type_sort");
          final int _cursorIndexOfCompany_id = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfCompanyIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "company_identifier");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
          final int _cursorIndexOfCompanyStability = CursorUtil.getColumnIndexOrThrow(_cursor, "company_stability");
          final int _cursorIndexOfCompanySort = CursorUtil.getColumnIndexOrThrow(_cursor, "company_sort");
          final int _cursorIndexOfContact_id = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
          final int _cursorIndexOfContactIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_identifier");
          final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
          final int _cursorIndexOfContactStability = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_stability");
          final int _cursorIndexOfContactSort = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_sort");
          final int _cursorIndexOfStatus_id = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
          final int _cursorIndexOfStatusIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "status_identifier");
          final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "status_name");
          final int _cursorIndexOfStatusStability = CursorUtil.getColumnIndexOrThrow(_cursor, "status_stability");
          final int _cursorIndexOfStatusSort = CursorUtil.getColumnIndexOrThrow(_cursor, "status_sort");
          final int _cursorIndexOfOpportunity_id = CursorUtil.getColumnIndexOrThrow(_cursor, "opportunity_id");
          final int _cursorIndexOfOpportunityIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "opportunity_identifier");
          final int _cursorIndexOfOpportunityName = CursorUtil.getColumnIndexOrThrow(_cursor, "opportunity_name");
          final int _cursorIndexOfOpportunityStability = CursorUtil.getColumnIndexOrThrow(_cursor, "opportunity_stability");
          final int _cursorIndexOfOpportunitySort = CursorUtil.getColumnIndexOrThrow(_cursor, "opportunity_sort");
          final int _cursorIndexOfTicket_id = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
          final int _cursorIndexOfTicketIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_identifier");
          final int _cursorIndexOfTicketName = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_name");
          final int _cursorIndexOfTicketStability = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_stability");
          final int _cursorIndexOfTicketSort = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_sort");
          final int _cursorIndexOfAgreement_id = CursorUtil.getColumnIndexOrThrow(_cursor, "agreement_id");
          final int _cursorIndexOfAgreementIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "agreement_identifier");
          final int _cursorIndexOfAgreementName = CursorUtil.getColumnIndexOrThrow(_cursor, "agreement_name");
          final int _cursorIndexOfAgreementStability = CursorUtil.getColumnIndexOrThrow(_cursor, "agreement_stability");
          final int _cursorIndexOfAgreementSort = CursorUtil.getColumnIndexOrThrow(_cursor, "agreement_sort");
          final int _cursorIndexOfCampaign_id = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_id");
          final int _cursorIndexOfCampaignIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_identifier");
          final int _cursorIndexOfCampaignName = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_name");
          final int _cursorIndexOfCampaignStability = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_stability");
          final int _cursorIndexOfCampaignSort = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_sort");
          final int _cursorIndexOfAssignedBy_id = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedBy_id");
          final int _cursorIndexOfAssignedByIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedBy_identifier");
          final int _cursorIndexOfAssignedByName = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedBy_name");
          final int _cursorIndexOfAssignedByStability = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedBy_stability");
          final int _cursorIndexOfAssignedBySort = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedBy_sort");
          final int _cursorIndexOfAssignTo_id = CursorUtil.getColumnIndexOrThrow(_cursor, "assignTo_id");
          final int _cursorIndexOfAssignToIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "assignTo_identifier");
          final int _cursorIndexOfAssignToName = CursorUtil.getColumnIndexOrThrow(_cursor, "assignTo_name");
          final int _cursorIndexOfAssignToStability = CursorUtil.getColumnIndexOrThrow(_cursor, "assignTo_stability");
          final int _cursorIndexOfAssignToSort = CursorUtil.getColumnIndexOrThrow(_cursor, "assignTo_sort");
          final int _cursorIndexOfScheduleStatus_id = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleStatus_id");
          final int _cursorIndexOfScheduleStatusIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleStatus_identifier");
          final int _cursorIndexOfScheduleStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleStatus_name");
          final int _cursorIndexOfScheduleStatusStability = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleStatus_stability");
          final int _cursorIndexOfScheduleStatusSort = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleStatus_sort");
          final int _cursorIndexOfReminder_id = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_id");
          final int _cursorIndexOfReminderIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_identifier");
          final int _cursorIndexOfReminderName = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_name");
          final int _cursorIndexOfReminderStability = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_stability");
          final int _cursorIndexOfReminderSort = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_sort");
          final int _cursorIndexOfWhere_id = CursorUtil.getColumnIndexOrThrow(_cursor, "where_id");
          final int _cursorIndexOfWhereIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "where_identifier");
          final int _cursorIndexOfWhereName = CursorUtil.getColumnIndexOrThrow(_cursor, "where_name");
          final int _cursorIndexOfWhereStability = CursorUtil.getColumnIndexOrThrow(_cursor, "where_stability");
          final int _cursorIndexOfWhereSort = CursorUtil.getColumnIndexOrThrow(_cursor, "where_sort");
          // currency's indexes complete the set of 86, one for each column that bind writes.
          final int _cursorIndexOfCurrency_id = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
          final int _cursorIndexOfCurrencyIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_identifier");
          final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_name");
          final int _cursorIndexOfCurrencyStability = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_stability");
          final int _cursorIndexOfCurrencySort = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_sort");
          // Assigned exactly once in one of the two branches below and returned after the cursor
          // has been read.
          final Activity _result;
          // Only the first row is read. With no row, moveToFirst returns false, _result becomes
          // null, and the Maybe completes with no value. Any further rows with the same id are
          // ignored.
          if(_cursor.moveToFirst()) {
            final ChildObjectReference _tmpType;
            // The reference is rebuilt unless all five of its columns are NULL. A row saved with a
            // null type has all five NULL and gives null here. A row with type_id 3 and the other
            // four NULL still gives a reference whose id is 3.
            if (! (_cursor.isNull(_cursorIndexOfType_id) && _cursor.isNull(_cursorIndexOfTypeIdentifier) && _cursor.isNull(_cursorIndexOfTypeName) && _cursor.isNull(_cursorIndexOfTypeStability) && _cursor.isNull(_cursorIndexOfTypeSort))) {
              _tmpType = new ChildObjectReference();
              final int _tmpId;
              // id, stability and sort are read with getInt and no null test. On Android's SQLite
              // cursor a NULL reads as 0, so in the example above the reference gets stability 0
              // and sort 0.
              _tmpId = _cursor.getInt(_cursorIndexOfType_id);
              _tmpType.setId(_tmpId);
              final String _tmpIdentifier;
              // identifier and name keep NULL as null instead of reading it as text. This matches
              // the two nullable positions that bind writes for each group.
              if (_cursor.isNull(_cursorIndexOfTypeIdentifier)) {
                _tmpIdentifier = null;
              } else {
                _tmpIdentifier = _cursor.getString(_cursorIndexOfTypeIdentifier);
              }
              _tmpType.setIdentifier(_tmpIdentifier);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfTypeName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfTypeName);
              }
              _tmpType.setName(_tmpName);
              final int _tmpStability;
              _tmpStability = _cursor.getInt(_cursorIndexOfTypeStability);
              _tmpType.setStability(_tmpStability);
              final int _tmpSort;
              _tmpSort = _cursor.getInt(_cursorIndexOfTypeSort);
              _tmpType.setSort(_tmpSort);
            }  else  {
              // Null only when every column of the group is NULL, which is exactly what bind
              // writes for an absent type.
              _tmpType = null;
            }
            final ChildObjectReference _tmpCompany;
            // company applies the all-NULL rule to its own five columns, separately from type.
            // Whether one reference is present says nothing about any other.
            if (! (_cursor.isNull(_cursorIndexOfCompany_id) && _cursor.isNull(_cursorIndexOfCompanyIdentifier) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfCompanyStability) && _cursor.isNull(_cursorIndexOfCompanySort))) {
              _tmpCompany = new ChildObjectReference();
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfCompany_id);
              _tmpCompany.setId(_tmpId_1);
              final String _tmpIdentifier_1;
              if (_cursor.isNull(_cursorIndexOfCompanyIdentifier)) {
                _tmpIdentifier_1 = null;
              } else {
                _tmpIdentifier_1 = _cursor.getString(_cursorIndexOfCompanyIdentifier);
              }
              _tmpCompany.setIdentifier(_tmpIdentifier_1);
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfCompanyName);
              }
              _tmpCompany.setName(_tmpName_1);
              final int _tmpStability_1;
              _tmpStability_1 = _cursor.getInt(_cursorIndexOfCompanyStability);
              _tmpCompany.setStability(_tmpStability_1);
              final int _tmpSort_1;
              _tmpSort_1 = _cursor.getInt(_cursorIndexOfCompanySort);
              _tmpCompany.setSort(_tmpSort_1);
            }  else  {
              _tmpCompany = null;
            }
            final ChildObjectReference _tmpContact;
            // contact is read back by column name from what bind wrote at positions 27 to 31, not
            // by position.
            if (! (_cursor.isNull(_cursorIndexOfContact_id) && _cursor.isNull(_cursorIndexOfContactIdentifier) && _cursor.isNull(_cursorIndexOfContactName) && _cursor.isNull(_cursorIndexOfContactStability) && _cursor.isNull(_cursorIndexOfContactSort))) {
              _tmpContact = new ChildObjectReference();
              final int _tmpId_2;
              _tmpId_2 = _cursor.getInt(_cursorIndexOfContact_id);
              _tmpContact.setId(_tmpId_2);
              final String _tmpIdentifier_2;
              if (_cursor.isNull(_cursorIndexOfContactIdentifier)) {
                _tmpIdentifier_2 = null;
              } else {
                _tmpIdentifier_2 = _cursor.getString(_cursorIndexOfContactIdentifier);
              }
              _tmpContact.setIdentifier(_tmpIdentifier_2);
              final String _tmpName_2;
              if (_cursor.isNull(_cursorIndexOfContactName)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _cursor.getString(_cursorIndexOfContactName);
              }
              _tmpContact.setName(_tmpName_2);
              final int _tmpStability_2;
              _tmpStability_2 = _cursor.getInt(_cursorIndexOfContactStability);
              _tmpContact.setStability(_tmpStability_2);
              final int _tmpSort_2;
              _tmpSort_2 = _cursor.getInt(_cursorIndexOfContactSort);
              _tmpContact.setSort(_tmpSort_2);
            }  else  {
              _tmpContact = null;
            }
            final ChildObjectReference _tmpStatus;
            // status is rebuilt only from the status_* columns. Its values never mix with
            // scheduleStatus, even though both are ChildObjectReference objects.
            if (! (_cursor.isNull(_cursorIndexOfStatus_id) && _cursor.isNull(_cursorIndexOfStatusIdentifier) && _cursor.isNull(_cursorIndexOfStatusName) && _cursor.isNull(_cursorIndexOfStatusStability) && _cursor.isNull(_cursorIndexOfStatusSort))) {
              _tmpStatus = new ChildObjectReference();
              final int _tmpId_3;
              _tmpId_3 = _cursor.getInt(_cursorIndexOfStatus_id);
              _tmpStatus.setId(_tmpId_3);
              final String _tmpIdentifier_3;
              if (_cursor.isNull(_cursorIndexOfStatusIdentifier)) {
                _tmpIdentifier_3 = null;
              } else {
                _tmpIdentifier_3 = _cursor.getString(_cursorIndexOfStatusIdentifier);
              }
              _tmpStatus.setIdentifier(_tmpIdentifier_3);
              final String _tmpName_3;
              if (_cursor.isNull(_cursorIndexOfStatusName)) {
                _tmpName_3 = null;
              } else {
                _tmpName_3 = _cursor.getString(_cursorIndexOfStatusName);
              }
              _tmpStatus.setName(_tmpName_3);
              final int _tmpStability_3;
              _tmpStability_3 = _cursor.getInt(_cursorIndexOfStatusStability);
              _tmpStatus.setStability(_tmpStability_3);
              final int _tmpSort_3;
              _tmpSort_3 = _cursor.getInt(_cursorIndexOfStatusSort);
              _tmpStatus.setSort(_tmpSort_3);
            }  else  {
              _tmpStatus = null;
            }
            final ChildObjectReference _tmpOpportunity;
            // For opportunity, a non-NULL value in any one of its five columns is enough to
            // produce a reference. Only the all-NULL case gives null.
            if (! (_cursor.isNull(_cursorIndexOfOpportunity_id) && _cursor.isNull(_cursorIndexOfOpportunityIdentifier) && _cursor.isNull(_cursorIndexOfOpportunityName) && _cursor.isNull(_cursorIndexOfOpportunityStability) && _cursor.isNull(_cursorIndexOfOpportunitySort))) {
              _tmpOpportunity = new ChildObjectReference();
              final int _tmpId_4;
              _tmpId_4 = _cursor.getInt(_cursorIndexOfOpportunity_id);
              _tmpOpportunity.setId(_tmpId_4);
              final String _tmpIdentifier_4;
              if (_cursor.isNull(_cursorIndexOfOpportunityIdentifier)) {
                _tmpIdentifier_4 = null;
              } else {
                _tmpIdentifier_4 = _cursor.getString(_cursorIndexOfOpportunityIdentifier);
              }
              _tmpOpportunity.setIdentifier(_tmpIdentifier_4);
              final String _tmpName_4;
              if (_cursor.isNull(_cursorIndexOfOpportunityName)) {
                _tmpName_4 = null;
              } else {
                _tmpName_4 = _cursor.getString(_cursorIndexOfOpportunityName);
              }
              _tmpOpportunity.setName(_tmpName_4);
              final int _tmpStability_4;
              _tmpStability_4 = _cursor.getInt(_cursorIndexOfOpportunityStability);
              _tmpOpportunity.setStability(_tmpStability_4);
              final int _tmpSort_4;
              _tmpSort_4 = _cursor.getInt(_cursorIndexOfOpportunitySort);
              _tmpOpportunity.setSort(_tmpSort_4);
            }  else  {
              _tmpOpportunity = null;
            }
            final ChildObjectReference _tmpTicket;
            // ticket gets its own new object, so changing it on the returned Activity affects
            // nothing else.
            if (! (_cursor.isNull(_cursorIndexOfTicket_id) && _cursor.isNull(_cursorIndexOfTicketIdentifier) && _cursor.isNull(_cursorIndexOfTicketName) && _cursor.isNull(_cursorIndexOfTicketStability) && _cursor.isNull(_cursorIndexOfTicketSort))) {
              _tmpTicket = new ChildObjectReference();
              final int _tmpId_5;
              _tmpId_5 = _cursor.getInt(_cursorIndexOfTicket_id);
              _tmpTicket.setId(_tmpId_5);
              final String _tmpIdentifier_5;
              if (_cursor.isNull(_cursorIndexOfTicketIdentifier)) {
                _tmpIdentifier_5 = null;
              } else {
                _tmpIdentifier_5 = _cursor.getString(_cursorIndexOfTicketIdentifier);
              }
              _tmpTicket.setIdentifier(_tmpIdentifier_5);
              final String _tmpName_5;
              if (_cursor.isNull(_cursorIndexOfTicketName)) {
                _tmpName_5 = null;
              } else {
                _tmpName_5 = _cursor.getString(_cursorIndexOfTicketName);
              }
              _tmpTicket.setName(_tmpName_5);
              final int _tmpStability_5;
              _tmpStability_5 = _cursor.getInt(_cursorIndexOfTicketStability);
              _tmpTicket.setStability(_tmpStability_5);
              final int _tmpSort_5;
              _tmpSort_5 = _cursor.getInt(_cursorIndexOfTicketSort);
              _tmpTicket.setSort(_tmpSort_5);
            }  else  {
              _tmpTicket = null;
            }
            final ChildObjectReference _tmpAgreement;
            if (! (_cursor.isNull(_cursorIndexOfAgreement_id) && _cursor.isNull(_cursorIndexOfAgreementIdentifier) && _cursor.isNull(_cursorIndexOfAgreementName) && _cursor.isNull(_cursorIndexOfAgreementStability) && _cursor.isNull(_cursorIndexOfAgreementSort))) {
              _tmpAgreement = new ChildObjectReference();
              final int _tmpId_6;
              _tmpId_6 = _cursor.getInt(_cursorIndexOfAgreement_id);
              _tmpAgreement.setId(_tmpId_6);
              final String _tmpIdentifier_6;
              if (_cursor.isNull(_cursorIndexOfAgreementIdentifier)) {
                _tmpIdentifier_6 = null;
              } else {
                _tmpIdentifier_6 = _cursor.getString(_cursorIndexOfAgreementIdentifier);
              }
              _tmpAgreement.setIdentifier(_tmpIdentifier_6);
              final String _tmpName_6;
              if (_cursor.isNull(_cursorIndexOfAgreementName)) {
                _tmpName_6 = null;
              } else {
                _tmpName_6 = _cursor.getString(_cursorIndexOfAgreementName);
              }
              _tmpAgreement.setName(_tmpName_6);
              final int _tmpStability_6;
              _tmpStability_6 = _cursor.getInt(_cursorIndexOfAgreementStability);
              _tmpAgreement.setStability(_tmpStability_6);
              final int _tmpSort_6;
              _tmpSort_6 = _cursor.getInt(_cursorIndexOfAgreementSort);
              _tmpAgreement.setSort(_tmpSort_6);
            }  else  {
              _tmpAgreement = null;
            }
            final ChildObjectReference _tmpCampaign;
            if (! (_cursor.isNull(_cursorIndexOfCampaign_id) && _cursor.isNull(_cursorIndexOfCampaignIdentifier) && _cursor.isNull(_cursorIndexOfCampaignName) && _cursor.isNull(_cursorIndexOfCampaignStability) && _cursor.isNull(_cursorIndexOfCampaignSort))) {
              _tmpCampaign = new ChildObjectReference();
              final int _tmpId_7;
              _tmpId_7 = _cursor.getInt(_cursorIndexOfCampaign_id);
              _tmpCampaign.setId(_tmpId_7);
              final String _tmpIdentifier_7;
              if (_cursor.isNull(_cursorIndexOfCampaignIdentifier)) {
                _tmpIdentifier_7 = null;
              } else {
                _tmpIdentifier_7 = _cursor.getString(_cursorIndexOfCampaignIdentifier);
              }
              _tmpCampaign.setIdentifier(_tmpIdentifier_7);
              final String _tmpName_7;
              if (_cursor.isNull(_cursorIndexOfCampaignName)) {
                _tmpName_7 = null;
              } else {
                _tmpName_7 = _cursor.getString(_cursorIndexOfCampaignName);
              }
              _tmpCampaign.setName(_tmpName_7);
              final int _tmpStability_7;
              _tmpStability_7 = _cursor.getInt(_cursorIndexOfCampaignStability);
              _tmpCampaign.setStability(_tmpStability_7);
              final int _tmpSort_7;
              _tmpSort_7 = _cursor.getInt(_cursorIndexOfCampaignSort);
              _tmpCampaign.setSort(_tmpSort_7);
            }  else  {
              _tmpCampaign = null;
            }
            final ChildObjectReference _tmpAssignedBy;
            // assignedBy and assignTo are read from separate groups, so each gets its own object
            // even when both hold the same id.
            if (! (_cursor.isNull(_cursorIndexOfAssignedBy_id) && _cursor.isNull(_cursorIndexOfAssignedByIdentifier) && _cursor.isNull(_cursorIndexOfAssignedByName) && _cursor.isNull(_cursorIndexOfAssignedByStability) && _cursor.isNull(_cursorIndexOfAssignedBySort))) {
              _tmpAssignedBy = new ChildObjectReference();
              final int _tmpId_8;
              _tmpId_8 = _cursor.getInt(_cursorIndexOfAssignedBy_id);
              _tmpAssignedBy.setId(_tmpId_8);
              final String _tmpIdentifier_8;
              if (_cursor.isNull(_cursorIndexOfAssignedByIdentifier)) {
                _tmpIdentifier_8 = null;
              } else {
                _tmpIdentifier_8 = _cursor.getString(_cursorIndexOfAssignedByIdentifier);
              }
              _tmpAssignedBy.setIdentifier(_tmpIdentifier_8);
              final String _tmpName_8;
              if (_cursor.isNull(_cursorIndexOfAssignedByName)) {
                _tmpName_8 = null;
              } else {
                _tmpName_8 = _cursor.getString(_cursorIndexOfAssignedByName);
              }
              _tmpAssignedBy.setName(_tmpName_8);
              final int _tmpStability_8;
              _tmpStability_8 = _cursor.getInt(_cursorIndexOfAssignedByStability);
              _tmpAssignedBy.setStability(_tmpStability_8);
              final int _tmpSort_8;
              _tmpSort_8 = _cursor.getInt(_cursorIndexOfAssignedBySort);
              _tmpAssignedBy.setSort(_tmpSort_8);
            }  else  {
              _tmpAssignedBy = null;
            }
            final ChildObjectReference _tmpAssignTo;
            if (! (_cursor.isNull(_cursorIndexOfAssignTo_id) && _cursor.isNull(_cursorIndexOfAssignToIdentifier) && _cursor.isNull(_cursorIndexOfAssignToName) && _cursor.isNull(_cursorIndexOfAssignToStability) && _cursor.isNull(_cursorIndexOfAssignToSort))) {
              _tmpAssignTo = new ChildObjectReference();
              final int _tmpId_9;
              _tmpId_9 = _cursor.getInt(_cursorIndexOfAssignTo_id);
              _tmpAssignTo.setId(_tmpId_9);
              final String _tmpIdentifier_9;
              if (_cursor.isNull(_cursorIndexOfAssignToIdentifier)) {
                _tmpIdentifier_9 = null;
              } else {
                _tmpIdentifier_9 = _cursor.getString(_cursorIndexOfAssignToIdentifier);
              }
              _tmpAssignTo.setIdentifier(_tmpIdentifier_9);
              final String _tmpName_9;
              if (_cursor.isNull(_cursorIndexOfAssignToName)) {
                _tmpName_9 = null;
              } else {
                _tmpName_9 = _cursor.getString(_cursorIndexOfAssignToName);
              }
              _tmpAssignTo.setName(_tmpName_9);
              final int _tmpStability_9;
              _tmpStability_9 = _cursor.getInt(_cursorIndexOfAssignToStability);
              _tmpAssignTo.setStability(_tmpStability_9);
              final int _tmpSort_9;
              _tmpSort_9 = _cursor.getInt(_cursorIndexOfAssignToSort);
              _tmpAssignTo.setSort(_tmpSort_9);
            }  else  {
              _tmpAssignTo = null;
            }
            final ChildObjectReference _tmpScheduleStatus;
            if (! (_cursor.isNull(_cursorIndexOfScheduleStatus_id) && _cursor.isNull(_cursorIndexOfScheduleStatusIdentifier) && _cursor.isNull(_cursorIndexOfScheduleStatusName) && _cursor.isNull(_cursorIndexOfScheduleStatusStability) && _cursor.isNull(_cursorIndexOfScheduleStatusSort))) {
              _tmpScheduleStatus = new ChildObjectReference();
              final int _tmpId_10;
              _tmpId_10 = _cursor.getInt(_cursorIndexOfScheduleStatus_id);
              _tmpScheduleStatus.setId(_tmpId_10);
              final String _tmpIdentifier_10;
              if (_cursor.isNull(_cursorIndexOfScheduleStatusIdentifier)) {
                _tmpIdentifier_10 = null;
              } else {
                _tmpIdentifier_10 = _cursor.getString(_cursorIndexOfScheduleStatusIdentifier);
              }
              _tmpScheduleStatus.setIdentifier(_tmpIdentifier_10);
              final String _tmpName_10;
              if (_cursor.isNull(_cursorIndexOfScheduleStatusName)) {
                _tmpName_10 = null;
              } else {
                _tmpName_10 = _cursor.getString(_cursorIndexOfScheduleStatusName);
              }
              _tmpScheduleStatus.setName(_tmpName_10);
              final int _tmpStability_10;
              _tmpStability_10 = _cursor.getInt(_cursorIndexOfScheduleStatusStability);
              _tmpScheduleStatus.setStability(_tmpStability_10);
              final int _tmpSort_10;
              _tmpSort_10 = _cursor.getInt(_cursorIndexOfScheduleStatusSort);
              _tmpScheduleStatus.setSort(_tmpSort_10);
            }  else  {
              _tmpScheduleStatus = null;
            }
            final ChildObjectReference _tmpReminder;
            if (! (_cursor.isNull(_cursorIndexOfReminder_id) && _cursor.isNull(_cursorIndexOfReminderIdentifier) && _cursor.isNull(_cursorIndexOfReminderName) && _cursor.isNull(_cursorIndexOfReminderStability) && _cursor.isNull(_cursorIndexOfReminderSort))) {
              _tmpReminder = new ChildObjectReference();
              final int _tmpId_11;
              _tmpId_11 = _cursor.getInt(_cursorIndexOfReminder_id);
              _tmpReminder.setId(_tmpId_11);
              final String _tmpIdentifier_11;
              if (_cursor.isNull(_cursorIndexOfReminderIdentifier)) {
                _tmpIdentifier_11 = null;
              } else {
                _tmpIdentifier_11 = _cursor.getString(_cursorIndexOfReminderIdentifier);
              }
              _tmpReminder.setIdentifier(_tmpIdentifier_11);
              final String _tmpName_11;
              if (_cursor.isNull(_cursorIndexOfReminderName)) {
                _tmpName_11 = null;
              } else {
                _tmpName_11 = _cursor.getString(_cursorIndexOfReminderName);
              }
              _tmpReminder.setName(_tmpName_11);
              final int _tmpStability_11;
              _tmpStability_11 = _cursor.getInt(_cursorIndexOfReminderStability);
              _tmpReminder.setStability(_tmpStability_11);
              final int _tmpSort_11;
              _tmpSort_11 = _cursor.getInt(_cursorIndexOfReminderSort);
              _tmpReminder.setSort(_tmpSort_11);
            }  else  {
              _tmpReminder = null;
            }
            final ChildObjectReference _tmpWhere;
            // The Java name _tmpWhere only mirrors the where_* columns and has nothing to do with
            // the WHERE clause of the query.
            if (! (_cursor.isNull(_cursorIndexOfWhere_id) && _cursor.isNull(_cursorIndexOfWhereIdentifier) && _cursor.isNull(_cursorIndexOfWhereName) && _cursor.isNull(_cursorIndexOfWhereStability) && _cursor.isNull(_cursorIndexOfWhereSort))) {
              _tmpWhere = new ChildObjectReference();
              final int _tmpId_12;
              _tmpId_12 = _cursor.getInt(_cursorIndexOfWhere_id);
              _tmpWhere.setId(_tmpId_12);
              final String _tmpIdentifier_12;
              if (_cursor.isNull(_cursorIndexOfWhereIdentifier)) {
                _tmpIdentifier_12 = null;
              } else {
                _tmpIdentifier_12 = _cursor.getString(_cursorIndexOfWhereIdentifier);
              }
              _tmpWhere.setIdentifier(_tmpIdentifier_12);
              final String _tmpName_12;
              if (_cursor.isNull(_cursorIndexOfWhereName)) {
                _tmpName_12 = null;
              } else {
                _tmpName_12 = _cursor.getString(_cursorIndexOfWhereName);
              }
              _tmpWhere.setName(_tmpName_12);
              final int _tmpStability_12;
              _tmpStability_12 = _cursor.getInt(_cursorIndexOfWhereStability);
              _tmpWhere.setStability(_tmpStability_12);
              final int _tmpSort_12;
              _tmpSort_12 = _cursor.getInt(_cursorIndexOfWhereSort);
              _tmpWhere.setSort(_tmpSort_12);
            }  else  {
              _tmpWhere = null;
            }
            final ChildObjectReference _tmpCurrency;
            // currency is the last group. At this point every reference has been built and the
            // Activity itself does not exist yet.
            if (! (_cursor.isNull(_cursorIndexOfCurrency_id) && _cursor.isNull(_cursorIndexOfCurrencyIdentifier) && _cursor.isNull(_cursorIndexOfCurrencyName) && _cursor.isNull(_cursorIndexOfCurrencyStability) && _cursor.isNull(_cursorIndexOfCurrencySort))) {
              _tmpCurrency = new ChildObjectReference();
              final int _tmpId_13;
              _tmpId_13 = _cursor.getInt(_cursorIndexOfCurrency_id);
              _tmpCurrency.setId(_tmpId_13);
              final String _tmpIdentifier_13;
              if (_cursor.isNull(_cursorIndexOfCurrencyIdentifier)) {
                _tmpIdentifier_13 = null;
              } else {
                _tmpIdentifier_13 = _cursor.getString(_cursorIndexOfCurrencyIdentifier);
              }
              _tmpCurrency.setIdentifier(_tmpIdentifier_13);
              final String _tmpName_13;
              if (_cursor.isNull(_cursorIndexOfCurrencyName)) {
                _tmpName_13 = null;
              } else {
                _tmpName_13 = _cursor.getString(_cursorIndexOfCurrencyName);
              }
              _tmpCurrency.setName(_tmpName_13);
              final int _tmpStability_13;
              _tmpStability_13 = _cursor.getInt(_cursorIndexOfCurrencyStability);
              _tmpCurrency.setStability(_tmpStability_13);
              final int _tmpSort_13;
              _tmpSort_13 = _cursor.getInt(_cursorIndexOfCurrencySort);
              _tmpCurrency.setSort(_tmpSort_13);
            }  else  {
              _tmpCurrency = null;
            }
            // The Activity is created only after all fourteen references are built. The plain
            // fields are filled next, and the references are attached last.
            _result = new Activity();
            final String _tmpName_14;
            // Text columns are copied as strings, with NULL kept as null. The same pattern covers
            // phoneNumber, email, notes, the two raw date texts, mobileGuid, updatedBy and
            // enteredBy.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName_14 = null;
            } else {
              _tmpName_14 = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName_14);
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            _result.setPhoneNumber(_tmpPhoneNumber);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            _result.setNotes(_tmpNotes);
            // The stored date text is read first, keeping NULL as null, and then given to the
            // converter. A null is passed straight to toDate, so what a missing date becomes
            // depends on the converter.
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDateStart)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDateStart);
            }
            final Date _tmpDateStart = __dateConverter.toDate(_tmp_6);
            _result.setDateStart(_tmpDateStart);
            // The raw start text is restored exactly as stored, with no link to the converted
            // dateStart.
            final String _tmpDateStartRaw;
            if (_cursor.isNull(_cursorIndexOfDateStartRaw)) {
              _tmpDateStartRaw = null;
            } else {
              _tmpDateStartRaw = _cursor.getString(_cursorIndexOfDateStartRaw);
            }
            _result.setDateStartRaw(_tmpDateStartRaw);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDateEnd)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDateEnd);
            }
            // dateEnd goes through the same text-then-converter path as dateStart.
            final Date _tmpDateEnd = __dateConverter.toDate(_tmp_7);
            _result.setDateEnd(_tmpDateEnd);
            final String _tmpDateEndRaw;
            if (_cursor.isNull(_cursorIndexOfDateEndRaw)) {
              _tmpDateEndRaw = null;
            } else {
              _tmpDateEndRaw = _cursor.getString(_cursorIndexOfDateEndRaw);
            }
            _result.setDateEndRaw(_tmpDateEndRaw);
            final boolean _tmpNotifyFlag;
            final int _tmp_8;
            // notifyFlag is read as an integer. Any nonzero value counts as true, so 1 and 5 both
            // give true. A NULL reads as 0 and gives false.
            _tmp_8 = _cursor.getInt(_cursorIndexOfNotifyFlag);
            _tmpNotifyFlag = _tmp_8 != 0;
            _result.setNotifyFlag(_tmpNotifyFlag);
            final String _tmpMobileGuid;
            if (_cursor.isNull(_cursorIndexOfMobileGuid)) {
              _tmpMobileGuid = null;
            } else {
              _tmpMobileGuid = _cursor.getString(_cursorIndexOfMobileGuid);
            }
            _result.setMobileGuid(_tmpMobileGuid);
            final int _tmpId_14;
            // id is read with no null test, matching bind, which always writes it.
            _tmpId_14 = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId_14);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSyncDate)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSyncDate);
            }
            // syncDate, and lastUpdated and dateEntered after it, use the same converter path as
            // the start and end dates.
            final Date _tmpSyncDate = __dateConverter.toDate(_tmp_9);
            _result.setSyncDate(_tmpSyncDate);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            final Date _tmpLastUpdated = __dateConverter.toDate(_tmp_10);
            _result.setLastUpdated(_tmpLastUpdated);
            final String _tmpUpdatedBy;
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _tmpUpdatedBy = null;
            } else {
              _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            }
            _result.setUpdatedBy(_tmpUpdatedBy);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfDateEntered)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfDateEntered);
            }
            final Date _tmpDateEntered = __dateConverter.toDate(_tmp_11);
            _result.setDateEntered(_tmpDateEntered);
            final String _tmpEnteredBy;
            if (_cursor.isNull(_cursorIndexOfEnteredBy)) {
              _tmpEnteredBy = null;
            } else {
              _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
            }
            _result.setEnteredBy(_tmpEnteredBy);
            // The references are attached here. Each one is either a new object built from this
            // row or null.
            _result.setType(_tmpType);
            _result.setCompany(_tmpCompany);
            _result.setContact(_tmpContact);
            _result.setStatus(_tmpStatus);
            _result.setOpportunity(_tmpOpportunity);
            _result.setTicket(_tmpTicket);
            _result.setAgreement(_tmpAgreement);
            _result.setCampaign(_tmpCampaign);
            _result.setAssignedBy(_tmpAssignedBy);
            _result.setAssignTo(_tmpAssignTo);
            _result.setScheduleStatus(_tmpScheduleStatus);
            _result.setReminder(_tmpReminder);
            _result.setWhere(_tmpWhere);
            _result.setCurrency(_tmpCurrency);
          } else {
            // No matching row: null here, which fromCallable turns into a Maybe that completes
            // with no value.
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor on every path, including when a column lookup or a conversion
          // throws. The pooled query stays acquired so a later subscription can run it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to Room's pool only when this callable is garbage-collected, after the
        // Maybe and its subscribers no longer hold it. Every subscription reuses the same bound
        // query, so releasing it after one run would leave later runs using a query object that
        // has gone back to the pool.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<Activity>> getActivities(final int[] ids) {
    // Builds "SELECT * FROM Activity WHERE id IN (", then one ? per id, then ")". With ids {4, 9,
    // 12}, the text ends in IN (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Activity WHERE id IN (");
    // A null array throws NullPointerException here, when the method is called rather than on
    // subscription. An empty array gives an empty IN list, which SQLite accepts as matching no
    // row, so the Maybe emits an empty list.
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per id and no others. Very long arrays can go beyond SQLite's limit on
    // the number of host parameters in one statement.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the ids in array order to positions 1, 2, 3 and onward. With {4, 9, 12}, position 1
    // gets 4, position 2 gets 9 and position 3 gets 12.
    for (int _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The list is built anew on each subscription and is never null, so the Maybe always emits a
    // value, even an empty list, and never completes without one.
    return Maybe.fromCallable(new Callable<List<Activity>>() {
      @Override
      public List<Activity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up once per query and reused for every row, so the row loop below
          // does no name lookups.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
          final int _cursorIndexOfDateStartRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStartRaw");
          final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
          final int _cursorIndexOfDateEndRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEndRaw");
          final int _cursorIndexOfNotifyFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyFlag");
          final int _cursorIndexOfMobileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileGuid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfDateEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEntered");
          final int _cursorIndexOfEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "enteredBy");
          final int _cursorIndexOfType_id = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfTypeIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "type_identifier");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
          final int _cursorIndexOfTypeStability = CursorUtil.getColumnIndexOrThrow(_cursor, "type_stability");
          final int _cursorIndexOfTypeSort = CursorUtil.getColumnIndexOrThrow(_cursor, "type_sort");
          final int _cursorIndexOfCompany_id = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfCompanyIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "company_identifier");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
          final int _cursorIndexOfCompanyStability = CursorUtil.getColumnIndexOrThrow(_cursor, "company_stability");
          final int _cursorIndexOfCompanySort = CursorUtil.getColumnIndexOrThrow(_cursor, "company_sort");
          final int _cursorIndexOfContact_id = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
          final int _cursorIndexOfContactIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_identifier");
          final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
          final int _cursorIndexOfContactStability = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_stability");
          final int _cursorIndexOfContactSort = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_sort");
          final int _cursorIndexOfStatus_id = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
          final int _cursorIndexOfStatusIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "status_identifier");
          final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "status_name");
          final int _cursorIndexOfStatusStability = CursorUtil.getColumnIndexOrThrow(_cursor, "status_stability");
          final int _cursorIndexOfStatusSort = CursorUtil.getColumnIndexOrThrow(_cursor, "status_sort");
          final int _cursorIndexOfOpportunity_id = CursorUtil.getColumnIndexOrThrow(_cursor, "opportunity_id");
          final int _cursorIndexOfOpportunityIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "opportunity_identifier");
          final int _cursorIndexOfOpportunityName = CursorUtil.getColumnIndexOrThrow(_cursor, "opportunity_name");
          final int _cursorIndexOfOpportunityStability = CursorUtil.getColumnIndexOrThrow(_cursor, "opportunity_stability");
          final int _cursorIndexOfOpportunitySort = CursorUtil.getColumnIndexOrThrow(_cursor, "opportunity_sort");
          final int _cursorIndexOfTicket_id = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
          final int _cursorIndexOfTicketIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_identifier");
          final int _cursorIndexOfTicketName = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_name");
          final int _cursorIndexOfTicketStability = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_stability");
          final int _cursorIndexOfTicketSort = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_sort");
          final int _cursorIndexOfAgreement_id = CursorUtil.getColumnIndexOrThrow(_cursor, "agreement_id");
          final int _cursorIndexOfAgreementIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "agreement_identifier");
          final int _cursorIndexOfAgreementName = CursorUtil.getColumnIndexOrThrow(_cursor, "agreement_name");
          final int _cursorIndexOfAgreementStability = CursorUtil.getColumnIndexOrThrow(_cursor, "agreement_stability");
          final int _cursorIndexOfAgreementSort = CursorUtil.getColumnIndexOrThrow(_cursor, "agreement_sort");
          final int _cursorIndexOfCampaign_id = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_id");
          final int _cursorIndexOfCampaignIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_identifier");
          final int _cursorIndexOfCampaignName = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_name");
          final int _cursorIndexOfCampaignStability = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_stability");
          final int _cursorIndexOfCampaignSort = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_sort");
          final int _cursorIndexOfAssignedBy_id = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedBy_id");
          final int _cursorIndexOfAssignedByIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedBy_identifier");
          final int _cursorIndexOfAssignedByName = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedBy_name");
          final int _cursorIndexOfAssignedByStability = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedBy_stability");
          final int _cursorIndexOfAssignedBySort = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedBy_sort");
          final int _cursorIndexOfAssignTo_id = CursorUtil.getColumnIndexOrThrow(_cursor, "assignTo_id");
          final int _cursorIndexOfAssignToIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "assignTo_identifier");
          final int _cursorIndexOfAssignToName = CursorUtil.getColumnIndexOrThrow(_cursor, "assignTo_name");
          final int _cursorIndexOfAssignToStability = CursorUtil.getColumnIndexOrThrow(_cursor, "assignTo_stability");
          final int _cursorIndexOfAssignToSort = CursorUtil.getColumnIndexOrThrow(_cursor, "assignTo_sort");
          final int _cursorIndexOfScheduleStatus_id = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleStatus_id");
          final int _cursorIndexOfScheduleStatusIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleStatus_identifier");
          final int _cursorIndexOfScheduleStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleStatus_name");
          final int _cursorIndexOfScheduleStatusStability = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleStatus_stability");
          final int _cursorIndexOfScheduleStatusSort = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleStatus_sort");
          final int _cursorIndexOfReminder_id = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_id");
          final int _cursorIndexOfReminderIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_identifier");
          final int _cursorIndexOfReminderName = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_name");
          final int _cursorIndexOfReminderStability = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_stability");
          final int _cursorIndexOfReminderSort = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_sort");
          final int _cursorIndexOfWhere_id = CursorUtil.getColumnIndexOrThrow(_cursor, "where_id");
          final int _cursorIndexOfWhereIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "where_identifier");
          final int _cursorIndexOfWhereName = CursorUtil.getColumnIndexOrThrow(_cursor, "where_name");
          final int _cursorIndexOfWhereStability = CursorUtil.getColumnIndexOrThrow(_cursor, "where_stability");
          final int _cursorIndexOfWhereSort = CursorUtil.getColumnIndexOrThrow(_cursor, "where_sort");
          final int _cursorIndexOfCurrency_id = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
          final int _cursorIndexOfCurrencyIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_identifier");
          final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_name");
          final int _cursorIndexOfCurrencyStability = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_stability");
          final int _cursorIndexOfCurrencySort = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_sort");
          // Given an initial capacity equal to the row count the cursor reports, so adding rows
          // does not make the list grow.
          final List<Activity> _result = new ArrayList<Activity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once. Rows come
          // back in SQLite's order, not the order of ids. An id listed twice still matches its row
          // once, and an id with no row is simply missing from the result.
          while(_cursor.moveToNext()) {
            final Activity _item;
            // Each row gets new reference objects, and nothing is shared between list items, so
            // changing one Activity's type does not affect another's.
            final ChildObjectReference _tmpType;
            // Same all-NULL rule as in getActivity: only a row whose five type columns are all
            // NULL gives a null type.
            if (! (_cursor.isNull(_cursorIndexOfType_id) && _cursor.isNull(_cursorIndexOfTypeIdentifier) && _cursor.isNull(_cursorIndexOfTypeName) && _cursor.isNull(_cursorIndexOfTypeStability) && _cursor.isNull(_cursorIndexOfTypeSort))) {
              _tmpType = new ChildObjectReference();
              final int _tmpId;
              // NULL integer columns read as 0 here too, so a present reference with gaps gets 0
              // in id, stability or sort.
              _tmpId = _cursor.getInt(_cursorIndexOfType_id);
              _tmpType.setId(_tmpId);
              final String _tmpIdentifier;
              if (_cursor.isNull(_cursorIndexOfTypeIdentifier)) {
                _tmpIdentifier = null;
              } else {
                _tmpIdentifier = _cursor.getString(_cursorIndexOfTypeIdentifier);
              }
              _tmpType.setIdentifier(_tmpIdentifier);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfTypeName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfTypeName);
              }
              _tmpType.setName(_tmpName);
              final int _tmpStability;
              _tmpStability = _cursor.getInt(_cursorIndexOfTypeStability);
              _tmpType.setStability(_tmpStability);
              final int _tmpSort;
              _tmpSort = _cursor.getInt(_cursorIndexOfTypeSort);
              _tmpType.setSort(_tmpSort);
            }  else  {
              _tmpType = null;
            }
            final ChildObjectReference _tmpCompany;
            if (! (_cursor.isNull(_cursorIndexOfCompany_id) && _cursor.isNull(_cursorIndexOfCompanyIdentifier) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfCompanyStability) && _cursor.isNull(_cursorIndexOfCompanySort))) {
              _tmpCompany = new ChildObjectReference();
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfCompany_id);
              _tmpCompany.setId(_tmpId_1);
              final String _tmpIdentifier_1;
              if (_cursor.isNull(_cursorIndexOfCompanyIdentifier)) {
                _tmpIdentifier_1 = null;
              } else {
                _tmpIdentifier_1 = _cursor.getString(_cursorIndexOfCompanyIdentifier);
              }
              _tmpCompany.setIdentifier(_tmpIdentifier_1);
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfCompanyName);
              }
              _tmpCompany.setName(_tmpName_1);
              final int _tmpStability_1;
              _tmpStability_1 = _cursor.getInt(_cursorIndexOfCompanyStability);
              _tmpCompany.setStability(_tmpStability_1);
              final int _tmpSort_1;
              _tmpSort_1 = _cursor.getInt(_cursorIndexOfCompanySort);
              _tmpCompany.setSort(_tmpSort_1);
            }  else  {
              _tmpCompany = null;
            }
            final ChildObjectReference _tmpContact;
            if (! (_cursor.isNull(_cursorIndexOfContact_id) && _cursor.isNull(_cursorIndexOfContactIdentifier) && _cursor.isNull(_cursorIndexOfContactName) && _cursor.isNull(_cursorIndexOfContactStability) && _cursor.isNull(_cursorIndexOfContactSort))) {
              _tmpContact = new ChildObjectReference();
              final int _tmpId_2;
              _tmpId_2 = _cursor.getInt(_cursorIndexOfContact_id);
              _tmpContact.setId(_tmpId_2);
              final String _tmpIdentifier_2;
              if (_cursor.isNull(_cursorIndexOfContactIdentifier)) {
                _tmpIdentifier_2 = null;
              } else {
                _tmpIdentifier_2 = _cursor.getString(_cursorIndexOfContactIdentifier);
              }
              _tmpContact.setIdentifier(_tmpIdentifier_2);
              final String _tmpName_2;
              if (_cursor.isNull(_cursorIndexOfContactName)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _cursor.getString(_cursorIndexOfContactName);
              }
              _tmpContact.setName(_tmpName_2);
              final int _tmpStability_2;
              _tmpStability_2 = _cursor.getInt(_cursorIndexOfContactStability);
              _tmpContact.setStability(_tmpStability_2);
              final int _tmpSort_2;
              _tmpSort_2 = _cursor.getInt(_cursorIndexOfContactSort);
              _tmpContact.setSort(_tmpSort_2);
            }  else  {
              _tmpContact = null;
            }
            final ChildObjectReference _tmpStatus;
            if (! (_cursor.isNull(_cursorIndexOfStatus_id) && _cursor.isNull(_cursorIndexOfStatusIdentifier) && _cursor.isNull(_cursorIndexOfStatusName) && _cursor.isNull(_cursorIndexOfStatusStability) && _cursor.isNull(_cursorIndexOfStatusSort))) {
              _tmpStatus = new ChildObjectReference();
              final int _tmpId_3;
              _tmpId_3 = _cursor.getInt(_cursorIndexOfStatus_id);
              _tmpStatus.setId(_tmpId_3);
              final String _tmpIdentifier_3;
              if (_cursor.isNull(_cursorIndexOfStatusIdentifier)) {
                _tmpIdentifier_3 = null;
              } else {
                _tmpIdentifier_3 = _cursor.getString(_cursorIndexOfStatusIdentifier);
              }
              _tmpStatus.setIdentifier(_tmpIdentifier_3);
              final String _tmpName_3;
              if (_cursor.isNull(_cursorIndexOfStatusName)) {
                _tmpName_3 = null;
              } else {
                _tmpName_3 = _cursor.getString(_cursorIndexOfStatusName);
              }
              _tmpStatus.setName(_tmpName_3);
              final int _tmpStability_3;
              _tmpStability_3 = _cursor.getInt(_cursorIndexOfStatusStability);
              _tmpStatus.setStability(_tmpStability_3);
              final int _tmpSort_3;
              _tmpSort_3 = _cursor.getInt(_cursorIndexOfStatusSort);
              _tmpStatus.setSort(_tmpSort_3);
            }  else  {
              _tmpStatus = null;
            }
            final ChildObjectReference _tmpOpportunity;
            // The opportunity group is tested again for every row, so a missing opportunity on one
            // row and a present one on the next are handled independently.
            if (! (_cursor.isNull(_cursorIndexOfOpportunity_id) && _cursor.isNull(_cursorIndexOfOpportunityIdentifier) && _cursor.isNull(_cursorIndexOfOpportunityName) && _cursor.isNull(_cursorIndexOfOpportunityStability) && _cursor.isNull(_cursorIndexOfOpportunitySort))) {
              _tmpOpportunity = new ChildObjectReference();
              final int _tmpId_4;
              _tmpId_4 = _cursor.getInt(_cursorIndexOfOpportunity_id);
              _tmpOpportunity.setId(_tmpId_4);
              final String _tmpIdentifier_4;
              if (_cursor.isNull(_cursorIndexOfOpportunityIdentifier)) {
                _tmpIdentifier_4 = null;
              } else {
                _tmpIdentifier_4 = _cursor.getString(_cursorIndexOfOpportunityIdentifier);
              }
              _tmpOpportunity.setIdentifier(_tmpIdentifier_4);
              final String _tmpName_4;
              if (_cursor.isNull(_cursorIndexOfOpportunityName)) {
                _tmpName_4 = null;
              } else {
                _tmpName_4 = _cursor.getString(_cursorIndexOfOpportunityName);
              }
              _tmpOpportunity.setName(_tmpName_4);
              final int _tmpStability_4;
              _tmpStability_4 = _cursor.getInt(_cursorIndexOfOpportunityStability);
              _tmpOpportunity.setStability(_tmpStability_4);
              final int _tmpSort_4;
              _tmpSort_4 = _cursor.getInt(_cursorIndexOfOpportunitySort);
              _tmpOpportunity.setSort(_tmpSort_4);
            }  else  {
              _tmpOpportunity = null;
            }
            final ChildObjectReference _tmpTicket;
            if (! (_cursor.isNull(_cursorIndexOfTicket_id) && _cursor.isNull(_cursorIndexOfTicketIdentifier) && _cursor.isNull(_cursorIndexOfTicketName) && _cursor.isNull(_cursorIndexOfTicketStability) && _cursor.isNull(_cursorIndexOfTicketSort))) {
              _tmpTicket = new ChildObjectReference();
              final int _tmpId_5;
              _tmpId_5 = _cursor.getInt(_cursorIndexOfTicket_id);
              _tmpTicket.setId(_tmpId_5);
              final String _tmpIdentifier_5;
              if (_cursor.isNull(_cursorIndexOfTicketIdentifier)) {
                _tmpIdentifier_5 = null;
              } else {
                _tmpIdentifier_5 = _cursor.getString(_cursorIndexOfTicketIdentifier);
              }
              _tmpTicket.setIdentifier(_tmpIdentifier_5);
              final String _tmpName_5;
              if (_cursor.isNull(_cursorIndexOfTicketName)) {
                _tmpName_5 = null;
              } else {
                _tmpName_5 = _cursor.getString(_cursorIndexOfTicketName);
              }
              _tmpTicket.setName(_tmpName_5);
              final int _tmpStability_5;
              _tmpStability_5 = _cursor.getInt(_cursorIndexOfTicketStability);
              _tmpTicket.setStability(_tmpStability_5);
              final int _tmpSort_5;
              _tmpSort_5 = _cursor.getInt(_cursorIndexOfTicketSort);
              _tmpTicket.setSort(_tmpSort_5);
            }  else  {
              _tmpTicket = null;
            }
            final ChildObjectReference _tmpAgreement;
            if (! (_cursor.isNull(_cursorIndexOfAgreement_id) && _cursor.isNull(_cursorIndexOfAgreementIdentifier) && _cursor.isNull(_cursorIndexOfAgreementName) && _cursor.isNull(_cursorIndexOfAgreementStability) && _cursor.isNull(_cursorIndexOfAgreementSort))) {
              _tmpAgreement = new ChildObjectReference();
              final int _tmpId_6;
              _tmpId_6 = _cursor.getInt(_cursorIndexOfAgreement_id);
              _tmpAgreement.setId(_tmpId_6);
              final String _tmpIdentifier_6;
              if (_cursor.isNull(_cursorIndexOfAgreementIdentifier)) {
                _tmpIdentifier_6 = null;
              } else {
                _tmpIdentifier_6 = _cursor.getString(_cursorIndexOfAgreementIdentifier);
              }
              _tmpAgreement.setIdentifier(_tmpIdentifier_6);
              final String _tmpName_6;
              if (_cursor.isNull(_cursorIndexOfAgreementName)) {
                _tmpName_6 = null;
              } else {
                _tmpName_6 = _cursor.getString(_cursorIndexOfAgreementName);
              }
              _tmpAgreement.setName(_tmpName_6);
              final int _tmpStability_6;
              _tmpStability_6 = _cursor.getInt(_cursorIndexOfAgreementStability);
              _tmpAgreement.setStability(_tmpStability_6);
              final int _tmpSort_6;
              _tmpSort_6 = _cursor.getInt(_cursorIndexOfAgreementSort);
              _tmpAgreement.setSort(_tmpSort_6);
            }  else  {
              _tmpAgreement = null;
            }
            final ChildObjectReference _tmpCampaign;
            if (! (_cursor.isNull(_cursorIndexOfCampaign_id) && _cursor.isNull(_cursorIndexOfCampaignIdentifier) && _cursor.isNull(_cursorIndexOfCampaignName) && _cursor.isNull(_cursorIndexOfCampaignStability) && _cursor.isNull(_cursorIndexOfCampaignSort))) {
              _tmpCampaign = new ChildObjectReference();
              final int _tmpId_7;
              _tmpId_7 = _cursor.getInt(_cursorIndexOfCampaign_id);
              _tmpCampaign.setId(_tmpId_7);
              final String _tmpIdentifier_7;
              if (_cursor.isNull(_cursorIndexOfCampaignIdentifier)) {
                _tmpIdentifier_7 = null;
              } else {
                _tmpIdentifier_7 = _cursor.getString(_cursorIndexOfCampaignIdentifier);
              }
              _tmpCampaign.setIdentifier(_tmpIdentifier_7);
              final String _tmpName_7;
              if (_cursor.isNull(_cursorIndexOfCampaignName)) {
                _tmpName_7 = null;
              } else {
                _tmpName_7 = _cursor.getString(_cursorIndexOfCampaignName);
              }
              _tmpCampaign.setName(_tmpName_7);
              final int _tmpStability_7;
              _tmpStability_7 = _cursor.getInt(_cursorIndexOfCampaignStability);
              _tmpCampaign.setStability(_tmpStability_7);
              final int _tmpSort_7;
              _tmpSort_7 = _cursor.getInt(_cursorIndexOfCampaignSort);
              _tmpCampaign.setSort(_tmpSort_7);
            }  else  {
              _tmpCampaign = null;
            }
            final ChildObjectReference _tmpAssignedBy;
            if (! (_cursor.isNull(_cursorIndexOfAssignedBy_id) && _cursor.isNull(_cursorIndexOfAssignedByIdentifier) && _cursor.isNull(_cursorIndexOfAssignedByName) && _cursor.isNull(_cursorIndexOfAssignedByStability) && _cursor.isNull(_cursorIndexOfAssignedBySort))) {
              _tmpAssignedBy = new ChildObjectReference();
              final int _tmpId_8;
              _tmpId_8 = _cursor.getInt(_cursorIndexOfAssignedBy_id);
              _tmpAssignedBy.setId(_tmpId_8);
              final String _tmpIdentifier_8;
              if (_cursor.isNull(_cursorIndexOfAssignedByIdentifier)) {
                _tmpIdentifier_8 = null;
              } else {
                _tmpIdentifier_8 = _cursor.getString(_cursorIndexOfAssignedByIdentifier);
              }
              _tmpAssignedBy.setIdentifier(_tmpIdentifier_8);
              final String _tmpName_8;
              if (_cursor.isNull(_cursorIndexOfAssignedByName)) {
                _tmpName_8 = null;
              } else {
                _tmpName_8 = _cursor.getString(_cursorIndexOfAssignedByName);
              }
              _tmpAssignedBy.setName(_tmpName_8);
              final int _tmpStability_8;
              _tmpStability_8 = _cursor.getInt(_cursorIndexOfAssignedByStability);
              _tmpAssignedBy.setStability(_tmpStability_8);
              final int _tmpSort_8;
              _tmpSort_8 = _cursor.getInt(_cursorIndexOfAssignedBySort);
              _tmpAssignedBy.setSort(_tmpSort_8);
            }  else  {
              _tmpAssignedBy = null;
            }
            final ChildObjectReference _tmpAssignTo;
            if (! (_cursor.isNull(_cursorIndexOfAssignTo_id) && _cursor.isNull(_cursorIndexOfAssignToIdentifier) && _cursor.isNull(_cursorIndexOfAssignToName) && _cursor.isNull(_cursorIndexOfAssignToStability) && _cursor.isNull(_cursorIndexOfAssignToSort))) {
              _tmpAssignTo = new ChildObjectReference();
              final int _tmpId_9;
              _tmpId_9 = _cursor.getInt(_cursorIndexOfAssignTo_id);
              _tmpAssignTo.setId(_tmpId_9);
              final String _tmpIdentifier_9;
              if (_cursor.isNull(_cursorIndexOfAssignToIdentifier)) {
                _tmpIdentifier_9 = null;
              } else {
                _tmpIdentifier_9 = _cursor.getString(_cursorIndexOfAssignToIdentifier);
              }
              _tmpAssignTo.setIdentifier(_tmpIdentifier_9);
              final String _tmpName_9;
              if (_cursor.isNull(_cursorIndexOfAssignToName)) {
                _tmpName_9 = null;
              } else {
                _tmpName_9 = _cursor.getString(_cursorIndexOfAssignToName);
              }
              _tmpAssignTo.setName(_tmpName_9);
              final int _tmpStability_9;
              _tmpStability_9 = _cursor.getInt(_cursorIndexOfAssignToStability);
              _tmpAssignTo.setStability(_tmpStability_9);
              final int _tmpSort_9;
              _tmpSort_9 = _cursor.getInt(_cursorIndexOfAssignToSort);
              _tmpAssignTo.setSort(_tmpSort_9);
            }  else  {
              _tmpAssignTo = null;
            }
            final ChildObjectReference _tmpScheduleStatus;
            if (! (_cursor.isNull(_cursorIndexOfScheduleStatus_id) && _cursor.isNull(_cursorIndexOfScheduleStatusIdentifier) && _cursor.isNull(_cursorIndexOfScheduleStatusName) && _cursor.isNull(_cursorIndexOfScheduleStatusStability) && _cursor.isNull(_cursorIndexOfScheduleStatusSort))) {
              _tmpScheduleStatus = new ChildObjectReference();
              final int _tmpId_10;
              _tmpId_10 = _cursor.getInt(_cursorIndexOfScheduleStatus_id);
              _tmpScheduleStatus.setId(_tmpId_10);
              final String _tmpIdentifier_10;
              if (_cursor.isNull(_cursorIndexOfScheduleStatusIdentifier)) {
                _tmpIdentifier_10 = null;
              } else {
                _tmpIdentifier_10 = _cursor.getString(_cursorIndexOfScheduleStatusIdentifier);
              }
              _tmpScheduleStatus.setIdentifier(_tmpIdentifier_10);
              final String _tmpName_10;
              if (_cursor.isNull(_cursorIndexOfScheduleStatusName)) {
                _tmpName_10 = null;
              } else {
                _tmpName_10 = _cursor.getString(_cursorIndexOfScheduleStatusName);
              }
              _tmpScheduleStatus.setName(_tmpName_10);
              final int _tmpStability_10;
              _tmpStability_10 = _cursor.getInt(_cursorIndexOfScheduleStatusStability);
              _tmpScheduleStatus.setStability(_tmpStability_10);
              final int _tmpSort_10;
              _tmpSort_10 = _cursor.getInt(_cursorIndexOfScheduleStatusSort);
              _tmpScheduleStatus.setSort(_tmpSort_10);
            }  else  {
              _tmpScheduleStatus = null;
            }
            final ChildObjectReference _tmpReminder;
            if (! (_cursor.isNull(_cursorIndexOfReminder_id) && _cursor.isNull(_cursorIndexOfReminderIdentifier) && _cursor.isNull(_cursorIndexOfReminderName) && _cursor.isNull(_cursorIndexOfReminderStability) && _cursor.isNull(_cursorIndexOfReminderSort))) {
              _tmpReminder = new ChildObjectReference();
              final int _tmpId_11;
              _tmpId_11 = _cursor.getInt(_cursorIndexOfReminder_id);
              _tmpReminder.setId(_tmpId_11);
              final String _tmpIdentifier_11;
              if (_cursor.isNull(_cursorIndexOfReminderIdentifier)) {
                _tmpIdentifier_11 = null;
              } else {
                _tmpIdentifier_11 = _cursor.getString(_cursorIndexOfReminderIdentifier);
              }
              _tmpReminder.setIdentifier(_tmpIdentifier_11);
              final String _tmpName_11;
              if (_cursor.isNull(_cursorIndexOfReminderName)) {
                _tmpName_11 = null;
              } else {
                _tmpName_11 = _cursor.getString(_cursorIndexOfReminderName);
              }
              _tmpReminder.setName(_tmpName_11);
              final int _tmpStability_11;
              _tmpStability_11 = _cursor.getInt(_cursorIndexOfReminderStability);
              _tmpReminder.setStability(_tmpStability_11);
              final int _tmpSort_11;
              _tmpSort_11 = _cursor.getInt(_cursorIndexOfReminderSort);
              _tmpReminder.setSort(_tmpSort_11);
            }  else  {
              _tmpReminder = null;
            }
            final ChildObjectReference _tmpWhere;
            if (! (_cursor.isNull(_cursorIndexOfWhere_id) && _cursor.isNull(_cursorIndexOfWhereIdentifier) && _cursor.isNull(_cursorIndexOfWhereName) && _cursor.isNull(_cursorIndexOfWhereStability) && _cursor.isNull(_cursorIndexOfWhereSort))) {
              _tmpWhere = new ChildObjectReference();
              final int _tmpId_12;
              _tmpId_12 = _cursor.getInt(_cursorIndexOfWhere_id);
              _tmpWhere.setId(_tmpId_12);
              final String _tmpIdentifier_12;
              if (_cursor.isNull(_cursorIndexOfWhereIdentifier)) {
                _tmpIdentifier_12 = null;
              } else {
                _tmpIdentifier_12 = _cursor.getString(_cursorIndexOfWhereIdentifier);
              }
              _tmpWhere.setIdentifier(_tmpIdentifier_12);
              final String _tmpName_12;
              if (_cursor.isNull(_cursorIndexOfWhereName)) {
                _tmpName_12 = null;
              } else {
                _tmpName_12 = _cursor.getString(_cursorIndexOfWhereName);
              }
              _tmpWhere.setName(_tmpName_12);
              final int _tmpStability_12;
              _tmpStability_12 = _cursor.getInt(_cursorIndexOfWhereStability);
              _tmpWhere.setStability(_tmpStability_12);
              final int _tmpSort_12;
              _tmpSort_12 = _cursor.getInt(_cursorIndexOfWhereSort);
              _tmpWhere.setSort(_tmpSort_12);
            }  else  {
              _tmpWhere = null;
            }
            final ChildObjectReference _tmpCurrency;
            // currency is the last group built for this row before its Activity is created.
            if (! (_cursor.isNull(_cursorIndexOfCurrency_id) && _cursor.isNull(_cursorIndexOfCurrencyIdentifier) && _cursor.isNull(_cursorIndexOfCurrencyName) && _cursor.isNull(_cursorIndexOfCurrencyStability) && _cursor.isNull(_cursorIndexOfCurrencySort))) {
              _tmpCurrency = new ChildObjectReference();
              final int _tmpId_13;
              _tmpId_13 = _cursor.getInt(_cursorIndexOfCurrency_id);
              _tmpCurrency.setId(_tmpId_13);
              final String _tmpIdentifier_13;
              if (_cursor.isNull(_cursorIndexOfCurrencyIdentifier)) {
                _tmpIdentifier_13 = null;
              } else {
                _tmpIdentifier_13 = _cursor.getString(_cursorIndexOfCurrencyIdentifier);
              }
              _tmpCurrency.setIdentifier(_tmpIdentifier_13);
              final String _tmpName_13;
              if (_cursor.isNull(_cursorIndexOfCurrencyName)) {
                _tmpName_13 = null;
              } else {
                _tmpName_13 = _cursor.getString(_cursorIndexOfCurrencyName);
              }
              _tmpCurrency.setName(_tmpName_13);
              final int _tmpStability_13;
              _tmpStability_13 = _cursor.getInt(_cursorIndexOfCurrencyStability);
              _tmpCurrency.setStability(_tmpStability_13);
              final int _tmpSort_13;
              _tmpSort_13 = _cursor.getInt(_cursorIndexOfCurrencySort);
              _tmpCurrency.setSort(_tmpSort_13);
            }  else  {
              _tmpCurrency = null;
            }
            // A new Activity for each row, filled in the same order as in getActivity: plain
            // fields first, references last.
            _item = new Activity();
            final String _tmpName_14;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName_14 = null;
            } else {
              _tmpName_14 = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName_14);
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            _item.setPhoneNumber(_tmpPhoneNumber);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            _item.setNotes(_tmpNotes);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDateStart)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDateStart);
            }
            // Dates are converted row by row through the shared converter. If toDate throws, the
            // exception leaves call, the cursor is closed, and the Maybe errors. No partial list
            // is emitted.
            final Date _tmpDateStart = __dateConverter.toDate(_tmp_6);
            _item.setDateStart(_tmpDateStart);
            final String _tmpDateStartRaw;
            if (_cursor.isNull(_cursorIndexOfDateStartRaw)) {
              _tmpDateStartRaw = null;
            } else {
              _tmpDateStartRaw = _cursor.getString(_cursorIndexOfDateStartRaw);
            }
            _item.setDateStartRaw(_tmpDateStartRaw);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDateEnd)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDateEnd);
            }
            final Date _tmpDateEnd = __dateConverter.toDate(_tmp_7);
            _item.setDateEnd(_tmpDateEnd);
            final String _tmpDateEndRaw;
            if (_cursor.isNull(_cursorIndexOfDateEndRaw)) {
              _tmpDateEndRaw = null;
            } else {
              _tmpDateEndRaw = _cursor.getString(_cursorIndexOfDateEndRaw);
            }
            _item.setDateEndRaw(_tmpDateEndRaw);
            final boolean _tmpNotifyFlag;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfNotifyFlag);
            // Any nonzero notifyFlag becomes true, and a NULL becomes false, as in the single-row
            // read.
            _tmpNotifyFlag = _tmp_8 != 0;
            _item.setNotifyFlag(_tmpNotifyFlag);
            final String _tmpMobileGuid;
            if (_cursor.isNull(_cursorIndexOfMobileGuid)) {
              _tmpMobileGuid = null;
            } else {
              _tmpMobileGuid = _cursor.getString(_cursorIndexOfMobileGuid);
            }
            _item.setMobileGuid(_tmpMobileGuid);
            final int _tmpId_14;
            _tmpId_14 = _cursor.getInt(_cursorIndexOfId);
            // id comes from the row, which lets callers match each result to one of the ids they
            // asked for, since the list order does not follow the array.
            _item.setId(_tmpId_14);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSyncDate)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSyncDate);
            }
            final Date _tmpSyncDate = __dateConverter.toDate(_tmp_9);
            _item.setSyncDate(_tmpSyncDate);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            final Date _tmpLastUpdated = __dateConverter.toDate(_tmp_10);
            _item.setLastUpdated(_tmpLastUpdated);
            final String _tmpUpdatedBy;
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _tmpUpdatedBy = null;
            } else {
              _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            }
            _item.setUpdatedBy(_tmpUpdatedBy);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfDateEntered)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfDateEntered);
            }
            final Date _tmpDateEntered = __dateConverter.toDate(_tmp_11);
            _item.setDateEntered(_tmpDateEntered);
            final String _tmpEnteredBy;
            if (_cursor.isNull(_cursorIndexOfEnteredBy)) {
              _tmpEnteredBy = null;
            } else {
              _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
            }
            _item.setEnteredBy(_tmpEnteredBy);
            // References are attached last, each either a new object built from this row or null.
            _item.setType(_tmpType);
            _item.setCompany(_tmpCompany);
            _item.setContact(_tmpContact);
            _item.setStatus(_tmpStatus);
            _item.setOpportunity(_tmpOpportunity);
            _item.setTicket(_tmpTicket);
            _item.setAgreement(_tmpAgreement);
            _item.setCampaign(_tmpCampaign);
            _item.setAssignedBy(_tmpAssignedBy);
            _item.setAssignTo(_tmpAssignTo);
            _item.setScheduleStatus(_tmpScheduleStatus);
            _item.setReminder(_tmpReminder);
            _item.setWhere(_tmpWhere);
            _item.setCurrency(_tmpCurrency);
            // Appended in cursor order, one entry per matching row.
            _result.add(_item);
          }
          // Returned even when empty, which gives an emitted empty list rather than an empty
          // Maybe.
          return _result;
        } finally {
          // Closes the cursor on every path. The bound query is kept for later subscriptions.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns this callable's query to the pool only when the callable is garbage-collected,
        // as in getActivity.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list. This DAO takes no converter from outside, because its DateConverter is
   * created directly in a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
