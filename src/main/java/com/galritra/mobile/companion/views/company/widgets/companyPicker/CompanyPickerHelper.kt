/*
 * Gives the picker's display text for a model: the company name, or emptyText when the model is
 * not a Company or has no name.
 */
package com.galritra.mobile.companion.views.company.widgets.companyPicker

import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPickerHelper

class CompanyPickerHelper : CwWidgetApiPickerHelper() {
    override fun getDescription(model: ApiSearchableModel?): String? = (model as? Company)?.name ?: emptyText
}
