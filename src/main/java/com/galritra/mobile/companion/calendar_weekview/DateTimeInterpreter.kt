package com.galritra.mobile.companion.calendar_weekview

import java.util.Calendar

/**
 * Texts of the day headers and of the hour column.
 */
interface DateTimeInterpreter {
    fun getFormattedWeekDayTitle(date: Calendar): String

    fun getFormattedTimeOfDay(hour: Int, minute: Int): String
}
