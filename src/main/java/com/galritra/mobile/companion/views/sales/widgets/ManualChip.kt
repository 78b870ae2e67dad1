package com.galritra.mobile.companion.views.sales.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.Chip

/**
 * Chip whose checked state is set only from code (the binding); a tap does not toggle it.
 */
class ManualChip : Chip {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun toggle() {
    }
}
