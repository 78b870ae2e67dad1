/*
 * Gives the member picker's search results their display text: a MemberInfo's fullName, or null
 * for anything else.
 */
package com.galritra.mobile.companion.views.system.widgets

import com.galritra.mobile.companion.models.MemberInfo
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPickerHelper

class MemberPickerHelper : CwWidgetApiPickerHelper() {
    override fun getDescription(model: ApiSearchableModel?): String? {
        return (model as? MemberInfo)?.fullName
    }
}
