/*
 * Supplies the team list with one row layout for every position, and forwards the optional row
 * handler to BaseListAdapter.
 */
package com.galritra.mobile.companion.views.company.adapters

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.adapters.BaseListAdapter
import com.galritra.mobile.companion.viewmodels.TeamRowViewModel

class TeamListAdapter(handler: ((TeamRowViewModel) -> Unit)?) : BaseListAdapter<TeamRowViewModel>(handler) {

    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.row_company_team
    }
}
