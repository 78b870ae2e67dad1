package com.galritra.mobile.companion.utilities

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Formatter
import java.util.Locale
import java.util.TimeZone
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * Date/time utilities for mostly date-time conversions.
 */

object DateUtils {

    private var sElapsedFormatHHMMSS: String? = null
    /**
     * Guards the lazy load of sElapsedFormatHHMMSS.
     */
    private val sLock = Any()

    /**
     * Initializes the time span format strings.
     */
    @JvmStatic
    private fun initFormatStrings() {
        synchronized(sLock) {
            initFormatStringsLocked()
        }
    }

    /**
     * The synchronized worker for {@link #initFormatStrings}. This method guarantees that once
     * the format strings are loaded, they stay initialized.
     */
    @JvmStatic
    private fun initFormatStringsLocked() {
        // isEmpty also covers null, so if ManageCompanion.context was null, the next call tries
        // the lookup again.
        if (TextUtils.isEmpty(sElapsedFormatHHMMSS)) {
            sElapsedFormatHHMMSS = ManageCompanion.context?.getString(R.string.elapsed_time_format_hh_mm_ss)
        }
    }

    /**
     * Converts the given elapsed seconds into an elapsed time string in HH:MM:SS format.
     * @param recycle A StringBuilder to convert to the result, or null to create a new one.
     * @param elapsedSeconds The time span, in seconds.
     * @return The elapsed time string.
     */
    @JvmStatic
    fun formatElapsedTimeWithHours(recycle: StringBuilder?, elapsedSeconds: Long): String {
        // Example: 3725 seconds gives 1 hour, 2 minutes, 5 seconds. Negative input skips both
        // splits and is passed through as seconds.
        var secondsRemaining = elapsedSeconds
        var hours: Long = 0
        var minutes: Long = 0
        var seconds: Long

        if (secondsRemaining >= 3600) {
            hours = secondsRemaining / 3600
            secondsRemaining -= 3600 * hours
        }

        if (secondsRemaining >= 60) {
            minutes = secondsRemaining / 60
            secondsRemaining -= 60 * minutes
        }

        seconds = secondsRemaining

        val builder: StringBuilder = if (recycle == null) {
            StringBuilder(8)
        } else {
            // The recycled builder is cleared, and the Formatter appends into it, so the caller's
            // builder ends up holding the result.
            recycle.setLength(0)
            recycle
        }
        val f = Formatter(builder, Locale.getDefault())
        initFormatStrings()

        return f.format(sElapsedFormatHHMMSS, hours, minutes, seconds).toString()
    }

