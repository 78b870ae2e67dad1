/*
 * Provides the notes of one ticket by pairing a TicketNoteDao query with a TicketApi call, merged
 * through getRecordListObservable. Notes fetched from the API are stored locally as they are
 * emitted. Both single-source methods are public, so callers can read only the cache or only the
 * network.
 */
package com.galritra.mobile.companion.repositories

import android.content.Context

import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.database.TicketNoteDao
import com.galritra.mobile.companion.endpoints.TicketApi
import com.galritra.mobile.companion.models.TicketNote
import com.galritra.mobile.companion.services.RestService

import io.reactivex.Observable

class TicketNoteRepository(context: Context) : BaseRepository<TicketNote>(context) {

    private val ticketApi: TicketApi = RestService.MANAGE.get(TicketApi::class.java)
    private val dao: TicketNoteDao = AppDatabase.getDatabase(context).ticketNoteDao()

    override fun getDao(): TicketNoteDao {
        return dao
    }

    fun getTicketNotes(id: Int): Observable<List<TicketNote>> {
        val dbObservable = getTicketNotesFromDb(id)
        val apiObservable = getTicketNotesFromApi(id)
        return getRecordListObservable(dbObservable, apiObservable)
    }

    fun getTicketNotesFromDb(id: Int): Observable<List<TicketNote>> {
        return dao.getNotesForTicket(id).toObservable()
    }

    /**
     * id is the ticket id, not a note id. Each non-null list is saved before subscribers receive
     * it.
     */
    fun getTicketNotesFromApi(id: Int): Observable<List<TicketNote>> {
        return ticketApi.getTicketNotes(id)
                .doOnNext { notes ->
                    if (notes != null) {
                        storeInDb(notes)
                    }
                }
    }
}
