/*
 * Persists Member objects in the Member table and reads them back. The insertion adapter flattens
 * a Member into 174 bind slots, with each embedded reference taking four slots through bindRef,
 * and the deletion adapter binds only the id. save, saveAll and delete each run their adapter
 * inside a write transaction. The getters acquire a query and return a Maybe that runs the shared
 * query mapper on subscription, and one keeps only the first mapped row.
 */
package com.galritra.mobile.companion.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galritra.mobile.companion.database.converters.CommunicationDefaultConverter;
import com.galritra.mobile.companion.database.converters.DateConverter;
import com.galritra.mobile.companion.database.converters.StandardConverters;
import com.galritra.mobile.companion.models.Member;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.galritra.mobile.companion.database.EntityRows.*;

// Written by hand in the form Room's compiler gives (the project carries no Room annotations).
@SuppressWarnings({"unchecked", "deprecation"})
public final class MemberDao_Impl extends MemberDao {
  // Database that every write transaction opens on and that query reads through.
  private final RoomDatabase db;

  // Its INSERT OR REPLACE statement makes a save that conflicts on a key replace the stored row
  // instead of failing.
  private final EntityInsertionAdapter<Member> insertionAdapterOfMember;

  // Deletes by the id column alone; no other field takes part in matching.
  private final EntityDeletionOrUpdateAdapter<Member> deletionAdapterOfMember;

  // Converter instances used by both bind and query; CommunicationDefaultConverter is called
  // statically instead.
  private final DateConverter dateConverter = new DateConverter();
  private final StandardConverters standardConverters = new StandardConverters();

