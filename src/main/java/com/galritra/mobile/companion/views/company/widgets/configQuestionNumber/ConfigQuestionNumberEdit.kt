/*
 * Edits an optional decimal answer to a question, shown with a sequence number, a label and an
 * optional postfix, and binds it two ways through data binding. The unrounded value lives in
 * doubleValue. setValue writes a rounded, optionally percent-formatted text into the field and
 * notifies the listener only when the stored value changes. While the field has focus its text is
 * re-rendered for editing, and on focus loss setValueFromText parses it back into the value. A
 * text watcher and a swappable DigitsKeyListener limit what can be typed, and the value survives
 * recreation through a Bundle.
 */
package com.galritra.mobile.companion.views.company.widgets.configQuestionNumber

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.utilities.SystemUtils
import com.galritra.mobile.companion.utilities.UiUtils
import com.galritra.mobile.companion.utilities.toFractionalString
import com.galritra.mobile.companion.widgets.CwWidgetBase

import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

import kotlin.math.pow
import kotlin.math.roundToLong

/**
 * Makes "value" a two-way attribute: binding reads it back through getValue and learns of changes
 * through the "valueAttrChanged" adapter below.
 */
@InverseBindingMethods(value = [InverseBindingMethod(attribute = "value", type = ConfigQuestionNumberEdit::class)])
class ConfigQuestionNumberEdit @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                           defStyleAttr: Int = 0, defStyleRes: Int = 0) : CwWidgetBase(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        /**
         * Keys into the saved-state Bundle. IS_NULL is needed because Bundle.getDouble returns 0.0
         * for a missing key, so a null value could not otherwise be told apart from zero.
         */
        private const val INSTANCE_VALUE = "instanceValue"
        private const val SUPER_STATE = "superState"
        private const val IS_NULL = "isNull"

        @BindingAdapter("sequenceNumber")
        @JvmStatic
        fun setSequenceNumber(view: ConfigQuestionNumberEdit, sequenceNumber: String?) {
            // Reading an unassigned lateinit view would throw, so the text is only set once
            // setupViews has assigned the view.
            if (view::sequenceNumber.isInitialized) {
                view.sequenceNumber.text = sequenceNumber
            }
        }

        @BindingAdapter("question")
        @JvmStatic
        fun setQuestion(view: ConfigQuestionNumberEdit, question: String?) {
            if (view::question.isInitialized) {
                view.question.text = question
            }
        }

        @BindingAdapter("value")
        @JvmStatic
        fun setValue(view: ConfigQuestionNumberEdit, value: Double?) {
            // The equality check stops a binding loop: setValue fires the listener, onChange
            // pushes the same value back here, and an equal value is ignored.
            if (value != view.getValue()) view.setValue(value)
        }

        @BindingAdapter(value = ["valueAttrChanged"])
        @JvmStatic
        fun setValueListener(view: ConfigQuestionNumberEdit, valueChange: InverseBindingListener?) {
            if (valueChange == null) {
                view.setOnValueChangedListener(null)
            } else {
                // Fires onChange for every change of the stored value, whether typed or set in
                // code, so binding then reads the new value through getValue.
                view.setOnValueChangedListener(object : OnValueChangedListener{
                    override fun onValueChanged(view: ConfigQuestionNumberEdit, value: Double?) {
                        valueChange.onChange()
                    }
                })
            }
        }

        @BindingAdapter("postFix")
        @JvmStatic
        fun setPostFix(view: ConfigQuestionNumberEdit, postFix: String?) {
            view.postFix = postFix
            view.postFixField.text = postFix
            // Re-applies the current value so setValue recomputes the postfix visibility for the
            // new postFix.
            view.setValue(view.doubleValue)
        }

        @BindingAdapter("numberOfFractionDigits")
        @JvmStatic
        fun setNumberOfFractionDigits(view: ConfigQuestionNumberEdit, numberOfFractionDigits: Int?) {
            // A null digit count becomes 0, which allows whole numbers only.
            view.numberOfFractionDigits = numberOfFractionDigits ?: 0
        }

        @BindingAdapter("isPercent")
        @JvmStatic
        fun setIsPercent(view: ConfigQuestionNumberEdit, isPercent: Boolean?) {
            view.isPercent = isPercent ?: false
        }
    }

    private lateinit var sequenceNumber: TextView
    private lateinit var question: TextView
    private lateinit var postFixField: TextView
    private lateinit var valueField: EditText
    /**
     * Set in finishSetup and read by setKeyListener, so neither setter of numberOfFractionDigits
     * nor isPercent may run before setup has finished.
     */
    private lateinit var decimalSeparator: String
    private var mListener: OnValueChangedListener? = null
    private var doubleValue: Double? = null
    private var postFix: String? = null
    private var customFocusListener: OnFocusChangeListener? = null
    /**
     * Each assignment reformats the stored value and rebuilds the set of allowed keys. Null is
     * treated as 0 wherever it is read.
     */
    var numberOfFractionDigits: Int? = 2
        set(value) {
            field = value
            setValue(doubleValue)
            setKeyListener()
        }

    var isPercent = false
        set(value) {
            field = value
            setValue(doubleValue)
        }

    override fun getInflatedView(context: Context, attrs: AttributeSet?): View {
        return (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.widget_config_question_number, this)
    }

    override fun setupViews(view: View) {
        sequenceNumber = view.findViewById(R.id.sequenceNumber)
        question = view.findViewById(R.id.question)
        valueField = view.findViewById(R.id.widget_value)
        postFixField = view.findViewById(R.id.widget_value_postFix)

        // Gives each instance's EditText its own id, so view state the framework saves by id is
        // kept separate when several of these widgets share a layout.
        valueField.id = View.generateViewId()
    }

    override fun finishSetup(context: Context, attrs: AttributeSet?) {
        super.finishSetup(context, attrs)

        // Uses the default locale's separator, for example "," in many European locales. The
        // formatter is also captured by the focus listener for parsing.
        val formatter = NumberFormat.getInstance(Locale.getDefault()) as DecimalFormat
        decimalSeparator = formatter.decimalFormatSymbols.decimalSeparator.toString()

        postFixField.text = postFix

        valueField.setSelectAllOnFocus(true)

        valueField.maxLines = 1

        // Signed digits only, with decimal point
        valueField.inputType = InputType.TYPE_CLASS_NUMBER or
            InputType.TYPE_NUMBER_FLAG_SIGNED or
            InputType.TYPE_NUMBER_FLAG_DECIMAL

        valueField.isEnabled = !readOnly
        setOnClickListener {
            if (!readOnly) {
                valueField.requestFocus()
                SystemUtils.showKeyboard(parentActivity as Activity, valueField)
            }
        }

        // A custom focus listener replaces all of this default handling, including committing the
        // text when focus is lost.
        valueField.onFocusChangeListener = OnFocusChangeListener {
            v, focused ->
            if (customFocusListener != null) {
                customFocusListener?.onFocusChange(v, focused)
            } else {
                if (!readOnly) {
                    if (focused) {
                        if (!TextUtils.isEmpty(valueField.text)) {
                            try {
                                // On focus gain, "%" is stripped and the number is re-rendered
                                // with the last flag false, where setValue passes true. Selecting
                                // all lets typing replace the whole text.
                                val doubleValue: Double = formatter.parse(valueField.text.toString().replace("%", "")).toDouble()
                                valueField.setText(doubleValue.toFractionalString(numberOfFractionDigits ?: 0, numberOfFractionDigits ?: 0, false))
                                valueField.selectAll()
                            } catch (ex: ParseException) {
                                // text that is not a number is left as it is
                            }
                        }
                    } else {
                        // Losing focus commits the typed text as the value before the keyboard is
                        // hidden.
                        setValueFromText()
                        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                        imm?.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                }
            }
        }

        // allow the minus sign and, if fraction digits are allowed, the decimal separator
        valueField.keyListener = DigitsKeyListener.getInstance("-0123456789" + if ((numberOfFractionDigits ?: 0) > 0) decimalSeparator else "")

        valueField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Rebuilt after each edit, so the separator key is offered only while the text has
                // none, which blocks a second separator.
                setKeyListener()

                val newText = s.toString()
                // Removes every minus sign after the first character, so "1-2-" becomes "12" and
                // "-5-" becomes "-5". setText re-enters this watcher, and the inequality check
                // plus the early return end the recursion after one pass.
                if (newText.length > 1) {
                    val position = valueField.selectionStart
                    // only allow the minus sign as the first character
                    val firstChar = newText.substring(0, 1)
                    val newValue = firstChar + newText.substring(1).replace("-", "")
                    if (newValue != valueField.text.toString()) {
                        valueField.setText(newValue)
                        valueField.setSelection(if (position > newValue.length) newValue.length else position)
                        return
                    }
                }
                // Limit the number of characters
                val maxLength = 15 + 1

                // With 16 characters allowed, a 17th typed character is removed from just before
                // the caret. The hasFocus check leaves text set by setValue while unfocused
                // untouched.
                if (valueField.hasFocus() && newText.length > maxLength) {
                    val position = valueField.selectionStart - 1

                    if (position >= 0) {
                        val newValue = newText.removeRange(position, position + 1)
                        if (newValue != valueField.text.toString()) {
                            valueField.setText(newValue)
                            valueField.setSelection(position)
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    fun setKeyListener() {
        val sb = StringBuilder("-0123456789")
        var valueString = valueField.text.toString()
        // Example with 2 fraction digits: for "3" the keys are the minus sign, the digits and the
        // separator; for "3,5" the separator is dropped.
        if (!valueString.contains(decimalSeparator) && (numberOfFractionDigits ?: 0) > 0) {
            sb.append(decimalSeparator)
        }
        valueField.keyListener = DigitsKeyListener.getInstance(sb.toString())
    }

    fun setValueFromText() {
        var value: Double? = null
        val textValue = valueField.text?.toString()
        try {
            if (!TextUtils.isEmpty(textValue)) {
                // NumberFormat.parse reads the longest leading number, so empty text or text that
                // is not a number leaves value null, which clears the stored value.
                value = NumberFormat.getInstance().parse(textValue!!).toDouble()
            }
        } catch (ex: ParseException) {}
        if (value != doubleValue) {
            // Example with 2 digits: the stored value 3.14159 is displayed as 3.14. If the text
            // still reads 3.14, it parses to 3.14, which equals displayValue, so 3.14159 is kept
            // rather than cut down to what was shown.
            val multiplier = 10.0.pow(numberOfFractionDigits ?: 0)
            val displayValue = doubleValue?.times(multiplier)?.roundToLong()?.div(multiplier)
            // Text that still equals the rounded display of the stored value keeps the stored value.
            setValue(if (value != null && value == displayValue) doubleValue else value)
        }
    }

    override fun getLabelString(): String {
        return question.text.toString()
    }

    override fun setLabel(label: String?) {
        // With required set, removing any existing "*" before adding one means "Age*" stays "Age*"
        // rather than becoming "Age**".
        question.text = if (required) label?.removeSuffix("*")?.plus("*") else label
    }

    override fun setReadOnly(isReadOnly: Boolean) {
        super.setReadOnly(isReadOnly)
        valueField.isEnabled = !isReadOnly
    }

    override fun setErrorState(isError: Boolean) {
        val primaryTextColor = UiUtils.themeAttributeToColor(context, R.attr.primaryTextColor, R.color.colorGrayDark)
        val errorTextColor = ContextCompat.getColor(context, R.color.conflictRed)

        sequenceNumber.setTextColor(if (isError) errorTextColor else primaryTextColor)
        question.setTextColor(if (isError) errorTextColor else primaryTextColor)
        postFixField.setTextColor(if (isError) errorTextColor else primaryTextColor)
        // Only the field background changes on error; the labels and the postfix switch between
        // the theme text color and the error color.
        valueField.setBackgroundResource(if (isError) R.drawable.text_area_background_error else R.drawable.text_area_background)
    }

    fun getValue(): Double? {
        return doubleValue
    }

    /**
     * Only the text is rounded; doubleValue keeps the value as given. Example with 2 digits: 1.236
     * becomes 123.6, rounds to 124 and is shown as 1.24. With 0 digits the multiplier is 1, so 2.6
     * is shown as 3.
     */
    fun setValue(value: Double?) {

        val multiplier = 10.0.pow(numberOfFractionDigits ?: 0)

        val displayValue = (value?.times(multiplier))?.roundToLong()?.div(multiplier)

        if (value != null) {
            var adjustedValue = displayValue?.toFractionalString(numberOfFractionDigits ?: 0, numberOfFractionDigits ?: 0, true)
            if (isPercent) {
                // The rounded text is passed into the config_answer_percent_format string. Focus
                // gain strips "%" again for editing.
                adjustedValue = String.format(context.getString(R.string.config_answer_percent_format), adjustedValue)
            }
            valueField.setText(adjustedValue)
        } else {
            valueField.text?.clear()
        }
        // The value is stored before the listener is called, so a listener reading getValue during
        // onChange already sees the new value.
        val postValueChangeEvent = doubleValue != value
        doubleValue = value
        if (postValueChangeEvent) {
            mListener?.onValueChanged(this, value)
        }
        // INVISIBLE rather than GONE keeps the postfix's space in the layout while there is no
        // value or no postfix.
        postFixField.visibility = if (value == null || postFix == null) View.INVISIBLE else View.VISIBLE
        valueField.selectAll()
    }

    fun setOnValueChangedListener(listener: OnValueChangedListener?) {
        this.mListener = listener
    }

    fun setCustomFocusListener(listener: OnFocusChangeListener) {
        customFocusListener = listener
    }

    interface OnValueChangedListener {
        fun onValueChanged(view: ConfigQuestionNumberEdit, value: Double?)
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable(SUPER_STATE, super.onSaveInstanceState())
        // The null flag is always written, and the number only when there is one.
        bundle.putBoolean(IS_NULL, doubleValue == null)
        doubleValue?.let {
            bundle.putDouble(INSTANCE_VALUE, it)
        }
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var newState = state
        if (newState is Bundle) {
            val isNull = newState.getBoolean(IS_NULL, false)
            // setValue here may fire the change listener during restoration.
            val value = if (isNull) null else newState.getDouble(INSTANCE_VALUE)
            setValue(value)
            // Unwraps the parent's state before passing it on. A state that is not a Bundle is
            // passed through unchanged.
            newState = newState.getParcelable(SUPER_STATE)
        }
        super.onRestoreInstanceState(newState)
    }
}
