/*
 * A touch-drawing view that gathers finger strokes into one Path, drawn as a 5px black
 * anti-aliased line. It exposes an observable flag that tells whether anything has been drawn
 * since construction or the last clear().
 */
package com.galritra.mobile.companion.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ObservableField

class CwDrawableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : View(context, attrs, defStyleAttr, defStyleRes) {
    private var lastX = 0.0f
    private var lastY = 0.0f
    private lateinit var paint: Paint
    private var path: Path = Path()
    /**
     * Set true by any move or up event, and set back to false only by clear(); bindings can
     * observe it.
     */
    val hasDrawing = ObservableField<Boolean>(false)
    init {
        finishSetup()
    }

    private fun finishSetup() {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.color = Color.BLACK
        paint.strokeWidth = 5.0f
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawPath(path, paint)
    }

    /**
     * Drops every stroke and requests a redraw before resetting the flag.
     */
    fun clear() {
        path.reset()
        invalidate()
        hasDrawing.set(false)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val x = event?.x ?: 0.0f
        val y = event?.y ?: 0.0f

        // A null event matches no branch, so only the invalidate below runs.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Each touch-down starts a new subpath, so separate strokes are not joined by a
                // line.
                path.moveTo(x,y)
                this.lastX = x
                this.lastY = y
            }
            MotionEvent.ACTION_MOVE,
            MotionEvent.ACTION_UP -> {
                event?.let {
                    // Move events batch intermediate points, and adding them before the current
                    // point keeps fast strokes following the finger.
                    val historySize = it.historySize
                    for (i in 0 until historySize) {
                        val historicalX = it.getHistoricalX(i)
                        val historicalY = it.getHistoricalY(i)
                        path.lineTo(historicalX, historicalY)
                    }
                    path.lineTo(x, y)
                    hasDrawing.set(true)
                }
            }
        }
        invalidate()
        // Returning true consumes the down event, so the view keeps receiving the rest of the
        // gesture.
        return true
    }
}
