/*
 * List fragment for choosing one answer to a configuration question. newInstance sets its
 * arguments as plain fields. onSaveInstanceState writes those fields to the Bundle, and onCreate
 * reads them back after recreation. The fields then feed the view model factory, locate the
 * originating picker by tag and control how each answer is formatted. Each model is wrapped as a
 * GenericObject whose name is the formatted answer.
 */
package com.galritra.mobile.companion.views.company.widgets.configQuestionAnswer

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.enums.ConfigQuestionFieldType
import com.galritra.mobile.companion.models.Configuration
import com.galritra.mobile.companion.models.ConfigurationTypeQuestionValue
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment

class ConfigQuestionAnswerPickerFragment : CwWidgetPickerListFragment<ConfigurationTypeQuestionValue, ConfigQuestionAnswerPickerViewModel>() {
    private var configTypeId: Int = 0
    private var configTypeQuestionId: Int = 0
    private var initialSelection: String? = null
    private var viewTag: String = ""
    private var fieldType: ConfigQuestionFieldType = ConfigQuestionFieldType.TEXT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On first creation the Bundle is null, so the fields keep the values set by newInstance.
        // A recreated instance starts from the field defaults and takes its values from the
        // Bundle.
        if (savedInstanceState != null) {
            configTypeId = savedInstanceState.getInt(CONFIG_TYPE_ID)
            configTypeQuestionId = savedInstanceState.getInt(CONFIG_TYPE_QUESTION_ID)
            initialSelection = savedInstanceState.getString(INITIAL_SELECTION)
            viewTag = savedInstanceState.getString(VIEW_TAG) ?: ""
            // The field type is stored as its value string. A missing key falls back to "TEXT",
            // and a string that fromString maps to null also ends up as TEXT.
            fieldType = ConfigQuestionFieldType.fromString(savedInstanceState.getString(FIELD_TYPE, "TEXT")) ?: ConfigQuestionFieldType.TEXT
        }
    }

    /**
     * The factory receives the fields as they stand when this getter is called.
     */
    override fun getViewModelFromFactory(): ConfigQuestionAnswerPickerViewModel = ViewModelProvider(
            this,
            ConfigQuestionAnswerPickerViewModelFactory(configTypeId, configTypeQuestionId, initialSelection, fieldType, activity))
            .get(ConfigQuestionAnswerPickerViewModel::class.java)

    override fun getPickerView(mainView: View?): CwWidgetPicker<ConfigurationTypeQuestionValue>? {
        // viewTag matches the tag set by setConfigTypeQuestionId. The result is null when mainView
        // is null or no view has that tag.
        return mainView?.findViewWithTag(viewTag)
    }

    override fun getWrappedModel(model: ConfigurationTypeQuestionValue): GenericObject<ConfigurationTypeQuestionValue>? {
        // A model with id 0 and an empty value counts as no answer and yields null. For example,
        // id 0 with value "" gives null, while id 0 with value "Yes" is wrapped.
        return if (model.id == 0 && model.value.isEmpty()) {
            null
        } else {
            val name = Configuration.getFormattedAnswer(requireContext(), model.value, fieldType)
            // The model is passed as the third argument. Its value string is what
            // ConfigQuestionAnswerPicker compares and later sends back as initialSelection.
            GenericObject(model.id, name, model)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Every field is written, so onCreate can rebuild the full state without relying on
        // newInstance.
        outState.putInt(CONFIG_TYPE_ID, configTypeId)
        outState.putInt(CONFIG_TYPE_QUESTION_ID, configTypeQuestionId)
        outState.putString(INITIAL_SELECTION, initialSelection)
        outState.putString(VIEW_TAG, viewTag)
        outState.putString(FIELD_TYPE, fieldType.value)
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val CONFIG_TYPE_ID = "configTypeId"
        private const val CONFIG_TYPE_QUESTION_ID = "configTypeQuestionId"
        private const val INITIAL_SELECTION = "initialSelection"
        private const val VIEW_TAG = "viewTag"
        private const val FIELD_TYPE = "fieldType"

        @JvmStatic
        fun newInstance(configTypeId: Int, configTypeQuestionId: Int, initialSelection: String?, viewTag: String, fieldType: ConfigQuestionFieldType): ConfigQuestionAnswerPickerFragment {
            return ConfigQuestionAnswerPickerFragment().apply {
                this.configTypeId = configTypeId
                this.configTypeQuestionId = configTypeQuestionId
                this.initialSelection = initialSelection
                this.viewTag = viewTag
                this.fieldType = fieldType
            }
        }
    }
}
