/*
 * Event carrying the updated Ticket; its ticket property can be reassigned.
 */
package com.galritra.mobile.companion.views.service.events

import com.galritra.mobile.companion.models.Ticket

class OnTicketUpdated(var ticket: Ticket)
