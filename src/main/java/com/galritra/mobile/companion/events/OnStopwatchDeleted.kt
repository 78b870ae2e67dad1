/*
 * Event naming, by its GUID, the stopwatch that was deleted.
 */
package com.galritra.mobile.companion.events

class OnStopwatchDeleted(val stopwatchGuid: String)
