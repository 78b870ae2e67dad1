/*
 * Ticket priority picker on CwWidgetPicker: the constructors forward unchanged, and
 * getPickerFragment creates TicketPriorityPickerFragment from this view's id and the chosen
 * priority's id, giving null when no priority is set.
 */
package com.galritra.mobile.companion.views.service.widgets.priorityPicker

import android.content.Context
import android.util.AttributeSet

import com.galritra.mobile.companion.models.Priority
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

class TicketPriorityPicker : CwWidgetPicker<Priority> {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun <U : CwWidgetPickerListViewModel<Priority>> getPickerFragment(): CwWidgetPickerListFragment<Priority, U> {
        // Erasure hides U at run time, so this cast is unchecked and its warning is suppressed
        // rather than the type being proven.
        @Suppress("UNCHECKED_CAST")
        return TicketPriorityPickerFragment.newInstance(id, value?.id) as CwWidgetPickerListFragment<Priority, U>
    }
}
