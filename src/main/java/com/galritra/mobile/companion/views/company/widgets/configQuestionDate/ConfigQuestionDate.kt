/*
 * Shows a date-picker configuration question with a numbered prefix, reusing the date picker
 * behaviour of CwWidgetDatePicker but inflating its own layout. setupViews binds the inherited
 * label, icon, value and now-button fields, plus a local sequence number view, from that layout.
 * setErrorState recolours the number, label and value together.
 */
package com.galritra.mobile.companion.views.company.widgets.configQuestionDate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.utilities.UiUtils
import com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker

class ConfigQuestionDate : CwWidgetDatePicker {

    /**
     * Each shorter constructor passes 0 or null for the missing arguments down to the
     * four-argument one, which alone calls the superclass.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    private lateinit var sequenceNumber: TextView

    companion object {
        @BindingAdapter(value = ["sequenceNumber"])
        @JvmStatic
        fun setSequenceNumber(view: ConfigQuestionDate, sequenceNumber: String?) {
            // The guard makes the adapter a no-op until setupViews has assigned the view, so a
            // number bound before that point is not shown.
            if (view::sequenceNumber.isInitialized) {
                view.sequenceNumber.text = sequenceNumber
            }
        }
    }

    override fun getInflatedView(context: Context, attrs: AttributeSet?): View {
        val layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return layoutInflater.inflate(R.layout.widget_config_question_date, this)
    }

    override fun setupViews(view: View) {
        sequenceNumber = view.findViewById(R.id.sequenceNumber)
        labelView = view.findViewById(R.id.question)
        icon = view.findViewById(R.id.date_time_picker_icon)
        valueField = view.findViewById(R.id.date_time_picker_value)
        nowButton = view.findViewById(R.id.date_time_now_button)
    }

    override fun setErrorState(invalid: Boolean) {

        // Both colours are resolved on every call, so a theme change is picked up the next time
        // the state is set.
        val errorColor = ContextCompat.getColor(context, R.color.conflictRed)

        val defaultColor = UiUtils.themeAttributeToColor(context, R.attr.primaryTextColor, R.color.colorGrayDark)

        sequenceNumber.setTextColor(if (invalid) errorColor else defaultColor)

        labelView.setTextColor(if (invalid) errorColor else defaultColor)

        valueField.setTextColor(if (invalid) errorColor else defaultColor)
    }
}
