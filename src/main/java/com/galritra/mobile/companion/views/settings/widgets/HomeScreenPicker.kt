/*
 * Shows the chosen home screen as this picker's value and opens a radio-button dialog to change
 * it. After the base setup, the value is filled from the saved or default screen. When the dialog
 * is built, it gets the current value's id, or the saved/default id if no value is set, so that
 * entry starts selected.
 */
package com.galritra.mobile.companion.views.settings.widgets

import android.content.Context
import android.util.AttributeSet

import com.galritra.mobile.companion.enums.AppScreen
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.widgets.CwDialogPicker.CwWidgetDialogPicker
import com.galritra.mobile.companion.widgets.SelectionDialog.RadioButtonSelectionDialog

class HomeScreenPicker : CwWidgetDialogPicker<AppScreen> {

    constructor (context: Context) : super(context)

    constructor (context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor (context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun finishSetup(context: Context, attrs: AttributeSet?) {
        super.finishSetup(context, attrs)
        setDefault()
    }

    private fun setDefault() {
        val appScreen: AppScreen = AppScreen.getSavedOrDefault(context)
        // The id is kept as the first field so getDialogFragment can read value?.id, which is the
        // same id type the dialog uses for selection.
        value = GenericObject(appScreen.id, appScreen.name, appScreen)
    }

    override fun getDialogFragment(): RadioButtonSelectionDialog<AppScreen, Int> {
        val id: Int = this.value?.id ?: AppScreen.getSavedOrDefault(context).id
        return HomeScreenPickerDialogFragment.newInstance(id)
    }

    override val tagValue: String get() {
        return "homeScreenPicker"
    }

}
