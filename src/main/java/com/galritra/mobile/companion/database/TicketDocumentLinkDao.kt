/*
 * Reads the one ticket_document_link row for a ticket through getTicketDocumentIds. The Maybe
 * completes empty when the ticket has no stored link.
 */
package com.galritra.mobile.companion.database

import androidx.room.Dao
import androidx.room.Query
import com.galritra.mobile.companion.models.helpers.TicketDocumentLink
import io.reactivex.Maybe

@Dao
abstract class TicketDocumentLinkDao : BaseDao<TicketDocumentLink>() {
    @Query("SELECT * FROM ticket_document_link WHERE ticket_id = :ticketId LIMIT 1")
    abstract fun getTicketDocumentIds(ticketId: Int): Maybe<TicketDocumentLink>
}
