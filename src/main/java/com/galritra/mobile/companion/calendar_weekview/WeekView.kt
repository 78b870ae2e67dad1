/*
 * Draws a day-by-hour grid and its events from three pieces of state, firstDay, offsetX and
 * offsetY, and recomputes every position on each onDraw. Touches go through a GestureDetector: a
 * drag locks to one axis on its first move, vertical drags clamp offsetY, and horizontal ones move
 * offsetX until a fling or release calls settle. settle animates to a whole page, then adds that
 * page to firstDay and zeroes offsetX. Events come from a MonthLoader and are cached per range of
 * drawn months, and eventRects lays them out for both drawing and tap hit-testing.
 */
package com.galritra.mobile.companion.calendar_weekview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

/**
 * Calendar of [numberOfVisibleDays] day columns under a row of day titles, with an hour column on
 * the left. It shows the events its MonthChangeListener returns for the visible months. A
 * horizontal swipe moves by [numberOfVisibleDays] days, a vertical one scrolls the hours.
 */
class WeekView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    interface EventClickListener {
        fun onEventClick(event: WeekViewEvent, eventRect: RectF)
    }

    interface WeekDayClickListener {
        fun onWeekDayClick(date: Calendar)
    }

    /**
     * oldFirstVisibleDay is null on the first report, which the first onDraw makes; both Calendars
     * are copies of the view's state.
     */
    interface ScrollListener {
        fun onFirstVisibleDayChanged(newFirstVisibleDay: Calendar, oldFirstVisibleDay: Calendar?)
    }

    /**
     * Values below 1 become 1, which keeps columnWidth from dividing by zero.
     */
    var numberOfVisibleDays: Int = 3
        set(value) {
            field = max(1, value)
            invalidate()
        }

    /**
     * Taken off each day's width before overlapping events split it, so this many pixels stay free
     * at the column's right.
     */
    var columnGap: Int = dp(2f).toInt()
        set(value) {
            field = value
            invalidate()
        }

    private var eventClickListener: EventClickListener? = null
    private var weekDayClickListener: WeekDayClickListener? = null
    private var scrollListener: ScrollListener? = null
    private var monthLoader: MonthLoader? = null
    private var subtitleHeaderEnabled = false
    /**
     * The default labels hours as two-digit 24-hour times, with 9 giving "09:00"; timeColumnWidth
     * measures these labels, so another interpreter also changes that column's width.
     */
    private var interpreter: DateTimeInterpreter = object : DateTimeInterpreter {
        private val dayFormat = WeekViewUtil.getWeekdayWithNumericDayAndMonthFormat(true)
        override fun getFormattedWeekDayTitle(date: Calendar): String = dayFormat.format(date.time)
        override fun getFormattedTimeOfDay(hour: Int, minute: Int): String = String.format(Locale.getDefault(), "%02d:%02d", hour, minute)
    }
    private val subtitleFormat = SimpleDateFormat("LLLL yyyy", Locale.getDefault())

    private val hourHeight = dp(50f)
    private val padding = dp(6f)
    private val textColor = context.obtainStyledAttributes(intArrayOf(android.R.attr.textColorPrimary)).let {
        val color = it.getColor(0, Color.DKGRAY)
        it.recycle()
        color
    }
    private val timePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { color = textColor; textAlign = Paint.Align.RIGHT; textSize = dp(12f) }
    private val headerPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { color = textColor; textAlign = Paint.Align.CENTER; textSize = dp(12f) }
    private val eventTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; textSize = dp(12f) }
    private val linePaint = Paint().apply { color = textColor and 0x40FFFFFF; strokeWidth = 1f }
    private val todayPaint = Paint().apply { color = 0x1A2196F3 }
    private val eventPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Midnight of the first visible column; settle's end listener changes it in place, so readers
     * take copies through dayAt.
     */
    private var firstDay: Calendar = startOfDay(Calendar.getInstance())
    private var notifiedDay: Calendar? = null
    /**
     * Horizontal drag in pixels, 0 at rest and negative when later days slide in; offsetY is 0 at
     * the top of the day and never positive.
     */
    private var offsetX = 0f
    private var offsetY = 0f
    private var events: List<WeekViewEvent>? = null
    /**
     * Month keys of the first and last drawn day at the last load; a change in either forces a
     * reload.
     */
    private var loadedMonths: Pair<Int, Int>? = null
    /** 0 none yet, 1 horizontal, 2 vertical: fixed by the first move of a gesture. */
    private var scrollDirection = 0
    private var flung = false
    private var animator: ValueAnimator? = null

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            // Ending a running settle runs its end listener, so the pending page reaches firstDay
            // before the new gesture starts from offset 0.
            animator?.end()
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // Distances of 10 across and 4 down lock the gesture to horizontal until onTouchEvent
            // resets the direction.
            if (scrollDirection == 0) scrollDirection = if (abs(distanceX) > abs(distanceY)) 1 else 2
            if (scrollDirection == 1) offsetX -= distanceX
            else offsetY = min(0f, max(offsetY - distanceY, height - headerHeight() - 24 * hourHeight))
            parent?.requestDisallowInterceptTouchEvent(true)
            invalidate()
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Only horizontal flings page; a negative velocity is a leftward swipe and shows the
            // next page.
            if (scrollDirection != 1) return false
            flung = true
            settle(if (velocityX < 0) 1 else -1)
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean = tap(e.x, e.y)
    })

    fun setEventClickListener(listener: EventClickListener?) {
        eventClickListener = listener
    }

    fun setWeekDayClickListener(listener: WeekDayClickListener?) {
        weekDayClickListener = listener
    }

    fun setScrollListener(listener: ScrollListener?) {
        scrollListener = listener
    }

    fun setMonthChangeListener(listener: MonthLoader.MonthChangeListener) {
        monthLoader = MonthLoader(listener)
        notifyDataSetChanged()
    }

    fun setDateTimeInterpreter(interpreter: DateTimeInterpreter) {
        this.interpreter = interpreter
        invalidate()
    }

    fun setSubtitleHeaderEnabled(enabled: Boolean) {
        subtitleHeaderEnabled = enabled
        invalidate()
    }

    /** Size in pixels of the day titles and hours. */
    fun setTextSize(size: Float) {
        // timeColumnWidth and headerHeight are measured from these paints on each use, so both
        // change with the size.
        timePaint.textSize = size
        headerPaint.textSize = size
        invalidate()
    }

    fun setEventTextSize(size: Float) {
        eventTextPaint.textSize = size
        invalidate()
    }

    /** Shows [date]'s day as the first visible column. */
    fun goToDate(date: Calendar) {
        // The settle is ended first because its end listener adds a page to firstDay, which would
        // otherwise shift the requested date.
        animator?.end()
        firstDay = startOfDay(date)
        offsetX = 0f
        notifyFirstDay()
        invalidate()
    }

    fun goToToday() {
        goToDate(Calendar.getInstance())
    }

    /** Reloads the events from the MonthChangeListener. */
    fun notifyDataSetChanged() {
        events = null
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val handled = detector.onTouchEvent(event)
        // With a 1080 px width the limit is 270: a release at offsetX -300 shows the next page,
        // while one at -200 springs back.
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            // A drag of more than a quarter of the width moves on, a shorter one springs back.
            if (scrollDirection == 1 && !flung) settle(if (offsetX < -width / 4f) 1 else if (offsetX > width / 4f) -1 else 0)
            scrollDirection = 0
            flung = false
        }
        return handled || super.onTouchEvent(event)
    }

    /** A tap on a day title reports that day; a tap on an event reports the topmost event there. */
    private fun tap(x: Float, y: Float): Boolean {
        val timeWidth = timeColumnWidth()
        if (x < timeWidth) return false
        if (y < headerHeight()) {
            // A header tap with no listener returns false, so the tap is not consumed.
            val listener = weekDayClickListener ?: return false
            // floor picks the right column when the position is negative: with a 100 px hour
            // column, 300 px days and offsetX 50, x 120 gives -0.1 and so the day before firstDay,
            // where toInt would give firstDay.
            listener.onWeekDayClick(dayAt(floor((x - timeWidth - offsetX) / columnWidth()).toInt()))
            return true
        }
        // The last match is the one drawn last, so it is on top; header taps never get here, so
        // events scrolled under the header cannot be hit.
        val hit = eventRects().lastOrNull { it.second.contains(x, y) } ?: return false
        eventClickListener?.onEventClick(hit.first, hit.second)
        return true
    }

    private fun settle(steps: Int) {
        // One page is numberOfVisibleDays columns: with 3 days of 300 px, a step of 1 ends at
        // -900, and a step of 0 returns to 0.
        val target = -steps * numberOfVisibleDays * columnWidth()
        animator = ValueAnimator.ofFloat(offsetX, target).apply {
            duration = 200
            addUpdateListener {
                offsetX = it.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animator = null
                    // Offset -900 with firstDay 3 days later draws the same as offset 0 before, so
                    // moving the page into firstDay causes no jump.
                    offsetX = 0f
                    firstDay.add(Calendar.DATE, steps * numberOfVisibleDays)
                    notifyFirstDay()
                    invalidate()
                }
            })
            start()
        }
    }

    private fun notifyFirstDay() {
        val old = notifiedDay
        // Instants are compared, so an unchanged day is not reported again; settle(0) makes no
        // report.
        if (old != null && old.timeInMillis == firstDay.timeInMillis) return
        notifiedDay = firstDay.clone() as Calendar
        scrollListener?.onFirstVisibleDayChanged(firstDay.clone() as Calendar, old)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        notifyFirstDay()
        val timeWidth = timeColumnWidth()
        val header = headerHeight()
        val colWidth = columnWidth()
        val w = width.toFloat()
        val h = height.toFloat()
        val today = startOfDay(Calendar.getInstance()).timeInMillis

        canvas.save()
        // Columns and events are clipped to the area right of the hour column and below the
        // header, so they slide under both.
        canvas.clipRect(timeWidth, header, w, h)
        // One extra column on each side fills the space a drag opens, so 3 visible days draw 5
        // columns.
        for (i in -1..numberOfVisibleDays) {
            val left = timeWidth + offsetX + i * colWidth
            if (dayAt(i).timeInMillis == today) canvas.drawRect(left, header, left + colWidth, h, todayPaint)
            canvas.drawLine(left, header, left, h, linePaint)
        }
        for (hour in 0..23) canvas.drawLine(timeWidth, hourTop(hour), w, hourTop(hour), linePaint)
        for ((event, rect) in eventRects()) {
            eventPaint.color = if (event.color != 0) event.color else DEFAULT_EVENT_COLOR
            canvas.drawRoundRect(rect, dp(2f), dp(2f), eventPaint)
            drawEventText(canvas, event, rect)
        }
        canvas.restore()

        canvas.save()
        canvas.clipRect(0f, header, timeWidth, h)
        // Each label sits one text size below its hour line and scrolls with offsetY under the
        // header.
        for (hour in 0..23) canvas.drawText(interpreter.getFormattedTimeOfDay(hour, 0), timeWidth - padding, hourTop(hour) + timePaint.textSize, timePaint)
        canvas.restore()

        canvas.save()
        canvas.clipRect(timeWidth, 0f, w, header)
        for (i in -1..numberOfVisibleDays) {
            val day = dayAt(i)
            headerPaint.isFakeBoldText = day.timeInMillis == today
            canvas.drawText(interpreter.getFormattedWeekDayTitle(day), timeWidth + offsetX + (i + 0.5f) * colWidth, padding + headerPaint.textSize, headerPaint)
        }
        headerPaint.isFakeBoldText = false
        canvas.restore()
        if (subtitleHeaderEnabled) {
            // The subtitle is centred over the day columns in the second title row and is not
            // moved by offsetX, so it stays still while pages slide.
            canvas.drawText(subtitleFormat.format(firstDay.time), timeWidth + (w - timeWidth) / 2, titleRowHeight() + padding + headerPaint.textSize, headerPaint)
        }
        canvas.drawLine(0f, header, w, header, linePaint)
    }

    private fun drawEventText(canvas: Canvas, event: WeekViewEvent, rect: RectF) {
        val pad = dp(2f)
        val textWidth = rect.width() - 2 * pad
        if (textWidth <= 0) return
        canvas.save()
        canvas.clipRect(rect)
        var y = rect.top + pad + eventTextPaint.textSize
        // The name comes first, then the location, each cut to the width with an ellipsis; a null
        // one is skipped, and the clip above cuts lines that fall below a short event.
        for (line in listOfNotNull(event.name, event.location)) {
            canvas.drawText(TextUtils.ellipsize(line, eventTextPaint, textWidth, TextUtils.TruncateAt.END).toString(), rect.left + pad, y, eventTextPaint)
            y += eventTextPaint.textSize * 1.2f
        }
        canvas.restore()
    }

    private class Slot(val event: WeekViewEvent, val top: Float, val bottom: Float, var column: Int = 0)

    /**
     * Screen rectangles of the events of the visible days and their neighbours. Overlapping events
     * of a day share its width in columns; each part of an event crossing midnight gets its own.
     */
    internal fun eventRects(): List<Pair<WeekViewEvent, RectF>> {
        val rects = ArrayList<Pair<WeekViewEvent, RectF>>()
        val colWidth = columnWidth()
        val all = loadEvents()
        for (i in -1..numberOfVisibleDays) {
            val dayStart = dayAt(i).timeInMillis
            val dayEnd = dayAt(i + 1).timeInMillis
            // && binds before ||, so events starting exactly at midnight are kept even when they
            // have no length. An event from 23:00 to 01:00 gives two slots: 1380 to 1440 minutes
            // on its first day and 0 to 60 on the next.
            val slots = all.filter { it.startTime.timeInMillis < dayEnd && it.endTime.timeInMillis > dayStart || it.startTime.timeInMillis == dayStart }
                .map {
                    val top = (max(it.startTime.timeInMillis, dayStart) - dayStart) / 60000f
                    // Each slot is at least MIN_MINUTES tall: 10:00 to 10:05 gives top 600 and
                    // bottom 620.
                    Slot(it, top, max((min(it.endTime.timeInMillis, dayEnd) - dayStart) / 60000f, top + MIN_MINUTES))
                }
                .sortedBy { it.top }
            val left = timeColumnWidth() + offsetX + i * colWidth
            val cluster = ArrayList<Slot>()
            val columnEnds = ArrayList<Float>()
            var clusterEnd = -1f
            fun flush() {
                // max(1, …) covers the first flush of each day, before any column exists; the
                // right edge minus 1 leaves a pixel between side-by-side events.
                val width = (colWidth - columnGap) / max(1, columnEnds.size)
                for (slot in cluster) {
                    rects.add(slot.event to RectF(left + slot.column * width, hourTop(0) + slot.top * hourHeight / 60,
                        left + (slot.column + 1) * width - 1, hourTop(0) + slot.bottom * hourHeight / 60))
                }
                cluster.clear()
                columnEnds.clear()
            }
            // Slots sorted by top form clusters, and one starting at or after the latest bottom so
            // far begins a new cluster. Within a cluster a slot takes the first column already
            // free by its top. For 9:00-10:00, 9:30-10:30 and 10:00-11:00, the third reuses column
            // 0, so all three share one cluster of two half-width columns.
            for (slot in slots) {
                if (slot.top >= clusterEnd) flush()
                slot.column = columnEnds.indexOfFirst { it <= slot.top }
                if (slot.column < 0) {
                    slot.column = columnEnds.size
                    columnEnds.add(slot.bottom)
                } else columnEnds[slot.column] = slot.bottom
                cluster.add(slot)
                clusterEnd = max(clusterEnd, slot.bottom)
            }
            flush()
        }
        return rects
    }

    private fun loadEvents(): List<WeekViewEvent> {
        val loader = monthLoader ?: return emptyList()
        // These are the same outer days onDraw paints, so a neighbouring month's events are loaded
        // before a drag reveals them.
        val first = dayAt(-1)
        val last = dayAt(numberOfVisibleDays)
        val months = MonthLoader.key(first) to MonthLoader.key(last)
        val loaded = events
        if (loaded != null && months == loadedMonths) return loaded
        loadedMonths = months
        // The listener is asked synchronously inside onDraw or a tap; the result stays until the
        // month range changes or notifyDataSetChanged clears it.
        return loader.load(first, last).also { events = it }
    }

    private fun dayAt(index: Int): Calendar = (firstDay.clone() as Calendar).apply { add(Calendar.DATE, index) }

    private fun timeColumnWidth(): Float = (0..23).maxOf { timePaint.measureText(interpreter.getFormattedTimeOfDay(it, 0)) } + 2 * padding

    private fun titleRowHeight(): Float = headerPaint.textSize + 2 * padding

    private fun headerHeight(): Float = titleRowHeight() * if (subtitleHeaderEnabled) 2 else 1

    private fun columnWidth(): Float = (width - timeColumnWidth()) / numberOfVisibleDays

    private fun hourTop(hour: Int): Float = headerHeight() + offsetY + hour * hourHeight

    private fun dp(value: Float): Float = value * resources.displayMetrics.density

    companion object {
        private const val DEFAULT_EVENT_COLOR = 0xFF3C93D9.toInt()
        private const val MIN_MINUTES = 20f

        private fun startOfDay(date: Calendar): Calendar = (date.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }
}
