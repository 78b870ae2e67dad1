/*
 * Pairs each board picker choice with an int code, and fromInt turns a stored code back into its
 * constant.
 */
package com.galritra.mobile.companion.enums

enum class BoardPickerType(val value: Int) {
    SERVICE(0),
    PROJECT(1), BOTH(2);

    companion object {
        fun fromInt(value: Int): BoardPickerType {
            // Codes outside 0 to 2, such as 3 or -1, throw IllegalArgumentException instead of
            // returning null.
            return when (value) {
                0 -> SERVICE
                1 -> PROJECT
                2 -> BOTH
                else -> throw IllegalArgumentException("BoardType value must be 0, 1, or 2.")
            }
        }
    }
}
