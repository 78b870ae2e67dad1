/*
 * Maps Ticket objects to and from the Ticket table with SQL written out by hand. Writes go through
 * two adapters: one inserts or replaces, the other deletes by id, and each call runs inside its
 * own transaction. Reads build a RoomSQLiteQuery with its arguments bound and then wrap query() in
 * a Maybe, so the cursor is opened only when someone subscribes. Binding and reading both use the
 * EntityRows helpers. Each nested reference takes four neighbouring columns: _id, _identifier,
 * _name and _sort. Dates and billable options pass through the two converter instances held by the
 * DAO.
 */
package com.galritra.mobile.companion.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galritra.mobile.companion.database.converters.BillableOptionConverter;
import com.galritra.mobile.companion.database.converters.DateConverter;
import com.galritra.mobile.companion.models.Ticket;
import androidx.room.util.StringUtil;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.galritra.mobile.companion.database.EntityRows.*;

// Written by hand in the form Room's compiler gives (the project carries no Room annotations).
@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketDao_Impl extends TicketDao {
  // The same database object runs the transactions for writes and the cursor queries for reads.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Ticket> insertionAdapterOfTicket;

  private final EntityDeletionOrUpdateAdapter<Ticket> deletionAdapterOfTicket;

  // One instance of each converter serves both directions: binding a Ticket into SQL and
  // rebuilding a Ticket from a cursor.
  private final BillableOptionConverter billableOptionConverter = new BillableOptionConverter();
  private final DateConverter dateConverter = new DateConverter();

  public TicketDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // INSERT OR REPLACE means a row that clashes on a unique key is replaced, so saving a ticket a
    // second time overwrites it instead of failing.
    this.insertionAdapterOfTicket = new EntityInsertionAdapter<Ticket>(__db) {
      @Override
      public String createQuery() {
        // The 100 placeholders match the column list in order. Every index passed in bind must
        // point at the column in that same position.
        return "INSERT OR REPLACE INTO `Ticket` (`summary`,`recordType`,`siteName`,`addressLine1`,`addressLine2`,`city`,`stateIdentifier`,`zip`,`contactPhoneNumber`,`contactPhoneExtension`,`contactEmailAddress`,`automaticEmailContactFlag`,`automaticEmailResourceFlag`,`automaticEmailCcFlag`,`automaticEmailCc`,`closedFlag`,`ticket_dateEntered`,`resources`,`parentTicketId`,`hasChildTicket`,`billTime`,`billExpenses`,`billProducts`,`locationId`,`businessUnitId`,`mobileGuid`,`id`,`syncDate`,`lastUpdated`,`updatedBy`,`dateEntered`,`enteredBy`,`board_id`,`board_identifier`,`board_name`,`board_sort`,`status_id`,`status_identifier`,`status_name`,`status_sort`,`project_id`,`project_identifier`,`project_name`,`project_sort`,`phase_id`,`phase_identifier`,`phase_name`,`phase_sort`,`company_id`,`company_identifier`,`company_name`,`company_sort`,`site_id`,`site_identifier`,`site_name`,`site_sort`,`country_id`,`country_identifier`,`country_name`,`country_sort`,`contact_id`,`contact_identifier`,`contact_name`,`contact_sort`,`type_id`,`type_identifier`,`type_name`,`type_sort`,`subType_id`,`subType_identifier`,`subType_name`,`subType_sort`,`item_id`,`item_identifier`,`item_name`,`item_sort`,`priority_id`,`priority_identifier`,`priority_name`,`priority_sort`,`serviceLocation_id`,`serviceLocation_identifier`,`serviceLocation_name`,`serviceLocation_sort`,`opportunity_id`,`opportunity_identifier`,`opportunity_name`,`opportunity_sort`,`agreement_id`,`agreement_identifier`,`agreement_name`,`agreement_sort`,`location_id`,`location_identifier`,`location_name`,`location_sort`,`department_id`,`department_identifier`,`department_name`,`department_sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ticket v) {
        str(stmt, 1, v.getSummary());
        str(stmt, 2, v.getRecordType());
        str(stmt, 3, v.getSiteName());
        str(stmt, 4, v.getAddressLine1());
        str(stmt, 5, v.getAddressLine2());
        str(stmt, 6, v.getCity());
        str(stmt, 7, v.getStateIdentifier());
        str(stmt, 8, v.getZip());
        str(stmt, 9, v.getContactPhoneNumber());
        str(stmt, 10, v.getContactPhoneExtension());
        str(stmt, 11, v.getContactEmailAddress());
        // The nullable Boolean flags are stored as 1, 0 or null, so Boolean.TRUE binds 1 and a
        // missing flag stays null.
        num(stmt, 12, v.isAutomaticEmailContactFlag() == null ? null : v.isAutomaticEmailContactFlag() ? 1 : 0);
        num(stmt, 13, v.isAutomaticEmailResourceFlag() == null ? null : v.isAutomaticEmailResourceFlag() ? 1 : 0);
        num(stmt, 14, v.isAutomaticEmailCcFlag() == null ? null : v.isAutomaticEmailCcFlag() ? 1 : 0);
        str(stmt, 15, v.getAutomaticEmailCc());
        // closedFlag is a primitive boolean and always binds 0 or 1, never null.
        stmt.bindLong(16, v.isClosedFlag() ? 1 : 0);
        // Both ticket_dateEntered here and dateEntered at index 31 are filled from getDateEntered.
        str(stmt, 17, dateConverter.toString(v.getDateEntered()));
        str(stmt, 18, v.getResources());
        stmt.bindLong(19, v.getParentTicketId());
        stmt.bindLong(20, v.isHasChildTicket() ? 1 : 0);
        // The null check comes before the converter, so the converter never receives a null
        // billable option.
        str(stmt, 21, v.getBillTime() == null ? null : billableOptionConverter.toString(v.getBillTime()));
        str(stmt, 22, v.getBillExpenses() == null ? null : billableOptionConverter.toString(v.getBillExpenses()));
        str(stmt, 23, v.getBillProducts() == null ? null : billableOptionConverter.toString(v.getBillProducts()));
        stmt.bindLong(24, v.getLocationId());
        stmt.bindLong(25, v.getBusinessUnitId());
        str(stmt, 26, v.getMobileGuid());
        stmt.bindLong(27, v.getId());
        str(stmt, 28, dateConverter.toString(v.getSyncDate()));
        str(stmt, 29, dateConverter.toString(v.getLastUpdated()));
        str(stmt, 30, v.getUpdatedBy());
        str(stmt, 31, dateConverter.toString(v.getDateEntered()));
        str(stmt, 32, v.getEnteredBy());
        // The start indexes step by four because each reference spans its _id, _identifier, _name
        // and _sort columns. board fills 33 to 36, and department at 97 ends on the 100th
        // placeholder.
        bindRef(stmt, 33, v.getBoard());
        bindRef(stmt, 37, v.getStatus());
        bindRef(stmt, 41, v.getProject());
        bindRef(stmt, 45, v.getPhase());
        bindRef(stmt, 49, v.getCompany());
        bindRef(stmt, 53, v.getSite());
        bindRef(stmt, 57, v.getCountry());
        bindRef(stmt, 61, v.getContact());
        bindRef(stmt, 65, v.getType());
        bindRef(stmt, 69, v.getSubType());
        bindRef(stmt, 73, v.getItem());
        bindRef(stmt, 77, v.getPriority());
        bindRef(stmt, 81, v.getServiceLocation());
        bindRef(stmt, 85, v.getOpportunity());
        bindRef(stmt, 89, v.getAgreement());
        bindRef(stmt, 93, v.getLocation());
        bindRef(stmt, 97, v.getDepartment());
      }
    };
    // Deletion matches on id alone. None of the other fields of the passed Ticket affect which row
    // is removed.
    this.deletionAdapterOfTicket = new EntityDeletionOrUpdateAdapter<Ticket>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Ticket` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ticket v) {
        stmt.bindLong(1, v.getId());
      }
    };
  }

  @Override
  public void save(final Ticket model) {
    // beginTransaction, setTransactionSuccessful and endTransaction in finally make up the
    // pattern. If insert throws, the success mark is skipped and endTransaction rolls the write
    // back.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfTicket.insert(model);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void saveAll(final List<? extends Ticket> models) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure on any ticket rolls back every ticket
      // in the call.
      insertionAdapterOfTicket.insert(models);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final Ticket model) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle returns the number of rows deleted, and this code ignores it. A ticket whose id
      // matches no row ends without an error.
      deletionAdapterOfTicket.handle(model);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Maybe<List<Ticket>> getTickets(final int[] ids, final List<String> types) {
    // The SQL is built at run time because both IN lists vary in length. For example, ids {5, 7}
    // and types ["A"] give "id in (?,?) AND recordType in (?)", with arguments 1=5, 2=7 and 3="A".
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT * FROM Ticket WHERE id in (");
    StringUtil.appendPlaceholders(_sb, ids.length);
    _sb.append(") AND recordType in (");
    StringUtil.appendPlaceholders(_sb, types.size());
    _sb.append(")");
    // The argument count ids.length + types.size() must equal the number of placeholders appended
    // above. The loops below go on from index 1 in the same order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sb.toString(), ids.length + types.size());
    int _argIndex = 1;
    for (int _item : ids) {
      _statement.bindLong(_argIndex++, _item);
    }
    for (String _item : types) {
      // A null entry in types is bound as SQL NULL, not as a string.
      if (_item == null) {
        _statement.bindNull(_argIndex++);
      } else {
        _statement.bindString(_argIndex++, _item);
      }
    }
    // The arguments are bound now, but the SELECT runs only when the Maybe is subscribed, and it
    // runs again on each new subscription.
    return Maybe.fromCallable(() -> query(_statement));
  }

  @Override
  public Maybe<Ticket> getTicket(final int id) {
    // ORDER BY with LIMIT 1 means the cursor holds at most one row for one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Ticket WHERE id = ? ORDER BY id LIMIT 1", 1);
    _statement.bindLong(1, id);
    return one(_statement);
  }

  // Runs the query on each subscription; a null result completes the Maybe empty.
  private List<Ticket> query(final RoomSQLiteQuery _statement) {
    // false asks DBUtil not to copy the cursor, and null passes no cancellation signal.
    final Cursor c = DBUtil.query(db, _statement, false, null);
    try {
      // The list is sized to the cursor's row count, so the loop adds rows without growing the
      // list.
      final List<Ticket> _result = new ArrayList<>(c.getCount());
      while (c.moveToNext()) {
        final Ticket v = new Ticket();
        // Every column is found by name through col, so the order of the columns returned by
        // SELECT * does not matter.
        v.setSummary(c.getString(col(c, "summary")));
        v.setRecordType(c.getString(col(c, "recordType")));
        v.setSiteName(c.getString(col(c, "siteName")));
        v.setAddressLine1(c.getString(col(c, "addressLine1")));
        v.setAddressLine2(c.getString(col(c, "addressLine2")));
        v.setCity(c.getString(col(c, "city")));
        v.setStateIdentifier(c.getString(col(c, "stateIdentifier")));
        v.setZip(c.getString(col(c, "zip")));
        v.setContactPhoneNumber(c.getString(col(c, "contactPhoneNumber")));
        v.setContactPhoneExtension(c.getString(col(c, "contactPhoneExtension")));
        v.setContactEmailAddress(c.getString(col(c, "contactEmailAddress")));
        // SQL NULL stays null. Any non-zero integer reads as true, so 2 becomes true the same as
        // 1.
        v.setAutomaticEmailContactFlag(c.isNull(col(c, "automaticEmailContactFlag")) ? null : c.getInt(col(c, "automaticEmailContactFlag")) != 0);
        v.setAutomaticEmailResourceFlag(c.isNull(col(c, "automaticEmailResourceFlag")) ? null : c.getInt(col(c, "automaticEmailResourceFlag")) != 0);
        v.setAutomaticEmailCcFlag(c.isNull(col(c, "automaticEmailCcFlag")) ? null : c.getInt(col(c, "automaticEmailCcFlag")) != 0);
        v.setAutomaticEmailCc(c.getString(col(c, "automaticEmailCc")));
        v.setClosedFlag(c.getInt(col(c, "closedFlag")) != 0);
        v.setResources(c.getString(col(c, "resources")));
        v.setParentTicketId(c.getInt(col(c, "parentTicketId")));
        v.setHasChildTicket(c.getInt(col(c, "hasChildTicket")) != 0);
        // isNull is checked first, so the converter only ever sees non-null strings.
        v.setBillTime(c.isNull(col(c, "billTime")) ? null : billableOptionConverter.toBillableOption(c.getString(col(c, "billTime"))));
        v.setBillExpenses(c.isNull(col(c, "billExpenses")) ? null : billableOptionConverter.toBillableOption(c.getString(col(c, "billExpenses"))));
        v.setBillProducts(c.isNull(col(c, "billProducts")) ? null : billableOptionConverter.toBillableOption(c.getString(col(c, "billProducts"))));
        v.setLocationId(c.getInt(col(c, "locationId")));
        v.setBusinessUnitId(c.getInt(col(c, "businessUnitId")));
        v.setMobileGuid(c.getString(col(c, "mobileGuid")));
        v.setId(c.getInt(col(c, "id")));
        v.setSyncDate(dateConverter.toDate(c.getString(col(c, "syncDate"))));
        v.setLastUpdated(dateConverter.toDate(c.getString(col(c, "lastUpdated"))));
        v.setUpdatedBy(c.getString(col(c, "updatedBy")));
        v.setEnteredBy(c.getString(col(c, "enteredBy")));
        // Each reference is rebuilt from its own prefixed group of four columns, the same groups
        // that bindRef wrote.
        v.setBoard(ref(c, "board", false));
        v.setStatus(ref(c, "status", false));
        v.setProject(ref(c, "project", false));
        v.setPhase(ref(c, "phase", false));
        v.setCompany(ref(c, "company", false));
        v.setSite(ref(c, "site", false));
        v.setCountry(ref(c, "country", false));
        v.setContact(ref(c, "contact", false));
        v.setType(ref(c, "type", false));
        v.setSubType(ref(c, "subType", false));
        v.setItem(ref(c, "item", false));
        v.setPriority(ref(c, "priority", false));
        v.setServiceLocation(ref(c, "serviceLocation", false));
        v.setOpportunity(ref(c, "opportunity", false));
        v.setAgreement(ref(c, "agreement", false));
        v.setLocation(ref(c, "location", false));
        v.setDepartment(ref(c, "department", false));
        // The ticket's date comes from the ticket_dateEntered column. The plain dateEntered
        // column, bound at index 31, is not read back.
        v.setDateEntered(dateConverter.toDate(c.getString(col(c, "ticket_dateEntered"))));
        _result.add(v);
      }
      return _result;
    } finally {
      // The cursor is closed in finally, so it is released even when a converter or setter throws
      // partway through a row.
      c.close();
    }
  }

  private Maybe<Ticket> one(final RoomSQLiteQuery _statement) {
    return Maybe.fromCallable(() -> {
      final List<Ticket> _list = query(_statement);
      // Only the first row is returned. Together with the LIMIT 1 in getTicket, that row is the
      // only one there can be.
      return _list.isEmpty() ? null : _list.get(0);
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // An empty list tells Room this DAO needs no type converters supplied from outside, because it
    // creates its own.
    return Collections.emptyList();
  }
}
