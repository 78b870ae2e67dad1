/*
 * Converts ChargeToType values for Room through companion functions marked JvmStatic, so they
 * compile to static methods. Single values are written with toString() and read with fromString.
 * The two list helpers do the same for each element, but they carry no TypeConverter annotation,
 * so Room does not pick them up on its own.
 */
package com.galritra.mobile.companion.database.converters

import androidx.room.TypeConverter
import com.galritra.mobile.companion.enums.ChargeToType

class ChargeToTypeConverter {
    companion object {
        @TypeConverter
        @JvmStatic
        fun toChargeToType(chargeToType: String) : ChargeToType? {
            return ChargeToType.fromString(chargeToType)
        }

        @TypeConverter
        @JvmStatic
        fun toString(option: ChargeToType) : String {
            return option.toString()
        }

        @JvmStatic
        fun toListOfString(types: List<ChargeToType>): List<String> {
            return types.map { it.toString() }
        }

        @JvmStatic
        fun toListOfChargeToType(types: List<String>): List<ChargeToType> {
            return types.map {
                // The non-null assertion throws a NullPointerException when any string has no
                // matching ChargeToType, so one unmatched entry fails the whole list.
                ChargeToType.fromString(it)!!
            }
        }
    }
}
