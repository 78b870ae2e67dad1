/*
 * Row view model for one answer in the picker list. At construction it sets its title to the
 * answer formatted for the question's field type.
 */
package com.galritra.mobile.companion.views.company.widgets.configQuestionAnswer

import android.content.Context
import com.galritra.mobile.companion.enums.ConfigQuestionFieldType
import com.galritra.mobile.companion.models.Configuration
import com.galritra.mobile.companion.models.ConfigurationTypeQuestionValue
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerRowViewModel

class ConfigQuestionAnswerPickerRowViewModel(model: ConfigurationTypeQuestionValue, isSelected: Boolean, private val fieldType: ConfigQuestionFieldType, context: Context) : CwWidgetPickerRowViewModel<ConfigurationTypeQuestionValue>(model, isSelected, context) {

    init {
        bindModelToViewModel()
    }

    /**
     * This uses the same Configuration.getFormattedAnswer call and field type as the fragment's
     * getWrappedModel. A row's title therefore matches the text the picker shows once that answer
     * is chosen.
     */
    fun bindModelToViewModel() {
        // The context must be non-null here. Otherwise the !! operator throws.
        title.set(Configuration.getFormattedAnswer(context!!, model.value, fieldType))
    }
}
