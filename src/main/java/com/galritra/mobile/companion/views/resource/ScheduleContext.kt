/*
 * Source record that can be given a name for a schedule and passed between screens as a
 * Parcelable.
 */
package com.galritra.mobile.companion.views.resource

import android.os.Parcelable

interface ScheduleContext : Parcelable {
    fun getNameForSchedule(): String
}
