/*
 * Stores PriceAttribute in Room as its value string and reads it back with fromString, passing
 * through its nullable result.
 */
package com.galritra.mobile.companion.database.converters

import androidx.room.TypeConverter
import com.galritra.mobile.companion.enums.PriceAttribute

class PriceAttributeConverter {
    @TypeConverter
    fun toPriceAttribute(priceAttribute: String): PriceAttribute? {
        return PriceAttribute.fromString(priceAttribute)
    }

    @TypeConverter
    fun toString(option: PriceAttribute): String {
        return option.value
    }
}
