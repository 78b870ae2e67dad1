/*
 * Shows one stopwatch as a custom view with a running timer and buttons to start, pause, discard
 * and turn it into a time entry. A binding adapter hands in a Stopwatch, and setStopwatch derives
 * the timer's base from startTime, deductMillis and pauseTime. It also sets which buttons show.
 * Start and pause change the stopwatch's timing fields, save it through the DAO on a new thread,
 * and post OnStopwatchChange on the bus from the main thread. Every timer tick checks
 * isOvernightBlocked and, when set, pauses and dims the controls. The timer's id is regenerated on
 * attach and keys the resume callback registration, so attach and detach must pair.
 */
package com.galritra.mobile.companion.widgets

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.format.DateFormat
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.database.StopwatchDao
import com.galritra.mobile.companion.database.StopwatchDatabase
import com.galritra.mobile.companion.events.OnStopwatchChange
import com.galritra.mobile.companion.events.OnStopwatchDeleted
import com.galritra.mobile.companion.events.OnStopwatchWentOvernight
import com.galritra.mobile.companion.models.Stopwatch
import com.galritra.mobile.companion.utilities.UiUtils
import com.galritra.mobile.companion.views.BaseFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.time.TimeEntryFragment

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference
import java.util.Date
import java.util.Locale

import kotlin.jvm.JvmStatic

