/*
 * A form field that holds one optional Date, shows it as formatted text, and lets the user change
 * it through a date or time picker dialog fragment, a "now" button, or two-way data binding on the
 * "date" attribute. Every change goes through the date setter, which drops seconds, refreshes the
 * text and notifies the binding listener and mListener. Changes made by the user (a dialog result
 * or the now button) also notify userChangeListener afterwards. isDialogShowing stops a second
 * dialog from opening until a result or cancel arrives. The date and that flag survive state
 * saving, and picker fragments found again by tag after recreation are pointed back at this view.
 */
package com.galritra.mobile.companion.widgets.cwDatePicker

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TimePicker

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.events.OnDialogCancelledListener
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.readNullableDate
import com.galritra.mobile.companion.utilities.withoutSeconds
import com.galritra.mobile.companion.utilities.writeBool
import com.galritra.mobile.companion.utilities.writeNullableDate
import com.galritra.mobile.companion.utilities.SystemUtils
import com.galritra.mobile.companion.utilities.UiUtils
import com.galritra.mobile.companion.widgets.CwWidgetBase

import java.text.DateFormat
import java.util.Calendar
import java.util.Date

/**
 * Makes "date" two-way bindable: binding reads the date getter and hears of changes through the
 * listener passed to the "dateAttrChanged" adapter.
 */
@InverseBindingMethods(
    InverseBindingMethod(
        type = CwWidgetDatePicker::class,
        attribute = "date"
    )
)
open class CwWidgetDatePicker : CwWidgetBase, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, OnDialogCancelledListener {

    companion object {
        private const val TIME_PICKER_KEY = "timePicker"
        private const val DATE_PICKER_KEY = "datePicker"

        @BindingAdapter("date")
        @JvmStatic
        fun setDateValue(view: CwWidgetDatePicker, date: Date?) {
            // This compares the raw bound value, while the setter compares again after
            // withoutSeconds, so a value that differs only there reaches the setter but fires no
            // listeners.
            if (view.date != date) {
                view.date = date
            }
        }

        @BindingAdapter("dateAttrChanged")
        @JvmStatic
        fun setDateListener(view: CwWidgetDatePicker, dateChange: InverseBindingListener) {
            // Stored and called by the date setter after each change.
            view.setInverseBindingListener(dateChange)
        }
    }

    /**
     * Mirrors the integer cwWidgetDatePickerStyle attribute; fromInt throws for any value other
     * than 0 or 1, so such a layout fails while it is being set up.
     */
    private enum class DatePickerStyle(val value: Int) {
        DATE(0),
        TIME(1);

        companion object {
            fun fromInt(value: Int): DatePickerStyle {
                return when (value) {
                    0 -> DATE
                    1 -> TIME
                    else -> throw IllegalArgumentException("DatePickerStyle value must be 0 or 1.")
                }
            }
        }
    }

    /**
     * Called from the date setter on every change, including programmatic, binding and restored
     * values, unlike userChangeListener.
     */
    interface OnDateChangedListener {
        fun onDateChanged(view: CwWidgetDatePicker, date: Date?)
    }

    /**
     * Starts at the current instant but is assigned directly, bypassing the setter, so valueField
     * is not formatted from it until date next changes.
     */
    private var mDate: Date? = Date()
    private val mDateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
    private val mTimeFormat = DateFormat.getTimeInstance(DateFormat.SHORT)

    /**
     * Text shown when date is null; replaced by cwWidgetDatePickerEmptyLabel when the layout
     * supplies one.
     */
    private var emptyLabel: String = "--"

    /**
     * Set when a dialog is scheduled and cleared by onDateSet, onTimeSet or onDialogCancelled;
     * saved and restored with the view state.
     */
    private var isDialogShowing = false

    /**
     * Stay null when no attributes are given; showDialog then passes false for both.
     */
    private var showSaveText: Boolean? = null
    private var showClearButton: Boolean? = null

    /** @return The date stored by the [CwWidgetDatePicker] or `null` if no date is set.
     */
    var date : Date?
        get() = mDate
        set(date) {
            val date = if (date == null) null else date.withoutSeconds()

            // Setting the same minute again is a no-op: no text update and no listeners.
            if (mDate != date) {
                mDate = date
                // TIME uses the short time format; DATE and a null style use the medium date
                // format.
                valueField.text = if (date == null) emptyLabel else (if (mStyle == DatePickerStyle.TIME) mTimeFormat else mDateFormat).format(date)

                // The binding listener is told first, then mListener.
                mBindingListener?.onChange()
                mListener?.onDateChanged(this, date)
            }
        }

    protected lateinit var icon: ImageView
    protected lateinit var labelView: TextView
    protected lateinit var valueField: TextView
    protected lateinit var nowButton: LinearLayout

    private var mBindingListener: InverseBindingListener? = null

    private var mStyle: DatePickerStyle? = null

