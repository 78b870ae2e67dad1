/*
 * Converts nullable dates and booleans to primitive values for parcels. A null date becomes -1L,
 * so a date exactly one millisecond before the epoch also reads back as null.
 */
package com.galritra.mobile.companion.utilities

import java.util.Date
import kotlin.jvm.JvmStatic

object ParcelUtils {
    /**
     * For nullable date
     */
    @JvmStatic
    fun getParcelableLongFromDate(value: Date?): Long {
        return value?.time ?: -1L
    }

    /**
     * For nullable date
     */
    @JvmStatic
    fun getDateFromParcelableLong(value: Long): Date? {
        return if (value == -1L) null else Date(value)
    }

    /**
     * 1-> true
     * 0 -> false
     */
    @JvmStatic
    fun getBoolForByte(value: Byte): Boolean {
        // Any non-zero byte reads as true, not only 1.
        return value != 0.toByte()
    }

    /**
     * true-> 1
     * false -> 0
     */
    @JvmStatic
    fun getByteForBool(value: Boolean): Byte {
        return if (value) {
            1
        } else {
            0
        }
    }
}