    /**
     * Returns a date string formatted to include month/day/year from the input ISO-8601 formatted string.
     * @param dateString The ISO-8601 formatted string.
     * @param noTimeOffset Flag to read the ISO date as (non) UTC-offset.
     * @return The formatted date string.
     */
    @JvmStatic
    fun getLocalDateString(dateString: String, noTimeOffset: Boolean): String {
        val date: LocalDate
        if (noTimeOffset) {
            // True reads the calendar day in UTC. Otherwise the system zone decides, so an instant
            // at 02:00 UTC falls on the previous day in a zone at UTC-5.
            date = DateUtils.getInstant(dateString).atZone(ZoneId.of("UTC")).toLocalDate()
        } else {
            date = DateUtils.getLocalDate(dateString)
        }
        val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.getDefault())
        return date.format(formatter)
    }

    /**
     * Returns a human readable date with time string.
     * @param context
     * @param date The date to use.
     * @return The date string in the format: "date at time".
     */
    @JvmStatic
    fun getTimestamp(context: Context?, date: Date?): String? {
        // Either argument being null gives null.
        if (date == null || context == null) {
            return null
        }

        val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
        val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT)

        val stringFormat = context.getString(R.string.date_at_time)
        // The resource format receives the date first, then the time.
        return String.format(stringFormat, dateFormat.format(date), timeFormat.format(date))
    }

    /**
     * Returns a human readable date string.
     * @param date The date to use.
     * @return The date string in the format: "MMM d, yyyy".
     */
    @JvmStatic
    fun getDateString(date: Date?): String? {
        if (date == null) {
            return null
        }

        val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
        return dateFormat.format(date)
    }

    /**
     * Returns a human readable date string in abbreviated format.
     * @param date The date to use.
     * @param noTimeOffset Flag to convert input date to (non) local time.
     * @return The date string in the format: "m/d/yy".
     */
    @JvmStatic
    fun getShortDateString(date: Date?, noTimeOffset: Boolean): String? {
        if (date == null) {
            return null
        }

        val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT)
        if (noTimeOffset) {
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        }

        return dateFormat.format(date)
    }

    /**
     * Returns a human readable time string in abbreviated format.
     * @param date The date to use.
     * @return The date string in the format: "h:mm a".
     */
    @JvmStatic
    fun getShortTimeString(date: Date?): String? {
        if (date == null) {
            return null
        }

        val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT)
        return timeFormat.format(date)
    }

    /**
     * Turns the new LocalDateTime date type into an old java.util.Date.
     * @param localDateTime
     * @return The input param as a Date.
     */
    @JvmStatic
    fun asDate(localDateTime: LocalDateTime): Date {
        // Uses the system default zone. A local time inside a daylight-saving gap is shifted
        // forward by the gap's length.
        return Date(localDateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())
    }

    /**
     * Turns an old java.util.Date into the new LocalDateTime date type.
     * @param date
     * @return The input param as a LocalDateTime.
     */
    @JvmStatic
    fun asLocalDateTime(date: Date): LocalDateTime {
        return Instant.ofEpochMilli(date.time).atZone(ZoneId.systemDefault()).toLocalDateTime()
    }

    /**
     * Gets a human readable date interval string.
     * @param dateStart date start.
     * @param dateEnd date end.
     * @return The date string in the format: "MMM d, yyyy - MMM d, yyyy", or simply "dateStart" if they match.
     */
    @JvmStatic
    fun getDateIntervalString(dateStart: Date?, dateEnd: Date?): String? {
        if (dateStart == null) {
            return null
        }

        if (dateEnd == null) {
            return getDateString(dateStart)
        }

        val pattern = android.text.format.DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMM d, yyyy")
        val formattedDateStart = android.text.format.DateFormat.format(pattern, dateStart)
        val formattedDateEnd = android.text.format.DateFormat.format(pattern, dateEnd)

        // Strings are compared after formatting, so two different times on the same day collapse
        // to one date.
        if (formattedDateStart == formattedDateEnd) {
            return formattedDateStart.toString()
        }

        // The context is required only when the two dates format differently.
        val context = ManageCompanion.context!!

        val stringFormat = context.getString(R.string.datetime_interval)
        return String.format(stringFormat, formattedDateStart, formattedDateEnd)
    }

    /**
     * Gets a human readable time interval string, or simply the start time if both match.
     */
    @JvmStatic
    fun getTimeIntervalString(dateStart: Date?, dateEnd: Date?): String? {
        if (dateStart == null) {
            return null
        }

        if (dateEnd == null) {
            return getShortTimeString(dateStart)
        }

        val pattern = android.text.format.DateFormat.getBestDateTimePattern(Locale.getDefault(), "h:mm a")
        val formattedDateStart = android.text.format.DateFormat.format(pattern, dateStart)
        val formattedDateEnd = android.text.format.DateFormat.format(pattern, dateEnd)

        // Times within the same displayed minute collapse to the start time alone.
        if (formattedDateStart == formattedDateEnd) {
            return formattedDateStart.toString()
        }

        val context = ManageCompanion.context!!

        val stringFormat = context.getString(R.string.datetime_interval)
        return String.format(stringFormat, formattedDateStart, formattedDateEnd)
    }

    /**
     * Returns a human readable datetime interval string.
     * @param dateStart The start datetime.
     * @param dateEnd The end datetime.
     * @return The datetime interval string.
     */
    @JvmStatic
    fun getDateTimeIntervalString(dateStart: Date?, dateEnd: Date?): String? {
        if (dateStart == null) {
            return ""
        }

        // A null start gives an empty string, not null. Equal instants give the date only, with no
        // time.
        if (dateEnd == null || dateStart.compareTo(dateEnd) == 0) {
            return getDateString(dateStart)
        }

        val dateTimeStart = Calendar.getInstance()
        dateTimeStart.time = dateStart

        val dateTimeEnd = Calendar.getInstance()
        dateTimeEnd.time = dateEnd

        // The same calendar day in the default zone shows the times only. Otherwise each side gets
        // a short date plus a time.
        val isSameDay = dateTimeStart[Calendar.DAY_OF_MONTH] == dateTimeEnd[Calendar.DAY_OF_MONTH] &&
                dateTimeStart[Calendar.MONTH] == dateTimeEnd[Calendar.MONTH] &&
                dateTimeStart[Calendar.YEAR] == dateTimeEnd[Calendar.YEAR]

        val stringStart = if (isSameDay) getShortTimeString(dateStart) else getShortDateString(dateStart, false) + " " + getShortTimeString(dateStart)
        val stringEnd = if (isSameDay) getShortTimeString(dateEnd) else getShortDateString(dateEnd, false) + " " + getShortTimeString(dateEnd)

        return "$stringStart - $stringEnd"
    }

    /**
     * Turns old java.util.Date objects to the API's string format: yyyy-MM-ddTHH:mm:ssZ
     * @param date The date in java.util.Date format to convert to an API string.
     * @param applyUtcOffset Indicates whether to format in UTC instead of the default time zone.
     * @return The date as a String.
     */
    @JvmStatic
    fun getApiDateString(date: Date, applyUtcOffset: Boolean): String {
        val dateFormatGmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        // The 'Z' is always written as literal text. When applyUtcOffset is false, the digits are
        // local time.
        dateFormatGmt.timeZone = if (applyUtcOffset) TimeZone.getTimeZone("UTC") else TimeZone.getDefault()
        return dateFormatGmt.format(date)
    }

    /**
     * Turns old java.util.Date objects to the API's string format: YYYY-mm-dd
     * WARNING: this is not full ISO format [YYYY-mm-ddThh:mm:ss.sssZ] and will
     * truncate any time data.
     * @param date The date in java.util.Date format to convert to an API string.
     * @return The date as a String.
     */
    @JvmStatic
    fun getApiShortDateString(date: Date): String {
        val dateFormatLocal = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // The day is taken in the default zone, and the time of day is dropped.
        dateFormatLocal.timeZone = TimeZone.getDefault()
        return dateFormatLocal.format(date)
    }

    /**
     * Gets a date with time from the manage API's string format: yyyy-MM-dd, HH:mm:ss or yyyy-MM-ddTHH:mm:ssZ
     * @param dateString The date string received from the endpoint.
     * @param applyUtcOffset Indicates whether to parse in UTC instead of the default time zone.
     * @return The date string as a Date, or null if it can't be parsed.
     */
    @JvmStatic
    fun getDateTimeFromManageApi(dateString: String?, applyUtcOffset: Boolean): Date? {

        if (dateString != null) {
            try {
                val timeZoneGmt = TimeZone.getTimeZone("UTC")

                return when {
                    // Dispatch is by length only: 10 characters are read as a date, 8 as a time of
                    // day, and anything else as the full format.
                    dateString.length == "YYYY-MM-DD".length -> {
                        val dateFormatGmt = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        if (applyUtcOffset) dateFormatGmt.timeZone = timeZoneGmt else dateFormatGmt.timeZone = TimeZone.getDefault()

                        dateFormatGmt.parse(dateString)

                    }
                    // A time-only string yields a Date on the epoch day in the chosen zone.
                    dateString.length == "HH:MM:SS".length -> {
                        val dateFormatGmt = SimpleDateFormat("HH:mm:ss", Locale.US)
                        if (applyUtcOffset) dateFormatGmt.timeZone = timeZoneGmt else dateFormatGmt.timeZone = TimeZone.getDefault()

                        dateFormatGmt.parse(dateString)

                    }
                    else -> {
                        // The 'Z' is matched as literal text, not as a zone, so the zone comes
                        // only from applyUtcOffset.
                        val dateFormatGmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                        if (applyUtcOffset) dateFormatGmt.timeZone = timeZoneGmt else dateFormatGmt.timeZone = TimeZone.getDefault()

                        dateFormatGmt.parse(dateString)
                    }
                }
            } catch (e: Exception) {
                // Any parse failure is printed and falls through to the null return.
                e.printStackTrace()
            }

        }

        return null
    }

    /**
     * Turns the new LocalDateTime date type into the API format
     * @param date
     * @return The input param converted to API string format, or null if bad.
     */
    @JvmStatic
    fun getApiDateString(date: LocalDateTime): String? {
        var formattedDate: String? = null
        try {
            // LocalDateTime has no zone, so the fields are written as they are, with a literal
            // 'Z'. Any formatting exception gives null.
            formattedDate = date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return formattedDate
    }

    /**
     * Converts an ISO-8601 instant string to the local date in the system default time zone.
     * @param dateString with utc offset
     * @return The converted date
     */
    @JvmStatic
    private fun getLocalDate(dateString: String): LocalDate {
        val instant = getInstant(dateString)
        return instant.atZone(ZoneId.systemDefault()).toLocalDate()
    }

    /**
     * Gets a datetime from two dates.
     * @param date The date object to use for the date (year/month/day).
     * @param time The time to extract from.
     * @param useFallbackTime Indicates whether to skip the failure when no time
     * is given, instead falling back to 00:00:00.
     * @return A datetime from two dates.
     */
    @JvmStatic
    fun getDateTime(date: Date?, time: Date?, useFallbackTime: Boolean = false): Date? {

        // A missing time is allowed only with useFallbackTime, which then uses midnight.
        if (date == null || (time == null && !useFallbackTime)) {
            Log.d("DateUtils", "Could not get datetime.")
            return null
        }

        val dateTimeObj = Calendar.getInstance()
        dateTimeObj.time = date

        val timeObj = Calendar.getInstance()

        if (time != null) {
            timeObj.time = time
        } else {
            // Set time to 0:0:0.0
            timeObj.set(Calendar.HOUR_OF_DAY, 0)
            timeObj.set(Calendar.MINUTE, 0)
            timeObj.set(Calendar.SECOND, 0)
            timeObj.set(Calendar.MILLISECOND, 0)
        }

        // Keeps the year, month and day of date, and takes hour through millisecond from time,
        // both read in the default zone.
        dateTimeObj.set(Calendar.HOUR_OF_DAY, timeObj.get(Calendar.HOUR_OF_DAY))
        dateTimeObj.set(Calendar.MINUTE, timeObj.get(Calendar.MINUTE))
        dateTimeObj.set(Calendar.SECOND, timeObj.get(Calendar.SECOND))
        dateTimeObj.set(Calendar.MILLISECOND, timeObj.get(Calendar.MILLISECOND))

        return dateTimeObj.time
    }

    /**
     * Strips the seconds field from the given date.
     * @param date The date to strip seconds from.
     * @return This is for when we don't care about the elusive 'seconds' field, and isn't
     * 100% accurate. If it's valuable keep the seconds!
     */
    @JvmStatic
    fun getDateWithoutSeconds(date: Date?): Date? {

        if (date == null) {
            return null
        }

        val dateTimeObj = Calendar.getInstance()
        dateTimeObj.time = date
        // Truncates to the whole minute.
        dateTimeObj.set(Calendar.SECOND, 0)
        dateTimeObj.set(Calendar.MILLISECOND, 0)

        return dateTimeObj.time
    }

    /**
     * Provides an easy way compare times solely.
     * @param d1
     * @param d2
     * @return The difference in milliseconds between the times of day of two dates.
     * This is accomplished by using modulus on the millisecond value for a given
     * date (1000ms/s * 60s/m * 60m/h * 24h/d).
     * This can be used in a sort compare method.
     * returns positive if d1 happens after d2.
     * returns negative if d2 happens after d1.
     */
    @JvmStatic
    fun compareTimes(d1: Date, d2: Date): Int {
        // 86,400,000 ms per day, so each remainder is the UTC time of day and the dates are
        // ignored. Example: 01:00 UTC against 23:00 UTC of the day before gives 3,600,000 -
        // 82,800,000 = -79,200,000. Both operands lie within one day, so the difference fits in an
        // Int.
        return (d1.time % (1000 * 60 * 60 * 24)).toInt() - (d2.time % (1000 * 60 * 60 * 24)).toInt()
    }

    /**
     * Mimics the java.time library by converting a string to an instant.
     * @param dateString The date string in the format of manage API dates
     * @return A date/time constraint, with hour/minute/second granularity,
     * converted to an instant (i.e. with a UTC offset/zone).
     */
    @JvmStatic
    private fun getInstant(dateString: String): Instant {
        // Throws DateTimeParseException for text it cannot read, and getLocalDateString does not
        // catch it.
        return Instant.parse(dateString)
    }

    /**
     * Gets the date with the format:- MMM dd (Eg: Sep 03 )
     * @param time Represents time in no. of milliseconds
     * @return string with the month name and decimal date (MMM dd)
     */
    @JvmStatic
    fun getMonthDate(time: Long): String {
        val date = Date(time)
        // Uses the default locale and zone.
        val sdf = SimpleDateFormat("MMM dd")
        return sdf.format(date)
    }

    /**
     * @see getDateTime
     */
    @JvmStatic
    fun getDateTime(date1: Date?, date2: Date?) : Date? {
        // Two-argument form for callers that cannot use the default parameter, such as Java. It
        // always requires a time.
        return getDateTime(date1, date2, false)
    }
}
