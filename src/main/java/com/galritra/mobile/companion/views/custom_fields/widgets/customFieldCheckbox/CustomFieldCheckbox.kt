/*
 * A checkbox widget with a caption that supports two-way data binding on a "value" attribute. A
 * tap on the widget or on the box calls setValue, which updates the box and notifies the
 * OnValueChangedListener. The valueAttrChanged adapter installs a listener that forwards to the
 * binding's InverseBindingListener, and the "value" adapter writes back only when the value
 * differs. The checked state is saved and restored through a Bundle alongside the superclass
 * state.
 */
package com.galritra.mobile.companion.views.custom_fields.widgets.customFieldCheckbox

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.utilities.UiUtils
import com.galritra.mobile.companion.widgets.CwWidgetBase

/**
 * Lets data binding read the "value" attribute back through getValue.
 */
@InverseBindingMethods(value = [InverseBindingMethod(attribute = "value", type = CustomFieldCheckbox::class)])
class CustomFieldCheckbox : CwWidgetBase {
    private lateinit var caption: TextView
    private lateinit var checkbox: CheckBox

    private var listener: OnValueChangedListener? = null
    private var bindingListener: InverseBindingListener? = null

    constructor (context: Context) : this(context, null, 0, 0)
    constructor (context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)
    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun getInflatedView(context: Context, attrs: AttributeSet?): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return inflater.inflate(R.layout.widget_custom_field_checkbox, this)
    }

    override fun setupViews(view: View) {
        caption = view.findViewById(R.id.caption)
        checkbox = view.findViewById(R.id.checkbox)
    }

    override fun finishSetup(context: Context, attrs: AttributeSet?) {
        super.finishSetup(context, attrs)

        // A tap anywhere on the widget toggles the checkbox and runs its click listener, except
        // when readOnly.
        setOnClickListener {
            if (!readOnly) {
                checkbox.performClick()
            }
        }

        // By the time this listener runs the box has already toggled itself, so setValue leaves
        // isChecked alone and only notifies the listener.
        checkbox.setOnClickListener {
            setValue(checkbox.isChecked)
        }
    }

    override fun getLabelString(): String? {
        return caption.text.toString()
    }

    override fun setLabel(label: String?) {
        // A required label gets exactly one trailing asterisk: "Name*" becomes "Name" and then
        // "Name*", and "Name" becomes "Name*". A null label stays null.
        val fieldLabel = if (required) {
            label?.removeSuffix("*")?.plus("*")
        } else {
            label
        }
        caption.text = fieldLabel
    }

    override fun setReadOnly(isReadOnly: Boolean) {
        super.setReadOnly(isReadOnly)
        checkbox.isEnabled = !isReadOnly
    }

    override fun setErrorState(isError: Boolean) {
        val captionTextColor = UiUtils.themeAttributeToColor(context, R.attr.primaryTextColor, R.color.colorGrayDark)
        val errorColor = ContextCompat.getColor(context, R.color.conflictRed)
        caption.setTextColor(if (isError) errorColor else captionTextColor)
    }

    fun setValue(value: Boolean) {
        if (checkbox.isChecked != value) {
            checkbox.isChecked = value
        }
        // The listener fires on every call, even when the value did not change, including calls
        // made from onRestoreInstanceState.
        listener?.onValueChanged(this, value)
    }

    fun getValue(): Boolean {
        return checkbox.isChecked
    }

    private fun setInverseBindingListener(listener: InverseBindingListener) {
        this.bindingListener = listener
    }

    fun setOnValueChangedListener(listener: OnValueChangedListener?) {
        this.listener = listener
    }

    /**
     * The superclass state is nested under its own key so that onRestoreInstanceState can unwrap
     * it before passing it on.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable(SUPER_STATE, super.onSaveInstanceState())
        bundle.putBoolean(INSTANCE_VALUE, checkbox.isChecked)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var restoredState = state
        if (state is Bundle) {
            // Restoring goes through setValue, so a registered value listener is notified of the
            // restored value.
            setValue(state.getBoolean(INSTANCE_VALUE))
            restoredState = state.getParcelable(SUPER_STATE)
        }
        super.onRestoreInstanceState(restoredState)
    }

// // // // // //
// Nested Classes
// // // // // //

    interface OnValueChangedListener {
        fun onValueChanged(view: CustomFieldCheckbox, value: Boolean)
    }

// // // // // //
// Companion
// // // // // //

    companion object {
        private const val INSTANCE_VALUE = "instanceValue"
        private const val SUPER_STATE = "superState"

        @BindingAdapter("caption")
        @JvmStatic
        fun setCaption(view: CustomFieldCheckbox, question: String?) {
            // Skips the update when setupViews has not yet assigned caption, which would otherwise
            // throw on the uninitialized lateinit property.
            if (view::caption.isInitialized) {
                view.caption.text = question
            }
        }

        @BindingAdapter("value")
        @JvmStatic
        fun setValue(view: CustomFieldCheckbox, value: Boolean) {
            // The equality check breaks the binding loop: a user change fires onChange, binding
            // reads getValue and writes the same value back here, and the write stops here instead
            // of notifying again.
            if (value != view.getValue()) {
                view.setValue(value)
            }
        }

        @BindingAdapter("valueAttrChanged")
        @JvmStatic
        fun setValueListener(view: CustomFieldCheckbox, valueChange: InverseBindingListener?) {
            // A null listener detaches the current one, so later value changes notify nobody.
            if (valueChange == null) {
                view.setOnValueChangedListener(null)
            } else {
                view.setOnValueChangedListener(object : OnValueChangedListener {
                    override fun onValueChanged(view: CustomFieldCheckbox, value: Boolean) {
                        valueChange.onChange()
                    }
                })
            }
        }
    }

}
