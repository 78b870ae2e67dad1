/*
 * Fetches calendars from the schedule API and mirrors each non-null response into the local
 * calendar table through the base class save path. Only the remote read is offered here, and the
 * cache is never read back.
 */
package com.galritra.mobile.companion.repositories

import android.content.Context

import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.database.CalendarDao
import com.galritra.mobile.companion.endpoints.ScheduleApi
import com.galritra.mobile.companion.models.Calendar
import com.galritra.mobile.companion.services.RestService

import io.reactivex.Observable

class CalendarRepository(context: Context) : BaseRepository<Calendar>(context) {
    private val scheduleApi = RestService.MANAGE.get(ScheduleApi::class.java)
    private val dao = AppDatabase.getDatabase(context).calendarDao()

    override fun getDao(): CalendarDao { return dao }

    fun getCalendarsFromApi() : Observable<List<Calendar>> {
        // The save runs in doOnNext, so it starts only once a caller subscribes, and the list is
        // passed downstream unchanged.
        return scheduleApi.getCalendars()
                .doOnNext{
                    if (it != null) {
                        storeInDb(it)
                    }
                }
    }

}
