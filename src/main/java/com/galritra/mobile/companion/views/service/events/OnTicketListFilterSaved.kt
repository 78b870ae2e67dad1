/*
 * Event object carrying the ticket list filter that was just saved.
 */
package com.galritra.mobile.companion.views.service.events

import com.galritra.mobile.companion.models.TicketListFilter

class OnTicketListFilterSaved(val ticketListFilter: TicketListFilter)
