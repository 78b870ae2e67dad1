/*
 * Converts ProductChargeToType for Room through static companion functions: it is written as its
 * value property and read back with fromString, which may return null.
 */
package com.galritra.mobile.companion.database.converters

import androidx.room.TypeConverter
import com.galritra.mobile.companion.enums.ProductChargeToType

class ProductChargeToTypeConverter {
    companion object {
        @TypeConverter
        @JvmStatic
        fun toProductChargeToType(productChargeToType: String): ProductChargeToType? {
            return ProductChargeToType.fromString(productChargeToType)
        }

        @TypeConverter
        @JvmStatic
        fun toString(option: ProductChargeToType) : String {
            return option.value
        }
    }
}
