/*
 * Provides tickets, either a batch for a schedule by id list or a single ticket by id, by pairing
 * TicketDao queries with TicketApi calls through BaseRepository's merge helpers. Both the remote
 * query and the local query restrict the batch to the ServiceTicket record type. Every API
 * emission is stored locally, so later database reads reflect it.
 */
package com.galritra.mobile.companion.repositories

import android.content.Context

import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.database.TicketDao
import com.galritra.mobile.companion.endpoints.TicketApi
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.services.RestService

import io.reactivex.Observable

class TicketRepository(context: Context) :
    BaseRepository<Ticket>(context) {

    private val ticketApi: TicketApi = RestService.MANAGE.get(TicketApi::class.java)
    private val dao: TicketDao = AppDatabase.getDatabase(context).ticketDao()

    override fun getDao(): TicketDao {
        return dao
    }

    fun getTicketsForSchedule(ids: IntArray): Observable<List<Ticket>> {
        return getRecordListObservable(getTicketsForScheduleFromDb(ids),
                getTicketsForScheduleFromApi(ids))
    }

    /**
     * Builds the condition by joining the ids with commas. For example, [3, 7] gives "recordType =
     * 'ServiceTicket' and id in (3,7)", and an empty array gives "id in ()".
     */
    fun getTicketsForScheduleFromApi(ids: IntArray): Observable<List<Ticket>> {
        return ticketApi.getTicketsObservable("recordType = 'ServiceTicket' and id in " +
                "(${ids.joinToString(separator = ",")})")
                .doOnNext { list ->
                    if (list != null) {
                        storeInDb(list)
                    }
                }
    }

    /**
     * Applies the same ServiceTicket filter as the API query, so both sources describe the same
     * set of tickets.
     */
    fun getTicketsForScheduleFromDb(ids: IntArray): Observable<List<Ticket>> {
        return dao.getTickets(ids, listOf("ServiceTicket")).toObservable()
    }

    fun getTicket(id: Int): Observable<Ticket> {
        val dbObservable = getTicketFromDb(id)
        val apiObservable = getTicketFromApi(id)
        return getRecordObservable(dbObservable, apiObservable)
    }

    /**
     * A non-null ticket is stored locally before it is passed on, which keeps getTicketFromDb
     * current.
     */
    fun getTicketFromApi(id: Int): Observable<Ticket> {
        return ticketApi.getTicket(id)
                .doOnNext { ticket -> if (ticket != null) storeInDb(ticket) }
    }

    fun getTicketFromDb(id: Int): Observable<Ticket> {
        return dao.getTicket(id).toObservable()
    }

}
