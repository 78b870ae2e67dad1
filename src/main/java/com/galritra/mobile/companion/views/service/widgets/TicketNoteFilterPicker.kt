/*
 * Dialog-based picker for the ticket note filter: CwDialogPicker drives it, and this class names
 * its tag and builds the radio-button dialog with the current option's id as the selected one.
 */
package com.galritra.mobile.companion.views.service.widgets

import android.content.Context
import android.util.AttributeSet
import com.galritra.mobile.companion.widgets.CwDialogPicker.CwDialogPicker
import com.galritra.mobile.companion.widgets.SelectionDialog.RadioButtonSelectionDialog

class TicketNoteFilterPicker : CwDialogPicker<TicketNoteFilterOption> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Returns the same tag for every instance of this picker.
     */
    override fun getTagValue(): String = "ticketNoteFilter"

    override fun getDialogFragment(): RadioButtonSelectionDialog<TicketNoteFilterOption, Int> {
        // With no value the dialog opens on ALL_NOTES (id 0).
        return TicketNoteFilterPickerDialogFragment.newInstance(value?.id ?: 0)
    }
}
