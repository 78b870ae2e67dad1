/*
 * Shows a confirmation prompt as a DialogFragment built from string resource ids for the header,
 * the content and two buttons. newInstance fills those fields, and onSaveInstanceState and
 * onCreate carry them across fragment recreation. onCreateDialog inflates the prompt layout, wires
 * the buttons and fixes the window width once the dialog shows. Button presses, dismissal and
 * cancellation go to optional listeners set after creation.
 */
package com.galritra.mobile.companion.widgets;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.galritra.mobile.companion.R;

public class CwDialog extends DialogFragment {

	private static final String HEADER_RES_KEY = "header_res_key";
    private static final String CONTENT_RES_KEY = "content_res_key";
    private static final String POSITIVE_RES_KEY = "positive_res_key";
    private static final String NEGATIVE_RES_KEY = "negative_res_key";
    private static final String SHOW_CANCEL_KEY = "show_cancel_key";

	TextView mHeaderTextView;
	TextView mContentTextView;

    private CwDialogListener mListener;
    private int mHeaderText;
    private int mContentText;
    private int mPositiveButtonText;
    private int mNegativeButtonText;
    private boolean mShowCancelButton = true;
    boolean touchOutside = true;

	/**
	 * The dialog width in dp; getPixelWidth turns it into pixels for the window.
	 */
	final int widthSize = 295; //Size in dp

    private CWCancelListener cancelListener;

    public CwDialog(){
    }

    /**
     * Passing 0 for either button text selects the default ok or cancel string, and passing -1 as
     * headerText hides the header. Values go into fields rather than arguments, so
     * onSaveInstanceState is what keeps them across recreation.
     */
    public static CwDialog newInstance(int headerText, int contentText, int positiveButtonText, int negativeButtonText, boolean touchOutsideCancel){
        CwDialog df = new CwDialog();
        df.mHeaderText = headerText;
        df.mContentText = contentText;
        df.mPositiveButtonText = positiveButtonText != 0 ? positiveButtonText : R.string.ok;
        df.mNegativeButtonText = negativeButtonText != 0 ? negativeButtonText : R.string.cancel;
        df.touchOutside = touchOutsideCancel;
        return df;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );

        // This runs only on recreation, where the fragment is rebuilt through the empty
        // constructor and the resource ids come back from the Bundle; touchOutside and the
        // listeners are not part of that state.
        if(savedInstanceState != null ) {
            mHeaderText = savedInstanceState.getInt(HEADER_RES_KEY);
            mContentText = savedInstanceState.getInt(CONTENT_RES_KEY);
            mPositiveButtonText = savedInstanceState.getInt(POSITIVE_RES_KEY);
            mNegativeButtonText = savedInstanceState.getInt(NEGATIVE_RES_KEY);
            mShowCancelButton = savedInstanceState.getBoolean(SHOW_CANCEL_KEY, true);
        }
    }

    @Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		// Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View mainView = inflater.inflate(R.layout.dialog_prompt, null);
        setupViews(mainView);
        builder.setView(mainView);
        // Add action buttons
        builder.setPositiveButton(mPositiveButtonText, (dialogInterface, id) -> {
            if (mListener != null) {
                mListener.onPositivePressed();
            }
        });
        // The negative button exists only if mShowCancelButton is true when the dialog is built,
        // so setShowCancelButton has to be called before that.
        if (mShowCancelButton) {
            builder.setNegativeButton(mNegativeButtonText, (dialogInterface, id) -> {
                if (mListener != null) {
                    mListener.onNegativePressed();
                }
                this.dismiss();
            });
        }

        Dialog d = builder.create();
        // This controls whether a touch outside cancels; a cancel goes through onCancel and then
        // the dismissal path.
        d.setCanceledOnTouchOutside(touchOutside);
		d.setOnShowListener(dialogInterface -> {
            // This runs once the dialog is visible and its window can be resized: the width is the
            // fixed pixel width, and the height wraps the content.
            getDialog().getWindow().setLayout(getPixelWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
            ((AlertDialog) getDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).clearFocus();
        });
        return d;
    }

    public void setListener(CwDialogListener cwDialogListener) {
        this.mListener = cwDialogListener;
    }

    public void setCancelListener(CWCancelListener cwCancelListener) {
        this.cancelListener = cwCancelListener;
    }

    public void setShowCancelButton(boolean showCancelButton) {
        mShowCancelButton = showCancelButton;
    }

    private void setupViews(View mainView) {
        mHeaderTextView = mainView.findViewById(R.id.dialog_header);
        mContentTextView = mainView.findViewById(R.id.dialog_content);

        // -1 is the value for no header; any other value is used as a string resource id.
        if (mHeaderText == -1) {
            mHeaderTextView.setVisibility(View.GONE);
        } else {
            mHeaderTextView.setVisibility(View.VISIBLE);
            mHeaderTextView.setText(mHeaderText);
        }
        mContentTextView.setText(mContentText);
    }

	private int getPixelWidth(){
		Resources r = getContext().getResources();
		// Adding 0.5 before the int cast rounds to the nearest pixel: at density 2.0, 295 * 2.0 +
		// 0.5 = 590.5, which truncates to 590; at density 2.625 the sum is 774.875, so 774.
		float px = widthSize * (r.getDisplayMetrics().density) + 0.5f;
		return (int)px;
	}

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // This is reached when the dialog is cancelled, for example by the back key or by a touch
        // outside when touchOutside is true.
        if (cancelListener != null) {
            cancelListener.onCancelled();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(HEADER_RES_KEY, mHeaderText);
        outState.putInt(CONTENT_RES_KEY, mContentText);
        outState.putInt(POSITIVE_RES_KEY, mPositiveButtonText);
        outState.putInt(NEGATIVE_RES_KEY, mNegativeButtonText);
        outState.putBoolean(SHOW_CANCEL_KEY, mShowCancelButton);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        Dialog dialog = getDialog();
        // Keeps a retained dialog from being dismissed when its view is destroyed
        if (dialog != null && getRetainInstance()) {
            dialog.setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // This runs for every dismissal, whether from a button, a cancel or dismiss(), so
        // onDismissed follows the other callbacks.
        if (mListener != null) {
            mListener.onDismissed();
        }
        super.onDismiss(dialog);
    }

    public interface CwDialogListener {

        void onPositivePressed();

        void onNegativePressed();

        void onDismissed();
    }

    public interface CWCancelListener {

        void onCancelled();
    }
}
