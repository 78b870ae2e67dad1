/*
 * Reads rows of the ProjectTicket table, in a batch by id or singly. This table is separate from
 * the Ticket table that TicketDao queries with its record-type filter.
 */
package com.galritra.mobile.companion.database

import androidx.room.Dao
import androidx.room.Query
import com.galritra.mobile.companion.models.ProjectTicket
import io.reactivex.Maybe

@Dao
abstract class ProjectTicketDao : BaseDao<ProjectTicket>() {
    @Query("SELECT * FROM ProjectTicket WHERE id in (:ids)")
    abstract fun getTickets(ids: IntArray): Maybe<List<ProjectTicket>>

    @Query("SELECT * FROM ProjectTicket WHERE id = :id LIMIT 1")
    abstract fun getTicket(id: Int): Maybe<ProjectTicket>
}
