/*
 * Implements CwWidgetBase with two TextViews from widget_label_value, one for the label and one
 * for the value. It also adds a max-lines setting for the value. Data binding can set the value
 * from a string or from a GenericObject's name.
 */
package com.galritra.mobile.companion.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.GenericObject

open class CwWidgetLabelValue : CwWidgetBase {

    protected lateinit var label: TextView
    protected lateinit var valueField : TextView

    companion object {

        @JvmStatic
        @BindingAdapter("label")
        fun setLabel(view: CwWidgetLabelValue, value: String?) {
            // The text is written straight to the TextView, so unlike the member setLabel this
            // does not add the required star.
            view.label.text = value
        }

        @JvmStatic
        @BindingAdapter("value")
        fun setValue(view : CwWidgetLabelValue, value: String?) {
            view.valueField.text = value
        }

        @JvmStatic
        @BindingAdapter("value")
        fun setValue(view : CwWidgetLabelValue, value: GenericObject<*>?) {
            // Only the object's name is shown. Assignment is skipped when the text already equals
            // the name, and a null object clears the field.
            val text : CharSequence? = view.valueField.text
            if (text != value?.name) {
                view.valueField.text = value?.name
            }
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    override fun getInflatedView(context: Context, attrs: AttributeSet?): View {
        // Inflating with this as root attaches the layout's views to the widget and returns the
        // widget itself, so setupViews searches inside it.
        return ((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater).inflate(
            R.layout.widget_label_value, this
        )
    }

    override fun setupViews(v: View) {
        label = v.findViewById(R.id.widget_label)
        valueField = v.findViewById(R.id.widget_value)
    }

    // Setup for the attributes and styleables defined in CwWidgetLabelValue
    override fun finishSetup(context: Context, attrs: AttributeSet?) {
        super.finishSetup(context, attrs)

        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.CwWidgetLabelValue, 0, 0)
            try {
                // If the attribute is missing, the value is limited to one line.
                setMaxLines(a.getInt(0, 1))
            } finally {
                a.recycle()
            }
        }
    }

    fun setMaxLines(maxLines: Int) {
        valueField.maxLines = maxLines
    }

    override fun getLabelString(): String? {
        return label.text.toString()
    }

    override fun setLabel(title: String?) {
        // When required, exactly one trailing star is kept, so "Name" becomes "Name*". Otherwise
        // the title is shown as given.
        label.text = if (required) title?.removeSuffix("*")?.plus("*") else title
    }

    override fun setErrorState(isErrorState: Boolean) {
    }

}
