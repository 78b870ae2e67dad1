/*
 * Extends the number edit with minus and plus buttons that step the value by one, clamped to fixed
 * bounds, while reusing the parent's text editing. It always inflates its own layout and never
 * reads the vertical-layout flag.
 */
package com.galritra.mobile.companion.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.galritra.mobile.companion.R

class CwWidgetQuantity : CwWidgetNumberEdit {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)

    private lateinit var qtyPlus: LinearLayout
    private lateinit var qtyMinus: LinearLayout

    /**
     * No attributes are read here, so isVerticalLayout stays false and error states recolour the
     * text instead of the background.
     */
    override fun getInflatedView(context: Context, attrs: AttributeSet?): View {
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.widget_quantity, this)
        return view
    }

    override fun setupViews(view: View) {
        super.setupViews(view)
        qtyMinus = view.findViewById(R.id.widget_qty_minus)
        qtyPlus = view.findViewById(R.id.widget_qty_plus)
    }

    override fun finishSetup(context: Context, attrs: AttributeSet?) {
        super.finishSetup(context, attrs)
        // Removes the parent's whole-widget click handler, so taps outside the buttons do not
        // focus the field.
        setOnClickListener(null)
        qtyMinus.setOnClickListener {
            if (!this.readOnly) {
                // Clearing focus lets the parent's focus listener commit any typed text first, so
                // the step starts from the typed number.
                valueField.clearFocus()
                if ((value ?: 0.0) > -999_999_999_999_999.0) {
                    // A null value counts as 0, so pressing minus on an empty field gives -1 and
                    // pressing plus gives 1.
                    value = (value ?: 0.0) - 1
                }
            }
        }
        qtyPlus.setOnClickListener {
            if (!this.readOnly) {
                valueField.clearFocus()
                if ((value ?: 0.0) < 10_000_000_000_000_000.0) {
                    value = (value ?: 0.0) + 1
                }
            }
        }
    }
}
