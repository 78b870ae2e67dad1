/*
 * Builds the charge code list screen. newInstance stores the host view id, starting selection and
 * ChargeCodeContext on the fragment, and getViewModelFromFactory hands the last two to
 * ChargeCodePickerViewModel through its factory.
 */
package com.galritra.mobile.companion.views.time.widgets

import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.enums.ChargeCodeContext
import com.galritra.mobile.companion.models.ChargeCode
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment

class ChargeCodePickerFragment : CwWidgetPickerListFragment<ChargeCode, ChargeCodePickerViewModel>() {
    private var pickerContext = ChargeCodeContext.TIME

    companion object {
        @JvmStatic
        fun newInstance(viewId: Int, initialSelectionId: Int?, pickerContext: ChargeCodeContext): ChargeCodePickerFragment {
            val fragment = ChargeCodePickerFragment()
            fragment.viewId = viewId
            // A null id becomes 0, the same value the picker passes when nothing is selected.
            fragment.initialSelectionId = initialSelectionId ?: 0
            fragment.pickerContext = pickerContext
            return fragment
        }
    }

    override fun getTitle(): String? {
        return context?.getString(R.string.time_expense_charge_code)
    }

    override fun getViewModelFromFactory(): ChargeCodePickerViewModel {
        val factory = ChargeCodePickerViewModelFactory(pickerContext, initialSelectionId, activity)
        // ViewModelProvider returns the existing view model while this fragment's store holds one,
        // so the factory and its pickerContext only take effect on first creation.
        return ViewModelProvider(this, factory).get(ChargeCodePickerViewModel::class.java)
    }
}
