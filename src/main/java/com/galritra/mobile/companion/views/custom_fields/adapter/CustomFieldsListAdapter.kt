/*
 * Chooses a row layout for each custom field row view model, so every field in the list shows an
 * editor that suits how the field is entered and what type it is.
 */
package com.galritra.mobile.companion.views.custom_fields.adapter

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.adapters.BaseListAdapter
import com.galritra.mobile.companion.enums.CustomFieldEntryType
import com.galritra.mobile.companion.enums.CustomFieldType
import com.galritra.mobile.companion.viewmodels.CustomFieldRowViewModel

class CustomFieldsListAdapter : BaseListAdapter<CustomFieldRowViewModel>(null) {

    override fun getLayoutIdForPosition(position: Int): Int {
        // The adapter starts with a null list; while it is null no row model is found and the
        // plain text layout at the end is used.
        val rowViewModel: CustomFieldRowViewModel? = list?.get(position)
        rowViewModel?.let {
            // The entry method is checked before the type, so LIST or OPTION always gets a group
            // layout; for example, a NUMBER field with OPTION entry gets the radio group.
            return when (it.model.entryMethod) {
                CustomFieldEntryType.LIST -> R.layout.row_custom_field_list_group
                CustomFieldEntryType.OPTION -> R.layout.row_custom_field_radio_group
                else -> {
                    when (it.model.type) {
                        CustomFieldType.BUTTON -> R.layout.row_custom_field_button
                        CustomFieldType.CHECKBOX -> R.layout.row_custom_field_checkbox
                        CustomFieldType.NUMBER, CustomFieldType.PERCENT -> R.layout.row_custom_field_number
                        CustomFieldType.DATE -> R.layout.row_custom_field_date
                        CustomFieldType.TEXT_AREA -> R.layout.row_custom_field_text_area
                        else -> R.layout.row_custom_field_text
                    }
                }
            }
        }

        // This line runs only when there is no row model, and it uses the same text layout as the
        // fallback for types not listed.
        return R.layout.row_custom_field_text
    }
}
