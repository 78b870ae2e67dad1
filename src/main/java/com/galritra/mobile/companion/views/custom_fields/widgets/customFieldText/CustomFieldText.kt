/*
 * Adds a link button to a single-line text field widget and changes the field's colors on error.
 * setupViews adds a text watcher that enables the button only while the value is non-empty. It
 * also hides the soft keyboard when the field loses focus and opens the browser with the typed
 * value when the button is tapped. Data-binding adapters in the companion object take the
 * hyperlink flag and the maximum length from layouts.
 */
package com.galritra.mobile.companion.views.custom_fields.widgets.customFieldText

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.utilities.SystemUtils
import com.galritra.mobile.companion.utilities.UiUtils
import com.galritra.mobile.companion.widgets.CwWidgetTextEdit

class CustomFieldText : CwWidgetTextEdit {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0)
            : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Assigned in setupViews; until then setIsHyperlink does nothing.
     */
    private lateinit var hyperlinkButton: LinearLayout


    override fun getInflatedView(context: Context, attrs: AttributeSet?): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as root attaches the layout to the widget and returns the widget itself,
        // not the layout's top view.
        return inflater.inflate(R.layout.widget_custom_field_text, this)
    }

    override fun setupViews(view: View) {
        super.setupViews(view)

        hyperlinkButton = view.findViewById(R.id.hyperlink_button)

        valueField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence counts as empty, so the button is disabled.
                setLinkButtonEnabled(s?.isNotEmpty() ?: false)
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Replaces any focus listener set earlier on valueField; if the cast fails, imm is null
        // and the keyboard is not hidden.
        valueField.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                val imm = context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(v.windowToken, 0)
            }
        }

        hyperlinkButton.setOnClickListener {
            // The current value is passed as typed, possibly null, with no URL checks here.
            SystemUtils.openBrowser(context, valueField.text?.toString())
        }
    }

    override fun setErrorState(isError: Boolean) {
        val errorColor = ContextCompat.getColor(context, R.color.conflictRed)

        // On error the label and the value both turn red; otherwise each takes its own theme
        // color.
        label.setTextColor(if (isError) errorColor else
            UiUtils.themeAttributeToColor(context, R.attr.tertiaryTextColor, R.color.colorGrayLight))

        valueField.setTextColor(if (isError) errorColor else
            UiUtils.themeAttributeToColor(context, R.attr.primaryTextColor, R.color.colorGrayDark))

    }

    fun setLinkButtonEnabled(isEnabled: Boolean) {
        hyperlinkButton.isClickable = isEnabled
        // Half alpha marks the disabled state; the button stays visible.
        hyperlinkButton.alpha = if (isEnabled) 1f else 0.5f
    }

    fun setIsHyperlink(isHyperlink: Boolean) {
        // Skips the call entirely if setupViews has not yet run, so a flag set earlier is not
        // remembered.
        if (::hyperlinkButton.isInitialized) {
            hyperlinkButton.visibility = if (isHyperlink) View.VISIBLE else View.GONE
            // Matches the enabled state to the current text, e.g. an empty field gives clickable
            // false and alpha 0.5.
            setLinkButtonEnabled(valueField.length() > 0)
        }
    }

    companion object {
        @BindingAdapter("isHyperlink")
        @JvmStatic
        fun setIsHyperLink(view: CustomFieldText, isHyperlink: Boolean?) {
            // A missing binding value hides the button.
            view.setIsHyperlink(isHyperlink ?: false)
        }

        @BindingAdapter("android:maxLength")
        @JvmStatic
        fun setMaxLength(view: CustomFieldText, maxLength: Int) {
            // Negative lengths such as -1 leave the current limit in place.
            if (maxLength >= 0) { //skip -1 values.
                view.setMaxLength(maxLength)
            }
        }
    }
}
