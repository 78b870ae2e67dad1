/*
 * Reads schedule entries for the agenda by way of schedule_detail, so an entry shows up only when
 * its details are stored too. It also looks entries up by id and clears the table.
 */
package com.galritra.mobile.companion.database

import androidx.room.Dao
import androidx.room.Query
import com.galritra.mobile.companion.models.ScheduleEntry
import io.reactivex.Maybe

@Dao
abstract class ScheduleEntryDao : BaseDao<ScheduleEntry>() {

    /**
     * An entry is chosen when any of its details belong to memberId and overlap the window. The IN
     * subquery yields each entry once even when several of its details match.
     */
    @Query("SELECT * FROM schedule_entry " +
            "WHERE id in (" +
            "SELECT schedule_entry_id " +
            "FROM schedule_detail " +
            "WHERE member_id = :memberId AND end_date >= :startDate AND start_date <= :endDate) " +
            "ORDER BY start_date ASC")
    abstract fun getScheduleEntriesForAgenda(memberId: String, startDate: String, endDate: String): Maybe<List<ScheduleEntry>>

    @Query("SELECT * FROM schedule_entry " +
            "WHERE id = :id " +
            "LIMIT 1")
    abstract fun getScheduleEntry(id: Int): Maybe<ScheduleEntry>

    /**
     * Returns the entry with the smallest end_date, or completes empty when the table is empty.
     */
    @Query("SELECT * FROM schedule_entry " +
            "ORDER BY end_date ASC LIMIT 1")
    abstract fun getOldestSyncedScheduleEntry(): Maybe<ScheduleEntry>

    /**
     * Removes every schedule entry. Rows in schedule_detail are not touched by this call.
     */
    @Query("DELETE FROM schedule_entry WHERE id IN (SELECT id FROM schedule_entry)")
    abstract fun deleteAll()
}
