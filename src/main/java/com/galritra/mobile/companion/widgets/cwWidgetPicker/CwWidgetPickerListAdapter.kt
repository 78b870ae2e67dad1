/*
 * Builds the picker's list rows, choosing a layout per row: SubtypePickerRowViewModel rows get the
 * subtype-picker layout, and all other rows get the radio-button layout.
 */
package com.galritra.mobile.companion.widgets.cwWidgetPicker

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.adapters.BaseListAdapter
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.viewmodels.SubtypePickerRowViewModel
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerRowViewModel

open class CwWidgetPickerListAdapter<T : BaseModel>(handler: (CwWidgetPickerRowViewModel<T>) -> Unit) :
        BaseListAdapter<CwWidgetPickerRowViewModel<T>>(handler) {

    override fun getLayoutIdForPosition(position: Int): Int {
        // A missing list or null row falls back to the radio layout.
        return if (list?.get(position) != null && list?.get(position) is SubtypePickerRowViewModel) {
            R.layout.row_widget_subtype_picker
        }
        else {
            R.layout.row_widget_picker_radio
        }
    }
}
