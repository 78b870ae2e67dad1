package com.galritra.mobile.companion.events

import com.galritra.mobile.companion.models.Stopwatch

/**
 * isDeleted defaults to false; pass true only when the stopwatch was removed.
 */
class OnStopwatchChange constructor(
        // May be null; isDeleted marks a deleted stopwatch.
        val stopwatch: Stopwatch?,
        val isDeleted: Boolean = false)
