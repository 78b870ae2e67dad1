/*
 * Wraps one TimeEntry as a list row by copying the member name and the start and end times into
 * observable fields, and formats the actual hours when asked; rows sort by start date.
 */
package com.galritra.mobile.companion.viewmodels

import androidx.databinding.ObservableField

import com.galritra.mobile.companion.models.TimeEntry

import java.text.DecimalFormat
import java.util.Date

class TimeRowViewModel(time : TimeEntry) : BaseViewModel<TimeEntry>(time, null), Comparable<TimeRowViewModel> {

    val member : ObservableField<String> = ObservableField("")
    val date : ObservableField<Date> = ObservableField(Date())
    val start : ObservableField<Date> = ObservableField(Date())
    val end : ObservableField<Date> = ObservableField(Date())

    val isLast : ObservableField<Boolean> = ObservableField(false)

    init {
        member.set(time.member?.name)
        date.set(time.timeStart)
        start.set(time.timeStart)
        end.set(time.timeEnd)
    }

    fun getActual () : String {
        val decimalFormat = DecimalFormat.getInstance() as DecimalFormat
        // The pattern keeps at most two decimals and at least one integer digit, so 7.5 gives 7.5,
        // 0.333 gives 0.33 and 8.0 gives 8; the separator follows the default locale.
        decimalFormat.applyPattern("#0.##")
        return decimalFormat.format(model.actualHours)
    }

    override fun compareTo(other : TimeRowViewModel) : Int {
        return date.get()!!.compareTo(other.date.get())
    }
}
