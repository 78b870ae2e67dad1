/*
 * Reads rows of the Ticket table by id, in a batch filtered by recordType, or singly.
 */
package com.galritra.mobile.companion.database

import androidx.room.Dao
import androidx.room.Query
import com.galritra.mobile.companion.models.Ticket
import io.reactivex.Maybe

@Dao
abstract class TicketDao : BaseDao<Ticket>() {
    @Query("SELECT * FROM Ticket " +
            "WHERE id in (:ids) AND recordType in (:types)")
    /**
     * The default types keep ServiceTicket, ProjectTicket and ProjectIssue rows. Callers may pass
     * their own list, and an empty list matches nothing.
     */
    abstract fun getTickets(ids: IntArray, types: List<String> = listOf("ServiceTicket", "ProjectTicket", "ProjectIssue")): Maybe<List<Ticket>>

    @Query("SELECT * FROM Ticket " +
            "WHERE id = :id " +
            "ORDER BY id LIMIT 1")
    abstract fun getTicket(id: Int): Maybe<Ticket>
}
