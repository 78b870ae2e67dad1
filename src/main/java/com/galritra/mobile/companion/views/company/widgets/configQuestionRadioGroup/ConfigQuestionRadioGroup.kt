/*
 * Presents one configuration question as a single-choice radio list whose selected answer is
 * two-way bound through the value attribute. setQuestionValues rebuilds the buttons from a list of
 * answers, tagging each with its raw answer string and labelling it in the format of the current
 * fieldType. setValue and setFieldType then match the stored value against those tags through
 * Configuration.isAnswerMatch. A click feeds the button's tag into setValue, which updates the
 * check state and notifies the binding, and then calls the user listener; value, defaultValue and
 * fieldType are shared by all of these paths.
 */
package com.galritra.mobile.companion.views.company.widgets.configQuestionRadioGroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.enums.ConfigQuestionFieldType
import com.galritra.mobile.companion.models.Configuration
import com.galritra.mobile.companion.models.ConfigurationTypeQuestionValue
import com.galritra.mobile.companion.utilities.UiUtils
import com.galritra.mobile.companion.widgets.CwWidgetBase

/**
 * Data binding reads the value attribute back through getValue and learns of changes through the
 * valueAttrChanged adapter below.
 */
@InverseBindingMethods(InverseBindingMethod(type = ConfigQuestionRadioGroup::class, attribute = "value"))
class ConfigQuestionRadioGroup : CwWidgetBase {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    private lateinit var sequenceNumber: TextView
    private lateinit var question: TextView
    private lateinit var radioGroup: RadioGroup

    /**
     * Holds the raw answer string that matches a button's tag, not the formatted text shown on the
     * button.
     */
    private var value: String? = null
    /**
     * Taken from the last default-flagged answer kept by setQuestionValues, and stored by setValue
     * when it is given null.
     */
    private var defaultValue: String? = null
    private var fieldType: ConfigQuestionFieldType = ConfigQuestionFieldType.TEXT

    // InverseBindingListener needed for Two-Way binding
    private var mBindingListener: InverseBindingListener? = null
    // OnValueChangedListener for user-defined response
    private var userChangeListener: OnValueChangedListener? = null

    companion object {
        @BindingAdapter(value = ["sequenceNumber"])
        @JvmStatic
        fun setSequenceNumber(view: ConfigQuestionRadioGroup, sequenceNumber: String?) {
            if (view::sequenceNumber.isInitialized) {
                view.sequenceNumber.text = sequenceNumber
            }
        }

        @BindingAdapter(value = ["question"])
        @JvmStatic
        fun setQuestion(view: ConfigQuestionRadioGroup, question: String?) {
            if (view::question.isInitialized) {
                view.question.text = question
            }
        }

        @BindingAdapter(value = ["value"])
        @JvmStatic
        fun setRadioValue(view: ConfigQuestionRadioGroup, value: String?) {
            // Skipping an unchanged value stops the binding from feeding back the value it was
            // just notified about.
            if (view.getValue() != value) {
                view.setValue(value)
            }
        }

        @BindingAdapter(value = ["valueAttrChanged"])
        @JvmStatic
        fun setRadioListener(view: ConfigQuestionRadioGroup, valueChange: InverseBindingListener) {
            view.setInverseBindingListener(valueChange)
        }

        @BindingAdapter(value = ["questionValues"])
        @JvmStatic
        fun setQuestionValues(view: ConfigQuestionRadioGroup, questionValues: List<ConfigurationTypeQuestionValue>) {
            view.setQuestionValues(questionValues)
        }

        @BindingAdapter(value = ["fieldType"])
        @JvmStatic
        fun setFieldType(view: ConfigQuestionRadioGroup, fieldType: ConfigQuestionFieldType?) {
            // A null field type falls back to TEXT, the same as the field's initial value.
            view.setFieldType(fieldType ?: ConfigQuestionFieldType.TEXT)
        }
    }

    override fun getInflatedView(context: Context, attrs: AttributeSet?): View {
        val layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return layoutInflater.inflate(R.layout.widget_config_question_radio_group, this)
    }

    override fun setupViews(view: View) {
        sequenceNumber = view.findViewById(R.id.sequenceNumber)
        question = view.findViewById(R.id.question)
        radioGroup = view.findViewById(R.id.radio_group)
    }

    /**
     * Returns the displayed text, so it includes any asterisk added by setLabel.
     */
    override fun getLabelString(): String {
        return question.text.toString()
    }

    override fun setLabel(label: String?) {
        // One trailing asterisk is stripped and re-added so it never doubles: with required set,
        // both "Color" and "Color*" show "Color*"; a null label stays null.
        val questionText = if (required) { label?.removeSuffix("*")?.plus("*") } else { label }
        question.text = questionText
    }

