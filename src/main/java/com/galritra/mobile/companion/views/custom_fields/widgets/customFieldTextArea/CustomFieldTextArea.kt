/*
 * Multi-line counterpart of the text widget, without a link button. It inflates its own layout,
 * hides the soft keyboard when the value field loses focus, and changes the label and value colors
 * for the error state. A data-binding adapter passes non-negative maximum lengths from layouts.
 */
package com.galritra.mobile.companion.views.custom_fields.widgets.customFieldTextArea

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.utilities.UiUtils
import com.galritra.mobile.companion.widgets.CwWidgetTextArea

class CustomFieldTextArea : CwWidgetTextArea {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0)
            : super(context, attrs, defStyleAttr, defStyleRes)

    override fun getInflatedView(context: Context, attrs: AttributeSet?): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With this as root, the layout is attached to the widget and the widget itself is
        // returned.
        return inflater.inflate(R.layout.widget_custom_field_text_area, this)
    }

    override fun setupViews(view: View) {
        super.setupViews(view)

        // Replaces any focus listener set earlier on valueField; if the service cast fails, imm is
        // null and nothing is hidden.
        valueField.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                val imm = context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(v.windowToken, 0)
            }
        }
    }

    override fun setErrorState(isError: Boolean) {
        val errorColor = ContextCompat.getColor(context, R.color.conflictRed)

        // On error both texts share the red color; otherwise the label and the value take
        // different theme attributes.
        label.setTextColor(if (isError) errorColor else
            UiUtils.themeAttributeToColor(context, R.attr.tertiaryTextColor, R.color.colorGrayLight))

        valueField.setTextColor(if (isError) errorColor else
            UiUtils.themeAttributeToColor(context, R.attr.primaryTextColor, R.color.colorGrayDark))
    }

    companion object {
        @BindingAdapter("android:maxLength")
        @JvmStatic
        fun setMaxLength(view: CustomFieldTextArea, maxLength: Int) {
            // A value of -1 keeps the existing limit, while 0 is passed through.
            if (maxLength >= 0) { //skip -1 values.
                view.setMaxLength(maxLength)
            }
        }
    }
}
