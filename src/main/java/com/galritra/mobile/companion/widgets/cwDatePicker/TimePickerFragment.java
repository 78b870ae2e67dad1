/*
 * Hosts a TimePickerDialog in a DialogFragment, forwarding the picked hour and minute to an
 * OnTimeSetListener and cancellations to an OnDialogCancelledListener. newInstance stores the
 * starting time and button options as fields, onCreateDialog reads them, and onCreate restores the
 * saved time and clear-button flag after recreation. The listeners are not saved, so the owner
 * must call setListeners again once the fragment is restored.
 */
package com.galritra.mobile.companion.widgets.cwDatePicker;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.fragment.app.DialogFragment;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.events.OnDialogCancelledListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerFragment extends DialogFragment {
    private static final String DATE_KEY = "date_key";
    private static final String SHOW_CLEAR_BUTTON_KEY = "show_clear_button";

    private Date mDate = new Date();
    private boolean showClearButton = false;
    private boolean showSaveText = false;

    private TimePickerDialog.OnTimeSetListener mListener;
    private OnDialogCancelledListener mCancelListener;

    /**
     * A null date keeps the current time; showSaveText is not saved, so after recreation the
     * positive button uses the done label.
     */
    public static TimePickerFragment newInstance(Date date, boolean showClearButton, boolean showSaveText) {
        TimePickerFragment frag = new TimePickerFragment();
        frag.showClearButton = showClearButton;
        frag.showSaveText = showSaveText;
        if (date != null) {
            frag.mDate = date;
        }

        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            mDate = new Date(savedInstanceState.getLong(DATE_KEY));
            // This key differs from the one in DatePickerFragment but only needs to match this
            // class's onSaveInstanceState.
            showClearButton = savedInstanceState.getBoolean(SHOW_CLEAR_BUTTON_KEY, false);
        }
    }

    /**
     * Creates the time picker dialog
     *
     * @return Dialog
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Get the time from cache or use the current time
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(mDate != null ? mDate : new Date());

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // The 12 or 24 hour display follows the device setting from DateFormat.is24HourFormat;
        // only the hour and minute of mDate are used.
        TimePickerDialog dialog = new TimePickerDialog(getActivity(), R.style.TimePickerTheme, mListener, hour, minute, DateFormat.is24HourFormat(getActivity()));
        dialog.setTitle("");
        // Passing the dialog as the positive-button listener keeps the dialog's own click
        // handling, which reports the chosen time to mListener.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, (showSaveText ? getResources().getString(R.string.save) : getResources().getString(R.string.done)), dialog);
        if (showClearButton) {
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, getResources().getString(R.string.clear), (dialogInterface, i) -> {
                if (mListener != null) {
                    // Clearing is reported as hour and minute of -1 with a null view.
                    mListener.onTimeSet(null, -1, -1);
                }
            });
        }
        return dialog;
    }

    public void setListeners(TimePickerDialog.OnTimeSetListener listener, OnDialogCancelledListener cancelListener) {
        mListener = listener;
        mCancelListener = cancelListener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Lets the owner clear its guard flag when the dialog is dismissed without a choice.
        if (mCancelListener != null) {
            mCancelListener.onDialogCancelled();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // A null date is saved as the current time, so the restored fragment always has a value to
        // show.
        outState.putLong(DATE_KEY, (mDate != null ?  mDate : new Date()).getTime());
        outState.putBoolean(SHOW_CLEAR_BUTTON_KEY, showClearButton);
        super.onSaveInstanceState(outState);
    }
}