  // Builds both adapters once; each compiles its SQL from createQuery and reuses the statement on
  // later calls.
  public MemberDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfMember = new EntityInsertionAdapter<Member>(__db) {
      @Override
      public String createQuery() {
        // Column position in this list is the bind slot number used in bind below, e.g. identifier
        // is slot 1, id is slot 61 and reportCard_id is slot 67; adding or reordering a column
        // means shifting every later index and adding a placeholder.
        return "INSERT OR REPLACE INTO `Member` (`identifier`,`firstName`,`middleInitial`,`lastName`,`title`,`licenseClass`,`disableOnlineFlag`,`enableMobileFlag`,`employeeIdentifier`,`vendorNumber`,`notes`,`serviceBoardTeamIds`,`enableMobileGpsFlag`,`inactiveDate`,`inactiveFlag`,`lastLogin`,`photoId`,`photoHref`,`officeEmail`,`officePhone`,`officeExtension`,`mobileEmail`,`mobilePhone`,`mobileExtension`,`homeEmail`,`homePhone`,`homeExtension`,`defaultEmail`,`defaultPhone`,`adminFlag`,`restrictLocationFlag`,`restrictDepartmentFlag`,`billableForecast`,`dailyCapacity`,`hourlyCost`,`hourlyRate`,`includeInUtilizationReportingFlag`,`requireExpenseEntryFlag`,`requireTimeSheetEntryFlag`,`requireStartAndEndTimeOnTimeEntryFlag`,`allowInCellEntryOnTimeSheet`,`enterTimeAgainstCompanyFlag`,`allowExpensesEnteredAgainstCompaniesFlag`,`timeReminderEmailFlag`,`daysTolerance`,`minimumHours`,`timeSheetStartDate`,`hireDate`,`restrictServiceDefaultLocationFlag`,`restrictServiceDefaultDepartmentFlag`,`excludedServiceBoardIds`,`restrictProjectDefaultLocationFlag`,`restrictProjectDefaultDepartmentFlag`,`excludedProjectBoardIds`,`scheduleCapacity`,`restrictScheduleFlag`,`hideMemberInDispatchPortalFlag`,`restrictDefaultSalesTerritoryFlag`,`restrictDefaultWarehouseFlag`,`restrictDefaultWarehouseBinFlag`,`id`,`syncDate`,`lastUpdated`,`updatedBy`,`dateEntered`,`enteredBy`,`reportCard_id`,`reportCard_identifier`,`reportCard_name`,`reportCard_sort`,`type_id`,`type_identifier`,`type_name`,`type_sort`,`timeZone_id`,`timeZone_identifier`,`timeZone_name`,`timeZone_sort`,`country_id`,`country_identifier`,`country_name`,`country_sort`,`securityRole_id`,`securityRole_identifier`,`securityRole_name`,`securityRole_sort`,`structureLevel_id`,`structureLevel_identifier`,`structureLevel_name`,`structureLevel_sort`,`securityLocation_id`,`securityLocation_identifier`,`securityLocation_name`,`securityLocation_sort`,`defaultLocation_id`,`defaultLocation_identifier`,`defaultLocation_name`,`defaultLocation_sort`,`defaultDepartment_id`,`defaultDepartment_identifier`,`defaultDepartment_name`,`defaultDepartment_sort`,`reportsTo_id`,`reportsTo_identifier`,`reportsTo_name`,`reportsTo_sort`,`workRole_id`,`workRole_identifier`,`workRole_name`,`workRole_sort`,`workType_id`,`workType_identifier`,`workType_name`,`workType_sort`,`timeApprover_id`,`timeApprover_identifier`,`timeApprover_name`,`timeApprover_sort`,`expenseApprover_id`,`expenseApprover_identifier`,`expenseApprover_name`,`expenseApprover_sort`,`serviceDefaultLocation_id`,`serviceDefaultLocation_identifier`,`serviceDefaultLocation_name`,`serviceDefaultLocation_sort`,`serviceDefaultDepartment_id`,`serviceDefaultDepartment_identifier`,`serviceDefaultDepartment_name`,`serviceDefaultDepartment_sort`,`serviceDefaultBoard_id`,`serviceDefaultBoard_identifier`,`serviceDefaultBoard_name`,`serviceDefaultBoard_sort`,`projectDefaultLocation_id`,`projectDefaultLocation_identifier`,`projectDefaultLocation_name`,`projectDefaultLocation_sort`,`projectDefaultDepartment_id`,`projectDefaultDepartment_identifier`,`projectDefaultDepartment_name`,`projectDefaultDepartment_sort`,`projectDefaultBoard_id`,`projectDefaultBoard_identifier`,`projectDefaultBoard_name`,`projectDefaultBoard_sort`,`scheduleDefaultLocation_id`,`scheduleDefaultLocation_identifier`,`scheduleDefaultLocation_name`,`scheduleDefaultLocation_sort`,`scheduleDefaultDepartment_id`,`scheduleDefaultDepartment_identifier`,`scheduleDefaultDepartment_name`,`scheduleDefaultDepartment_sort`,`serviceLocation_id`,`serviceLocation_identifier`,`serviceLocation_name`,`serviceLocation_sort`,`calendar_id`,`calendar_identifier`,`calendar_name`,`calendar_sort`,`salesDefaultLocation_id`,`salesDefaultLocation_identifier`,`salesDefaultLocation_name`,`salesDefaultLocation_sort`,`warehouse_id`,`warehouse_identifier`,`warehouse_name`,`warehouse_sort`,`warehouseBin_id`,`warehouseBin_identifier`,`warehouseBin_name`,`warehouseBin_sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Member v) {
        // Strings go through str, so a null getter result binds NULL instead of throwing.
        str(stmt, 1, v.getIdentifier());
        str(stmt, 2, v.getFirstName());
        str(stmt, 3, v.getMiddleInitial());
        str(stmt, 4, v.getLastName());
        str(stmt, 5, v.getTitle());
        str(stmt, 6, v.getLicenseClass());
        // Flags are stored as 1 or 0 and read back in query with != 0.
        stmt.bindLong(7, v.getDisableOnlineFlag() ? 1 : 0);
        stmt.bindLong(8, v.getEnableMobileFlag() ? 1 : 0);
        str(stmt, 9, v.getEmployeeIdentifier());
        str(stmt, 10, v.getVendorNumber());
        str(stmt, 11, v.getNotes());
        // The int array is stored as one text column via StandardConverters and rebuilt with
        // fromString on read.
        str(stmt, 12, standardConverters.fromIntArray(v.getServiceBoardTeamIds()));
        stmt.bindLong(13, v.getEnableMobileGpsFlag() ? 1 : 0);
        // Dates are stored as text through DateConverter and parsed back with toDate in query.
        str(stmt, 14, dateConverter.toString(v.getInactiveDate()));
        stmt.bindLong(15, v.getInactiveFlag() ? 1 : 0);
        str(stmt, 16, dateConverter.toString(v.getLastLogin()));
        // photoId is bound with bindLong directly, so it has no NULL path; query reads it back
        // with getInt.
        stmt.bindLong(17, v.getPhotoId());
        str(stmt, 18, v.getPhotoHref());
        str(stmt, 19, v.getOfficeEmail());
        str(stmt, 20, v.getOfficePhone());
        str(stmt, 21, v.getOfficeExtension());
        str(stmt, 22, v.getMobileEmail());
        str(stmt, 23, v.getMobilePhone());
        str(stmt, 24, v.getMobileExtension());
        str(stmt, 25, v.getHomeEmail());
        str(stmt, 26, v.getHomePhone());
        str(stmt, 27, v.getHomeExtension());
        // Both communication defaults are stored as text by the static converter and rebuilt with
        // toCommunicationDefault.
        str(stmt, 28, CommunicationDefaultConverter.toString(v.getDefaultEmail()));
        str(stmt, 29, CommunicationDefaultConverter.toString(v.getDefaultPhone()));
        stmt.bindLong(30, v.getAdminFlag() ? 1 : 0);
        stmt.bindLong(31, v.getRestrictLocationFlag() ? 1 : 0);
        stmt.bindLong(32, v.getRestrictDepartmentFlag() ? 1 : 0);
        // Double fields use dbl so null becomes NULL; query checks isNull before getDouble, so
        // NULL comes back as null rather than a number.
        dbl(stmt, 33, v.getBillableForecast());
        dbl(stmt, 34, v.getDailyCapacity());
        dbl(stmt, 35, v.getHourlyCost());
        dbl(stmt, 36, v.getHourlyRate());
        stmt.bindLong(37, v.getIncludeInUtilizationReportingFlag() ? 1 : 0);
        stmt.bindLong(38, v.getRequireExpenseEntryFlag() ? 1 : 0);
        stmt.bindLong(39, v.getRequireTimeSheetEntryFlag() ? 1 : 0);
        stmt.bindLong(40, v.getRequireStartAndEndTimeOnTimeEntryFlag() ? 1 : 0);
        stmt.bindLong(41, v.getAllowInCellEntryOnTimeSheet() ? 1 : 0);
        stmt.bindLong(42, v.getEnterTimeAgainstCompanyFlag() ? 1 : 0);
        stmt.bindLong(43, v.getAllowExpensesEnteredAgainstCompaniesFlag() ? 1 : 0);
        stmt.bindLong(44, v.getTimeReminderEmailFlag() ? 1 : 0);
        // daysTolerance is the one Integer field here; num binds NULL for null, and query restores
        // it with the same isNull check.
        num(stmt, 45, v.getDaysTolerance());
        dbl(stmt, 46, v.getMinimumHours());
        str(stmt, 47, dateConverter.toString(v.getTimeSheetStartDate()));
        str(stmt, 48, dateConverter.toString(v.getHireDate()));
        stmt.bindLong(49, v.getRestrictServiceDefaultLocationFlag() ? 1 : 0);
        stmt.bindLong(50, v.getRestrictServiceDefaultDepartmentFlag() ? 1 : 0);
        str(stmt, 51, standardConverters.fromIntArray(v.getExcludedServiceBoardIds()));
        stmt.bindLong(52, v.getRestrictProjectDefaultLocationFlag() ? 1 : 0);
        stmt.bindLong(53, v.getRestrictProjectDefaultDepartmentFlag() ? 1 : 0);
        str(stmt, 54, standardConverters.fromIntArray(v.getExcludedProjectBoardIds()));
        dbl(stmt, 55, v.getScheduleCapacity());
        stmt.bindLong(56, v.getRestrictScheduleFlag() ? 1 : 0);
        stmt.bindLong(57, v.getHideMemberInDispatchPortalFlag() ? 1 : 0);
        stmt.bindLong(58, v.getRestrictDefaultSalesTerritoryFlag() ? 1 : 0);
        stmt.bindLong(59, v.getRestrictDefaultWarehouseFlag() ? 1 : 0);
        stmt.bindLong(60, v.getRestrictDefaultWarehouseBinFlag() ? 1 : 0);
        // id sits at slot 61 in the middle of the list, not first; it is also the value the delete
        // statement matches on.
        stmt.bindLong(61, v.getId());
        str(stmt, 62, dateConverter.toString(v.getSyncDate()));
        str(stmt, 63, dateConverter.toString(v.getLastUpdated()));
        str(stmt, 64, v.getUpdatedBy());
        str(stmt, 65, dateConverter.toString(v.getDateEntered()));
        str(stmt, 66, v.getEnteredBy());
        // Each reference takes four consecutive slots, so the starts step by four: 67, 71, 75 and
        // on to 171, where warehouseBin fills 171 to 174, the last placeholder.
        bindRef(stmt, 67, v.getReportCard());
        bindRef(stmt, 71, v.getType());
        bindRef(stmt, 75, v.getTimeZone());
        bindRef(stmt, 79, v.getCountry());
        bindRef(stmt, 83, v.getSecurityRole());
        bindRef(stmt, 87, v.getStructureLevel());
        bindRef(stmt, 91, v.getSecurityLocation());
        bindRef(stmt, 95, v.getDefaultLocation());
        bindRef(stmt, 99, v.getDefaultDepartment());
        bindRef(stmt, 103, v.getReportsTo());
        bindRef(stmt, 107, v.getWorkRole());
        bindRef(stmt, 111, v.getWorkType());
        bindRef(stmt, 115, v.getTimeApprover());
        bindRef(stmt, 119, v.getExpenseApprover());
        bindRef(stmt, 123, v.getServiceDefaultLocation());
        bindRef(stmt, 127, v.getServiceDefaultDepartment());
        bindRef(stmt, 131, v.getServiceDefaultBoard());
        bindRef(stmt, 135, v.getProjectDefaultLocation());
        bindRef(stmt, 139, v.getProjectDefaultDepartment());
        bindRef(stmt, 143, v.getProjectDefaultBoard());
        bindRef(stmt, 147, v.getScheduleDefaultLocation());
        bindRef(stmt, 151, v.getScheduleDefaultDepartment());
        bindRef(stmt, 155, v.getServiceLocation());
        bindRef(stmt, 159, v.getCalendar());
        bindRef(stmt, 163, v.getSalesDefaultLocation());
        bindRef(stmt, 167, v.getWarehouse());
        bindRef(stmt, 171, v.getWarehouseBin());
      }
    };
    // Created alongside the insertion adapter; both compile their statements against the same db.
    this.deletionAdapterOfMember = new EntityDeletionOrUpdateAdapter<Member>(__db) {
      @Override
      public String createQuery() {
        // Only the id matters, so a Member whose other fields differ from the stored row still
        // deletes it.
        return "DELETE FROM `Member` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Member v) {
        stmt.bindLong(1, v.getId());
      }
    };
  }

  @Override
  public void save(final Member model) {
    // Room's guard that throws if this blocking call is made while a suspending transaction is
    // open on the database.
    db.assertNotSuspendingTransaction();
    // The insert commits only if setTransactionSuccessful runs; if insert throws, endTransaction
    // in finally rolls it back.
    db.beginTransaction();
    try {
      insertionAdapterOfMember.insert(model);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void saveAll(final List<? extends Member> models) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list goes in one transaction, so one failing Member rolls back every row of the
      // call.
      insertionAdapterOfMember.insert(models);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final Member model) {
    // Same transaction pattern as save; the delete commits only once setTransactionSuccessful
    // runs.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is dropped here; deleting an id that
      // isn't stored changes nothing and does not throw.
      deletionAdapterOfMember.handle(model);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Maybe<Member> getMember(final int memberRecID) {
    // memberRecID is matched against the numeric id column, with no LIMIT, so every matching row
    // is mapped and one emits just the first; getMember(String) searches the identifier text
    // column instead.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM member WHERE id = ?", 1);
    _statement.bindLong(1, memberRecID);
    return one(_statement);
  }

  @Override
  public Maybe<Member> getMember(final String memberId) {
    // LIMIT 1 caps the match; with no ORDER BY, which of several rows sharing an identifier comes
    // back is up to SQLite.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM member WHERE identifier = ? LIMIT 1", 1);
    _statement.bindString(1, memberId);
    return one(_statement);
  }

  @Override
  public Maybe<List<Member>> getAllMembers() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM member", 0);
    // query never returns null, so when the table is empty this Maybe emits an empty list rather
    // than no value.
    return Maybe.fromCallable(() -> query(_statement));
  }

  // Runs the query on each subscription; a null result completes the Maybe empty.
  private List<Member> query(final RoomSQLiteQuery _statement) {
    // false tells DBUtil not to copy the cursor, and no cancellation signal is given.
    final Cursor c = DBUtil.query(db, _statement, false, null);
    try {
      // Sized to the row count so the list never regrows while filling.
      final List<Member> _result = new ArrayList<>(c.getCount());
      while (c.moveToNext()) {
        final Member v = new Member();
        // Columns are found by name on every row through col, which throws if a column is missing
        // from the table.
        v.setIdentifier(c.getString(col(c, "identifier")));
        v.setFirstName(c.getString(col(c, "firstName")));
        v.setMiddleInitial(c.getString(col(c, "middleInitial")));
        v.setLastName(c.getString(col(c, "lastName")));
        v.setTitle(c.getString(col(c, "title")));
        v.setLicenseClass(c.getString(col(c, "licenseClass")));
        // Any nonzero value reads as true, so a stored 2 would also come back true.
        v.setDisableOnlineFlag(c.getInt(col(c, "disableOnlineFlag")) != 0);
        v.setEnableMobileFlag(c.getInt(col(c, "enableMobileFlag")) != 0);
        v.setEmployeeIdentifier(c.getString(col(c, "employeeIdentifier")));
        v.setVendorNumber(c.getString(col(c, "vendorNumber")));
        v.setNotes(c.getString(col(c, "notes")));
        v.setServiceBoardTeamIds(standardConverters.fromString(c.getString(col(c, "serviceBoardTeamIds"))));
        v.setEnableMobileGpsFlag(c.getInt(col(c, "enableMobileGpsFlag")) != 0);
        v.setInactiveDate(dateConverter.toDate(c.getString(col(c, "inactiveDate"))));
        v.setInactiveFlag(c.getInt(col(c, "inactiveFlag")) != 0);
        v.setLastLogin(dateConverter.toDate(c.getString(col(c, "lastLogin"))));
        v.setPhotoId(c.getInt(col(c, "photoId")));
        v.setPhotoHref(c.getString(col(c, "photoHref")));
        v.setOfficeEmail(c.getString(col(c, "officeEmail")));
        v.setOfficePhone(c.getString(col(c, "officePhone")));
        v.setOfficeExtension(c.getString(col(c, "officeExtension")));
        v.setMobileEmail(c.getString(col(c, "mobileEmail")));
        v.setMobilePhone(c.getString(col(c, "mobilePhone")));
        v.setMobileExtension(c.getString(col(c, "mobileExtension")));
        v.setHomeEmail(c.getString(col(c, "homeEmail")));
        v.setHomePhone(c.getString(col(c, "homePhone")));
        v.setHomeExtension(c.getString(col(c, "homeExtension")));
        v.setDefaultEmail(CommunicationDefaultConverter.toCommunicationDefault(c.getString(col(c, "defaultEmail"))));
        v.setDefaultPhone(CommunicationDefaultConverter.toCommunicationDefault(c.getString(col(c, "defaultPhone"))));
        v.setAdminFlag(c.getInt(col(c, "adminFlag")) != 0);
        v.setRestrictLocationFlag(c.getInt(col(c, "restrictLocationFlag")) != 0);
        v.setRestrictDepartmentFlag(c.getInt(col(c, "restrictDepartmentFlag")) != 0);
        // The column is looked up twice: once to test for NULL, once to read the value.
        v.setBillableForecast(c.isNull(col(c, "billableForecast")) ? null : c.getDouble(col(c, "billableForecast")));
        v.setDailyCapacity(c.isNull(col(c, "dailyCapacity")) ? null : c.getDouble(col(c, "dailyCapacity")));
        v.setHourlyCost(c.isNull(col(c, "hourlyCost")) ? null : c.getDouble(col(c, "hourlyCost")));
        v.setHourlyRate(c.isNull(col(c, "hourlyRate")) ? null : c.getDouble(col(c, "hourlyRate")));
        v.setIncludeInUtilizationReportingFlag(c.getInt(col(c, "includeInUtilizationReportingFlag")) != 0);
        v.setRequireExpenseEntryFlag(c.getInt(col(c, "requireExpenseEntryFlag")) != 0);
        v.setRequireTimeSheetEntryFlag(c.getInt(col(c, "requireTimeSheetEntryFlag")) != 0);
        v.setRequireStartAndEndTimeOnTimeEntryFlag(c.getInt(col(c, "requireStartAndEndTimeOnTimeEntryFlag")) != 0);
        v.setAllowInCellEntryOnTimeSheet(c.getInt(col(c, "allowInCellEntryOnTimeSheet")) != 0);
        v.setEnterTimeAgainstCompanyFlag(c.getInt(col(c, "enterTimeAgainstCompanyFlag")) != 0);
        v.setAllowExpensesEnteredAgainstCompaniesFlag(c.getInt(col(c, "allowExpensesEnteredAgainstCompaniesFlag")) != 0);
        v.setTimeReminderEmailFlag(c.getInt(col(c, "timeReminderEmailFlag")) != 0);
        // getInt runs only after isNull returns false, so a stored NULL never turns into 0.
        v.setDaysTolerance(c.isNull(col(c, "daysTolerance")) ? null : c.getInt(col(c, "daysTolerance")));
        v.setMinimumHours(c.isNull(col(c, "minimumHours")) ? null : c.getDouble(col(c, "minimumHours")));
        v.setTimeSheetStartDate(dateConverter.toDate(c.getString(col(c, "timeSheetStartDate"))));
        v.setHireDate(dateConverter.toDate(c.getString(col(c, "hireDate"))));
        v.setRestrictServiceDefaultLocationFlag(c.getInt(col(c, "restrictServiceDefaultLocationFlag")) != 0);
        v.setRestrictServiceDefaultDepartmentFlag(c.getInt(col(c, "restrictServiceDefaultDepartmentFlag")) != 0);
        v.setExcludedServiceBoardIds(standardConverters.fromString(c.getString(col(c, "excludedServiceBoardIds"))));
        v.setRestrictProjectDefaultLocationFlag(c.getInt(col(c, "restrictProjectDefaultLocationFlag")) != 0);
        v.setRestrictProjectDefaultDepartmentFlag(c.getInt(col(c, "restrictProjectDefaultDepartmentFlag")) != 0);
        v.setExcludedProjectBoardIds(standardConverters.fromString(c.getString(col(c, "excludedProjectBoardIds"))));
        v.setScheduleCapacity(c.isNull(col(c, "scheduleCapacity")) ? null : c.getDouble(col(c, "scheduleCapacity")));
        v.setRestrictScheduleFlag(c.getInt(col(c, "restrictScheduleFlag")) != 0);
        v.setHideMemberInDispatchPortalFlag(c.getInt(col(c, "hideMemberInDispatchPortalFlag")) != 0);
        v.setRestrictDefaultSalesTerritoryFlag(c.getInt(col(c, "restrictDefaultSalesTerritoryFlag")) != 0);
        v.setRestrictDefaultWarehouseFlag(c.getInt(col(c, "restrictDefaultWarehouseFlag")) != 0);
        v.setRestrictDefaultWarehouseBinFlag(c.getInt(col(c, "restrictDefaultWarehouseBinFlag")) != 0);
        v.setId(c.getInt(col(c, "id")));
        v.setSyncDate(dateConverter.toDate(c.getString(col(c, "syncDate"))));
        v.setLastUpdated(dateConverter.toDate(c.getString(col(c, "lastUpdated"))));
        v.setUpdatedBy(c.getString(col(c, "updatedBy")));
        v.setDateEntered(dateConverter.toDate(c.getString(col(c, "dateEntered"))));
        v.setEnteredBy(c.getString(col(c, "enteredBy")));
        // With false, ref returns null when all four columns are NULL, matching bindRef's four
        // NULLs, so a null reportCard survives a save and reload.
        v.setReportCard(ref(c, "reportCard", false));
        v.setType(ref(c, "type", false));
        v.setTimeZone(ref(c, "timeZone", false));
        v.setCountry(ref(c, "country", false));
        // These calls pass true, so a reference saved as null (four NULLs) reads back as an object
        // built from NULL columns rather than null; the same holds for structureLevel,
        // securityLocation, defaultLocation, defaultDepartment, workRole, timeApprover,
        // expenseApprover and salesDefaultLocation.
        v.setSecurityRole(ref(c, "securityRole", true));
        v.setStructureLevel(ref(c, "structureLevel", true));
        v.setSecurityLocation(ref(c, "securityLocation", true));
        v.setDefaultLocation(ref(c, "defaultLocation", true));
        v.setDefaultDepartment(ref(c, "defaultDepartment", true));
        v.setReportsTo(ref(c, "reportsTo", false));
        v.setWorkRole(ref(c, "workRole", true));
        v.setWorkType(ref(c, "workType", false));
        v.setTimeApprover(ref(c, "timeApprover", true));
        v.setExpenseApprover(ref(c, "expenseApprover", true));
        v.setServiceDefaultLocation(ref(c, "serviceDefaultLocation", false));
        v.setServiceDefaultDepartment(ref(c, "serviceDefaultDepartment", false));
        v.setServiceDefaultBoard(ref(c, "serviceDefaultBoard", false));
        v.setProjectDefaultLocation(ref(c, "projectDefaultLocation", false));
        v.setProjectDefaultDepartment(ref(c, "projectDefaultDepartment", false));
        v.setProjectDefaultBoard(ref(c, "projectDefaultBoard", false));
        v.setScheduleDefaultLocation(ref(c, "scheduleDefaultLocation", false));
        v.setScheduleDefaultDepartment(ref(c, "scheduleDefaultDepartment", false));
        v.setServiceLocation(ref(c, "serviceLocation", false));
        v.setCalendar(ref(c, "calendar", false));
        v.setSalesDefaultLocation(ref(c, "salesDefaultLocation", true));
        v.setWarehouse(ref(c, "warehouse", false));
        v.setWarehouseBin(ref(c, "warehouseBin", false));
        // Rows are appended in cursor order; no sorting is done here.
        _result.add(v);
      }
      return _result;
    } finally {
      // Closed in finally so the cursor is released even when a converter or getter throws
      // mid-row.
      c.close();
    }
  }

  // Builds the whole list and keeps index 0, so a query matching three rows maps all three and
  // emits only the first; no rows gives null.
  private Maybe<Member> one(final RoomSQLiteQuery _statement) {
    return Maybe.fromCallable(() -> {
      final List<Member> _list = query(_statement);
      return _list.isEmpty() ? null : _list.get(0);
    });
  }

  // Empty because the converters are created as fields here, not supplied by the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
