/*
 * Maps ProjectTicket objects to and from rows of the ProjectTicket table on a Room database.
 * Writes go through an insert adapter whose bind fills the placeholders in the order of its column
 * list, and through a delete adapter keyed on id; each write runs in its own transaction. Reads
 * build a RoomSQLiteQuery when called but run it only when the returned Maybe is subscribed, and
 * query turns each cursor row back into a ticket field by field. The converter fields are used in
 * both directions, so a value written through a converter's toString is read back through that
 * converter's parse method.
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
import com.galritra.mobile.companion.database.converters.BillingMethodConverter;
import com.galritra.mobile.companion.database.converters.DateConverter;
import com.galritra.mobile.companion.database.converters.KnowledgeBaseTypeConverter;
import com.galritra.mobile.companion.database.converters.PredecessorTypeConverter;
import com.galritra.mobile.companion.models.ProjectTicket;
import androidx.room.util.StringUtil;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.galritra.mobile.companion.database.EntityRows.*;

// Written by hand in the form Room's compiler gives (the project carries no Room annotations).
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProjectTicketDao_Impl extends ProjectTicketDao {
  // The database that every adapter and query runs against; the constructor builds both adapters
  // on it once.
  private final RoomDatabase db;

  // Built once and reused by save and saveAll. Because of INSERT OR REPLACE, a row that conflicts
  // with an existing one replaces it instead of making the insert fail.
  private final EntityInsertionAdapter<ProjectTicket> insertionAdapterOfProjectTicket;

  // Matches on id alone, so any ticket object carrying a stored id removes that row, whatever its
  // other fields hold.
  private final EntityDeletionOrUpdateAdapter<ProjectTicket> deletionAdapterOfProjectTicket;

  // One instance of each converter lives as long as the DAO and serves both bind and query, so the
  // text written and the text parsed stay in step.
  private final BillableOptionConverter billableOptionConverter = new BillableOptionConverter();
  private final BillingMethodConverter billingMethodConverter = new BillingMethodConverter();
  private final DateConverter dateConverter = new DateConverter();
  private final KnowledgeBaseTypeConverter knowledgeBaseTypeConverter = new KnowledgeBaseTypeConverter();
  private final PredecessorTypeConverter predecessorTypeConverter = new PredecessorTypeConverter();

  public ProjectTicketDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfProjectTicket = new EntityInsertionAdapter<ProjectTicket>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind: 57 single columns come
        // first, then 20 references of four columns each (_id, _identifier, _name, _sort), for 137
        // placeholders. Adding a column means changing this list, the VALUES count, every later
        // index in bind and the reads in query.
        return "INSERT OR REPLACE INTO `ProjectTicket` (`summary`,`isIssueFlag`,`wbsCode`,`siteName`,`addressLine1`,`addressLine2`,`city`,`stateIdentifier`,`zip`,`contactName`,`contactPhoneNumber`,`contactPhoneExtension`,`contactEmailAddress`,`requiredDate`,`budgetHours`,`knowledgeBaseCategoryId`,`knowledgeBaseSubCategoryId`,`knowledgeBaseLinkId`,`knowledgeBaseLinkType`,`allowAllClientsPortalView`,`customerUpdatedFlag`,`automaticEmailContactFlag`,`automaticEmailResourceFlag`,`automaticEmailCcFlag`,`automaticEmailCc`,`closedDate`,`closedBy`,`closedFlag`,`actualHours`,`approved`,`subBillingMethod`,`subBillingAmount`,`subDateAccepted`,`resources`,`billTime`,`billExpenses`,`billProducts`,`predecessorType`,`predecessorId`,`predecessorClosedFlag`,`lagDays`,`lagNonworkingDaysFlag`,`estimatedStartDate`,`duration`,`mobileGuid`,`initialDescription`,`initialInternalAnalysis`,`initialResolution`,`contactEmailLookup`,`processNotifications`,`skipCallback`,`id`,`syncDate`,`lastUpdated`,`updatedBy`,`dateEntered`,`enteredBy`,`board_id`,`board_identifier`,`board_name`,`board_sort`,`status_id`,`status_identifier`,`status_name`,`status_sort`,`project_id`,`project_identifier`,`project_name`,`project_sort`,`phase_id`,`phase_identifier`,`phase_name`,`phase_sort`,`company_id`,`company_identifier`,`company_name`,`company_sort`,`site_id`,`site_identifier`,`site_name`,`site_sort`,`country_id`,`country_identifier`,`country_name`,`country_sort`,`contact_id`,`contact_identifier`,`contact_name`,`contact_sort`,`type_id`,`type_identifier`,`type_name`,`type_sort`,`subType_id`,`subType_identifier`,`subType_name`,`subType_sort`,`item_id`,`item_identifier`,`item_name`,`item_sort`,`owner_id`,`owner_identifier`,`owner_name`,`owner_sort`,`priority_id`,`priority_identifier`,`priority_name`,`priority_sort`,`serviceLocation_id`,`serviceLocation_identifier`,`serviceLocation_name`,`serviceLocation_sort`,`source_id`,`source_identifier`,`source_name`,`source_sort`,`opportunity_id`,`opportunity_identifier`,`opportunity_name`,`opportunity_sort`,`agreement_id`,`agreement_identifier`,`agreement_name`,`agreement_sort`,`location_id`,`location_identifier`,`location_name`,`location_sort`,`department_id`,`department_identifier`,`department_name`,`department_sort`,`currency_id`,`currency_identifier`,`currency_name`,`currency_sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectTicket v) {
        str(stmt, 1, v.getSummary());
        // Written from isIssueFlag and read back through setIssueFlag, so a true flag becomes 1 in
        // the row.
        stmt.bindLong(2, v.isIssueFlag() ? 1 : 0);
        str(stmt, 3, v.getWbsCode());
        str(stmt, 4, v.getSiteName());
        str(stmt, 5, v.getAddressLine1());
        str(stmt, 6, v.getAddressLine2());
        str(stmt, 7, v.getCity());
        str(stmt, 8, v.getStateIdentifier());
        str(stmt, 9, v.getZip());
        str(stmt, 10, v.getContactName());
        str(stmt, 11, v.getContactPhoneNumber());
        str(stmt, 12, v.getContactPhoneExtension());
        str(stmt, 13, v.getContactEmailAddress());
        str(stmt, 14, dateConverter.toString(v.getRequiredDate()));
        // Hour and amount values go in with bindDouble and come back with getDouble, so they keep
        // their fractional part.
        stmt.bindDouble(15, v.getBudgetHours());
        stmt.bindLong(16, v.getKnowledgeBaseCategoryId());
        stmt.bindLong(17, v.getKnowledgeBaseSubCategoryId());
        stmt.bindLong(18, v.getKnowledgeBaseLinkId());
        str(stmt, 19, knowledgeBaseTypeConverter.toString(v.getKnowledgeBaseLinkType()));
        stmt.bindLong(20, v.getAllowAllClientsPortalView() ? 1 : 0);
        stmt.bindLong(21, v.getCustomerUpdatedFlag() ? 1 : 0);
        stmt.bindLong(22, v.getAutomaticEmailContactFlag() ? 1 : 0);
        stmt.bindLong(23, v.getAutomaticEmailResourceFlag() ? 1 : 0);
        stmt.bindLong(24, v.getAutomaticEmailCcFlag() ? 1 : 0);
        str(stmt, 25, v.getAutomaticEmailCc());
        str(stmt, 26, dateConverter.toString(v.getClosedDate()));
        str(stmt, 27, v.getClosedBy());
        stmt.bindLong(28, v.getClosedFlag() ? 1 : 0);
        stmt.bindDouble(29, v.getActualHours());
        stmt.bindLong(30, v.getApproved() ? 1 : 0);
        str(stmt, 31, billingMethodConverter.toString(v.getSubBillingMethod()));
        stmt.bindDouble(32, v.getSubBillingAmount());
        str(stmt, 33, dateConverter.toString(v.getSubDateAccepted()));
        str(stmt, 34, v.getResources());
        str(stmt, 35, billableOptionConverter.toString(v.getBillTime()));
        str(stmt, 36, billableOptionConverter.toString(v.getBillExpenses()));
        str(stmt, 37, billableOptionConverter.toString(v.getBillProducts()));
        str(stmt, 38, predecessorTypeConverter.toString(v.getPredecessorType()));
        stmt.bindLong(39, v.getPredecessorId());
        stmt.bindLong(40, v.getPredecessorClosedFlag() ? 1 : 0);
        stmt.bindLong(41, v.getLagDays());
        stmt.bindLong(42, v.getLagNonworkingDaysFlag() ? 1 : 0);
        str(stmt, 43, dateConverter.toString(v.getEstimatedStartDate()));
        stmt.bindLong(44, v.getDuration());
        str(stmt, 45, v.getMobileGuid());
        str(stmt, 46, v.getInitialDescription());
        str(stmt, 47, v.getInitialInternalAnalysis());
        str(stmt, 48, v.getInitialResolution());
        str(stmt, 49, v.getContactEmailLookup());
        stmt.bindLong(50, v.getProcessNotifications() ? 1 : 0);
        stmt.bindLong(51, v.getSkipCallback() ? 1 : 0);
        // The id is bound like any other column, so the row keeps whatever id the ticket carries.
        // The delete adapter and both lookups find rows by this value.
        stmt.bindLong(52, v.getId());
        str(stmt, 53, dateConverter.toString(v.getSyncDate()));
        str(stmt, 54, dateConverter.toString(v.getLastUpdated()));
        str(stmt, 55, v.getUpdatedBy());
        str(stmt, 56, dateConverter.toString(v.getDateEntered()));
        str(stmt, 57, v.getEnteredBy());
        // Each reference takes four consecutive placeholders, so the start index steps by 4: board
        // fills 58 to 61, status starts at 62, and currency starts at 134 and ends on 137, the
        // last column.
        bindRef(stmt, 58, v.getBoard());
        bindRef(stmt, 62, v.getStatus());
        bindRef(stmt, 66, v.getProject());
        bindRef(stmt, 70, v.getPhase());
        bindRef(stmt, 74, v.getCompany());
        bindRef(stmt, 78, v.getSite());
        bindRef(stmt, 82, v.getCountry());
        bindRef(stmt, 86, v.getContact());
        bindRef(stmt, 90, v.getType());
        bindRef(stmt, 94, v.getSubType());
        bindRef(stmt, 98, v.getItem());
        bindRef(stmt, 102, v.getOwner());
        bindRef(stmt, 106, v.getPriority());
        bindRef(stmt, 110, v.getServiceLocation());
        bindRef(stmt, 114, v.getSource());
        bindRef(stmt, 118, v.getOpportunity());
        bindRef(stmt, 122, v.getAgreement());
        bindRef(stmt, 126, v.getLocation());
        bindRef(stmt, 130, v.getDepartment());
        bindRef(stmt, 134, v.getCurrency());
      }
    };
    // Removing a row needs only the id, bound as the single placeholder.
    this.deletionAdapterOfProjectTicket = new EntityDeletionOrUpdateAdapter<ProjectTicket>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ProjectTicket` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectTicket v) {
        stmt.bindLong(1, v.getId());
      }
    };
  }

  // The insert runs inside a transaction. If bind or the statement throws, control reaches finally
  // without setTransactionSuccessful, so endTransaction rolls the insert back.
  @Override
  public void save(final ProjectTicket model) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfProjectTicket.insert(model);
      // Must run after the insert and before endTransaction; without it, endTransaction discards
      // the write.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // The whole list is written in one transaction, so if any ticket fails, none of the list is
  // kept.
  @Override
  public void saveAll(final List<? extends ProjectTicket> models) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfProjectTicket.insert(models);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // The count of deleted rows is discarded. Deleting a ticket whose id is not stored changes
  // nothing and raises no error.
  @Override
  public void delete(final ProjectTicket model) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deletionAdapterOfProjectTicket.handle(model);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // The SQL and its bindings are fixed at call time, but nothing runs until the Maybe is
  // subscribed. For ids {4, 9} the text ends "WHERE id in (?,?)", with 4 bound to slot 1 and 9 to
  // slot 2. Without an ORDER BY, rows come back in whatever order SQLite returns them, not in the
  // order of ids. Ids with no row are simply absent from the list.
  @Override
  public Maybe<List<ProjectTicket>> getTickets(final int[] ids) {
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT * FROM ProjectTicket WHERE id in (");
    // Writes one comma-separated "?" per id, so the number of placeholders matches the number of
    // bindLong calls in the loop below.
    StringUtil.appendPlaceholders(_sb, ids.length);
    _sb.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sb.toString(), ids.length);
    int _argIndex = 1;
    for (int _item : ids) {
      _statement.bindLong(_argIndex++, _item);
    }
    // query never returns null, so this Maybe always succeeds with a list, which is empty when no
    // ids match.
    return Maybe.fromCallable(() -> query(_statement));
  }

  @Override
  public Maybe<ProjectTicket> getTicket(final int id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ProjectTicket WHERE id = ? LIMIT 1", 1);
    _statement.bindLong(1, id);
    return one(_statement);
  }

  // Runs the query on each subscription; a null result completes the Maybe empty.
  private List<ProjectTicket> query(final RoomSQLiteQuery _statement) {
    // The cursor is closed in the finally below even when a setter or converter throws partway
    // through a row.
    final Cursor c = DBUtil.query(db, _statement, false, null);
    try {
      // getCount sizes the list to the number of matching rows, so the list does not grow while it
      // is filled.
      final List<ProjectTicket> _result = new ArrayList<>(c.getCount());
      while (c.moveToNext()) {
        final ProjectTicket v = new ProjectTicket();
        // Each column is named exactly as in the insert column list. Renaming a column means
        // changing both places, or the read no longer matches what was written.
        v.setSummary(c.getString(col(c, "summary")));
        v.setIssueFlag(c.getInt(col(c, "isIssueFlag")) != 0);
        v.setWbsCode(c.getString(col(c, "wbsCode")));
        v.setSiteName(c.getString(col(c, "siteName")));
        v.setAddressLine1(c.getString(col(c, "addressLine1")));
        v.setAddressLine2(c.getString(col(c, "addressLine2")));
        v.setCity(c.getString(col(c, "city")));
        v.setStateIdentifier(c.getString(col(c, "stateIdentifier")));
        v.setZip(c.getString(col(c, "zip")));
        v.setContactName(c.getString(col(c, "contactName")));
        v.setContactPhoneNumber(c.getString(col(c, "contactPhoneNumber")));
        v.setContactPhoneExtension(c.getString(col(c, "contactPhoneExtension")));
        v.setContactEmailAddress(c.getString(col(c, "contactEmailAddress")));
        // Dates go back through dateConverter.toDate, the inverse of the toString call used for
        // the same column in bind.
        v.setRequiredDate(dateConverter.toDate(c.getString(col(c, "requiredDate"))));
        v.setBudgetHours(c.getDouble(col(c, "budgetHours")));
        v.setKnowledgeBaseCategoryId(c.getInt(col(c, "knowledgeBaseCategoryId")));
        v.setKnowledgeBaseSubCategoryId(c.getInt(col(c, "knowledgeBaseSubCategoryId")));
        v.setKnowledgeBaseLinkId(c.getInt(col(c, "knowledgeBaseLinkId")));
        v.setKnowledgeBaseLinkType(knowledgeBaseTypeConverter.toKnowledgeBaseType(c.getString(col(c, "knowledgeBaseLinkType"))));
        v.setAllowAllClientsPortalView(c.getInt(col(c, "allowAllClientsPortalView")) != 0);
        v.setCustomerUpdatedFlag(c.getInt(col(c, "customerUpdatedFlag")) != 0);
        v.setAutomaticEmailContactFlag(c.getInt(col(c, "automaticEmailContactFlag")) != 0);
        v.setAutomaticEmailResourceFlag(c.getInt(col(c, "automaticEmailResourceFlag")) != 0);
        v.setAutomaticEmailCcFlag(c.getInt(col(c, "automaticEmailCcFlag")) != 0);
        v.setAutomaticEmailCc(c.getString(col(c, "automaticEmailCc")));
        v.setClosedDate(dateConverter.toDate(c.getString(col(c, "closedDate"))));
        v.setClosedBy(c.getString(col(c, "closedBy")));
        v.setClosedFlag(c.getInt(col(c, "closedFlag")) != 0);
        v.setActualHours(c.getDouble(col(c, "actualHours")));
        v.setApproved(c.getInt(col(c, "approved")) != 0);
        v.setSubBillingMethod(billingMethodConverter.toBillableOption(c.getString(col(c, "subBillingMethod"))));
        v.setSubBillingAmount(c.getDouble(col(c, "subBillingAmount")));
        v.setSubDateAccepted(dateConverter.toDate(c.getString(col(c, "subDateAccepted"))));
        v.setResources(c.getString(col(c, "resources")));
        v.setBillTime(billableOptionConverter.toBillableOption(c.getString(col(c, "billTime"))));
        v.setBillExpenses(billableOptionConverter.toBillableOption(c.getString(col(c, "billExpenses"))));
        v.setBillProducts(billableOptionConverter.toBillableOption(c.getString(col(c, "billProducts"))));
        v.setPredecessorType(predecessorTypeConverter.toBillableOption(c.getString(col(c, "predecessorType"))));
        v.setPredecessorId(c.getInt(col(c, "predecessorId")));
        v.setPredecessorClosedFlag(c.getInt(col(c, "predecessorClosedFlag")) != 0);
        v.setLagDays(c.getInt(col(c, "lagDays")));
        v.setLagNonworkingDaysFlag(c.getInt(col(c, "lagNonworkingDaysFlag")) != 0);
        v.setEstimatedStartDate(dateConverter.toDate(c.getString(col(c, "estimatedStartDate"))));
        v.setDuration(c.getInt(col(c, "duration")));
        v.setMobileGuid(c.getString(col(c, "mobileGuid")));
        v.setInitialDescription(c.getString(col(c, "initialDescription")));
        v.setInitialInternalAnalysis(c.getString(col(c, "initialInternalAnalysis")));
        v.setInitialResolution(c.getString(col(c, "initialResolution")));
        v.setContactEmailLookup(c.getString(col(c, "contactEmailLookup")));
        v.setProcessNotifications(c.getInt(col(c, "processNotifications")) != 0);
        v.setSkipCallback(c.getInt(col(c, "skipCallback")) != 0);
        // The id read here is the value later used by delete and by both lookups.
        v.setId(c.getInt(col(c, "id")));
        v.setSyncDate(dateConverter.toDate(c.getString(col(c, "syncDate"))));
        v.setLastUpdated(dateConverter.toDate(c.getString(col(c, "lastUpdated"))));
        v.setUpdatedBy(c.getString(col(c, "updatedBy")));
        v.setDateEntered(dateConverter.toDate(c.getString(col(c, "dateEntered"))));
        v.setEnteredBy(c.getString(col(c, "enteredBy")));
        // Each reference is read by the name prefix of its four columns ("board" for board_id
        // through board_sort), matching the groups that bindRef fills at the same positions.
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
        v.setOwner(ref(c, "owner", false));
        v.setPriority(ref(c, "priority", false));
        v.setServiceLocation(ref(c, "serviceLocation", false));
        v.setSource(ref(c, "source", false));
        v.setOpportunity(ref(c, "opportunity", false));
        v.setAgreement(ref(c, "agreement", false));
        v.setLocation(ref(c, "location", false));
        v.setDepartment(ref(c, "department", false));
        v.setCurrency(ref(c, "currency", false));
        _result.add(v);
      }
      return _result;
    } finally {
      c.close();
    }
  }

  // Reuses query and keeps only its first row, so any match beyond the first is ignored. With
  // getTicket's LIMIT 1, there is never more than one row.
  private Maybe<ProjectTicket> one(final RoomSQLiteQuery _statement) {
    return Maybe.fromCallable(() -> {
      final List<ProjectTicket> _list = query(_statement);
      return _list.isEmpty() ? null : _list.get(0);
    });
  }

  // Reports no converters for the database to supply; this DAO creates its own converter instances
  // in the fields above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
