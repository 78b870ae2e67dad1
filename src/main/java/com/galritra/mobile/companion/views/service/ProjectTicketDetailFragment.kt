package com.galritra.mobile.companion.views.service

/**
 * Keys under which the ticket and schedule entry are stored.
 */
private const val TICKET_KEY = "ticket_model"
private const val SCHEDULE_ENTRY_KEY = "schedule_entry_model"
