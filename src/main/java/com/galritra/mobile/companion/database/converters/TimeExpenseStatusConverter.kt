/*
 * Stores TimeExpenseStatus in Room as its value string and reads it back with fromString, which
 * may return null for unmatched text.
 */
package com.galritra.mobile.companion.database.converters

import androidx.room.TypeConverter
import com.galritra.mobile.companion.enums.TimeExpenseStatus

class TimeExpenseStatusConverter {
    @TypeConverter
    fun toTimeExpenseStatus(teStatusString: String): TimeExpenseStatus? {
        return TimeExpenseStatus.fromString(teStatusString)
    }

    @TypeConverter
    fun toString(teStatus: TimeExpenseStatus): String {
        return teStatus.value
    }
}
