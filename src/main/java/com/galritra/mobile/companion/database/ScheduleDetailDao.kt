/*
 * Reads schedule details for a set of entries inside a date window, looks one up by id, and clears
 * the table.
 */
package com.galritra.mobile.companion.database

import androidx.room.Dao
import androidx.room.Query
import com.galritra.mobile.companion.models.ScheduleDetail
import io.reactivex.Maybe

@Dao
abstract class ScheduleDetailDao : BaseDao<ScheduleDetail>() {
    /**
     * Overlap test: a detail is kept when it ends on or after startDate and starts on or before
     * endDate, so one that only touches an edge still counts. The dates are compared as text, so
     * they must use the stored format.
     */
    @Query("SELECT * FROM schedule_detail " +
            "WHERE schedule_entry_id in (:scheduleEntryIds) AND end_date >= :startDate AND start_date <= :endDate " +
            "ORDER by start_date ASC")
    abstract fun getScheduleDetails(scheduleEntryIds: IntArray, startDate: String, endDate: String): Maybe<List<ScheduleDetail>>

    @Query("SELECT * FROM schedule_detail " +
            "WHERE id = :id " +
            "LIMIT 1")
    abstract fun getScheduleDetail(id: Int): Maybe<ScheduleDetail>

    /**
     * Removes every row in schedule_detail.
     */
    @Query("DELETE FROM schedule_detail WHERE id IN (SELECT id FROM schedule_detail)")
    abstract fun deleteAll()
}
