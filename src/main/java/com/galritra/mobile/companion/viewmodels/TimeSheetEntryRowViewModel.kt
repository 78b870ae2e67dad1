/*
 * Turns a TimeEntry into the display fields of one time sheet row: date, ticket number line,
 * charge-to or company name, notes, time range, hours label and status flags. The charge-to type
 * picks the icon and the background colour resource. An entry with no recognised charge-to type
 * shows the company name on the second line instead. All fields are filled once in init, and
 * getLine1 reads the model and context given to the base class.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.enums.ChargeToType
import com.galritra.mobile.companion.models.TimeEntry
import com.galritra.mobile.companion.models.TimeSheet
import com.galritra.mobile.companion.utilities.DateUtils

import java.text.DecimalFormat
import java.util.Date

class TimeSheetEntryRowViewModel(timeEntry : TimeEntry, timeSheet : TimeSheet, headerColor : Int, propertyColor : Int, context : Context) : BaseViewModel<TimeEntry>(timeEntry, context) {

    val date : ObservableField<Date> = ObservableField(Date())
    private val line1 : ObservableField<String> = ObservableField("")
    val line2 : ObservableField<String> = ObservableField("")
    val notes : ObservableField<String> = ObservableField("")
    val time : ObservableField<String> = ObservableField("")
    val company : ObservableField<String> = ObservableField("")
    val actual : ObservableField<String> = ObservableField("")
    val isLast : ObservableField<Boolean> = ObservableField(false)
    val image : ObservableField<Drawable> = ObservableField()
    /**
     * Holds a colour resource id, not a colour value. The when in init replaces this default in
     * every branch.
     */
    val backgroundColor : ObservableField<Int> = ObservableField(android.R.color.black)
    val headerColor : ObservableField<Int> = ObservableField(headerColor)
    val propertyColor : ObservableField<Int> = ObservableField(propertyColor)
    val rejected : ObservableField<Boolean> = ObservableField(false)
    val closed : ObservableField<Boolean> = ObservableField(false)

    companion object {
        // This formatter is shared by every row. The pattern drops trailing zeros, so 8.0 formats
        // as 8 and 7.25 as 7.25.
        @JvmStatic
        val decimalFormat : DecimalFormat = DecimalFormat("##.##")
    }

    init {
        date.set(timeEntry.timeStart)
        setLine1(getLine1())
        line2.set(timeEntry.chargeTo?.name)
        notes.set(timeEntry.notes)
        company.set(timeEntry.company.name)
        // The plural quantity is the hours rounded up, but the number shown is not rounded, so 1.5
        // hours picks the plural form for 2 and displays 1.5. Missing hours count as 0.
        actual.set(context.resources.getQuantityString(R.plurals.hours_label, Math.ceil(timeEntry.actualHours ?: 0.0).toInt(), decimalFormat.format(timeEntry.actualHours ?: 0.0)))
        rejected.set(timeEntry.status.isRejected)
        closed.set(!timeEntry.status.isOpenStatus)
        time.set(DateUtils.getDateTimeIntervalString(timeEntry.timeStart, timeEntry.timeEnd))

        when(timeEntry.chargeTo?.type) {
            ChargeToType.ACTIVITY -> {
                image.set(ContextCompat.getDrawable(context, R.drawable.ic_activity))
                backgroundColor.set(R.color.green_500)
            }
            ChargeToType.SERVICE_TICKET -> {
                image.set(ContextCompat.getDrawable(context, R.drawable.ic_tickets))
                backgroundColor.set(R.color.blue_a400)
            }
            ChargeToType.PROJECT_TICKET -> {
                image.set(ContextCompat.getDrawable(context, R.drawable.ic_project))
                backgroundColor.set(R.color.yellow_a700)
            }
            ChargeToType.CHARGE_CODE -> {
                image.set(ContextCompat.getDrawable(context, R.drawable.ic_time_entry))
                backgroundColor.set(R.color.charge_to_charge_code)
            }
            else -> {
                line2.set(timeEntry.company?.name)
                image.set(ContextCompat.getDrawable(context, R.drawable.ic_time_entry))
                backgroundColor.set(R.color.blue_700)
            }
        }
    }

    fun getLine1() : String? {
        // Only service and project tickets get a first line, made from the ticket_number string
        // formatted with the charge-to id. Other types return null, which leaves line1 empty.
        return when {
            model.chargeTo?.type == ChargeToType.PROJECT_TICKET ||
                    model.chargeTo?.type == ChargeToType.SERVICE_TICKET -> String.format(context!!.getString(R.string.ticket_number), model.chargeTo!!.id)
            else -> null
        }
    }

    private fun setLine1(newLine1 : String?) {
        this.line1.set(newLine1)
    }
}
