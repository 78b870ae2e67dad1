/*
 * Queries cached time entries. Each list query returns the newest date_entered first, and
 * getTimeEntry completes empty for an unknown id.
 */
package com.galritra.mobile.companion.database

import androidx.room.Dao
import androidx.room.Query
import com.galritra.mobile.companion.models.TimeEntry
import io.reactivex.Maybe

@Dao
abstract class TimeEntryDao : BaseDao<TimeEntry>() {
    @Query("SELECT * FROM time_entry " +
            "WHERE charge_to_id in (:chargeToId) AND charge_to_type in (:chargeToTypes) AND member_id = :memberId " +
            "ORDER BY date_entered DESC")
    /**
     * Unlike the expense queries, these have no date floor, so every matching entry for the member
     * is returned.
     */
    abstract fun getMyTimeEntriesForChargeTo(chargeToId: Int, chargeToTypes: List<String>, memberId: String): Maybe<List<TimeEntry>>

    /**
     * companyId is a single value, so the IN here acts as equality.
     */
    @Query("SELECT * FROM time_entry " +
            "WHERE company_id in (:companyId) AND member_id = :memberId " +
            "ORDER BY date_entered DESC")
    abstract fun getMyTimeEntriesForCompany(companyId: Int, memberId: String): Maybe<List<TimeEntry>>

    /**
     * Ignores the member and returns all time charged to the ticket. charge_to_type is fixed to
     * 'Ticket' rather than taken from a list.
     */
    @Query("SELECT * FROM time_entry " +
            "WHERE charge_to_id in (:id) AND charge_to_type = 'Ticket' " +
            "ORDER BY date_entered DESC")
    abstract fun getAllTimeEntriesForTicket(id: Int): Maybe<List<TimeEntry>>

    @Query("SELECT * FROM time_entry " +
            "WHERE id = :id LIMIT 1")
    abstract fun getTimeEntry(id: Int): Maybe<TimeEntry>
}
