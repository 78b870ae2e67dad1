/*
 * List adapter for configuration rows: every position uses the same row layout, and the click
 * listener is passed unchanged to BaseListAdapter.
 */
package com.galritra.mobile.companion.views.service.adapters

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.adapters.BaseListAdapter
import com.galritra.mobile.companion.viewmodels.ConfigRowViewModel

class ConfigListAdapter(itemClickListener: (ConfigRowViewModel) -> Unit) :
    BaseListAdapter<ConfigRowViewModel>(itemClickListener) {

    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.row_ticket_config
    }

}
