/*
 * Row view model for one priority in the picker, adding an observable flag colour for the bound
 * row layout.
 */
package com.galritra.mobile.companion.views.opportunity.widgets

import android.content.Context
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.models.OpportunityPriority
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerRowViewModel

class OpportunityPriorityPickerRowViewModel(model: OpportunityPriority, isSelected: Boolean, context: Context) : CwWidgetPickerRowViewModel<OpportunityPriority>(model, isSelected, context) {
    val flagColor = ObservableField<Int>(0)

    init {
        // The colour is read once from the model at construction and is not refreshed later.
        flagColor.set(model.getColor(context))
    }
}
