/*
 * Stores expense entries and their taxes in SQLite through Room and maps the rows back into model
 * objects. Three statement adapters built in the constructor carry every write: save, saveAll and
 * saveExpenseTaxes run an INSERT OR REPLACE inside their own transaction, and delete removes an
 * entry by its id. Each embedded reference on an entry (expense report, company, charge-to, type,
 * member, payment method, classification, location, department, agreement, invoice, currency) is
 * flattened into prefixed columns on write. On read it is rebuilt from those columns, becoming
 * all-NULL columns when absent and null again when all its columns are NULL. The read methods bind
 * their arguments at call time but run the SQL only when the returned RxJava Maybe is subscribed.
 * Dates, status, billable option and charge-to type pass through converters in both directions.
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
import com.galritra.mobile.companion.models.ExpenseEntry;
import com.galritra.mobile.companion.models.ExpenseTax;
import com.galritra.mobile.companion.models.ExpenseTaxType;
import com.galritra.mobile.companion.models.helpers.ChargeToReference;
import com.galritra.mobile.companion.models.helpers.CurrencyReference;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the overridden ExpenseEntryDao operations against the single RoomDatabase passed to
 * the constructor; the adapters and every query closure capture that one database, so all reads
 * and writes of a DAO instance share its connection handling and transactions.
 */
public final class ExpenseEntryDao_Impl extends ExpenseEntryDao {
  /**
   * Database that every adapter, transaction and cursor in this class goes through. The write
   * methods open transactions on it directly, and the read closures pass it to DBUtil.query when
   * they run.
   */
  private final RoomDatabase __db;

  /**
   * Writes the full 76-column ExpenseEntry row, with every embedded reference flattened; built
   * once in the constructor and used by both save and saveAll, so single and bulk saves bind
   * exactly the same way.
   */
  private final EntityInsertionAdapter<ExpenseEntry> __insertionAdapterOfExpenseEntry;

  /**
   * Writes ExpenseTax rows, flattening the embedded tax type into type_id and type_name; in the
   * shown code only saveExpenseTaxes uses it.
   */
  private final EntityInsertionAdapter<ExpenseTax> __insertionAdapterOfExpenseTax;

  /**
   * Deletes ExpenseEntry rows matched by id alone; only delete uses it.
   */
  private final EntityDeletionOrUpdateAdapter<ExpenseEntry> __deletionAdapterOfExpenseEntry;

  /**
   * One converter instance per DAO, shared by every bind and every row read. ChargeToTypeConverter
   * has no field because its methods are called statically.
   */
  private final BillableOptionConverter __billableOptionConverter = new BillableOptionConverter();

  /**
   * Used for every Date column (date, syncDate, lastUpdated, dateEntered and the charge-to dates)
   * and for the fromDate argument of both list queries, so the stored values and the compared
   * argument come from the same text conversion.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Turns the entry status into the text stored in the status column and back; the read methods
   * pass a NULL status column into it as null.
   */
  private final TimeExpenseStatusConverter __timeExpenseStatusConverter = new TimeExpenseStatusConverter();

