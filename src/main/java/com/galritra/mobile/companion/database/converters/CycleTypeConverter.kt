/*
 * Stores CycleType in Room as its value string and reads it back with fromString, which may return
 * null.
 */
package com.galritra.mobile.companion.database.converters

import androidx.room.TypeConverter
import com.galritra.mobile.companion.enums.CycleType

class CycleTypeConverter {
    @TypeConverter
    fun toCycleType(cycleType: String): CycleType? {
        return CycleType.fromString(cycleType)
    }

    @TypeConverter
    fun toString(type: CycleType): String {
        return type.value
    }
}
