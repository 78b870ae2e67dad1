/*
 * Gives the search list its row text: the manufacturer's name, or null when the model is missing,
 * is not a Manufacturer, or has no name.
 */
package com.galritra.mobile.companion.views.company.widgets.manufacturer

import com.galritra.mobile.companion.models.Manufacturer
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPickerHelper

class ManufacturerPickerHelper : CwWidgetApiPickerHelper() {
    override fun getDescription(model: ApiSearchableModel?): String? {
        return (model as? Manufacturer)?.name
    }
}
