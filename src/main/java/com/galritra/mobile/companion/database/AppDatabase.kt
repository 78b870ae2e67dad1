/*
 * Opens the Room database stored in the file manage_mobile_db and carries an existing install's
 * schema forward one version at a time, from version 15 up to version 41. getDatabase builds the
 * database on its first call, registers every migration declared in the companion, and caches the
 * result in a private field that later calls return. Each migration runs raw SQL on the open
 * database. Some create new tables, some append nullable columns with ALTER TABLE, and the rest
 * rebuild a table by renaming it, creating a replacement, copying rows with INSERT … SELECT and
 * dropping the old copy. Room picks which migrations to run from their start and end versions, so
 * neither the order of declaration nor the order passed to addMigrations decides the sequence.
 * When no chain of migrations reaches the current version, the destructive fallback rebuilds every
 * table empty.
 */
package com.galritra.mobile.companion.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room generates the concrete subclass at build time and supplies the bodies of the abstract
 * getters below. Because the class is abstract, callers cannot construct it themselves and reach
 * it through getDatabase, which hands every caller the same instance.
 */
abstract class AppDatabase : RoomDatabase() {
    /**
     * Each getter returns a DAO built on this database instance, so DAOs taken from one
     * AppDatabase share its connections. Callers should not cache DAOs from an instance they later
     * discard.
     */
    public abstract fun activityDao(): ActivityDao
    public abstract fun configurationDao(): ConfigurationDao
    public abstract fun crmDao(): CrmDao
    public abstract fun cwSecurityDao(): CwSecurityDao
    public abstract fun documentDao(): DocumentDao
    public abstract fun expenseEntryDao(): ExpenseEntryDao
    public abstract fun opportunityFilterDao(): OpportunityListFilterDao
    /**
     * Despite its short name, this getter's type is TicketListFilterDao; the opportunity filter
     * DAO has its own getter, opportunityFilterDao, just above.
     */
    public abstract fun filterDao(): TicketListFilterDao
    public abstract fun infoDao(): InfoDao
    public abstract fun memberDao(): MemberDao
    public abstract fun myCompanyDao(): MyCompanyDao
    public abstract fun productDao(): ProductDao
    public abstract fun productComponentDao(): ProductComponentDao
    public abstract fun projectTicketDao(): ProjectTicketDao
    public abstract fun calendarDao(): CalendarDao
    public abstract fun scheduleDetailDao(): ScheduleDetailDao
    public abstract fun scheduleEntryDao(): ScheduleEntryDao
    public abstract fun taskDao(): TaskDao
    public abstract fun ticketConfigLinkDao(): TicketConfigLinkDao
    public abstract fun ticketNoteDao(): TicketNoteDao
    public abstract fun ticketDao(): TicketDao
    public abstract fun ticketDocumentLinkDao(): TicketDocumentLinkDao
    public abstract fun timeEntryDao(): TimeEntryDao
    public abstract fun recentSuggestionDao(): RecentSuggestionDao

    companion object {
        /**
         * Stays null until the first getDatabase call. It is assigned in exactly one place and
         * never cleared in this class, so once built, the same database object serves every later
         * call for the rest of the process.
         */
        private var instance: AppDatabase? = null

        @JvmStatic
        fun getDatabase(context: Context?): AppDatabase {
            // Only the first call builds the database. Every later call skips this block and never
            // reads its context argument, so a null context is harmless once instance has been
            // set.
            if (instance == null) {
                // The !! throws NullPointerException if the very first call passes null. Taking
                // applicationContext means the cached database keeps the application-wide context
                // rather than whatever Activity or Service the caller handed in, which could
                // otherwise be retained after that component is gone.
                val applicationContext = context!!.applicationContext
                // Changing the file name string makes Room open a new, empty database instead of
                // the existing one. The migrations form an unbroken chain from 15→16 through
                // 40→41, and Room applies the needed ones in version order. With a target of 41,
                // an install at version 37 runs 37_38, 38_39, 39_40 and then 40_41. A new
                // migration must be both declared below and added to this list; otherwise Room
                // finds no path and the fallback drops and recreates every table. An install at
                // version 14, for which no migration starts, loses its stored rows in the same
                // way.
                instance = Room.databaseBuilder(
                    applicationContext,
                    AppDatabase::class.java, "manage_mobile_db"
                )
                    .addMigrations(
                        MIGRATION_15_16, MIGRATION_16_17, MIGRATION_17_18, MIGRATION_18_19,
                        MIGRATION_19_20,
                        MIGRATION_20_21, MIGRATION_21_22,
                        MIGRATION_22_23,
                        MIGRATION_23_24,
                        MIGRATION_24_25,
                        MIGRATION_25_26,
                        MIGRATION_26_27,
                        MIGRATION_27_28,
                        MIGRATION_28_29,
                        MIGRATION_29_30,
                        MIGRATION_30_31, MIGRATION_31_32, MIGRATION_32_33, MIGRATION_33_34, MIGRATION_34_35, MIGRATION_35_36, MIGRATION_36_37, MIGRATION_37_38, MIGRATION_38_39, MIGRATION_39_40, MIGRATION_40_41
                    ).fallbackToDestructiveMigration()
                    .build()
            }
            // Building the database does not open the file yet. Room opens it, and runs any
            // pending migrations, on the first query or transaction, so a failing migration
            // surfaces at that first use rather than here.
            return instance!!
        }

        // Migrating Version 40 -> Version 41
        // Changes: Added RecentSuggestion table
        @JvmField
        val MIGRATION_40_41: Migration = object : Migration(40, 41) {
            // Room runs this step only for installs at version 40. IF NOT EXISTS turns the
            // statement into a no-op if a RecentSuggestion table already exists, and that table's
            // columns are then left as they were. The new table starts empty, and because `_id` is
            // a TEXT primary key, two rows with the same _id cannot both be stored.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Create RecentSuggestion table
                database.execSQL("CREATE TABLE IF NOT EXISTS `RecentSuggestion` (`_id` TEXT NOT NULL, `objectId` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `dateAccessed` TEXT NOT NULL, PRIMARY KEY(`_id`))")
            }
        }

