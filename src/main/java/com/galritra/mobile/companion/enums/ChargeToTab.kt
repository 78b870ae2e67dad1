/*
 * Numbers the three charge-to tabs 0 to 2, and fromInt maps a stored int back to its tab.
 */
package com.galritra.mobile.companion.enums

enum class ChargeToTab(val value: Int) {
    CHARGECODE(0),
    COMPANY(1),
    SCHEDULE(2);

    companion object {
        fun fromInt(value: Int): ChargeToTab {
            // An int outside 0 to 2 throws IllegalArgumentException rather than picking a default
            // tab.
            return when (value) {
                0 -> CHARGECODE
                1 -> COMPANY
                2 -> SCHEDULE
                else -> throw IllegalArgumentException("ChargeToTab value must be 0, 1, or 2.")
            }
        }
    }
}
