/*
 * Stores Month in Room using toString() and reads it back with fromString, which may return null.
 */
package com.galritra.mobile.companion.database.converters

import androidx.room.TypeConverter
import com.galritra.mobile.companion.enums.Month

class MonthConverter {
    @TypeConverter
    fun toMonth(month: String): Month? {
        return Month.fromString(month)
    }

    @TypeConverter
    fun toString(month: Month): String {
        return month.toString()
    }
}
