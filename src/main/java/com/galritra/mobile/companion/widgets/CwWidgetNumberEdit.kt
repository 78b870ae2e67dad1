/*
 * Implements a labelled numeric input widget whose state is a nullable Double rounded to two
 * decimals, exposed as a two-way data-binding attribute "value". setupViews binds the label, field
 * and postfix views, and finishSetup depends on them: it reads attributes, installs the key
 * listener, the TextWatcher and the focus listener. Typed text is limited by a DigitsKeyListener
 * that is rebuilt on each edit and tidied by the TextWatcher, and it becomes the value only when
 * focus leaves the field, through setValueFromText. The value setter writes the text, stores
 * doubleValue and notifies the binding listener and the OnValueChangedListener only when the
 * rounded number changes.
 */
package com.galritra.mobile.companion.widgets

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
import com.galritra.mobile.companion.utilities.StringUtils
import com.galritra.mobile.companion.utilities.SystemUtils
import com.galritra.mobile.companion.utilities.UiUtils

import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

import kotlin.jvm.JvmStatic
import kotlin.math.max
import kotlin.math.min

/**
 * By the data-binding defaults, this pairs the getter of value with the "valueAttrChanged" event,
 * which setValueListener below handles.
 */
@InverseBindingMethods(
    InverseBindingMethod(
        type = CwWidgetNumberEdit::class,
        attribute = "value"
    )
)
open class CwWidgetNumberEdit : CwWidgetBase {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)

    companion object {
        @BindingAdapter("value")
        @JvmStatic
        fun setValue(view: CwWidgetNumberEdit, value: Double?) {
            // A null from binding is ignored, so binding cannot clear the field. The equality
            // check skips rewriting the text and reselecting it when the value already matches.
            value?.let {
                if (it != view.value) view.value = it
            }
        }

        @BindingAdapter("valueAttrChanged")
        @JvmStatic
        fun setValueListener(view: CwWidgetNumberEdit, valueChange: InverseBindingListener) {
            // The stored listener is called from the value setter, so binding reads value back
            // after each real change.
            view.setInverseBindingListener(valueChange)
        }

        private const val IS_NULL = "isNull"
        private const val INSTANCE_VALUE = "instanceValue"
        private const val SUPER_STATE = "superState"
    }

    protected lateinit var label: TextView
    protected lateinit var valueField: EditText

    /**
     * The setter rebuilds the key listener, so it needs valueField and decimalSeparator to be set
     * first; finishSetup does both before initAttributes assigns this.
     */
    var allowsDecimals: Boolean? = null
        set(value) {
            field = value
            setKeyListener()
        }
    /**
     * Reassigning the current value reformats the text with or without decimals; like
     * allowsDecimals, this needs valueField to be initialised.
     */
    var showsDecimals: Boolean? = null
        set(value) {
            field = value
            this.value = doubleValue
        }
    protected var allowsNegative: Boolean? = null
    var value: Double?
        get() = doubleValue
        set(value) {
            // Rounds half up to two places, so 3.14159 becomes 3.14 (314.159 rounds to 314) and
            // 2.5 stays 2.5.
            val roundedValue = value?.let { Math.round(it * 100.0) / 100.0 }
            if (value != null) {
                valueField.setText(StringUtils.toTwoDecimalsMax(roundedValue, allowsDecimals == true && showsDecimals == true))
            } else {
                valueField.text?.clear()
            }
            // doubleValue is assigned before the callbacks, so listeners that read value see the
            // new number. Nobody is notified when only the text was rewritten.
            if (this.doubleValue != roundedValue) {
                this.doubleValue = roundedValue
                this.bindingListener?.onChange()
                mListener?.onValueChanged(this, roundedValue)
            }
            // INVISIBLE hides the postfix but keeps its space, so the layout does not shift when
            // the value becomes null.
            postFixField?.visibility = if (value != null) View.VISIBLE else View.INVISIBLE
            valueField.selectAll()
        }
    /**
     * Backing store that the value getter returns. Typed text reaches it only through
     * setValueFromText.
     */
    private var doubleValue: Double? = null
    private var postFix: String? = null
    private var postFixField: TextView? = null
    /**
     * Kept in 0..16 by initAttributes, and 16 when there are no attributes; the TextWatcher trims
     * typed text to this length.
     */
    private var maxLength: Int = 0
    private var isVerticalLayout = false
    private var customFocusListener: View.OnFocusChangeListener? = null

    protected var bindingListener: InverseBindingListener? = null

    /**
     * The default locale's decimal separator, set in finishSetup. setKeyListener dereferences it
     * with !!, so it must be set before any key listener is built.
     */
    private var decimalSeparator: String? = null

    override fun getInflatedView(context: Context, attrs: AttributeSet?): View {
        if (attrs != null) {
            // The layout flag is read here, apart from initAttributes, because it chooses which
            // layout resource gets inflated.
            val ta = context.theme.obtainStyledAttributes(
                attrs, R.styleable.CwWidgetNumberEdit, 0, 0
            )
            try {
                isVerticalLayout = ta.getBoolean(5, false)
            } finally {
                ta.recycle()
            }
        }
        val layout = if (isVerticalLayout) R.layout.widget_number_vertical else R.layout.widget_number
        val vi = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a root given, inflate attaches the layout to this widget and returns the widget
        // itself.
        return vi.inflate(layout, this)
    }

    protected open fun initAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.CwWidgetNumberEdit, 0, 0)
            try {
                // Order matters: showsDecimals goes through the value setter and allowsDecimals
                // through setKeyListener, and both touch valueField.
                showsDecimals = ta.getBoolean(4, false)
                postFix = ta.getString(3)
                allowsNegative = ta.getBoolean(2, true)
                allowsDecimals = ta.getBoolean(1, true)
                // Clamped to 0..16, so a value of 20 becomes 16 and -3 becomes 0.
                maxLength = ta.getInt(0, 16)
                maxLength = min(maxLength, 16)
                maxLength = max(maxLength, 0)
            } finally {
                ta.recycle()
            }
        } else {
            maxLength = 16
        }
    }

    override fun setupViews(view: View) {
        label = view.findViewById(R.id.widget_label)
        valueField = view.findViewById(R.id.widget_value)
        postFixField = view.findViewById(R.id.widget_postfix)
        // A fresh id keeps several instances in one hierarchy from sharing the layout's field id.
        valueField.id = View.generateViewId()
    }

    override fun finishSetup(context: Context, attrs: AttributeSet?) {
        super.finishSetup(context, attrs)
        // This format is also captured by the focus listener, so parsing on focus uses the locale
        // current at setup.
        val numberFormat = DecimalFormat.getInstance(Locale.getDefault()) as DecimalFormat
        decimalSeparator = numberFormat.decimalFormatSymbols.decimalSeparator.toString()
        // Must follow the decimalSeparator assignment, because the allowsDecimals setter called
        // inside builds a key listener from it.
        initAttributes(context, attrs)
        postFixField?.text = postFix
        valueField.setSelectAllOnFocus(true)
        valueField.maxLines = 1
        // The key listeners set below narrow which characters this input type actually accepts.
        valueField.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        valueField.isEnabled = !this.readOnly
        setOnClickListener {
            if (!this.readOnly) {
                valueField.requestFocus()
                SystemUtils.showKeyboard(parentActivity as Activity, valueField)
            }
        }
        // A custom listener replaces this whole block, so losing focus then no longer commits the
        // text to value.
        valueField.setOnFocusChangeListener { view, hasFocus ->
            if (customFocusListener != null) {
                customFocusListener!!.onFocusChange(view, hasFocus)
            } else if (!this.readOnly) {
                if (hasFocus) {
                    // Reparses the shown text with the locale format and rewrites it through
                    // toTwoDecimalsMaxNoGrouping for editing; text that fails to parse becomes
                    // 0.0.
                    if (!TextUtils.isEmpty(valueField.text?.toString())) {
                        var newText: Double = 0.0
                        try {
                            newText = numberFormat.parse(valueField.text.toString())?.toDouble() ?: 0.0
                        } catch (pe: Exception) {
                            pe.printStackTrace()
                        }
                        valueField.setText(StringUtils.toTwoDecimalsMaxNoGrouping(newText, allowsDecimals == true && showsDecimals == true))
                        valueField.selectAll()
                        SystemUtils.showKeyboard(parentActivity as Activity, valueField)
                    }
                } else {
                    // Leaving the field commits the text to value and hides the soft keyboard.
                    setValueFromText()
                    val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                    if (inputManager is InputMethodManager) {
                        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
            }
        }
        // Always includes the separator when decimals are allowed. The first text change replaces
        // this with setKeyListener's version, which drops the separator once one is present.
        valueField.keyListener = DigitsKeyListener.getInstance(
            "${if (allowsNegative == true) "-" else ""}0123456789${if (allowsDecimals == true) decimalSeparator else ""}"
        )
        valueField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Rebuilt on every edit, so once "3.5" holds a separator only "-0123456789" stays
                // accepted and a second separator cannot be typed.
                setKeyListener()
                s.toString().let { string ->
                    // A minus sign is only kept as the first character
                    if (string.length > 1 && allowsNegative == true) {
                        val cursorPosition = valueField.selectionStart
                        // Keeps the first character and strips every other "-", so "5-3" becomes
                        // "53" and "-1-" becomes "-1".
                        val negatedString = string.replaceRange(1, string.length, "${string.substring(1).replace("-", "")}")
                        if (negatedString != valueField.text.toString()) {
                            // setText fires this watcher again with the cleaned text, so returning
                            // here leaves the length check to that nested call.
                            valueField.setText(negatedString)
                            valueField.setSelection(if (cursorPosition > negatedString.length) negatedString.length else cursorPosition)
                            return
                        }
                    }
                    // Drop the character just typed when the text exceeds the max length
                    if (valueField.hasFocus() && string.length > maxLength) {
                        val cursorPosition = valueField.selectionStart - 1
                        if (cursorPosition >= 0) {
                            val reducedString = string.removeRange(cursorPosition, cursorPosition + 1)
                            if (reducedString != valueField.text.toString()) {
                                valueField.setText(reducedString)
                                valueField.setSelection(cursorPosition)
                            }
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })
    }

    /**
     * Builds the accepted characters from allowsNegative, allowsDecimals and whether the text
     * already holds the separator.
     */
    fun setKeyListener() {
        val keyListener = StringBuilder((if (allowsNegative == true) "-" else "") + "0123456789")
        if (!valueField.text.toString().contains(decimalSeparator!!) && allowsDecimals == true) keyListener.append(decimalSeparator)
        valueField.keyListener = DigitsKeyListener.getInstance(keyListener.toString())
    }

    /**
     * Empty or unparsable text (for example a lone "-", which makes parse throw) gives null and
     * clears the value. NumberFormat.parse reads only a leading number, so "12abc" gives 12.
     */
    fun setValueFromText() {
        val text = valueField.text?.toString()
        var newDoubleValue: Double? = null
        try {
            if (!TextUtils.isEmpty(text)) {
                val format = NumberFormat.getInstance()
                newDoubleValue = format.parse(text!!).toDouble()
            }
        } catch (nfe: ParseException) {
            // not valid, will clear value out
        }
        // Assigns only on a real change, so unchanged text keeps its typed form and does not
        // trigger a rewrite.
        if (newDoubleValue != doubleValue) {
            value = newDoubleValue
        }
    }

    override fun getLabelString(): String {
        return label.text.toString()
    }

    override fun setLabel(label: String?) {
        if (this.required) {
            // removeSuffix stops the asterisk from doubling, so "Qty" and "Qty*" both become
            // "Qty*"; a null label stays null.
            this.label.text = label?.removeSuffix("*")?.plus("*")
        } else {
            this.label.text = label
        }
    }

    override fun setReadOnly(isReadOnly: Boolean) {
        super.setReadOnly(isReadOnly)
        // Keeps the field's enabled state in step with readOnly, matching what finishSetup set at
        // start-up.
        valueField.isEnabled = !isReadOnly
    }

    override fun setErrorState(isError: Boolean) {
        val labelColor: Int = if (isError)
            ContextCompat.getColor(context, R.color.conflictRed)
        else UiUtils.themeAttributeToColor(
            context, R.attr.tertiaryTextColor, R.color.colorGrayLight
        )
        label.setTextColor(labelColor)

        // The vertical layout shows an error through the field background; the other layout
        // recolours the value and postfix text.
        if (isVerticalLayout) {
            valueField.setBackgroundResource(
                if (isError) R.drawable.text_area_background_error else R.drawable.text_area_background
            )
        } else {
            val valueColor: Int = if (isError) {
                ContextCompat.getColor(context, R.color.conflictRed)
            } else UiUtils.themeAttributeToColor(context, R.attr.primaryTextColor, R.color.colorGrayDark)
            valueField.setTextColor(valueColor)
            postFixField?.setTextColor(valueColor)
        }
    }

    protected fun setInverseBindingListener(newListener: InverseBindingListener) {
        this.bindingListener = newListener
    }

    /**
     * A single listener: each call to setOnValueChangedListener replaces it, and null removes it.
     */
    private var mListener: OnValueChangedListener? = null

    fun setOnValueChangedListener(listener: OnValueChangedListener?) {
        this.mListener = listener
    }

    fun setCustomFocusListener(listener: View.OnFocusChangeListener) {
        this.customFocusListener = listener
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable(SUPER_STATE, super.onSaveInstanceState())
        // A separate flag is needed because getDouble returns 0.0 for a missing key, which could
        // not be told apart from a stored 0.0.
        bundle.putBoolean(IS_NULL, doubleValue == null)
        doubleValue?.let {
            bundle.putDouble(INSTANCE_VALUE, it)
        }
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var newState = state
        if (state is Bundle) {
            // Restoring goes through the value setter, so the text is rewritten and listeners fire
            // if the number differs.
            value = if (state.getBoolean(IS_NULL, false)) null else state.getDouble(INSTANCE_VALUE)
            // A non-Bundle state is passed to super unchanged.
            newState = state.getParcelable(SUPER_STATE)
        }
        super.onRestoreInstanceState(newState)
    }

    interface OnValueChangedListener {
        fun onValueChanged(view: CwWidgetNumberEdit, value: Double?)
    }
}
