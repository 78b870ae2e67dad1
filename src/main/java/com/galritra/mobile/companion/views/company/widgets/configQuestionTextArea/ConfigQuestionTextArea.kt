/*
 * A multi-line text question widget that adds a sequence-number label to the base text area, hides
 * the keyboard when the value field loses focus, and turns the number, label and value red in the
 * error state. setupViews looks up the number label in the inflated layout, and the companion
 * binding adapters set that label and the maximum length.
 */
package com.galritra.mobile.companion.views.company.widgets.configQuestionTextArea

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.utilities.UiUtils
import com.galritra.mobile.companion.widgets.CwWidgetTextArea
import kotlin.jvm.JvmStatic

class ConfigQuestionTextArea : CwWidgetTextArea {

    /**
     * Assigned in setupViews; the binding adapter checks isInitialized before writing to it.
     */
    private lateinit var sequenceNumber: TextView

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun getInflatedView(context: Context, attrs: AttributeSet?): View {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With this widget as root, the inflated layout is attached to it directly.
        return layoutInflater.inflate(R.layout.widget_config_question_text_area, this)
    }

    override fun setupViews(view: View) {
        super.setupViews(view)

        sequenceNumber = view.findViewById(R.id.sequenceNumber)

        valueField.setOnFocusChangeListener { view, hasFocus ->
            // Hide the keyboard when the field loses focus.
            if (!hasFocus) {
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    /**
     * The error color applies to all three views at once, and clearing the error restores the
     * theme's primary text color.
     */
    override fun setErrorState(isError: Boolean) {
        val red = ContextCompat.getColor(context, R.color.conflictRed)
        val defaultTextColor = UiUtils.themeAttributeToColor(context, R.attr.primaryTextColor, R.color.colorGrayDark)
        sequenceNumber.setTextColor(if (isError) red else defaultTextColor)
        label.setTextColor(if (isError) red else defaultTextColor)
        valueField.setTextColor(if (isError) red else defaultTextColor)
    }

    companion object {

        @BindingAdapter("android:maxLength")
        @JvmStatic
        fun setMaxLength(view: ConfigQuestionTextArea, maxLength: Int) {
            // A negative length is ignored, so setMaxLength is not called.
            if (maxLength >= 0) {
                view.setMaxLength(maxLength)
            }
        }

        @BindingAdapter("sequenceNumber")
        @JvmStatic
        fun setSequenceNumber(view: ConfigQuestionTextArea, sequenceNumber: String?) {
            // If setupViews has not assigned the label yet, the number is dropped rather than
            // kept.
            if (view::sequenceNumber.isInitialized) {
                view.sequenceNumber.text = sequenceNumber
            }
        }
    }
}
