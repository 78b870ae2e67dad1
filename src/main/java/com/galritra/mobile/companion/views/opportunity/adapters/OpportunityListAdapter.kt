/*
 * Adapts opportunity list rows, picking the layout per position and passing each row's view model
 * type to the base adapter with the tap handler.
 */
package com.galritra.mobile.companion.views.opportunity.adapters

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.adapters.BaseListAdapter
import com.galritra.mobile.companion.viewmodels.OpportunityListRowViewModel

class OpportunityListAdapter(handler: (opportunity: OpportunityListRowViewModel) -> Unit) : BaseListAdapter<OpportunityListRowViewModel>(handler) {

    override fun getLayoutIdForPosition(position: Int): Int {
        // A null entry, or a null list, gets the loading row; for example, a null placeholder at
        // the end shows a spinner row.
        return if (list?.get(position) != null) R.layout.row_opportunity_list else R.layout.row_loading
    }
}
