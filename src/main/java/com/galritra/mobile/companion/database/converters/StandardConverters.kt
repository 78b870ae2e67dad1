/*
 * Stores IntArray values in Room as comma-separated text and splits them back into integers, with
 * null mapping to null both ways.
 */
package com.galritra.mobile.companion.database.converters

import androidx.room.TypeConverter

class StandardConverters {
    @TypeConverter
    fun fromString(value: String?): IntArray? {
        return value?.let { it1 ->
            it1.split(",").map { str ->
                try {
                    str.toInt()
                } catch (error: NumberFormatException) {
                    // Any piece that is not an integer becomes 0. For example, "1,x,3" reads as
                    // [1,0,3], and an empty string reads as [0], not an empty array.
                    0
                }
            }
        }?.toIntArray()
    }

    @TypeConverter
    fun fromIntArray(array: IntArray?): String? {
        return array?.joinToString(separator = ",")
    }
}
