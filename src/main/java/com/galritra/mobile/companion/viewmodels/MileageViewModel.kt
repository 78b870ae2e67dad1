/*
 * Holds the editable mileage input for a Mileage model in observable fields. The input is either a
 * direct amount or an odometer start and end pair, chosen by mode. The init block copies the model
 * into the fields and calls attachChangeListeners, then clearHasChanges, so loading the values is
 * not itself counted as an edit. save clears validation errors and validates for the current mode.
 * On success it hands the listener a clone of the model carrying the entered values, and on
 * failure it calls onError with null; messages whose id is not "validation" survive both steps.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.util.Log

import androidx.databinding.ObservableField

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.enums.MileageMode
import com.galritra.mobile.companion.models.Mileage
import com.galritra.mobile.companion.views.drawer.SystemMessage
import com.galritra.mobile.companion.widgets.CwObservableField

class MileageViewModel(mileage: Mileage, context: Context) : BaseViewModel<Mileage>(mileage, context), HasChanges {

    override val hasChanges = ObservableField<Boolean>()
    val mode: ObservableField<MileageMode> = ObservableField<MileageMode>(MileageMode.MILES)
    val amountCaption = ObservableField<String>("")
    val amount = CwObservableField<Double>()
    val start = CwObservableField<Double>()
    val end = CwObservableField<Double>()

    init {
        mode.set(mileage.mode)
        amountCaption.set(mileage.amountCaption)
        amount.value = mileage.amount
        start.value = mileage.odometerStart
        end.value = mileage.odometerEnd
        attachChangeListeners()
        clearHasChanges()
    }

    /**
     * A real mode switch resets the error flags on all three inputs, since the old mode's errors
     * no longer apply. Picking the current mode again changes nothing.
     */
    fun onMileageModeChanged(mode: MileageMode) {
        if (mode != this.mode.get()) {
            this.mode.set(mode)
            amount.setIsError(false)
            start.setIsError(false)
            end.setIsError(false)
        }
    }

    fun save(listener: BaseSaveableViewModel.SaveListener<Mileage>?) {
        clearErrors()
        if (isValid()) {
            listener?.onSuccess(updateCopyForSave())
        } else {
            listener?.onError(null)
        }
    }

    /**
     * In MILES mode the typed amount is kept and odometerStart is nulled, while odometerEnd keeps
     * the clone's value. Otherwise amount is end minus start, with a missing side read as 0.0;
     * e.g. start 1200.0 and end 1350.5 give 150.5. Any exception from cloning or assigning yields
     * null, which save still passes to onSuccess.
     */
    private fun updateCopyForSave(): Mileage? {
        try {
            val toSave = model.clone()
            if (mode.get() == MileageMode.MILES) {
                toSave.amount = amount.value
                toSave.odometerStart = null
            } else {
                toSave.amount = (end.value ?:0.0) - (start.value ?: 0.0)
                toSave.odometerStart = start.value
                toSave.odometerEnd = end.value
            }
            return toSave
        } catch (err: Exception) {
            err.printStackTrace()
        }
        return null
    }

    private fun clearErrors() {
        //don't clear "others" - e.g. API's
        val messages = ArrayList<SystemMessage>()
        // Only messages with id "validation" are dropped, so other messages such as API errors
        // stay visible.
        errorMessages.get().orEmpty().forEach {
            if (it.id != "validation")
                messages.add(it)
        }
        errorMessages.set(messages)


        // Walks the class's public Java fields and, for each one whose declared type can hold a
        // CwObservableField, resets its errorMessage. A failure on a field is only logged and the
        // loop goes on.
        javaClass.fields.forEach {
            if (it.type.isAssignableFrom(CwObservableField::class.java)) {
                it.isAccessible = true
                try {
                    val field = it.get(this)
                    (field as CwObservableField<*>).errorMessage = null
                } catch (ex: Exception) {
                    Log.d("ViewModel error", "Could not clear error messages for " + it.name)
                }
            }
        }
    }

    /**
     * Rebuilds errorMessages from the kept non-validation messages plus any new range message, and
     * flags each failing input. MILES needs only amount; odometer mode needs both ends, with start
     * not above end. Returns true only when no check set hasErrors.
     */
    private fun isValid(): Boolean {
        var hasErrors = false
        val messages = ArrayList<SystemMessage>()
        errorMessages.get().orEmpty().forEach {
            if (it.id != "validation")
                messages.add(it)
        }
        if (mode.get() == MileageMode.MILES) {
            if (amount.value == null) {
                amount.setIsError(true)
                hasErrors = true
            }
        } else {
            if (start.value == null) {
                start.setIsError(true)
                hasErrors = true
            }
            if (end.value == null) {
                end.setIsError(true)
                hasErrors = true
            }
            // Runs only when both ends exist, so a missing value is reported as missing rather
            // than as a range error. For example, start 500.0 and end 400.0 flags both inputs and
            // adds the start-after-end message.
            if (start.value != null && end.value != null && start.value!! > end.value!!) {
                messages.add(SystemMessage.getValidationMessage(context!!.getString(R.string.error_mile_start_after_end)))
                start.setIsError(true)
                end.setIsError(true)
                hasErrors = true
            }
        }
        errorMessages.set(messages)
        return !hasErrors
    }
}
