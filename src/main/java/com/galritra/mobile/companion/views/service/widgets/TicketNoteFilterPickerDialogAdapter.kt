/*
 * Radio-button adapter for the note filter options that hands the list, preselected id and click
 * listener to RadioButtonBaseModelAdapter.
 */
package com.galritra.mobile.companion.views.service.widgets

import com.galritra.mobile.companion.widgets.SelectionDialog.adapters.RadioButtonBaseModelAdapter
import com.galritra.mobile.companion.widgets.SelectionDialog.adapters.RadioButtonRecyclerViewAdapter

class TicketNoteFilterPickerDialogAdapter(list: List<TicketNoteFilterOption>,
                                          selectedId: Int,
                                          itemClickListener: RadioButtonRecyclerViewAdapter.OnItemClickListener<TicketNoteFilterOption>?
) : RadioButtonBaseModelAdapter<TicketNoteFilterOption>(list, selectedId, itemClickListener) {

    /**
     * Does nothing, so rows keep the order of the list passed in, which the dialog supplies as
     * valueList in id order.
     */
    override fun sortList(list: List<TicketNoteFilterOption>) {
        // list is pre-sorted on creation
    }
}
