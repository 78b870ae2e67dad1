/*
 * Custom view for choosing an opportunity type. During setup it reads a showEmptySelection flag
 * from its XML attributes. It then passes that flag, along with its view id and its current
 * value's id, into the picker fragment it creates.
 */
package com.galritra.mobile.companion.views.opportunity.widgets

import android.content.Context
import android.util.AttributeSet

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.OpportunityType
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

/**
 * Custom view that displays the Opportunity Type fragment picker when clicked.
 */
class OpportunityTypePicker: CwWidgetPicker<OpportunityType> {
    /**
     * Stays false for views built without attributes, because finishSetup reads the flag only when
     * attrs is non-null.
     */
    var showEmptySelection: Boolean = false

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    override fun <U : CwWidgetPickerListViewModel<OpportunityType>> getPickerFragment(): CwWidgetPickerListFragment<OpportunityType, U> {
        // With no value the fragment receives 0, the same id the view model gives its empty item.
        return OpportunityTypePickerFragment.newInstance(id, value?.id ?: 0, showEmptySelection) as CwWidgetPickerListFragment<OpportunityType, U>
    }

    override fun finishSetup(context: Context, attrs: AttributeSet?) {
        super.finishSetup(context, attrs)

        if (attrs != null) {
            val styledAttrs = context.theme.obtainStyledAttributes(attrs, R.styleable.OpportunityTypePicker, 0, 0)

            try {
                // Reads index 0 of the OpportunityTypePicker styleable and falls back to false
                // when the attribute is absent.
                showEmptySelection = styledAttrs.getBoolean(0, false)
            } finally {
                // The finally block recycles the TypedArray even if reading the boolean throws.
                styledAttrs.recycle()
            }
        }
    }
}
