/*
 * Turns each preset date filter into a start and end Date computed from the current time, and
 * gives each preset a localized label for pickers. The integer value in each entry drives both the
 * fromInt lookup and the toString label switch, while toDateRange switches on the entry itself.
 * The picker and activities lists in the companion object are built from these entries. Every
 * toDateRange call starts from a fresh Calendar at the current moment, so results shift as time
 * passes and nothing is shared between calls.
 */
package com.galritra.mobile.companion.enums

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.DateRange
import com.galritra.mobile.companion.utilities.setEndOfDay
import com.galritra.mobile.companion.utilities.setEndOfMonth
import com.galritra.mobile.companion.utilities.setEndOfQuarter
import com.galritra.mobile.companion.utilities.setEndOfWeek
import com.galritra.mobile.companion.utilities.setEndOfYear
import com.galritra.mobile.companion.utilities.setStartOfDay
import com.galritra.mobile.companion.utilities.setStartOfMonth
import com.galritra.mobile.companion.utilities.setStartOfQuarter
import com.galritra.mobile.companion.utilities.setStartOfWeek
import com.galritra.mobile.companion.utilities.setStartOfYear
import java.util.Calendar
import java.util.Date

/**
 * value equals the declaration position, 0 to 24. Adding an entry means extending fromInt and
 * toString by hand, while the when in toDateRange is exhaustive and will not compile until the new
 * entry is handled.
 */
