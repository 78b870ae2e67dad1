/*
 * A row view model for one option in the picker list; on creation it sets the row title to the
 * option value formatted for the field type, using the same formatting the fragment applies to the
 * chosen value's name.
 */
package com.galritra.mobile.companion.views.custom_fields.widgets.customFieldAnswer

import android.content.Context

import com.galritra.mobile.companion.enums.CustomFieldType
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.CustomField
import com.galritra.mobile.companion.models.UserDefinedFieldOption
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerRowViewModel

class CustomFieldAnswerPickerRowViewModel(model: UserDefinedFieldOption, isSelected: Boolean, private val fieldType: CustomFieldType, context: Context) : CwWidgetPickerRowViewModel<UserDefinedFieldOption>(model, isSelected, context) {
    init {
        bindModelToViewModel()
    }

    fun bindModelToViewModel() {
        // Requires a non-null context from the base class; calling this again recomputes the title
        // from the current model.
        title.set(CustomField.getFormattedAnswer(context!!, model.optionValue, fieldType))
    }
}