        // Migrating Version 39 -> Version 40
        // Changes: Recreated Member table, renaming allowExpensesEnteredAgainstCompanyFlag to allowExpensesEnteredAgainstCompaniesFlag
        @JvmField
        val MIGRATION_39_40: Migration = object : Migration(39, 40) {
            // Only the copy step maps the old allowExpensesEnteredAgainstCompanyFlag values into
            // allowExpensesEnteredAgainstCompaniesFlag. INSERT … SELECT pairs columns by position,
            // not by name, so both lists must keep the same length and order; the renamed pair is
            // the entry right after enterTimeAgainstCompanyFlag in each list. The rename must run
            // first, or IF NOT EXISTS would keep the old table and the INSERT would fail. The drop
            // must run last, or every member row is lost. Any NOT NULL column here that receives
            // NULL from the old table aborts the INSERT.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Step 1: Rename the existing table
                database.execSQL("ALTER TABLE `Member` RENAME TO `_Member_old`")

                // Step 2: Create the new table with updated schema
                database.execSQL("""
                    CREATE TABLE IF NOT EXISTS `Member` (
                        `identifier` TEXT, `firstName` TEXT, `middleInitial` TEXT, `lastName` TEXT, `title` TEXT, 
                        `licenseClass` TEXT NOT NULL, `disableOnlineFlag` INTEGER NOT NULL, `enableMobileFlag` INTEGER NOT NULL, 
                        `employeeIdentifier` TEXT, `vendorNumber` TEXT, `notes` TEXT, `serviceBoardTeamIds` TEXT, 
                        `enableMobileGpsFlag` INTEGER NOT NULL, `inactiveDate` TEXT, `inactiveFlag` INTEGER NOT NULL, 
                        `lastLogin` TEXT, `photoId` INTEGER NOT NULL, `photoHref` TEXT NOT NULL, `officeEmail` TEXT, 
                        `officePhone` TEXT, `officeExtension` TEXT, `mobileEmail` TEXT, `mobilePhone` TEXT, `mobileExtension` TEXT, 
                        `homeEmail` TEXT, `homePhone` TEXT, `homeExtension` TEXT, `defaultEmail` TEXT NOT NULL, 
                        `defaultPhone` TEXT NOT NULL, `adminFlag` INTEGER NOT NULL, `restrictLocationFlag` INTEGER NOT NULL, 
                        `restrictDepartmentFlag` INTEGER NOT NULL, `billableForecast` REAL, `dailyCapacity` REAL, 
                        `hourlyCost` REAL, `hourlyRate` REAL, `includeInUtilizationReportingFlag` INTEGER NOT NULL, 
                        `requireExpenseEntryFlag` INTEGER NOT NULL, `requireTimeSheetEntryFlag` INTEGER NOT NULL, 
                        `requireStartAndEndTimeOnTimeEntryFlag` INTEGER NOT NULL, `allowInCellEntryOnTimeSheet` INTEGER NOT NULL, 
                        `enterTimeAgainstCompanyFlag` INTEGER NOT NULL, `allowExpensesEnteredAgainstCompaniesFlag` INTEGER NOT NULL, 
                        `timeReminderEmailFlag` INTEGER NOT NULL, `daysTolerance` INTEGER, `minimumHours` REAL, 
                        `timeSheetStartDate` TEXT, `hireDate` TEXT NOT NULL, `restrictServiceDefaultLocationFlag` INTEGER NOT NULL, 
                        `restrictServiceDefaultDepartmentFlag` INTEGER NOT NULL, `excludedServiceBoardIds` TEXT, 
                        `restrictProjectDefaultLocationFlag` INTEGER NOT NULL, `restrictProjectDefaultDepartmentFlag` INTEGER NOT NULL, 
                        `excludedProjectBoardIds` TEXT, `scheduleCapacity` REAL, `restrictScheduleFlag` INTEGER NOT NULL, 
                        `hideMemberInDispatchPortalFlag` INTEGER NOT NULL, `restrictDefaultSalesTerritoryFlag` INTEGER NOT NULL, 
                        `restrictDefaultWarehouseFlag` INTEGER NOT NULL, `restrictDefaultWarehouseBinFlag` INTEGER NOT NULL, 
                        `id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, 
                        `enteredBy` TEXT, `reportCard_id` INTEGER, `reportCard_identifier` TEXT, `reportCard_name` TEXT, 
                        `reportCard_sort` INTEGER, `type_id` INTEGER, `type_identifier` TEXT, `type_name` TEXT, `type_sort` INTEGER, 
                        `timeZone_id` INTEGER, `timeZone_identifier` TEXT, `timeZone_name` TEXT, `timeZone_sort` INTEGER, 
                        `country_id` INTEGER, `country_identifier` TEXT, `country_name` TEXT, `country_sort` INTEGER, 
                        `securityRole_id` INTEGER NOT NULL, `securityRole_identifier` TEXT, `securityRole_name` TEXT, 
                        `securityRole_sort` INTEGER NOT NULL, `structureLevel_id` INTEGER NOT NULL, `structureLevel_identifier` TEXT, 
                        `structureLevel_name` TEXT, `structureLevel_sort` INTEGER NOT NULL, `securityLocation_id` INTEGER NOT NULL, 
                        `securityLocation_identifier` TEXT, `securityLocation_name` TEXT, `securityLocation_sort` INTEGER NOT NULL, 
                        `defaultLocation_id` INTEGER NOT NULL, `defaultLocation_identifier` TEXT, `defaultLocation_name` TEXT, 
                        `defaultLocation_sort` INTEGER NOT NULL, `defaultDepartment_id` INTEGER NOT NULL, 
                        `defaultDepartment_identifier` TEXT, `defaultDepartment_name` TEXT, `defaultDepartment_sort` INTEGER NOT NULL, 
                        `reportsTo_id` INTEGER, `reportsTo_identifier` TEXT, `reportsTo_name` TEXT, `reportsTo_sort` INTEGER, 
                        `workRole_id` INTEGER NOT NULL, `workRole_identifier` TEXT, `workRole_name` TEXT, 
                        `workRole_sort` INTEGER NOT NULL, `workType_id` INTEGER, `workType_identifier` TEXT, `workType_name` TEXT, 
                        `workType_sort` INTEGER, `timeApprover_id` INTEGER NOT NULL, `timeApprover_identifier` TEXT, 
                        `timeApprover_name` TEXT, `timeApprover_sort` INTEGER NOT NULL, `expenseApprover_id` INTEGER NOT NULL, 
                        `expenseApprover_identifier` TEXT, `expenseApprover_name` TEXT, `expenseApprover_sort` INTEGER NOT NULL, 
                        `serviceDefaultLocation_id` INTEGER, `serviceDefaultLocation_identifier` TEXT, 
                        `serviceDefaultLocation_name` TEXT, `serviceDefaultLocation_sort` INTEGER, 
                        `serviceDefaultDepartment_id` INTEGER, `serviceDefaultDepartment_identifier` TEXT, 
                        `serviceDefaultDepartment_name` TEXT, `serviceDefaultDepartment_sort` INTEGER, `serviceDefaultBoard_id` INTEGER, 
                        `serviceDefaultBoard_identifier` TEXT, `serviceDefaultBoard_name` TEXT, `serviceDefaultBoard_sort` INTEGER, 
                        `projectDefaultLocation_id` INTEGER, `projectDefaultLocation_identifier` TEXT, `projectDefaultLocation_name` TEXT, 
                        `projectDefaultLocation_sort` INTEGER, `projectDefaultDepartment_id` INTEGER, 
                        `projectDefaultDepartment_identifier` TEXT, `projectDefaultDepartment_name` TEXT, 
                        `projectDefaultDepartment_sort` INTEGER, `projectDefaultBoard_id` INTEGER, 
                        `projectDefaultBoard_identifier` TEXT, `projectDefaultBoard_name` TEXT, `projectDefaultBoard_sort` INTEGER, 
                        `scheduleDefaultLocation_id` INTEGER, `scheduleDefaultLocation_identifier` TEXT, 
                        `scheduleDefaultLocation_name` TEXT, `scheduleDefaultLocation_sort` INTEGER, 
                        `scheduleDefaultDepartment_id` INTEGER, `scheduleDefaultDepartment_identifier` TEXT, 
                        `scheduleDefaultDepartment_name` TEXT, `scheduleDefaultDepartment_sort` INTEGER, `serviceLocation_id` INTEGER, 
                        `serviceLocation_identifier` TEXT, `serviceLocation_name` TEXT, `serviceLocation_sort` INTEGER, 
                        `calendar_id` INTEGER, `calendar_identifier` TEXT, `calendar_name` TEXT, `calendar_sort` INTEGER, 
                        `salesDefaultLocation_id` INTEGER NOT NULL, `salesDefaultLocation_identifier` TEXT, 
                        `salesDefaultLocation_name` TEXT, `salesDefaultLocation_sort` INTEGER NOT NULL, `warehouse_id` INTEGER, 
                        `warehouse_identifier` TEXT, `warehouse_name` TEXT, `warehouse_sort` INTEGER, `warehouseBin_id` INTEGER, 
                        `warehouseBin_identifier` TEXT, `warehouseBin_name` TEXT, `warehouseBin_sort` INTEGER, PRIMARY KEY(`id`))""")

                // Step 3: Copy data from old table to new table with corrected spelling
                database.execSQL("""
                    INSERT INTO `Member` (
                        identifier, firstName, middleInitial, lastName, title, licenseClass, disableOnlineFlag, enableMobileFlag, 
                        employeeIdentifier, vendorNumber, notes, serviceBoardTeamIds, enableMobileGpsFlag, inactiveDate, inactiveFlag, 
                        lastLogin, photoId, photoHref, officeEmail, officePhone, officeExtension, mobileEmail, mobilePhone, mobileExtension, 
                        homeEmail, homePhone, homeExtension, defaultEmail, defaultPhone, adminFlag, restrictLocationFlag, 
                        restrictDepartmentFlag, billableForecast, dailyCapacity, hourlyCost, hourlyRate, includeInUtilizationReportingFlag, 
                        requireExpenseEntryFlag, requireTimeSheetEntryFlag, requireStartAndEndTimeOnTimeEntryFlag, 
                        allowInCellEntryOnTimeSheet, enterTimeAgainstCompanyFlag, allowExpensesEnteredAgainstCompaniesFlag, 
                        timeReminderEmailFlag, daysTolerance, minimumHours, timeSheetStartDate, hireDate, restrictServiceDefaultLocationFlag, 
                        restrictServiceDefaultDepartmentFlag, excludedServiceBoardIds, restrictProjectDefaultLocationFlag, 
                        restrictProjectDefaultDepartmentFlag, excludedProjectBoardIds, scheduleCapacity, restrictScheduleFlag, 
                        hideMemberInDispatchPortalFlag, restrictDefaultSalesTerritoryFlag, restrictDefaultWarehouseFlag, 
                        restrictDefaultWarehouseBinFlag, id, syncDate, lastUpdated, updatedBy, dateEntered, 
                        enteredBy, reportCard_id, reportCard_identifier, reportCard_name, reportCard_sort, type_id, type_identifier, 
                        type_name, type_sort, timeZone_id, timeZone_identifier, timeZone_name, timeZone_sort, country_id, 
                        country_identifier, country_name, country_sort, securityRole_id, securityRole_identifier, securityRole_name, 
                        securityRole_sort, structureLevel_id, structureLevel_identifier, structureLevel_name, structureLevel_sort, 
                        securityLocation_id, securityLocation_identifier, securityLocation_name, securityLocation_sort, 
                        defaultLocation_id, defaultLocation_identifier, defaultLocation_name, defaultLocation_sort, defaultDepartment_id, 
                        defaultDepartment_identifier, defaultDepartment_name, defaultDepartment_sort, reportsTo_id, reportsTo_identifier, 
                        reportsTo_name, reportsTo_sort, workRole_id, workRole_identifier, workRole_name, workRole_sort, workType_id, 
                        workType_identifier, workType_name, workType_sort, timeApprover_id, timeApprover_identifier, 
                        timeApprover_name, timeApprover_sort, expenseApprover_id, expenseApprover_identifier, expenseApprover_name, expenseApprover_sort,
                        serviceDefaultLocation_id, serviceDefaultLocation_identifier, serviceDefaultLocation_name, 
                        serviceDefaultLocation_sort, serviceDefaultDepartment_id, serviceDefaultDepartment_identifier, 
                        serviceDefaultDepartment_name, serviceDefaultDepartment_sort, serviceDefaultBoard_id, 
                        serviceDefaultBoard_identifier, serviceDefaultBoard_name, serviceDefaultBoard_sort, 
                        projectDefaultLocation_id, projectDefaultLocation_identifier, projectDefaultLocation_name, 
                        projectDefaultLocation_sort, projectDefaultDepartment_id, projectDefaultDepartment_identifier, 
                        projectDefaultDepartment_name, projectDefaultDepartment_sort, projectDefaultBoard_id, 
                        projectDefaultBoard_identifier, projectDefaultBoard_name, projectDefaultBoard_sort, 
                        scheduleDefaultLocation_id, scheduleDefaultLocation_identifier, scheduleDefaultLocation_name, 
                        scheduleDefaultLocation_sort, scheduleDefaultDepartment_id, scheduleDefaultDepartment_identifier, 
                        scheduleDefaultDepartment_name, scheduleDefaultDepartment_sort, serviceLocation_id, serviceLocation_identifier, 
                        serviceLocation_name, serviceLocation_sort, calendar_id, calendar_identifier, calendar_name, calendar_sort, 
                        salesDefaultLocation_id, salesDefaultLocation_identifier, salesDefaultLocation_name, salesDefaultLocation_sort, 
                        warehouse_id, warehouse_identifier, warehouse_name, warehouse_sort, warehouseBin_id, warehouseBin_identifier, 
                        warehouseBin_name, warehouseBin_sort
                    ) 
                    SELECT 
                        identifier, firstName, middleInitial, lastName, title, licenseClass, disableOnlineFlag, enableMobileFlag, 
                        employeeIdentifier, vendorNumber, notes, serviceBoardTeamIds, enableMobileGpsFlag, inactiveDate, inactiveFlag, 
                        lastLogin, photoId, photoHref, officeEmail, officePhone, officeExtension, mobileEmail, mobilePhone, mobileExtension, 
                        homeEmail, homePhone, homeExtension, defaultEmail, defaultPhone, adminFlag, restrictLocationFlag, 
                        restrictDepartmentFlag, billableForecast, dailyCapacity, hourlyCost, hourlyRate, includeInUtilizationReportingFlag, 
                        requireExpenseEntryFlag, requireTimeSheetEntryFlag, requireStartAndEndTimeOnTimeEntryFlag, 
                        allowInCellEntryOnTimeSheet, enterTimeAgainstCompanyFlag, allowExpensesEnteredAgainstCompanyFlag, 
                        timeReminderEmailFlag, daysTolerance, minimumHours, timeSheetStartDate, hireDate, restrictServiceDefaultLocationFlag, 
                        restrictServiceDefaultDepartmentFlag, excludedServiceBoardIds, restrictProjectDefaultLocationFlag, 
                        restrictProjectDefaultDepartmentFlag, excludedProjectBoardIds, scheduleCapacity, restrictScheduleFlag, 
                        hideMemberInDispatchPortalFlag, restrictDefaultSalesTerritoryFlag, restrictDefaultWarehouseFlag, 
                        restrictDefaultWarehouseBinFlag, id, syncDate, lastUpdated, updatedBy, dateEntered, 
                        enteredBy, reportCard_id, reportCard_identifier, reportCard_name, reportCard_sort, type_id, type_identifier, 
                        type_name, type_sort, timeZone_id, timeZone_identifier, timeZone_name, timeZone_sort, country_id, 
                        country_identifier, country_name, country_sort, securityRole_id, securityRole_identifier, securityRole_name, 
                        securityRole_sort, structureLevel_id, structureLevel_identifier, structureLevel_name, structureLevel_sort, 
                        securityLocation_id, securityLocation_identifier, securityLocation_name, securityLocation_sort, 
                        defaultLocation_id, defaultLocation_identifier, defaultLocation_name, defaultLocation_sort, defaultDepartment_id, 
                        defaultDepartment_identifier, defaultDepartment_name, defaultDepartment_sort, reportsTo_id, reportsTo_identifier, 
                        reportsTo_name, reportsTo_sort, workRole_id, workRole_identifier, workRole_name, workRole_sort, workType_id, 
                        workType_identifier, workType_name, workType_sort, timeApprover_id, timeApprover_identifier, 
                        timeApprover_name, timeApprover_sort, expenseApprover_id, expenseApprover_identifier, expenseApprover_name, expenseApprover_sort,
                        serviceDefaultLocation_id, serviceDefaultLocation_identifier, serviceDefaultLocation_name, 
                        serviceDefaultLocation_sort, serviceDefaultDepartment_id, serviceDefaultDepartment_identifier, 
                        serviceDefaultDepartment_name, serviceDefaultDepartment_sort, serviceDefaultBoard_id, 
                        serviceDefaultBoard_identifier, serviceDefaultBoard_name, serviceDefaultBoard_sort, 
                        projectDefaultLocation_id, projectDefaultLocation_identifier, projectDefaultLocation_name, 
                        projectDefaultLocation_sort, projectDefaultDepartment_id, projectDefaultDepartment_identifier, 
                        projectDefaultDepartment_name, projectDefaultDepartment_sort, projectDefaultBoard_id, 
                        projectDefaultBoard_identifier, projectDefaultBoard_name, projectDefaultBoard_sort, 
                        scheduleDefaultLocation_id, scheduleDefaultLocation_identifier, scheduleDefaultLocation_name, 
                        scheduleDefaultLocation_sort, scheduleDefaultDepartment_id, scheduleDefaultDepartment_identifier, 
                        scheduleDefaultDepartment_name, scheduleDefaultDepartment_sort, serviceLocation_id, serviceLocation_identifier, 
                        serviceLocation_name, serviceLocation_sort, calendar_id, calendar_identifier, calendar_name, calendar_sort, 
                        salesDefaultLocation_id, salesDefaultLocation_identifier, salesDefaultLocation_name, salesDefaultLocation_sort, 
                        warehouse_id, warehouse_identifier, warehouse_name, warehouse_sort, warehouseBin_id, warehouseBin_identifier, 
                        warehouseBin_name, warehouseBin_sort
                    FROM `_Member_old`
                """)

                // Step 4: Drop the old table
                database.execSQL("DROP TABLE IF EXISTS `_Member_old`")
            }
        }

        // Migrating Version 38 -> Version 39
        // Changes: Dropped and recreated the Product table with the new schema
        @JvmField
        val MIGRATION_38_39: Migration = object : Migration(38, 39) {
            // Unlike the rebuilds around it, this step copies nothing. The DROP discards every
            // stored Product row, and the table is empty afterwards. Compared with the schema left
            // by MIGRATION_31_32, which no step between 32 and 38 changes, the new table has no
            // chargeToId or chargeToType columns. It gains warehouseId and warehouseBinId, plus
            // ticket, project, salesOrder, opportunity and invoice reference groups.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Create Product table
                database.execSQL("DROP TABLE IF EXISTS `Product`")
                // Because the DROP has just run, IF NOT EXISTS never finds a table here, and the
                // CREATE always takes effect. Once migrations finish, Room compares each table's
                // columns, types, nullability and primary key with what its entities expect and
                // throws if they differ, so edits to this string must track the Product entity
                // exactly.
                database.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`description` TEXT, `sequenceNumber` REAL NOT NULL, `quantity` REAL NOT NULL, `price` REAL NOT NULL, `cost` REAL NOT NULL, `discount` REAL NOT NULL, `priceMethod` TEXT, `billableOption` TEXT, `locationId` INTEGER, `businessUnitId` INTEGER, `vendorSku` TEXT, `taxableFlag` INTEGER, `dropshipFlag` INTEGER, `specialOrderFlag` INTEGER, `phaseProductFlag` INTEGER, `cancelledFlag` INTEGER NOT NULL, `quantityCancelled` REAL NOT NULL, `cancelledReason` TEXT, `customerDescription` TEXT, `internalNotes` TEXT, `productSuppliedFlag` INTEGER, `subContractorShipToId` INTEGER NOT NULL, `subContractorAmountLimit` REAL NOT NULL, `warehouseId` INTEGER, `warehouseBinId` INTEGER, `forecastDetailId` INTEGER NOT NULL, `cancelledBy` INTEGER NOT NULL, `cancelledDate` TEXT, `warehouse` TEXT, `warehouseBin` TEXT, `purchaseDate` TEXT, `integrationXRef` TEXT, `listPrice` REAL NOT NULL, `serialNumberIds` TEXT, `bypassForecastUpdate` INTEGER NOT NULL, `productClass` TEXT NOT NULL, `id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, `enteredBy` TEXT, `catalogItem_id` INTEGER, `catalogItem_identifier` TEXT, `catalogItem_name` TEXT, `catalogItem_sort` INTEGER, `agreement_id` INTEGER, `agreement_identifier` TEXT, `agreement_name` TEXT, `agreement_sort` INTEGER, `vendor_id` INTEGER, `vendor_identifier` TEXT, `vendor_name` TEXT, `vendor_sort` INTEGER, `productRecurring_recurringRevenue` REAL, `productRecurring_recurringCost` REAL, `productRecurring_startDate` TEXT, `productRecurring_endDate` TEXT, `productRecurring_billCycleId` INTEGER, `productRecurring_cycles` INTEGER, `productRecurring_cycleType` TEXT, `sla_id` INTEGER, `sla_identifier` TEXT, `sla_name` TEXT, `sla_sort` INTEGER, `entityType_id` INTEGER, `entityType_identifier` TEXT, `entityType_name` TEXT, `entityType_sort` INTEGER, `ticket_id` INTEGER, `ticket_identifier` TEXT, `ticket_name` TEXT, `ticket_sort` INTEGER, `project_id` INTEGER, `project_identifier` TEXT, `project_name` TEXT, `project_sort` INTEGER, `salesOrder_id` INTEGER, `salesOrder_identifier` TEXT, `salesOrder_name` TEXT, `salesOrder_sort` INTEGER, `opportunity_id` INTEGER, `opportunity_identifier` TEXT, `opportunity_name` TEXT, `opportunity_sort` INTEGER, `invoice_id` INTEGER, `invoice_identifier` TEXT, `invoice_name` TEXT, `invoice_sort` INTEGER, `company_id` INTEGER, `company_identifier` TEXT, `company_name` TEXT, `company_sort` INTEGER, `forecastStatus_id` INTEGER, `forecastStatus_identifier` TEXT, `forecastStatus_name` TEXT, `forecastStatus_sort` INTEGER, PRIMARY KEY(`id`))")
            }
        }

        // Migrating Version 37 -> Version 38
        // Changes: Recreated the TimeEntry table, copying location_id and businessUnit_id into locationId and businessUnitId
        @JvmField
        val MIGRATION_37_38: Migration = object : Migration(37, 38) {
            // Rebuilds TimeEntry to move the values of location_id and businessUnit_id into the
            // camel-case columns locationId and businessUnitId. The SELECT list reads the old
            // names in its first two positions, which line up with locationId and businessUnitId
            // at the head of the INSERT list.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Create TimeEntry table
                database.execSQL("ALTER TABLE `TimeEntry` RENAME TO `_TimeEntry_old`")
                // The new table also has stability and a _stability column for each of seven
                // reference groups: company, member, workType, workRole, agreement, invoice and
                // timeSheet. None of these appears in the INSERT list and none declares a DEFAULT,
                // so every copied row gets NULL in them, which their nullable declarations allow.
                database.execSQL("CREATE TABLE IF NOT EXISTS `TimeEntry` (`stability` INTEGER, `locationId` INTEGER, `businessUnitId` INTEGER, `timeStart` TEXT, `timeEnd` TEXT, `hoursDeduct` REAL, `actualHours` REAL, `billableOption` TEXT, `notes` TEXT, `internalNotes` TEXT, `addToDetailDescriptionFlag` INTEGER NOT NULL, `addToInternalAnalysisFlag` INTEGER NOT NULL, `addToResolutionFlag` INTEGER NOT NULL, `emailResourceFlag` INTEGER NOT NULL, `emailContactFlag` INTEGER NOT NULL, `emailCcFlag` INTEGER NOT NULL, `emailCc` TEXT, `hoursBilled` REAL, `status` TEXT, `mobileGuid` TEXT, `memberPhotoHref` TEXT, `id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, `enteredBy` TEXT, `company_id` INTEGER, `company_identifier` TEXT, `company_name` TEXT, `company_stability` INTEGER, `company_sort` INTEGER, `chargeTo_name` TEXT, `chargeTo_type` TEXT, `chargeTo_id` INTEGER, `chargeTo_syncDate` TEXT, `chargeTo_lastUpdated` TEXT, `chargeTo_updatedBy` TEXT, `chargeTo_dateEntered` TEXT, `chargeTo_enteredBy` TEXT, `member_id` INTEGER, `member_identifier` TEXT, `member_name` TEXT, `member_stability` INTEGER, `member_sort` INTEGER, `workType_id` INTEGER, `workType_identifier` TEXT, `workType_name` TEXT, `workType_stability` INTEGER, `workType_sort` INTEGER, `workRole_id` INTEGER, `workRole_identifier` TEXT, `workRole_name` TEXT, `workRole_stability` INTEGER, `workRole_sort` INTEGER, `agreement_id` INTEGER, `agreement_identifier` TEXT, `agreement_name` TEXT, `agreement_stability` INTEGER, `agreement_sort` INTEGER, `invoice_id` INTEGER, `invoice_identifier` TEXT, `invoice_name` TEXT, `invoice_stability` INTEGER, `invoice_sort` INTEGER, `timeSheet_id` INTEGER, `timeSheet_identifier` TEXT, `timeSheet_name` TEXT, `timeSheet_stability` INTEGER, `timeSheet_sort` INTEGER, PRIMARY KEY(`id`))")
                // The copy also reads chargeTo_syncDate through chargeTo_enteredBy, which exist on
                // installs that came through MIGRATION_34_35. A TimeEntry table missing any listed
                // column makes this statement fail with a SQL error, and the migration stops. For
                // example, a row with location_id 3 and businessUnit_id 7 comes out with
                // locationId 3, businessUnitId 7 and stability NULL.
                database.execSQL("INSERT INTO `TimeEntry` (locationId, businessUnitId, timeStart, timeEnd, hoursDeduct, actualHours, billableOption, notes, internalNotes, addToDetailDescriptionFlag, addToInternalAnalysisFlag, addToResolutionFlag, emailResourceFlag, emailContactFlag, emailCcFlag, emailCc, hoursBilled, status, mobileGuid, memberPhotoHref, id, syncDate, lastUpdated, updatedBy, dateEntered, enteredBy, company_id, company_identifier, company_name, company_sort, chargeTo_name, chargeTo_type, chargeTo_id, chargeTo_syncDate, chargeTo_lastUpdated, chargeTo_updatedBy, chargeTo_dateEntered, chargeTo_enteredBy, member_id, member_identifier, member_name, member_sort, workType_id, workType_identifier, workType_name, workType_sort, workRole_id, workRole_identifier, workRole_name, workRole_sort, agreement_id, agreement_identifier, agreement_name, agreement_sort, invoice_id, invoice_identifier, invoice_name, invoice_sort, timeSheet_id, timeSheet_identifier, timeSheet_name, timeSheet_sort) SELECT location_id, businessUnit_id, timeStart, timeEnd, hoursDeduct, actualHours, billableOption, notes, internalNotes, addToDetailDescriptionFlag, addToInternalAnalysisFlag, addToResolutionFlag, emailResourceFlag, emailContactFlag, emailCcFlag, emailCc, hoursBilled, status, mobileGuid, memberPhotoHref, id, syncDate, lastUpdated, updatedBy, dateEntered, enteredBy, company_id, company_identifier, company_name, company_sort, chargeTo_name, chargeTo_type, chargeTo_id, chargeTo_syncDate, chargeTo_lastUpdated, chargeTo_updatedBy, chargeTo_dateEntered, chargeTo_enteredBy, member_id, member_identifier, member_name, member_sort, workType_id, workType_identifier, workType_name, workType_sort, workRole_id, workRole_identifier, workRole_name, workRole_sort, agreement_id, agreement_identifier, agreement_name, agreement_sort, invoice_id, invoice_identifier, invoice_name, invoice_sort, timeSheet_id, timeSheet_identifier, timeSheet_name, timeSheet_sort FROM `_TimeEntry_old`")
                // Runs only after the INSERT above returns normally; if the copy throws, execution
                // never gets here and the old rows stay in _TimeEntry_old.
                database.execSQL("DROP TABLE IF EXISTS `_TimeEntry_old`")
            }
        }

        // Migrating Version 36 -> Version 37
        // Changes: Added statuses and further filter columns to TicketListFilter and removed the Priority table
        @JvmField
        val MIGRATION_36_37: Migration = object : Migration(36, 37) {
            // Drops Priority outright, losing any rows it held, and then rebuilds
            // TicketListFilter. The rebuilt table keeps the board group but has no status_id,
            // status_identifier, status_name or status_sort columns, so the values MIGRATION_27_28
            // made room for are discarded. It adds a statuses column and priority, company, site,
            // contact, type, subtype and item reference groups.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Drop Priority table
                database.execSQL("DROP TABLE IF EXISTS `Priority`")

                // Changing TicketListFilter schema and moving existing data
                database.execSQL("ALTER TABLE `TicketListFilter` RENAME TO `_TicketListFilter_old`")

                // Creating TicketListFilter table
                database.execSQL("CREATE TABLE IF NOT EXISTS `TicketListFilter` (`isOnlyMyTickets` INTEGER NOT NULL, `filterType` TEXT NOT NULL, `id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, `enteredBy` TEXT, `board_id` INTEGER, `board_identifier` TEXT, `board_name` TEXT, `board_stability` INTEGER, `board_sort` INTEGER, `statuses` TEXT NOT NULL, `priority_id` INTEGER, `priority_identifier` TEXT, `priority_name` TEXT, `priority_stability` INTEGER, `priority_sort` INTEGER, `company_id` INTEGER, `company_identifier` TEXT, `company_name` TEXT, `company_stability` INTEGER, `company_sort` INTEGER, `site_id` INTEGER, `site_identifier` TEXT, `site_name` TEXT, `site_stability` INTEGER, `site_sort` INTEGER, `contact_id` INTEGER, `contact_identifier` TEXT, `contact_name` TEXT, `contact_stability` INTEGER, `contact_sort` INTEGER, `type_id` INTEGER, `type_identifier` TEXT, `type_name` TEXT, `type_stability` INTEGER, `type_sort` INTEGER, `subtype_id` INTEGER, `subtype_identifier` TEXT, `subtype_name` TEXT, `subtype_stability` INTEGER, `subtype_sort` INTEGER, `item_id` INTEGER, `item_identifier` TEXT, `item_name` TEXT, `item_stability` INTEGER, `item_sort` INTEGER, PRIMARY KEY(`id`))")
                // Only the columns from the version-26 table are copied. statuses is NOT NULL with
                // no default, so the SELECT supplies the literal '' for every row; leaving it out
                // would make the INSERT fail on any row. All other new columns, board_stability
                // included, are nullable and come out NULL. For example, an old row with id 1 and
                // board_id 4 becomes a row with id 1, board_id 4, statuses '' and priority_id
                // NULL.
                database.execSQL("INSERT INTO `TicketListFilter` (isOnlyMyTickets, filterType, id, syncDate, lastUpdated, updatedBy, dateEntered, enteredBy, board_id, board_identifier, board_name, board_sort, statuses) SELECT isOnlyMyTickets, filterType, id, syncDate, lastUpdated, updatedBy, dateEntered, enteredBy, board_id, board_identifier, board_name, board_sort, '' FROM `_TicketListFilter_old`")
                // Once this drop runs, the status columns added at version 28 are gone along with
                // the rest of the old table.
                database.execSQL("DROP TABLE IF EXISTS `_TicketListFilter_old`")
            }
        }

        // Migrating Version 35 -> Version 36
        // Changed: Added columns to Configuration
        @JvmField
        val MIGRATION_35_36: Migration = object : Migration(35, 36) {
            // ADD COLUMN without a DEFAULT leaves all five new columns NULL on every existing
            // Configuration row. Each statement appends its column after the existing ones, and
            // the order of these five lines fixes their order at the end of the table.
            override fun migrate(database: SupportSQLiteDatabase) {
                // All four INTEGER columns added here are nullable, so Room's check after
                // migration accepts them only if the matching entity fields are nullable too.
                database.execSQL("ALTER TABLE `Configuration` ADD COLUMN `companyLocationId` INTEGER")
                database.execSQL("ALTER TABLE `Configuration` ADD COLUMN `showRemoteFlag` INTEGER")
                database.execSQL("ALTER TABLE `Configuration` ADD COLUMN `showAutomateFlag` INTEGER")
                database.execSQL("ALTER TABLE `Configuration` ADD COLUMN `needsRenewalFlag` INTEGER")
                // manufacturerPartNumber is the one TEXT column of the five; like the others it
                // has no default, so old rows read NULL.
                database.execSQL("ALTER TABLE `Configuration` ADD COLUMN `manufacturerPartNumber` TEXT")
            }
        }
        // Migrating Version 34 -> Version 35
        // Changed: Added chargeTo audit columns to ExpenseEntry and TimeEntry
        @JvmField
        val MIGRATION_34_35: Migration = object : Migration(34, 35) {
            // Adds the same five nullable chargeTo audit columns to both ExpenseEntry and
            // TimeEntry, and existing rows in either table get NULL in all of them.
            // MIGRATION_37_38 later rebuilds TimeEntry and copies these five columns across, so
            // for TimeEntry they must exist by then.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Each statement runs on its own; if one throws, the statements after it in this
                // method do not run.
                database.execSQL("ALTER TABLE `ExpenseEntry` ADD COLUMN `chargeTo_syncDate` TEXT")
                database.execSQL("ALTER TABLE `ExpenseEntry` ADD COLUMN `chargeTo_lastUpdated` TEXT")
                database.execSQL("ALTER TABLE `ExpenseEntry` ADD COLUMN `chargeTo_updatedBy` TEXT")
                database.execSQL("ALTER TABLE `ExpenseEntry` ADD COLUMN `chargeTo_dateEntered` TEXT")
                database.execSQL("ALTER TABLE `ExpenseEntry` ADD COLUMN `chargeTo_enteredBy` TEXT")

                // The TimeEntry statements mirror the ExpenseEntry ones above column for column,
                // so the two tables end this step with the same chargeTo audit columns.
                database.execSQL("ALTER TABLE `TimeEntry` ADD COLUMN `chargeTo_syncDate` TEXT")
                database.execSQL("ALTER TABLE `TimeEntry` ADD COLUMN `chargeTo_lastUpdated` TEXT")
                database.execSQL("ALTER TABLE `TimeEntry` ADD COLUMN `chargeTo_updatedBy` TEXT")
                database.execSQL("ALTER TABLE `TimeEntry` ADD COLUMN `chargeTo_dateEntered` TEXT")
                database.execSQL("ALTER TABLE `TimeEntry` ADD COLUMN `chargeTo_enteredBy` TEXT")
            }
        }

        // Migrating Version 33 -> Version 34
        // Changed: Added Crm
        @JvmField
        val MIGRATION_33_34: Migration = object : Migration(33, 34) {
            // Creates an empty Crm table keyed by id. The accountManagerRole, technicalContactRole
            // and salesRepRole groups have NOT NULL id, stability and sort columns, which affects
            // only rows inserted later, since nothing is copied here.
            override fun migrate(database: SupportSQLiteDatabase) {
                // The NOT NULL markers in this string have to agree with the nullability of the
                // Crm entity's fields, or Room's post-migration check rejects the schema.
                database.execSQL("CREATE TABLE IF NOT EXISTS `Crm` (`companyListCount` INTEGER, `lockProbabilityFlag` INTEGER NOT NULL, `companyIdGenerationFlag` INTEGER NOT NULL, `excludeSpacesFlag` INTEGER NOT NULL, `field1Caption` TEXT, `field2Caption` TEXT, `field3Caption` TEXT, `field4Caption` TEXT, `field5Caption` TEXT, `field6Caption` TEXT, `field7Caption` TEXT, `field8Caption` TEXT, `field9Caption` TEXT, `field10Caption` TEXT, `primaryRepCaption` TEXT, `secondaryRepCaption` TEXT, `other1Caption` TEXT, `other2Caption` TEXT, `defaultYear` INTEGER NOT NULL, `id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, `enteredBy` TEXT, `accountManagerRole_id` INTEGER NOT NULL, `accountManagerRole_identifier` TEXT, `accountManagerRole_name` TEXT, `accountManagerRole_stability` INTEGER NOT NULL, `accountManagerRole_sort` INTEGER NOT NULL, `technicalContactRole_id` INTEGER NOT NULL, `technicalContactRole_identifier` TEXT, `technicalContactRole_name` TEXT, `technicalContactRole_stability` INTEGER NOT NULL, `technicalContactRole_sort` INTEGER NOT NULL, `salesRepRole_id` INTEGER NOT NULL, `salesRepRole_identifier` TEXT, `salesRepRole_name` TEXT, `salesRepRole_stability` INTEGER NOT NULL, `salesRepRole_sort` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            }
        }

        // Migrating Version 32 -> Version 33
        // Changed: Added OpportunityListFilter
        @JvmField
        val MIGRATION_32_33: Migration = object : Migration(32, 33) {
            // Creates an empty OpportunityListFilter table keyed by id.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Only isOnlyMyOpportunities and id are NOT NULL, so a stored filter may leave
                // closeDate and every contact, status, priority and type reference NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `OpportunityListFilter` (`isOnlyMyOpportunities` INTEGER NOT NULL, `closeDate` TEXT, `id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, `enteredBy` TEXT, `contact_id` INTEGER, `contact_identifier` TEXT, `contact_name` TEXT, `contact_stability` INTEGER, `contact_sort` INTEGER, `status_id` INTEGER, `status_identifier` TEXT, `status_name` TEXT, `status_stability` INTEGER, `status_sort` INTEGER, `priority_id` INTEGER, `priority_identifier` TEXT, `priority_name` TEXT, `priority_stability` INTEGER, `priority_sort` INTEGER, `type_id` INTEGER, `type_identifier` TEXT, `type_name` TEXT, `type_stability` INTEGER, `type_sort` INTEGER, PRIMARY KEY(`id`))")
            }
        }

        // Migrating Version 31 -> Version 32
        // Changed: Recreated Product table with nullable flag columns
        @JvmField
        val MIGRATION_31_32: Migration = object : Migration(31, 32) {
            // Rebuilds Product so that taxableFlag, dropshipFlag, specialOrderFlag,
            // phaseProductFlag and productSuppliedFlag accept NULL. In the table from
            // MIGRATION_29_30 they were NOT NULL, and SQLite's ALTER TABLE cannot relax a column's
            // NOT NULL constraint in place.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Renaming first frees the name Product for the CREATE that follows, and keeps the
                // old rows available as the copy source.
                database.execSQL("ALTER TABLE `Product` RENAME TO `_Product_old`")
                // Apart from the nullability of those five flags, the column list matches the
                // version-30 table, so every old column has a target of the same name.
                database.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`chargeToId` INTEGER NOT NULL, `chargeToType` TEXT, `description` TEXT, `sequenceNumber` REAL NOT NULL, `quantity` REAL NOT NULL, `price` REAL NOT NULL, `cost` REAL NOT NULL, `discount` REAL NOT NULL, `priceMethod` TEXT, `billableOption` TEXT, `locationId` INTEGER, `businessUnitId` INTEGER, `vendorSku` TEXT, `taxableFlag` INTEGER, `dropshipFlag` INTEGER, `specialOrderFlag` INTEGER, `phaseProductFlag` INTEGER, `cancelledFlag` INTEGER NOT NULL, `quantityCancelled` REAL NOT NULL, `cancelledReason` TEXT, `customerDescription` TEXT, `internalNotes` TEXT, `productSuppliedFlag` INTEGER, `subContractorShipToId` INTEGER NOT NULL, `subContractorAmountLimit` REAL NOT NULL, `forecastDetailId` INTEGER NOT NULL, `cancelledBy` INTEGER NOT NULL, `cancelledDate` TEXT, `warehouse` TEXT, `warehouseBin` TEXT, `purchaseDate` TEXT, `integrationXRef` TEXT, `listPrice` REAL NOT NULL, `serialNumberIds` TEXT, `bypassForecastUpdate` INTEGER NOT NULL, `productClass` TEXT NOT NULL, `id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, `enteredBy` TEXT, `catalogItem_id` INTEGER, `catalogItem_identifier` TEXT, `catalogItem_name` TEXT, `catalogItem_sort` INTEGER, `agreement_id` INTEGER, `agreement_identifier` TEXT, `agreement_name` TEXT, `agreement_sort` INTEGER, `vendor_id` INTEGER, `vendor_identifier` TEXT, `vendor_name` TEXT, `vendor_sort` INTEGER, `productRecurring_recurringRevenue` REAL, `productRecurring_recurringCost` REAL, `productRecurring_startDate` TEXT, `productRecurring_endDate` TEXT, `productRecurring_billCycleId` INTEGER, `productRecurring_cycles` INTEGER, `productRecurring_cycleType` TEXT, `sla_id` INTEGER, `sla_identifier` TEXT, `sla_name` TEXT, `sla_sort` INTEGER, `entityType_id` INTEGER, `entityType_identifier` TEXT, `entityType_name` TEXT, `entityType_sort` INTEGER, `company_id` INTEGER, `company_identifier` TEXT, `company_name` TEXT, `company_sort` INTEGER, `forecastStatus_id` INTEGER, `forecastStatus_identifier` TEXT, `forecastStatus_name` TEXT, `forecastStatus_sort` INTEGER, PRIMARY KEY(`id`))")
                // The lists write integrationXref while the table declares integrationXRef. SQLite
                // compares identifiers case-insensitively, so both resolve to the same column.
                // Existing flag values are copied unchanged; only rows written later can store
                // NULL in them.
                database.execSQL("INSERT INTO `Product` (chargeToId, chargeToType, description, sequenceNumber, quantity, price, cost, discount, priceMethod, billableOption, locationId, businessUnitId, vendorSku, taxableFlag, dropshipFlag, specialOrderFlag, phaseProductFlag, cancelledFlag, quantityCancelled, cancelledReason, customerDescription, internalNotes, productSuppliedFlag, subContractorShipToId, subContractorAmountLimit, forecastDetailId, cancelledBy, cancelledDate, warehouse, warehouseBin, purchaseDate, integrationXref, listPrice, serialNumberIds, bypassForecastUpdate, productClass, id, syncDate, lastUpdated, updatedBy, dateEntered, enteredBy, catalogItem_id, catalogItem_identifier, catalogItem_name, catalogItem_sort, agreement_id, agreement_identifier, agreement_name, agreement_sort, vendor_id, vendor_identifier, vendor_name, vendor_sort, productRecurring_recurringRevenue, productRecurring_recurringCost, productRecurring_startDate, productRecurring_endDate, productRecurring_billCycleId, productRecurring_cycles, productRecurring_cycleType, sla_id, sla_identifier, sla_name, sla_sort, entityType_id, entityType_identifier, entityType_name, entityType_sort, company_id, company_identifier, company_name, company_sort, forecastStatus_id, forecastStatus_identifier, forecastStatus_name, forecastStatus_sort) SELECT chargeToId, chargeToType, description, sequenceNumber, quantity, price, cost, discount, priceMethod, billableOption, locationId, businessUnitId, vendorSku, taxableFlag, dropshipFlag, specialOrderFlag, phaseProductFlag, cancelledFlag, quantityCancelled, cancelledReason, customerDescription, internalNotes, productSuppliedFlag, subContractorShipToId, subContractorAmountLimit, forecastDetailId, cancelledBy, cancelledDate, warehouse, warehouseBin, purchaseDate, integrationXref, listPrice, serialNumberIds, bypassForecastUpdate, productClass, id, syncDate, lastUpdated, updatedBy, dateEntered, enteredBy, catalogItem_id, catalogItem_identifier, catalogItem_name, catalogItem_sort, agreement_id, agreement_identifier, agreement_name, agreement_sort, vendor_id, vendor_identifier, vendor_name, vendor_sort, productRecurring_recurringRevenue, productRecurring_recurringCost, productRecurring_startDate, productRecurring_endDate, productRecurring_billCycleId, productRecurring_cycles, productRecurring_cycleType, sla_id, sla_identifier, sla_name, sla_sort, entityType_id, entityType_identifier, entityType_name, entityType_sort, company_id, company_identifier, company_name, company_sort, forecastStatus_id, forecastStatus_identifier, forecastStatus_name, forecastStatus_sort FROM `_Product_old`")
                // Dropped only once the copy has returned, leaving Product as the sole holder of
                // the rows.
                database.execSQL("DROP TABLE IF EXISTS `_Product_old`")
            }
        }

        // Migrating Version 30 -> Version 31
        // Changed: Recreated Ticket table
        @JvmField
        val MIGRATION_30_31: Migration = object : Migration(30, 31) {
            // Rebuilds Ticket with the same rename, create, copy and drop sequence. Every column
            // of the new table is copied from a column of the same name in the old one, including
            // the location and department groups added by MIGRATION_28_29.
            override fun migrate(database: SupportSQLiteDatabase) {

                // Must run before the CREATE below, which has no IF NOT EXISTS and would throw
                // while a Ticket table still exists.
                database.execSQL("ALTER TABLE `Ticket` RENAME TO `_Ticket_old`")
                // Column names here are unquoted, and the key is declared inline as id INTEGER
                // PRIMARY KEY NOT NULL. In SQLite that makes id an alias for the rowid, just as
                // the table-level PRIMARY KEY(`id`) form does for an INTEGER column elsewhere in
                // this class.
                database.execSQL("CREATE TABLE `Ticket` (summary TEXT, recordType TEXT, siteName TEXT, addressLine1 TEXT, addressLine2 TEXT, city TEXT, stateIdentifier TEXT, zip TEXT, contactPhoneNumber TEXT, contactPhoneExtension TEXT, contactEmailAddress TEXT, automaticEmailContactFlag INTEGER, automaticEmailResourceFlag INTEGER, automaticEmailCcFlag INTEGER, automaticEmailCc TEXT, closedFlag INTEGER NOT NULL, ticket_dateEntered TEXT, resources TEXT, parentTicketId INTEGER NOT NULL, hasChildTicket INTEGER NOT NULL, billTime TEXT, billExpenses TEXT, billProducts TEXT, locationId INTEGER NOT NULL, businessUnitId INTEGER NOT NULL, mobileGuid TEXT, id INTEGER PRIMARY KEY NOT NULL, syncDate TEXT, lastUpdated TEXT, updatedBy TEXT, dateEntered TEXT, enteredBy TEXT, board_id INTEGER, board_identifier TEXT, board_name TEXT, board_sort INTEGER, status_id INTEGER, status_identifier TEXT, status_name TEXT, status_sort INTEGER, project_id INTEGER, project_identifier TEXT, project_name TEXT, project_sort INTEGER, phase_id INTEGER, phase_identifier TEXT, phase_name TEXT, phase_sort INTEGER, company_id INTEGER, company_identifier TEXT, company_name TEXT, company_sort INTEGER, site_id INTEGER, site_identifier TEXT, site_name TEXT, site_sort INTEGER, country_id INTEGER, country_identifier TEXT, country_name TEXT, country_sort INTEGER, contact_id INTEGER, contact_identifier TEXT, contact_name TEXT, contact_sort INTEGER, type_id INTEGER, type_identifier TEXT, type_name TEXT, type_sort INTEGER, subType_id INTEGER, subType_identifier TEXT, subType_name TEXT, subType_sort INTEGER, item_id INTEGER, item_identifier TEXT, item_name TEXT, item_sort INTEGER, priority_id INTEGER, priority_identifier TEXT, priority_name TEXT, priority_sort INTEGER, serviceLocation_id INTEGER, serviceLocation_identifier TEXT, serviceLocation_name TEXT, serviceLocation_sort INTEGER, opportunity_id INTEGER, opportunity_identifier TEXT, opportunity_name TEXT, opportunity_sort INTEGER, agreement_id INTEGER, agreement_identifier TEXT, agreement_name TEXT, agreement_sort INTEGER, location_id INTEGER, location_identifier TEXT, location_name TEXT, location_sort INTEGER, department_id INTEGER, department_identifier TEXT, department_name TEXT, department_sort INTEGER)")
                // The column list is written twice, once for INSERT and once for SELECT, and
                // columns pair by position. A column added to the table must go at the same place
                // in both lists, or be left out of both if it is nullable, in which case copied
                // rows get NULL.
                database.execSQL("INSERT INTO `Ticket`(summary, recordType, siteName, addressLine1, addressLine2, city, stateIdentifier, zip, contactPhoneNumber, contactPhoneExtension, contactEmailAddress, automaticEmailContactFlag, automaticEmailResourceFlag, automaticEmailCcFlag, automaticEmailCc, closedFlag, ticket_dateEntered, resources, parentTicketId, hasChildTicket, billTime, billExpenses, billProducts, locationId, businessUnitId, mobileGuid, id, syncDate, lastUpdated, updatedBy, dateEntered, enteredBy, board_id, board_identifier, board_name, board_sort, status_id, status_identifier, status_name, status_sort, project_id, project_identifier, project_name, project_sort, phase_id, phase_identifier, phase_name, phase_sort, company_id, company_identifier, company_name, company_sort, site_id, site_identifier, site_name, site_sort, country_id, country_identifier, country_name, country_sort, contact_id, contact_identifier, contact_name, contact_sort, type_id, type_identifier, type_name, type_sort, subType_id, subType_identifier, subType_name, subType_sort, item_id, item_identifier, item_name, item_sort, priority_id, priority_identifier, priority_name, priority_sort, serviceLocation_id, serviceLocation_identifier, serviceLocation_name, serviceLocation_sort, opportunity_id, opportunity_identifier, opportunity_name, opportunity_sort, agreement_id, agreement_identifier, agreement_name, agreement_sort, location_id, location_identifier, location_name, location_sort, department_id, department_identifier, department_name, department_sort) SELECT summary, recordType, siteName, addressLine1, addressLine2, city, stateIdentifier, zip, contactPhoneNumber, contactPhoneExtension, contactEmailAddress, automaticEmailContactFlag, automaticEmailResourceFlag, automaticEmailCcFlag, automaticEmailCc, closedFlag, ticket_dateEntered, resources, parentTicketId, hasChildTicket, billTime, billExpenses, billProducts, locationId, businessUnitId, mobileGuid, id, syncDate, lastUpdated, updatedBy, dateEntered, enteredBy, board_id, board_identifier, board_name, board_sort, status_id, status_identifier, status_name, status_sort, project_id, project_identifier, project_name, project_sort, phase_id, phase_identifier, phase_name, phase_sort, company_id, company_identifier, company_name, company_sort, site_id, site_identifier, site_name, site_sort, country_id, country_identifier, country_name, country_sort, contact_id, contact_identifier, contact_name, contact_sort, type_id, type_identifier, type_name, type_sort, subType_id, subType_identifier, subType_name, subType_sort, item_id, item_identifier, item_name, item_sort, priority_id, priority_identifier, priority_name, priority_sort, serviceLocation_id, serviceLocation_identifier, serviceLocation_name, serviceLocation_sort, opportunity_id, opportunity_identifier, opportunity_name, opportunity_sort, agreement_id, agreement_identifier, agreement_name, agreement_sort, location_id, location_identifier, location_name, location_sort, department_id, department_identifier, department_name, department_sort FROM _Ticket_old")
                // Removes the renamed original after its rows have been copied into the new
                // Ticket.
                database.execSQL("DROP TABLE IF EXISTS `_Ticket_old`")
            }
        }

        // Migrating Version 29 -> Version 30
        // Changed: Recreated Product table
        @JvmField
        val MIGRATION_29_30: Migration = object : Migration(29, 30) {
            // Rebuilds Product by renaming, recreating and copying. In the new table taxableFlag,
            // dropshipFlag, specialOrderFlag, phaseProductFlag, productSuppliedFlag and
            // cancelledFlag are NOT NULL, so any old row holding NULL in one of them makes the
            // INSERT fail and the migration abort.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Frees the Product name so IF NOT EXISTS in the next statement does not find and
                // keep the old table.
                database.execSQL("ALTER TABLE `Product` RENAME TO `_Product_old`")
                // Like the other Product definitions, this one leaves productClass NOT NULL but
                // without the DEFAULT added by MIGRATION_21_22. From here on, a row inserted
                // without productClass is rejected instead of defaulting.
                database.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`chargeToId` INTEGER NOT NULL, `chargeToType` TEXT, `description` TEXT, `sequenceNumber` REAL NOT NULL, `quantity` REAL NOT NULL, `price` REAL NOT NULL, `cost` REAL NOT NULL, `discount` REAL NOT NULL, `priceMethod` TEXT, `billableOption` TEXT, `locationId` INTEGER, `businessUnitId` INTEGER, `vendorSku` TEXT, `taxableFlag` INTEGER NOT NULL, `dropshipFlag` INTEGER NOT NULL, `specialOrderFlag` INTEGER NOT NULL, `phaseProductFlag` INTEGER NOT NULL, `cancelledFlag` INTEGER NOT NULL, `quantityCancelled` REAL NOT NULL, `cancelledReason` TEXT, `customerDescription` TEXT, `internalNotes` TEXT, `productSuppliedFlag` INTEGER NOT NULL, `subContractorShipToId` INTEGER NOT NULL, `subContractorAmountLimit` REAL NOT NULL, `forecastDetailId` INTEGER NOT NULL, `cancelledBy` INTEGER NOT NULL, `cancelledDate` TEXT, `warehouse` TEXT, `warehouseBin` TEXT, `purchaseDate` TEXT, `integrationXRef` TEXT, `listPrice` REAL NOT NULL, `serialNumberIds` TEXT, `bypassForecastUpdate` INTEGER NOT NULL, `productClass` TEXT NOT NULL, `id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, `enteredBy` TEXT, `catalogItem_id` INTEGER, `catalogItem_identifier` TEXT, `catalogItem_name` TEXT, `catalogItem_sort` INTEGER, `agreement_id` INTEGER, `agreement_identifier` TEXT, `agreement_name` TEXT, `agreement_sort` INTEGER, `vendor_id` INTEGER, `vendor_identifier` TEXT, `vendor_name` TEXT, `vendor_sort` INTEGER, `productRecurring_recurringRevenue` REAL, `productRecurring_recurringCost` REAL, `productRecurring_startDate` TEXT, `productRecurring_endDate` TEXT, `productRecurring_billCycleId` INTEGER, `productRecurring_cycles` INTEGER, `productRecurring_cycleType` TEXT, `sla_id` INTEGER, `sla_identifier` TEXT, `sla_name` TEXT, `sla_sort` INTEGER, `entityType_id` INTEGER, `entityType_identifier` TEXT, `entityType_name` TEXT, `entityType_sort` INTEGER, `company_id` INTEGER, `company_identifier` TEXT, `company_name` TEXT, `company_sort` INTEGER, `forecastStatus_id` INTEGER, `forecastStatus_identifier` TEXT, `forecastStatus_name` TEXT, `forecastStatus_sort` INTEGER, PRIMARY KEY(`id`))")
                // The SELECT reads every column under the same name it is written to, and, as in
                // MIGRATION_31_32, integrationXref matches integrationXRef case-insensitively. The
                // old table must therefore already have every listed column, productClass from
                // version 22 included.
                database.execSQL("INSERT INTO `Product` (chargeToId, chargeToType, description, sequenceNumber, quantity, price, cost, discount, priceMethod, billableOption, locationId, businessUnitId, vendorSku, taxableFlag, dropshipFlag, specialOrderFlag, phaseProductFlag, cancelledFlag, quantityCancelled, cancelledReason, customerDescription, internalNotes, productSuppliedFlag, subContractorShipToId, subContractorAmountLimit, forecastDetailId, cancelledBy, cancelledDate, warehouse, warehouseBin, purchaseDate, integrationXref, listPrice, serialNumberIds, bypassForecastUpdate, productClass, id, syncDate, lastUpdated, updatedBy, dateEntered, enteredBy, catalogItem_id, catalogItem_identifier, catalogItem_name, catalogItem_sort, agreement_id, agreement_identifier, agreement_name, agreement_sort, vendor_id, vendor_identifier, vendor_name, vendor_sort, productRecurring_recurringRevenue, productRecurring_recurringCost, productRecurring_startDate, productRecurring_endDate, productRecurring_billCycleId, productRecurring_cycles, productRecurring_cycleType, sla_id, sla_identifier, sla_name, sla_sort, entityType_id, entityType_identifier, entityType_name, entityType_sort, company_id, company_identifier, company_name, company_sort, forecastStatus_id, forecastStatus_identifier, forecastStatus_name, forecastStatus_sort) SELECT chargeToId, chargeToType, description, sequenceNumber, quantity, price, cost, discount, priceMethod, billableOption, locationId, businessUnitId, vendorSku, taxableFlag, dropshipFlag, specialOrderFlag, phaseProductFlag, cancelledFlag, quantityCancelled, cancelledReason, customerDescription, internalNotes, productSuppliedFlag, subContractorShipToId, subContractorAmountLimit, forecastDetailId, cancelledBy, cancelledDate, warehouse, warehouseBin, purchaseDate, integrationXref, listPrice, serialNumberIds, bypassForecastUpdate, productClass, id, syncDate, lastUpdated, updatedBy, dateEntered, enteredBy, catalogItem_id, catalogItem_identifier, catalogItem_name, catalogItem_sort, agreement_id, agreement_identifier, agreement_name, agreement_sort, vendor_id, vendor_identifier, vendor_name, vendor_sort, productRecurring_recurringRevenue, productRecurring_recurringCost, productRecurring_startDate, productRecurring_endDate, productRecurring_billCycleId, productRecurring_cycles, productRecurring_cycleType, sla_id, sla_identifier, sla_name, sla_sort, entityType_id, entityType_identifier, entityType_name, entityType_sort, company_id, company_identifier, company_name, company_sort, forecastStatus_id, forecastStatus_identifier, forecastStatus_name, forecastStatus_sort FROM `_Product_old`")
                // Dropping last means a failed copy leaves the data in _Product_old rather than
                // losing it.
                database.execSQL("DROP TABLE IF EXISTS `_Product_old`")
            }
        }

        // Migrating Version 28 -> Version 29
        // Changed: Added location_id, location_identifier, location_name, location_sort, department_id, department_identifier, department_name, department_sort fields to Ticket table.
        @JvmField
        val MIGRATION_28_29: Migration = object : Migration(28, 29) {
            // Appends eight nullable columns, four per reference group, to Ticket; existing rows
            // get NULL in all eight.
            override fun migrate(database: SupportSQLiteDatabase) {
                // The location group comes first, so its four columns sit before the department
                // group at the end of the table.
                database.execSQL("ALTER TABLE `Ticket` ADD COLUMN `location_id` INTEGER")
                database.execSQL("ALTER TABLE `Ticket` ADD COLUMN `location_identifier` TEXT")
                database.execSQL("ALTER TABLE `Ticket` ADD COLUMN `location_name` TEXT")
                database.execSQL("ALTER TABLE `Ticket` ADD COLUMN `location_sort` INTEGER")
                // The department group mirrors the location group's types: INTEGER id and sort,
                // TEXT identifier and name.
                database.execSQL("ALTER TABLE `Ticket` ADD COLUMN `department_id` INTEGER")
                database.execSQL("ALTER TABLE `Ticket` ADD COLUMN `department_identifier` TEXT")
                database.execSQL("ALTER TABLE `Ticket` ADD COLUMN `department_name` TEXT")
                database.execSQL("ALTER TABLE `Ticket` ADD COLUMN `department_sort` INTEGER")
            }
        }

        // Migrating Version 27 -> Version 28
        // Changed: Added status_id, status_identifier, status_name, status_sort fields to TicketListFilter table.
        @JvmField
        val MIGRATION_27_28: Migration = object : Migration(27, 28) {
            // Adds a status reference group to TicketListFilter, and existing rows get NULL in it.
            // These columns last only until MIGRATION_36_37, which rebuilds the table without them
            // and does not copy their values.
            override fun migrate(database: SupportSQLiteDatabase) {
                // status_id is nullable, so a filter with no status simply leaves it NULL.
                database.execSQL("ALTER TABLE `TicketListFilter` ADD COLUMN `status_id` INTEGER")
                database.execSQL("ALTER TABLE `TicketListFilter` ADD COLUMN `status_identifier` TEXT")
                database.execSQL("ALTER TABLE `TicketListFilter` ADD COLUMN `status_name` TEXT")
                database.execSQL("ALTER TABLE `TicketListFilter` ADD COLUMN `status_sort` INTEGER")
            }
        }

        // Migrating Version 26 -> Version 27
        // Changes: Added table to store Project Ticket fields.
        @JvmField
        val MIGRATION_26_27: Migration = object : Migration(26, 27) {
            // Creates an empty ProjectTicket table. Many TEXT columns, such as summary, wbsCode
            // and the address fields, are NOT NULL with no default. Nothing is copied, so this
            // step cannot fail on them, but every later insert must supply a value for each.
            override fun migrate(database: SupportSQLiteDatabase) {
                // The id primary key is INTEGER NOT NULL, so a second row with an id already
                // present violates the key. The date-like columns requiredDate, closedDate,
                // subDateAccepted and estimatedStartDate are the nullable exceptions among the
                // scalar fields.
                database.execSQL("CREATE TABLE IF NOT EXISTS `ProjectTicket` (`summary` TEXT NOT NULL, `isIssueFlag` INTEGER NOT NULL, `wbsCode` TEXT NOT NULL, `siteName` TEXT NOT NULL, `addressLine1` TEXT NOT NULL, `addressLine2` TEXT NOT NULL, `city` TEXT NOT NULL, `stateIdentifier` TEXT NOT NULL, `zip` TEXT NOT NULL, `contactName` TEXT NOT NULL, `contactPhoneNumber` TEXT NOT NULL, `contactPhoneExtension` TEXT NOT NULL, `contactEmailAddress` TEXT NOT NULL, `requiredDate` TEXT, `budgetHours` REAL NOT NULL, `knowledgeBaseCategoryId` INTEGER NOT NULL, `knowledgeBaseSubCategoryId` INTEGER NOT NULL, `knowledgeBaseLinkId` INTEGER NOT NULL, `knowledgeBaseLinkType` TEXT NOT NULL, `allowAllClientsPortalView` INTEGER NOT NULL, `customerUpdatedFlag` INTEGER NOT NULL, `automaticEmailContactFlag` INTEGER NOT NULL, `automaticEmailResourceFlag` INTEGER NOT NULL, `automaticEmailCcFlag` INTEGER NOT NULL, `automaticEmailCc` TEXT NOT NULL, `closedDate` TEXT, `closedBy` TEXT NOT NULL, `closedFlag` INTEGER NOT NULL, `actualHours` REAL NOT NULL, `approved` INTEGER NOT NULL, `subBillingMethod` TEXT NOT NULL, `subBillingAmount` REAL NOT NULL, `subDateAccepted` TEXT, `resources` TEXT NOT NULL, `billTime` TEXT NOT NULL, `billExpenses` TEXT NOT NULL, `billProducts` TEXT NOT NULL, `predecessorType` TEXT NOT NULL, `predecessorId` INTEGER NOT NULL, `predecessorClosedFlag` INTEGER NOT NULL, `lagDays` INTEGER NOT NULL, `lagNonworkingDaysFlag` INTEGER NOT NULL, `estimatedStartDate` TEXT, `duration` INTEGER NOT NULL, `mobileGuid` TEXT NOT NULL, `initialDescription` TEXT NOT NULL, `initialInternalAnalysis` TEXT NOT NULL, `initialResolution` TEXT NOT NULL, `contactEmailLookup` TEXT NOT NULL, `processNotifications` INTEGER NOT NULL, `skipCallback` INTEGER NOT NULL, `id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, `enteredBy` TEXT, `board_id` INTEGER, `board_identifier` TEXT, `board_name` TEXT, `board_sort` INTEGER, `status_id` INTEGER, `status_identifier` TEXT, `status_name` TEXT, `status_sort` INTEGER, `project_id` INTEGER, `project_identifier` TEXT, `project_name` TEXT, `project_sort` INTEGER, `phase_id` INTEGER, `phase_identifier` TEXT, `phase_name` TEXT, `phase_sort` INTEGER, `company_id` INTEGER, `company_identifier` TEXT, `company_name` TEXT, `company_sort` INTEGER, `site_id` INTEGER, `site_identifier` TEXT, `site_name` TEXT, `site_sort` INTEGER, `country_id` INTEGER, `country_identifier` TEXT, `country_name` TEXT, `country_sort` INTEGER, `contact_id` INTEGER, `contact_identifier` TEXT, `contact_name` TEXT, `contact_sort` INTEGER, `type_id` INTEGER, `type_identifier` TEXT, `type_name` TEXT, `type_sort` INTEGER, `subType_id` INTEGER, `subType_identifier` TEXT, `subType_name` TEXT, `subType_sort` INTEGER, `item_id` INTEGER, `item_identifier` TEXT, `item_name` TEXT, `item_sort` INTEGER, `owner_id` INTEGER, `owner_identifier` TEXT, `owner_name` TEXT, `owner_sort` INTEGER, `priority_id` INTEGER, `priority_identifier` TEXT, `priority_name` TEXT, `priority_sort` INTEGER, `serviceLocation_id` INTEGER, `serviceLocation_identifier` TEXT, `serviceLocation_name` TEXT, `serviceLocation_sort` INTEGER, `source_id` INTEGER, `source_identifier` TEXT, `source_name` TEXT, `source_sort` INTEGER, `opportunity_id` INTEGER, `opportunity_identifier` TEXT, `opportunity_name` TEXT, `opportunity_sort` INTEGER, `agreement_id` INTEGER, `agreement_identifier` TEXT, `agreement_name` TEXT, `agreement_sort` INTEGER, `location_id` INTEGER, `location_identifier` TEXT, `location_name` TEXT, `location_sort` INTEGER, `department_id` INTEGER, `department_identifier` TEXT, `department_name` TEXT, `department_sort` INTEGER, `currency_id` INTEGER, `currency_identifier` TEXT, `currency_name` TEXT, `currency_sort` INTEGER, PRIMARY KEY(`id`))")
            }
        }

        // Migrating Version 25 -> Version 26
        // Changes: Added table to store Ticket Filter fields.
        @JvmField
        val MIGRATION_25_26: Migration = object : Migration(25, 26) {
            // Creates the first TicketListFilter table, holding the only-my-tickets flag, filter
            // type, audit columns and board group. MIGRATION_27_28 later extends it and
            // MIGRATION_36_37 replaces it, copying exactly these twelve original columns forward.
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS leaves an existing TicketListFilter untouched, whatever columns it
                // has.
                database.execSQL("CREATE TABLE IF NOT EXISTS `TicketListFilter` (`isOnlyMyTickets` INTEGER NOT NULL, `filterType` TEXT NOT NULL, `id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, `enteredBy` TEXT, `board_id` INTEGER, `board_identifier` TEXT, `board_name` TEXT, `board_sort` INTEGER, PRIMARY KEY(`id`))")
            }
        }

        // Migrating Version 24 -> Version 25
        // Changes: Added Info and LicenseBit tables.
        @JvmField
        val MIGRATION_24_25: Migration = object : Migration(24, 25) {
            // Creates two independent, empty tables that no other step in this class changes.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Info is keyed by an integer id. version, isCloud, serverTimeZone and cloudRegion
                // are NOT NULL with no default, so every insert must supply them.
                database.execSQL("CREATE TABLE IF NOT EXISTS `Info` (`version` TEXT NOT NULL, `isCloud` INTEGER NOT NULL, `serverTimeZone` TEXT NOT NULL, `cloudRegion` TEXT NOT NULL, `id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, `enteredBy` TEXT, PRIMARY KEY(`id`))")
                // LicenseBit is keyed by its TEXT name rather than an id, so each name can be
                // stored only once; a second row with the same name violates the key.
                database.execSQL("CREATE TABLE IF NOT EXISTS `LicenseBit` (`name` TEXT NOT NULL, `activeFlag` INTEGER NOT NULL, PRIMARY KEY(`name`))")
            }
        }

        // Migrating Version 23 -> Version 24
        // Changes: Added CwSecurity table to store Security Information.
        @JvmField
        val MIGRATION_23_24: Migration = object : Migration(23, 24) {
            // Creates an empty CwSecurity table keyed by id.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Every level, module and flag column is NOT NULL, while the audit columns and the
                // member reference group are nullable, so a row can exist with no member attached.
                database.execSQL("CREATE TABLE IF NOT EXISTS `CwSecurity` (`addLevel` TEXT NOT NULL, `editLevel` TEXT NOT NULL, `deleteLevel` TEXT NOT NULL, `inquireLevel` TEXT NOT NULL, `moduleFunctionName` TEXT NOT NULL, `moduleFunctionDescription` TEXT NOT NULL, `myAllFlag` INTEGER NOT NULL, `moduleFunctionIdentifier` TEXT NOT NULL, `reportFlag` INTEGER NOT NULL, `restrictFlag` INTEGER NOT NULL, `customFlag` INTEGER NOT NULL, `moduleDescription` TEXT NOT NULL, `moduleIdentifier` TEXT NOT NULL, `moduleName` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, `enteredBy` TEXT, `member_id` INTEGER, `member_identifier` TEXT, `member_name` TEXT, `member_stability` INTEGER, `member_sort` INTEGER, PRIMARY KEY(`id`))")
            }
        }

        // Migrating Version 22 -> Version 23
        // Changes: Added table to store Product Component data.
        @JvmField
        val MIGRATION_22_23: Migration = object : Migration(22, 23) {
            // Creates an empty ProductComponent table keyed by id.
            override fun migrate(database: SupportSQLiteDatabase) {
                // In the catalogItem, parentProductItem and productItem groups, id, stability and
                // sort are NOT NULL and only identifier and name may be NULL. The vendor group,
                // price and cost are fully nullable.
                database.execSQL("CREATE TABLE IF NOT EXISTS `ProductComponent` (`sequenceNumber` REAL NOT NULL, `quantity` REAL NOT NULL, `hidePriceFlag` INTEGER NOT NULL, `hideItemIdentifierFlag` INTEGER NOT NULL, `hideDescriptionFlag` INTEGER NOT NULL, `hideQuantityFlag` INTEGER NOT NULL, `price` REAL, `cost` REAL, `id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, `enteredBy` TEXT, `catalogItem_id` INTEGER NOT NULL, `catalogItem_identifier` TEXT, `catalogItem_name` TEXT, `catalogItem_stability` INTEGER NOT NULL, `catalogItem_sort` INTEGER NOT NULL, `vendor_id` INTEGER, `vendor_identifier` TEXT, `vendor_name` TEXT, `vendor_stability` INTEGER, `vendor_sort` INTEGER, `parentProductItem_id` INTEGER NOT NULL, `parentProductItem_identifier` TEXT, `parentProductItem_name` TEXT, `parentProductItem_stability` INTEGER NOT NULL, `parentProductItem_sort` INTEGER NOT NULL, `productItem_id` INTEGER NOT NULL, `productItem_identifier` TEXT, `productItem_name` TEXT, `productItem_stability` INTEGER NOT NULL, `productItem_sort` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            }
        }

        // Migrating Version 21 -> Version 22
        // Changes: Added productClass column to Product, defaulting to "Inventory".
        @JvmField
        val MIGRATION_21_22: Migration = object : Migration(21, 22) {
            // SQLite accepts ADD COLUMN with NOT NULL only when a non-NULL default is given,
            // because existing rows need a value.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Every Product row present at version 21 reads Inventory in productClass
                // afterwards. The default stays in the column definition until MIGRATION_29_30
                // rebuilds Product without it.
                database.execSQL("ALTER TABLE `Product` ADD COLUMN `productClass` TEXT NOT NULL DEFAULT \"Inventory\"")
            }
        }

        // Migrating Version 20 -> Version 21
        // Changes: Added mobileGuid column to ScheduleEntry, defaulting to the empty GUID.
        @JvmField
        val MIGRATION_20_21: Migration = object : Migration(20, 21) {
            // Uses the same NOT NULL plus DEFAULT form as the productClass step, because existing
            // ScheduleEntry rows need a value.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Every ScheduleEntry row that existed before this step receives the same default
                // string, so those rows all share one mobileGuid value. Only rows written later
                // can carry distinct ones.
                database.execSQL(
                    "ALTER TABLE `ScheduleEntry` ADD COLUMN `mobileGuid` TEXT NOT NULL DEFAULT \"00000000-0000-0000-0000-000000000000\""
                )
            }
        }

        // Migrating Version 19 -> Version 20
        // Changes: Added hours column to ScheduleEntry.
        @JvmField
        val MIGRATION_19_20: Migration = object : Migration(19, 20) {
            // Existing ScheduleEntry rows get hours 0.0. The default is what lets SQLite add a NOT
            // NULL column to a table that already has rows.
            override fun migrate(database: SupportSQLiteDatabase) {
                // The default is written as 0.0, so existing rows hold the REAL zero rather than
                // an integer 0.
                database.execSQL("ALTER TABLE `ScheduleEntry` ADD COLUMN `hours` REAL NOT NULL DEFAULT 0.0")
            }
        }

        // Migrating Version 18 -> Version 19
        // Changes: Recreated ScheduleDetail with nullable scheduleEntry_id and scheduleEntry_sort columns.
        @JvmField
        val MIGRATION_18_19: Migration = object : Migration(18, 19) {
            // Rebuilds ScheduleDetail so scheduleEntry_id and scheduleEntry_sort accept NULL, and
            // adds scheduleEntry_stability. SQLite's ALTER TABLE cannot drop NOT NULL from an
            // existing column, so the table is recreated.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Frees the ScheduleDetail name; the CREATE below has no IF NOT EXISTS and would
                // throw otherwise.
                database.execSQL("ALTER TABLE `ScheduleDetail` RENAME TO `_ScheduleDetail_old`")
                // Besides the relaxed nullability and the added stability column, the columns and
                // primary key match the version-18 table.
                database.execSQL("CREATE TABLE `ScheduleDetail` (`id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, `enteredBy` TEXT, `scheduleEntry_id` INTEGER, `scheduleEntry_identifier` TEXT, `scheduleEntry_name` TEXT, `scheduleEntry_stability` INTEGER, `scheduleEntry_sort` INTEGER, `dateStart` TEXT, `dateEnd` TEXT, `dateStartRaw` TEXT, `dateEndRaw` TEXT, PRIMARY KEY(`id`))")
                // scheduleEntry_stability is not in either list, so every migrated row has NULL
                // there. The other fourteen columns are copied by name in matching positions.
                database.execSQL("INSERT INTO `ScheduleDetail` (id, syncDate, lastUpdated, updatedBy, dateEntered, enteredBy, scheduleEntry_id, scheduleEntry_identifier, scheduleEntry_name, scheduleEntry_sort, dateStart, dateEnd, dateStartRaw, dateEndRaw) SELECT id, syncDate, lastUpdated, updatedBy, dateEntered, enteredBy, scheduleEntry_id, scheduleEntry_identifier, scheduleEntry_name, scheduleEntry_sort, dateStart, dateEnd, dateStartRaw, dateEndRaw FROM `_ScheduleDetail_old`")
                // Removes the renamed original once its rows are in the new table.
                database.execSQL("DROP TABLE IF EXISTS `_ScheduleDetail_old`")
            }
        }

        // Migrating Version 17 -> Version 18
        // Changes: Recreated ScheduleDetail without the foreign key on scheduleEntry_id.
        @JvmField
        val MIGRATION_17_18: Migration = object : Migration(17, 18) {
            // Rebuilds ScheduleDetail with the same fourteen columns and primary key as before but
            // no FOREIGN KEY on scheduleEntry_id, since SQLite's ALTER TABLE cannot remove a
            // constraint from an existing table.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("PRAGMA foreign_keys=off")
                database.execSQL("BEGIN TRANSACTION")
                // The rename carries the index IDX_ScheduleDetail_scheduleEntry_id from
                // MIGRATION_15_16 over to _ScheduleDetail_old.
                database.execSQL("ALTER TABLE `ScheduleDetail` RENAME TO `_ScheduleDetail_old`")
                // scheduleEntry_id and scheduleEntry_sort are still NOT NULL at this version;
                // MIGRATION_18_19 relaxes them.
                database.execSQL("CREATE TABLE `ScheduleDetail` (`id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, `enteredBy` TEXT, `scheduleEntry_id` INTEGER NOT NULL, `scheduleEntry_identifier` TEXT, `scheduleEntry_name` TEXT, `scheduleEntry_sort` INTEGER NOT NULL, `dateStart` TEXT, `dateEnd` TEXT, `dateStartRaw` TEXT, `dateEndRaw` TEXT, PRIMARY KEY(`id`))")
                // Copies all fourteen columns by name, in the same order on both sides, so row
                // contents are unchanged and only the constraint disappears.
                database.execSQL("INSERT INTO `ScheduleDetail` (id, syncDate, lastUpdated, updatedBy, dateEntered, enteredBy, scheduleEntry_id, scheduleEntry_identifier, scheduleEntry_name, scheduleEntry_sort, dateStart, dateEnd, dateStartRaw, dateEndRaw) SELECT id, syncDate, lastUpdated, updatedBy, dateEntered, enteredBy, scheduleEntry_id, scheduleEntry_identifier, scheduleEntry_name, scheduleEntry_sort, dateStart, dateEnd, dateStartRaw, dateEndRaw FROM `_ScheduleDetail_old`")
                // Dropping the renamed table also drops the index that moved with it, so after
                // this step the new ScheduleDetail has no index named
                // IDX_ScheduleDetail_scheduleEntry_id.
                database.execSQL("DROP TABLE IF EXISTS `_ScheduleDetail_old`")
                database.execSQL("COMMIT")
                database.execSQL("PRAGMA foreign_keys=on")
            }
        }

        // Migrating Version 16 -> Version 17
        // Changes: Added dateStartRaw and dateEndRaw columns to ScheduleDetail, filled from dateStart and dateEnd.
        @JvmField
        val MIGRATION_16_17: Migration = object : Migration(16, 17) {
            // Adds two nullable TEXT columns and then fills them in one UPDATE. The ADD COLUMN
            // statements must run first, or the UPDATE fails on unknown columns.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `ScheduleDetail` ADD COLUMN `dateStartRaw` TEXT")
                database.execSQL("ALTER TABLE `ScheduleDetail` ADD COLUMN `dateEndRaw` TEXT")
                // There is no WHERE clause, so every row is updated, and a row whose dateStart or
                // dateEnd is NULL gets NULL in the matching raw column. Each raw column ends up
                // holding exactly the text its source held at this moment; later changes to
                // dateStart or dateEnd do not flow into the raw columns.
                database.execSQL("UPDATE `ScheduleDetail` SET `dateStartRaw` = `dateStart`, `dateEndRaw` = `dateEnd`")
            }
        }

        // Migrating Version 15 -> Version 16
        // Changes: Added ScheduleDetail table with an index on scheduleEntry_id.
        @JvmField
        val MIGRATION_15_16: Migration = object : Migration(15, 16) {
            // Creates ScheduleDetail with a foreign key from scheduleEntry_id to ScheduleEntry.id
            // and then an index on that column. Without IF NOT EXISTS, an install that already has
            // a ScheduleDetail table at version 15 makes this step throw.
            override fun migrate(database: SupportSQLiteDatabase) {
                // When foreign key enforcement is on, inserting a detail whose scheduleEntry_id
                // matches no ScheduleEntry id is rejected. The constraint declares no ON DELETE
                // action, so deleting a referenced ScheduleEntry is refused while details still
                // point at it.
                database.execSQL("CREATE TABLE `ScheduleDetail` (`id` INTEGER NOT NULL, `syncDate` TEXT, `lastUpdated` TEXT, `updatedBy` TEXT, `dateEntered` TEXT, `enteredBy` TEXT, `scheduleEntry_id` INTEGER NOT NULL, `scheduleEntry_identifier` TEXT, `scheduleEntry_name` TEXT, `scheduleEntry_sort` INTEGER NOT NULL, `dateStart` TEXT, `dateEnd` TEXT, PRIMARY KEY(`id`), CONSTRAINT `FK_ScheduleDetail_scheduleEntry_id` FOREIGN KEY (`scheduleEntry_id`) REFERENCES `ScheduleEntry` (`id`))")
                // The index names scheduleEntry_Id with a capital I, but SQLite resolves column
                // names case-insensitively, so it indexes scheduleEntry_id. IF NOT EXISTS here
                // checks only the index name, not its columns.
                database.execSQL("CREATE INDEX IF NOT EXISTS `IDX_ScheduleDetail_scheduleEntry_id` ON `ScheduleDetail` (`scheduleEntry_Id`)")
            }
        }
    }
}
