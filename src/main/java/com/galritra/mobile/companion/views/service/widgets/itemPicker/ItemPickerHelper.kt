/*
 * Adapts the generic API picker to item associations: it names the selected item and builds the
 * search fragment, passing on whether a save icon is shown.
 */
package com.galritra.mobile.companion.views.service.widgets.itemPicker

import com.galritra.mobile.companion.models.BoardTypeSubtypeItemAssociation
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchFragment
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPickerHelper

class ItemPickerHelper : CwWidgetApiPickerHelper() {
    /**
     * @param model BoardTypeSubtypeItemAssociation
     */
    override fun getDescription(model: ApiSearchableModel?)
            = (model as? BoardTypeSubtypeItemAssociation)?.item?.name ?: emptyText

    override fun getFragmentInstance(): ApiSearchFragment
            = ItemPickerFragment.Companion.newInstance(showSaveIcon)
}