enum class DateRangeEnum(
    val value: Int
) {
    All(0),
    PastDue(1),
    Today(2),
    Tomorrow(3),
    ThisFriday(4),
    ThisWeek(5),
    ThisMonth(6),
    ThisQuarter(7),
    ThisYear(8),
    NextMonth(9),
    NextQuarter(10),
    Last30Days(11),
    LastMonth(12),
    LastQuarter(13),
    ByTheEndOfTheMonth(14),
    ByTheEndOfTheNextMonth(15),
    ByTheEndOfTheQuarter(16),
    ByTheEndOfTheYear(17),
    Next7Days(18),
    Next14Days(19),
    Next21Days(20),
    Next30Days(21),
    Next60Days(22),
    Next90Days(23),
    MoreThan90DaysInTheFuture(24);

    /**
     * Each branch moves one Calendar in steps and snapshots calendar.time as it goes. Each
     * snapshot is a separate Date, so a start read before the calendar moves on to the end stays
     * fixed. A null in either slot leaves that side without a date.
     */
    fun toDateRange(): Pair<Date?, Date?> {
        // Calendar.getInstance uses the device's default time zone and locale, so day boundaries
        // follow local time.
        val calendar = Calendar.getInstance()
        return when (this) {
            All -> Pair(null, null)
            // The end is the exact current moment, not a day boundary, and the start is null.
            PastDue -> Pair(null, calendar.time)
            Today -> {
                calendar.setStartOfDay()
                val startDate = calendar.time
                calendar.setEndOfDay()
                val endDate = calendar.time
                Pair(startDate, endDate)
            }
            Tomorrow -> {
                calendar.add(Calendar.DAY_OF_YEAR, 1)
                calendar.setStartOfDay()
                val startDate = calendar.time
                calendar.setEndOfDay()
                val endDate = calendar.time
                Pair(startDate, endDate)
            }
            ThisFriday -> {
                // Calendar.FRIDAY = 6; add 7 before taking % 7 so the day offset is never negative
                val days = (6 + 7 - calendar.get(Calendar.DAY_OF_WEEK)) % 7
                // E.g. on Wednesday (4), (13 - 4) % 7 = 2 days ahead; Friday (6) gives 0, so today
                // counts; Saturday (7) gives 6, the next Friday.
                calendar.add(Calendar.DAY_OF_MONTH, days)
                calendar.setStartOfDay()
                val startDate = calendar.time
                calendar.setEndOfDay()
                val endDate = calendar.time
                Pair(startDate, endDate)
            }
            ThisWeek -> {
                calendar.setStartOfWeek()
                val startDate = calendar.time
                calendar.setEndOfWeek()
                val endDate = calendar.time
                Pair(startDate, endDate)
            }
            ThisMonth -> {
                calendar.setStartOfMonth()
                val startDate = calendar.time
                calendar.setEndOfMonth()
                val endDate = calendar.time
                Pair(startDate, endDate)
            }
            ThisQuarter -> {
                calendar.setStartOfQuarter()
                val startDate = calendar.time
                calendar.setEndOfQuarter()
                val endDate = calendar.time
                Pair(startDate, endDate)
            }
            ThisYear -> {
                calendar.setStartOfYear()
                val startDate = calendar.time
                calendar.setEndOfYear()
                val endDate = calendar.time
                Pair(startDate, endDate)
            }
            NextMonth -> {
                // Calling setStartOfMonth before the add means the start snapshot comes from the
                // shifted month start, not from today's day and time carried into next month.
                calendar.setStartOfMonth()
                calendar.add(Calendar.MONTH, 1)
                val startDate = calendar.time
                calendar.setEndOfMonth()
                val endDate = calendar.time
                Pair(startDate, endDate)
            }
            NextQuarter -> {
                calendar.setStartOfQuarter()
                // Three months from the current quarter's start lands in the next quarter;
                // setEndOfQuarter then works from that shifted date.
                calendar.add(Calendar.MONTH, 3)
                val startDate = calendar.time
                calendar.setEndOfQuarter()
                val endDate = calendar.time
                Pair(startDate, endDate)
            }
            Last30Days -> {
                // The end is taken first because the calendar is then moved back. With today March
                // 31 the start is March 1, so 31 calendar days including today are covered.
                calendar.setEndOfDay()
                val endDate = calendar.time
                calendar.add(Calendar.DAY_OF_YEAR, -30)
                calendar.setStartOfDay()
                val startDate = calendar.time
                Pair(startDate, endDate)
            }
            LastMonth -> {
                calendar.setStartOfMonth()
                // Same order as NextMonth, stepping back one month from the current month's start.
                calendar.add(Calendar.MONTH, -1)
                val startDate = calendar.time
                calendar.setEndOfMonth()
                val endDate = calendar.time
                Pair(startDate, endDate)
            }
            LastQuarter -> {
                calendar.setStartOfQuarter()
                // Stepping back three months from the current quarter's start reaches the previous
                // quarter's start.
                calendar.add(Calendar.MONTH, -3)
                val startDate = calendar.time
                calendar.setEndOfQuarter()
                val endDate = calendar.time
                Pair(startDate, endDate)
            }
            ByTheEndOfTheMonth -> {
                calendar.setEndOfMonth()
                val endDate = calendar.time
                // The start is a new Date at the present moment, not the start of today, so
                // earlier parts of today fall outside the range.
                Pair(Date(), endDate)
            }
            ByTheEndOfTheNextMonth -> {
                // As in NextMonth, the month is added from the month start before setEndOfMonth
                // runs.
                calendar.setStartOfMonth()
                calendar.add(Calendar.MONTH, 1)
                calendar.setEndOfMonth()
                val endDate = calendar.time
                Pair(Date(), endDate)
            }
            ByTheEndOfTheQuarter -> {
                calendar.setEndOfQuarter()
                val endDate = calendar.time
                Pair(Date(), endDate)
            }
            ByTheEndOfTheYear -> {
                calendar.setEndOfYear()
                val endDate = calendar.time
                Pair(Date(), endDate)
            }
            Next7Days -> {
                calendar.setStartOfDay()
                val startDate = calendar.time
                // The start is the start of today and the end is the end of the day 7 days later,
                // so 8 calendar days are covered; the 14 to 90 day branches follow the same
                // pattern.
                calendar.add(Calendar.DAY_OF_YEAR, 7)
                calendar.setEndOfDay()
                val endDate = calendar.time
                Pair(startDate, endDate)
            }
            Next14Days -> {
                calendar.setStartOfDay()
                val startDate = calendar.time
                calendar.add(Calendar.DAY_OF_YEAR, 14)
                calendar.setEndOfDay()
                val endDate = calendar.time
                Pair(startDate, endDate)
            }
            Next21Days -> {
                calendar.setStartOfDay()
                val startDate = calendar.time
                calendar.add(Calendar.DAY_OF_YEAR, 21)
                calendar.setEndOfDay()
                val endDate = calendar.time
                Pair(startDate, endDate)
            }
            Next30Days -> {
                calendar.setStartOfDay()
                val startDate = calendar.time
                calendar.add(Calendar.DAY_OF_YEAR, 30)
                calendar.setEndOfDay()
                val endDate = calendar.time
                Pair(startDate, endDate)
            }
            Next60Days -> {
                calendar.setStartOfDay()
                val startDate = calendar.time
                calendar.add(Calendar.DAY_OF_YEAR, 60)
                calendar.setEndOfDay()
                val endDate = calendar.time
                Pair(startDate, endDate)
            }
            Next90Days -> {
                calendar.setStartOfDay()
                val startDate = calendar.time
                calendar.add(Calendar.DAY_OF_YEAR, 90)
                calendar.setEndOfDay()
                val endDate = calendar.time
                Pair(startDate, endDate)
            }
            MoreThan90DaysInTheFuture -> {
                // Day 91 starts just after Next90Days ends at the end of day 90, so the two ranges
                // meet without overlap; the end is left null.
                calendar.add(Calendar.DAY_OF_YEAR, 91)
                calendar.setStartOfDay()
                val startDate = calendar.time
                Pair(startDate, null)
            }
        }
    }

    companion object {
        /**
         * Reverses value; any number outside 0 to 24 throws IllegalArgumentException instead of
         * returning null.
         */
        fun fromInt(value: Int) = when (value) {
            0 -> All
            1 -> PastDue
            2 -> Today
            3 -> Tomorrow
            4 -> ThisFriday
            5 -> ThisWeek
            6 -> ThisMonth
            7 -> ThisQuarter
            8 -> ThisYear
            9 -> NextMonth
            10 -> NextQuarter
            11 -> Last30Days
            12 -> LastMonth
            13 -> LastQuarter
            14 -> ByTheEndOfTheMonth
            15 -> ByTheEndOfTheNextMonth
            16 -> ByTheEndOfTheQuarter
            17 -> ByTheEndOfTheYear
            18 -> Next7Days
            19 -> Next14Days
            20 -> Next21Days
            21 -> Next30Days
            22 -> Next60Days
            23 -> Next90Days
            24 -> MoreThan90DaysInTheFuture
            else -> throw IllegalArgumentException("DateRangeEnum value must be between 0 and 24.")
        }

        @JvmStatic
        fun toPickerList(): List<DateRange> {
            // Builds one DateRange per entry in declaration order, labelled through toString, so
            // labels are empty strings if ManageCompanion.context is null at call time.
            return values().map {
                DateRange(it.value, it.toString(), it)
            }
        }

        // This is the list order for the date range picker in activities
        @JvmStatic
        fun toActivitiesList(): List<DateRangeEnum> {
            return listOf(All, Last30Days, Today, Tomorrow, ThisWeek, Next30Days)
        }
    }

    override fun toString(): String {
        // Labels are looked up from string resources through ManageCompanion.context on each call.
        // When that context is null the label is an empty string rather than an exception.
        return when (value) {
            0 -> ManageCompanion.context?.getString(R.string.all) ?: ""
            1 -> ManageCompanion.context?.getString(R.string.date_range_past_due) ?: ""
            2 -> ManageCompanion.context?.getString(R.string.date_range_today) ?: ""
            3 -> ManageCompanion.context?.getString(R.string.date_range_tomorrow) ?: ""
            4 -> ManageCompanion.context?.getString(R.string.date_range_this_friday) ?: ""
            5 -> ManageCompanion.context?.getString(R.string.date_range_this_week) ?: ""
            6 -> ManageCompanion.context?.getString(R.string.date_range_this_month) ?: ""
            7 -> ManageCompanion.context?.getString(R.string.date_range_this_quarter) ?: ""
            8 -> ManageCompanion.context?.getString(R.string.date_range_this_year) ?: ""
            9 -> ManageCompanion.context?.getString(R.string.date_range_next_month) ?: ""
            10 -> ManageCompanion.context?.getString(R.string.date_range_next_quarter) ?: ""
            11 -> ManageCompanion.context?.getString(R.string.date_range_last_30_days) ?: ""
            12 -> ManageCompanion.context?.getString(R.string.date_range_last_month) ?: ""
            13 -> ManageCompanion.context?.getString(R.string.date_range_last_quarter) ?: ""
            14 -> ManageCompanion.context?.getString(R.string.date_range_by_the_end_of_the_month)
                ?: ""
            15 -> ManageCompanion.context?.getString(R.string.date_range_by_the_end_of_the_next_month)
                ?: ""
            16 -> ManageCompanion.context?.getString(R.string.date_range_by_the_end_of_the_quarter)
                ?: ""
            17 -> ManageCompanion.context?.getString(R.string.date_range_by_the_end_of_the_year)
                ?: ""
            18 -> ManageCompanion.context?.getString(R.string.date_range_next_7_days) ?: ""
            19 -> ManageCompanion.context?.getString(R.string.date_range_next_14_days) ?: ""
            20 -> ManageCompanion.context?.getString(R.string.date_range_next_21_days) ?: ""
            21 -> ManageCompanion.context?.getString(R.string.date_range_next_30_days) ?: ""
            22 -> ManageCompanion.context?.getString(R.string.date_range_next_60_days) ?: ""
            23 -> ManageCompanion.context?.getString(R.string.date_range_next_90_days) ?: ""
            24 -> ManageCompanion.context?.getString(R.string.date_range_more_than_90_days_in_the_future)
                ?: ""
            else -> throw IllegalArgumentException("DateRangeEnum value must be between 0 and 24.")
        }
    }
}
