/*
 * Provides the configuration ids linked to a ticket as a single TicketConfigLink record. Both
 * sources are paired through getRecordObservable. The API side turns the ticket's list of
 * configuration references into one link object keyed by the ticket id, and stores it locally so
 * that the database lookup by ticket id can return it later.
 */
package com.galritra.mobile.companion.repositories

import android.content.Context

import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.database.TicketConfigLinkDao
import com.galritra.mobile.companion.endpoints.TicketApi
import com.galritra.mobile.companion.models.helpers.TicketConfigLink
import com.galritra.mobile.companion.services.RestService

import io.reactivex.Observable

class TicketConfigLinkRepository(context: Context) : BaseRepository<TicketConfigLink>(context) {

    private val ticketApi: TicketApi = RestService.MANAGE.get(TicketApi::class.java)
    private val dao: TicketConfigLinkDao = AppDatabase.getDatabase(context).ticketConfigLinkDao()

    override fun getDao(): TicketConfigLinkDao {
        return dao
    }

    fun getConfigsForTicket(ticketId: Int): Observable<TicketConfigLink> {
        val dbObservable = getConfigsForTicketFromDb(ticketId)
        val apiObservable = getConfigsForTicketFromApi(ticketId)
        return getRecordObservable(dbObservable, apiObservable)
    }

    private fun getConfigsForTicketFromDb(ticketId: Int): Observable<TicketConfigLink> {
        return dao.getTicketConfigIds(ticketId).toObservable()
    }

    /**
     * Collapses the fetched references into one record. For example, references with ids 4 and 9
     * for ticket 12 give id 12 and configList [4, 9]. An empty reference list gives an empty
     * array, so the stored link still replaces any earlier one for that ticket.
     */
    fun getConfigsForTicketFromApi(ticketId: Int): Observable<TicketConfigLink> {
        return ticketApi.getConfigs(ticketId)
                .map { list ->
                    TicketConfigLink().apply {
                        id = ticketId
                        configList = list.map { configRef -> configRef.id }.toIntArray()
                    }
                }
                .doOnNext { link ->
                    if (link != null) {
                        storeInDb(link)
                    }
                }
    }

}
