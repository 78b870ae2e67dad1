/*
 * Adapter for project ticket rows that shows a loading row where an entry is missing.
 */
package com.galritra.mobile.companion.views.service.adapters

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.adapters.BaseListAdapter
import com.galritra.mobile.companion.viewmodels.ProjectTicketRowViewModel

class ProjectTicketListAdapter(handler: (ProjectTicketRowViewModel) -> Unit) : BaseListAdapter<ProjectTicketRowViewModel>(handler) {

    /**
     * A null list or a null entry both give the loading layout; the position is not checked
     * against the size here.
     */
    override fun getLayoutIdForPosition(position: Int): Int =
        if (list?.get(position) == null) R.layout.row_loading else R.layout.row_project_ticket_list
}
