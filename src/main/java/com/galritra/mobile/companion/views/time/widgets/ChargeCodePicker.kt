/*
 * Puts a charge code field in a layout that opens ChargeCodePickerFragment. It passes along the
 * current selection's id and a ChargeCodeContext read once from the view's XML attributes.
 * finishSetup fixes pickerContext during setup, and getPickerFragment reads it each time the list
 * is opened.
 */
package com.galritra.mobile.companion.views.time.widgets

import android.content.Context
import android.util.AttributeSet
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.enums.ChargeCodeContext
import com.galritra.mobile.companion.models.ChargeCode
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

class ChargeCodePicker : CwWidgetPicker<ChargeCode> {
    /**
     * This is lateinit, so it must be assigned in finishSetup before getPickerFragment runs. The
     * null and non-null attrs branches each assign it.
     */
    private lateinit var pickerContext: ChargeCodeContext

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun finishSetup(context: Context, attrs: AttributeSet?) {
        super.finishSetup(context, attrs)

        if (attrs == null) {
            pickerContext = ChargeCodeContext.fromInt(0)
        }
        attrs?.let {
            val array = context.theme?.obtainStyledAttributes(attrs, R.styleable.ChargeCodePicker, 0, 0)
            try {
                // Reads the styleable's first attribute with a default of 0, the same value used
                // when the view has no attributes.
                pickerContext = ChargeCodeContext.fromInt(array!!.getInt(0, 0))
            } finally {
                array?.recycle()
            }
        }
    }

    override fun <U : CwWidgetPickerListViewModel<ChargeCode>> getPickerFragment(): CwWidgetPickerListFragment<ChargeCode, U> {
        return ChargeCodePickerFragment.newInstance(id, value?.id ?: 0, pickerContext) as CwWidgetPickerListFragment<ChargeCode, U>
    }
}
