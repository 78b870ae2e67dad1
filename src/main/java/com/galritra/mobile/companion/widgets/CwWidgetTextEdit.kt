/*
 * Wraps a labelled single-line text field that can switch into a read-only text view and exposes
 * its text to two-way data binding through the value attribute. The base class drives setup by
 * inflating the layout, then calling setupViews, then finishSetup, which reads the XML attributes.
 * A text watcher notifies the stored InverseBindingListener only when the text really changes,
 * while the value binding adapter skips writes of an unchanged value. The current text is saved
 * and restored in a Bundle wrapped around the parent's state.
 */
package com.galritra.mobile.companion.widgets

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.KeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods

import com.galritra.mobile.companion.R

/**
 * Data binding reads the value attribute back through the default getter name, getValue.
 */
@InverseBindingMethods(
        InverseBindingMethod(
                type = CwWidgetTextEdit::class,
                attribute = "value"))
open class CwWidgetTextEdit : CwWidgetBase {

    protected lateinit var label: TextView
    protected lateinit var valueField: EditText
    private lateinit var valueReadOnlyField: TextView

    private var mBindingListener: InverseBindingListener? = null

    /**
     * Kept so setReadOnly can give typing back after setting the key listener to null.
     */
    private var storedKeyListener: KeyListener? = null
    private var storedInputType = 0

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): this(context, attrs, defStyleAttr, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): super(context, attrs, defStyleAttr, defStyleRes)

    override fun getInflatedView(context: Context, attrs: AttributeSet?): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return inflater.inflate(R.layout.widget_text_edit, this)
    }

    override fun setupViews(view: View) {
        label = view.findViewById(R.id.widget_label)
        valueField = view.findViewById(R.id.widget_value)
        valueReadOnlyField = view.findViewById(R.id.widget_readonly_value)

        // Captured before each edit, with null counted as empty, so rewriting identical text does
        // not notify binding; for example, setText("ab") over "ab" fires no onChange.
        var beforeValue: String? = null
        valueField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                beforeValue = valueField.text?.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Notify data binding only when the text actually changed
                if ((beforeValue ?: "") != (valueField.text?.toString() ?: "")) {
                    mBindingListener?.onChange()
                }
            }
        })
        // Gives each instance's inner EditText its own id, so several widgets on one screen do not
        // share the layout id when view state is saved.
        valueField.id = View.generateViewId()
    }

    override fun finishSetup(context: Context, attrs: AttributeSet?) {
        super.finishSetup(context, attrs)

        attrs?.let {
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.CwWidgetTextEdit, 0, 0)

            try {
                // Zero, the default, leaves the field without a length filter, because
                // setMaxLength ignores values of zero or below.
                setMaxLength(a.getInt(0, 0))
                setInputType(a.getInt(1, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
                valueField.hint = a.getString(2)
            } finally {
                a.recycle()
            }
        }
    }

    private fun setInputType(type: Int) {
        valueField.inputType = type
        // Setting the input type replaces the key listener, so both are read back after the
        // assignment.
        storedInputType = valueField.inputType
        storedKeyListener = valueField.keyListener

        // The mask drops flag bits, so a phone class with added flags still gets the phone number
        // formatter.
        if (type and InputType.TYPE_MASK_CLASS == InputType.TYPE_CLASS_PHONE) {
            valueField.addTextChangedListener(PhoneNumberFormattingTextWatcher())
        }
    }

    fun setMaxLength(len: Int) {
        if (len > 0) {
            valueField.filters = arrayOf(InputFilter.LengthFilter(len))
        }
    }

    override fun getLabelString(): String {
        return label.text.toString()
    }
    override fun setLabel(labelText: String?) {
        // A required label ends in exactly one asterisk: "Name" and "Name*" both become "Name*".
        val t = if (required) labelText?.removeSuffix("*")?.plus("*") else labelText
        label.text = t
    }

    override fun setReadOnly(readOnly: Boolean) {
        valueField.setTextIsSelectable(readOnly)
        // Also captures the listener when setInputType never ran, for example when there are no
        // XML attributes.
        if (storedKeyListener == null) storedKeyListener = valueField.keyListener
        valueField.keyListener = if (readOnly) null else storedKeyListener
        valueField.visibility = if (readOnly) View.GONE else View.VISIBLE
        valueReadOnlyField.visibility = if (readOnly) View.VISIBLE else View.GONE
    }

    /**
     * Unlike the one-argument form, this leaves the read-only text view and text selection
     * untouched and sets visibility from hideValueField alone.
     */
    override fun setReadOnly(readOnly: Boolean, hideValueField: Boolean) {
        if (storedKeyListener == null) storedKeyListener = valueField.keyListener
        valueField.keyListener = if (readOnly) null else storedKeyListener
        valueField.visibility = if (hideValueField) View.GONE else View.VISIBLE
    }

    override fun setErrorState(error: Boolean) {
        if (error) {
            label.setTextColor(ContextCompat.getColor(context, R.color.error))
            valueField.setBackgroundResource(R.drawable.text_area_background_error)
        } else {
            label.setTextColor(ContextCompat.getColor(context, R.color.colorGrayLight))
            valueField.setBackgroundResource(R.drawable.text_area_background)
        }
    }

    fun getValue(): String? {
        return valueField.text?.toString()
    }

    open fun setValue(value: String?) {
        valueField.setText(value)
        // Both fields get the same text, so switching to read-only shows the current value.
        valueReadOnlyField.text = value
    }

    private fun setInverseBindingListener(inverseBindingListener: InverseBindingListener) {
        mBindingListener = inverseBindingListener
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable(SUPER_STATE, super.onSaveInstanceState())
        bundle.putString(INSTANCE_VALUE, getValue())

        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var s = state
        // Any state that is not a Bundle goes to the parent unchanged.
        if (state is Bundle) {
            setValue(state.getString(INSTANCE_VALUE))

            s = state.getParcelable(SUPER_STATE)
        }
        super.onRestoreInstanceState(s)
    }

    companion object {
        private const val SUPER_STATE = "superState"
        private const val INSTANCE_VALUE = "instanceValue"

        @JvmStatic
        @BindingAdapter("value")
        fun setValue(view: CwWidgetTextEdit, newValue: String?) {
            // Skips identical values so that binding does not replace the text, and move the
            // cursor, while the user types.
            if (view.getValue() != newValue) {
                view.setValue(newValue)
            }
        }

        @JvmStatic
        @BindingAdapter("valueAttrChanged")
        fun setValueListener(view: CwWidgetTextEdit, valueChange: InverseBindingListener) {
            // The stored listener is called from afterTextChanged.
            view.setInverseBindingListener(valueChange)
        }
    }
}
