/*
 * Two-valued switch, MILES or ODOMETER, with no data or behaviour.
 */
package com.galritra.mobile.companion.enums

enum class MileageMode {

    MILES, ODOMETER
}
