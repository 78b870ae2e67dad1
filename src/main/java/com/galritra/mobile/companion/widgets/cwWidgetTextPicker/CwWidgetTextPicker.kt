/*
 * A labelled value widget whose text is chosen on a separate screen. When the widget is not
 * read-only, a click clears focus, hides the keyboard and launches CwWidgetTextPickerFragment in
 * the fragment container. The fragment receives the current value, max length, view id, save-icon
 * flag and label text. The value setter is the one place that updates the shown text and notifies
 * the data binding and change listeners. Binding adapters tie that setter to a two-way "value"
 * attribute, and the value is kept across instance state save and restore.
 */
package com.galritra.mobile.companion.widgets.cwWidgetTextPicker

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.utilities.SystemUtils
import com.galritra.mobile.companion.utilities.UiUtils
import com.galritra.mobile.companion.views.BaseFragment
import com.galritra.mobile.companion.widgets.CwWidgetLabelValue

import kotlin.jvm.JvmStatic

@InverseBindingMethods(
    InverseBindingMethod(type = CwWidgetTextPicker::class, attribute = "value")
)
class CwWidgetTextPicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : CwWidgetLabelValue(context, attrs, defStyleAttr, defStyleRes) {

    companion object {

        @BindingAdapter("value")
        @JvmStatic
        fun setPickerValue(view: CwWidgetTextPicker, value: String?) {
            // Skips the write when the value is unchanged, so a value echoed back by binding does
            // not run the setter again.
            if (view.value != value) {
                view.value = value
            }
        }

        @BindingAdapter("valueAttrChanged")
        @JvmStatic
        fun setValueListener(view: CwWidgetTextPicker, valueChange: InverseBindingListener) {
            view.setInverseBindingListener(valueChange)
        }
    }

    private var showSaveIcon: Boolean? = null
    private var maxLength: Int? = null
    var value: String? = null
        set(value) {
            // On a change, the text shows the value, or the please-select string for null, and
            // then the binding listener and change listener run in that order. Setting null again
            // only refreshes the placeholder and notifies no one.
            if (value != field) {
                field = value
                valueField.text = value ?: context.getString(R.string.please_select)
                bindingListener?.onChange()
                changeListener?.onValueChanged(this, value)
            } else if (value == null) {
                valueField.text = context.getString(R.string.please_select)
            }
        }

    private var bindingListener: InverseBindingListener? = null
    private var changeListener: OnValueChangedListener? = null
    private var userChangeListener: OnValueChangedListener? = null

    override fun finishSetup(context: Context, attrs: AttributeSet?) {
        super.finishSetup(context, attrs)

        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs, R.styleable.CwWidgetTextPicker, 0, 0
            )
            try {
                // Index 1 is the save-icon flag, defaulting to true, and index 0 is the max
                // length, defaulting to 0. Without attrs both stay null, so the click passes false
                // and 0.
                showSaveIcon = typedArray.getBoolean(1, true)
                maxLength = typedArray.getInt(0, 0)
            } finally {
                typedArray.recycle()
            }
        }

        setOnClickListener {
            if (!readOnly) {
                parentActivity?.currentFocus?.clearFocus()
                SystemUtils.hideKeyboard(parentActivity)
                (parentActivity
                    ?.supportFragmentManager
                    ?.findFragmentById(R.id.fragment_container) as? BaseFragment)
                    ?.launchFragment(
                        CwWidgetTextPickerFragment.newInstance(
                            value,
                            maxLength ?: 0,
                            id,
                            showSaveIcon ?: false,
                            label.text?.toString()
                        )
                    )
            }
        }
    }

    override fun setErrorState(isError: Boolean) {
        label.setTextColor(if (isError) ContextCompat.getColor(context, R.color.conflictRed) else UiUtils.themeAttributeToColor(context, R.attr.tertiaryTextColor, R.color.colorGrayLight))
        valueField.setTextColor(if (isError) ContextCompat.getColor(context, R.color.conflictRed) else UiUtils.themeAttributeToColor(context, R.attr.primaryTextColor, R.color.colorGrayDark))
    }

    private fun setInverseBindingListener(listener: InverseBindingListener) {
        bindingListener = listener
    }

    fun setOnValueChangedListener(listener: OnValueChangedListener) {
        changeListener = listener
    }

    fun setOnUserChangeListener(listener: OnValueChangedListener) {
        userChangeListener = listener
    }

    /**
     * The setter's binding and change listeners run first, and only if the value changed. The user
     * listener then runs every time, even for an unchanged value.
     */
    fun onUserSelection(value: String?) {
        this.value = value
        userChangeListener?.onValueChanged(this, value)
    }

    public override fun onSaveInstanceState(): Parcelable? {
        return CwWidgetTextPickerSaveState(super.onSaveInstanceState()).apply {
            this.value = this@CwWidgetTextPicker.value
        }
    }

    public override fun onRestoreInstanceState(state: Parcelable?) {
        // Any state not produced by onSaveInstanceState goes straight to the superclass and leaves
        // value untouched.
        if (state !is CwWidgetTextPickerSaveState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)
        // Restoring goes through the setter, so the binding and change listeners fire when the
        // restored value differs from the current one.
        this.value = state.value
    }

    interface OnValueChangedListener {
        fun onValueChanged(view: CwWidgetTextPicker, value: String?)
    }
}
