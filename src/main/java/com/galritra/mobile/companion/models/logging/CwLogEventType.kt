/*
 * Log event kinds, each with a display name; only Info exists.
 */
package com.galritra.mobile.companion.models.logging

enum class CwLogEventType(val eventName: String) {
    INFO("Info")
}
