/*
 * A list fragment for the answer picker. newInstance stores the options, initial selection, picker
 * tag and field type in fields; onSaveInstanceState writes them to the Bundle, and onCreate reads
 * them back after recreation. Those fields feed the view model factory, getPickerView finds the
 * owning picker by its tag, and getWrappedModel turns a chosen option into a GenericObject whose
 * name is the formatted answer.
 */
package com.galritra.mobile.companion.views.custom_fields.widgets.customFieldAnswer

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.galritra.mobile.companion.enums.CustomFieldType
import com.galritra.mobile.companion.models.CustomField
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.UserDefinedFieldOption
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment

import kotlin.jvm.JvmStatic

class CustomFieldAnswerPickerFragment : CwWidgetPickerListFragment<UserDefinedFieldOption, CustomFieldAnswerPickerViewModel>() {

    companion object {
        private const val OPTION_VALUES = "optionValues"
        private const val INITIAL_SELECTION = "initialSelection"
        private const val VIEW_TAG = "viewTag"
        private const val FIELD_TYPE = "fieldType"

        @JvmStatic
        fun newInstance(optionValues: List<UserDefinedFieldOption>, initialSelection: String?, viewTag: String, fieldType: CustomFieldType): CustomFieldAnswerPickerFragment {
            return CustomFieldAnswerPickerFragment().apply {
                this.optionValues = optionValues
                this.initialSelection = initialSelection
                this.viewTag = viewTag
                this.fieldType = fieldType
            }
        }
    }

    /**
     * These are set only through newInstance or from restored state; the default constructor keeps
     * these empty defaults.
     */
    private var optionValues: List<UserDefinedFieldOption> = listOf()
    private var initialSelection: String? = null
    private var viewTag: String = ""
    private var fieldType: CustomFieldType = CustomFieldType.TEXT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only after recreation; a fresh instance keeps what newInstance set, and a missing
        // option list makes the !! throw.
        savedInstanceState?.apply {
            optionValues = getParcelableArrayList<UserDefinedFieldOption>(OPTION_VALUES)!!
            initialSelection = getString(INITIAL_SELECTION)
            viewTag = getString(VIEW_TAG) ?: ""
            // The type is stored as fieldType.value; a missing key reads as "TEXT", and an unknown
            // string also falls back to TEXT.
            fieldType = CustomFieldType.fromString(getString(FIELD_TYPE, "TEXT")) ?: CustomFieldType.TEXT
        }
    }

    override fun getViewModelFromFactory(): CustomFieldAnswerPickerViewModel {
        // The factory captures the fields as they are now, so they must be set before the view
        // model is first requested. ViewModelProvider returns this fragment's existing view model
        // if one has already been created.
        return ViewModelProvider(this, CustomFieldAnswerPickerViewModelFactory(optionValues, initialSelection, fieldType, activity as Context?)).get(CustomFieldAnswerPickerViewModel::class.java)
    }

    override fun getPickerView(mainView: View?): CwWidgetPicker<UserDefinedFieldOption>? {
        // Matches the tag the picker gave itself, such as customField42; the result is null if
        // mainView is null or nothing matches.
        return mainView?.findViewWithTag(viewTag)
    }

    override fun getWrappedModel(model: UserDefinedFieldOption): GenericObject<UserDefinedFieldOption>? {
        // An option with neither id nor value has nothing to wrap
        return if (model.id == 0 && model.optionValue.isEmpty()) {
            null
        } else GenericObject(
                model.id,
                CustomField.getFormattedAnswer(context!!, model.optionValue, fieldType),
                model)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The list is reused if it is already an ArrayList and copied otherwise, as the Bundle
        // needs an ArrayList.
        outState.putParcelableArrayList(OPTION_VALUES, if (optionValues is ArrayList<*>) {
            optionValues as ArrayList<UserDefinedFieldOption>
        } else {
            ArrayList<UserDefinedFieldOption>(optionValues)
        })

        outState.putString(INITIAL_SELECTION, initialSelection)
        outState.putString(VIEW_TAG, viewTag)
        // The enum is saved as its value string and read back with fromString in onCreate.
        outState.putString(FIELD_TYPE, fieldType.value)

        super.onSaveInstanceState(outState)
    }
}
