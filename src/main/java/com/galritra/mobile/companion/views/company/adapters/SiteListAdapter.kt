/*
 * Supplies the site list with one row layout for every position, and forwards the optional row
 * handler to BaseListAdapter.
 */
package com.galritra.mobile.companion.views.company.adapters

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.adapters.BaseListAdapter
import com.galritra.mobile.companion.viewmodels.SiteRowViewModel

class SiteListAdapter(handler: ((SiteRowViewModel) -> Unit)?) : BaseListAdapter<SiteRowViewModel>(handler) {

    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.row_company_site
    }
}
