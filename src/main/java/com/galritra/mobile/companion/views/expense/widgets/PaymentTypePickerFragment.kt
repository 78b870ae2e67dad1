/*
 * Provides the payment type picker screen through CwWidgetPickerListFragment. newInstance fills in
 * the view id and the initial selection. A factory-built view model loads the payment types, and
 * getTitle returns the localized heading, or null when the fragment has no context.
 */
package com.galritra.mobile.companion.views.expense.widgets

import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.PaymentType
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment

class PaymentTypePickerFragment : CwWidgetPickerListFragment<PaymentType, PaymentTypePickerViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(viewId: Int, initialSelectionId: Int?): PaymentTypePickerFragment {
            return PaymentTypePickerFragment().apply {
                this.viewId = viewId
                // Substitutes 0 when no selection is given.
                this.initialSelectionId = initialSelectionId ?: 0
            }
        }
    }

    override fun getViewModelFromFactory(): PaymentTypePickerViewModel {
        // The view model is scoped to this fragment, so it survives configuration changes and
        // keeps the selection it was first created with.
        return ViewModelProvider(this,
                PaymentTypePickerViewModelFactory(initialSelectionId, activity))
                .get(PaymentTypePickerViewModel::class.java)
    }

    override fun getTitle(): String? {
        return context?.getString(R.string.expense_payment_type)
    }
}
