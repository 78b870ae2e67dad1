/*
 * Provides a multi-select field for contact types; its only custom behaviour is creating the list
 * fragment that the picker shows.
 */
package com.galritra.mobile.companion.views.contact.widgets

import android.content.Context
import android.util.AttributeSet
import com.galritra.mobile.companion.models.ContactType
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.widgets.cwWidgetMultiPicker.CwWidgetMultiPicker
import com.galritra.mobile.companion.widgets.cwWidgetMultiPicker.CwWidgetMultiPickerListFragment
import com.galritra.mobile.companion.widgets.cwWidgetMultiPicker.viewModels.CwWidgetMultiPickerListViewModel

class ContactTypePicker : CwWidgetMultiPicker<ContactType> {
    @JvmOverloads
    constructor(context: Context) : super(context)
    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet, styleResId: Int) : super(context, attributeSet, styleResId)

    override fun <U : CwWidgetMultiPickerListViewModel<ContactType>> getPickerFragment(): CwWidgetMultiPickerListFragment<ContactType, U> {
        // The fragment is built from this view's id and the ids of the current values packed into
        // an int array. The cast to the caller's view-model type U is unchecked, so a mismatch
        // only surfaces later, when the fragment is used.
        return ContactTypePickerFragment.newInstance(id, value.map { it.id }.toIntArray()) as CwWidgetMultiPickerListFragment<ContactType, U>
    }
}
