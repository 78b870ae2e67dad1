/*
 * Hands Room a hand-built open helper, table list and DAOs for AppDatabase. createOpenHelper wraps
 * schema version 41 and an identity hash in a RoomOpenHelper, whose callbacks create tables from
 * TABLES, drop those named in TABLE_NAMES, start the invalidation tracker on open and validate
 * through SchemaCheck. TABLE_NAMES also drives the InvalidationTracker and clearAllTables, so the
 * two arrays cover the same 27 tables in the same order. Each DAO getter builds its implementation
 * on first use and keeps it for the life of this database object, using double-checked locking on
 * a volatile field.
 */
package com.galritra.mobile.companion.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

// Written by hand in the form Room's compiler gives: AppDatabase carries no @Database annotation.
// TABLES hold every table as the migrations in AppDatabase leave it at version 41; tables older
// than version 15 take the columns their DAOs write.
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Holds one statement per table, in the order of TABLE_NAMES. No statement declares a FOREIGN
  // KEY, so the statements can run in any order. Most use IF NOT EXISTS, but the ScheduleDetail
  // and Ticket statements do not, so createAllTables only succeeds where those two tables are
  // absent, as in a new file or after dropAllTables. Keys are single id columns except in
  // ConfigurationQuestion (configId with questionId), LicenseBit (name) and RecentSuggestion
  // (_id). Only ScheduleEntry gives defaults, so an insert that leaves out hours stores 0.0.
  static final String[] TABLES = {
      "CREATE TABLE IF NOT EXISTS `Activity` (`name` TEXT, `phoneNumber` TEXT, `email` TEXT, `notes` TEXT, `dateStart` TEXT, `dateStartRaw` TEXT, `dateEnd` TEXT, `dateEndRaw` TEXT, `notifyFlag` INTEGER NOT NULL, `mobileGuid` TEXT, `id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, `enteredBy` TEXT, `type_id` INTEGER, `type_identifier` TEXT, `type_name` TEXT, `type_stability` INTEGER, `type_sort` INTEGER, `company_id` INTEGER, `company_identifier` TEXT, `company_name` TEXT, `company_stability` INTEGER, `company_sort` INTEGER, `contact_id` INTEGER, `contact_identifier` TEXT, `contact_name` TEXT, `contact_stability` INTEGER, `contact_sort` INTEGER, `status_id` INTEGER, `status_identifier` TEXT, `status_name` TEXT, `status_stability` INTEGER, `status_sort` INTEGER, `opportunity_id` INTEGER, `opportunity_identifier` TEXT, `opportunity_name` TEXT, `opportunity_stability` INTEGER, `opportunity_sort` INTEGER, `ticket_id` INTEGER, `ticket_identifier` TEXT, `ticket_name` TEXT, `ticket_stability` INTEGER, `ticket_sort` INTEGER, `agreement_id` INTEGER, `agreement_identifier` TEXT, `agreement_name` TEXT, `agreement_stability` INTEGER, `agreement_sort` INTEGER, `campaign_id` INTEGER, `campaign_identifier` TEXT, `campaign_name` TEXT, `campaign_stability` INTEGER, `campaign_sort` INTEGER, `assignedBy_id` INTEGER, `assignedBy_identifier` TEXT, `assignedBy_name` TEXT, `assignedBy_stability` INTEGER, `assignedBy_sort` INTEGER, `assignTo_id` INTEGER, `assignTo_identifier` TEXT, `assignTo_name` TEXT, `assignTo_stability` INTEGER, `assignTo_sort` INTEGER, `scheduleStatus_id` INTEGER, `scheduleStatus_identifier` TEXT, `scheduleStatus_name` TEXT, `scheduleStatus_stability` INTEGER, `scheduleStatus_sort` INTEGER, `reminder_id` INTEGER, `reminder_identifier` TEXT, `reminder_name` TEXT, `reminder_stability` INTEGER, `reminder_sort` INTEGER, `where_id` INTEGER, `where_identifier` TEXT, `where_name` TEXT, `where_stability` INTEGER, `where_sort` INTEGER, `currency_id` INTEGER, `currency_identifier` TEXT, `currency_name` TEXT, `currency_stability` INTEGER, `currency_sort` INTEGER, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `Calendar` (`name` TEXT, `mondayStartTime` TEXT, `mondayEndTime` TEXT, `tuesdayStartTime` TEXT, `tuesdayEndTime` TEXT, `wednesdayStartTime` TEXT, `wednesdayEndTime` TEXT, `thursdayStartTime` TEXT, `thursdayEndTime` TEXT, `fridayStartTime` TEXT, `fridayEndTime` TEXT, `saturdayStartTime` TEXT, `saturdayEndTime` TEXT, `sundayStartTime` TEXT, `sundayEndTime` TEXT, `id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, `enteredBy` TEXT, `holidayList_id` INTEGER, `holidayList_identifier` TEXT, `holidayList_name` TEXT, `holidayList_stability` INTEGER, `holidayList_sort` INTEGER, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `Configuration` (`name` TEXT, `locationId` INTEGER NOT NULL, `businessUnitId` INTEGER NOT NULL, `deviceIdentifier` TEXT, `serialNumber` TEXT, `modelNumber` TEXT, `tagNumber` TEXT, `purchaseDate` TEXT, `installationDate` TEXT, `warrantyExpirationDate` TEXT, `vendorNotes` TEXT, `notes` TEXT, `macAddress` TEXT, `lastLoginName` TEXT, `billFlag` INTEGER NOT NULL, `backupSuccesses` INTEGER NOT NULL, `backupIncomplete` INTEGER NOT NULL, `backupFailed` INTEGER NOT NULL, `backupRestores` INTEGER NOT NULL, `lastBackupDate` TEXT, `backupServerName` TEXT, `backupBillableSpaceGb` REAL NOT NULL, `backupProtectedDeviceList` TEXT, `backupYear` INTEGER NOT NULL, `backupMonth` INTEGER NOT NULL, `ipAddress` TEXT, `defaultGateway` TEXT, `osType` TEXT, `osInfo` TEXT, `cpuSpeed` TEXT, `ram` TEXT, `localHardDrives` TEXT, `parentConfigurationId` INTEGER NOT NULL, `activeFlag` INTEGER NOT NULL, `managementLink` TEXT, `remoteLink` TEXT, `displayVendorFlag` INTEGER NOT NULL, `companyLocationId` INTEGER, `showRemoteFlag` INTEGER, `showAutomateFlag` INTEGER, `needsRenewalFlag` INTEGER, `manufacturerPartNumber` TEXT, `id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, `enteredBy` TEXT, `type_id` INTEGER, `type_identifier` TEXT, `type_name` TEXT, `type_stability` INTEGER, `type_sort` INTEGER, `status_id` INTEGER, `status_identifier` TEXT, `status_name` TEXT, `status_stability` INTEGER, `status_sort` INTEGER, `company_id` INTEGER, `company_identifier` TEXT, `company_name` TEXT, `company_stability` INTEGER, `company_sort` INTEGER, `contact_id` INTEGER, `contact_identifier` TEXT, `contact_name` TEXT, `contact_stability` INTEGER, `contact_sort` INTEGER, `site_id` INTEGER, `site_identifier` TEXT, `site_name` TEXT, `site_stability` INTEGER, `site_sort` INTEGER, `installedBy_id` INTEGER, `installedBy_identifier` TEXT, `installedBy_name` TEXT, `installedBy_stability` INTEGER, `installedBy_sort` INTEGER, `vendor_id` INTEGER, `vendor_identifier` TEXT, `vendor_name` TEXT, `vendor_stability` INTEGER, `vendor_sort` INTEGER, `manufacturer_id` INTEGER, `manufacturer_identifier` TEXT, `manufacturer_name` TEXT, `manufacturer_stability` INTEGER, `manufacturer_sort` INTEGER, `sla_id` INTEGER, `sla_identifier` TEXT, `sla_name` TEXT, `sla_stability` INTEGER, `sla_sort` INTEGER, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `ConfigurationQuestion` (`answerId` INTEGER, `configId` INTEGER NOT NULL, `questionId` INTEGER NOT NULL, `question` TEXT, `answer` TEXT, `sequenceNumber` REAL NOT NULL, `numberOfDecimals` INTEGER NOT NULL, `fieldType` TEXT, `requiredFlag` INTEGER NOT NULL, PRIMARY KEY(`configId`, `questionId`))",
      "CREATE TABLE IF NOT EXISTS `Crm` (`companyListCount` INTEGER, `lockProbabilityFlag` INTEGER NOT NULL, `companyIdGenerationFlag` INTEGER NOT NULL, `excludeSpacesFlag` INTEGER NOT NULL, `field1Caption` TEXT, `field2Caption` TEXT, `field3Caption` TEXT, `field4Caption` TEXT, `field5Caption` TEXT, `field6Caption` TEXT, `field7Caption` TEXT, `field8Caption` TEXT, `field9Caption` TEXT, `field10Caption` TEXT, `primaryRepCaption` TEXT, `secondaryRepCaption` TEXT, `other1Caption` TEXT, `other2Caption` TEXT, `defaultYear` INTEGER NOT NULL, `id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, `enteredBy` TEXT, `accountManagerRole_id` INTEGER NOT NULL, `accountManagerRole_identifier` TEXT, `accountManagerRole_name` TEXT, `accountManagerRole_stability` INTEGER NOT NULL, `accountManagerRole_sort` INTEGER NOT NULL, `technicalContactRole_id` INTEGER NOT NULL, `technicalContactRole_identifier` TEXT, `technicalContactRole_name` TEXT, `technicalContactRole_stability` INTEGER NOT NULL, `technicalContactRole_sort` INTEGER NOT NULL, `salesRepRole_id` INTEGER NOT NULL, `salesRepRole_identifier` TEXT, `salesRepRole_name` TEXT, `salesRepRole_stability` INTEGER NOT NULL, `salesRepRole_sort` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `CwSecurity` (`addLevel` TEXT NOT NULL, `editLevel` TEXT NOT NULL, `deleteLevel` TEXT NOT NULL, `inquireLevel` TEXT NOT NULL, `moduleFunctionName` TEXT NOT NULL, `moduleFunctionDescription` TEXT NOT NULL, `myAllFlag` INTEGER NOT NULL, `moduleFunctionIdentifier` TEXT NOT NULL, `reportFlag` INTEGER NOT NULL, `restrictFlag` INTEGER NOT NULL, `customFlag` INTEGER NOT NULL, `moduleDescription` TEXT NOT NULL, `moduleIdentifier` TEXT NOT NULL, `moduleName` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, `enteredBy` TEXT, `member_id` INTEGER, `member_identifier` TEXT, `member_name` TEXT, `member_stability` INTEGER, `member_sort` INTEGER, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `Document` (`title` TEXT, `fileName` TEXT, `linkFlag` INTEGER NOT NULL, `readOnlyFlag` INTEGER NOT NULL, `imageFlag` INTEGER NOT NULL, `id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, `enteredBy` TEXT, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `ExpenseEntry` (`amount` REAL NOT NULL, `billableOption` TEXT, `date` TEXT, `notes` TEXT, `invoiceAmount` REAL NOT NULL, `mobileGuid` TEXT, `status` TEXT, `billAmount` REAL NOT NULL, `id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, `enteredBy` TEXT, `expenseReport_id` INTEGER, `expenseReport_identifier` TEXT, `expenseReport_name` TEXT, `expenseReport_stability` INTEGER, `expenseReport_sort` INTEGER, `company_id` INTEGER, `company_identifier` TEXT, `company_name` TEXT, `company_stability` INTEGER, `company_sort` INTEGER, `chargeTo_name` TEXT, `chargeTo_type` TEXT, `chargeTo_id` INTEGER, `chargeTo_syncDate` TEXT, `chargeTo_lastUpdated` TEXT, `chargeTo_updatedBy` TEXT, `chargeTo_dateEntered` TEXT, `chargeTo_enteredBy` TEXT, `type_id` INTEGER, `type_identifier` TEXT, `type_name` TEXT, `type_stability` INTEGER, `type_sort` INTEGER, `member_id` INTEGER, `member_identifier` TEXT, `member_name` TEXT, `member_stability` INTEGER, `member_sort` INTEGER, `paymentMethod_id` INTEGER, `paymentMethod_identifier` TEXT, `paymentMethod_name` TEXT, `paymentMethod_stability` INTEGER, `paymentMethod_sort` INTEGER, `classification_id` INTEGER, `classification_identifier` TEXT, `classification_name` TEXT, `classification_stability` INTEGER, `classification_sort` INTEGER, `location_id` INTEGER, `location_identifier` TEXT, `location_name` TEXT, `location_stability` INTEGER, `location_sort` INTEGER, `department_id` INTEGER, `department_identifier` TEXT, `department_name` TEXT, `department_stability` INTEGER, `department_sort` INTEGER, `agreement_id` INTEGER, `agreement_identifier` TEXT, `agreement_name` TEXT, `agreement_stability` INTEGER, `agreement_sort` INTEGER, `invoice_id` INTEGER, `invoice_identifier` TEXT, `invoice_name` TEXT, `invoice_stability` INTEGER, `invoice_sort` INTEGER, `currency_id` INTEGER, `currency_symbol` TEXT, `currency_isoCode` TEXT, `currency_name` TEXT, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `ExpenseTax` (`id` INTEGER NOT NULL, `expenseId` INTEGER NOT NULL, `amount` REAL NOT NULL, `type_id` INTEGER, `type_name` TEXT, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `Info` (`version` TEXT NOT NULL, `isCloud` INTEGER NOT NULL, `serverTimeZone` TEXT NOT NULL, `cloudRegion` TEXT NOT NULL, `id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, `enteredBy` TEXT, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `LicenseBit` (`name` TEXT NOT NULL, `activeFlag` INTEGER NOT NULL, PRIMARY KEY(`name`))",
      "CREATE TABLE IF NOT EXISTS `Member` ( `identifier` TEXT, `firstName` TEXT, `middleInitial` TEXT, `lastName` TEXT, `title` TEXT, `licenseClass` TEXT NOT NULL, `disableOnlineFlag` INTEGER NOT NULL, `enableMobileFlag` INTEGER NOT NULL, `employeeIdentifier` TEXT, `vendorNumber` TEXT, `notes` TEXT, `serviceBoardTeamIds` TEXT, `enableMobileGpsFlag` INTEGER NOT NULL, `inactiveDate` TEXT, `inactiveFlag` INTEGER NOT NULL, `lastLogin` TEXT, `photoId` INTEGER NOT NULL, `photoHref` TEXT NOT NULL, `officeEmail` TEXT, `officePhone` TEXT, `officeExtension` TEXT, `mobileEmail` TEXT, `mobilePhone` TEXT, `mobileExtension` TEXT, `homeEmail` TEXT, `homePhone` TEXT, `homeExtension` TEXT, `defaultEmail` TEXT NOT NULL, `defaultPhone` TEXT NOT NULL, `adminFlag` INTEGER NOT NULL, `restrictLocationFlag` INTEGER NOT NULL, `restrictDepartmentFlag` INTEGER NOT NULL, `billableForecast` REAL, `dailyCapacity` REAL, `hourlyCost` REAL, `hourlyRate` REAL, `includeInUtilizationReportingFlag` INTEGER NOT NULL, `requireExpenseEntryFlag` INTEGER NOT NULL, `requireTimeSheetEntryFlag` INTEGER NOT NULL, `requireStartAndEndTimeOnTimeEntryFlag` INTEGER NOT NULL, `allowInCellEntryOnTimeSheet` INTEGER NOT NULL, `enterTimeAgainstCompanyFlag` INTEGER NOT NULL, `allowExpensesEnteredAgainstCompaniesFlag` INTEGER NOT NULL, `timeReminderEmailFlag` INTEGER NOT NULL, `daysTolerance` INTEGER, `minimumHours` REAL, `timeSheetStartDate` TEXT, `hireDate` TEXT NOT NULL, `restrictServiceDefaultLocationFlag` INTEGER NOT NULL, `restrictServiceDefaultDepartmentFlag` INTEGER NOT NULL, `excludedServiceBoardIds` TEXT, `restrictProjectDefaultLocationFlag` INTEGER NOT NULL, `restrictProjectDefaultDepartmentFlag` INTEGER NOT NULL, `excludedProjectBoardIds` TEXT, `scheduleCapacity` REAL, `restrictScheduleFlag` INTEGER NOT NULL, `hideMemberInDispatchPortalFlag` INTEGER NOT NULL, `restrictDefaultSalesTerritoryFlag` INTEGER NOT NULL, `restrictDefaultWarehouseFlag` INTEGER NOT NULL, `restrictDefaultWarehouseBinFlag` INTEGER NOT NULL, `id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, `enteredBy` TEXT, `reportCard_id` INTEGER, `reportCard_identifier` TEXT, `reportCard_name` TEXT, `reportCard_sort` INTEGER, `type_id` INTEGER, `type_identifier` TEXT, `type_name` TEXT, `type_sort` INTEGER, `timeZone_id` INTEGER, `timeZone_identifier` TEXT, `timeZone_name` TEXT, `timeZone_sort` INTEGER, `country_id` INTEGER, `country_identifier` TEXT, `country_name` TEXT, `country_sort` INTEGER, `securityRole_id` INTEGER NOT NULL, `securityRole_identifier` TEXT, `securityRole_name` TEXT, `securityRole_sort` INTEGER NOT NULL, `structureLevel_id` INTEGER NOT NULL, `structureLevel_identifier` TEXT, `structureLevel_name` TEXT, `structureLevel_sort` INTEGER NOT NULL, `securityLocation_id` INTEGER NOT NULL, `securityLocation_identifier` TEXT, `securityLocation_name` TEXT, `securityLocation_sort` INTEGER NOT NULL, `defaultLocation_id` INTEGER NOT NULL, `defaultLocation_identifier` TEXT, `defaultLocation_name` TEXT, `defaultLocation_sort` INTEGER NOT NULL, `defaultDepartment_id` INTEGER NOT NULL, `defaultDepartment_identifier` TEXT, `defaultDepartment_name` TEXT, `defaultDepartment_sort` INTEGER NOT NULL, `reportsTo_id` INTEGER, `reportsTo_identifier` TEXT, `reportsTo_name` TEXT, `reportsTo_sort` INTEGER, `workRole_id` INTEGER NOT NULL, `workRole_identifier` TEXT, `workRole_name` TEXT, `workRole_sort` INTEGER NOT NULL, `workType_id` INTEGER, `workType_identifier` TEXT, `workType_name` TEXT, `workType_sort` INTEGER, `timeApprover_id` INTEGER NOT NULL, `timeApprover_identifier` TEXT, `timeApprover_name` TEXT, `timeApprover_sort` INTEGER NOT NULL, `expenseApprover_id` INTEGER NOT NULL, `expenseApprover_identifier` TEXT, `expenseApprover_name` TEXT, `expenseApprover_sort` INTEGER NOT NULL, `serviceDefaultLocation_id` INTEGER, `serviceDefaultLocation_identifier` TEXT, `serviceDefaultLocation_name` TEXT, `serviceDefaultLocation_sort` INTEGER, `serviceDefaultDepartment_id` INTEGER, `serviceDefaultDepartment_identifier` TEXT, `serviceDefaultDepartment_name` TEXT, `serviceDefaultDepartment_sort` INTEGER, `serviceDefaultBoard_id` INTEGER, `serviceDefaultBoard_identifier` TEXT, `serviceDefaultBoard_name` TEXT, `serviceDefaultBoard_sort` INTEGER, `projectDefaultLocation_id` INTEGER, `projectDefaultLocation_identifier` TEXT, `projectDefaultLocation_name` TEXT, `projectDefaultLocation_sort` INTEGER, `projectDefaultDepartment_id` INTEGER, `projectDefaultDepartment_identifier` TEXT, `projectDefaultDepartment_name` TEXT, `projectDefaultDepartment_sort` INTEGER, `projectDefaultBoard_id` INTEGER, `projectDefaultBoard_identifier` TEXT, `projectDefaultBoard_name` TEXT, `projectDefaultBoard_sort` INTEGER, `scheduleDefaultLocation_id` INTEGER, `scheduleDefaultLocation_identifier` TEXT, `scheduleDefaultLocation_name` TEXT, `scheduleDefaultLocation_sort` INTEGER, `scheduleDefaultDepartment_id` INTEGER, `scheduleDefaultDepartment_identifier` TEXT, `scheduleDefaultDepartment_name` TEXT, `scheduleDefaultDepartment_sort` INTEGER, `serviceLocation_id` INTEGER, `serviceLocation_identifier` TEXT, `serviceLocation_name` TEXT, `serviceLocation_sort` INTEGER, `calendar_id` INTEGER, `calendar_identifier` TEXT, `calendar_name` TEXT, `calendar_sort` INTEGER, `salesDefaultLocation_id` INTEGER NOT NULL, `salesDefaultLocation_identifier` TEXT, `salesDefaultLocation_name` TEXT, `salesDefaultLocation_sort` INTEGER NOT NULL, `warehouse_id` INTEGER, `warehouse_identifier` TEXT, `warehouse_name` TEXT, `warehouse_sort` INTEGER, `warehouseBin_id` INTEGER, `warehouseBin_identifier` TEXT, `warehouseBin_name` TEXT, `warehouseBin_sort` INTEGER, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `MyCompanyOther` (`defaultFromAddress` TEXT, `portalUrlOverride` TEXT, `siteUrl` TEXT, `logoPath` TEXT, `contactSync` TEXT, `useSslFlag` INTEGER NOT NULL, `syncLeadsFlag` INTEGER NOT NULL, `includePortalLinkFlag` INTEGER NOT NULL, `useExpandedFormatTimeFlag` INTEGER NOT NULL, `useExpandedFormatActivityFlag` INTEGER NOT NULL, `updateMemberTimeZonesFlag` INTEGER NOT NULL, `id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, `enteredBy` TEXT, `defaultLdap_id` INTEGER, `defaultLdap_identifier` TEXT, `defaultLdap_name` TEXT, `defaultLdap_stability` INTEGER, `defaultLdap_sort` INTEGER, `serverTimeZone_id` INTEGER, `serverTimeZone_identifier` TEXT, `serverTimeZone_name` TEXT, `serverTimeZone_stability` INTEGER, `serverTimeZone_sort` INTEGER, `defaultCalendar_id` INTEGER, `defaultCalendar_identifier` TEXT, `defaultCalendar_name` TEXT, `defaultCalendar_stability` INTEGER, `defaultCalendar_sort` INTEGER, `defaultAddressFormat_id` INTEGER, `defaultAddressFormat_identifier` TEXT, `defaultAddressFormat_name` TEXT, `defaultAddressFormat_stability` INTEGER, `defaultAddressFormat_sort` INTEGER, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `OpportunityListFilter` (`isOnlyMyOpportunities` INTEGER NOT NULL, `closeDate` TEXT, `id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, `enteredBy` TEXT, `contact_id` INTEGER, `contact_identifier` TEXT, `contact_name` TEXT, `contact_stability` INTEGER, `contact_sort` INTEGER, `status_id` INTEGER, `status_identifier` TEXT, `status_name` TEXT, `status_stability` INTEGER, `status_sort` INTEGER, `priority_id` INTEGER, `priority_identifier` TEXT, `priority_name` TEXT, `priority_stability` INTEGER, `priority_sort` INTEGER, `type_id` INTEGER, `type_identifier` TEXT, `type_name` TEXT, `type_stability` INTEGER, `type_sort` INTEGER, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `Product` (`description` TEXT, `sequenceNumber` REAL NOT NULL, `quantity` REAL NOT NULL, `price` REAL NOT NULL, `cost` REAL NOT NULL, `discount` REAL NOT NULL, `priceMethod` TEXT, `billableOption` TEXT, `locationId` INTEGER, `businessUnitId` INTEGER, `vendorSku` TEXT, `taxableFlag` INTEGER, `dropshipFlag` INTEGER, `specialOrderFlag` INTEGER, `phaseProductFlag` INTEGER, `cancelledFlag` INTEGER NOT NULL, `quantityCancelled` REAL NOT NULL, `cancelledReason` TEXT, `customerDescription` TEXT, `internalNotes` TEXT, `productSuppliedFlag` INTEGER, `subContractorShipToId` INTEGER NOT NULL, `subContractorAmountLimit` REAL NOT NULL, `warehouseId` INTEGER, `warehouseBinId` INTEGER, `forecastDetailId` INTEGER NOT NULL, `cancelledBy` INTEGER NOT NULL, `cancelledDate` TEXT, `warehouse` TEXT, `warehouseBin` TEXT, `purchaseDate` TEXT, `integrationXRef` TEXT, `listPrice` REAL NOT NULL, `serialNumberIds` TEXT, `bypassForecastUpdate` INTEGER NOT NULL, `productClass` TEXT NOT NULL, `id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, `enteredBy` TEXT, `catalogItem_id` INTEGER, `catalogItem_identifier` TEXT, `catalogItem_name` TEXT, `catalogItem_sort` INTEGER, `agreement_id` INTEGER, `agreement_identifier` TEXT, `agreement_name` TEXT, `agreement_sort` INTEGER, `vendor_id` INTEGER, `vendor_identifier` TEXT, `vendor_name` TEXT, `vendor_sort` INTEGER, `productRecurring_recurringRevenue` REAL, `productRecurring_recurringCost` REAL, `productRecurring_startDate` TEXT, `productRecurring_endDate` TEXT, `productRecurring_billCycleId` INTEGER, `productRecurring_cycles` INTEGER, `productRecurring_cycleType` TEXT, `sla_id` INTEGER, `sla_identifier` TEXT, `sla_name` TEXT, `sla_sort` INTEGER, `entityType_id` INTEGER, `entityType_identifier` TEXT, `entityType_name` TEXT, `entityType_sort` INTEGER, `ticket_id` INTEGER, `ticket_identifier` TEXT, `ticket_name` TEXT, `ticket_sort` INTEGER, `project_id` INTEGER, `project_identifier` TEXT, `project_name` TEXT, `project_sort` INTEGER, `salesOrder_id` INTEGER, `salesOrder_identifier` TEXT, `salesOrder_name` TEXT, `salesOrder_sort` INTEGER, `opportunity_id` INTEGER, `opportunity_identifier` TEXT, `opportunity_name` TEXT, `opportunity_sort` INTEGER, `invoice_id` INTEGER, `invoice_identifier` TEXT, `invoice_name` TEXT, `invoice_sort` INTEGER, `company_id` INTEGER, `company_identifier` TEXT, `company_name` TEXT, `company_sort` INTEGER, `forecastStatus_id` INTEGER, `forecastStatus_identifier` TEXT, `forecastStatus_name` TEXT, `forecastStatus_sort` INTEGER, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `ProductComponent` (`sequenceNumber` REAL NOT NULL, `quantity` REAL NOT NULL, `hidePriceFlag` INTEGER NOT NULL, `hideItemIdentifierFlag` INTEGER NOT NULL, `hideDescriptionFlag` INTEGER NOT NULL, `hideQuantityFlag` INTEGER NOT NULL, `price` REAL, `cost` REAL, `id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, `enteredBy` TEXT, `catalogItem_id` INTEGER NOT NULL, `catalogItem_identifier` TEXT, `catalogItem_name` TEXT, `catalogItem_stability` INTEGER NOT NULL, `catalogItem_sort` INTEGER NOT NULL, `vendor_id` INTEGER, `vendor_identifier` TEXT, `vendor_name` TEXT, `vendor_stability` INTEGER, `vendor_sort` INTEGER, `parentProductItem_id` INTEGER NOT NULL, `parentProductItem_identifier` TEXT, `parentProductItem_name` TEXT, `parentProductItem_stability` INTEGER NOT NULL, `parentProductItem_sort` INTEGER NOT NULL, `productItem_id` INTEGER NOT NULL, `productItem_identifier` TEXT, `productItem_name` TEXT, `productItem_stability` INTEGER NOT NULL, `productItem_sort` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `ProjectTicket` (`summary` TEXT NOT NULL, `isIssueFlag` INTEGER NOT NULL, `wbsCode` TEXT NOT NULL, `siteName` TEXT NOT NULL, `addressLine1` TEXT NOT NULL, `addressLine2` TEXT NOT NULL, `city` TEXT NOT NULL, `stateIdentifier` TEXT NOT NULL, `zip` TEXT NOT NULL, `contactName` TEXT NOT NULL, `contactPhoneNumber` TEXT NOT NULL, `contactPhoneExtension` TEXT NOT NULL, `contactEmailAddress` TEXT NOT NULL, `requiredDate` TEXT, `budgetHours` REAL NOT NULL, `knowledgeBaseCategoryId` INTEGER NOT NULL, `knowledgeBaseSubCategoryId` INTEGER NOT NULL, `knowledgeBaseLinkId` INTEGER NOT NULL, `knowledgeBaseLinkType` TEXT NOT NULL, `allowAllClientsPortalView` INTEGER NOT NULL, `customerUpdatedFlag` INTEGER NOT NULL, `automaticEmailContactFlag` INTEGER NOT NULL, `automaticEmailResourceFlag` INTEGER NOT NULL, `automaticEmailCcFlag` INTEGER NOT NULL, `automaticEmailCc` TEXT NOT NULL, `closedDate` TEXT, `closedBy` TEXT NOT NULL, `closedFlag` INTEGER NOT NULL, `actualHours` REAL NOT NULL, `approved` INTEGER NOT NULL, `subBillingMethod` TEXT NOT NULL, `subBillingAmount` REAL NOT NULL, `subDateAccepted` TEXT, `resources` TEXT NOT NULL, `billTime` TEXT NOT NULL, `billExpenses` TEXT NOT NULL, `billProducts` TEXT NOT NULL, `predecessorType` TEXT NOT NULL, `predecessorId` INTEGER NOT NULL, `predecessorClosedFlag` INTEGER NOT NULL, `lagDays` INTEGER NOT NULL, `lagNonworkingDaysFlag` INTEGER NOT NULL, `estimatedStartDate` TEXT, `duration` INTEGER NOT NULL, `mobileGuid` TEXT NOT NULL, `initialDescription` TEXT NOT NULL, `initialInternalAnalysis` TEXT NOT NULL, `initialResolution` TEXT NOT NULL, `contactEmailLookup` TEXT NOT NULL, `processNotifications` INTEGER NOT NULL, `skipCallback` INTEGER NOT NULL, `id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, `enteredBy` TEXT, `board_id` INTEGER, `board_identifier` TEXT, `board_name` TEXT, `board_sort` INTEGER, `status_id` INTEGER, `status_identifier` TEXT, `status_name` TEXT, `status_sort` INTEGER, `project_id` INTEGER, `project_identifier` TEXT, `project_name` TEXT, `project_sort` INTEGER, `phase_id` INTEGER, `phase_identifier` TEXT, `phase_name` TEXT, `phase_sort` INTEGER, `company_id` INTEGER, `company_identifier` TEXT, `company_name` TEXT, `company_sort` INTEGER, `site_id` INTEGER, `site_identifier` TEXT, `site_name` TEXT, `site_sort` INTEGER, `country_id` INTEGER, `country_identifier` TEXT, `country_name` TEXT, `country_sort` INTEGER, `contact_id` INTEGER, `contact_identifier` TEXT, `contact_name` TEXT, `contact_sort` INTEGER, `type_id` INTEGER, `type_identifier` TEXT, `type_name` TEXT, `type_sort` INTEGER, `subType_id` INTEGER, `subType_identifier` TEXT, `subType_name` TEXT, `subType_sort` INTEGER, `item_id` INTEGER, `item_identifier` TEXT, `item_name` TEXT, `item_sort` INTEGER, `owner_id` INTEGER, `owner_identifier` TEXT, `owner_name` TEXT, `owner_sort` INTEGER, `priority_id` INTEGER, `priority_identifier` TEXT, `priority_name` TEXT, `priority_sort` INTEGER, `serviceLocation_id` INTEGER, `serviceLocation_identifier` TEXT, `serviceLocation_name` TEXT, `serviceLocation_sort` INTEGER, `source_id` INTEGER, `source_identifier` TEXT, `source_name` TEXT, `source_sort` INTEGER, `opportunity_id` INTEGER, `opportunity_identifier` TEXT, `opportunity_name` TEXT, `opportunity_sort` INTEGER, `agreement_id` INTEGER, `agreement_identifier` TEXT, `agreement_name` TEXT, `agreement_sort` INTEGER, `location_id` INTEGER, `location_identifier` TEXT, `location_name` TEXT, `location_sort` INTEGER, `department_id` INTEGER, `department_identifier` TEXT, `department_name` TEXT, `department_sort` INTEGER, `currency_id` INTEGER, `currency_identifier` TEXT, `currency_name` TEXT, `currency_sort` INTEGER, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `RecentSuggestion` (`_id` TEXT NOT NULL, `objectId` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `dateAccessed` TEXT NOT NULL, PRIMARY KEY(`_id`))",
      "CREATE TABLE `ScheduleDetail` (`id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, `enteredBy` TEXT, `scheduleEntry_id` INTEGER, `scheduleEntry_identifier` TEXT, `scheduleEntry_name` TEXT, `scheduleEntry_stability` INTEGER, `scheduleEntry_sort` INTEGER, `dateStart` TEXT, `dateEnd` TEXT, `dateStartRaw` TEXT, `dateEndRaw` TEXT, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `ScheduleEntry` (`name` TEXT, `objectId` INTEGER NOT NULL, `dateStartRaw` TEXT, `dateStart` TEXT, `dateEndRaw` TEXT, `dateEnd` TEXT, `allowScheduleConflictsFlag` INTEGER NOT NULL, `doneFlag` INTEGER NOT NULL, `acknowledgedFlag` INTEGER NOT NULL, `ownerFlag` INTEGER NOT NULL, `meetingFlag` INTEGER NOT NULL, `hours` REAL NOT NULL DEFAULT 0.0, `mobileGuid` TEXT NOT NULL DEFAULT \"00000000-0000-0000-0000-000000000000\", `id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, `enteredBy` TEXT, `member_id` INTEGER, `member_identifier` TEXT, `member_name` TEXT, `member_stability` INTEGER, `member_sort` INTEGER, `where_id` INTEGER, `where_identifier` TEXT, `where_name` TEXT, `where_stability` INTEGER, `where_sort` INTEGER, `type_id` INTEGER, `type_identifier` TEXT, `type_name` TEXT, `type_stability` INTEGER, `type_sort` INTEGER, `span_id` INTEGER, `span_identifier` TEXT, `span_name` TEXT, `span_stability` INTEGER, `span_sort` INTEGER, `reminder_id` INTEGER, `reminder_identifier` TEXT, `reminder_name` TEXT, `reminder_stability` INTEGER, `reminder_sort` INTEGER, `status_id` INTEGER, `status_identifier` TEXT, `status_name` TEXT, `status_stability` INTEGER, `status_sort` INTEGER, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `Task` (`ticketId` INTEGER NOT NULL, `notes` TEXT, `closedFlag` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `resolution` TEXT, `id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, `enteredBy` TEXT, `schedule_id` INTEGER, `schedule_desc` TEXT, `code_id` INTEGER, `code_identifier` TEXT, `code_name` TEXT, `code_stability` INTEGER, `code_sort` INTEGER, PRIMARY KEY(`id`))",
      "CREATE TABLE `Ticket` (summary TEXT, recordType TEXT, siteName TEXT, addressLine1 TEXT, addressLine2 TEXT, city TEXT, stateIdentifier TEXT, zip TEXT, contactPhoneNumber TEXT, contactPhoneExtension TEXT, contactEmailAddress TEXT, automaticEmailContactFlag INTEGER, automaticEmailResourceFlag INTEGER, automaticEmailCcFlag INTEGER, automaticEmailCc TEXT, closedFlag INTEGER NOT NULL, ticket_dateEntered TEXT, resources TEXT, parentTicketId INTEGER NOT NULL, hasChildTicket INTEGER NOT NULL, billTime TEXT, billExpenses TEXT, billProducts TEXT, locationId INTEGER NOT NULL, businessUnitId INTEGER NOT NULL, mobileGuid TEXT, id INTEGER PRIMARY KEY NOT NULL, syncDate TEXT, lastUpdated TEXT, updatedBy TEXT, dateEntered TEXT, enteredBy TEXT, board_id INTEGER, board_identifier TEXT, board_name TEXT, board_sort INTEGER, status_id INTEGER, status_identifier TEXT, status_name TEXT, status_sort INTEGER, project_id INTEGER, project_identifier TEXT, project_name TEXT, project_sort INTEGER, phase_id INTEGER, phase_identifier TEXT, phase_name TEXT, phase_sort INTEGER, company_id INTEGER, company_identifier TEXT, company_name TEXT, company_sort INTEGER, site_id INTEGER, site_identifier TEXT, site_name TEXT, site_sort INTEGER, country_id INTEGER, country_identifier TEXT, country_name TEXT, country_sort INTEGER, contact_id INTEGER, contact_identifier TEXT, contact_name TEXT, contact_sort INTEGER, type_id INTEGER, type_identifier TEXT, type_name TEXT, type_sort INTEGER, subType_id INTEGER, subType_identifier TEXT, subType_name TEXT, subType_sort INTEGER, item_id INTEGER, item_identifier TEXT, item_name TEXT, item_sort INTEGER, priority_id INTEGER, priority_identifier TEXT, priority_name TEXT, priority_sort INTEGER, serviceLocation_id INTEGER, serviceLocation_identifier TEXT, serviceLocation_name TEXT, serviceLocation_sort INTEGER, opportunity_id INTEGER, opportunity_identifier TEXT, opportunity_name TEXT, opportunity_sort INTEGER, agreement_id INTEGER, agreement_identifier TEXT, agreement_name TEXT, agreement_sort INTEGER, location_id INTEGER, location_identifier TEXT, location_name TEXT, location_sort INTEGER, department_id INTEGER, department_identifier TEXT, department_name TEXT, department_sort INTEGER)",
      "CREATE TABLE IF NOT EXISTS `TicketConfigLink` (`configList` TEXT, `id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, `enteredBy` TEXT, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `TicketDocumentLink` (`documentList` TEXT, `id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, `enteredBy` TEXT, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `TicketListFilter` (`isOnlyMyTickets` INTEGER NOT NULL, `filterType` TEXT NOT NULL, `id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, `enteredBy` TEXT, `board_id` INTEGER, `board_identifier` TEXT, `board_name` TEXT, `board_stability` INTEGER, `board_sort` INTEGER, `statuses` TEXT NOT NULL, `priority_id` INTEGER, `priority_identifier` TEXT, `priority_name` TEXT, `priority_stability` INTEGER, `priority_sort` INTEGER, `company_id` INTEGER, `company_identifier` TEXT, `company_name` TEXT, `company_stability` INTEGER, `company_sort` INTEGER, `site_id` INTEGER, `site_identifier` TEXT, `site_name` TEXT, `site_stability` INTEGER, `site_sort` INTEGER, `contact_id` INTEGER, `contact_identifier` TEXT, `contact_name` TEXT, `contact_stability` INTEGER, `contact_sort` INTEGER, `type_id` INTEGER, `type_identifier` TEXT, `type_name` TEXT, `type_stability` INTEGER, `type_sort` INTEGER, `subtype_id` INTEGER, `subtype_identifier` TEXT, `subtype_name` TEXT, `subtype_stability` INTEGER, `subtype_sort` INTEGER, `item_id` INTEGER, `item_identifier` TEXT, `item_name` TEXT, `item_stability` INTEGER, `item_sort` INTEGER, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `TicketNote` (`ticketId` INTEGER NOT NULL, `text` TEXT, `detailDescriptionFlag` INTEGER NOT NULL, `internalAnalysisFlag` INTEGER NOT NULL, `resolutionFlag` INTEGER NOT NULL, `memberPhotoHref` TEXT, `contactPhotoHref` TEXT, `customerUpdatedFlag` INTEGER NOT NULL, `processNotifications` INTEGER NOT NULL, `dateCreated` TEXT, `createdBy` TEXT, `internalFlag` INTEGER NOT NULL, `externalFlag` INTEGER NOT NULL, `timeStart` TEXT, `id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, `enteredBy` TEXT, `member_id` INTEGER, `member_identifier` TEXT, `member_name` TEXT, `member_stability` INTEGER, `member_sort` INTEGER, `contact_id` INTEGER, `contact_identifier` TEXT, `contact_name` TEXT, `contact_stability` INTEGER, `contact_sort` INTEGER, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `TimeEntry` (`stability` INTEGER, `locationId` INTEGER, `businessUnitId` INTEGER, `timeStart` TEXT, `timeEnd` TEXT, `hoursDeduct` REAL, `actualHours` REAL, `billableOption` TEXT, `notes` TEXT, `internalNotes` TEXT, `addToDetailDescriptionFlag` INTEGER NOT NULL, `addToInternalAnalysisFlag` INTEGER NOT NULL, `addToResolutionFlag` INTEGER NOT NULL, `emailResourceFlag` INTEGER NOT NULL, `emailContactFlag` INTEGER NOT NULL, `emailCcFlag` INTEGER NOT NULL, `emailCc` TEXT, `hoursBilled` REAL, `status` TEXT, `mobileGuid` TEXT, `memberPhotoHref` TEXT, `id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, `enteredBy` TEXT, `company_id` INTEGER, `company_identifier` TEXT, `company_name` TEXT, `company_stability` INTEGER, `company_sort` INTEGER, `chargeTo_name` TEXT, `chargeTo_type` TEXT, `chargeTo_id` INTEGER, `chargeTo_syncDate` TEXT, `chargeTo_lastUpdated` TEXT, `chargeTo_updatedBy` TEXT, `chargeTo_dateEntered` TEXT, `chargeTo_enteredBy` TEXT, `member_id` INTEGER, `member_identifier` TEXT, `member_name` TEXT, `member_stability` INTEGER, `member_sort` INTEGER, `workType_id` INTEGER, `workType_identifier` TEXT, `workType_name` TEXT, `workType_stability` INTEGER, `workType_sort` INTEGER, `workRole_id` INTEGER, `workRole_identifier` TEXT, `workRole_name` TEXT, `workRole_stability` INTEGER, `workRole_sort` INTEGER, `agreement_id` INTEGER, `agreement_identifier` TEXT, `agreement_name` TEXT, `agreement_stability` INTEGER, `agreement_sort` INTEGER, `invoice_id` INTEGER, `invoice_identifier` TEXT, `invoice_name` TEXT, `invoice_stability` INTEGER, `invoice_sort` INTEGER, `timeSheet_id` INTEGER, `timeSheet_identifier` TEXT, `timeSheet_name` TEXT, `timeSheet_stability` INTEGER, `timeSheet_sort` INTEGER, PRIMARY KEY(`id`))"
  };

  // Names the tables that Room drops, clears and tracks. A table added to TABLES must be added
  // here too, or dropAllTables leaves it in place, clearAllTables keeps its rows and observers
  // cannot watch it. Each entry must match the name its CREATE statement uses, because it is put
  // into the DROP statement as written.
  private static final String[] TABLE_NAMES = {"Activity", "Calendar", "Configuration", "ConfigurationQuestion", "Crm", "CwSecurity", "Document", "ExpenseEntry", "ExpenseTax", "Info", "LicenseBit", "Member", "MyCompanyOther", "OpportunityListFilter", "Product", "ProductComponent", "ProjectTicket", "RecentSuggestion", "ScheduleDetail", "ScheduleEntry", "Task", "Ticket", "TicketConfigLink", "TicketDocumentLink", "TicketListFilter", "TicketNote", "TimeEntry"};

  // Each field caches the DAO of one getter and stays null until that getter first runs. Because
  // the field is volatile, the unlocked read in the getter sees either null or a fully constructed
  // object, never one still being built.
  private volatile ActivityDao _activityDao;
  private volatile ConfigurationDao _configurationDao;
  private volatile CrmDao _crmDao;
  private volatile CwSecurityDao _cwSecurityDao;
  private volatile DocumentDao _documentDao;
  private volatile ExpenseEntryDao _expenseEntryDao;
  // Backs opportunityFilterDao, which builds an OpportunityListFilterDao_Impl.
  private volatile OpportunityListFilterDao _opportunityFilterDao;
  // Backs filterDao, which builds a TicketListFilterDao_Impl.
  private volatile TicketListFilterDao _filterDao;
  private volatile InfoDao _infoDao;
  private volatile MemberDao _memberDao;
  private volatile MyCompanyDao _myCompanyDao;
  private volatile ProductDao _productDao;
  private volatile ProductComponentDao _productComponentDao;
  private volatile ProjectTicketDao _projectTicketDao;
  private volatile CalendarDao _calendarDao;
  private volatile ScheduleDetailDao _scheduleDetailDao;
  private volatile ScheduleEntryDao _scheduleEntryDao;
  private volatile TaskDao _taskDao;
  private volatile TicketConfigLinkDao _ticketConfigLinkDao;
  private volatile TicketNoteDao _ticketNoteDao;
  private volatile TicketDao _ticketDao;
  private volatile TicketDocumentLinkDao _ticketDocumentLinkDao;
  private volatile TimeEntryDao _timeEntryDao;
  private volatile RecentSuggestionDao _recentSuggestionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Room compares 41 with the version stored in the file. An older file runs the migrations in
    // config; when no migration path exists, Room either drops and recreates the tables through
    // the callbacks here, if config allows it, or fails. The same string is passed as identity
    // hash and legacy hash: Room stores it when it creates the database and, on open, fails if the
    // stored hash matches neither.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(41) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Runs each statement in array order on a new database and, on a destructive recreate,
        // after dropAllTables; the first failing statement throws and the rest do not run.
        for (String sql : TABLES) db.execSQL(sql);
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets the drop go through when a table is already gone; tables not in
        // TABLE_NAMES are left as they are.
        for (String name : TABLE_NAMES) db.execSQL("DROP TABLE IF EXISTS `" + name + "`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Sets up the InvalidationTracker on the opened connection; without this call, writes to
        // the tables in TABLE_NAMES would not reach observers.
        internalInitInvalidationTracker(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Room calls this after migrations and throws an IllegalStateException when the result is
        // invalid. SchemaCheck decides what counts as valid from the database and TABLES.
        return SchemaCheck.validate(db, TABLES);
      }
    }, "5156a98e6d724f6cba229c365f2241d0", "5156a98e6d724f6cba229c365f2241d0");
    // The file name comes from config.name; Room's in-memory builder leaves it null, and the
    // helper then opens the database without a file.
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The two empty maps mean there are no shadow tables and no views; only names in TABLE_NAMES
    // can be observed.
    return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLE_NAMES);
  }

  @Override
  public void clearAllTables() {
    // Deletes the rows of each table in TABLE_NAMES and keeps the tables themselves. false says no
    // foreign keys need handling, which matches TABLES, where none is declared.
    performClear(false, TABLE_NAMES);
  }

  @Override
  public ActivityDao activityDao() {
    // This is double-checked locking. The first check skips the lock once the DAO exists, and the
    // second, inside the lock, stops a thread that waited for the lock from building a second DAO.
    // If two threads call at once, both may see null, but only the first to take the lock creates
    // the DAO, and the other finds it and returns the same object.
    if (_activityDao == null) synchronized (this) {
      if (_activityDao == null) _activityDao = new ActivityDao_Impl(this);
    }
    // The field is read again after the lock, so the value set inside it is the one returned.
    return _activityDao;
  }

  @Override
  public ConfigurationDao configurationDao() {
    // The volatile field is written only after the constructor returns, so a thread that reads a
    // non-null value without the lock gets the finished ConfigurationDao_Impl.
    if (_configurationDao == null) synchronized (this) {
      if (_configurationDao == null) _configurationDao = new ConfigurationDao_Impl(this);
    }
    return _configurationDao;
  }

  @Override
  public CrmDao crmDao() {
    // The lock is this database object, which every getter here shares, so two different DAOs
    // built at the same moment wait for each other; once built, no getter locks again.
    if (_crmDao == null) synchronized (this) {
      if (_crmDao == null) _crmDao = new CrmDao_Impl(this);
    }
    return _crmDao;
  }

  @Override
  public CwSecurityDao cwSecurityDao() {
    // After the first call this costs one volatile read and returns the cached object.
    if (_cwSecurityDao == null) synchronized (this) {
      if (_cwSecurityDao == null) _cwSecurityDao = new CwSecurityDao_Impl(this);
    }
    return _cwSecurityDao;
  }

  @Override
  public DocumentDao documentDao() {
    // The DAO is given this database, so it belongs to this instance; a second AppDatabase_Impl
    // builds its own.
    if (_documentDao == null) synchronized (this) {
      if (_documentDao == null) _documentDao = new DocumentDao_Impl(this);
    }
    return _documentDao;
  }

  @Override
  public ExpenseEntryDao expenseEntryDao() {
    // Every call returns the same object, so a caller may keep the result or call again with the
    // same effect.
    if (_expenseEntryDao == null) synchronized (this) {
      if (_expenseEntryDao == null) _expenseEntryDao = new ExpenseEntryDao_Impl(this);
    }
    return _expenseEntryDao;
  }

  @Override
  public OpportunityListFilterDao opportunityFilterDao() {
    // Checks and sets _opportunityFilterDao. A new getter needs a field of its own, because each
    // null check looks only at its own field.
    if (_opportunityFilterDao == null) synchronized (this) {
      if (_opportunityFilterDao == null) _opportunityFilterDao = new OpportunityListFilterDao_Impl(this);
    }
    return _opportunityFilterDao;
  }

  @Override
  public TicketListFilterDao filterDao() {
    // Returns a TicketListFilterDao_Impl kept in _filterDao; no other getter reads or writes that
    // field.
    if (_filterDao == null) synchronized (this) {
      if (_filterDao == null) _filterDao = new TicketListFilterDao_Impl(this);
    }
    return _filterDao;
  }

  @Override
  public InfoDao infoDao() {
    // Nothing in this class builds a DAO until its getter is called, so opening the database
    // creates none.
    if (_infoDao == null) synchronized (this) {
      if (_infoDao == null) _infoDao = new InfoDao_Impl(this);
    }
    return _infoDao;
  }

  @Override
  public MemberDao memberDao() {
    // If the constructor throws, the field stays null, so the next call tries again.
    if (_memberDao == null) synchronized (this) {
      if (_memberDao == null) _memberDao = new MemberDao_Impl(this);
    }
    return _memberDao;
  }

  @Override
  public MyCompanyDao myCompanyDao() {
    // The field is assigned only inside the lock and at most once, so the object returned never
    // changes for this database.
    if (_myCompanyDao == null) synchronized (this) {
      if (_myCompanyDao == null) _myCompanyDao = new MyCompanyDao_Impl(this);
    }
    return _myCompanyDao;
  }

  @Override
  public ProductDao productDao() {
    if (_productDao == null) synchronized (this) {
      if (_productDao == null) _productDao = new ProductDao_Impl(this);
    }
    return _productDao;
  }

  @Override
  public ProductComponentDao productComponentDao() {
    // The constructor runs while holding the database's monitor, so it should not wait on another
    // thread that calls a getter here.
    if (_productComponentDao == null) synchronized (this) {
      if (_productComponentDao == null) _productComponentDao = new ProductComponentDao_Impl(this);
    }
    return _productComponentDao;
  }

  @Override
  public ProjectTicketDao projectTicketDao() {
    if (_projectTicketDao == null) synchronized (this) {
      if (_projectTicketDao == null) _projectTicketDao = new ProjectTicketDao_Impl(this);
    }
    return _projectTicketDao;
  }

  @Override
  public CalendarDao calendarDao() {
    if (_calendarDao == null) synchronized (this) {
      if (_calendarDao == null) _calendarDao = new CalendarDao_Impl(this);
    }
    return _calendarDao;
  }

  @Override
  public ScheduleDetailDao scheduleDetailDao() {
    // Like the others, this returns an implementation typed as the interface the abstract method
    // declares, so callers never see the _Impl class.
    if (_scheduleDetailDao == null) synchronized (this) {
      if (_scheduleDetailDao == null) _scheduleDetailDao = new ScheduleDetailDao_Impl(this);
    }
    return _scheduleDetailDao;
  }

  @Override
  public ScheduleEntryDao scheduleEntryDao() {
    if (_scheduleEntryDao == null) synchronized (this) {
      if (_scheduleEntryDao == null) _scheduleEntryDao = new ScheduleEntryDao_Impl(this);
    }
    return _scheduleEntryDao;
  }

  @Override
  public TaskDao taskDao() {
    if (_taskDao == null) synchronized (this) {
      if (_taskDao == null) _taskDao = new TaskDao_Impl(this);
    }
    return _taskDao;
  }

  @Override
  public TicketConfigLinkDao ticketConfigLinkDao() {
    if (_ticketConfigLinkDao == null) synchronized (this) {
      if (_ticketConfigLinkDao == null) _ticketConfigLinkDao = new TicketConfigLinkDao_Impl(this);
    }
    return _ticketConfigLinkDao;
  }

  @Override
  public TicketNoteDao ticketNoteDao() {
    if (_ticketNoteDao == null) synchronized (this) {
      if (_ticketNoteDao == null) _ticketNoteDao = new TicketNoteDao_Impl(this);
    }
    return _ticketNoteDao;
  }

  @Override
  public TicketDao ticketDao() {
    // The Ticket table this name suggests is one of the two statements without IF NOT EXISTS;
    // building the DAO does not touch the tables, which createAllTables alone creates.
    if (_ticketDao == null) synchronized (this) {
      if (_ticketDao == null) _ticketDao = new TicketDao_Impl(this);
    }
    return _ticketDao;
  }

  @Override
  public TicketDocumentLinkDao ticketDocumentLinkDao() {
    if (_ticketDocumentLinkDao == null) synchronized (this) {
      if (_ticketDocumentLinkDao == null) _ticketDocumentLinkDao = new TicketDocumentLinkDao_Impl(this);
    }
    return _ticketDocumentLinkDao;
  }

  @Override
  public TimeEntryDao timeEntryDao() {
    if (_timeEntryDao == null) synchronized (this) {
      if (_timeEntryDao == null) _timeEntryDao = new TimeEntryDao_Impl(this);
    }
    return _timeEntryDao;
  }

  @Override
  public RecentSuggestionDao recentSuggestionDao() {
    // This is the last of the 24 lazily built DAOs; the database has 27 tables, so the number of
    // getters and the number of tables are independent.
    if (_recentSuggestionDao == null) synchronized (this) {
      if (_recentSuggestionDao == null) _recentSuggestionDao = new RecentSuggestionDao_Impl(this);
    }
    return _recentSuggestionDao;
  }
}
