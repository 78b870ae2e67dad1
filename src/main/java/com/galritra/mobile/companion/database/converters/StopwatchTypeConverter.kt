/*
 * Converts StopwatchType for Room through static companion functions: it is written with
 * toString() and read back with fromString, whose non-null result is returned directly.
 */
package com.galritra.mobile.companion.database.converters

import androidx.room.TypeConverter
import com.galritra.mobile.companion.enums.StopwatchType

class StopwatchTypeConverter {
    companion object {
        @TypeConverter
        @JvmStatic
        fun toStopwatchType(stopwatchType: String): StopwatchType {
            return StopwatchType.fromString(stopwatchType)
        }

        @TypeConverter
        @JvmStatic
        fun toString(stopwatchType: StopwatchType): String {
            return stopwatchType.toString()
        }
    }
}
