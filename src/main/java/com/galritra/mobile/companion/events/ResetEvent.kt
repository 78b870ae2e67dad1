package com.galritra.mobile.companion.events

/**
 * Notifies listeners whether a reset is needed.
 */
class ResetEvent (var needReset: Boolean)
