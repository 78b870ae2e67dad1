/*
 * Adapts the generic picker list to company sites. Every row uses the site picker layout, and the
 * row click handler is passed to the base adapter.
 */
package com.galritra.mobile.companion.views.company.widgets.site

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.CompanySite
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListAdapter
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerRowViewModel

class SitePickerAdapter(rowViewModelHandler: (CwWidgetPickerRowViewModel<CompanySite>) -> Unit) : CwWidgetPickerListAdapter<CompanySite>(rowViewModelHandler) {
    /**
     * Same layout for every position; the position is ignored.
     */
    override fun getLayoutIdForPosition(position: Int) = R.layout.row_site_picker
}
