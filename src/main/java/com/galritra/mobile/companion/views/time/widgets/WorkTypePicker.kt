/*
 * Work-type picker: CwWidgetPicker supplies the behaviour, and getPickerFragment gives it
 * WorkTypePickerFragment, built from this view's id and the current work type's id, or null with
 * nothing chosen.
 */
package com.galritra.mobile.companion.views.time.widgets

import android.content.Context
import android.util.AttributeSet

import com.galritra.mobile.companion.models.WorkType
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

class WorkTypePicker : CwWidgetPicker<WorkType> {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun <U : CwWidgetPickerListViewModel<WorkType>> getPickerFragment(): CwWidgetPickerListFragment<WorkType, U> {
        // The cast to the caller's U is unchecked, since generic arguments do not exist at run
        // time.
        @Suppress("UNCHECKED_CAST")
        return WorkTypePickerFragment.newInstance(id, value?.id) as CwWidgetPickerListFragment<WorkType, U>
    }
}
