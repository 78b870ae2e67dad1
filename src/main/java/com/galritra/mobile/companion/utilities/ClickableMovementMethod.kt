/*
 * Movement method that acts only on presses and releases landing on a ClickableSpan. A press
 * selects the link's range to highlight it, and a release runs its onClick. Every other touch
 * returns false, so the view handles it. getInstance always returns the same shared instance.
 */
package com.galritra.mobile.companion.utilities

import android.text.Selection
import android.text.Spannable
import android.text.method.BaseMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Handles taps on links (ClickableSpan) only; any other touch is left to the view, so its own click
 * listener still runs and the text does not scroll or select.
 */
class ClickableMovementMethod : BaseMovementMethod() {

    override fun canSelectArbitrarily(): Boolean = false

    override fun initialize(widget: TextView, text: Spannable) {
        Selection.removeSelection(text)
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.actionMasked
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            val layout = widget.layout ?: return false
            // Maps the touch point into text coordinates by subtracting the padding and adding the
            // scroll, then finds the line and the character offset under the finger.
            val line = layout.getLineForVertical(event.y.toInt() - widget.totalPaddingTop + widget.scrollY)
            val offset = layout.getOffsetForHorizontal(line, event.x - widget.totalPaddingLeft + widget.scrollX)
            val link = buffer.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull()
            if (link != null) {
                if (action == MotionEvent.ACTION_UP) link.onClick(widget)
                else Selection.setSelection(buffer, buffer.getSpanStart(link), buffer.getSpanEnd(link))
                return true
            }
            // A press or release that misses every link clears any highlight left by an earlier
            // press.
            Selection.removeSelection(buffer)
        }
        return false
    }

    companion object {
        private val instance = ClickableMovementMethod()

        @JvmStatic
        fun getInstance(): ClickableMovementMethod = instance
    }
}
