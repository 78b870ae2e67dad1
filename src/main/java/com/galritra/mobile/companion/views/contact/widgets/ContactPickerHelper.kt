/*
 * Supplies the contact picker with the text that describes a selection and the search fragment it
 * opens.
 */
package com.galritra.mobile.companion.views.contact.widgets

import com.galritra.mobile.companion.models.Contact
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchFragment
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPickerHelper

class ContactPickerHelper: CwWidgetApiPickerHelper() {
    override fun getDescription(model: ApiSearchableModel?): String? {
        val contact = model as? Contact
        // Falls back to emptyText when the model is missing, is not a Contact, or has no full
        // name.
        return contact?.fullName ?: emptyText
    }

    override fun getFragmentInstance(): ApiSearchFragment {
        // showSaveIcon is copied from this helper onto each new fragment so the setting carries
        // over.
        return ContactPickerFragment().apply { showSaveIcon = this@ContactPickerHelper.showSaveIcon }
    }
}
