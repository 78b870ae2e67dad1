/*
 * Stores ProductClass in Room as its value string and reads it back with fromString, which may
 * return null.
 */
package com.galritra.mobile.companion.database.converters

import androidx.room.TypeConverter
import com.galritra.mobile.companion.enums.ProductClass

class ProductClassConverter {
    @TypeConverter
    fun toProductClass(productClass: String): ProductClass? {
        return ProductClass.fromString(productClass)
    }

    @TypeConverter
    fun toString(productClass: ProductClass): String? {
        return productClass.value
    }
}