class CwWidgetStopwatch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                        defStyleAttr: Int = 0, defStyleRes: Int = 0) :
        CwWidgetBase(context, attrs, defStyleAttr, defStyleRes),
        Chronometer.OnChronometerTickListener {

    companion object {

        @BindingAdapter("stopwatch")
        @JvmStatic
        fun setStopwatch(widget: CwWidgetStopwatch, stopwatch: Stopwatch?) {
            // Comparison uses equals, so handing in an equal stopwatch again skips the
            // recomputation of base, timer state and button visibility.
            if (widget.stopwatch != stopwatch) {
                widget.setStopwatch(stopwatch)
            }
        }
    }

    /**
     * Assigned in finishSetup; discard, start and pause all reach it, and reading a lateinit
     * before assignment throws.
     */
    private lateinit var dao: StopwatchDao
    private var stopwatch: Stopwatch? = null
    private var blueColor: Int = 0
    private var primaryTextColor: Int = 0
    private var tertiaryTextColor: Int = 0

    override fun getInflatedView(context: Context, attrs: AttributeSet?): View {
        var view = (context.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.widget_stopwatch, this)

        return view
    }

    override fun setupViews(view: View) {
        // discard stopwatch
        view.findViewById<LinearLayout>(R.id.stopwatch_discard)
                .setOnClickListener { discardStopwatch() }

        // start stopwatch
        view.findViewById<LinearLayout>(R.id.stopwatch_start)
                .setOnClickListener { playStopwatch() }

        // pause stopwatch
        view.findViewById<LinearLayout>(R.id.stopwatch_pause)
                .setOnClickListener { pauseStopwatch() }

        // create time entry from stopwatch
        view.findViewById<LinearLayout>(R.id.stopwatch_makeTimeEntry)
                .setOnClickListener {
                    // A time entry can only be made from a paused stopwatch. It is launched
                    // through the BaseFragment in fragment_container, and nothing happens if that
                    // fragment is of another type or absent.
                    stopwatch?.let {
                        if (!it.isRunning) {
                            val timeEntry = it.asTimeEntry()
                            (parentActivity?.supportFragmentManager
                                    ?.findFragmentById(R.id.fragment_container) as? BaseFragment)
                                    ?.launchFragment(TimeEntryFragment.newInstance(timeEntry, it.referenceObject))
                        }
                    }
                }
    }

    override fun finishSetup(context: Context, attrs: AttributeSet?) {
        super.finishSetup(context, attrs)
        // Colors are resolved once here and reused by setTimeEntryActionEnabled, which tints the
        // icon and timer text with them.
        dao = StopwatchDatabase.getDatabase(context).stopwatchDao()
        blueColor = ContextCompat.getColor(context, R.color.midnight_blue_medium)
        primaryTextColor = UiUtils.themeAttributeToColor(context, R.attr.primaryTextColor,
                R.color.colorBlack)
        tertiaryTextColor = UiUtils.themeAttributeToColor(context,
                R.attr.tertiaryTextColor,
                R.color.colorGrayLight)
    }

    // Held once: onAttachedToWindow replaces the timer's id, after which it can no longer be found by it.
    private val timer by lazy { findViewById<CwChronometer>(R.id.stopwatch_timer) }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // assign a unique id, used as the key for the resume callback
        timer.id = View.generateViewId()

        // Ticks drive the overnight check in onChronometerTick. The callback is passed in a
        // WeakReference, and the resumeCallback field is what keeps it reachable while this widget
        // lives.
        timer.chronometerTickListener = this
        (parentActivity as? DrawerActivity)
                ?.registerResumeCallback(timer.id,
                        WeakReference(resumeCallback))
    }

    override fun onDetachedFromWindow() {
        // Unregisters under timer.id, which is the id generated in onAttachedToWindow, so the same
        // key used for registration is removed.
        super.onDetachedFromWindow()
        (parentActivity as? DrawerActivity)
                ?.unregisterResumeCallback(timer.id)

        // unregister listener
        timer.chronometerTickListener = null
    }

    /**
     * Represents a callback to handle when the activity is resumed.
     */
    private val resumeCallback = DrawerActivity.OnResumeCallback {
        // On activity resume the timer is asked to resync, since it may have been idle while the
        // activity was in the background.
        timer.resyncTimer()
    }

    /**
     * The stopwatch widget has no label or error display, so these base-class hooks do nothing and
     * the label is reported as null.
     */
    override fun setLabel(label: String?) {
        // No op
    }

    override fun getLabelString(): String? {
        // No op
        return null
    }

    override fun setErrorState(isError: Boolean) {
        // No op
    }

    private fun discardStopwatch() {
        val title = SpannableString(context.getString(R.string.stopwatch_discard_header))
        val textColor = UiUtils.themeAttributeToColor(context, R.attr.primaryTextColor,
                R.color.colorBlack)
        // Spans the whole title so the dialog header uses the theme's primary text color.
        title.setSpan(ForegroundColorSpan(textColor), 0, title.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        stopwatch?.let {
            AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(R.string.stopwatch_confirm_discard)
                    .setPositiveButton(R.string.delete) { _, _ ->
                        Observable.fromCallable {
                            // Deletion runs on a new thread. Only after it succeeds, back on the
                            // main thread, are the timer stopped, the field cleared and
                            // OnStopwatchDeleted posted. A failure only prints the stack trace and
                            // leaves the widget unchanged.
                            dao.delete(it)
                        }.subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ _ ->
                                    val stopwatchId = it.id
                                    timer.stop()
                                    stopwatch = null
                                    ManageCompanion.bus.post(OnStopwatchDeleted(stopwatchId))
                                }, {
                                    it.printStackTrace()
                                })
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
        }
    }

    private fun playStopwatch() {
        stopwatch?.let {
            if (!it.isRunning) {
                // A stopwatch blocked overnight cannot be resumed; handleOvernight instead keeps
                // start and pause disabled and posts the overnight event again.
                val invalidPlayClick = it.isOvernightBlocked
                if (invalidPlayClick) {
                    handleOvernight(it)
                } else {
                    // update deduct time
                    val now = System.currentTimeMillis()
                    // The pause gap is added to the deducted time. Example: startTime 1000,
                    // deductMillis 0, pauseTime 5000, now 8000 gives deductMillis 3000.
                    it.deductMillis = it.deductMillis + (now - it.pauseTime)

                    // set the new base time for accurate actual time reflection
                    val elapsedTime = now - it.startTime - it.deductMillis
                    // Continuing the example, elapsed is 8000 − 1000 − 3000 = 4000, so base is
                    // 4000 and the timer resumes showing 4000 ms rather than counting the paused
                    // gap.
                    timer.base = now - elapsedTime

                    // start/resume timer
                    timer.start()
                    it.isRunning = true
                    // Zeroing pauseTime marks the stopwatch as not paused, so setStopwatch skips
                    // its paused-time correction on the next bind.
                    it.pauseTime = 0

                    // update UI for running state
                    findViewById<LinearLayout>(
                            R.id.stopwatch_pause).visibility = View.VISIBLE
                    findViewById<LinearLayout>(
                            R.id.stopwatch_start).visibility = View.GONE

                    // save to db in RX thread
                    Observable.fromCallable {
                        // Both success and failure post OnStopwatchChange so listeners see the new
                        // running state. Only success greys out the time-entry action.
                        dao.save(it)
                    }.subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ _ ->
                                setTimeEntryActionEnabled(false)
                                ManageCompanion.bus.post(OnStopwatchChange(it))
                            }, { e ->
                                e.printStackTrace()
                                ManageCompanion.bus.post(OnStopwatchChange(it))
                            })
                }
            }
        }
    }

    private fun pauseStopwatch() {
        stopwatch?.let {
            if (it.isRunning) {
                // stop/pause timer
                timer.stop()
                // The pause moment is taken from the stopwatch's endTime. playStopwatch later
                // subtracts it from now to extend deductMillis.
                it.pauseTime = it.endTime
                it.isRunning = false

                // update UI for paused state
                findViewById<LinearLayout>(R.id.stopwatch_pause).visibility = View.GONE
                findViewById<LinearLayout>(R.id.stopwatch_start).visibility = View.VISIBLE

                // save to db in RX thread
                Observable.fromCallable {
                    // Only success re-enables the time-entry action. The change event is posted
                    // either way, with the in-memory stopwatch already paused.
                    dao.save(it)
                }.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ _ ->
                            setTimeEntryActionEnabled(true)
                            ManageCompanion.bus.post(OnStopwatchChange(it))
                        }, { e ->
                            e.printStackTrace()
                            ManageCompanion.bus.post(OnStopwatchChange(it))
                        })
            }
        }
    }

    /**
     * Public entry used by the binding adapter. It stores the stopwatch and rebuilds the timer and
     * controls from its saved fields, so a widget rebound later shows the correct time.
     */
    fun setStopwatch(stopwatch: Stopwatch?) {
        this.stopwatch = stopwatch

        stopwatch?.let {
            val nowTime = System.currentTimeMillis()

            // reflect the proper time, in case we came back to the UI after a while of not tracking,
            // start timer with a base time = now - elapsed_millis
            var elapsedTime = nowTime - it.startTime - it.deductMillis
            // For a paused stopwatch, the time since pausing is removed. Example: startTime 1000,
            // deductMillis 0, pauseTime 5000, now 8000 gives 7000 − 3000 = 4000 elapsed, frozen at
            // the pause point.
            if (it.pauseTime > 0) {
                // if it's paused, then reflect the time as:
                // elapsedTime (time since we started it) - difference between now and the time we paused
                elapsedTime -= nowTime - it.pauseTime
            }

            // The base is placed elapsed milliseconds before now, so the timer's displayed count
            // equals elapsed.
            timer.base = nowTime - elapsedTime

            if (it.isRunning) {
                // start timer
                timer.start()
            } else {
                timer.stop()
            }

            // update state of ui
            findViewById<LinearLayout>(
                    R.id.stopwatch_pause).visibility = if (it.isRunning) View.VISIBLE else View.GONE
            findViewById<LinearLayout>(
                    R.id.stopwatch_start).visibility = if (it.isRunning) View.GONE else View.VISIBLE

            // state of timer details view
            findViewById<TextView>(
                    R.id.stopwatch_startTime).visibility = if (it.isRunning) View.VISIBLE else View.GONE
            findViewById<TextView>(
                    R.id.stopwatch_createTimeLabel).visibility = if (it.isRunning) View.GONE else View.VISIBLE
            // The time-entry action is enabled only while paused. setTimeEntryActionEnabled also
            // sets the start-time and create-label visibility, to the same values as just above.
            setTimeEntryActionEnabled(!it.isRunning)

            // update start time
            val format = DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMM d, yyyy h:mm a")
            findViewById<TextView>(
                    R.id.stopwatch_startTime).text = DateFormat.format(format, Date(it.startTime))

            // update if we went overnight somehow
            handleOvernight(it)
        }
    }

    private fun handleOvernight(stopwatch: Stopwatch) {
        val badState = stopwatch.isOvernightBlocked
        if (badState) {
            // pauseStopwatch acts only when running, but the overnight event is posted whenever
            // the flag is set, even for an already paused stopwatch.
            pauseStopwatch()
            ManageCompanion.bus.post(OnStopwatchWentOvernight())
        }

        // update state of ui
        findViewById<LinearLayout>(R.id.stopwatch_pause).isEnabled = !badState
        findViewById<LinearLayout>(R.id.stopwatch_pause).alpha = if (badState) 0.5f else 1.0f
        findViewById<LinearLayout>(R.id.stopwatch_start).isEnabled = !badState
        findViewById<LinearLayout>(R.id.stopwatch_start).alpha = if (badState) 0.5f else 1.0f
    }

    private fun setTimeEntryActionEnabled(isEnabled: Boolean) {
        // color it blue if clickable, otherwise use the primary text color
        if (isEnabled) {
            // mutate() gives this view its own drawable state, so tinting does not change other
            // users of the same icon resource.
            val icon = findViewById<ImageView>(R.id.stopwatch_timerIcon).drawable.mutate()
            icon.setTint(blueColor)
            findViewById<ImageView>(R.id.stopwatch_timerIcon).setImageDrawable(icon)
            timer.setTextColor(blueColor)
        } else {
            val icon = findViewById<ImageView>(R.id.stopwatch_timerIcon).drawable.mutate()
            icon.setTint(primaryTextColor)
            findViewById<ImageView>(R.id.stopwatch_timerIcon).setImageDrawable(icon)
            timer.setTextColor(primaryTextColor)
        }

        findViewById<TextView>(
                R.id.stopwatch_startTime).visibility = if (isEnabled) View.GONE else View.VISIBLE
        findViewById<TextView>(
                R.id.stopwatch_createTimeLabel).visibility = if (isEnabled) View.VISIBLE else View.GONE
        // Disabling clickability here overrides the clickable state set by setOnClickListener in
        // setupViews. The click handler still checks isRunning on its own.
        findViewById<LinearLayout>(R.id.stopwatch_makeTimeEntry).isClickable = isEnabled
        findViewById<LinearLayout>(R.id.stopwatch_makeTimeEntry).isFocusable = isEnabled
        findViewById<LinearLayout>(R.id.stopwatch_makeTimeEntry).isSoundEffectsEnabled = isEnabled
    }

    /**
     * The check runs on each tick only while the timer runs. Once handleOvernight pauses the
     * stopwatch, the timer stops and the checks stop with it.
     */
    override fun onChronometerTick(chronometer: Chronometer?) {
        // check on every tick whether the stopwatch went overnight
        stopwatch?.let { handleOvernight(it) }
    }
}
