/*
 * Gives the date picker base class a custom-field layout. getInflatedView inflates
 * widget_custom_field_date into this widget, and setupViews finds the caption, icon, value text
 * and now button in it by id. It stores them in the inherited fields, so the base class's picking
 * logic works on these views.
 */
package com.galritra.mobile.companion.views.custom_fields.widgets.customFieldDate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker

class CustomFieldDate: CwWidgetDatePicker {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : this(context, attrs, defStyleAttr, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)

    override fun setupViews(view: View) {
        labelView = view.findViewById<TextView>(R.id.caption)
        icon = view.findViewById<ImageView>(R.id.date_time_picker_icon)
        valueField = view.findViewById<TextView>(R.id.date_time_picker_value)
        nowButton = view.findViewById<LinearLayout>(R.id.date_time_now_button)
    }

    /**
     * Because a non-null root is passed, the layout is attached to this widget and the call
     * returns this widget, not the layout's own root view.
     */
    override fun getInflatedView(context: Context, attrs: AttributeSet?): View {
        return (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.widget_custom_field_date, this)
    }
}
