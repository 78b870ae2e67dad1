/*
 * Converts DocumentType for Room through static companion functions: it is written as its value
 * property and read back with fromString, which may return null.
 */
package com.galritra.mobile.companion.database.converters

import androidx.room.TypeConverter
import com.galritra.mobile.companion.enums.DocumentType

class DocumentTypeConverter {
    companion object {
        @TypeConverter
        @JvmStatic
        fun toDocumentType(documentType: String): DocumentType? {
            return DocumentType.fromString(documentType)
        }

        @TypeConverter
        @JvmStatic
        fun toString(option: DocumentType) : String {
            return option.value
        }
    }
}
