/*
 * Loads schedule details for a set of schedule entries within a window that runs from seven days
 * back to the end of the fourteenth day ahead. getScheduleDetails computes both bounds once and
 * gives the same strings to the DAO query and to the API filter, which the base class's
 * getRecordListObservable then combines. Each API result replaces the local table: a background
 * delete runs first, and the fresh list is stored after the delete completes.
 */
package com.galritra.mobile.companion.repositories

import android.content.Context
import android.util.Log

import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.database.ScheduleDetailDao
import com.galritra.mobile.companion.endpoints.ScheduleApi
import com.galritra.mobile.companion.models.ScheduleDetail
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.utilities.DateUtils

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

class ScheduleDetailRepository(context: Context) : BaseRepository<ScheduleDetail>(context) {

    private val scheduleApi = RestService.MANAGE.get(ScheduleApi::class.java)
    override fun getDao(): ScheduleDetailDao = AppDatabase.getDatabase(context).scheduleDetailDao()

    fun getScheduleDetails(scheduleEntryIds: IntArray): Observable<List<ScheduleDetail>> {
        val today = LocalDate.now()
        // LocalDate.toString gives the ISO yyyy-MM-dd form. The upper bound is formatted by
        // DateUtils from LocalTime.MAX, and the !! throws if DateUtils returns null.
        val fromDate = today.minusDays(7).toString()
        val toDateString = DateUtils.getApiDateString(today.plusDays(14).atTime(LocalTime.MAX))!!
        return getRecordListObservable(
                dbCall = getScheduleDetailsFromDb(scheduleEntryIds, fromDate, toDateString),
                apiCall = getScheduleDetailsFromApi(scheduleEntryIds, fromDate, toDateString))
    }

    private fun getScheduleDetailsFromDb(scheduleEntryIds: IntArray, fromDate: String, toDate: String): Observable<List<ScheduleDetail>> {
        return getDao().getScheduleDetails(scheduleEntryIds, fromDate, toDate).toObservable()
    }

    private fun getScheduleDetailsFromApi(scheduleEntryIds: IntArray, fromDate: String, toDate: String): Observable<List<ScheduleDetail>> {
        val memberArrayString = scheduleEntryIds.joinToString(",")
        // Matches details that lie inside the window, that span either bound, or that have no
        // start date but were updated since fromDate.
        return scheduleApi.getScheduleDetails("scheduleEntry/id in ($memberArrayString) AND ((dateStart >= [$fromDate] AND dateEnd <= [$toDate] " +
                "OR dateEnd >= [$toDate] AND dateStart <= [$toDate] " +
                "OR dateEnd >= [$fromDate] AND dateStart <=[$fromDate]) " +
                "OR (dateStart = null AND lastUpdated >= [$fromDate]))"). doOnNext {
            // This subscription is not awaited, so the list reaches downstream subscribers before
            // the delete and the store finish on the io scheduler.
            it?.let {
                // Clear the cached table, then store the fresh results
                Observable.fromCallable {
                            // fromCallable emits the delete's result and then completes, so
                            // doOnComplete stores the list only after a successful delete; if the
                            // delete throws, the error is logged and the list is not stored.
                            getDao().deleteAll()
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .doOnComplete { storeInDb(it) }
                        .subscribe({Log.d("ScheduleDetailRepo", "Cleared ScheduleDetail table.")},
                                {
                                    // Inside run, it still refers to the throwable, so this prints
                                    // that error's stack trace.
                                    Log.d("ScheduleDetailRepo", "Error clearing ScheduleDetail table: ${it.message}").run{ it.printStackTrace()}
                                })
            }
        }
    }
}
