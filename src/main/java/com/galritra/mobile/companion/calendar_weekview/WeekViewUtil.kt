package com.galritra.mobile.companion.calendar_weekview

import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Day-title formats in the order the device locale writes them.
 */
object WeekViewUtil {
    /** e.g. "Monday, 3 March". */
    @JvmStatic
    fun getWeekdayDayAndMonthFormat(): SimpleDateFormat = format("EEEEdMMMM")

    /** e.g. "Mon 3/3", or "Monday 3/3" when [shortWeekday] is false. */
    @JvmStatic
    fun getWeekdayWithNumericDayAndMonthFormat(shortWeekday: Boolean): SimpleDateFormat =
        format(if (shortWeekday) "EEEdM" else "EEEEdM")

    private fun format(skeleton: String): SimpleDateFormat =
        SimpleDateFormat(DateFormat.getBestDateTimePattern(Locale.getDefault(), skeleton), Locale.getDefault())
}
