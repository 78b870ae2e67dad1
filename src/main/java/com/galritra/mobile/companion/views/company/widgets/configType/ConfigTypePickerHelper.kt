/*
 * Describes each search result by its configuration type name. A null model, or one of another
 * type, gives a null description.
 */
package com.galritra.mobile.companion.views.company.widgets.configType

import com.galritra.mobile.companion.models.ConfigurationType
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPickerHelper

class ConfigTypePickerHelper: CwWidgetApiPickerHelper() {
    override fun getDescription(model: ApiSearchableModel?): String? {
        return (model as? ConfigurationType)?.name
    }
}
