/*
 * Supplies the board-type picker's row text and dialog fragment to the shared API picker.
 */
package com.galritra.mobile.companion.views.service.widgets.typePicker

import com.galritra.mobile.companion.models.BoardType
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchFragment
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPickerFragment
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPickerHelper

class TypePickerHelper : CwWidgetApiPickerHelper() {

    /**
     * Falls back to emptyText for a null model, another model type, or a BoardType without a name.
     */
    override fun getDescription(model: ApiSearchableModel?): String? {
        return (model as? BoardType)?.name ?: emptyText
    }

    override fun getFragmentInstance(): ApiSearchFragment {
        return CwWidgetApiPickerFragment.newInstance(showSaveIcon)
    }
}
