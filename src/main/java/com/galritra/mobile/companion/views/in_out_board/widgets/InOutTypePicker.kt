/*
 * Picker widget for InOutType values that opens an InOutTypePickerFragment as its selection list,
 * passing it the widget's view id and the current value's id so the list can start with that item
 * selected.
 */
package com.galritra.mobile.companion.views.in_out_board.widgets

import android.content.Context
import android.util.AttributeSet

import com.galritra.mobile.companion.models.InOutType
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

class InOutTypePicker : CwWidgetPicker<InOutType> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The cast is unchecked because the fragment is fixed to InOutTypePickerViewModel while the
     * signature lets the caller choose U. With no current value, 0 is sent as the initial
     * selection id.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <U : CwWidgetPickerListViewModel<InOutType>> getPickerFragment(): CwWidgetPickerListFragment<InOutType, U> =
            InOutTypePickerFragment.newInstance(id, value?.id ?: 0) as CwWidgetPickerListFragment<InOutType, U>
}