  /**
   * Stores the database and builds the three statement adapters; no SQL runs here, only when a
   * save, delete or query method is later called.
   */
  public ExpenseEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter for ExpenseEntry: createQuery gives the statement text and bind fills its
    // placeholders for one entity at a time, both for save and for each element of saveAll.
    this.__insertionAdapterOfExpenseEntry = new EntityInsertionAdapter<ExpenseEntry>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means that a new row colliding with an existing one on a primary-key
        // or unique constraint replaces it instead of failing, so save also serves as update. The
        // 76 placeholders match the 76 listed columns one-to-one, and bind relies on that order:
        // the column at position n is bound at index n, so adding, removing or moving a column
        // shifts every later bind index.
        return "INSERT OR REPLACE INTO `ExpenseEntry` (`amount`,`billableOption`,`date`,`notes`,`invoiceAmount`,`mobileGuid`,`status`,`billAmount`,`id`,`syncDate`,`lastUpdated`,`updatedBy`,`dateEntered`,`enteredBy`,`expenseReport_id`,`expenseReport_identifier`,`expenseReport_name`,`expenseReport_stability`,`expenseReport_sort`,`company_id`,`company_identifier`,`company_name`,`company_stability`,`company_sort`,`chargeTo_name`,`chargeTo_type`,`chargeTo_id`,`chargeTo_syncDate`,`chargeTo_lastUpdated`,`chargeTo_updatedBy`,`chargeTo_dateEntered`,`chargeTo_enteredBy`,`type_id`,`type_identifier`,`type_name`,`type_stability`,`type_sort`,`member_id`,`member_identifier`,`member_name`,`member_stability`,`member_sort`,`paymentMethod_id`,`paymentMethod_identifier`,`paymentMethod_name`,`paymentMethod_stability`,`paymentMethod_sort`,`classification_id`,`classification_identifier`,`classification_name`,`classification_stability`,`classification_sort`,`location_id`,`location_identifier`,`location_name`,`location_stability`,`location_sort`,`department_id`,`department_identifier`,`department_name`,`department_stability`,`department_sort`,`agreement_id`,`agreement_identifier`,`agreement_name`,`agreement_stability`,`agreement_sort`,`invoice_id`,`invoice_identifier`,`invoice_name`,`invoice_stability`,`invoice_sort`,`currency_id`,`currency_symbol`,`currency_isoCode`,`currency_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExpenseEntry value) {
        // amount is a primitive double, so there is no NULL case: an unset amount is stored as 0.0
        // and reads back as 0.0.
        stmt.bindDouble(1, value.getAmount());
        final String _tmp;
        // Column 2 holds whatever text the billable-option converter returns; if it returns null
        // the column is NULL, and the read methods later hand that null back to toBillableOption.
        _tmp = __billableOptionConverter.toString(value.getBillableOption());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        // The entry date is stored as converter text, not as a number, so the ORDER BY date DESC
        // in the list queries sorts by that text.
        _tmp_1 = __dateConverter.toString(value.getDate());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // Notes are free text; null is stored as NULL and read back as null, never as an empty
        // string.
        if (value.getNotes() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNotes());
        }
        // invoiceAmount, like amount and billAmount, is a primitive double and is always written
        // as a number.
        stmt.bindDouble(5, value.getInvoiceAmount());
        // mobileGuid is stored as given in column 6; this code neither fills in nor checks its
        // value.
        if (value.getMobileGuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobileGuid());
        }
        final String _tmp_2;
        // Status goes through its converter the same way as the billable option: null from the
        // converter becomes NULL in column 7.
        _tmp_2 = __timeExpenseStatusConverter.toString(value.getStatus());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        // billAmount occupies column 8, between status and id, matching its position in the column
        // list.
        stmt.bindDouble(8, value.getBillAmount());
        // The int id widens to a long for binding. The delete adapter binds the same getter, and
        // getExpenseEntry looks rows up by this column, so the id set on the model is what later
        // finds or removes the row.
        stmt.bindLong(9, value.getId());
        final String _tmp_3;
        // syncDate, lastUpdated and dateEntered are all Date fields converted to text, each with
        // its own NULL case.
        _tmp_3 = __dateConverter.toString(value.getSyncDate());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        final String _tmp_4;
        // lastUpdated is the column both list queries filter with >= fromDate, so the value
        // written here decides whether a saved entry shows up in those lists.
        _tmp_4 = __dateConverter.toString(value.getLastUpdated());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        // updatedBy and enteredBy are plain strings and keep NULL for null.
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpdatedBy());
        }
        final String _tmp_5;
        _tmp_5 = __dateConverter.toString(value.getDateEntered());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_5);
        }
        if (value.getEnteredBy() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEnteredBy());
        }
        // The expense report fills columns 15 to 19 (id, identifier, name, stability, sort). When
        // the report exists, id, stability and sort are written as numbers even when zero, so at
        // least one column is non-NULL and the read side rebuilds the object. When it is absent,
        // all five are NULL and the read side yields null, so the presence of the reference
        // survives the round trip.
        final ChildObjectReference _tmpExpenseReport = value.getExpenseReport();
        if (_tmpExpenseReport != null) {
          stmt.bindLong(15, _tmpExpenseReport.getId());
          if (_tmpExpenseReport.getIdentifier() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpExpenseReport.getIdentifier());
          }
          if (_tmpExpenseReport.getName() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpExpenseReport.getName());
          }
          // stability and sort are primitive ints; a report with both left at 0 still stores 0 in
          // columns 18 and 19, not NULL.
          stmt.bindLong(18, _tmpExpenseReport.getStability());
          stmt.bindLong(19, _tmpExpenseReport.getSort());
        } else {
          // All five columns are set to NULL together: every placeholder gets a value, and the
          // reader's test that all five are NULL maps this row's reference back to null.
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // The company fills columns 20 to 24 with the same five-field layout as the report. For
        // example, a company with id 12, a null identifier, name "North", stability 0 and sort 3
        // is written as 12, NULL, "North", 0, 3. getMyExpensesForCompany matches column 20 against
        // its companyId.
        final ChildObjectReference _tmpCompany = value.getCompany();
        if (_tmpCompany != null) {
          stmt.bindLong(20, _tmpCompany.getId());
          if (_tmpCompany.getIdentifier() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpCompany.getIdentifier());
          }
          if (_tmpCompany.getName() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpCompany.getName());
          }
          stmt.bindLong(23, _tmpCompany.getStability());
          stmt.bindLong(24, _tmpCompany.getSort());
        } else {
          // An entry with no company leaves company_id NULL, so it can never satisfy company_id =
          // ? in getMyExpensesForCompany, whatever companyId is passed.
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // The charge-to reference fills columns 25 to 32 in its own order: name, type, id,
        // syncDate, lastUpdated, updatedBy, dateEntered, enteredBy. It has eight fields, not the
        // five of the other references, and carries its own audit dates.
        final ChargeToReference _tmpChargeTo = value.getChargeTo();
        if (_tmpChargeTo != null) {
          if (_tmpChargeTo.getName() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpChargeTo.getName());
          }
          final String _tmp_6;
          // ChargeToTypeConverter is called statically. The text it writes into column 26 is what
          // getMyExpensesForChargeTo compares with IN, so the type strings a caller passes to that
          // query must be in this converter's output form.
          _tmp_6 = ChargeToTypeConverter.toString(_tmpChargeTo.getType());
          if (_tmp_6 == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmp_6);
          }
          // The charge-to id is written as a number whenever a charge-to object exists, including
          // 0. getMyExpensesForCompany selects rows with chargeTo_id = 0, which includes a
          // charge-to object with id 0 but excludes an entry with no charge-to object, whose
          // column is NULL.
          stmt.bindLong(27, _tmpChargeTo.getId());
          final String _tmp_7;
          // The charge-to audit dates use the same DateConverter as the entry's own dates but are
          // stored in separate columns, so the entry's lastUpdated filter does not look at them.
          _tmp_7 = __dateConverter.toString(_tmpChargeTo.getSyncDate());
          if (_tmp_7 == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmp_7);
          }
          final String _tmp_8;
          _tmp_8 = __dateConverter.toString(_tmpChargeTo.getLastUpdated());
          if (_tmp_8 == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmp_8);
          }
          if (_tmpChargeTo.getUpdatedBy() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpChargeTo.getUpdatedBy());
          }
          final String _tmp_9;
          _tmp_9 = __dateConverter.toString(_tmpChargeTo.getDateEntered());
          if (_tmp_9 == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmp_9);
          }
          if (_tmpChargeTo.getEnteredBy() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpChargeTo.getEnteredBy());
          }
        } else {
          // Without a charge-to object all eight columns are NULL, which is exactly what the
          // reader tests before deciding the reference is absent.
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
        // The expense type fills columns 33 to 37, in the same five-field layout as the report and
        // company.
        final ChildObjectReference _tmpType = value.getType();
        if (_tmpType != null) {
          stmt.bindLong(33, _tmpType.getId());
          if (_tmpType.getIdentifier() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpType.getIdentifier());
          }
          if (_tmpType.getName() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpType.getName());
          }
          stmt.bindLong(36, _tmpType.getStability());
          stmt.bindLong(37, _tmpType.getSort());
        } else {
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
        }
        // The member fills columns 38 to 42. member_identifier (39) is the column both list
        // queries match with LIKE against memberId, so an entry saved without a member, or with a
        // null identifier, has NULL there and is never returned by those queries.
        final ChildObjectReference _tmpMember = value.getMember();
        if (_tmpMember != null) {
          stmt.bindLong(38, _tmpMember.getId());
          if (_tmpMember.getIdentifier() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpMember.getIdentifier());
          }
          if (_tmpMember.getName() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpMember.getName());
          }
          stmt.bindLong(41, _tmpMember.getStability());
          stmt.bindLong(42, _tmpMember.getSort());
        } else {
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
        }
        // Payment method fills columns 43 to 47.
        final ChildObjectReference _tmpPaymentMethod = value.getPaymentMethod();
        if (_tmpPaymentMethod != null) {
          stmt.bindLong(43, _tmpPaymentMethod.getId());
          if (_tmpPaymentMethod.getIdentifier() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpPaymentMethod.getIdentifier());
          }
          if (_tmpPaymentMethod.getName() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpPaymentMethod.getName());
          }
          stmt.bindLong(46, _tmpPaymentMethod.getStability());
          stmt.bindLong(47, _tmpPaymentMethod.getSort());
        } else {
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
        }
        // Classification fills columns 48 to 52.
        final ChildObjectReference _tmpClassification = value.getClassification();
        if (_tmpClassification != null) {
          stmt.bindLong(48, _tmpClassification.getId());
          if (_tmpClassification.getIdentifier() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpClassification.getIdentifier());
          }
          if (_tmpClassification.getName() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmpClassification.getName());
          }
          stmt.bindLong(51, _tmpClassification.getStability());
          stmt.bindLong(52, _tmpClassification.getSort());
        } else {
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
        }
        // Location fills columns 53 to 57.
        final ChildObjectReference _tmpLocation = value.getLocation();
        if (_tmpLocation != null) {
          stmt.bindLong(53, _tmpLocation.getId());
          if (_tmpLocation.getIdentifier() == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindString(54, _tmpLocation.getIdentifier());
          }
          if (_tmpLocation.getName() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpLocation.getName());
          }
          stmt.bindLong(56, _tmpLocation.getStability());
          stmt.bindLong(57, _tmpLocation.getSort());
        } else {
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
        }
        // Department fills columns 58 to 62.
        final ChildObjectReference _tmpDepartment = value.getDepartment();
        if (_tmpDepartment != null) {
          stmt.bindLong(58, _tmpDepartment.getId());
          if (_tmpDepartment.getIdentifier() == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindString(59, _tmpDepartment.getIdentifier());
          }
          if (_tmpDepartment.getName() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindString(60, _tmpDepartment.getName());
          }
          stmt.bindLong(61, _tmpDepartment.getStability());
          stmt.bindLong(62, _tmpDepartment.getSort());
        } else {
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
        }
        // Agreement fills columns 63 to 67.
        final ChildObjectReference _tmpAgreement = value.getAgreement();
        if (_tmpAgreement != null) {
          stmt.bindLong(63, _tmpAgreement.getId());
          if (_tmpAgreement.getIdentifier() == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindString(64, _tmpAgreement.getIdentifier());
          }
          if (_tmpAgreement.getName() == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindString(65, _tmpAgreement.getName());
          }
          stmt.bindLong(66, _tmpAgreement.getStability());
          stmt.bindLong(67, _tmpAgreement.getSort());
        } else {
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
          stmt.bindNull(67);
        }
        // Invoice fills columns 68 to 72, the last of the five-field references; currency follows
        // with a different layout.
        final ChildObjectReference _tmpInvoice = value.getInvoice();
        if (_tmpInvoice != null) {
          stmt.bindLong(68, _tmpInvoice.getId());
          if (_tmpInvoice.getIdentifier() == null) {
            stmt.bindNull(69);
          } else {
            stmt.bindString(69, _tmpInvoice.getIdentifier());
          }
          if (_tmpInvoice.getName() == null) {
            stmt.bindNull(70);
          } else {
            stmt.bindString(70, _tmpInvoice.getName());
          }
          stmt.bindLong(71, _tmpInvoice.getStability());
          stmt.bindLong(72, _tmpInvoice.getSort());
        } else {
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
          stmt.bindNull(72);
        }
        // The currency fills the final four columns, 73 to 76: id, symbol, isoCode and name, with
        // no stability or sort. Its int id is always written when a currency exists, so a stored
        // currency reads back non-null; for example id 3 with only isoCode set is written as 3,
        // NULL, the code, NULL.
        final CurrencyReference _tmpCurrency = value.getCurrency();
        if (_tmpCurrency != null) {
          stmt.bindLong(73, _tmpCurrency.getId());
          if (_tmpCurrency.getSymbol() == null) {
            stmt.bindNull(74);
          } else {
            stmt.bindString(74, _tmpCurrency.getSymbol());
          }
          if (_tmpCurrency.getIsoCode() == null) {
            stmt.bindNull(75);
          } else {
            stmt.bindString(75, _tmpCurrency.getIsoCode());
          }
          if (_tmpCurrency.getName() == null) {
            stmt.bindNull(76);
          } else {
            stmt.bindString(76, _tmpCurrency.getName());
          }
        } else {
          // Placeholder 76 is the last one; with the currency cleared, every one of the 76
          // placeholders has now been bound in either branch of every block.
          stmt.bindNull(73);
          stmt.bindNull(74);
          stmt.bindNull(75);
          stmt.bindNull(76);
        }
      }
    };
    // Insertion adapter for ExpenseTax: five placeholders, one row per tax.
    this.__insertionAdapterOfExpenseTax = new EntityInsertionAdapter<ExpenseTax>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE lets saveExpenseTaxes re-save taxes whose rows already exist instead
        // of failing on a constraint collision. expenseId is the column getExpenseTaxes filters
        // on.
        return "INSERT OR REPLACE INTO `ExpenseTax` (`id`,`expenseId`,`amount`,`type_id`,`type_name`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExpenseTax value) {
        stmt.bindLong(1, value.getId());
        // expenseId is bound as given; only this value links the tax to an entry, and
        // getExpenseTaxes finds the tax only if it equals the id passed there.
        stmt.bindLong(2, value.getExpenseId());
        stmt.bindDouble(3, value.getAmount());
        // The tax type becomes type_id and type_name. With a type object, type_id is always a
        // number, so it reads back as an object; without one both columns are NULL and the tax
        // reads back with a null type.
        final ExpenseTaxType _tmpType = value.getType();
        if (_tmpType != null) {
          stmt.bindLong(4, _tmpType.getId());
          if (_tmpType.getName() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpType.getName());
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
      }
    };
    // Deletion adapter: binds only the id of each entity handed to it.
    this.__deletionAdapterOfExpenseEntry = new EntityDeletionOrUpdateAdapter<ExpenseEntry>(__db) {
      @Override
      public String createQuery() {
        // Only id selects the row, so every other field of the entry passed to delete is ignored;
        // an ExpenseEntry carrying just the right id removes the stored row.
        return "DELETE FROM `ExpenseEntry` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExpenseEntry value) {
        // The single placeholder is the entry's int id widened to a long, the same value the
        // insert wrote into the id column.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  /**
   * Runs the insert in its own transaction. setTransactionSuccessful is reached only if the insert
   * returns normally; if it throws, that call is skipped and endTransaction in finally rolls the
   * write back before the exception reaches the caller.
   */
  @Override
  public void save(final ExpenseEntry model) {
    // Room's guard, repeated in every write method here: it throws when a suspending (coroutine)
    // transaction is open on this database but the current thread is not part of it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts or replaces exactly this entry. Nothing is written to ExpenseTax here, so the
      // entry's taxes have to be saved separately through saveExpenseTaxes.
      __insertionAdapterOfExpenseEntry.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written in one transaction, so it is stored completely or not at all: with
   * three entries where the third insert throws, the first two are rolled back and the table is
   * left as it was. An empty list commits an empty transaction and changes nothing.
   */
  @Override
  public void saveAll(final List<? extends ExpenseEntry> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes the shared statement once per element in list order; if the
      // list holds two entries with the same id, the later one replaces the earlier.
      __insertionAdapterOfExpenseEntry.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes all taxes in the array in one transaction, with the same commit-or-roll-back behaviour
   * as saveAll; an empty array changes nothing.
   */
  @Override
  public void saveExpenseTaxes(final ExpenseTax[] questions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element becomes one INSERT OR REPLACE; the array is used as given, and no entry row
      // is checked or touched.
      __insertionAdapterOfExpenseTax.insert(questions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes in its own transaction; an exception from the delete skips setTransactionSuccessful,
   * so endTransaction rolls it back.
   */
  @Override
  public void delete(final ExpenseEntry model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE. The number of affected rows is discarded, so
      // deleting an entry that was never stored completes without error and without any signal to
      // the caller.
      __deletionAdapterOfExpenseEntry.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Builds the SQL at call time because the IN clause needs one placeholder per charge-to type.
   * With chargeToTypes holding two values the text reads IN (?,?) and the binding order is: 1 and
   * 2 the types, 3 chargeToId, 4 memberId, 5 fromDate. A null chargeToTypes throws at size()
   * before any query is set up.
   */
  @Override
  public Maybe<List<ExpenseEntry>> getMyExpensesForChargeTo(final int chargeToId,
      final List<String> chargeToTypes, final String memberId, final Date fromDate) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ExpenseEntry WHERE chargeTo_type IN (");
    // _inputSize fixes both the number of IN placeholders and the argument count below. An empty
    // list gives IN (), which SQLite treats as an empty set, so the query matches no row and the
    // Maybe emits an empty list.
    final int _inputSize = chargeToTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The placeholder markers are appended as separate pieces; only the IN list varies in length,
    // so chargeToId, memberId and fromDate always follow it in that order.
    _stringBuilder.append(") AND chargeTo_id = ");
    _stringBuilder.append("?");
    // memberId is used as a LIKE pattern exactly as passed, with no wildcards added. A % or _
    // inside it acts as a wildcard; without them it must match the whole member_identifier, and
    // SQLite's default LIKE ignores case for ASCII letters, so "ab" matches "AB" but not "abc".
    _stringBuilder.append(" AND member_identifier LIKE ");
    _stringBuilder.append("?");
    // The comparison is between the stored lastUpdated text and the converted fromDate text, so
    // which rows pass follows the text ordering of the converter's format.
    _stringBuilder.append(" AND lastUpdated >= ");
    _stringBuilder.append("?");
    // Newest date first by text order; entries with the same date are ordered by lastUpdated,
    // again newest first.
    _stringBuilder.append(" ORDER BY date DESC, lastUpdated DESC");
    final String _sql = _stringBuilder.toString();
    // Equals n + 3: n type placeholders plus chargeToId, memberId and fromDate. With n = 2 that is
    // 5, matching the five markers in the SQL.
    final int _argCount = 1 + _inputSize + 1 + 1;
    // acquire takes a statement object from Room's shared pool sized for _argCount. It is bound
    // here, at call time, and goes back to the pool only through finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Types bind at indexes 1 to n in list order. A null element binds NULL, and a NULL in an IN
    // list never equals a stored value, so it contributes no rows.
    for (String _item : chargeToTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // After the loop _argIndex is n + 1, which is where chargeToId belongs. Rows whose charge-to
    // object is absent have NULL in chargeTo_id and never match.
    _statement.bindLong(_argIndex, chargeToId);
    _argIndex ++;
    // A null memberId binds NULL; member_identifier LIKE NULL is never true, so every row is
    // filtered out and the list comes back empty.
    if (memberId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, memberId);
    }
    _argIndex ++;
    final String _tmp;
    // fromDate goes through the same converter used to store lastUpdated. If the converter returns
    // null, NULL is bound, lastUpdated >= NULL is never true, and the result is an empty list.
    _tmp = __dateConverter.toString(fromDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The query runs only when the Maybe is subscribed, on the subscribing thread. It runs again
    // on every subscription with the same bound arguments, because the closure keeps the bound
    // statement rather than rebuilding it. The callable always returns a list, possibly empty, so
    // the Maybe succeeds rather than completing empty; an exception thrown while reading reaches
    // the subscriber as an error.
    return Maybe.fromCallable(new Callable<List<ExpenseEntry>>() {
      @Override
      public List<ExpenseEntry> call() throws Exception {
        // The false argument asks for the cursor as returned, without copying its rows into memory
        // first; null means no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than once per row.
          // getColumnIndexOrThrow throws if a name is missing, so every column the insert writes
          // must exist in the table for SELECT * to read back.
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfBillableOption = CursorUtil.getColumnIndexOrThrow(_cursor, "billableOption");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfInvoiceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceAmount");
          final int _cursorIndexOfMobileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileGuid");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBillAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "billAmount");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfDateEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEntered");
          final int _cursorIndexOfEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "enteredBy");
          // The five expense-report indexes feed the all-NULL test and the field reads below; each
          // embedded reference gets its own group of indexes in the same order as the insert's
          // column list.
          final int _cursorIndexOfExpenseReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseReport_id");
          final int _cursorIndexOfExpenseReportIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseReport_identifier");
          final int _cursorIndexOfExpenseReportName = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseReport_name");
          final int _cursorIndexOfExpenseReportStability = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseReport_stability");
          final int _cursorIndexOfExpenseReportSort = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseReport_sort");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfCompanyIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "company_identifier");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
          final int _cursorIndexOfCompanyStability = CursorUtil.getColumnIndexOrThrow(_cursor, "company_stability");
          final int _cursorIndexOfCompanySort = CursorUtil.getColumnIndexOrThrow(_cursor, "company_sort");
          // The eight charge-to indexes follow that reference's own order (name, type, id, then
          // the audit fields), not the five-field layout of the others.
          final int _cursorIndexOfChargeToName = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_name");
          final int _cursorIndexOfChargeToType = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_type");
          final int _cursorIndexOfChargeToId = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_id");
          final int _cursorIndexOfChargeToSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_syncDate");
          final int _cursorIndexOfChargeToLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_lastUpdated");
          final int _cursorIndexOfChargeToUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_updatedBy");
          final int _cursorIndexOfChargeToDateEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_dateEntered");
          final int _cursorIndexOfChargeToEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeTo_enteredBy");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfTypeIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "type_identifier");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
          final int _cursorIndexOfTypeStability = CursorUtil.getColumnIndexOrThrow(_cursor, "type_stability");
          final int _cursorIndexOfTypeSort = CursorUtil.getColumnIndexOrThrow(_cursor, "type_sort");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
          final int _cursorIndexOfMemberIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "member_identifier");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "member_name");
          final int _cursorIndexOfMemberStability = CursorUtil.getColumnIndexOrThrow(_cursor, "member_stability");
          final int _cursorIndexOfMemberSort = CursorUtil.getColumnIndexOrThrow(_cursor, "member_sort");
          final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod_id");
          final int _cursorIndexOfPaymentMethodIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod_identifier");
          final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod_name");
          final int _cursorIndexOfPaymentMethodStability = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod_stability");
          final int _cursorIndexOfPaymentMethodSort = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod_sort");
          final int _cursorIndexOfClassificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "classification_id");
          final int _cursorIndexOfClassificationIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "classification_identifier");
          final int _cursorIndexOfClassificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "classification_name");
          final int _cursorIndexOfClassificationStability = CursorUtil.getColumnIndexOrThrow(_cursor, "classification_stability");
          final int _cursorIndexOfClassificationSort = CursorUtil.getColumnIndexOrThrow(_cursor, "classification_sort");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfLocationIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "location_identifier");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
          final int _cursorIndexOfLocationStability = CursorUtil.getColumnIndexOrThrow(_cursor, "location_stability");
          final int _cursorIndexOfLocationSort = CursorUtil.getColumnIndexOrThrow(_cursor, "location_sort");
          final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_id");
          final int _cursorIndexOfDepartmentIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "department_identifier");
          final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "department_name");
          final int _cursorIndexOfDepartmentStability = CursorUtil.getColumnIndexOrThrow(_cursor, "department_stability");
          final int _cursorIndexOfDepartmentSort = CursorUtil.getColumnIndexOrThrow(_cursor, "department_sort");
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
          final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
          final int _cursorIndexOfCurrencyIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_isoCode");
          final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_name");
          // Sized by the cursor's row count, so the list does not need to grow while it is filled.
          final List<ExpenseEntry> _result = new ArrayList<ExpenseEntry>(_cursor.getCount());
          // One ExpenseEntry per row, added in cursor order, so the list keeps the ORDER BY of the
          // SQL.
          while (_cursor.moveToNext()) {
            final ExpenseEntry _item_1;
            final ChildObjectReference _tmpExpenseReport;
            // The report is rebuilt only when at least one of its five columns is non-NULL.
            // Because the insert writes id, stability and sort as numbers whenever a report
            // exists, a saved report always comes back as an object and a saved null comes back as
            // null.
            if (!(_cursor.isNull(_cursorIndexOfExpenseReportId) && _cursor.isNull(_cursorIndexOfExpenseReportIdentifier) && _cursor.isNull(_cursorIndexOfExpenseReportName) && _cursor.isNull(_cursorIndexOfExpenseReportStability) && _cursor.isNull(_cursorIndexOfExpenseReportSort))) {
              _tmpExpenseReport = new ChildObjectReference();
              final int _tmpId;
              // The id is read with getInt directly, without its own NULL check; the all-NULL test
              // above is what decides whether the object is created.
              _tmpId = _cursor.getInt(_cursorIndexOfExpenseReportId);
              _tmpExpenseReport.setId(_tmpId);
              final String _tmpIdentifier;
              if (_cursor.isNull(_cursorIndexOfExpenseReportIdentifier)) {
                _tmpIdentifier = null;
              } else {
                _tmpIdentifier = _cursor.getString(_cursorIndexOfExpenseReportIdentifier);
              }
              _tmpExpenseReport.setIdentifier(_tmpIdentifier);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfExpenseReportName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfExpenseReportName);
              }
              _tmpExpenseReport.setName(_tmpName);
              final int _tmpStability;
              // stability and sort are read as plain ints, matching how the insert wrote them.
              _tmpStability = _cursor.getInt(_cursorIndexOfExpenseReportStability);
              _tmpExpenseReport.setStability(_tmpStability);
              final int _tmpSort;
              _tmpSort = _cursor.getInt(_cursorIndexOfExpenseReportSort);
              _tmpExpenseReport.setSort(_tmpSort);
            } else {
              // A null here reaches setExpenseReport below, so callers see a missing report as
              // null rather than as an empty object.
              _tmpExpenseReport = null;
            }
            final ChildObjectReference _tmpCompany;
            // The company is rebuilt by the same rule. In this query nothing in the WHERE clause
            // involves the company, so it can be null for rows that were saved without one.
            if (!(_cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCompanyIdentifier) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfCompanyStability) && _cursor.isNull(_cursorIndexOfCompanySort))) {
              _tmpCompany = new ChildObjectReference();
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfCompanyId);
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
            } else {
              _tmpCompany = null;
            }
            final ChargeToReference _tmpChargeTo;
            // The charge-to test covers all eight of its columns. In this query the WHERE clause
            // requires chargeTo_id to equal chargeToId, so that column is never NULL in a returned
            // row and the charge-to object is always rebuilt here.
            if (!(_cursor.isNull(_cursorIndexOfChargeToName) && _cursor.isNull(_cursorIndexOfChargeToType) && _cursor.isNull(_cursorIndexOfChargeToId) && _cursor.isNull(_cursorIndexOfChargeToSyncDate) && _cursor.isNull(_cursorIndexOfChargeToLastUpdated) && _cursor.isNull(_cursorIndexOfChargeToUpdatedBy) && _cursor.isNull(_cursorIndexOfChargeToDateEntered) && _cursor.isNull(_cursorIndexOfChargeToEnteredBy))) {
              _tmpChargeTo = new ChargeToReference();
              final String _tmpName_2;
              if (_cursor.isNull(_cursorIndexOfChargeToName)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _cursor.getString(_cursorIndexOfChargeToName);
              }
              _tmpChargeTo.setName(_tmpName_2);
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfChargeToType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfChargeToType);
              }
              // The stored text goes back through the static ChargeToTypeConverter, including a
              // NULL type column passed in as null.
              _tmpChargeTo.setType(ChargeToTypeConverter.toChargeToType(_tmp_1));
              final int _tmpId_2;
              // For rows returned by this query this id always equals the chargeToId argument,
              // because of the WHERE clause.
              _tmpId_2 = _cursor.getInt(_cursorIndexOfChargeToId);
              _tmpChargeTo.setId(_tmpId_2);
              final Date _tmpSyncDate;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfChargeToSyncDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfChargeToSyncDate);
              }
              // Each charge-to date is read as text and passed to the DateConverter, the reverse
              // of what bind did for columns 28, 29 and 31.
              _tmpSyncDate = __dateConverter.toDate(_tmp_2);
              _tmpChargeTo.setSyncDate(_tmpSyncDate);
              final Date _tmpLastUpdated;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfChargeToLastUpdated)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfChargeToLastUpdated);
              }
              _tmpLastUpdated = __dateConverter.toDate(_tmp_3);
              _tmpChargeTo.setLastUpdated(_tmpLastUpdated);
              final String _tmpUpdatedBy;
              if (_cursor.isNull(_cursorIndexOfChargeToUpdatedBy)) {
                _tmpUpdatedBy = null;
              } else {
                _tmpUpdatedBy = _cursor.getString(_cursorIndexOfChargeToUpdatedBy);
              }
              _tmpChargeTo.setUpdatedBy(_tmpUpdatedBy);
              final Date _tmpDateEntered;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfChargeToDateEntered)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfChargeToDateEntered);
              }
              _tmpDateEntered = __dateConverter.toDate(_tmp_4);
              _tmpChargeTo.setDateEntered(_tmpDateEntered);
              final String _tmpEnteredBy;
              if (_cursor.isNull(_cursorIndexOfChargeToEnteredBy)) {
                _tmpEnteredBy = null;
              } else {
                _tmpEnteredBy = _cursor.getString(_cursorIndexOfChargeToEnteredBy);
              }
              _tmpChargeTo.setEnteredBy(_tmpEnteredBy);
            } else {
              _tmpChargeTo = null;
            }
            final ChildObjectReference _tmpType;
            // Type, payment method, classification, location, department, agreement and invoice
            // are rebuilt with the same five-column all-NULL rule as the report.
            if (!(_cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfTypeIdentifier) && _cursor.isNull(_cursorIndexOfTypeName) && _cursor.isNull(_cursorIndexOfTypeStability) && _cursor.isNull(_cursorIndexOfTypeSort))) {
              _tmpType = new ChildObjectReference();
              final int _tmpId_3;
              _tmpId_3 = _cursor.getInt(_cursorIndexOfTypeId);
              _tmpType.setId(_tmpId_3);
              final String _tmpIdentifier_2;
              if (_cursor.isNull(_cursorIndexOfTypeIdentifier)) {
                _tmpIdentifier_2 = null;
              } else {
                _tmpIdentifier_2 = _cursor.getString(_cursorIndexOfTypeIdentifier);
              }
              _tmpType.setIdentifier(_tmpIdentifier_2);
              final String _tmpName_3;
              if (_cursor.isNull(_cursorIndexOfTypeName)) {
                _tmpName_3 = null;
              } else {
                _tmpName_3 = _cursor.getString(_cursorIndexOfTypeName);
              }
              _tmpType.setName(_tmpName_3);
              final int _tmpStability_2;
              _tmpStability_2 = _cursor.getInt(_cursorIndexOfTypeStability);
              _tmpType.setStability(_tmpStability_2);
              final int _tmpSort_2;
              _tmpSort_2 = _cursor.getInt(_cursorIndexOfTypeSort);
              _tmpType.setSort(_tmpSort_2);
            } else {
              _tmpType = null;
            }
            final ChildObjectReference _tmpMember;
            // The member's identifier must have matched the LIKE pattern, so member_identifier is
            // non-NULL for every row here and the member object is always rebuilt.
            if (!(_cursor.isNull(_cursorIndexOfMemberId) && _cursor.isNull(_cursorIndexOfMemberIdentifier) && _cursor.isNull(_cursorIndexOfMemberName) && _cursor.isNull(_cursorIndexOfMemberStability) && _cursor.isNull(_cursorIndexOfMemberSort))) {
              _tmpMember = new ChildObjectReference();
              final int _tmpId_4;
              _tmpId_4 = _cursor.getInt(_cursorIndexOfMemberId);
              _tmpMember.setId(_tmpId_4);
              final String _tmpIdentifier_3;
              if (_cursor.isNull(_cursorIndexOfMemberIdentifier)) {
                _tmpIdentifier_3 = null;
              } else {
                _tmpIdentifier_3 = _cursor.getString(_cursorIndexOfMemberIdentifier);
              }
              _tmpMember.setIdentifier(_tmpIdentifier_3);
              final String _tmpName_4;
              if (_cursor.isNull(_cursorIndexOfMemberName)) {
                _tmpName_4 = null;
              } else {
                _tmpName_4 = _cursor.getString(_cursorIndexOfMemberName);
              }
              _tmpMember.setName(_tmpName_4);
              final int _tmpStability_3;
              _tmpStability_3 = _cursor.getInt(_cursorIndexOfMemberStability);
              _tmpMember.setStability(_tmpStability_3);
              final int _tmpSort_3;
              _tmpSort_3 = _cursor.getInt(_cursorIndexOfMemberSort);
              _tmpMember.setSort(_tmpSort_3);
            } else {
              _tmpMember = null;
            }
            final ChildObjectReference _tmpPaymentMethod;
            if (!(_cursor.isNull(_cursorIndexOfPaymentMethodId) && _cursor.isNull(_cursorIndexOfPaymentMethodIdentifier) && _cursor.isNull(_cursorIndexOfPaymentMethodName) && _cursor.isNull(_cursorIndexOfPaymentMethodStability) && _cursor.isNull(_cursorIndexOfPaymentMethodSort))) {
              _tmpPaymentMethod = new ChildObjectReference();
              final int _tmpId_5;
              _tmpId_5 = _cursor.getInt(_cursorIndexOfPaymentMethodId);
              _tmpPaymentMethod.setId(_tmpId_5);
              final String _tmpIdentifier_4;
              if (_cursor.isNull(_cursorIndexOfPaymentMethodIdentifier)) {
                _tmpIdentifier_4 = null;
              } else {
                _tmpIdentifier_4 = _cursor.getString(_cursorIndexOfPaymentMethodIdentifier);
              }
              _tmpPaymentMethod.setIdentifier(_tmpIdentifier_4);
              final String _tmpName_5;
              if (_cursor.isNull(_cursorIndexOfPaymentMethodName)) {
                _tmpName_5 = null;
              } else {
                _tmpName_5 = _cursor.getString(_cursorIndexOfPaymentMethodName);
              }
              _tmpPaymentMethod.setName(_tmpName_5);
              final int _tmpStability_4;
              _tmpStability_4 = _cursor.getInt(_cursorIndexOfPaymentMethodStability);
              _tmpPaymentMethod.setStability(_tmpStability_4);
              final int _tmpSort_4;
              _tmpSort_4 = _cursor.getInt(_cursorIndexOfPaymentMethodSort);
              _tmpPaymentMethod.setSort(_tmpSort_4);
            } else {
              _tmpPaymentMethod = null;
            }
            final ChildObjectReference _tmpClassification;
            if (!(_cursor.isNull(_cursorIndexOfClassificationId) && _cursor.isNull(_cursorIndexOfClassificationIdentifier) && _cursor.isNull(_cursorIndexOfClassificationName) && _cursor.isNull(_cursorIndexOfClassificationStability) && _cursor.isNull(_cursorIndexOfClassificationSort))) {
              _tmpClassification = new ChildObjectReference();
              final int _tmpId_6;
              _tmpId_6 = _cursor.getInt(_cursorIndexOfClassificationId);
              _tmpClassification.setId(_tmpId_6);
              final String _tmpIdentifier_5;
              if (_cursor.isNull(_cursorIndexOfClassificationIdentifier)) {
                _tmpIdentifier_5 = null;
              } else {
                _tmpIdentifier_5 = _cursor.getString(_cursorIndexOfClassificationIdentifier);
              }
              _tmpClassification.setIdentifier(_tmpIdentifier_5);
              final String _tmpName_6;
              if (_cursor.isNull(_cursorIndexOfClassificationName)) {
                _tmpName_6 = null;
              } else {
                _tmpName_6 = _cursor.getString(_cursorIndexOfClassificationName);
              }
              _tmpClassification.setName(_tmpName_6);
              final int _tmpStability_5;
              _tmpStability_5 = _cursor.getInt(_cursorIndexOfClassificationStability);
              _tmpClassification.setStability(_tmpStability_5);
              final int _tmpSort_5;
              _tmpSort_5 = _cursor.getInt(_cursorIndexOfClassificationSort);
              _tmpClassification.setSort(_tmpSort_5);
            } else {
              _tmpClassification = null;
            }
            final ChildObjectReference _tmpLocation;
            if (!(_cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfLocationIdentifier) && _cursor.isNull(_cursorIndexOfLocationName) && _cursor.isNull(_cursorIndexOfLocationStability) && _cursor.isNull(_cursorIndexOfLocationSort))) {
              _tmpLocation = new ChildObjectReference();
              final int _tmpId_7;
              _tmpId_7 = _cursor.getInt(_cursorIndexOfLocationId);
              _tmpLocation.setId(_tmpId_7);
              final String _tmpIdentifier_6;
              if (_cursor.isNull(_cursorIndexOfLocationIdentifier)) {
                _tmpIdentifier_6 = null;
              } else {
                _tmpIdentifier_6 = _cursor.getString(_cursorIndexOfLocationIdentifier);
              }
              _tmpLocation.setIdentifier(_tmpIdentifier_6);
              final String _tmpName_7;
              if (_cursor.isNull(_cursorIndexOfLocationName)) {
                _tmpName_7 = null;
              } else {
                _tmpName_7 = _cursor.getString(_cursorIndexOfLocationName);
              }
              _tmpLocation.setName(_tmpName_7);
              final int _tmpStability_6;
              _tmpStability_6 = _cursor.getInt(_cursorIndexOfLocationStability);
              _tmpLocation.setStability(_tmpStability_6);
              final int _tmpSort_6;
              _tmpSort_6 = _cursor.getInt(_cursorIndexOfLocationSort);
              _tmpLocation.setSort(_tmpSort_6);
            } else {
              _tmpLocation = null;
            }
            final ChildObjectReference _tmpDepartment;
            if (!(_cursor.isNull(_cursorIndexOfDepartmentId) && _cursor.isNull(_cursorIndexOfDepartmentIdentifier) && _cursor.isNull(_cursorIndexOfDepartmentName) && _cursor.isNull(_cursorIndexOfDepartmentStability) && _cursor.isNull(_cursorIndexOfDepartmentSort))) {
              _tmpDepartment = new ChildObjectReference();
              final int _tmpId_8;
              _tmpId_8 = _cursor.getInt(_cursorIndexOfDepartmentId);
              _tmpDepartment.setId(_tmpId_8);
              final String _tmpIdentifier_7;
              if (_cursor.isNull(_cursorIndexOfDepartmentIdentifier)) {
                _tmpIdentifier_7 = null;
              } else {
                _tmpIdentifier_7 = _cursor.getString(_cursorIndexOfDepartmentIdentifier);
              }
              _tmpDepartment.setIdentifier(_tmpIdentifier_7);
              final String _tmpName_8;
              if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
                _tmpName_8 = null;
              } else {
                _tmpName_8 = _cursor.getString(_cursorIndexOfDepartmentName);
              }
              _tmpDepartment.setName(_tmpName_8);
              final int _tmpStability_7;
              _tmpStability_7 = _cursor.getInt(_cursorIndexOfDepartmentStability);
              _tmpDepartment.setStability(_tmpStability_7);
              final int _tmpSort_7;
              _tmpSort_7 = _cursor.getInt(_cursorIndexOfDepartmentSort);
              _tmpDepartment.setSort(_tmpSort_7);
            } else {
              _tmpDepartment = null;
            }
            final ChildObjectReference _tmpAgreement;
            if (!(_cursor.isNull(_cursorIndexOfAgreementId) && _cursor.isNull(_cursorIndexOfAgreementIdentifier) && _cursor.isNull(_cursorIndexOfAgreementName) && _cursor.isNull(_cursorIndexOfAgreementStability) && _cursor.isNull(_cursorIndexOfAgreementSort))) {
              _tmpAgreement = new ChildObjectReference();
              final int _tmpId_9;
              _tmpId_9 = _cursor.getInt(_cursorIndexOfAgreementId);
              _tmpAgreement.setId(_tmpId_9);
              final String _tmpIdentifier_8;
              if (_cursor.isNull(_cursorIndexOfAgreementIdentifier)) {
                _tmpIdentifier_8 = null;
              } else {
                _tmpIdentifier_8 = _cursor.getString(_cursorIndexOfAgreementIdentifier);
              }
              _tmpAgreement.setIdentifier(_tmpIdentifier_8);
              final String _tmpName_9;
              if (_cursor.isNull(_cursorIndexOfAgreementName)) {
                _tmpName_9 = null;
              } else {
                _tmpName_9 = _cursor.getString(_cursorIndexOfAgreementName);
              }
              _tmpAgreement.setName(_tmpName_9);
              final int _tmpStability_8;
              _tmpStability_8 = _cursor.getInt(_cursorIndexOfAgreementStability);
              _tmpAgreement.setStability(_tmpStability_8);
              final int _tmpSort_8;
              _tmpSort_8 = _cursor.getInt(_cursorIndexOfAgreementSort);
              _tmpAgreement.setSort(_tmpSort_8);
            } else {
              _tmpAgreement = null;
            }
            final ChildObjectReference _tmpInvoice;
            if (!(_cursor.isNull(_cursorIndexOfInvoiceId) && _cursor.isNull(_cursorIndexOfInvoiceIdentifier) && _cursor.isNull(_cursorIndexOfInvoiceName) && _cursor.isNull(_cursorIndexOfInvoiceStability) && _cursor.isNull(_cursorIndexOfInvoiceSort))) {
              _tmpInvoice = new ChildObjectReference();
              final int _tmpId_10;
              _tmpId_10 = _cursor.getInt(_cursorIndexOfInvoiceId);
              _tmpInvoice.setId(_tmpId_10);
              final String _tmpIdentifier_9;
              if (_cursor.isNull(_cursorIndexOfInvoiceIdentifier)) {
                _tmpIdentifier_9 = null;
              } else {
                _tmpIdentifier_9 = _cursor.getString(_cursorIndexOfInvoiceIdentifier);
              }
              _tmpInvoice.setIdentifier(_tmpIdentifier_9);
              final String _tmpName_10;
              if (_cursor.isNull(_cursorIndexOfInvoiceName)) {
                _tmpName_10 = null;
              } else {
                _tmpName_10 = _cursor.getString(_cursorIndexOfInvoiceName);
              }
              _tmpInvoice.setName(_tmpName_10);
              final int _tmpStability_9;
              _tmpStability_9 = _cursor.getInt(_cursorIndexOfInvoiceStability);
              _tmpInvoice.setStability(_tmpStability_9);
              final int _tmpSort_9;
              _tmpSort_9 = _cursor.getInt(_cursorIndexOfInvoiceSort);
              _tmpInvoice.setSort(_tmpSort_9);
            } else {
              _tmpInvoice = null;
            }
            final CurrencyReference _tmpCurrency;
            // Currency uses four columns, so its all-NULL test has four parts instead of five.
            if (!(_cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCurrencySymbol) && _cursor.isNull(_cursorIndexOfCurrencyIsoCode) && _cursor.isNull(_cursorIndexOfCurrencyName))) {
              _tmpCurrency = new CurrencyReference();
              final int _tmpId_11;
              _tmpId_11 = _cursor.getInt(_cursorIndexOfCurrencyId);
              _tmpCurrency.setId(_tmpId_11);
              final String _tmpSymbol;
              if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
                _tmpSymbol = null;
              } else {
                _tmpSymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
              }
              _tmpCurrency.setSymbol(_tmpSymbol);
              final String _tmpIsoCode;
              if (_cursor.isNull(_cursorIndexOfCurrencyIsoCode)) {
                _tmpIsoCode = null;
              } else {
                _tmpIsoCode = _cursor.getString(_cursorIndexOfCurrencyIsoCode);
              }
              _tmpCurrency.setIsoCode(_tmpIsoCode);
              final String _tmpName_11;
              if (_cursor.isNull(_cursorIndexOfCurrencyName)) {
                _tmpName_11 = null;
              } else {
                _tmpName_11 = _cursor.getString(_cursorIndexOfCurrencyName);
              }
              _tmpCurrency.setName(_tmpName_11);
            } else {
              _tmpCurrency = null;
            }
            // The entity is created only after all twelve embedded references have been built;
            // they are attached to it at the end of the row.
            _item_1 = new ExpenseEntry();
            final double _tmpAmount;
            // The doubles amount, invoiceAmount and billAmount are read with getDouble, with no
            // NULL branch, because they were always written as numbers.
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            _item_1.setAmount(_tmpAmount);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfBillableOption)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfBillableOption);
            }
            // A NULL billable-option column reaches toBillableOption as null, mirroring the write
            // path where a null from toString was stored as NULL.
            _item_1.setBillableOption(__billableOptionConverter.toBillableOption(_tmp_5));
            final Date _tmpDate;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDate);
            }
            // date, syncDate, lastUpdated and dateEntered each go column text, then
            // DateConverter.toDate, then setter, the reverse of bind.
            _tmpDate = __dateConverter.toDate(_tmp_6);
            _item_1.setDate(_tmpDate);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            _item_1.setNotes(_tmpNotes);
            final double _tmpInvoiceAmount;
            _tmpInvoiceAmount = _cursor.getDouble(_cursorIndexOfInvoiceAmount);
            _item_1.setInvoiceAmount(_tmpInvoiceAmount);
            final String _tmpMobileGuid;
            if (_cursor.isNull(_cursorIndexOfMobileGuid)) {
              _tmpMobileGuid = null;
            } else {
              _tmpMobileGuid = _cursor.getString(_cursorIndexOfMobileGuid);
            }
            _item_1.setMobileGuid(_tmpMobileGuid);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfStatus);
            }
            // Status is restored through its converter, with a NULL column passed in as null.
            _item_1.setStatus(__timeExpenseStatusConverter.toTimeExpenseStatus(_tmp_7));
            final double _tmpBillAmount;
            _tmpBillAmount = _cursor.getDouble(_cursorIndexOfBillAmount);
            _item_1.setBillAmount(_tmpBillAmount);
            final int _tmpId_12;
            // The entry's own id comes from the id column, distinct from the embedded ids read
            // earlier.
            _tmpId_12 = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId_12);
            final Date _tmpSyncDate_1;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSyncDate)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSyncDate);
            }
            _tmpSyncDate_1 = __dateConverter.toDate(_tmp_8);
            _item_1.setSyncDate(_tmpSyncDate_1);
            final Date _tmpLastUpdated_1;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            _tmpLastUpdated_1 = __dateConverter.toDate(_tmp_9);
            _item_1.setLastUpdated(_tmpLastUpdated_1);
            final String _tmpUpdatedBy_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _tmpUpdatedBy_1 = null;
            } else {
              _tmpUpdatedBy_1 = _cursor.getString(_cursorIndexOfUpdatedBy);
            }
            _item_1.setUpdatedBy(_tmpUpdatedBy_1);
            final Date _tmpDateEntered_1;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfDateEntered)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfDateEntered);
            }
            _tmpDateEntered_1 = __dateConverter.toDate(_tmp_10);
            _item_1.setDateEntered(_tmpDateEntered_1);
            final String _tmpEnteredBy_1;
            if (_cursor.isNull(_cursorIndexOfEnteredBy)) {
              _tmpEnteredBy_1 = null;
            } else {
              _tmpEnteredBy_1 = _cursor.getString(_cursorIndexOfEnteredBy);
            }
            _item_1.setEnteredBy(_tmpEnteredBy_1);
            // The embedded references built at the top of the row are attached now; any of them
            // may be null.
            _item_1.setExpenseReport(_tmpExpenseReport);
            _item_1.setCompany(_tmpCompany);
            _item_1.setChargeTo(_tmpChargeTo);
            _item_1.setType(_tmpType);
            _item_1.setMember(_tmpMember);
            _item_1.setPaymentMethod(_tmpPaymentMethod);
            _item_1.setClassification(_tmpClassification);
            _item_1.setLocation(_tmpLocation);
            _item_1.setDepartment(_tmpDepartment);
            _item_1.setAgreement(_tmpAgreement);
            _item_1.setInvoice(_tmpInvoice);
            _item_1.setCurrency(_tmpCurrency);
            // Appended in cursor order, which keeps the date DESC, lastUpdated DESC ordering.
            _result.add(_item_1);
          }
          // Returns the list even when empty, so the Maybe emits a value instead of completing
          // empty.
          return _result;
        } finally {
          // Closed in finally, so the cursor is released even when a converter or column lookup
          // throws partway through the rows.
          _cursor.close();
        }
      }

      // The pooled statement goes back to Room only when this Callable is garbage-collected. It
      // has to stay bound for as many subscriptions as the Maybe receives, since each run reuses
      // it; returning it after the first run would let the pool hand it to another query while
      // this Maybe could still be subscribed again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same shape as the charge-to query but with fixed SQL and three arguments. It keeps the
   * company's rows whose chargeTo_id is exactly 0, which excludes entries saved with no charge-to
   * object, whose chargeTo_id is NULL.
   */
  @Override
  public Maybe<List<ExpenseEntry>> getMyExpensesForCompany(final int companyId, final String memberId,
      final Date fromDate) {
    // The SQL is a constant because there is no variable-length list; company_id = ? also excludes
    // every row saved without a company.
    final String _sql = "SELECT * FROM ExpenseEntry WHERE company_id = ? AND chargeTo_id = 0 AND member_identifier LIKE ? AND lastUpdated >= ? ORDER BY date DESC, lastUpdated DESC";
    // Three placeholders: companyId, memberId and fromDate, with fixed positions.
    final int _argCount = 3;
    // Acquired and bound at call time like the other queries; released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Index 1 is companyId; the indexes below are assigned as constants rather than incremented.
    _statement.bindLong(_argIndex, companyId);
    _argIndex = 2;
    // A null memberId binds NULL, and LIKE NULL matches nothing, so the list comes back empty.
    if (memberId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, memberId);
    }
    _argIndex = 3;
    final String _tmp;
    // Same conversion as the stored lastUpdated; a null result binds NULL and filters out every
    // row.
    _tmp = __dateConverter.toString(fromDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Deferred like the charge-to query: it runs on subscription and again on each later
    // subscription, and always emits a list, possibly empty.
    return Maybe.fromCallable(new Callable<List<ExpenseEntry>>() {
      @Override
      public List<ExpenseEntry> call() throws Exception {
        // Same cursor options as the other reads: no in-memory copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looked up once per query; the names and order match the insert's column list, so a
          // renamed column would throw here instead of silently reading the wrong value.
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfBillableOption = CursorUtil.getColumnIndexOrThrow(_cursor, "billableOption");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfInvoiceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceAmount");
          final int _cursorIndexOfMobileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileGuid");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBillAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "billAmount");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfDateEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEntered");
          final int _cursorIndexOfEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "enteredBy");
          final int _cursorIndexOfExpenseReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseReport_id");
          final int _cursorIndexOfExpenseReportIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseReport_identifier");
          final int _cursorIndexOfExpenseReportName = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseReport_name");
          final int _cursorIndexOfExpenseReportStability = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseReport_stability");
          final int _cursorIndexOfExpenseReportSort = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseReport_sort");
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
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfTypeIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "type_identifier");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
          final int _cursorIndexOfTypeStability = CursorUtil.getColumnIndexOrThrow(_cursor, "type_stability");
          final int _cursorIndexOfTypeSort = CursorUtil.getColumnIndexOrThrow(_cursor, "type_sort");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
          final int _cursorIndexOfMemberIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "member_identifier");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "member_name");
          final int _cursorIndexOfMemberStability = CursorUtil.getColumnIndexOrThrow(_cursor, "member_stability");
          final int _cursorIndexOfMemberSort = CursorUtil.getColumnIndexOrThrow(_cursor, "member_sort");
          final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod_id");
          final int _cursorIndexOfPaymentMethodIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod_identifier");
          final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod_name");
          final int _cursorIndexOfPaymentMethodStability = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod_stability");
          final int _cursorIndexOfPaymentMethodSort = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod_sort");
          final int _cursorIndexOfClassificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "classification_id");
          final int _cursorIndexOfClassificationIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "classification_identifier");
          final int _cursorIndexOfClassificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "classification_name");
          final int _cursorIndexOfClassificationStability = CursorUtil.getColumnIndexOrThrow(_cursor, "classification_stability");
          final int _cursorIndexOfClassificationSort = CursorUtil.getColumnIndexOrThrow(_cursor, "classification_sort");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfLocationIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "location_identifier");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
          final int _cursorIndexOfLocationStability = CursorUtil.getColumnIndexOrThrow(_cursor, "location_stability");
          final int _cursorIndexOfLocationSort = CursorUtil.getColumnIndexOrThrow(_cursor, "location_sort");
          final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_id");
          final int _cursorIndexOfDepartmentIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "department_identifier");
          final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "department_name");
          final int _cursorIndexOfDepartmentStability = CursorUtil.getColumnIndexOrThrow(_cursor, "department_stability");
          final int _cursorIndexOfDepartmentSort = CursorUtil.getColumnIndexOrThrow(_cursor, "department_sort");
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
          final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
          final int _cursorIndexOfCurrencyIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_isoCode");
          final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_name");
          // Pre-sized to the row count; with no matching rows the list is empty and is still
          // emitted.
          final List<ExpenseEntry> _result = new ArrayList<ExpenseEntry>(_cursor.getCount());
          // One entry per matching row, in the SQL's date-then-lastUpdated descending order.
          while (_cursor.moveToNext()) {
            final ExpenseEntry _item;
            final ChildObjectReference _tmpExpenseReport;
            if (!(_cursor.isNull(_cursorIndexOfExpenseReportId) && _cursor.isNull(_cursorIndexOfExpenseReportIdentifier) && _cursor.isNull(_cursorIndexOfExpenseReportName) && _cursor.isNull(_cursorIndexOfExpenseReportStability) && _cursor.isNull(_cursorIndexOfExpenseReportSort))) {
              _tmpExpenseReport = new ChildObjectReference();
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfExpenseReportId);
              _tmpExpenseReport.setId(_tmpId);
              final String _tmpIdentifier;
              if (_cursor.isNull(_cursorIndexOfExpenseReportIdentifier)) {
                _tmpIdentifier = null;
              } else {
                _tmpIdentifier = _cursor.getString(_cursorIndexOfExpenseReportIdentifier);
              }
              _tmpExpenseReport.setIdentifier(_tmpIdentifier);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfExpenseReportName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfExpenseReportName);
              }
              _tmpExpenseReport.setName(_tmpName);
              final int _tmpStability;
              _tmpStability = _cursor.getInt(_cursorIndexOfExpenseReportStability);
              _tmpExpenseReport.setStability(_tmpStability);
              final int _tmpSort;
              _tmpSort = _cursor.getInt(_cursorIndexOfExpenseReportSort);
              _tmpExpenseReport.setSort(_tmpSort);
            } else {
              _tmpExpenseReport = null;
            }
            final ChildObjectReference _tmpCompany;
            // company_id equals companyId in every returned row, so this all-NULL test never holds
            // in this query and the company is always rebuilt, with id equal to companyId.
            if (!(_cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCompanyIdentifier) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfCompanyStability) && _cursor.isNull(_cursorIndexOfCompanySort))) {
              _tmpCompany = new ChildObjectReference();
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfCompanyId);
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
            } else {
              _tmpCompany = null;
            }
            final ChargeToReference _tmpChargeTo;
            // chargeTo_id is 0 in every row here, never NULL, so the charge-to object is always
            // rebuilt. Its id reads back as 0 even when its name, type and dates are NULL.
            if (!(_cursor.isNull(_cursorIndexOfChargeToName) && _cursor.isNull(_cursorIndexOfChargeToType) && _cursor.isNull(_cursorIndexOfChargeToId) && _cursor.isNull(_cursorIndexOfChargeToSyncDate) && _cursor.isNull(_cursorIndexOfChargeToLastUpdated) && _cursor.isNull(_cursorIndexOfChargeToUpdatedBy) && _cursor.isNull(_cursorIndexOfChargeToDateEntered) && _cursor.isNull(_cursorIndexOfChargeToEnteredBy))) {
              _tmpChargeTo = new ChargeToReference();
              final String _tmpName_2;
              if (_cursor.isNull(_cursorIndexOfChargeToName)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _cursor.getString(_cursorIndexOfChargeToName);
              }
              _tmpChargeTo.setName(_tmpName_2);
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfChargeToType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfChargeToType);
              }
              _tmpChargeTo.setType(ChargeToTypeConverter.toChargeToType(_tmp_1));
              final int _tmpId_2;
              _tmpId_2 = _cursor.getInt(_cursorIndexOfChargeToId);
              _tmpChargeTo.setId(_tmpId_2);
              final Date _tmpSyncDate;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfChargeToSyncDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfChargeToSyncDate);
              }
              _tmpSyncDate = __dateConverter.toDate(_tmp_2);
              _tmpChargeTo.setSyncDate(_tmpSyncDate);
              final Date _tmpLastUpdated;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfChargeToLastUpdated)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfChargeToLastUpdated);
              }
              _tmpLastUpdated = __dateConverter.toDate(_tmp_3);
              _tmpChargeTo.setLastUpdated(_tmpLastUpdated);
              final String _tmpUpdatedBy;
              if (_cursor.isNull(_cursorIndexOfChargeToUpdatedBy)) {
                _tmpUpdatedBy = null;
              } else {
                _tmpUpdatedBy = _cursor.getString(_cursorIndexOfChargeToUpdatedBy);
              }
              _tmpChargeTo.setUpdatedBy(_tmpUpdatedBy);
              final Date _tmpDateEntered;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfChargeToDateEntered)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfChargeToDateEntered);
              }
              _tmpDateEntered = __dateConverter.toDate(_tmp_4);
              _tmpChargeTo.setDateEntered(_tmpDateEntered);
              final String _tmpEnteredBy;
              if (_cursor.isNull(_cursorIndexOfChargeToEnteredBy)) {
                _tmpEnteredBy = null;
              } else {
                _tmpEnteredBy = _cursor.getString(_cursorIndexOfChargeToEnteredBy);
              }
              _tmpChargeTo.setEnteredBy(_tmpEnteredBy);
            } else {
              _tmpChargeTo = null;
            }
            final ChildObjectReference _tmpType;
            if (!(_cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfTypeIdentifier) && _cursor.isNull(_cursorIndexOfTypeName) && _cursor.isNull(_cursorIndexOfTypeStability) && _cursor.isNull(_cursorIndexOfTypeSort))) {
              _tmpType = new ChildObjectReference();
              final int _tmpId_3;
              _tmpId_3 = _cursor.getInt(_cursorIndexOfTypeId);
              _tmpType.setId(_tmpId_3);
              final String _tmpIdentifier_2;
              if (_cursor.isNull(_cursorIndexOfTypeIdentifier)) {
                _tmpIdentifier_2 = null;
              } else {
                _tmpIdentifier_2 = _cursor.getString(_cursorIndexOfTypeIdentifier);
              }
              _tmpType.setIdentifier(_tmpIdentifier_2);
              final String _tmpName_3;
              if (_cursor.isNull(_cursorIndexOfTypeName)) {
                _tmpName_3 = null;
              } else {
                _tmpName_3 = _cursor.getString(_cursorIndexOfTypeName);
              }
              _tmpType.setName(_tmpName_3);
              final int _tmpStability_2;
              _tmpStability_2 = _cursor.getInt(_cursorIndexOfTypeStability);
              _tmpType.setStability(_tmpStability_2);
              final int _tmpSort_2;
              _tmpSort_2 = _cursor.getInt(_cursorIndexOfTypeSort);
              _tmpType.setSort(_tmpSort_2);
            } else {
              _tmpType = null;
            }
            final ChildObjectReference _tmpMember;
            // As in the charge-to query, the LIKE match guarantees a non-NULL member_identifier,
            // so the member is always present in these results.
            if (!(_cursor.isNull(_cursorIndexOfMemberId) && _cursor.isNull(_cursorIndexOfMemberIdentifier) && _cursor.isNull(_cursorIndexOfMemberName) && _cursor.isNull(_cursorIndexOfMemberStability) && _cursor.isNull(_cursorIndexOfMemberSort))) {
              _tmpMember = new ChildObjectReference();
              final int _tmpId_4;
              _tmpId_4 = _cursor.getInt(_cursorIndexOfMemberId);
              _tmpMember.setId(_tmpId_4);
              final String _tmpIdentifier_3;
              if (_cursor.isNull(_cursorIndexOfMemberIdentifier)) {
                _tmpIdentifier_3 = null;
              } else {
                _tmpIdentifier_3 = _cursor.getString(_cursorIndexOfMemberIdentifier);
              }
              _tmpMember.setIdentifier(_tmpIdentifier_3);
              final String _tmpName_4;
              if (_cursor.isNull(_cursorIndexOfMemberName)) {
                _tmpName_4 = null;
              } else {
                _tmpName_4 = _cursor.getString(_cursorIndexOfMemberName);
              }
              _tmpMember.setName(_tmpName_4);
              final int _tmpStability_3;
              _tmpStability_3 = _cursor.getInt(_cursorIndexOfMemberStability);
              _tmpMember.setStability(_tmpStability_3);
              final int _tmpSort_3;
              _tmpSort_3 = _cursor.getInt(_cursorIndexOfMemberSort);
              _tmpMember.setSort(_tmpSort_3);
            } else {
              _tmpMember = null;
            }
            final ChildObjectReference _tmpPaymentMethod;
            if (!(_cursor.isNull(_cursorIndexOfPaymentMethodId) && _cursor.isNull(_cursorIndexOfPaymentMethodIdentifier) && _cursor.isNull(_cursorIndexOfPaymentMethodName) && _cursor.isNull(_cursorIndexOfPaymentMethodStability) && _cursor.isNull(_cursorIndexOfPaymentMethodSort))) {
              _tmpPaymentMethod = new ChildObjectReference();
              final int _tmpId_5;
              _tmpId_5 = _cursor.getInt(_cursorIndexOfPaymentMethodId);
              _tmpPaymentMethod.setId(_tmpId_5);
              final String _tmpIdentifier_4;
              if (_cursor.isNull(_cursorIndexOfPaymentMethodIdentifier)) {
                _tmpIdentifier_4 = null;
              } else {
                _tmpIdentifier_4 = _cursor.getString(_cursorIndexOfPaymentMethodIdentifier);
              }
              _tmpPaymentMethod.setIdentifier(_tmpIdentifier_4);
              final String _tmpName_5;
              if (_cursor.isNull(_cursorIndexOfPaymentMethodName)) {
                _tmpName_5 = null;
              } else {
                _tmpName_5 = _cursor.getString(_cursorIndexOfPaymentMethodName);
              }
              _tmpPaymentMethod.setName(_tmpName_5);
              final int _tmpStability_4;
              _tmpStability_4 = _cursor.getInt(_cursorIndexOfPaymentMethodStability);
              _tmpPaymentMethod.setStability(_tmpStability_4);
              final int _tmpSort_4;
              _tmpSort_4 = _cursor.getInt(_cursorIndexOfPaymentMethodSort);
              _tmpPaymentMethod.setSort(_tmpSort_4);
            } else {
              _tmpPaymentMethod = null;
            }
            final ChildObjectReference _tmpClassification;
            if (!(_cursor.isNull(_cursorIndexOfClassificationId) && _cursor.isNull(_cursorIndexOfClassificationIdentifier) && _cursor.isNull(_cursorIndexOfClassificationName) && _cursor.isNull(_cursorIndexOfClassificationStability) && _cursor.isNull(_cursorIndexOfClassificationSort))) {
              _tmpClassification = new ChildObjectReference();
              final int _tmpId_6;
              _tmpId_6 = _cursor.getInt(_cursorIndexOfClassificationId);
              _tmpClassification.setId(_tmpId_6);
              final String _tmpIdentifier_5;
              if (_cursor.isNull(_cursorIndexOfClassificationIdentifier)) {
                _tmpIdentifier_5 = null;
              } else {
                _tmpIdentifier_5 = _cursor.getString(_cursorIndexOfClassificationIdentifier);
              }
              _tmpClassification.setIdentifier(_tmpIdentifier_5);
              final String _tmpName_6;
              if (_cursor.isNull(_cursorIndexOfClassificationName)) {
                _tmpName_6 = null;
              } else {
                _tmpName_6 = _cursor.getString(_cursorIndexOfClassificationName);
              }
              _tmpClassification.setName(_tmpName_6);
              final int _tmpStability_5;
              _tmpStability_5 = _cursor.getInt(_cursorIndexOfClassificationStability);
              _tmpClassification.setStability(_tmpStability_5);
              final int _tmpSort_5;
              _tmpSort_5 = _cursor.getInt(_cursorIndexOfClassificationSort);
              _tmpClassification.setSort(_tmpSort_5);
            } else {
              _tmpClassification = null;
            }
            final ChildObjectReference _tmpLocation;
            if (!(_cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfLocationIdentifier) && _cursor.isNull(_cursorIndexOfLocationName) && _cursor.isNull(_cursorIndexOfLocationStability) && _cursor.isNull(_cursorIndexOfLocationSort))) {
              _tmpLocation = new ChildObjectReference();
              final int _tmpId_7;
              _tmpId_7 = _cursor.getInt(_cursorIndexOfLocationId);
              _tmpLocation.setId(_tmpId_7);
              final String _tmpIdentifier_6;
              if (_cursor.isNull(_cursorIndexOfLocationIdentifier)) {
                _tmpIdentifier_6 = null;
              } else {
                _tmpIdentifier_6 = _cursor.getString(_cursorIndexOfLocationIdentifier);
              }
              _tmpLocation.setIdentifier(_tmpIdentifier_6);
              final String _tmpName_7;
              if (_cursor.isNull(_cursorIndexOfLocationName)) {
                _tmpName_7 = null;
              } else {
                _tmpName_7 = _cursor.getString(_cursorIndexOfLocationName);
              }
              _tmpLocation.setName(_tmpName_7);
              final int _tmpStability_6;
              _tmpStability_6 = _cursor.getInt(_cursorIndexOfLocationStability);
              _tmpLocation.setStability(_tmpStability_6);
              final int _tmpSort_6;
              _tmpSort_6 = _cursor.getInt(_cursorIndexOfLocationSort);
              _tmpLocation.setSort(_tmpSort_6);
            } else {
              _tmpLocation = null;
            }
            final ChildObjectReference _tmpDepartment;
            if (!(_cursor.isNull(_cursorIndexOfDepartmentId) && _cursor.isNull(_cursorIndexOfDepartmentIdentifier) && _cursor.isNull(_cursorIndexOfDepartmentName) && _cursor.isNull(_cursorIndexOfDepartmentStability) && _cursor.isNull(_cursorIndexOfDepartmentSort))) {
              _tmpDepartment = new ChildObjectReference();
              final int _tmpId_8;
              _tmpId_8 = _cursor.getInt(_cursorIndexOfDepartmentId);
              _tmpDepartment.setId(_tmpId_8);
              final String _tmpIdentifier_7;
              if (_cursor.isNull(_cursorIndexOfDepartmentIdentifier)) {
                _tmpIdentifier_7 = null;
              } else {
                _tmpIdentifier_7 = _cursor.getString(_cursorIndexOfDepartmentIdentifier);
              }
              _tmpDepartment.setIdentifier(_tmpIdentifier_7);
              final String _tmpName_8;
              if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
                _tmpName_8 = null;
              } else {
                _tmpName_8 = _cursor.getString(_cursorIndexOfDepartmentName);
              }
              _tmpDepartment.setName(_tmpName_8);
              final int _tmpStability_7;
              _tmpStability_7 = _cursor.getInt(_cursorIndexOfDepartmentStability);
              _tmpDepartment.setStability(_tmpStability_7);
              final int _tmpSort_7;
              _tmpSort_7 = _cursor.getInt(_cursorIndexOfDepartmentSort);
              _tmpDepartment.setSort(_tmpSort_7);
            } else {
              _tmpDepartment = null;
            }
            final ChildObjectReference _tmpAgreement;
            if (!(_cursor.isNull(_cursorIndexOfAgreementId) && _cursor.isNull(_cursorIndexOfAgreementIdentifier) && _cursor.isNull(_cursorIndexOfAgreementName) && _cursor.isNull(_cursorIndexOfAgreementStability) && _cursor.isNull(_cursorIndexOfAgreementSort))) {
              _tmpAgreement = new ChildObjectReference();
              final int _tmpId_9;
              _tmpId_9 = _cursor.getInt(_cursorIndexOfAgreementId);
              _tmpAgreement.setId(_tmpId_9);
              final String _tmpIdentifier_8;
              if (_cursor.isNull(_cursorIndexOfAgreementIdentifier)) {
                _tmpIdentifier_8 = null;
              } else {
                _tmpIdentifier_8 = _cursor.getString(_cursorIndexOfAgreementIdentifier);
              }
              _tmpAgreement.setIdentifier(_tmpIdentifier_8);
              final String _tmpName_9;
              if (_cursor.isNull(_cursorIndexOfAgreementName)) {
                _tmpName_9 = null;
              } else {
                _tmpName_9 = _cursor.getString(_cursorIndexOfAgreementName);
              }
              _tmpAgreement.setName(_tmpName_9);
              final int _tmpStability_8;
              _tmpStability_8 = _cursor.getInt(_cursorIndexOfAgreementStability);
              _tmpAgreement.setStability(_tmpStability_8);
              final int _tmpSort_8;
              _tmpSort_8 = _cursor.getInt(_cursorIndexOfAgreementSort);
              _tmpAgreement.setSort(_tmpSort_8);
            } else {
              _tmpAgreement = null;
            }
            final ChildObjectReference _tmpInvoice;
            if (!(_cursor.isNull(_cursorIndexOfInvoiceId) && _cursor.isNull(_cursorIndexOfInvoiceIdentifier) && _cursor.isNull(_cursorIndexOfInvoiceName) && _cursor.isNull(_cursorIndexOfInvoiceStability) && _cursor.isNull(_cursorIndexOfInvoiceSort))) {
              _tmpInvoice = new ChildObjectReference();
              final int _tmpId_10;
              _tmpId_10 = _cursor.getInt(_cursorIndexOfInvoiceId);
              _tmpInvoice.setId(_tmpId_10);
              final String _tmpIdentifier_9;
              if (_cursor.isNull(_cursorIndexOfInvoiceIdentifier)) {
                _tmpIdentifier_9 = null;
              } else {
                _tmpIdentifier_9 = _cursor.getString(_cursorIndexOfInvoiceIdentifier);
              }
              _tmpInvoice.setIdentifier(_tmpIdentifier_9);
              final String _tmpName_10;
              if (_cursor.isNull(_cursorIndexOfInvoiceName)) {
                _tmpName_10 = null;
              } else {
                _tmpName_10 = _cursor.getString(_cursorIndexOfInvoiceName);
              }
              _tmpInvoice.setName(_tmpName_10);
              final int _tmpStability_9;
              _tmpStability_9 = _cursor.getInt(_cursorIndexOfInvoiceStability);
              _tmpInvoice.setStability(_tmpStability_9);
              final int _tmpSort_9;
              _tmpSort_9 = _cursor.getInt(_cursorIndexOfInvoiceSort);
              _tmpInvoice.setSort(_tmpSort_9);
            } else {
              _tmpInvoice = null;
            }
            final CurrencyReference _tmpCurrency;
            // Currency is not constrained by this query, so entries saved without a currency come
            // back with a null one.
            if (!(_cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCurrencySymbol) && _cursor.isNull(_cursorIndexOfCurrencyIsoCode) && _cursor.isNull(_cursorIndexOfCurrencyName))) {
              _tmpCurrency = new CurrencyReference();
              final int _tmpId_11;
              _tmpId_11 = _cursor.getInt(_cursorIndexOfCurrencyId);
              _tmpCurrency.setId(_tmpId_11);
              final String _tmpSymbol;
              if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
                _tmpSymbol = null;
              } else {
                _tmpSymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
              }
              _tmpCurrency.setSymbol(_tmpSymbol);
              final String _tmpIsoCode;
              if (_cursor.isNull(_cursorIndexOfCurrencyIsoCode)) {
                _tmpIsoCode = null;
              } else {
                _tmpIsoCode = _cursor.getString(_cursorIndexOfCurrencyIsoCode);
              }
              _tmpCurrency.setIsoCode(_tmpIsoCode);
              final String _tmpName_11;
              if (_cursor.isNull(_cursorIndexOfCurrencyName)) {
                _tmpName_11 = null;
              } else {
                _tmpName_11 = _cursor.getString(_cursorIndexOfCurrencyName);
              }
              _tmpCurrency.setName(_tmpName_11);
            } else {
              _tmpCurrency = null;
            }
            // The entry itself is built after its references, exactly as in the charge-to query,
            // so both list queries produce identically shaped objects for the same row.
            _item = new ExpenseEntry();
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            _item.setAmount(_tmpAmount);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfBillableOption)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfBillableOption);
            }
            _item.setBillableOption(__billableOptionConverter.toBillableOption(_tmp_5));
            final Date _tmpDate;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDate);
            }
            _tmpDate = __dateConverter.toDate(_tmp_6);
            _item.setDate(_tmpDate);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            _item.setNotes(_tmpNotes);
            final double _tmpInvoiceAmount;
            _tmpInvoiceAmount = _cursor.getDouble(_cursorIndexOfInvoiceAmount);
            _item.setInvoiceAmount(_tmpInvoiceAmount);
            final String _tmpMobileGuid;
            if (_cursor.isNull(_cursorIndexOfMobileGuid)) {
              _tmpMobileGuid = null;
            } else {
              _tmpMobileGuid = _cursor.getString(_cursorIndexOfMobileGuid);
            }
            _item.setMobileGuid(_tmpMobileGuid);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfStatus);
            }
            // Status, billable option and dates are restored through the same converter instances
            // used when the row was written.
            _item.setStatus(__timeExpenseStatusConverter.toTimeExpenseStatus(_tmp_7));
            final double _tmpBillAmount;
            _tmpBillAmount = _cursor.getDouble(_cursorIndexOfBillAmount);
            _item.setBillAmount(_tmpBillAmount);
            final int _tmpId_12;
            _tmpId_12 = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId_12);
            final Date _tmpSyncDate_1;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSyncDate)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSyncDate);
            }
            _tmpSyncDate_1 = __dateConverter.toDate(_tmp_8);
            _item.setSyncDate(_tmpSyncDate_1);
            final Date _tmpLastUpdated_1;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            _tmpLastUpdated_1 = __dateConverter.toDate(_tmp_9);
            _item.setLastUpdated(_tmpLastUpdated_1);
            final String _tmpUpdatedBy_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _tmpUpdatedBy_1 = null;
            } else {
              _tmpUpdatedBy_1 = _cursor.getString(_cursorIndexOfUpdatedBy);
            }
            _item.setUpdatedBy(_tmpUpdatedBy_1);
            final Date _tmpDateEntered_1;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfDateEntered)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfDateEntered);
            }
            _tmpDateEntered_1 = __dateConverter.toDate(_tmp_10);
            _item.setDateEntered(_tmpDateEntered_1);
            final String _tmpEnteredBy_1;
            if (_cursor.isNull(_cursorIndexOfEnteredBy)) {
              _tmpEnteredBy_1 = null;
            } else {
              _tmpEnteredBy_1 = _cursor.getString(_cursorIndexOfEnteredBy);
            }
            _item.setEnteredBy(_tmpEnteredBy_1);
            // The embedded references built above are attached in one place; the company and
            // charge-to set here are never null for this query.
            _item.setExpenseReport(_tmpExpenseReport);
            _item.setCompany(_tmpCompany);
            _item.setChargeTo(_tmpChargeTo);
            _item.setType(_tmpType);
            _item.setMember(_tmpMember);
            _item.setPaymentMethod(_tmpPaymentMethod);
            _item.setClassification(_tmpClassification);
            _item.setLocation(_tmpLocation);
            _item.setDepartment(_tmpDepartment);
            _item.setAgreement(_tmpAgreement);
            _item.setInvoice(_tmpInvoice);
            _item.setCurrency(_tmpCurrency);
            _result.add(_item);
          }
          // An empty list is still a value, so the Maybe succeeds rather than completing empty.
          return _result;
        } finally {
          // Closed in finally whatever happens while the rows are read.
          _cursor.close();
        }
      }

      // Returns the pooled statement when the Callable is collected, for the same reason as in the
      // charge-to query: it must stay bound for repeated subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up a single entry by id. Unlike the list queries, it returns null when no row matches,
   * and RxJava's Maybe.fromCallable turns a null result into completion without a value, so a
   * subscriber sees onComplete rather than onSuccess.
   */
  @Override
  public Maybe<ExpenseEntry> getExpenseEntry(final int id) {
    // Only the id column is compared; no member, company or date filter applies here.
    final String _sql = "SELECT * FROM ExpenseEntry WHERE id = ?";
    final int _argCount = 1;
    // One placeholder, bound immediately; the statement stays bound for every subscription until
    // finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The int id widens to a long, matching how bind wrote the id column.
    _statement.bindLong(_argIndex, id);
    // Deferred: nothing is read until the Maybe is subscribed, and each subscription reads the
    // current row again.
    return Maybe.fromCallable(new Callable<ExpenseEntry>() {
      @Override
      public ExpenseEntry call() throws Exception {
        // Same cursor options as the list queries.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All 76 column indexes are resolved even though at most one row is read.
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfBillableOption = CursorUtil.getColumnIndexOrThrow(_cursor, "billableOption");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfInvoiceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceAmount");
          final int _cursorIndexOfMobileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileGuid");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBillAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "billAmount");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfDateEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEntered");
          final int _cursorIndexOfEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "enteredBy");
          final int _cursorIndexOfExpenseReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseReport_id");
          final int _cursorIndexOfExpenseReportIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseReport_identifier");
          final int _cursorIndexOfExpenseReportName = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseReport_name");
          final int _cursorIndexOfExpenseReportStability = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseReport_stability");
          final int _cursorIndexOfExpenseReportSort = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseReport_sort");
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
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfTypeIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "type_identifier");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
          final int _cursorIndexOfTypeStability = CursorUtil.getColumnIndexOrThrow(_cursor, "type_stability");
          final int _cursorIndexOfTypeSort = CursorUtil.getColumnIndexOrThrow(_cursor, "type_sort");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
          final int _cursorIndexOfMemberIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "member_identifier");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "member_name");
          final int _cursorIndexOfMemberStability = CursorUtil.getColumnIndexOrThrow(_cursor, "member_stability");
          final int _cursorIndexOfMemberSort = CursorUtil.getColumnIndexOrThrow(_cursor, "member_sort");
          final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod_id");
          final int _cursorIndexOfPaymentMethodIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod_identifier");
          final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod_name");
          final int _cursorIndexOfPaymentMethodStability = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod_stability");
          final int _cursorIndexOfPaymentMethodSort = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod_sort");
          final int _cursorIndexOfClassificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "classification_id");
          final int _cursorIndexOfClassificationIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "classification_identifier");
          final int _cursorIndexOfClassificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "classification_name");
          final int _cursorIndexOfClassificationStability = CursorUtil.getColumnIndexOrThrow(_cursor, "classification_stability");
          final int _cursorIndexOfClassificationSort = CursorUtil.getColumnIndexOrThrow(_cursor, "classification_sort");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfLocationIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "location_identifier");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
          final int _cursorIndexOfLocationStability = CursorUtil.getColumnIndexOrThrow(_cursor, "location_stability");
          final int _cursorIndexOfLocationSort = CursorUtil.getColumnIndexOrThrow(_cursor, "location_sort");
          final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_id");
          final int _cursorIndexOfDepartmentIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "department_identifier");
          final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "department_name");
          final int _cursorIndexOfDepartmentStability = CursorUtil.getColumnIndexOrThrow(_cursor, "department_stability");
          final int _cursorIndexOfDepartmentSort = CursorUtil.getColumnIndexOrThrow(_cursor, "department_sort");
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
          final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
          final int _cursorIndexOfCurrencyIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_isoCode");
          final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_name");
          // Assigned in both branches below: either a fully built entry or null.
          final ExpenseEntry _result;
          // Only the first row is used. If more than one row had this id, the rest would be
          // ignored; if none does, the null branch runs.
          if(_cursor.moveToFirst()) {
            final ChildObjectReference _tmpExpenseReport;
            // In this lookup no reference is guaranteed by the WHERE clause, so each all-NULL test
            // here can go either way, depending only on how the entry was saved.
            if (!(_cursor.isNull(_cursorIndexOfExpenseReportId) && _cursor.isNull(_cursorIndexOfExpenseReportIdentifier) && _cursor.isNull(_cursorIndexOfExpenseReportName) && _cursor.isNull(_cursorIndexOfExpenseReportStability) && _cursor.isNull(_cursorIndexOfExpenseReportSort))) {
              _tmpExpenseReport = new ChildObjectReference();
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfExpenseReportId);
              _tmpExpenseReport.setId(_tmpId);
              final String _tmpIdentifier;
              if (_cursor.isNull(_cursorIndexOfExpenseReportIdentifier)) {
                _tmpIdentifier = null;
              } else {
                _tmpIdentifier = _cursor.getString(_cursorIndexOfExpenseReportIdentifier);
              }
              _tmpExpenseReport.setIdentifier(_tmpIdentifier);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfExpenseReportName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfExpenseReportName);
              }
              _tmpExpenseReport.setName(_tmpName);
              final int _tmpStability;
              _tmpStability = _cursor.getInt(_cursorIndexOfExpenseReportStability);
              _tmpExpenseReport.setStability(_tmpStability);
              final int _tmpSort;
              _tmpSort = _cursor.getInt(_cursorIndexOfExpenseReportSort);
              _tmpExpenseReport.setSort(_tmpSort);
            } else {
              _tmpExpenseReport = null;
            }
            final ChildObjectReference _tmpCompany;
            if (!(_cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCompanyIdentifier) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfCompanyStability) && _cursor.isNull(_cursorIndexOfCompanySort))) {
              _tmpCompany = new ChildObjectReference();
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfCompanyId);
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
            } else {
              _tmpCompany = null;
            }
            final ChargeToReference _tmpChargeTo;
            // Unlike the list queries, the charge-to object here may be null, when all eight of
            // its columns are NULL because it was saved without one.
            if (!(_cursor.isNull(_cursorIndexOfChargeToName) && _cursor.isNull(_cursorIndexOfChargeToType) && _cursor.isNull(_cursorIndexOfChargeToId) && _cursor.isNull(_cursorIndexOfChargeToSyncDate) && _cursor.isNull(_cursorIndexOfChargeToLastUpdated) && _cursor.isNull(_cursorIndexOfChargeToUpdatedBy) && _cursor.isNull(_cursorIndexOfChargeToDateEntered) && _cursor.isNull(_cursorIndexOfChargeToEnteredBy))) {
              _tmpChargeTo = new ChargeToReference();
              final String _tmpName_2;
              if (_cursor.isNull(_cursorIndexOfChargeToName)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _cursor.getString(_cursorIndexOfChargeToName);
              }
              _tmpChargeTo.setName(_tmpName_2);
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfChargeToType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfChargeToType);
              }
              _tmpChargeTo.setType(ChargeToTypeConverter.toChargeToType(_tmp_1));
              final int _tmpId_2;
              // When the object exists, this id is whatever was saved, including 0 for the rows
              // the company query selects.
              _tmpId_2 = _cursor.getInt(_cursorIndexOfChargeToId);
              _tmpChargeTo.setId(_tmpId_2);
              final Date _tmpSyncDate;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfChargeToSyncDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfChargeToSyncDate);
              }
              _tmpSyncDate = __dateConverter.toDate(_tmp_2);
              _tmpChargeTo.setSyncDate(_tmpSyncDate);
              final Date _tmpLastUpdated;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfChargeToLastUpdated)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfChargeToLastUpdated);
              }
              _tmpLastUpdated = __dateConverter.toDate(_tmp_3);
              _tmpChargeTo.setLastUpdated(_tmpLastUpdated);
              final String _tmpUpdatedBy;
              if (_cursor.isNull(_cursorIndexOfChargeToUpdatedBy)) {
                _tmpUpdatedBy = null;
              } else {
                _tmpUpdatedBy = _cursor.getString(_cursorIndexOfChargeToUpdatedBy);
              }
              _tmpChargeTo.setUpdatedBy(_tmpUpdatedBy);
              final Date _tmpDateEntered;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfChargeToDateEntered)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfChargeToDateEntered);
              }
              _tmpDateEntered = __dateConverter.toDate(_tmp_4);
              _tmpChargeTo.setDateEntered(_tmpDateEntered);
              final String _tmpEnteredBy;
              if (_cursor.isNull(_cursorIndexOfChargeToEnteredBy)) {
                _tmpEnteredBy = null;
              } else {
                _tmpEnteredBy = _cursor.getString(_cursorIndexOfChargeToEnteredBy);
              }
              _tmpChargeTo.setEnteredBy(_tmpEnteredBy);
            } else {
              _tmpChargeTo = null;
            }
            final ChildObjectReference _tmpType;
            if (!(_cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfTypeIdentifier) && _cursor.isNull(_cursorIndexOfTypeName) && _cursor.isNull(_cursorIndexOfTypeStability) && _cursor.isNull(_cursorIndexOfTypeSort))) {
              _tmpType = new ChildObjectReference();
              final int _tmpId_3;
              _tmpId_3 = _cursor.getInt(_cursorIndexOfTypeId);
              _tmpType.setId(_tmpId_3);
              final String _tmpIdentifier_2;
              if (_cursor.isNull(_cursorIndexOfTypeIdentifier)) {
                _tmpIdentifier_2 = null;
              } else {
                _tmpIdentifier_2 = _cursor.getString(_cursorIndexOfTypeIdentifier);
              }
              _tmpType.setIdentifier(_tmpIdentifier_2);
              final String _tmpName_3;
              if (_cursor.isNull(_cursorIndexOfTypeName)) {
                _tmpName_3 = null;
              } else {
                _tmpName_3 = _cursor.getString(_cursorIndexOfTypeName);
              }
              _tmpType.setName(_tmpName_3);
              final int _tmpStability_2;
              _tmpStability_2 = _cursor.getInt(_cursorIndexOfTypeStability);
              _tmpType.setStability(_tmpStability_2);
              final int _tmpSort_2;
              _tmpSort_2 = _cursor.getInt(_cursorIndexOfTypeSort);
              _tmpType.setSort(_tmpSort_2);
            } else {
              _tmpType = null;
            }
            final ChildObjectReference _tmpMember;
            if (!(_cursor.isNull(_cursorIndexOfMemberId) && _cursor.isNull(_cursorIndexOfMemberIdentifier) && _cursor.isNull(_cursorIndexOfMemberName) && _cursor.isNull(_cursorIndexOfMemberStability) && _cursor.isNull(_cursorIndexOfMemberSort))) {
              _tmpMember = new ChildObjectReference();
              final int _tmpId_4;
              _tmpId_4 = _cursor.getInt(_cursorIndexOfMemberId);
              _tmpMember.setId(_tmpId_4);
              final String _tmpIdentifier_3;
              if (_cursor.isNull(_cursorIndexOfMemberIdentifier)) {
                _tmpIdentifier_3 = null;
              } else {
                _tmpIdentifier_3 = _cursor.getString(_cursorIndexOfMemberIdentifier);
              }
              _tmpMember.setIdentifier(_tmpIdentifier_3);
              final String _tmpName_4;
              if (_cursor.isNull(_cursorIndexOfMemberName)) {
                _tmpName_4 = null;
              } else {
                _tmpName_4 = _cursor.getString(_cursorIndexOfMemberName);
              }
              _tmpMember.setName(_tmpName_4);
              final int _tmpStability_3;
              _tmpStability_3 = _cursor.getInt(_cursorIndexOfMemberStability);
              _tmpMember.setStability(_tmpStability_3);
              final int _tmpSort_3;
              _tmpSort_3 = _cursor.getInt(_cursorIndexOfMemberSort);
              _tmpMember.setSort(_tmpSort_3);
            } else {
              _tmpMember = null;
            }
            final ChildObjectReference _tmpPaymentMethod;
            if (!(_cursor.isNull(_cursorIndexOfPaymentMethodId) && _cursor.isNull(_cursorIndexOfPaymentMethodIdentifier) && _cursor.isNull(_cursorIndexOfPaymentMethodName) && _cursor.isNull(_cursorIndexOfPaymentMethodStability) && _cursor.isNull(_cursorIndexOfPaymentMethodSort))) {
              _tmpPaymentMethod = new ChildObjectReference();
              final int _tmpId_5;
              _tmpId_5 = _cursor.getInt(_cursorIndexOfPaymentMethodId);
              _tmpPaymentMethod.setId(_tmpId_5);
              final String _tmpIdentifier_4;
              if (_cursor.isNull(_cursorIndexOfPaymentMethodIdentifier)) {
                _tmpIdentifier_4 = null;
              } else {
                _tmpIdentifier_4 = _cursor.getString(_cursorIndexOfPaymentMethodIdentifier);
              }
              _tmpPaymentMethod.setIdentifier(_tmpIdentifier_4);
              final String _tmpName_5;
              if (_cursor.isNull(_cursorIndexOfPaymentMethodName)) {
                _tmpName_5 = null;
              } else {
                _tmpName_5 = _cursor.getString(_cursorIndexOfPaymentMethodName);
              }
              _tmpPaymentMethod.setName(_tmpName_5);
              final int _tmpStability_4;
              _tmpStability_4 = _cursor.getInt(_cursorIndexOfPaymentMethodStability);
              _tmpPaymentMethod.setStability(_tmpStability_4);
              final int _tmpSort_4;
              _tmpSort_4 = _cursor.getInt(_cursorIndexOfPaymentMethodSort);
              _tmpPaymentMethod.setSort(_tmpSort_4);
            } else {
              _tmpPaymentMethod = null;
            }
            final ChildObjectReference _tmpClassification;
            if (!(_cursor.isNull(_cursorIndexOfClassificationId) && _cursor.isNull(_cursorIndexOfClassificationIdentifier) && _cursor.isNull(_cursorIndexOfClassificationName) && _cursor.isNull(_cursorIndexOfClassificationStability) && _cursor.isNull(_cursorIndexOfClassificationSort))) {
              _tmpClassification = new ChildObjectReference();
              final int _tmpId_6;
              _tmpId_6 = _cursor.getInt(_cursorIndexOfClassificationId);
              _tmpClassification.setId(_tmpId_6);
              final String _tmpIdentifier_5;
              if (_cursor.isNull(_cursorIndexOfClassificationIdentifier)) {
                _tmpIdentifier_5 = null;
              } else {
                _tmpIdentifier_5 = _cursor.getString(_cursorIndexOfClassificationIdentifier);
              }
              _tmpClassification.setIdentifier(_tmpIdentifier_5);
              final String _tmpName_6;
              if (_cursor.isNull(_cursorIndexOfClassificationName)) {
                _tmpName_6 = null;
              } else {
                _tmpName_6 = _cursor.getString(_cursorIndexOfClassificationName);
              }
              _tmpClassification.setName(_tmpName_6);
              final int _tmpStability_5;
              _tmpStability_5 = _cursor.getInt(_cursorIndexOfClassificationStability);
              _tmpClassification.setStability(_tmpStability_5);
              final int _tmpSort_5;
              _tmpSort_5 = _cursor.getInt(_cursorIndexOfClassificationSort);
              _tmpClassification.setSort(_tmpSort_5);
            } else {
              _tmpClassification = null;
            }
            final ChildObjectReference _tmpLocation;
            if (!(_cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfLocationIdentifier) && _cursor.isNull(_cursorIndexOfLocationName) && _cursor.isNull(_cursorIndexOfLocationStability) && _cursor.isNull(_cursorIndexOfLocationSort))) {
              _tmpLocation = new ChildObjectReference();
              final int _tmpId_7;
              _tmpId_7 = _cursor.getInt(_cursorIndexOfLocationId);
              _tmpLocation.setId(_tmpId_7);
              final String _tmpIdentifier_6;
              if (_cursor.isNull(_cursorIndexOfLocationIdentifier)) {
                _tmpIdentifier_6 = null;
              } else {
                _tmpIdentifier_6 = _cursor.getString(_cursorIndexOfLocationIdentifier);
              }
              _tmpLocation.setIdentifier(_tmpIdentifier_6);
              final String _tmpName_7;
              if (_cursor.isNull(_cursorIndexOfLocationName)) {
                _tmpName_7 = null;
              } else {
                _tmpName_7 = _cursor.getString(_cursorIndexOfLocationName);
              }
              _tmpLocation.setName(_tmpName_7);
              final int _tmpStability_6;
              _tmpStability_6 = _cursor.getInt(_cursorIndexOfLocationStability);
              _tmpLocation.setStability(_tmpStability_6);
              final int _tmpSort_6;
              _tmpSort_6 = _cursor.getInt(_cursorIndexOfLocationSort);
              _tmpLocation.setSort(_tmpSort_6);
            } else {
              _tmpLocation = null;
            }
            final ChildObjectReference _tmpDepartment;
            if (!(_cursor.isNull(_cursorIndexOfDepartmentId) && _cursor.isNull(_cursorIndexOfDepartmentIdentifier) && _cursor.isNull(_cursorIndexOfDepartmentName) && _cursor.isNull(_cursorIndexOfDepartmentStability) && _cursor.isNull(_cursorIndexOfDepartmentSort))) {
              _tmpDepartment = new ChildObjectReference();
              final int _tmpId_8;
              _tmpId_8 = _cursor.getInt(_cursorIndexOfDepartmentId);
              _tmpDepartment.setId(_tmpId_8);
              final String _tmpIdentifier_7;
              if (_cursor.isNull(_cursorIndexOfDepartmentIdentifier)) {
                _tmpIdentifier_7 = null;
              } else {
                _tmpIdentifier_7 = _cursor.getString(_cursorIndexOfDepartmentIdentifier);
              }
              _tmpDepartment.setIdentifier(_tmpIdentifier_7);
              final String _tmpName_8;
              if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
                _tmpName_8 = null;
              } else {
                _tmpName_8 = _cursor.getString(_cursorIndexOfDepartmentName);
              }
              _tmpDepartment.setName(_tmpName_8);
              final int _tmpStability_7;
              _tmpStability_7 = _cursor.getInt(_cursorIndexOfDepartmentStability);
              _tmpDepartment.setStability(_tmpStability_7);
              final int _tmpSort_7;
              _tmpSort_7 = _cursor.getInt(_cursorIndexOfDepartmentSort);
              _tmpDepartment.setSort(_tmpSort_7);
            } else {
              _tmpDepartment = null;
            }
            final ChildObjectReference _tmpAgreement;
            if (!(_cursor.isNull(_cursorIndexOfAgreementId) && _cursor.isNull(_cursorIndexOfAgreementIdentifier) && _cursor.isNull(_cursorIndexOfAgreementName) && _cursor.isNull(_cursorIndexOfAgreementStability) && _cursor.isNull(_cursorIndexOfAgreementSort))) {
              _tmpAgreement = new ChildObjectReference();
              final int _tmpId_9;
              _tmpId_9 = _cursor.getInt(_cursorIndexOfAgreementId);
              _tmpAgreement.setId(_tmpId_9);
              final String _tmpIdentifier_8;
              if (_cursor.isNull(_cursorIndexOfAgreementIdentifier)) {
                _tmpIdentifier_8 = null;
              } else {
                _tmpIdentifier_8 = _cursor.getString(_cursorIndexOfAgreementIdentifier);
              }
              _tmpAgreement.setIdentifier(_tmpIdentifier_8);
              final String _tmpName_9;
              if (_cursor.isNull(_cursorIndexOfAgreementName)) {
                _tmpName_9 = null;
              } else {
                _tmpName_9 = _cursor.getString(_cursorIndexOfAgreementName);
              }
              _tmpAgreement.setName(_tmpName_9);
              final int _tmpStability_8;
              _tmpStability_8 = _cursor.getInt(_cursorIndexOfAgreementStability);
              _tmpAgreement.setStability(_tmpStability_8);
              final int _tmpSort_8;
              _tmpSort_8 = _cursor.getInt(_cursorIndexOfAgreementSort);
              _tmpAgreement.setSort(_tmpSort_8);
            } else {
              _tmpAgreement = null;
            }
            final ChildObjectReference _tmpInvoice;
            if (!(_cursor.isNull(_cursorIndexOfInvoiceId) && _cursor.isNull(_cursorIndexOfInvoiceIdentifier) && _cursor.isNull(_cursorIndexOfInvoiceName) && _cursor.isNull(_cursorIndexOfInvoiceStability) && _cursor.isNull(_cursorIndexOfInvoiceSort))) {
              _tmpInvoice = new ChildObjectReference();
              final int _tmpId_10;
              _tmpId_10 = _cursor.getInt(_cursorIndexOfInvoiceId);
              _tmpInvoice.setId(_tmpId_10);
              final String _tmpIdentifier_9;
              if (_cursor.isNull(_cursorIndexOfInvoiceIdentifier)) {
                _tmpIdentifier_9 = null;
              } else {
                _tmpIdentifier_9 = _cursor.getString(_cursorIndexOfInvoiceIdentifier);
              }
              _tmpInvoice.setIdentifier(_tmpIdentifier_9);
              final String _tmpName_10;
              if (_cursor.isNull(_cursorIndexOfInvoiceName)) {
                _tmpName_10 = null;
              } else {
                _tmpName_10 = _cursor.getString(_cursorIndexOfInvoiceName);
              }
              _tmpInvoice.setName(_tmpName_10);
              final int _tmpStability_9;
              _tmpStability_9 = _cursor.getInt(_cursorIndexOfInvoiceStability);
              _tmpInvoice.setStability(_tmpStability_9);
              final int _tmpSort_9;
              _tmpSort_9 = _cursor.getInt(_cursorIndexOfInvoiceSort);
              _tmpInvoice.setSort(_tmpSort_9);
            } else {
              _tmpInvoice = null;
            }
            final CurrencyReference _tmpCurrency;
            // A currency saved with only its id set still has a non-NULL currency_id and comes
            // back as an object whose symbol, isoCode and name are null.
            if (!(_cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCurrencySymbol) && _cursor.isNull(_cursorIndexOfCurrencyIsoCode) && _cursor.isNull(_cursorIndexOfCurrencyName))) {
              _tmpCurrency = new CurrencyReference();
              final int _tmpId_11;
              _tmpId_11 = _cursor.getInt(_cursorIndexOfCurrencyId);
              _tmpCurrency.setId(_tmpId_11);
              final String _tmpSymbol;
              if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
                _tmpSymbol = null;
              } else {
                _tmpSymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
              }
              _tmpCurrency.setSymbol(_tmpSymbol);
              final String _tmpIsoCode;
              if (_cursor.isNull(_cursorIndexOfCurrencyIsoCode)) {
                _tmpIsoCode = null;
              } else {
                _tmpIsoCode = _cursor.getString(_cursorIndexOfCurrencyIsoCode);
              }
              _tmpCurrency.setIsoCode(_tmpIsoCode);
              final String _tmpName_11;
              if (_cursor.isNull(_cursorIndexOfCurrencyName)) {
                _tmpName_11 = null;
              } else {
                _tmpName_11 = _cursor.getString(_cursorIndexOfCurrencyName);
              }
              _tmpCurrency.setName(_tmpName_11);
            } else {
              _tmpCurrency = null;
            }
            // The entity is built only for the first row, after its references.
            _result = new ExpenseEntry();
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            _result.setAmount(_tmpAmount);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfBillableOption)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfBillableOption);
            }
            _result.setBillableOption(__billableOptionConverter.toBillableOption(_tmp_5));
            final Date _tmpDate;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDate);
            }
            _tmpDate = __dateConverter.toDate(_tmp_6);
            _result.setDate(_tmpDate);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            _result.setNotes(_tmpNotes);
            final double _tmpInvoiceAmount;
            _tmpInvoiceAmount = _cursor.getDouble(_cursorIndexOfInvoiceAmount);
            _result.setInvoiceAmount(_tmpInvoiceAmount);
            final String _tmpMobileGuid;
            if (_cursor.isNull(_cursorIndexOfMobileGuid)) {
              _tmpMobileGuid = null;
            } else {
              _tmpMobileGuid = _cursor.getString(_cursorIndexOfMobileGuid);
            }
            _result.setMobileGuid(_tmpMobileGuid);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfStatus);
            }
            // Status uses the same converter instance as the list queries, so a single lookup and
            // a list yield the same status for the same row.
            _result.setStatus(__timeExpenseStatusConverter.toTimeExpenseStatus(_tmp_7));
            final double _tmpBillAmount;
            _tmpBillAmount = _cursor.getDouble(_cursorIndexOfBillAmount);
            _result.setBillAmount(_tmpBillAmount);
            final int _tmpId_12;
            _tmpId_12 = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId_12);
            final Date _tmpSyncDate_1;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSyncDate)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSyncDate);
            }
            _tmpSyncDate_1 = __dateConverter.toDate(_tmp_8);
            _result.setSyncDate(_tmpSyncDate_1);
            final Date _tmpLastUpdated_1;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            _tmpLastUpdated_1 = __dateConverter.toDate(_tmp_9);
            _result.setLastUpdated(_tmpLastUpdated_1);
            final String _tmpUpdatedBy_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _tmpUpdatedBy_1 = null;
            } else {
              _tmpUpdatedBy_1 = _cursor.getString(_cursorIndexOfUpdatedBy);
            }
            _result.setUpdatedBy(_tmpUpdatedBy_1);
            final Date _tmpDateEntered_1;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfDateEntered)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfDateEntered);
            }
            _tmpDateEntered_1 = __dateConverter.toDate(_tmp_10);
            _result.setDateEntered(_tmpDateEntered_1);
            final String _tmpEnteredBy_1;
            if (_cursor.isNull(_cursorIndexOfEnteredBy)) {
              _tmpEnteredBy_1 = null;
            } else {
              _tmpEnteredBy_1 = _cursor.getString(_cursorIndexOfEnteredBy);
            }
            _result.setEnteredBy(_tmpEnteredBy_1);
            // The references are attached last; any may be null, since this lookup filters on none
            // of them.
            _result.setExpenseReport(_tmpExpenseReport);
            _result.setCompany(_tmpCompany);
            _result.setChargeTo(_tmpChargeTo);
            _result.setType(_tmpType);
            _result.setMember(_tmpMember);
            _result.setPaymentMethod(_tmpPaymentMethod);
            _result.setClassification(_tmpClassification);
            _result.setLocation(_tmpLocation);
            _result.setDepartment(_tmpDepartment);
            _result.setAgreement(_tmpAgreement);
            _result.setInvoice(_tmpInvoice);
            _result.setCurrency(_tmpCurrency);
          } else {
            // No row with this id: returning null makes the Maybe complete empty instead of
            // emitting a value.
            _result = null;
          }
          // Either the rebuilt entry or null; the cursor is closed in the finally block below in
          // both cases.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement once the Callable is collected, not after a single run, so
      // resubscribing still finds the id bound.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads every tax row stored under one entry id. It uses its own table and adapter-free query,
   * so loading an entry does not load its taxes; callers fetch them here separately.
   */
  @Override
  public Maybe<List<ExpenseTax>> getExpenseTaxes(final int expenseId) {
    // Matches on expenseId only. No ORDER BY is given, so the order of the returned taxes is
    // whatever SQLite yields.
    final String _sql = "SELECT * FROM ExpenseTax WHERE expenseId = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The int expenseId widens to a long, matching how the tax insert bound it.
    _statement.bindLong(_argIndex, expenseId);
    // Deferred like the other reads. It always returns a list, empty when the entry has no saved
    // taxes, so the Maybe emits rather than completing empty.
    return Maybe.fromCallable(new Callable<List<ExpenseTax>>() {
      @Override
      public List<ExpenseTax> call() throws Exception {
        // Same cursor options: no in-memory copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Five column lookups, matching the five columns the tax insert writes.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseId");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
          // Pre-sized to the number of tax rows.
          final List<ExpenseTax> _result = new ArrayList<ExpenseTax>(_cursor.getCount());
          // One ExpenseTax per row, in cursor order.
          while (_cursor.moveToNext()) {
            final ExpenseTax _item;
            final ExpenseTaxType _tmpType;
            // The tax type is rebuilt unless both type columns are NULL. Since the insert writes
            // type_id as a number whenever a type exists, a saved type always reads back as an
            // object, for example type_id 4 with a NULL name gives a type with id 4 and a null
            // name.
            if (!(_cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfTypeName))) {
              _tmpType = new ExpenseTaxType();
              final int _tmpId;
              // type_id is read with getInt; the two-column test above decides whether it is read
              // at all.
              _tmpId = _cursor.getInt(_cursorIndexOfTypeId);
              _tmpType.setId(_tmpId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfTypeName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfTypeName);
              }
              _tmpType.setName(_tmpName);
            } else {
              // Both columns NULL means the tax was saved without a type, so it reads back with a
              // null type.
              _tmpType = null;
            }
            // The tax entity is built after its type, matching the order used for entries.
            _item = new ExpenseTax();
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId_1);
            final int _tmpExpenseId;
            // expenseId always equals the argument for rows returned here, because it is the only
            // WHERE condition.
            _tmpExpenseId = _cursor.getInt(_cursorIndexOfExpenseId);
            _item.setExpenseId(_tmpExpenseId);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            _item.setAmount(_tmpAmount);
            // Attaches the type built above, which may be null.
            _item.setType(_tmpType);
            _result.add(_item);
          }
          // Returns the list even when empty.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement when the Callable is collected, as in the other reads.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No converter instance has to be supplied from outside: the three instance converters are
   * created in this class's field initializers and ChargeToTypeConverter is called statically, so
   * the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
