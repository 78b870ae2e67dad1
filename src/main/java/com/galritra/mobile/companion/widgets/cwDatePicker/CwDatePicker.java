/*
 * Shows a read-only text field that opens a date or time picker dialog on click or focus and
 * displays the picked value in the chosen style. init reads the style and arrow flag, wires the
 * click and focus handlers, and reattaches to any picker fragment already in the activity.
 * showDialog creates a fragment tagged with the view id, and onDateSet, onTimeSet or
 * onDialogCancelled then clear the isDialogShowing guard. setDate is the path that changes the
 * value, updates the text and notifies the data-binding and change listeners. SavedState carries
 * the value and the guard across recreation.
 */
package com.galritra.mobile.companion.widgets.cwDatePicker;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.InverseBindingListener;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.events.OnDialogCancelledListener;
import com.galritra.mobile.companion.utilities.DateUtils;
import com.galritra.mobile.companion.utilities.ParcelUtils;
import com.galritra.mobile.companion.widgets.CwTextInputEditText;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public class CwDatePicker extends CwTextInputEditText
        implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, OnDialogCancelledListener {
    private static final String DATE_PICKER_KEY = "datePicker";
    private static final String TIME_PICKER_KEY = "timePicker";
    /**
     * Set when a picker is requested and cleared by a set or cancel callback; it stops the click
     * and focus handlers, which can both fire on one tap, from opening two dialogs.
     */
    private boolean isDialogShowing;

    /**
     * The numeric values match the integer read at index 0 of the CwDatePicker styleable; fromInt
     * throws for anything other than 0 or 1.
     */
    private enum DatePickerStyle {
        DATE(0),
        TIME(1);

        private final int value;

        DatePickerStyle(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static DatePickerStyle fromInt(int value) {
            switch (value) {
                case 0: return DATE;
                case 1: return TIME;
                default:
                    throw new IllegalArgumentException("DatePickerStyle value must be 0 or 1.");
            }
        }
    }

    // Default to the current time
    private Date mDate = new Date();
    private final DateFormat mDateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
    private final DateFormat mTimeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
    private InverseBindingListener mBindingListener;
    public interface OnDateChangedListener {
        void onDateChanged(CwDatePicker view, Date date);
    }

    private OnDateChangedListener mListener;
    /**
     * Stays null when init gets no attributes; showDialog and setDate both treat null like DATE.
     */
    private DatePickerStyle mStyle;
    private boolean showArrow;

    public CwDatePicker(Context context) {
        super(context);
        // Of the three constructors, only this one calls init here, passing null attributes, so
        // the style stays null and no arrow is shown.
        init(context, null);
    }

    public CwDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CwDatePicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        super.init(context, attrs);

        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CwDatePicker, 0, 0);
            try {
                // Index 0 is the style and index 1 the arrow flag; the default 0 maps to DATE, and
                // an out-of-range value makes fromInt throw.
                mStyle = DatePickerStyle.fromInt(typedArray.getInt(0, 0));
                showArrow = typedArray.getBoolean(1, false);
            } finally {
                typedArray.recycle();
            }
        }

        if (showArrow) {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_action_dropdown_arrow);
            if (drawable != null) {
                drawable.setTint(getResources().getColor(R.color.colorGrayMedium));
                drawable.setBounds(0, 0, 5, 5);
                setCompoundDrawablePadding(8);
                setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            }
        }

        // TYPE_NULL keeps the soft keyboard from opening, so the value is changed only through the
        // dialogs.
        setInputType(InputType.TYPE_NULL);
        setSoundEffectsEnabled(true);

        setOnClickListener(v -> showDialog());
        setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showDialog();
            }
        });

        // A picker fragment restored after recreation has no listener fields set, so they are set
        // again here to route its result back to this view.
        reattachListeners();
    }

    private void reattachListeners() {
        // The tag is the picker kind plus the view id, the same tag showDialog uses, so each
        // picker finds its own fragment; a date fragment is looked for first.
        DatePickerFragment datePickerFrag = (DatePickerFragment)getParentActivity().getSupportFragmentManager().findFragmentByTag(DATE_PICKER_KEY + getId());
        if (datePickerFrag != null) {
            datePickerFrag.setListeners(this, this);
        } else {
            TimePickerFragment timePickerFrag = (TimePickerFragment)getParentActivity().getSupportFragmentManager().findFragmentByTag(TIME_PICKER_KEY + getId());
            if (timePickerFrag != null) {
                timePickerFrag.setListeners(this, this);
            }
        }
    }

    private void showDialog() {
        // Does nothing while a dialog is pending or shown, or when the field is read-only.
        if (isDialogShowing || getReadOnly()) {
            return;
        }

        isDialogShowing = true;
        // The fragment is shown after a 50 ms delay on the main thread; the guard is already set,
        // so clicks or focus changes in that window are ignored.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            AppCompatActivity activity = getParentActivity();

            if (mStyle == DatePickerStyle.TIME) {
                TimePickerFragment timePickerFrag = TimePickerFragment.newInstance(mDate, false, false);
                timePickerFrag.setListeners(this, this);
                timePickerFrag.show(activity.getSupportFragmentManager(), TIME_PICKER_KEY + getId());
            } else {
                DatePickerFragment datePickerFrag = DatePickerFragment.newInstance(mDate, false, false);
                datePickerFrag.setListeners(this, this);
                datePickerFrag.show(activity.getSupportFragmentManager(), DATE_PICKER_KEY + getId());
            }
        }, 50);
    }

    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Starts from the current moment and replaces only year, month and day, so the time of day
        // is the current one; monthOfYear is zero-based, so a month of 0 with day 15 gives the
        // 15th of January.
        Calendar newDate = Calendar.getInstance();
        newDate.set(year, monthOfYear, dayOfMonth);
        setDate(newDate.getTime());
        isDialogShowing = false;
    }

    public void onTimeSet(TimePicker view, int hour, int minute) {
        // Keeps today's date and sets the picked hour and minute with seconds and milliseconds
        // zeroed, so 14 and 5 give today at 14:05:00.000.
        Calendar date = Calendar.getInstance();
        date.set(Calendar.HOUR_OF_DAY, hour);
        date.set(Calendar.MINUTE, minute);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
        setDate(date.getTime());

        isDialogShowing = false;
    }

    public void onDialogCancelled() {
        isDialogShowing = false;
    }

    public Date getDate() {
        return mDate;
    }

    public void setDate(Date date) {
        date = DateUtils.getDateWithoutSeconds(date);
        // Null-safe change test: both null means no change, one null means a change, otherwise
        // equals decides; text and listeners update only on a change.
        boolean updateText = (mDate == null || date == null) ? mDate != date : !mDate.equals(date);
        if (updateText) {
            mDate = date;
            DateFormat formatter = (mStyle == DatePickerStyle.TIME) ? mTimeFormat : mDateFormat;
            setText((date != null) ? formatter.format(date) : null);
            // The data-binding listener is told first, then the change listener, both after mDate
            // and the text are updated.
            if (mBindingListener != null) {
                mBindingListener.onChange();
            }
            if (mListener != null) {
                mListener.onDateChanged(this, date);
            }
        }
    }

    protected void setInverseBindingListener(InverseBindingListener binding) {
        mBindingListener = binding;
    }

    public static void setDateValue(CwDatePicker view, Date date) {
        // The reference check skips the call only when the same object is passed; setDate still
        // compares by value, so an equal but distinct Date changes nothing.
        if (view.getDate() != date) {
            view.setDate(date);
        }
    }

    public static void setDateListener(CwDatePicker view, final InverseBindingListener dateChange){
        view.setInverseBindingListener(dateChange);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState state = new SavedState(superState);
        // Keeping the guard set after recreation, while a restored picker fragment is still
        // showing, stops a second dialog from opening.
        state.isDialogShowing = isDialogShowing;
        state.date = mDate;
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        isDialogShowing = savedState.isDialogShowing;
        // Assigned directly rather than through setDate, so no listener fires and the text is not
        // reformatted here.
        mDate = savedState.date;
    }

    /**
     * Class that handles saving & restoring the view's state
     */
    static class SavedState extends BaseSavedState {
        private boolean isDialogShowing;
        private Date date;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // Fields are read in the order writeToParcel writes them: a byte for the flag, then a
            // long for the date.
            isDialogShowing = ParcelUtils.getBoolForByte(in.readByte());
            date = ParcelUtils.getDateFromParcelableLong(in.readLong());
        }

        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeByte(ParcelUtils.getByteForBool(isDialogShowing));
            out.writeLong(ParcelUtils.getParcelableLongFromDate(date));
        }

        /**
         * Static field used to regenerate object, individually or as arrays
         */
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }
}
