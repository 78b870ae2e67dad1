/*
 * Holds one flag recording whether a ticket resource is required.
 */
package com.galritra.mobile.companion.views.events

data class CreateTicketResource(val isResourceRequired: Boolean)
