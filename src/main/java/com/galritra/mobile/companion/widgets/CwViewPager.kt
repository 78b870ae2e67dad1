/*
 * A ViewPager whose swipe gestures stay off until setCanSwipe(true) is called. Its page-scroll
 * animation is given a fixed 350 ms duration.
 */
package com.galritra.mobile.companion.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager
import java.lang.reflect.Field

class CwViewPager : ViewPager {
    private var canSwipe = false

    constructor(context: Context) : super(context) {
        setMyScroller()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setMyScroller()
    }

    fun setCanSwipe(canSwipe: Boolean) {
        this.canSwipe = canSwipe
    }

    /**
     * While swiping is off, both touch handlers return false, so the pager neither intercepts nor
     * consumes touches. Pages can still be changed from code.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (canSwipe) {
            super.onInterceptTouchEvent(event)
        } else false

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (canSwipe) {
            super.onTouchEvent(event)
        } else false
    }

    // Swaps ViewPager's private scroller for one with a fixed scroll duration
    private fun setMyScroller() {
        // If the private field is missing or cannot be accessed, the exception is only printed and
        // the default scroller stays.
        try {
            val viewpager = ViewPager::class.java
            val scroller: Field = viewpager.getDeclaredField("mScroller")
            scroller.setAccessible(true)
            scroller.set(this, MyScroller(getContext()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    inner class MyScroller(context: Context) : Scroller(context, DecelerateInterpolator()) {
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            // Whatever duration the pager asks for is replaced by 350 ms.
            super.startScroll(startX, startY, dx, dy, 350)
        }
    }
}
