/*
 * Exercises both Room databases on Robolectric. The main database is built with every Migration
 * constant AppDatabase exposes. The stopwatch database is opened over a file already stamped with
 * a version. A sweep builds an older schema at each version from 15 to 40, seeds rows and reopens
 * it through Room so the real migrations carry it to the current schema. Two helpers support the
 * sweep: one rewrites the generated table SQL back into the older layout, and one inserts rows
 * with blanks in the NOT NULL columns.
 */
package com.galritra.mobile.companion.database

import android.app.Application
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.EmptyResultSetException
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.galritra.mobile.companion.enums.StopwatchType
import com.galritra.mobile.companion.enums.SuggestionType
import com.galritra.mobile.companion.models.ChildObjectReference
import com.galritra.mobile.companion.models.CompanyInfo
import com.galritra.mobile.companion.models.Member
import com.galritra.mobile.companion.models.Product
import com.galritra.mobile.companion.models.ProductRecurring
import com.galritra.mobile.companion.models.ProjectTicket
import com.galritra.mobile.companion.models.RecentSuggestion
import com.galritra.mobile.companion.models.Stopwatch
import com.galritra.mobile.companion.models.Ticket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseTest {
    private val context: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Picks up every public Migration field through reflection, so a new migration constant is
     * included without editing the test. get(null) needs these fields to be static.
     */
    private val migrations = AppDatabase::class.java.fields.filter { it.type == Migration::class.java }
        .map { it.get(null) as Migration }.toTypedArray()

    /**
     * Without a migration path, fallbackToDestructiveMigration rebuilds the database empty, so in
     * the sweep a gap shows up as failed reads rather than an exception. allowMainThreadQueries
     * lets blockingGet run on the test thread.
     */
    private fun appDatabase(name: String) = Room.databaseBuilder(context, AppDatabase::class.java, name)
        .addMigrations(*migrations).fallbackToDestructiveMigration().allowMainThreadQueries().build()

    @Before
    fun setUp() = CompanyInfo.getInstance().loadFromSharedPreferences(context)

    @Test
    fun savedRowsReadBackAsTheScreensReadThem() {
        val db = appDatabase("new.db")
        db.memberDao().save(Member().apply {
            id = 5; identifier = "jdoe"; firstName = "Jo"; allowExpensesEnteredAgainstCompaniesFlag = true
            securityRole = ChildObjectReference(3, "Admin")
        })
        // The member is read both by identifier and by numeric id, covering both query paths.
        val member = db.memberDao().getMember("jdoe").blockingGet()
        assertEquals("Jo", db.memberDao().getMember(5).blockingGet().firstName)
        assertTrue(member.allowExpensesEnteredAgainstCompaniesFlag)
        // The security role reference reads back with its name, and the unset reportsTo reads back
        // as null.
        assertEquals("Admin", member.securityRole.name)
        assertNull(member.reportsTo)
        assertEquals(1, db.memberDao().getAllMembers().blockingGet().size)

        db.productDao().saveAll(listOf(
            Product().apply { id = 9; price = "12.5"; ticket = ChildObjectReference(7); recurring = ProductRecurring().apply { cycles = 3 } },
            Product().apply { id = 10; price = "1"; opportunity = ChildObjectReference(4) }))
        // Each product refers to either a ticket or an opportunity. Each query must return only
        // the product whose matching reference id is set.
        assertEquals(listOf(9), db.productDao().getProductsForTicket(7).blockingGet().map { it.id })
        assertEquals(listOf(10), db.productDao().getProductsForOpportunity(4).blockingGet().map { it.id })
        // The nested recurring object survives storage with its cycle count of 3.
        assertEquals(3, db.productDao().getProduct(9).blockingGet().recurring!!.cycles)

        db.ticketDao().save(Ticket().apply { id = 7; summary = "Fix"; recordType = "ServiceTicket"; board = ChildObjectReference(1, "Help") })
        assertEquals("Help", db.ticketDao().getTickets(intArrayOf(7)).blockingGet().single().board.name)
        // Filtering by record type excludes the saved ServiceTicket when only ProjectTicket is
        // asked for.
        assertTrue(db.ticketDao().getTickets(intArrayOf(7), listOf("ProjectTicket")).blockingGet().isEmpty())
        db.projectTicketDao().save(ProjectTicket().apply { id = 8; summary = "Phase" })
        // An id with no row, such as 99, is skipped by the list query. The single read of it
        // completes empty, so blockingGet yields null instead of throwing.
        assertEquals("Phase", db.projectTicketDao().getTickets(intArrayOf(8, 99)).blockingGet().single().summary)
        assertNull(db.projectTicketDao().getTicket(99).blockingGet())

        val suggestions = db.recentSuggestionDao()
        suggestions.saveAll(listOf(RecentSuggestion(1, "Acme", SuggestionType.Company), RecentSuggestion(2, "Bob", SuggestionType.Contact)))
        // The text "cm" occurs inside only one saved name, so one row is expected. use closes the
        // cursor afterwards.
        suggestions.getSuggestions("cm", listOf(SuggestionType.Company, SuggestionType.Contact)).use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals(RecentSuggestion(1, "Acme", SuggestionType.Company).name, RecentSuggestion.fromCursor(it)!!.name)
        }
        suggestions.delete(RecentSuggestion(2, "Bob", SuggestionType.Contact))
        suggestions.deleteAll(listOf(SuggestionType.Company))
        // After one suggestion is deleted directly and the other by its type, even an empty search
        // finds nothing.
        assertEquals(0, suggestions.getSuggestions("", listOf(SuggestionType.Company, SuggestionType.Contact)).count)

        // clearAllTables empties the tables, and the member read afterwards shows it.
        db.clearAllTables()
        assertNull(db.memberDao().getMember(5).blockingGet())
        db.close()
    }

    @Test
    fun stopwatchesAreSavedFoundAndDeleted() {
        // Stamps sw.db with user_version 3 through the framework API before Room opens it.
        // fallbackToDestructiveMigration lets Room recreate the tables if it has no migration from
        // that version.
        context.openOrCreateDatabase("sw.db", 0, null).use { it.version = 3 }
        val db = Room.databaseBuilder(context, StopwatchDatabase::class.java, "sw.db")
            .fallbackToDestructiveMigration().allowMainThreadQueries().build()
        val dao = db.stopwatchDao()
        val stopwatch = Stopwatch().apply { referenceId = 42; referenceType = StopwatchType.PROJECT_TICKET; isRunning = true }
        dao.save(stopwatch)
        val read = dao.getStopwatchForReference(42).blockingGet()
        // The read is matched against stopwatch.id, so save has to leave the stored row's id on
        // the passed object.
        assertEquals(stopwatch.id, read.id)
        assertEquals(StopwatchType.PROJECT_TICKET, read.referenceType)
        assertTrue(read.isRunning)
        dao.delete(stopwatch.id)
        assertTrue(dao.getAllStopwatches().blockingGet().isEmpty())
        // A missing stopwatch surfaces as an EmptyResultSetException error on the stream, not as
        // null.
        dao.getStopwatchForReference(42).test().assertError(EmptyResultSetException::class.java)
        db.close()
    }

    @Test
    fun everyMigrationPathKeepsRows() {
        // Each pass writes its own file, v15.db through v40.db, stamped with that version.
        for (version in 15..40) {
            val name = "v$version.db"
            // The plain open helper creates the file, not Room, so onCreate can lay down the old
            // layout under the chosen version number. onUpgrade does nothing because every file is
            // new.
            FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name)
                .callback(object : SupportSQLiteOpenHelper.Callback(version) {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        version15Schema().forEach(db::execSQL)
                        // The seeded values sit in columns that later steps rename or change, such
                        // as TimeEntry's location_id and Member's singular flag name. The
                        // assertions below can then see them carried across.
                        db.row("Ticket", "id" to 7, "summary" to "Fix", "recordType" to "ServiceTicket")
                        db.row("TimeEntry", "id" to 3, "location_id" to 12, "billableOption" to "Billable", "status" to "Open")
                        db.row("ScheduleEntry", "id" to 4)
                        db.row("Member", "id" to 5, "allowExpensesEnteredAgainstCompanyFlag" to 1, "hireDate" to "2020-01-01T00:00:00Z",
                            "defaultEmail" to "Office", "defaultPhone" to "Office")
                        // Replays, in start order, the migrations that end at or before this
                        // version. For version 20 the file then holds what an upgrade to 20 would
                        // leave, and Room migrates from 20 onward when appDatabase opens it. For
                        // version 15 nothing runs.
                        migrations.filter { it.endVersion <= version }.sortedBy { it.startVersion }.forEach { it.migrate(db) }
                    }

                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                }).build()).writableDatabase.close()
            // Opening through Room runs the remaining migrations; a gap would fall back to an
            // empty rebuild, and the reads below would fail.
            val db = appDatabase(name)
            assertEquals("Fix", db.ticketDao().getTicket(7).blockingGet().summary)
            // The old location_id column must arrive as locationId.
            assertEquals(12, db.timeEntryDao().getTimeEntry(3).blockingGet().locationId)
            // A schedule entry seeded with only its id must come out of the migrations holding the
            // mobileGuid value asserted here.
            assertEquals("00000000-0000-0000-0000-000000000000", db.scheduleEntryDao().getScheduleEntry(4).blockingGet().mobileGuid)
            // The value 1 stored under the singular column name must survive the rename to the
            // plural flag.
            assertTrue(db.memberDao().getMember(5).blockingGet().allowExpensesEnteredAgainstCompaniesFlag)
            db.close()
        }
    }

    // Version 15 as the migrations expect it: the current tables less what later steps add.
    private fun version15Schema() = AppDatabase_Impl.TABLES.mapNotNull { sql ->
        fun drop(columns: String) = sql.replace(Regex(",\\s*`?($columns)`? [A-Z]+( NOT NULL)?( DEFAULT [^,)]+)?"), "")
        // The five chargeTo_ audit columns, which ExpenseEntry and TimeEntry lose in the older
        // layout.
        val audit = "chargeTo_(syncDate|lastUpdated|updatedBy|dateEntered|enteredBy)"
        // The table name is the first backquoted word of each CREATE statement. Tables mapped to
        // null are left out of the older layout, and the rest lose or rename later columns. drop
        // removes a clause such as ", `hours` INTEGER NOT NULL DEFAULT 0" by matching its comma,
        // name, type and optional constraints. A Priority table is appended after the whole list.
        when (sql.substringAfter('`').substringBefore('`')) {
            "RecentSuggestion", "Crm", "OpportunityListFilter", "ProjectTicket", "TicketListFilter", "Info",
            "LicenseBit", "CwSecurity", "ProductComponent", "ScheduleDetail" -> null
            "ScheduleEntry" -> drop("hours|mobileGuid")
            "ExpenseEntry" -> drop(audit)
            "Configuration" -> drop("companyLocationId|showRemoteFlag|showAutomateFlag|needsRenewalFlag|manufacturerPartNumber")
            "TimeEntry" -> drop(audit).replace("`locationId`", "`location_id`").replace("`businessUnitId`", "`businessUnit_id`")
            "Ticket" -> drop("(location|department)_\\w+")
            "Product" -> drop("productClass").replace("(`description`", "(`chargeToId` INTEGER, `chargeToType` TEXT, `description`")
            "Member" -> sql.replace("allowExpensesEnteredAgainstCompaniesFlag", "allowExpensesEnteredAgainstCompanyFlag")
            else -> sql
        }
    } + "CREATE TABLE `Priority` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))"

    // Inserts a row whose NOT NULL columns hold 0 or '' unless given.
    private fun SupportSQLiteDatabase.row(table: String, vararg values: Pair<String, Any>) {
        val row = ContentValues()
        query("PRAGMA table_info(`$table`)").use {
            while (it.moveToNext()) if (it.getInt(3) == 1) row.put(it.getString(1), if (it.getString(2) == "TEXT") "" else "0")
        }
        // Given values replace those defaults. Each is stored as a string, and SQLite's column
        // affinity turns numeric text in INTEGER columns back into numbers.
        values.forEach { (column, value) -> row.put(column, value.toString()) }
        // CONFLICT_ABORT rejects a row that clashes with an existing key instead of replacing it.
        insert(table, SQLiteDatabase.CONFLICT_ABORT, row)
    }
}
