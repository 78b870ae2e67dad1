/*
 * Stores Date values in Room as UTC text in the pattern held by the format field, and parses that
 * text back. Null maps to null in both directions, and a failure in either direction is logged and
 * also gives null.
 */
package com.galritra.mobile.companion.database.converters

import androidx.room.TypeConverter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class DateConverter {
    private val utc = TimeZone.getTimeZone("UTC")
    /**
     * The Z is a quoted literal rather than a zone letter, so it is the UTC zone set on each
     * formatter that fixes the time zone of the text.
     */
    private val format = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    @TypeConverter
    fun toDate(dateTimeString: String?): Date? {
        // This local shadows the field of the same name, and the constructor still receives the
        // pattern field. A fresh SimpleDateFormat per call keeps its mutable parse state from
        // being shared.
        val format = SimpleDateFormat(format)
        if (dateTimeString == null) {
            return null
        }
        return try {
            format.timeZone = utc
            return format.parse(dateTimeString)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    @TypeConverter
    fun toString(dateTime: Date?): String? {
        val format = SimpleDateFormat(format)
        if (dateTime == null) {
            return null
        }

        return try {
            format.timeZone = utc
            return format.format(dateTime)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }
}
