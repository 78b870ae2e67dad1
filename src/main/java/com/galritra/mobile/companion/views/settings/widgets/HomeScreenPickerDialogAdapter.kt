/*
 * Adapts the home-screen list into radio-button rows with the given id preselected, and overrides
 * sortList with an empty body.
 */
package com.galritra.mobile.companion.views.settings.widgets

import com.galritra.mobile.companion.enums.AppScreen
import com.galritra.mobile.companion.widgets.SelectionDialog.adapters.RadioButtonBaseModelAdapter

class HomeScreenPickerDialogAdapter(list: List<AppScreen>, selectedId: Int)
    : RadioButtonBaseModelAdapter<AppScreen>(list, selectedId) {

    override fun sortList(list: List<AppScreen>) {
        // Keep the screens in the given order
    }

}
