/*
 * A LinearLayout that sets card padding, background and minimum height when it is built. Each
 * side's padding comes from an optional XML attribute, falling back to dimension resources. It can
 * also report whether it holds more than one CwWidgetBase child.
 */
package com.galritra.mobile.companion.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.galritra.mobile.companion.R

class CwContentFrame @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    init {
        val paddingSid = resources.getDimensionPixelSize(R.dimen.side_padding)
        val paddingVertical = resources.getDimensionPixelSize(R.dimen.vertical_padding)
        // Start and end share the side default, and top and bottom share the vertical default.
        // Each one is replaced only by its own attribute when that attribute is present.
        var paddingStart = paddingSid
        var paddingTop = paddingVertical
        var paddingEnd = paddingSid
        var paddingBottom = paddingVertical
        if (attrs != null) {
            val array = context.theme.obtainStyledAttributes(
                    attrs,
                    R.styleable.CwContentFrame,
                    0, 0)
            // The finally block recycles the typed array even if a read throws.
            try {
                paddingStart = array.getDimensionPixelOffset(R.styleable.CwContentFrame_cwPaddingLeft, paddingSid)
                paddingEnd = array.getDimensionPixelOffset(R.styleable.CwContentFrame_cwPaddingRight, paddingSid)
                paddingTop = array.getDimensionPixelOffset(R.styleable.CwContentFrame_cwPaddingTop, paddingVertical)
                paddingBottom = array.getDimensionPixelOffset(R.styleable.CwContentFrame_cwPaddingBottom, paddingVertical)
            } finally {
                array.recycle()
            }

        }
        // setPadding takes left, top, right, bottom, so the start and end values are applied as
        // left and right padding.
        setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
        background = context.getDrawable(R.drawable.card_background)
        minimumHeight = resources.getDimensionPixelSize(R.dimen.content_frame_min_height)
        clipToPadding = true
    }

    /**
     * Counts only direct children that are CwWidgetBase, so three children of which two are
     * widgets gives true.
     */
    fun hasMultipleWidgets(): Boolean {
        if (childCount == 0) return false

        var count = 0
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            if (view is CwWidgetBase) ++count
        }

        return (count > 1)
    }
}
