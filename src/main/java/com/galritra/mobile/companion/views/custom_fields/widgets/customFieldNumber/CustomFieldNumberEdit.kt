/*
 * A numeric input widget for data binding, built from a caption, an EditText and a postfix label,
 * that holds a nullable Double. Bound values enter through the binding adapters and the value
 * setter, which formats the text and notifies the listener the inverse binding relies on. Typed
 * text is committed back through setValueFromText when the field loses focus. While focused, the
 * text is shown without grouping, and a key listener plus a text watcher limit what can be typed.
 * The setters touch lateinit views, so setupViews must run first, and finishSetup must set
 * decimalSeparator before setKeyListener runs.
 */
package com.galritra.mobile.companion.views.custom_fields.widgets.customFieldNumber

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
import android.view.inputmethod.EditorInfo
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

/**
 * Makes "value" two-way bindable: the binding reads it back through the value getter and hooks
 * change events through the default "valueAttrChanged" attribute, which setValueListener handles.
 */
@InverseBindingMethods(InverseBindingMethod(type = CustomFieldNumberEdit::class, attribute = "value"))
class CustomFieldNumberEdit : CwWidgetBase {

    companion object {
        /**
         * Bundle keys used by onSaveInstanceState and onRestoreInstanceState.
         */
        private const val SUPER_STATE = "superState"
        private const val IS_NULL = "isNull"
        private const val INSTANCE_VALUE = "instanceValue"

        @JvmStatic
        @BindingAdapter("caption")
        fun setCaption(view: CustomFieldNumberEdit, question: String?) {
            // Skips the update when setupViews has not yet assigned caption, so an early binding
            // call does not throw.
            if (view::caption.isInitialized) {
                view.caption.text = question
            }
        }

        @JvmStatic
        @BindingAdapter("value")
        fun setValue(view: CustomFieldNumberEdit, value: Double?) {
            // Assigning only on a real change keeps an inverse-binding write-back of the same
            // number from rewriting the text and re-selecting it under the user's cursor.
            if (value != view.value) {
                view.value = value
            }
        }

        @JvmStatic
        @BindingAdapter("valueAttrChanged")
        fun setValueListener(view: CustomFieldNumberEdit, valueChange: InverseBindingListener?) {
            if (valueChange == null) {
                view.setOnValueChangedListener(null)
            } else {
                view.setOnValueChangedListener(object : CustomFieldNumberEdit.OnValueChangedListener {
                    // The new value is ignored here because the binding reads it back through the
                    // getter after onChange.
                    override fun onValueChanged(view: CustomFieldNumberEdit, value: Double?) {
                        valueChange.onChange()
                    }
                })
            }
        }

        @JvmStatic
        @BindingAdapter("postFix")
        fun setPostFix(view: CustomFieldNumberEdit, postFix: String?) {
            view.postFix = postFix
            view.postFixField.text = postFix
            // Reassigning the stored value re-runs the setter so the postfix visibility matches
            // the new postFix; no listener fires because the value is unchanged.
            view.value = view.doubleValue
        }

        @JvmStatic
        @BindingAdapter("numberOfFractionDigits")
        fun setNumberOfFractionDigits(view: CustomFieldNumberEdit, numberOfFractionDigits: Int?) {
            // A null count becomes 0, and the setter then reformats the text and rebuilds the
            // allowed keys.
            view.numberOfFractionDigits = numberOfFractionDigits ?: 0
        }

        @JvmStatic
        @BindingAdapter("isPercent")
        fun setIsPercent(view: CustomFieldNumberEdit, isPercent: Boolean?) {
            view.isPercent = isPercent ?: false
        }
    }

    private lateinit var postFixField: TextView
    /**
     * Locale decimal separator set in finishSetup; setKeyListener dereferences it with !!, so that
     * method must not run earlier.
     */
    private var decimalSeparator: String? = null
    private lateinit var caption: TextView
    private lateinit var valueField: EditText
    private var mListener: OnValueChangedListener? = null
    private var postFix: String? = null
    /**
     * When set, this replaces the built-in focus handling entirely, including the commit of typed
     * text on focus loss.
     */
    private var customFocusListener: View.OnFocusChangeListener? = null
    /**
     * Backing store for value, kept apart from the EditText text, which may hold uncommitted
     * input.
     */
    private var doubleValue: Double? = null

