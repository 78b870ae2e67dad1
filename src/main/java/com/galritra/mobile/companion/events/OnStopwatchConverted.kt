package com.galritra.mobile.companion.events

/**
 * Notifies listeners that a stopwatch has been converted to something else (time entry, expense, etc).
 */
class OnStopwatchConverted(val stopwatchGuid: String)
