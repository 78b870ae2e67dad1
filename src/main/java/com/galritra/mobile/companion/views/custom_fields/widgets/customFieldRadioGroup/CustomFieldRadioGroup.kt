/*
 * A radio-button group for a custom-field question whose "value" supports two-way data binding.
 * setQuestionValues builds one button per option: the raw option value goes in the tag, and the
 * text is formatted for the current field type. setValue checks the button whose tag matches, then
 * tells the binding listener. A click goes through setValue first and then reaches the user
 * listener. The value, the default value and the field type are shared by all of these. A value
 * set before the options are built still selects the right button when setQuestionValues runs, and
 * setFieldType relabels and rechecks buttons that already exist.
 */
package com.galritra.mobile.companion.views.custom_fields.widgets.customFieldRadioGroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.enums.CustomFieldType
import com.galritra.mobile.companion.models.CustomField
import com.galritra.mobile.companion.models.UserDefinedFieldOption
import com.galritra.mobile.companion.utilities.UiUtils
import com.galritra.mobile.companion.widgets.CwWidgetBase

/**
 * No getter or event is named, so binding reads getValue and listens on the attribute
 * "valueAttrChanged", which setRadioListener handles.
 */
@InverseBindingMethods(InverseBindingMethod(type = CustomFieldRadioGroup::class, attribute = "value"))
class CustomFieldRadioGroup : CwWidgetBase {
    private lateinit var caption: TextView
    private lateinit var radioGroup: RadioGroup

    /**
     * Holds the raw option value (the button tag), not the formatted text; null until something is
     * selected or a default applies.
     */
    private var value: String? = null
    /**
     * The optionValue of the last default-flagged option that got a button; setQuestionValues
     * never clears it, so it can outlive a rebuild.
     */
    private var defaultValue: String? = null
    private var mBindingListener: InverseBindingListener? = null
    private var userChangeListener: OnValueChangedListener? = null

    /**
     * Drives both matching (isAnswerMatch) and button text (getFormattedAnswer); TEXT until
     * setFieldType changes it.
     */
    private var fieldType: CustomFieldType = CustomFieldType.TEXT

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : this(context, attrs, defStyleAttr, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)

    override fun setupViews(view: View) {
        caption = view.findViewById(R.id.caption)
        radioGroup = view.findViewById(R.id.radio_group)
    }

    override fun getInflatedView(context: Context, attrs: AttributeSet?): View {
        return (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.widget_custom_field_radio_group, this)
    }

    override fun getLabelString(): String {
        return caption.text.toString()
    }

    override fun setLabel(label: String?) {
        // When required, one trailing "*" is removed and then one is added, so "Name" and "Name*"
        // both become "Name*"; a null label stays null.
        caption.text = if (required) label?.removeSuffix("*")?.plus("*") else label
    }

    override fun setErrorState(isError: Boolean) {
        caption.setTextColor(if (isError) ContextCompat.getColor(context, R.color.conflictRed) else
            UiUtils.themeAttributeToColor(context, R.attr.tertiaryTextColor, R.color.colorGrayLight))
    }

    override fun setReadOnly(isReadOnly: Boolean) {
        super.setReadOnly(isReadOnly)

        // Every child is enabled or disabled, not only RadioButtons. Buttons built later read
        // readOnly when they are created.
        for (i in 0 until radioGroup.childCount) {
            val child = radioGroup.getChildAt(i)
            child.isEnabled = !isReadOnly
        }
    }

    fun getValue(): String? {
        return value
    }

    fun setValue(selectedValue: String?) {
        // A null selectedValue falls back to the default. With value "A" and default "B",
        // setValue(null) stores "B" and checks the button tagged "B".
        if (value != selectedValue) {
            val valueToSet = selectedValue ?: defaultValue
            value = valueToSet
            for (i in 0 until radioGroup.childCount) {
                val child = radioGroup.getChildAt(i)

                if (child is RadioButton) {
                    // Tags are always option values set by setQuestionValues.
                    val builtValue = child.tag as String
                    if (CustomField.isAnswerMatch(valueToSet, builtValue, fieldType)) {
                        // Checking one RadioButton in the group unchecks the others. Only the
                        // first matching button is checked; with no match every button is
                        // unchecked. Binding is notified in both cases.
                        child.isChecked = true
                        setErrorState(false)
                        // trigger the "onChange" event for 2-way databinding
                        mBindingListener?.onChange()
                        return
                    }
                }
            }
            // Reached when no button matches, so the group is left with nothing checked.
            radioGroup.clearCheck()
            mBindingListener?.onChange()
        }
    }

