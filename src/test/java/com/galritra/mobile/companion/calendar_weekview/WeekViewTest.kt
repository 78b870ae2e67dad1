/*
 * Checks tap handling on a week view narrowed to one visible day. A tap in the header reports that
 * day at midnight, and a tap over an event reports that event. A tap on empty time reports
 * nothing. Events reach the view only through the month-change listener, and the test records
 * which months the view asked for.
 */
package com.galritra.mobile.companion.calendar_weekview

import android.app.Application
import android.graphics.RectF
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeekViewTest {
    /**
     * Clears every field before setting it, so seconds and milliseconds are zero and timeInMillis
     * values compare exactly.
     */
    private fun at(day: Int, hour: Int) = Calendar.getInstance().apply { clear(); set(2026, Calendar.MARCH, day, hour, 0) }

    private fun tap(view: WeekView, x: Float, y: Float) {
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        view.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun tapHitsDayTitleThenEventsElseNothing() {
        val months = ArrayList<Int>()
        var day: Calendar? = null
        val view = WeekView(RuntimeEnvironment.getApplication())
        view.setMonthChangeListener(object : MonthLoader.MonthChangeListener {
            override fun onMonthChange(newYear: Int, newMonth: Int): List<WeekViewEvent> {
                months.add(newMonth)
                // The assertion at the end expects 3 for a day in Calendar.MARCH, which is 2, so
                // the month passed here counts from 1.
                return if (newMonth == 3) listOf(WeekViewEvent("7", "Visit", at(2, 10), at(2, 11), null)) else emptyList()
            }
        })
        view.setWeekDayClickListener(object : WeekView.WeekDayClickListener {
            override fun onWeekDayClick(date: Calendar) { day = date }
        })
        view.setEventClickListener(object : WeekView.EventClickListener {
            override fun onEventClick(event: WeekViewEvent, eventRect: RectF) { hit = event }
        })
        view.numberOfVisibleDays = 1
        view.goToDate(at(2, 15))
        view.layout(0, 0, 800, 1600)
        // The header and hour heights of 24dp and 50dp are the sizes this test assumes, scaled by
        // density. At density 1, 10.5 hours gives y = 24 + 525 = 549, inside the 10:00 to 11:00
        // event.
        val header = 24f * view.resources.displayMetrics.density
        val hour = 50f * view.resources.displayMetrics.density

        tap(view, 400f, header / 2)
        assertEquals(at(2, 0).timeInMillis, day!!.timeInMillis)
        tap(view, 400f, header + 10.5f * hour)
        assertEquals("7", hit?.id)
        hit = null
        // Fifteen hours down is the goToDate time, where no event exists, so the event listener
        // must not fire.
        tap(view, 400f, header + 15 * hour)
        assertNull(hit)
        // Going to a single date asks for its month exactly once.
        assertEquals(listOf(3), months)
    }

    /**
     * Set by the event-click listener and cleared before the empty-time tap, so a stale hit cannot
     * satisfy the null check.
     */
    private var hit: WeekViewEvent? = null
}
