package com.galritra.mobile.companion.events

/**
 * Sends the specified mask event type to all listeners to show a mask (and spinner).
 */
class OnShowMask constructor(
        var showMask: Boolean,
        var forEvent: String = OnShowMask.defaultEvent) {

    companion object {
        /**
         * Used as the mask key whenever no forEvent is given.
         */
        const val defaultEvent = "maskEvent"
    }
}
