/*
 * Stores KnowledgeBaseType in Room as its value string and reads it back with fromString, whose
 * non-null result is returned directly.
 */
package com.galritra.mobile.companion.database.converters

import androidx.room.TypeConverter
import com.galritra.mobile.companion.enums.KnowledgeBaseType

class KnowledgeBaseTypeConverter {
    @TypeConverter
    fun toKnowledgeBaseType(kbType: String): KnowledgeBaseType {
        return KnowledgeBaseType.fromString(kbType)
    }

    @TypeConverter
    fun toString(kbType: KnowledgeBaseType): String? {
        return kbType.value
    }
}
