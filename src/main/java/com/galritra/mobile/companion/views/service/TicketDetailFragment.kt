package com.galritra.mobile.companion.views.service

/**
 * Bundle keys; writers and readers must use the same strings.
 */
private const val SCHEDULE_ENTRY_KEY = "schedule_entry_model"
private const val TICKET_KEY = "ticket_model"