    var value: Double?
        get() = doubleValue
        set(value) {
            val numb = value?.times(10.0.pow(numberOfFractionDigits ?: 0))
            val rounded = numb?.div(10.0.pow(numberOfFractionDigits ?: 0))

            if (value != null) {
                // The same digit count is passed twice and grouping is allowed, because this is
                // the display form shown while the field is not being edited.
                val numberValue = rounded?.toFractionalString(
                        numberOfFractionDigits ?: 0,
                        numberOfFractionDigits ?: 0,
                        allowGrouping = true
                )

                valueField.setText(
                        if (isPercent) {
                            // In percent mode the formatted number is inserted into a string
                            // resource format.
                            String.format(context.getString(R.string.config_answer_percent_format), numberValue)
                        } else {
                            numberValue
                        }
                )
            } else {
                valueField.text?.clear()
            }

            // Compared before storing so that only real changes notify; the self-assignments in
            // isPercent and numberOfFractionDigits therefore only reformat.
            val doNotify = value != doubleValue
            doubleValue = value

            if (doNotify) {
                mListener?.onValueChanged(this, value)
            }
            // INVISIBLE rather than GONE keeps the postfix's layout space when there is no value
            // or no postfix.
            postFixField.visibility = if (value == null || postFix == null) View.INVISIBLE else View.VISIBLE
            valueField.selectAll()
        }

    var isPercent: Boolean = false
        set(value) {
            field = value
            // Self-assignment reapplies the setter so the text switches to or from the percent
            // format immediately.
            this.value = this.value
        }

    var numberOfFractionDigits: Int? = 2
        set(value) {
            field = value
            this.value = this.value
            // The key listener depends on the digit count, since the separator key is offered only
            // when fractions are allowed.
            setKeyListener()
        }

    override fun getLabelString(): String {
        return caption.text.toString()
    }

    override fun setLabel(label: String?) {
        var labelText = label
        // Strips one trailing "*" before adding one, so "Amount" and "Amount*" both become
        // "Amount*"; a null label stays null.
        if (required) {
            labelText = labelText?.removeSuffix("*")?.let { it + "*" }
        }

        caption.text = labelText
    }

