/*
 * Chooses the row layout for each search result from the runtime type of the model wrapped by the
 * row's view model. The click handler is passed straight to the base adapter.
 */
package com.galritra.mobile.companion.views.search

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.adapters.BaseListAdapter
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.models.Configuration
import com.galritra.mobile.companion.models.Contact
import com.galritra.mobile.companion.models.SearchResult
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.viewmodels.SearchRowViewModel

class ManageSearchListAdapter(

        handler: (SearchRowViewModel<SearchResult>) -> Unit) : BaseListAdapter<SearchRowViewModel<SearchResult>>(handler) {

    override fun getLayoutIdForPosition(position: Int): Int {
        // A missing list, a null row or a model outside the four handled types yields 0, which is
        // not a layout resource ID.
        val model: SearchResult? = list?.get(position)?.model
        return when (model) {
            is Ticket -> R.layout.row_search_ticket
            is Contact -> R.layout.row_search_contact
            is Configuration -> R.layout.row_search_config
            is Company -> R.layout.row_search_company
            else -> 0
        }
    }
}
