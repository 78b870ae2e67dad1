/*
 * A dialog-backed picker for the user's role. init seeds its value with the saved or default
 * AppUserRole, and getDialogFragment opens a radio-button dialog that preselects the current
 * value's id.
 */
package com.galritra.mobile.companion.views.feedback.widgets

import android.content.Context
import android.util.AttributeSet
import com.galritra.mobile.companion.models.AppUserRole
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.widgets.CwDialogPicker.CwDialogPicker
import com.galritra.mobile.companion.widgets.SelectionDialog.RadioButtonSelectionDialog

class UserRolePicker : CwDialogPicker<AppUserRole> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getTagValue(): String = "appUserRole"

    override fun init(context: Context, attrs: AttributeSet) {
        super.init(context, attrs)
        setDefault()
    }

    private fun setDefault() {
        AppUserRole.getSavedOrDefault(context).apply {
            // Wraps the role as a GenericObject whose tag is the role itself, which
            // FeedbackFragment casts back to AppUserRole when the dialog is dismissed.
            value = GenericObject(id, name, this)
        }
    }

    override fun getDialogFragment(): RadioButtonSelectionDialog<AppUserRole, Int> {
        // Falls back to the saved or default role when no value is set, so the dialog is given an
        // id in both cases.
        return UserRolePickerDialogFragment.newInstance(
                if (value != null)
                    value.id
                else
                    AppUserRole.getSavedOrDefault(context).id
        )
    }
}