    private var mListener: OnDateChangedListener? = null
    /**
     * Only called after user actions, and after mDate has already been updated.
     */
    private var userChangeListener: OnDateChangedListener? = null

    override fun getLabelString(): String? = labelView.text.toString()
    /**
     * When required, exactly one trailing asterisk is kept: "Start" and "Start*" both become
     * "Start*".
     */
    override fun setLabel(value: String?) {
            val value = value?.run {
                when (required) {
                    true -> removeSuffix("*") + "*"
                    false -> this
                }
            }

            labelView.text = value
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    /**
     * Each constructor ends here; finishSetup touches icon and nowButton, so setupViews must
     * already have bound them.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        finishSetup(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    override fun getInflatedView(context: Context, attrs: AttributeSet?): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflates with this view as root, so the layout's children become children of the widget.
        return inflater.inflate(R.layout.widget_date_time_picker, this)
    }

    override fun setupViews(view: View) {
        icon = view.findViewById(R.id.date_time_picker_icon)
        labelView = view.findViewById(R.id.date_time_picker_label)
        valueField = view.findViewById(R.id.date_time_picker_value)
        nowButton = view.findViewById(R.id.date_time_now_button)
    }

    /**
     * Both texts turn red on error; otherwise each takes its theme attribute, falling back to a
     * fixed gray.
     */
    override fun setErrorState(isError: Boolean) {
        labelView.setTextColor(
                when (isError) {
                    true -> ContextCompat.getColor(context, R.color.conflictRed)
                    false -> UiUtils.themeAttributeToColor(context, R.attr.tertiaryTextColor, R.color.colorGrayLight)
                })

        valueField.setTextColor(
                when (isError) {
                    true -> ContextCompat.getColor(context, R.color.conflictRed)
                    false -> UiUtils.themeAttributeToColor(context, R.attr.primaryTextColor, R.color.colorGrayDark)
                })
    }

    override fun setReadOnly(isReadOnly: Boolean) {
        super.setReadOnly(isReadOnly)

        ImageViewCompat.setImageTintList(
                icon,
                ColorStateList.valueOf(when (isReadOnly) {
                    true -> UiUtils.themeAttributeToColor(context, R.attr.primaryTextColor, R.color.colorGrayDark)
                    false -> ContextCompat.getColor(context, R.color.midnight_blue_medium)
                }))

        // The now button's click still fires when read-only, but its handler ignores it.
        nowButton.isSoundEffectsEnabled = !isReadOnly
    }

    final override fun finishSetup(context: Context, attrs: AttributeSet?) {
        super.finishSetup(context, attrs)

        // Without attrs the style, labels and button flags keep their defaults.
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CwWidgetDatePicker, 0, 0)

            try {
                // A missing style attribute reads as 0, which is DATE.
                mStyle = DatePickerStyle.fromInt(typedArray.getInt(R.styleable.CwWidgetDatePicker_cwWidgetDatePickerStyle, 0))
                emptyLabel = typedArray.getString(R.styleable.CwWidgetDatePicker_cwWidgetDatePickerEmptyLabel) ?: ("--")
                showClearButton = typedArray.getBoolean(R.styleable.CwWidgetDatePicker_showClearButton, false)
                showSaveText = typedArray.getBoolean(R.styleable.CwWidgetDatePicker_showSaveText, false)
            } finally {
                // Recycled in finally so a throwing fromInt still releases the array.
                typedArray.recycle()
            }
        }

        // Any style other than DATE, including null when no attributes were given, picks the timer
        // icon.
        icon.setImageDrawable(ContextCompat.getDrawable(context, if (mStyle == DatePickerStyle.DATE) R.drawable.ic_calendar else R.drawable.ic_active_timers))

        setOnClickListener {
            // Drops focus from whichever view holds it before the dialog opens.
            parentActivity?.currentFocus?.clearFocus()
            showDialog()
        }

        nowButton.setOnClickListener {
            if (!readOnly) {
                onNowSet()
            }
        }

