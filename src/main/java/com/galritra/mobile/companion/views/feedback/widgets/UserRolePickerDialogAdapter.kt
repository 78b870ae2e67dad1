/*
 * A radio-button list adapter for user roles. Its sortList override leaves the list untouched, so
 * the roles keep the order in which they are passed in.
 */
package com.galritra.mobile.companion.views.feedback.widgets

import com.galritra.mobile.companion.models.AppUserRole
import com.galritra.mobile.companion.widgets.SelectionDialog.adapters.RadioButtonBaseModelAdapter

class UserRolePickerDialogAdapter(list: List<AppUserRole>, selectedId: Int) : RadioButtonBaseModelAdapter<AppUserRole>(list, selectedId) {
    override fun sortList(list: MutableList<AppUserRole>) {
    }
}
