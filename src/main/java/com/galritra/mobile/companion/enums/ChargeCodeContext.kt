/*
 * Pairs the time and expense contexts with int codes 0 and 1, and fromInt maps a code back to its
 * constant.
 */
package com.galritra.mobile.companion.enums

enum class ChargeCodeContext(val value: Int) {
    TIME(0),
    EXPENSE(1);

    companion object {
        fun fromInt(value: Int): ChargeCodeContext {
            // Any code other than 0 or 1 throws IllegalArgumentException.
            return when (value) {
                0 -> TIME
                1 -> EXPENSE
                else -> throw IllegalArgumentException("ChargeCodeContext value must be 0 or 1.")
            }
        }
    }
}
