package com.galritra.mobile.companion.calendar_weekview

import java.util.Calendar

/**
 * Asks its listener for the events of each month from the month of [first] to that of [last].
 */
class MonthLoader(private val listener: MonthChangeListener) {

    interface MonthChangeListener {
        /** [newMonth] is 1-based (January is 1). */
        fun onMonthChange(newYear: Int, newMonth: Int): List<WeekViewEvent>
    }

    /** Each event once, even when it is returned for two months. */
    fun load(first: Calendar, last: Calendar): List<WeekViewEvent> {
        val events = LinkedHashSet<WeekViewEvent>()
        val month = (first.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
        while (key(month) <= key(last)) {
            events.addAll(listener.onMonthChange(month[Calendar.YEAR], month[Calendar.MONTH] + 1))
            month.add(Calendar.MONTH, 1)
        }
        return events.toList()
    }

    companion object {
        fun key(c: Calendar): Int = c[Calendar.YEAR] * 12 + c[Calendar.MONTH]
    }
}
