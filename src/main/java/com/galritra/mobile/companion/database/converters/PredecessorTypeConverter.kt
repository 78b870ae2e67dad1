package com.galritra.mobile.companion.database.converters

import androidx.room.TypeConverter
import com.galritra.mobile.companion.enums.PredecessorType

/**
 * Converter for a [PredecessorType] to be stored in the database.
 */
class PredecessorTypeConverter {
    /**
     * Room matches converters by types, not name, so this reads PredecessorType text.
     */
    @TypeConverter
    fun toBillableOption(type: String): PredecessorType {
        return PredecessorType.fromString(type)
    }

    @TypeConverter
    fun toString(type: PredecessorType): String? {
        return type.value
    }
}
