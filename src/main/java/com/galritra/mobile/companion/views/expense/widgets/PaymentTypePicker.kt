/*
 * Payment-type picker built on CwWidgetPicker: the constructors add nothing, and getPickerFragment
 * opens PaymentTypePickerFragment with this view's id and the selected payment type's id, which is
 * null when the field is empty.
 */
package com.galritra.mobile.companion.views.expense.widgets

import android.content.Context
import android.util.AttributeSet

import com.galritra.mobile.companion.models.PaymentType
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

class PaymentTypePicker : CwWidgetPicker<PaymentType> {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun <U : CwWidgetPickerListViewModel<PaymentType>> getPickerFragment(): CwWidgetPickerListFragment<PaymentType, U> {
        // The cast is unchecked because U is erased, so nothing here verifies that the fragment's
        // view model really is a U.
        @Suppress("UNCHECKED_CAST")
        return PaymentTypePickerFragment.newInstance(id, value?.id) as CwWidgetPickerListFragment<PaymentType, U>
    }
}
