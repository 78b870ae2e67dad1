/*
 * Shows the time since a base timestamp as elapsed hours, minutes and seconds, refreshing once a
 * second while it is both started and visible in its window. start, stop, setStarted, detaching
 * and window visibility changes all go through updateRunning. updateRunning acts only when the
 * combined running state changes, posting or removing the TICK_WHAT message on a main-looper
 * handler. Each handled tick refreshes the text, notifies chronometerTickListener and reposts
 * itself one second later for as long as mRunning stays true.
 */
package com.galritra.mobile.companion.widgets

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.Chronometer
import android.widget.RemoteViews
import com.galritra.mobile.companion.utilities.DateUtils
import java.util.Formatter
import java.util.IllegalFormatException
import java.util.Locale

@RemoteViews.RemoteView
class CwChronometer : Chronometer {

    /**
     * Wall-clock base in milliseconds, compared against System.currentTimeMillis, so setBase
     * callers must pass a value on that clock.
     */
    private var mBase: Long = 0
    private var mVisible = false
    private var mStarted = false

    /**
     * Read by the handler before reposting, so once it turns false the tick chain ends even if a
     * message was already queued.
     */
    internal var mRunning = false

    private var mFormat: String? = null
    private var mFormatter: Formatter? = null
    private var mFormatterLocale: Locale? = null
    private val mFormatterArgs = arrayOfNulls<Any>(1)
    private var mFormatBuilder: StringBuilder? = null

    private var mLogged = false
    private val mRecycle = StringBuilder(8)

    private var isInitialRun = true

    /**
     * Ticks once a second while the chronometer is running.
     *
     * Start the timer by calling sendMessage(Message.obtain(handler, TICK_WHAT)).
     * To stop the timer, simply don't add the next delayed message.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(m: Message) {
            if (mRunning) {
                updateText(System.currentTimeMillis())
                dispatchChronometerTick()

                sendMessageDelayed(Message.obtain(this, TICK_WHAT), 1000)
            }
        }
    }

    var chronometerTickListener: Chronometer.OnChronometerTickListener? = null

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    private fun init() {
        // Defaults the base to construction time, so the text starts at zero elapsed.
        mBase = System.currentTimeMillis()
        updateText(mBase)
    }

    override fun setBase(base: Long) {
        mBase = base
        // The listener is told before the text is refreshed for the new base.
        dispatchChronometerTick()
        updateText(System.currentTimeMillis())
    }

    override fun getBase(): Long {
        return mBase
    }

    override fun start() {
        mStarted = true
        updateRunning()
    }

    override fun stop() {
        mStarted = false
        updateRunning()
    }

    override fun setStarted(started: Boolean) {
        mStarted = started
        updateRunning()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mVisible = false
        updateRunning()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        mVisible = visibility == View.VISIBLE
        updateRunning()
    }

    @Synchronized internal fun updateText(now: Long) {
        // Truncating division gives whole seconds: 65 400 ms after the base shows 65 seconds.
        val seconds = (now - mBase) / 1000

        var text = DateUtils.formatElapsedTimeWithHours(mRecycle, seconds)

        if (mFormat != null) {
            val loc = Locale.getDefault()
            // The formatter is rebuilt only when missing or when the default locale has changed
            // since it was made.
            if (mFormatter == null || loc != mFormatterLocale) {
                mFormatterLocale = loc
                mFormatter = Formatter(mFormatBuilder, loc)
            }
            mFormatBuilder!!.setLength(0)

            mFormatterArgs[0] = text
            try {
                mFormatter!!.format(mFormat, mFormatterArgs)
                text = mFormatBuilder!!.toString()
            } catch (e: IllegalFormatException) {
                // Logs a bad format string once per instance; the unformatted text is shown
                // instead.
                if (!mLogged) {
                    Log.w(TAG, "Illegal format string: " + mFormat)
                    mLogged = true
                }
            }

        }
        setText(text)
    }

    private fun updateRunning() {
        val running = mVisible && mStarted
        // Acting only on a change keeps repeated start or visibility calls from queueing a second
        // tick chain.
        if (running != mRunning) {
            if (running) {
                val now = System.currentTimeMillis()
                updateText(now)
                dispatchChronometerTick()
                if (isInitialRun) {
                    // On the first start the first tick is delayed by the
                    // sub-second part of the elapsed time
                    val tickPeriod = (now - base) % 1000L
                    mHandler.sendMessageDelayed(Message.obtain(mHandler, TICK_WHAT), tickPeriod)
                    // Only done once; resyncTimer() enables it again
                    isInitialRun = false
                } else {
                    mHandler.sendMessageDelayed(Message.obtain(mHandler, TICK_WHAT), 1000)
                }
            } else {
                // Cancels the pending tick so no refresh happens while stopped.
                mHandler.removeMessages(TICK_WHAT)
            }
            mRunning = running
        }
    }

    /**
     * Makes the next start delay its first tick by the sub-second part of the
     * elapsed time again.
     */
    fun resyncTimer() {
        isInitialRun = true
    }

    fun dispatchChronometerTick() {
        chronometerTickListener?.onChronometerTick(this)
    }

    companion object {
        /**
         * Message code shared by posting and removeMessages, so only tick messages are cancelled.
         */
        private const val TICK_WHAT = 2

        private val TAG = "CwChronometer"
    }
}
