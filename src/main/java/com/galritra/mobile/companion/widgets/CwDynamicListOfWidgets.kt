/*
 * Shows a list of CwDynamicWidget descriptions as a vertical column of read-only views. Assigning
 * the widgets property is what triggers the work. The setter calls render(), which clears existing
 * children, hides the layout when the list is empty, sorts the list by sortOrder and asks
 * createWidgetFor for one view per entry. Each entry's viewType picks a text field, a date picker
 * or a checkbox, filled from its text and labelled with its placeholderText.
 */
package com.galritra.mobile.companion.widgets

import android.content.Context
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.utilities.DateUtils
import com.galritra.mobile.companion.widgets.cwDatePicker.CwDatePicker
import java.text.NumberFormat

class CwDynamicListOfWidgets : LinearLayout {
    constructor(context: Context) : super(context) { orientation = LinearLayout.VERTICAL }
    constructor(context: Context, attrSet: AttributeSet) : super(context, attrSet) { orientation = LinearLayout.VERTICAL }
    constructor(context: Context, attrSet: AttributeSet, defStyleAttr: Int) : super(context, attrSet, defStyleAttr) { orientation = LinearLayout.VERTICAL }

    /**
     * Changing the current list in place does not re-render; only assigning a list does. That list
     * is then sorted in place, so the caller's own instance changes order too.
     */
    var widgets: ArrayList<CwDynamicWidget> = ArrayList<CwDynamicWidget>()
        set(value) {
            field = value
            render()
        }

    private fun render() {
        removeAllViews()
        // An empty list collapses the layout with GONE so it takes no space.
        if (widgets.size > 0)
            visibility = VISIBLE
        else
            visibility = GONE

        // Sorts ascending by sortOrder with Double.compare, so entries with orders 2.0, 0.5 and
        // 1.0 render as 0.5, 1.0, 2.0.
        widgets.sortWith(Comparator { a, b -> java.lang.Double.compare(a.sortOrder, b.sortOrder)})
        for (widget in widgets) {
            val newView = createWidgetFor(widget)
            newView?.let {
                addView(newView)
            }
        }
    }

    private fun createWidgetFor(widget: CwDynamicWidget): View? {
        return when (widget.viewType) {
            CwWidgetType.TEXT,
            CwWidgetType.TEXTAREA,
            CwWidgetType.HYPERLINK,
            CwWidgetType.PASSWORD,
            CwWidgetType.IPADDRESS,
            CwWidgetType.NUMBER,
            CwWidgetType.PERCENT,
            CwWidgetType.CURRENCY -> {
                // Text-like types share one read-only text field inside a layout that shows
                // placeholderText as a static hint and keeps room for an error line.
                val textLayout = CwTextInputLayout(context)
                val editText = CwTextInputEditText(context)
                textLayout.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                textLayout.hint = widget.placeholderText
                textLayout.isHintAnimationEnabled = false
                textLayout.isHintEnabled = true
                textLayout.isErrorEnabled = true
                textLayout.addView(editText)
                editText.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                if (!widget.text.isNullOrEmpty())
                    editText.setText(widget.text)

                editText.setTextColor(ContextCompat.getColor(context, R.color.colorGrayDark))
                editText.setReadOnly(true)
                if (widget.viewType == CwWidgetType.PASSWORD)
                    // Password values are masked on screen even though the field cannot be edited.
                    editText.transformationMethod = PasswordTransformationMethod.getInstance()

                if (widget.viewType == CwWidgetType.IPADDRESS ||
                    widget.viewType == CwWidgetType.NUMBER ||
                    widget.viewType == CwWidgetType.PERCENT ||
                    widget.viewType == CwWidgetType.CURRENCY )
                {
                    editText.inputType = InputType.TYPE_CLASS_NUMBER
                    // The number format follows the device's default locale and allows at most
                    // decimalPlaces fraction digits.
                    val formatter = NumberFormat.getNumberInstance()
                    formatter.maximumFractionDigits = widget.decimalPlaces.toInt()

                    // IP addresses keep their raw text. Other numeric text is reformatted:
                    // "1234.5678" with decimalPlaces 2 shows as 1,234.57 in a US locale, and text
                    // that cannot be parsed shows as 0.
                    if (!widget.text.isNullOrEmpty() && widget.viewType != CwWidgetType.IPADDRESS) {
                        var numberResult = widget.text.toDoubleOrNull() ?: 0.0
                        editText.setText(formatter.format(numberResult))
                    }
                }
                textLayout
            }
            CwWidgetType.DATE -> {
                val cwTextLayout = CwTextInputLayout(context)
                val datePicker = CwDatePicker(context)
                val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                // These margins are raw pixel values and are not scaled for screen density.
                params.marginStart = 8
                params.marginEnd = 8
                cwTextLayout.layoutParams = params
                cwTextLayout.hint = widget.placeholderText
                cwTextLayout.isHintAnimationEnabled = false
                cwTextLayout.isHintEnabled = true
                cwTextLayout.addView(datePicker)
                datePicker.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                if (!widget.text.isNullOrEmpty())
                    // The stored text is converted through DateUtils before it is shown; empty
                    // text leaves the date unset by this code.
                    datePicker.setDate(DateUtils.getDateTimeFromManageApi(widget.text, true))

                datePicker.setTextColor(ContextCompat.getColor(context, R.color.colorGrayDark))
                datePicker.setReadOnly(true)
                cwTextLayout
            }
            CwWidgetType.CHECKBOX -> {
                val checkBox = CheckBox(context)
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                params.marginStart = 8
                params.marginEnd = 8
                checkBox.layoutParams = params
                if (!widget.text.isNullOrEmpty())
                    // Only the exact string "true" checks the box; any other non-empty value
                    // unchecks it.
                    checkBox.isChecked = widget.text == "true"
                checkBox.text = widget.placeholderText
                // Disabled so the box reflects the stored value but cannot be toggled.
                checkBox.isEnabled = false
                checkBox
            }
        }
    }
}
