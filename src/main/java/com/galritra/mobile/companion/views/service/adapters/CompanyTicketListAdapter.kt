/*
 * Adapter for company ticket rows that picks the ticket layout for each filled position and a
 * loading row for anything else.
 */
package com.galritra.mobile.companion.views.service.adapters

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.adapters.BaseListAdapter
import com.galritra.mobile.companion.viewmodels.TicketRowViewModel

class CompanyTicketListAdapter(handler: (TicketRowViewModel) -> Unit) : BaseListAdapter<TicketRowViewModel>(handler) {

    /**
     * A null list, a null entry or a position at or past the size, e.g. position 3 of 3 rows,
     * gives the loading layout.
     */
    override fun getLayoutIdForPosition(position: Int): Int =
        if (list != null && list?.size!! > position && list?.get(position) != null) R.layout.row_open_ticket_list else R.layout.row_loading
}
