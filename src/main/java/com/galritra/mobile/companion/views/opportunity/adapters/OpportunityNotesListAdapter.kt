/*
 * Lists opportunity notes, passing the row tap handler to the base adapter.
 */
package com.galritra.mobile.companion.views.opportunity.adapters

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.adapters.BaseListAdapter
import com.galritra.mobile.companion.viewmodels.OpportunityNoteRowViewModel

class OpportunityNotesListAdapter(handler: (OpportunityNoteRowViewModel) -> Unit) : BaseListAdapter<OpportunityNoteRowViewModel>(handler) {

    override fun getLayoutIdForPosition(position: Int): Int {
        // Every position uses the same note row layout.
        return R.layout.row_opportunity_note
    }
}
