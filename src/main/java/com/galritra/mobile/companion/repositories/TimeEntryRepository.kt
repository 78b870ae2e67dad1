/*
 * Serves lists of time entries charged to a ticket, an activity or a company. Each public method
 * builds one Observable that reads the local database through the DAO and a second that queries
 * the remote API, and passes both to getRecordListObservable from the base class. Each non-null
 * list the API emits is written back through storeInDb, so later database reads include it. The
 * "my" variants also filter by the current member id from Credentials. Their list of charge-to
 * types picks the query in both helpers, and an empty list selects the company queries.
 */
package com.galritra.mobile.companion.repositories

import android.content.Context

import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.database.TimeEntryDao
import com.galritra.mobile.companion.endpoints.TimeApi
import com.galritra.mobile.companion.enums.ChargeToType
import com.galritra.mobile.companion.models.Credentials
import com.galritra.mobile.companion.models.TimeEntry
import com.galritra.mobile.companion.services.RestService

import io.reactivex.Observable

class TimeEntryRepository(context: Context) : BaseRepository<TimeEntry>(context) {

    /**
     * Shared by both API helpers; every remote query goes through getTimeEntries with a filter
     * string built here.
     */
    private val timeApi = RestService.MANAGE.get(TimeApi::class.java)
    /**
     * The database DAO is fetched once per repository, and the private helpers read it back
     * through getDao().
     */
    private val dao = AppDatabase.getDatabase(context).timeEntryDao()

    override fun getDao() : TimeEntryDao
    {
        return this.dao
    }

    /**
     * Unlike the "my" methods, this one does not filter by member, so it returns every entry
     * charged to the ticket.
     */
    fun getAllTimeEntriesForTicket(id: Int): Observable<List<TimeEntry>> {
        return getRecordListObservable(getAllTimeEntriesForTicketFromDb(id), getAllTimeEntriesForTicketFromApi(id))
    }

    private fun getAllTimeEntriesForTicketFromDb(id: Int): Observable<List<TimeEntry>> {
        return getDao().getAllTimeEntriesForTicket(id).toObservable()
    }

    private fun getAllTimeEntriesForTicketFromApi(id: Int): Observable<List<TimeEntry>> {
        // Matches service and project tickets with one clause, because the id alone does not say
        // which kind of ticket it is.
        val query = "chargeToType in (\"ServiceTicket\",\"ProjectTicket\") and chargeToId = $id"
        // doOnNext stores each emitted list before it reaches subscribers. A null list is passed
        // on without being stored.
        return timeApi.getTimeEntries(query).doOnNext { timeEntries ->
            if (timeEntries != null) {
                storeInDb(timeEntries)
            }
        }
    }

    fun getMyTimeEntriesForTicket(id: Int): Observable<List<TimeEntry>> {
        // The member id is read on every call, so the filter follows whichever member Credentials
        // currently holds.
        val memberId = Credentials.getInstance().getMemberId()
        val chargeToTypes = arrayListOf<String>(ChargeToType.SERVICE_TICKET.toString(), ChargeToType.PROJECT_TICKET.toString())
        return getRecordListObservable(getMyTimeEntriesFromDb(id, chargeToTypes, memberId), getMyTimeEntriesFromApi(id, chargeToTypes, memberId))
    }

    fun getMyTimeEntriesForActivity(id: Int): Observable<List<TimeEntry>> {
        val memberId = Credentials.getInstance().getMemberId()
        val chargeToTypes = arrayListOf<String>(ChargeToType.ACTIVITY.toString())
        return getRecordListObservable(getMyTimeEntriesFromDb(id, chargeToTypes, memberId), getMyTimeEntriesFromApi(id, chargeToTypes, memberId))
    }

    fun getMyTimeEntriesForCompany(id: Int): Observable<List<TimeEntry>> {
        val memberId = Credentials.getInstance().getMemberId()
        // The empty list is what routes both helpers to their company queries; there is no company
        // entry in the charge-to types.
        val chargeToTypes = ArrayList<String>()
        return getRecordListObservable(getMyTimeEntriesFromDb(id, chargeToTypes, memberId), getMyTimeEntriesFromApi(id, chargeToTypes, memberId))
    }

    private fun getMyTimeEntriesFromDb(id: Int, chargeToTypes: List<String>, memberId: String): Observable<List<TimeEntry>> {
        // Only emptiness is checked here, while the API helper inspects which types the list
        // contains, so both must be given the same list.
        return when (chargeToTypes.isNotEmpty()) {
            true -> getDao().getMyTimeEntriesForChargeTo(id, chargeToTypes, memberId)
            false -> getDao().getMyTimeEntriesForCompany(id, memberId)
        }.toObservable()
    }

    private fun getMyTimeEntriesFromApi(id: Int, chargeToTypes: List<String>, memberId: String): Observable<List<TimeEntry>> {
        // Each branch ends with a space so the member clause can be appended. For company 42 and
        // member x the query is "chargeToType = null and company/id = 42 and member/identifier =
        // "x"".
        val parent = when {
            // The service-ticket check comes first, so the two-element ticket list maps to the
            // "in" clause. For ticket 7 this gives "chargeToType in
            // ("ServiceTicket","ProjectTicket") and chargeToId = 7 ".
            chargeToTypes.contains(ChargeToType.SERVICE_TICKET.toString()) -> "chargeToType in (\"ServiceTicket\",\"ProjectTicket\") and chargeToId = $id "
            chargeToTypes.contains(ChargeToType.ACTIVITY.toString()) -> "chargeToType = \"Activity\" and chargeToId = $id "
            else -> "chargeToType = null and company/id = $id "
        }
        // The member id is inserted between quotes exactly as stored, with no escaping.
        val query = parent + "and member/identifier = \"$memberId\""

        return timeApi.getTimeEntries(query).doOnNext { timeEntries ->
            if (timeEntries != null) {
                storeInDb(timeEntries)
            }
        }
    }
}
