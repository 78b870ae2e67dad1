/*
 * A dialog for choosing one item. The positive button passes the adapter's selected item to the
 * listener, or calls onDismiss when nothing is selected. Each dismissal is also forwarded to the
 * listener, and a failed show is logged instead of thrown.
 */
package com.galritra.mobile.companion.widgets.SelectionDialog;

import android.content.DialogInterface;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.galritra.mobile.companion.widgets.SelectionDialog.adapters.RadioButtonRecyclerViewAdapter;

abstract public class RadioButtonSelectionDialog<T, U> extends BaseSelectionDialog<T> {
    private SelectionDialogListener<T> mSelectionListener;

    public void setSelectionListener(SelectionDialogListener<T> li) {
        this.mSelectionListener = li;
    }

    abstract protected RadioButtonRecyclerViewAdapter<T, U> getAdapter();

    @Override
    protected DialogInterface.OnClickListener getPositiveButtonListener() {
        return (dialog, which) -> {
            // A null adapter counts as no selection.
            T selected = getAdapter() != null ? getAdapter().getSelected() : null;

            if (mSelectionListener != null) {
                if (selected != null) {
                    mSelectionListener.onDonePressed(selected);
                } else {
                    // With nothing selected, the listener gets onDismiss here and again from
                    // onDismiss(DialogInterface) when the button closes the dialog.
                    mSelectionListener.onDismiss();
                }
            }
        };
    }

    public SelectionDialogListener<T> getSelectionListener() {
        return mSelectionListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (mSelectionListener != null) {
            mSelectionListener.onDismiss();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // DialogFragment.show throws IllegalStateException when the host's state has already
            // been saved. Here it is only logged, and the dialog does not appear.
            super.show(manager, tag);
        } catch (IllegalStateException isx) {
            Log.d("RdoBtnSelectionDialog", "Could not show dialog: " + isx.getMessage());
        }
    }
}
