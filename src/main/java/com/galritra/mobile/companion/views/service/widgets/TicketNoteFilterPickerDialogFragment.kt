/*
 * Dialog that shows the note filter options as radio buttons and reports the chosen one through
 * the inherited selectionListener. newInstance stores the preselected id in a field,
 * onSaveInstanceState writes it to the saved state, and onCreate reads it back when the dialog is
 * recreated. Picking a row both reports the choice and closes the dialog, since doneOnSelection is
 * set and the click listener dismisses.
 */
package com.galritra.mobile.companion.views.service.widgets

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.widgets.SelectionDialog.RadioButtonSelectionDialog
import com.galritra.mobile.companion.widgets.SelectionDialog.adapters.RadioButtonRecyclerViewAdapter

class TicketNoteFilterPickerDialogFragment :
    RadioButtonSelectionDialog<TicketNoteFilterOption, Int>() {

    private var adapter: TicketNoteFilterPickerDialogAdapter? = null
    /**
     * Id to preselect; only newInstance or restored state set it, never a click, so the saved
     * value is always the one the dialog opened with.
     */
    private var initialSelectionId: Int = 0

    override fun getAdapter(): RadioButtonRecyclerViewAdapter<TicketNoteFilterOption, Int>? {
        return this.adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        doneOnSelection = true
        if (savedInstanceState != null) {
            // Without saved state the value from newInstance is kept; getInt gives 0 when the key
            // is missing.
            initialSelectionId = savedInstanceState.getInt(INITIAL_SELECTION_ID)
        }
    }

    override fun setupAdapter() {
        // Builds the adapter only once; later calls leave the existing adapter and recycler view
        // setup in place.
        if (adapter == null) {
            val itemClickListener = RadioButtonRecyclerViewAdapter.OnItemClickListener<TicketNoteFilterOption> {
                // The selection is read from the adapter; nothing is reported when no listener is
                // set or nothing is selected, but the dialog is still dismissed.
                val selectedItem = adapter?.selected

                if (selectionListener != null && selectedItem != null) {
                    selectionListener.onDonePressed(selectedItem)
                }
                dismiss()
            }

            adapter = TicketNoteFilterPickerDialogAdapter(TicketNoteFilterOption.valueList,
                initialSelectionId,
                itemClickListener)
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(activity)
            showLoadingMask(false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(INITIAL_SELECTION_ID, initialSelectionId)
        super.onSaveInstanceState(outState)
    }

    @StringRes
    override fun getHeaderText(): Int {
        return R.string.ticket_notes_filter_selection_header
    }

    @StringRes
    override fun getPositiveButtonText(): Int {
        return R.string.done
    }

    companion object {

        private const val INITIAL_SELECTION_ID = "initial_selection_id"

        /**
         * The id is kept in a plain field, not in the arguments bundle, so it survives recreation
         * only through onSaveInstanceState.
         */
        fun newInstance(initialSelectionId: Int): TicketNoteFilterPickerDialogFragment {
            return TicketNoteFilterPickerDialogFragment()
                .apply {
                    this.initialSelectionId = initialSelectionId
                }
        }
    }
}
