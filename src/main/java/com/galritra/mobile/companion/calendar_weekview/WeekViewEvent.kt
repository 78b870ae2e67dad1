package com.galritra.mobile.companion.calendar_weekview

import java.util.Calendar

/**
 * One event of the week view. Events are equal when their ids are.
 */
class WeekViewEvent(val id: String, val name: String?, var startTime: Calendar, var endTime: Calendar, val location: String?) {
    /** Background colour; 0 uses the view's default. */
    var color: Int = 0

    override fun equals(other: Any?): Boolean = other is WeekViewEvent && other.id == id

    override fun hashCode(): Int = id.hashCode()
}
