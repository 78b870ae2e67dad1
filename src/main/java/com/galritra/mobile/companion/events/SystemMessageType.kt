/*
 * Picks which ribbon, error or info, a ShowSystemMessages event fills.
 */
package com.galritra.mobile.companion.events

enum class SystemMessageType {
    Error, Info
}