    fun setFieldType(newFieldType: CustomFieldType) {
        // Does nothing if the type is unchanged, so rebinding the same type costs nothing.
        if (fieldType != newFieldType) {
            fieldType = newFieldType

            // Reformat values
            for (i in 0 until radioGroup.childCount) {
                val child = radioGroup.getChildAt(i)

                if (child is RadioButton) {
                    val rawValue = child.tag

                    if (rawValue is String) {
                        // Relabels each button from its raw tag, then rechecks it against the
                        // current value under the new type's matching rule.
                        child.text = CustomField.getFormattedAnswer(context, rawValue, fieldType)
                        child.isChecked = CustomField.isAnswerMatch(value, rawValue, fieldType)
                    }
                }
            }
        }
    }

    fun setQuestionValues(optionValues: List<UserDefinedFieldOption>) {
        // Old buttons are dropped, but value is kept so it can reselect a matching option in the
        // new list.
        radioGroup.removeAllViews()

        for (option in optionValues) {
            val isSelectedValue = value != null && CustomField.isAnswerMatch(value!!, option.optionValue, fieldType)
            val isSelectedDefault = value == null && option.defaultFlag
            val isSelected = isSelectedDefault || isSelectedValue

            if (option.inactiveFlag && !isSelected) {
                // If this value is inactive, and it was not selected for the instance, and it was not the default value, skip it
                continue
            }

            // If several options carry defaultFlag, the last one that gets a button wins.
            if (option.defaultFlag) defaultValue = option.optionValue

            val radioButton = RadioButton(context, null)
            radioButton.text = CustomField.getFormattedAnswer(context, option.optionValue, fieldType)
            // Using the option id lets RadioGroup track which button is checked by id.
            radioButton.id = option.id
            radioButton.tag = option.optionValue
            radioButton.layoutParams = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT)

            radioButton.isChecked = isSelected
            radioButton.isEnabled = !readOnly

            // Only a click that leaves the button checked counts. Clicking the button that is
            // already selected makes setValue a no-op, but the user listener is still called.
            radioButton.setOnClickListener {
                if ((it as RadioButton).isChecked) {
                    setValue(it.tag as String)

                    userChangeListener?.onValueChanged(this, it.tag as String)
                }
            }
            radioGroup.addView(radioButton)
        }

        // If a value was not previously selected, set the value to the default value.
        if (value == null) {
            // This assigns the default directly rather than through setValue, so the binding
            // listener is not told about it.
            value = defaultValue
        }
    }

    /**
     * Private, so it is reachable only through the valueAttrChanged adapter below.
     */
    private fun setInverseBindingListener(listener: InverseBindingListener) {
        mBindingListener = listener
    }

    fun setOnValueChangedListener(listener: OnValueChangedListener?) {
        userChangeListener = listener
    }

    interface OnValueChangedListener {
        fun onValueChanged(view: CustomFieldRadioGroup, newValue: String?)
    }

    companion object {

        @JvmStatic
        @BindingAdapter("caption")
        fun setCaption(view: CustomFieldRadioGroup, question: String?) {
            // caption is lateinit, so this skips the write if binding runs before setupViews. It
            // also bypasses setLabel, so no required asterisk is added here.
            if (view::caption.isInitialized) {
                view.caption.text = question
            }
        }

        @JvmStatic
        @BindingAdapter("value")
        fun setRadioValue(view: CustomFieldRadioGroup, value: String?) {
            if (view.getValue() != value) {
                view.setValue(value)
            }
        }

        @JvmStatic
        @BindingAdapter("valueAttrChanged")
        fun setRadioListener(view: CustomFieldRadioGroup, valueChange: InverseBindingListener) {
            view.setInverseBindingListener(valueChange)
        }

        @JvmStatic
        @BindingAdapter("optionValues")
        fun setQuestionValues(view: CustomFieldRadioGroup, questionValues: List<UserDefinedFieldOption>) {
            view.setQuestionValues(questionValues)
        }

        @JvmStatic
        @BindingAdapter("fieldType")
        fun setFieldType(view: CustomFieldRadioGroup, fieldType: CustomFieldType?) {
            // A null field type from binding is treated as TEXT.
            view.setFieldType(fieldType ?: CustomFieldType.TEXT)
        }
    }
}
