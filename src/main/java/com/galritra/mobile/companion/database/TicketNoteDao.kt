/*
 * Reads the notes of a ticket, newest date_created first, or one note by id. The list is empty,
 * not absent, for a ticket without notes.
 */
package com.galritra.mobile.companion.database

import androidx.room.Dao
import androidx.room.Query
import com.galritra.mobile.companion.models.TicketNote
import io.reactivex.Maybe

@Dao
abstract class TicketNoteDao : BaseDao<TicketNote>(){
    @Query("SELECT * FROM ticket_note WHERE ticket_id = :ticketId ORDER BY date_created DESC")
    abstract fun getNotesForTicket(ticketId: Int): Maybe<List<TicketNote>>

    @Query("SELECT * FROM ticket_note WHERE id = :id LIMIT 1")
    abstract fun getTicketNote(id: Int): Maybe<TicketNote>
}
