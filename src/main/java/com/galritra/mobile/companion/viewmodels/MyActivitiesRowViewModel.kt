/*
 * Turns one Activity and its ScheduleEntry into display values for a list row: name, schedule,
 * company and phone number. bindModelToViewModel fills all four from the current model. It runs
 * once in init and again from updateModel after the model is replaced.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan

import androidx.databinding.ObservableField

import com.galritra.mobile.companion.models.Activity
import com.galritra.mobile.companion.models.ScheduleEntry
import com.galritra.mobile.companion.utilities.DateUtils

import org.threeten.bp.Instant
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId

class MyActivitiesRowViewModel(model: Activity, val scheduleEntry: ScheduleEntry, context : Context): BaseViewModel<Activity>(model,context) {

    private fun bindModelToViewModel(){
        val text = SpannableString(model.name)

        // A done entry shows its whole name struck through.
        if(scheduleEntry.isDoneFlag){
            text.setSpan(StrikethroughSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        name.set(text)

        // A row counts as a single date when there is no start date or when start equals end.
        val singleDate = model.dateStart == null || model.dateStart == model.dateEnd

        // Fall back to the entry date, then the last update, when there is no start date
        val instant: Instant = Instant.ofEpochMilli(
            model.dateStart?.time ?: model.dateEntered?.time ?: model.lastUpdated.time)

        // For a single date, the chosen instant is moved to the end of its day in the device zone;
        // e.g. 09:30 becomes 23:59:59.999999999 on that date. Otherwise dateStart is used
        // unchanged.
        val date =  if (singleDate) {
             DateUtils.asDate(instant
                     .atZone(ZoneId.systemDefault())
                     .toLocalDate()
                     .atTime(LocalTime.MAX))
        }
        else{
            model.dateStart
        }
        // Interval text is added only when an end date exists; without one, the schedule is the
        // short date followed by a trailing space.
        val dateTimeString = if (model.dateEnd == null) "" else DateUtils.getDateTimeIntervalString(model.dateStart, model.dateEnd)
        schedule.set(DateUtils.getShortDateString(date, singleDate) + " " + dateTimeString)

        company.set(model.company?.name)
        phoneNumber.set(model.phoneNumber)
    }

    val name: ObservableField<Spannable> = ObservableField()
    val schedule: ObservableField<String> = ObservableField()
    val company: ObservableField<String> = ObservableField()
    val phoneNumber: ObservableField<String?> = ObservableField()

    init{
        bindModelToViewModel()
    }

    /**
     * Replaces the model and rebinds every display field, so views observing them show the new
     * activity.
     */
    fun updateModel(activity: Activity){
        model = activity
        bindModelToViewModel()
    }

}
