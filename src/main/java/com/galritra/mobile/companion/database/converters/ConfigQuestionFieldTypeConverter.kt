/*
 * Stores ConfigQuestionFieldType in Room as its value string and parses it back with fromString.
 */
package com.galritra.mobile.companion.database.converters

import androidx.room.TypeConverter
import com.galritra.mobile.companion.enums.ConfigQuestionFieldType

class ConfigQuestionFieldTypeConverter {
    @TypeConverter
    fun toConfigQuestionFieldType(configQuestionFieldType: String): ConfigQuestionFieldType {
        // A null from fromString becomes TEXT, so an unrecognised stored string still yields a
        // non-null field type.
        return ConfigQuestionFieldType.fromString(configQuestionFieldType) ?: ConfigQuestionFieldType.TEXT
    }

    @TypeConverter
    fun toString(configQuestionFieldType: ConfigQuestionFieldType): String {
        return configQuestionFieldType.value
    }
}
