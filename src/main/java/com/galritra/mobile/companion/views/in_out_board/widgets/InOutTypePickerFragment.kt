/*
 * Selection list fragment for InOutType values, titled from the in_out_gone_to string, whose view
 * model comes from a factory.
 */
package com.galritra.mobile.companion.views.in_out_board.widgets

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.InOutType
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment

import androidx.lifecycle.ViewModelProvider

class InOutTypePickerFragment : CwWidgetPickerListFragment<InOutType, InOutTypePickerViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance(viewId: Int, initialSelectionId: Int?): InOutTypePickerFragment {
            val fragment = InOutTypePickerFragment()
            fragment.viewId = viewId
            // A null initial selection is stored as 0, the same value InOutTypePicker sends when
            // it has no current value.
            fragment.initialSelectionId = initialSelectionId ?: 0
            return fragment
        }
    }

    /**
     * ViewModelProvider ties the view model to this fragment, so the factory is used only when
     * none exists yet, and later calls return the retained instance.
     */
    override fun getViewModelFromFactory(): InOutTypePickerViewModel =
            ViewModelProvider(this, InOutTypePickerViewModelFactory(initialSelectionId, activity)).get(InOutTypePickerViewModel::class.java)

    override fun getTitle(): String? = context?.getString(R.string.in_out_gone_to)
}