    override fun getInflatedView(context: Context, attrs: AttributeSet?): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this as root attaches the layout to the widget and returns the widget
        // itself.
        return inflater.inflate(R.layout.widget_custom_field_number, this)
    }

    override fun setupViews(view: View) {
        with(view) {
            caption = findViewById(R.id.caption)
            valueField = findViewById(R.id.widget_value)
            postFixField = findViewById(R.id.widget_value_postFix)
        }
        // Gives each instance's EditText its own id, so several widgets inflated from the same
        // layout do not share one.
        valueField.id = View.generateViewId()
    }

    override fun setReadOnly(value: Boolean) {
        super.setReadOnly(value)
        valueField.isEnabled = !value
    }

    override fun finishSetup(context: Context, attrs: AttributeSet?) {
        super.finishSetup(context, attrs)

        // This locale-specific format supplies the separator and also parses the text in the focus
        // listener below.
        val format = DecimalFormat.getInstance(Locale.getDefault()) as DecimalFormat
        val symbols = format.decimalFormatSymbols
        decimalSeparator = symbols.decimalSeparator.toString()

        postFixField.text = postFix

        valueField.setSelectAllOnFocus(true)
        valueField.maxLines = 1
        valueField.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
        valueField.isEnabled = !readOnly
        valueField.imeOptions = EditorInfo.IME_ACTION_DONE

        // Tapping anywhere on the widget focuses the field and opens the keyboard, unless the
        // widget is read-only.
        setOnClickListener {
            if (!readOnly) {
                valueField.requestFocus()
                SystemUtils.showKeyboard(parentActivity as Activity, valueField)
            }
        }
        valueField.onFocusChangeListener =
                View.OnFocusChangeListener { view, hasFocus ->
                    customFocusListener?.also {
                        it.onFocusChange(view, hasFocus)
                        return@OnFocusChangeListener
                    }
                    if (!readOnly) {
                        // On gaining focus, the grouped display text is parsed with "%" removed
                        // and rewritten without grouping, so in an English locale "1,234.50"
                        // becomes editable as "1234.50".
                        if (hasFocus) {
                            if (!TextUtils.isEmpty(valueField.text?.toString())) {
                                val parsed = try {
                                    format.parse(valueField.text.toString().replace("%", ""))
                                } catch (e: ParseException) {
                                    // Text that cannot be parsed is left as it is.
                                    return@OnFocusChangeListener
                                }
                                valueField.setText(
                                        parsed?.toDouble()?.toFractionalString(
                                                numberOfFractionDigits ?: 0,
                                                numberOfFractionDigits ?: 0,
                                                allowGrouping = false
                                        )
                                )
                                valueField.selectAll()
                            }
                        } else {
                            // Losing focus commits the text to value, which reformats it with
                            // grouping and notifies listeners, then hides the keyboard.
                            setValueFromText()
                            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                            imm?.hideSoftInputFromWindow(view.windowToken, 0)
                        }
                    }
                }

        // Maximum text length, shorter when no fraction digits are allowed
        fun getCharLimit(): Int = if (numberOfFractionDigits == 0) 12 else 16

        // Initial key set; afterTextChanged recomputes it on every edit.
        valueField.keyListener = DigitsKeyListener.getInstance("-0123456789" + if ((numberOfFractionDigits
                        ?: 0) > 0) decimalSeparator else "")
        valueField.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(p0: Editable?) {
                        // Recomputed after each edit so a second separator cannot be typed once
                        // one is present.
                        setKeyListener()

                        // A minus sign is only kept as the first character
                        with(p0.toString()) {
                            if (length > 1) {
                                val position = valueField.selectionStart
                                // For example, "-12-3" becomes "-123" and "5-" becomes "5".
                                // setText re-enters this watcher, so the return stops work on the
                                // stale p0.
                                val value = this.substring(0, 1) + substring(1).replace("-", "")
                                if (value != valueField.text.toString()) {
                                    valueField.setText(value)
                                    // The cursor is clamped because removing minus signs can
                                    // shorten the text past the old position.
                                    valueField.setSelection(if (position > value.length) value.length else position)
                                    return
                                }
                            }
                        }

                        // Past the length limit the character just typed is removed again
                        if (valueField.hasFocus() && p0.toString().length > getCharLimit()) {
                            // Removes the character just before the cursor; for example, with a
                            // 12-character limit, a 13th digit typed at the end is dropped again.
                            val position = valueField.selectionStart - 1
                            if (position >= 0) {
                                val value = p0.toString().removeRange(position, position + 1)
                                if (value != valueField.text.toString()) {
                                    valueField.setText(value)
                                    valueField.setSelection(position)
                                }
                            }
                        }
                    }

                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                }
        )
    }

    /**
     * Allows digits and minus, plus the separator only while the text lacks one and fraction
     * digits are above zero.
     */
    fun setKeyListener() {
        val keys = StringBuilder("-0123456789")
        if (!valueField.text.toString().contains(decimalSeparator!!)) {
            if ((numberOfFractionDigits ?: 0) > 0) {
                keys.append(decimalSeparator.toString())
            }
        }
        valueField.keyListener = DigitsKeyListener.getInstance(keys.toString())
    }

    fun setValueFromText() {
        var value: Double? = null
        try {
            if (!TextUtils.isEmpty(valueField.text?.toString())) {
                // Uses the default-locale NumberFormat. Empty or unparsable text leaves value
                // null, so committing it clears the stored number.
                value = NumberFormat.getInstance().parse(valueField.text.toString())?.toDouble()
            }
        } catch (ignoreException: ParseException) {
        }

        if (value != this.value) {
            // Text that still equals the rounded display of the stored value keeps the stored value.
            val displayText = this.value?.toFractionalString(numberOfFractionDigits ?: 0, numberOfFractionDigits ?: 0, allowGrouping = false)
            // This lets a user focus and leave the field without a more precise stored number
            // being replaced by its shorter display text.
            this.value = if (value != null && valueField.text.toString() == displayText) this.value else value
        }
    }

    fun setOnValueChangedListener(listener: OnValueChangedListener?) {
        // Only one listener is held; setting another, or null from the binding adapter, replaces
        // it.
        this.mListener = listener
    }

    interface OnValueChangedListener {
        fun onValueChanged(view: CustomFieldNumberEdit, value: Double?)
    }

    fun setCustomFocusListener(focusListener: View.OnFocusChangeListener) {
        this.customFocusListener = focusListener
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable(
                SUPER_STATE, super.onSaveInstanceState()
        )
        // The explicit null flag is needed because a Bundle returns 0.0 for a missing double,
        // which would turn a cleared field into zero.
        bundle.putBoolean(IS_NULL, value == null)
        value?.also { bundle.putDouble(INSTANCE_VALUE, it) }
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val toRestore = if (state is Bundle) {

            // Restoring goes through the value setter, so the text is reformatted and the listener
            // fires if the value differs.
            value = if (state.getBoolean(
                            IS_NULL
                    )) null else state.getDouble(
                    INSTANCE_VALUE
            )
            // The nested parent state is unwrapped before it is handed to super; other state types
            // pass through unchanged.
            state.getParcelable<Parcelable>(SUPER_STATE)
        } else state
        super.onRestoreInstanceState(toRestore)
    }

    override fun setErrorState(value: Boolean) {
        // Error state colours the caption and postfix red and swaps the EditText background;
        // clearing it restores the theme colours, with fixed fallbacks.
        val conflictColor = ContextCompat.getColor(context, R.color.conflictRed)

        // Caption
        caption.setTextColor(
                if (value) conflictColor
                else UiUtils.themeAttributeToColor(context, R.attr.tertiaryTextColor, R.color.colorGrayLight)
        )

        // PostFix
        postFixField.setTextColor(
                if (value) conflictColor
                else UiUtils.themeAttributeToColor(context, R.attr.primaryTextColor, R.color.colorGrayDark)
        )

        // EditTEXT
        val bg = if (value) {
            R.drawable.text_area_background_error
        } else {
            R.drawable.text_area_background
        }
        valueField.setBackgroundResource(bg)
    }

    /**
     * Each shorter constructor fills the missing arguments with null or 0 and delegates to the
     * four-argument one.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)
}
