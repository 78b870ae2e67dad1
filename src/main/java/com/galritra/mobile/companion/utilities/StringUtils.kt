package com.galritra.mobile.companion.utilities

import java.text.NumberFormat
import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * Number formatting helpers
 */
object StringUtils {

    /**
     * Converts a double to two decimals max
     */
    @JvmStatic
    @JvmOverloads
    fun toTwoDecimalsMax(d: Double?, alwaysShowDecimals: Boolean = false): String? {
        if (d == null)
            return null

        // The default locale sets the separators: 1234.5 is "1,234.5" in US English and "1.234,5"
        // in German. Halves round to even, so 0.125 gives "0.12".
        val formatter = NumberFormat.getInstance(Locale.getDefault())

        if (alwaysShowDecimals)
            // With alwaysShowDecimals, 3.0 gives "3.00"; otherwise "3".
            formatter.minimumFractionDigits = 2

        formatter.maximumFractionDigits = 2

        return formatter.format(d)
    }

    /**
     * Converts a double to two decimals max, for when you do not need thousands separators, i.e. in input fields
     */
    @JvmStatic
    @JvmOverloads
    fun toTwoDecimalsMaxNoGrouping(d: Double?, alwaysShowDecimals: Boolean = false): String? {
        if (d == null)
            return null

        val formatter = NumberFormat.getInstance(Locale.getDefault())
        // For example, 1234.5 gives "1234.5". The decimal separator still follows the locale, so
        // parse input with the same locale.
        formatter.isGroupingUsed = false

        if (alwaysShowDecimals)
            formatter.minimumFractionDigits = 2

        formatter.maximumFractionDigits = 2

        return formatter.format(d)
    }
}
