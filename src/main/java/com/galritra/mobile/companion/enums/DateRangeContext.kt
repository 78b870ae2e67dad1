/*
 * Two constants with no attached value, so callers tell them apart by identity alone.
 */
package com.galritra.mobile.companion.enums

enum class DateRangeContext {
    ACTIVITY,
    OPPORTUNITY
}
