/*
 * Extension helpers for views, strings, bundles, calendars, dates, numbers and menus, used as
 * small stand-alone utilities. The calendar helpers build on each other: the week, month, year and
 * quarter variants first call setStartOfDay or setEndOfDay and then move the date fields, so
 * milliseconds are never touched. The Bundle pair must be used together, because getDate reads the
 * flag that putDate writes beside the value.
 */
package com.galritra.mobile.companion.utilities

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import com.galritra.mobile.companion.R
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * Gets the root Activity that owns this View or null if none is found.
 */
fun View.getActivity(): Activity? {
    // Views can hold a chain of ContextWrappers around the Activity, so the loop unwraps
    // baseContext until it finds an Activity or reaches a context that is not a wrapper.
    var context = context
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

/**
 * Sets margins on this view if its layout params support margins.
 */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    val params = layoutParams

    // Params without margin support are left alone and no layout pass is requested.
    if (params is ViewGroup.MarginLayoutParams) {
        params.setMargins(left, top, right, bottom)
        requestLayout()
    }
}

/**
 * Returns this string with every case-insensitive occurrence of the term styled bold.
 */
fun String.bold(term: String): Spannable {
    return bold(listOf(term))
}

/**
 * Returns this string with every case-insensitive occurrence of the terms styled bold.
 */
fun String.bold(terms: List<String>): Spannable {
    val spannableStringBuilder = SpannableStringBuilder(this)
    for (stringToBold in terms) {
        // Each part between * is matched on its own
        for (splitStringToBold in stringToBold.split("*")) {
            // Pattern.quote makes characters such as "." or "(" match literally.
            val pattern = Pattern.compile(Pattern.quote(splitStringToBold), Pattern.CASE_INSENSITIVE)
            val matcher = pattern.matcher(this)
            while (matcher.find()) {
                spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
    }
    return spannableStringBuilder
}

fun String.isEmptyUrl(): Boolean {
    return this == "https:///" || this == "http:///"
}

fun Bundle.putDate(key: String, date: Date?) {
    // The flag lets a null date be restored as null rather than as a zero timestamp.
    putBoolean("${key}IsNull", date == null)
    if (date != null) {
        putLong(key, date.time)
    }
}

fun Bundle.getDate(key: String): Date? {
    val isNull = getBoolean("${key}IsNull", false)
    // If neither key was ever written, the flag reads false and getLong returns 0, so the result
    // is the epoch date.
    return if (isNull) null else Date(getLong(key))
}

fun Calendar.setStartOfDay() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
}

fun Calendar.setEndOfDay() {
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
}

fun Calendar.setStartOfWeek() {
    setStartOfDay()
    set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
}

fun Calendar.setEndOfWeek() {
    // With Sunday as the first day of the week, this lands on the following Saturday at 23:59:59.
    setEndOfDay()
    set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
    add(Calendar.DAY_OF_YEAR, 6)
}

fun Calendar.setStartOfMonth() {
    setStartOfDay()
    set(Calendar.DAY_OF_MONTH, 1)
}

fun Calendar.setEndOfMonth() {
    setEndOfDay()
    set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
}

fun Calendar.setStartOfYear() {
    setStartOfDay()
    set(Calendar.DAY_OF_YEAR, 1)
}

fun Calendar.setEndOfYear() {
    setEndOfDay()
    set(Calendar.DAY_OF_YEAR, getActualMaximum(Calendar.DAY_OF_YEAR))
}

fun Calendar.setStartOfQuarter() {
    setStartOfMonth()
    // MONTH is zero-based, so August (7) gives 7 / 3 * 3 = 6, which is July.
    val currentMonth = get(Calendar.MONTH)
    set(Calendar.MONTH, (currentMonth / 3) * 3)
}

fun Calendar.setEndOfQuarter() {
    set(Calendar.DAY_OF_MONTH, 1)
    val currentMonth = get(Calendar.MONTH)
    set(Calendar.MONTH, (currentMonth / 3) * 3 + 2)
    setEndOfMonth()
}

fun Date.toUtcMidnight(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.setStartOfDay()
    calendar.timeZone = TimeZone.getTimeZone("UTC")
    return calendar.time
}

fun Date.withoutSeconds(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.time
}

/**
 * Formats this number in the default locale with the given range of fraction digits.
 */
fun Double.toFractionalString(minimumDigits: Int = 2, maximumDigits: Int = 2, allowGrouping: Boolean = true): String {
    // A minimum above the maximum is clamped, so 3 and 1 give one digit at most and at least.
    val min = if (minimumDigits > maximumDigits) maximumDigits else minimumDigits
    val decimalFormat = DecimalFormat.getInstance(Locale.getDefault())
    decimalFormat.isGroupingUsed = allowGrouping
    decimalFormat.minimumFractionDigits = min
    decimalFormat.maximumFractionDigits = maximumDigits

    return decimalFormat.format(this)
}

/**
 * Hides the edit and delete options on the toolbar/actionbar of an activity.
 */
fun Menu.hideEditAndDelete() {
    // Missing items are skipped through the safe call instead of throwing.
    findItem(R.id.menu_edit_button)?.isVisible = false
    findItem(R.id.menu_delete_button)?.isVisible = false
}