    override fun setErrorState(select: Boolean) {
        val defaultColor = UiUtils.themeAttributeToColor(context, R.attr.primaryTextColor, R.color.colorGrayDark)
        val errorColor = ContextCompat.getColor(context, R.color.conflictRed)
        sequenceNumber.setTextColor(if (select) errorColor else defaultColor)
        question.setTextColor(if (select) errorColor else defaultColor)
    }

    fun getValue(): String? {
        return value
    }

    /**
     * A null argument stores defaultValue, and buttons are matched against the stored value.
     * Only the first matching button is checked; with no match every button is unchecked. The
     * binding is notified in both cases.
     */
    fun setValue(value: String?) {
        // A value equal to the stored one returns at once without notifying; because the
        // comparison uses the argument, a null passed while defaultValue is stored still reruns
        // the loop and notifies.
        if (this.value != value) {
            this.value = value ?: defaultValue
            // Set the correct radio button
            for (i in 0 until radioGroup.childCount) {
                val child = radioGroup.getChildAt(i)
                // The tag holds the raw answer string set in setQuestionValues, and matching is
                // delegated to isAnswerMatch under the current fieldType rather than plain string
                // equality.
                if (child is RadioButton && Configuration.isAnswerMatch(this.value, child.tag as String, fieldType)) {
                    child.isChecked = true
                    setErrorState(false)
                    // With no binding listener attached, the method ends here after checking the
                    // button.
                    mBindingListener ?: return
                    // Notify binding framework
                    mBindingListener!!.onChange()
                    return
                }
            }
            radioGroup.clearCheck()
            mBindingListener?.onChange()
        }
    }

    fun setFieldType(fieldType: ConfigQuestionFieldType) {
        // Only a change of type triggers the pass; each button's text is reformatted from its tag
        // and its check state recomputed against the stored value, without notifying the binding.
        if (this.fieldType != fieldType) {
            this.fieldType = fieldType
            // Update the answer texts and the checked radio button
            for (i in 0 until radioGroup.childCount) {
                val child = radioGroup.getChildAt(i)
                if (child is RadioButton && child.tag is String) {
                    child.text = Configuration.getFormattedAnswer(context, child.tag as String, fieldType)
                    child.isChecked = Configuration.isAnswerMatch(value, child.tag as String, fieldType)
                }
            }
        }
    }

    fun setQuestionValues(questionValues: List<ConfigurationTypeQuestionValue>) {
        // The list is rebuilt from scratch on each call, so earlier buttons and their click
        // listeners are dropped.
        radioGroup.removeAllViews()

        for (question in questionValues) {

            // With a stored value, selection follows the match against it; with none, it follows
            // the answer's default flag, e.g. value null and defaultFlag true selects that answer.
            val selected = value?.let { Configuration.isAnswerMatch(value, question.value, fieldType) } ?: question.defaultFlag

            // If the question is inactive and not selected we don't add it to the question list
            if (question.inactiveFlag && !selected) {
               continue
            }

            // defaultValue is not cleared at the start, so if no kept answer carries the default
            // flag the earlier default remains; an inactive default that is not selected was
            // skipped before this point.
            if (question.defaultFlag) {
                defaultValue = question.value
            }

            val radioButton = RadioButton(context, null)

            radioButton.text = Configuration.getFormattedAnswer(context, question.value, fieldType)

            // The answer's id becomes the view id, which RadioGroup uses to track its checked
            // child.
            radioButton.id = question.id

            radioButton.tag = question.value

            radioButton.layoutParams = RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            radioButton.isChecked = selected

            radioButton.setOnClickListener { view ->
                val selectedValue = view as RadioButton
                // Clicks that leave the button unchecked are ignored; the user listener is called
                // even when setValue found the value unchanged and did not notify the binding.
                if (selectedValue.isChecked) {
                    setValue(view.tag as String)
                    userChangeListener?.onValueChanged(this, view.tag as String)
                }
            }
            radioGroup.addView(radioButton)
        }

        // The default is adopted directly rather than through setValue, so the binding is not
        // notified here.
        if (value == null) { value = defaultValue }
    }

    private fun setInverseBindingListener(listener: InverseBindingListener) {
        mBindingListener = listener
    }

    fun setOnValueChangedListener(listener: OnValueChangedListener?) {
        userChangeListener = listener
    }

    interface OnValueChangedListener {
        fun onValueChanged(view: ConfigQuestionRadioGroup, value: String)
    }
}
