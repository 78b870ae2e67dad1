/*
 * Reads cached calendars. The list query keeps only rows flagged is_active = 1. The lookup by
 * recId returns a calendar whether or not it is active.
 */
package com.galritra.mobile.companion.database

import androidx.room.Dao
import androidx.room.Query
import com.galritra.mobile.companion.models.Calendar
import io.reactivex.Maybe

@Dao
abstract class CalendarDao : BaseDao<Calendar>() {

    @Query("SELECT * FROM calendar WHERE is_active = 1")
    abstract fun getAllCalendars(): Maybe<List<Calendar>>

    @Query("SELECT * FROM calendar WHERE recId = :calendarRecId LIMIT 1")
    abstract fun getCalendar(calendarRecId: Int): Maybe<Calendar>
}
