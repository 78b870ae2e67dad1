package com.galritra.mobile.companion.events

import com.galritra.mobile.companion.models.ScheduleEntry

/**
 * Notify listeners that a schedule entry was saved.
 */
class OnScheduleSaved @JvmOverloads constructor(val schedule: ScheduleEntry? = null)
