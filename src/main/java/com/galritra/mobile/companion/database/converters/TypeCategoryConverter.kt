/*
 * Room type converters that store a TypeCategory as its value string and rebuild it through
 * TypeCategory.fromString; @JvmStatic exposes both as static methods for Room's generated code.
 */
package com.galritra.mobile.companion.database.converters

import androidx.room.TypeConverter
import com.galritra.mobile.companion.enums.TypeCategory
import kotlin.jvm.JvmStatic

class TypeCategoryConverter {
    companion object {
        @JvmStatic
        @TypeConverter
        fun toString(typeCategory: TypeCategory): String {
            return typeCategory.value
        }

        @JvmStatic
        @TypeConverter
        fun toTypeCategory(typeCategory: String): TypeCategory {
            return TypeCategory.fromString(typeCategory)
        }
    }
}
