/*
 * Supplies the API search fragment and the display text used when picking a board subtype through
 * the API picker.
 */
package com.galritra.mobile.companion.views.service.widgets.subtypePicker

import com.galritra.mobile.companion.models.BoardSubtype
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchFragment
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPickerFragment
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPickerHelper

class SubtypePickerHelper : CwWidgetApiPickerHelper() {
    override fun getFragmentInstance(): ApiSearchFragment = CwWidgetApiPickerFragment.newInstance(true)

    override fun getDescription(model: ApiSearchableModel?): String? {
        // A null model or one that is not a BoardSubtype, or a subtype with a null name, falls
        // back to emptyText.
        return (model as? BoardSubtype)?.name ?: emptyText
    }
}
