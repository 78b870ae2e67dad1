/*
 * Wraps one schedule entry for a list row and exposes the member name and location name as
 * observable strings. Both are copied once when the row is built, so later changes to the entry do
 * not show up here.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.models.ScheduleEntry

class ActivityResourceRowViewModel(private val scheduleEntry: ScheduleEntry, context: Context) : BaseViewModel<ScheduleEntry>(scheduleEntry, context) {

    private val memberName: ObservableField<String>
    private val where: ObservableField<String>

    init {
        memberName = ObservableField(scheduleEntry.member.name)
        // An entry without a location gets an empty field instead of a name.
        if (scheduleEntry.where != null) {
            where = ObservableField(scheduleEntry.where.name)
        } else {
            where = ObservableField()
        }
    }

    fun getScheduleEntry(): ScheduleEntry {
        return scheduleEntry
    }

    fun getMemberName(): ObservableField<String> {
        return memberName
    }

    fun getWhere(): ObservableField<String> {
        return where
    }
}
