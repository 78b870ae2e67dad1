/*
 * A picker widget that shows a custom field's chosen option as caption and answer text, and opens
 * a list fragment to choose among option values. Data binding adapters set its tag, field type and
 * option list. getPickerFragment hands these, plus the current option value, to the fragment,
 * which finds this widget again by its tag. The value setter updates the text and notifies
 * listeners only when the option value changes. Saved state wraps the superclass state in a Bundle
 * together with the tag and the option list.
 */
package com.galritra.mobile.companion.views.custom_fields.widgets.customFieldAnswer

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.enums.CustomFieldType
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.UserDefinedFieldOption
import com.galritra.mobile.companion.utilities.UiUtils
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

import kotlin.jvm.JvmStatic

class CustomFieldAnswerPicker : CwWidgetPicker<UserDefinedFieldOption> {
    /**
     * Stays TEXT until the binding adapter sets it, and is passed to the fragment so it can format
     * answers.
     */
    private var fieldType: CustomFieldType = CustomFieldType.TEXT
    private var optionValues: List<UserDefinedFieldOption> = listOf()

    companion object {
        private const val SUPER_STATE = "superState"
        private const val HAS_TAG = "hasTag"
        private const val VIEW_TAG = "viewTag"
        private const val OPTION_VALUES = "optionValues"

        @JvmStatic
        @BindingAdapter("customFieldId")
        fun setCustomFieldId(view: CustomFieldAnswerPicker, customFieldId: Int?) {
            // The fragment looks this tag up with findViewWithTag; for example, id 42 gives
            // customField42, and a null id gives customField0.
            view.tag = "customField${customFieldId ?: 0}"
        }

        @JvmStatic
        @BindingAdapter("fieldType")
        fun setFieldType(view: CustomFieldAnswerPicker, fieldType: CustomFieldType?) {
            view.fieldType = fieldType ?: CustomFieldType.TEXT
        }

        @JvmStatic
        @BindingAdapter("optionValues")
        fun setOptionValues(view: CustomFieldAnswerPicker, optionValues: List<UserDefinedFieldOption>?) {
            // A null list becomes empty, so the fragment always receives a list.
            view.optionValues = optionValues ?: listOf()
        }
    }

    constructor (context: Context) : super(context)
    constructor (context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor (context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun getInflatedView(context: Context, attrs: AttributeSet?): View {
        // Inflating with this view as the root attaches the layout's views as children, which
        // setupViews then looks up.
        return (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.widget_custom_field_list_group, this)
    }

    override fun setupViews(view: View) {
        label = view.findViewById(R.id.caption) as TextView
        valueField = view.findViewById(R.id.answer) as TextView
    }

    override var value: GenericObject<UserDefinedFieldOption>?
        get() = this.valueObj
        set(value) {
        // Values are compared by option value, not by object, so a different object with the same
        // optionValue changes nothing and fires no listener. When both sides are null they compare
        // equal, and the else branch only resets the text.
        if (valueObj?.tag?.optionValue != value?.tag?.optionValue) {
            valueObj = value
            valueField.text = value?.name ?: getEmptyText()
            // The binding listener is told first, then the change listener receives the new value.
            bindingListener?.onChange()
            changeListener?.onValueChanged(this, value)
        } else if (value == null) {
            // Clear field
            valueField.text = getEmptyText()
        }
    }

    /**
     * In the error state the caption and answer turn red; otherwise they use theme colours, with
     * gray used when the attribute is not resolved.
     */
    override fun setErrorState(isError: Boolean) {
        label.setTextColor(if (isError) {
            ContextCompat.getColor(context, R.color.conflictRed)
        } else {
            UiUtils.themeAttributeToColor(context, R.attr.tertiaryTextColor, R.color.colorGrayLight)
        })

        valueField.setTextColor(if (isError) {
            ContextCompat.getColor(context, R.color.conflictRed)
        } else {
            UiUtils.themeAttributeToColor(context, R.attr.primaryTextColor, R.color.colorGrayDark)
        })
    }

    override fun <U : CwWidgetPickerListViewModel<UserDefinedFieldOption>>getPickerFragment(): CwWidgetPickerListFragment<UserDefinedFieldOption, U> {
        // The current option value becomes the fragment's initial selection; if the tag is not a
        // String, an empty string is passed as the tag.
        return CustomFieldAnswerPickerFragment.newInstance(optionValues, value?.tag?.optionValue, tag as? String
                ?: "", fieldType) as CwWidgetPickerListFragment<UserDefinedFieldOption, U>
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()

        // The superclass state goes under its own key so that onRestoreInstanceState can unwrap it
        // and pass it back up.
        bundle.putParcelable(SUPER_STATE, super.onSaveInstanceState())
        val viewTag = tag
        val hasTag = tag is String

        bundle.putBoolean(HAS_TAG, hasTag)

        if (hasTag) {
            bundle.putString(VIEW_TAG, viewTag as String)
        }

        // The list is reused when it is already an ArrayList and copied otherwise, because the
        // Bundle accepts only an ArrayList.
        bundle.putParcelableArrayList(OPTION_VALUES, if (optionValues is ArrayList<*>) {
            optionValues as ArrayList<UserDefinedFieldOption>
        } else {
            ArrayList<UserDefinedFieldOption>(optionValues)
        })

        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var mutableState = state

        if (mutableState is Bundle) {
            if (mutableState.getBoolean(HAS_TAG)) {
                tag = mutableState.getString(VIEW_TAG)
            }

            // This expects a Bundle written by onSaveInstanceState above; the !! throws if the
            // option list key is absent.
            optionValues = mutableState.getParcelableArrayList<UserDefinedFieldOption>(OPTION_VALUES)!!
            mutableState = mutableState.getParcelable(SUPER_STATE)
        }

        // State that is not a Bundle is passed to the superclass unchanged.
        super.onRestoreInstanceState(mutableState)
    }
}
