/*
 * Picker view for an opportunity priority that opens OpportunityPriorityPickerFragment as its
 * list. It passes the view id, the current selection id and whether an empty choice is offered.
 * The empty-choice flag defaults to false. finishSetup can set it from the layout attributes after
 * the base setup has run.
 */
package com.galritra.mobile.companion.views.opportunity.widgets

import android.content.Context
import android.util.AttributeSet
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.OpportunityPriority
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

class OpportunityPriorityPicker : CwWidgetPicker<OpportunityPriority> {
    var showEmptySelection: Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun <U : CwWidgetPickerListViewModel<OpportunityPriority>> getPickerFragment(): CwWidgetPickerListFragment<OpportunityPriority, U> {
        // With no current value, 0 is sent as the selection id.
        val selectionId = value?.id ?: 0

        return OpportunityPriorityPickerFragment.newInstance(id, selectionId, showEmptySelection) as CwWidgetPickerListFragment<OpportunityPriority, U>
    }

    override fun finishSetup(context: Context, attrs: AttributeSet?) {
        super.finishSetup(context, attrs)

        if (attrs != null) {
            // Index 0 is the first attribute declared in the OpportunityPriorityPicker styleable;
            // it stays false when the attribute is absent.
            val array = context.theme.obtainStyledAttributes(attrs, R.styleable.OpportunityPriorityPicker, 0, 0)

            try {
                showEmptySelection = array.getBoolean(0, false)
            } finally {
                // Recycled in finally so the typed array is released even if reading throws.
                array.recycle()
            }
        }
    }
}
