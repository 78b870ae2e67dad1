/*
 * Two tab positions, IN at 0 and OUT at 1, with fromInt rejecting any other index.
 */
package com.galritra.mobile.companion.enums

enum class InOutTab(val value: Int) {
    IN(0),
    OUT(1);

    companion object {
        fun fromInt(value: Int) = when (value) {
            0 -> IN
            1 -> OUT
            else -> throw IllegalArgumentException("InOutTab value must be 0 or 1.")
        }
    }
}
