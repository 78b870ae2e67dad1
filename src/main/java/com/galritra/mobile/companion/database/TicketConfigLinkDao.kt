/*
 * Reads the one ticket_config_link row stored for a ticket. It completes empty when the ticket has
 * no link row.
 */
package com.galritra.mobile.companion.database

import androidx.room.Dao
import androidx.room.Query
import com.galritra.mobile.companion.models.helpers.TicketConfigLink
import io.reactivex.Maybe

@Dao
abstract class TicketConfigLinkDao : BaseDao<TicketConfigLink>() {
    @Query("SELECT * FROM ticket_config_link WHERE ticket_id = :ticketId LIMIT 1")
    abstract fun getTicketConfigIds(ticketId: Int): Maybe<TicketConfigLink>
}