        // Gaining focus also opens the dialog; the isDialogShowing guard keeps a click that also
        // brings focus from opening two.
        onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showDialog()
            }
        }

        // After recreation a picker fragment may already exist under this view's tag; its
        // callbacks are redirected here. The tag includes the view id, so two widgets in one
        // activity need distinct ids.
        reattachListeners()
    }

    private fun reattachListeners() {
        // A date fragment is looked for first; the time tag is checked only when none is found.
        val datePicker = parentActivity?.supportFragmentManager?.findFragmentByTag(DATE_PICKER_KEY + id) as? DatePickerFragment
        if (datePicker != null) {
            datePicker.setListeners(this, this)
        } else {
            val timePicker = parentActivity?.supportFragmentManager?.findFragmentByTag(TIME_PICKER_KEY + id) as? TimePickerFragment
            timePicker?.setListeners(this, this)
        }
    }

    private fun showDialog() {
        // Read-only widgets never open a dialog, whether from a click or from focus.
        if (!isDialogShowing && !readOnly) {
            val context = this.context
            if (context is Activity)
                SystemUtils.hideKeyboard(context)

            // Set before posting, so further calls during the 50 ms delay do nothing.
            isDialogShowing = true

            // The fragment is shown 50 ms later on the main thread, after the keyboard-hide
            // request; mDate is read at that moment, not at click time.
            Handler(Looper.getMainLooper()).postDelayed({
                    val activity = parentActivity ?: return@postDelayed
                    if (mStyle == DatePickerStyle.TIME) {
                        val dialog = TimePickerFragment.newInstance(mDate, showClearButton
                                ?: false, showSaveText ?: false)
                        dialog.setListeners(this, this)
                        dialog.show(activity.supportFragmentManager, TIME_PICKER_KEY + id)
                    } else {
                        val dialog = DatePickerFragment.newInstance(mDate, showClearButton
                                ?: false, showSaveText ?: false)
                        dialog.setListeners(this, this)
                        dialog.show(activity.supportFragmentManager, DATE_PICKER_KEY + id)
                    }
            }, 50)
        }
    }

    /**
     * The setter drops seconds from the current time; userChangeListener then gets the stored
     * value. readOnly is checked by the button handler, not here.
     */
    fun onNowSet() {
        date = Date()
        userChangeListener?.onDateChanged(this, mDate)
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // A -1 in any field is treated as clearing the date. Calendar months are zero-based, so
        // month 0 is January; the time of day stays that of the current clock.
        if (year != -1 && month != -1 && dayOfMonth != -1) {
            val cal = Calendar.getInstance()
            cal.set(year, month, dayOfMonth)
            date = cal.time
        } else {
            date = null
        }

        isDialogShowing = false
        // Fires even when the chosen value equals the old one, unlike the setter's listeners.
        userChangeListener?.onDateChanged(this, mDate)
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // Hour and minute are applied to today's date with seconds and milliseconds zeroed, e.g.
        // 14 and 5 give today at 14:05:00.000.
        if (hourOfDay != -1 && minute != -1) {
            val cal = Calendar.getInstance()
            cal.set(Calendar.HOUR_OF_DAY, hourOfDay)
            cal.set(Calendar.MINUTE, minute)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)
            date = cal.time
        } else {
            date = null
        }

        isDialogShowing = false
        userChangeListener?.onDateChanged(this, mDate)
    }

    /**
     * Only re-enables opening; the date is left unchanged.
     */
    override fun onDialogCancelled() {
        isDialogShowing = false
    }

    private fun setInverseBindingListener(listener: InverseBindingListener) {
        mBindingListener = listener
    }

    fun setOnDateChangedListener(listener: OnDateChangedListener) {
        this.mListener = listener
    }

    fun setOnUserChangeListener(listener: OnDateChangedListener) {
        this.userChangeListener = listener
    }

    /**
     * Parcel layout: parent state, dialog flag, then nullable date; the constructor from Parcel
     * reads in the same order.
     */
    class SavedState : Parcelable {
        var superState: Parcelable?
        var isDialogShowing: Boolean = false
        var date: Date? = null

        constructor() {
            superState = null
        }

        constructor(superState: Parcelable?) {
            // EMPTY_STATE is held as null so it is not written back into the parcel.
            this.superState = if (superState == EMPTY_STATE) null else superState
        }

        constructor(source: Parcel) {
            val state = source.readParcelable<CwWidgetBase.SavedState>(CwWidgetBase::class.java.classLoader)
            // A missing parent state becomes the EMPTY_STATE sentinel rather than null.
            superState = state ?: EMPTY_STATE
            isDialogShowing = source.readBool()
            date = source.readNullableDate()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(superState, flags)
            out.writeBool(isDialogShowing)
            out.writeNullableDate(date)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel) = SavedState(parcel)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }

            @JvmField val EMPTY_STATE = SavedState()
        }
    }

    /**
     * Snapshots the flag and the stored date alongside the parent's state.
     */
    override fun onSaveInstanceState(): Parcelable = SavedState(super.onSaveInstanceState()).apply {
        isDialogShowing = this@CwWidgetDatePicker.isDialogShowing
        date = mDate
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val savedState = state as? SavedState
        // Any other Parcelable goes straight to the parent unchanged.
        if (savedState == null) {
            super.onRestoreInstanceState(state)
        } else {
            super.onRestoreInstanceState(savedState.superState)

            // Restored as saved, so it stays true while a restored picker fragment is showing,
            // until that fragment reports a result or a cancel.
            isDialogShowing = savedState.isDialogShowing
            // Assigned through the setter, so the text refreshes and the binding listener and
            // mListener fire if the value differs; userChangeListener does not.
            date = savedState.date
        }
    }
}
