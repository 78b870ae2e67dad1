/*
 * Provides a member's schedule entries by pairing a local database query with a remote ScheduleApi
 * query and merging them through BaseRepository's getRecordListObservable. The agenda window
 * starts seven days before today and ends at the last instant of the fourteenth day ahead. Each
 * list the API emits triggers a background job that calls dao.deleteAll() and then stores that
 * list, so the table is rebuilt from the latest API result. Flag updates send a one-operation JSON
 * Patch document, and record lookups use an enqueued Retrofit call that reports to the caller's
 * callback.
 */
package com.galritra.mobile.companion.repositories

import android.content.Context
import android.util.Log

import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.database.ScheduleEntryDao
import com.galritra.mobile.companion.endpoints.ScheduleApi
import com.galritra.mobile.companion.enums.ScheduleType
import com.galritra.mobile.companion.models.Credentials
import com.galritra.mobile.companion.models.ScheduleEntry
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.utilities.DateUtils
import com.fasterxml.jackson.databind.ObjectMapper

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

import retrofit2.Callback

class ScheduleRepository(context: Context) : BaseRepository<ScheduleEntry>(context) {

    private val scheduleApi: ScheduleApi = RestService.MANAGE.get(ScheduleApi::class.java)
    private val dao: ScheduleEntryDao = AppDatabase.getDatabase(context).scheduleEntryDao()

    override fun getDao(): ScheduleEntryDao {
        return dao
    }

    /**
     * A null memberId falls back to the member id held by the Credentials singleton. The start
     * string comes from LocalDate.toString as a bare ISO date. The end string is formatted by
     * DateUtils from the end of the day fourteen days ahead, and the !! throws if that helper
     * returns null.
     */
    fun getScheduleEntriesForAgenda(memberId: String?): Observable<List<ScheduleEntry>> {
        val now = LocalDate.now()
        // Despite its name, this holds the Credentials instance, not a date.
        val start = Credentials.getInstance()
        val startDate = now.minusDays(7).toString()
        val endDate = now.plusDays(14).atTime(LocalTime.MAX)
        val endDateString = DateUtils.getApiDateString(endDate)!!

        val dbObservable = getScheduleEntriesForAgendaFromDb(
                memberId ?: start.memberId, startDate, endDateString)
        val apiObservable = getScheduleEntriesForAgendaFromApi(
                memberId ?: start.memberId, startDate, endDateString)
        return getRecordListObservable(dbObservable, apiObservable)
    }

    private fun getScheduleEntriesForAgendaFromApi(memberId: String, startDate: String,
                                                   endDate: String): Observable<List<ScheduleEntry>> {
        // Matches the member's entries that lie inside the window, or start before the end and end
        // after it, or start before the start and end after it. It also matches entries with no
        // start date that were updated on or after the start.
        val query = "member/identifier=\"$memberId\" and ((dateStart >= [$startDate] and dateEnd <= [$endDate] " +
                "or dateEnd >= [$endDate] and dateStart <= [$endDate] or dateEnd >= [$startDate] and dateStart" +
                " <=[$startDate]) or (dateStart = null and lastUpdated >= [$startDate]))"

        return scheduleApi
                .getScheduleEntriesObservable(query, "dateStart asc, lastUpdated asc")
                .doOnNext { list ->
                    list?.let {
                        // The delete and store run in their own fire-and-forget subscription on
                        // the io scheduler, so the outer stream emits before the table has been
                        // refreshed. fromCallable completes after one value, and doOnComplete then
                        // writes the new list. If the delete fails, the list is never stored.
                        Observable.fromCallable { dao.deleteAll() }
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .doOnComplete { storeInDb(list) }
                                .subscribe({ Log.d("ScheduleEntryRepo", "Cleared ScheduleEntry table.") },
                                        { error ->
                                            Log.d("ScheduleEntryRepo",
                                                    "Error clearing ScheduleEntry table: ${error.message}")
                                            error.printStackTrace()
                                        })
                    }
                }
    }

    private fun getScheduleEntriesForAgendaFromDb(memberId: String, startDate: String,
                                                  endDate: String): Observable<List<ScheduleEntry>> {
        return dao.getScheduleEntriesForAgenda(memberId, startDate, endDate).toObservable()
    }

    fun getOldestSyncedScheduleEntry(): Observable<ScheduleEntry> {
        return dao.getOldestSyncedScheduleEntry().toObservable()
    }

    /**
     * The format call places "true" or "false" inside quotes, so the patch value is a JSON string
     * rather than a boolean. readTree turns the text into the JsonNode that updateScheduleEntry
     * expects.
     */
    fun updateAcknowledgedFlag(id: Int, acknowledgedFlag: Boolean): Observable<ScheduleEntry> {
        val mapper = ObjectMapper()
        val updateString = """[{
"op": "replace",
"path": "acknowledgedFlag",
"value": "%s"}]""".format(acknowledgedFlag)

        val jsonNode = mapper.readTree(updateString)

        return scheduleApi.updateScheduleEntry(id, jsonNode)
    }

    /**
     * Asks only for entries that are not done and are tied to this record id and the type's
     * identifier, ordered by start date. enqueue runs the call asynchronously and hands the
     * response or failure to callback.
     */
    fun getScheduleEntriesForRecord(recordId: Int, recordType: ScheduleType,
                                    callback: Callback<List<ScheduleEntry>>) {
        val condition = "objectId=$recordId and type/identifier=\"${recordType.id}\" " +
                " and doneFlag=false"

        val call = scheduleApi.getScheduleEntries(condition, "dateStart asc")
        call.enqueue(callback)
    }

    /**
     * Uses only the API path with the caller's own date strings. Each emission still clears and
     * refills the local table through getScheduleEntriesForAgendaFromApi.
     */
    fun getCalendarScheduledEntries(memberId: String?, start: String, end: String): Observable<List<ScheduleEntry>> {
        val credentials = Credentials.getInstance()
        return getScheduleEntriesForAgendaFromApi(memberId
                ?: credentials.memberId, start, end)
    }

    fun updateFlag(id: Int, flag: Boolean, flagName: String): Observable<ScheduleEntry> {
        val mapper = ObjectMapper()
        // trimMargin removes everything up to each "|". flagName goes into "path" as written, and
        // the flag is formatted as a quoted string value.
        val updateString = """[{
            |"op": "replace",
            |"path": "$flagName",
            |"value": "%s"}]""".trimMargin().format(flag)

        val jsonNode = mapper.readTree(updateString)

        return scheduleApi.updateScheduleEntry(id, jsonNode)
    }

}
