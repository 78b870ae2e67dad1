/*
 * Hosts a DatePickerDialog in a DialogFragment, forwarding the picked date to an OnDateSetListener
 * and cancellations to an OnDialogCancelledListener. newInstance sets the starting date and button
 * options as fields, and onCreateDialog builds the dialog from them. The listeners are plain
 * fields that the owner must supply again through setListeners after recreation; only the date and
 * the clear-button flag are kept in the saved state.
 */
package com.galritra.mobile.companion.widgets.cwDatePicker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.events.OnDialogCancelledListener;

import java.util.Calendar;
import java.util.Date;

public class DatePickerFragment extends DialogFragment {
    private static final String DATE_KEY = "date_key";
    private static final String SHOW_CLEAR_BUTTON = "show_clear_button_key";
    private Date mDate = new Date();
    private boolean showClearButton = false;
    private boolean showSaveText = false;

    private DatePickerDialog.OnDateSetListener mListener;
    private OnDialogCancelledListener mCancelListener;

    /**
     * A null date leaves the field at the current time; showSaveText is not saved, so after
     * recreation the positive button uses the done label.
     */
    public static DatePickerFragment newInstance(Date date, boolean showClearButton, boolean showSaveText) {
        DatePickerFragment frag = new DatePickerFragment();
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

        // Restores what onSaveInstanceState stored; on first creation the values from newInstance
        // stay.
        if (savedInstanceState != null) {
            mDate = new Date(savedInstanceState.getLong(DATE_KEY));
            showClearButton = savedInstanceState.getBoolean(SHOW_CLEAR_BUTTON, false);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(mDate != null ? mDate : new Date());

        int year = calendar.get(Calendar.YEAR);
        // The month is zero-based and passed unchanged to the dialog, which uses the same
        // convention.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog.
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), R.style.DatePickerTheme, mListener, year, month, day);
        dialog.setTitle("");
        // The dialog itself is the click listener, so the relabelled positive button still reports
        // the picked date to mListener.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, (showSaveText ? getResources().getString(R.string.save) : getResources().getString(R.string.done)), dialog);
        if (showClearButton) {
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, getResources().getString(R.string.clear), (dialogInterface, i) -> {
                if (mListener != null) {
                    // Clearing is reported as -1 for year, month and day with a null view.
                    mListener.onDateSet(null, -1, -1, -1);
                }
            });
        }

        return dialog;
    }

    public void setListeners(DatePickerDialog.OnDateSetListener listener, OnDialogCancelledListener cancelListener) {
        mListener = listener;
        mCancelListener = cancelListener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Runs for a cancel such as back or an outside tap, not for the positive or neutral
        // buttons.
        super.onCancel(dialog);
        if (mCancelListener != null) {
            mCancelListener.onDialogCancelled();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putLong(DATE_KEY, (mDate != null ?  mDate : new Date()).getTime());
        outState.putBoolean(SHOW_CLEAR_BUTTON, showClearButton);
        super.onSaveInstanceState(outState);
    }
}
