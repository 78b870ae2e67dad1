/*
 * A dialog for choosing several items. When the positive button is pressed, it reads the checked
 * models from the subclass's check-box adapter and passes them as a list to the registered
 * listener. Each dismissal is also forwarded to that listener.
 */
package com.galritra.mobile.companion.widgets.SelectionDialog;

import android.content.DialogInterface;

import com.galritra.mobile.companion.models.BaseModel;
import com.galritra.mobile.companion.widgets.SelectionDialog.adapters.CheckBoxRecyclerViewAdapter;

import java.util.List;

abstract public class CheckBoxSelectionDialog<T extends BaseModel> extends BaseSelectionDialog<T> {
    private MultiSelectionDialogListener<T> mSelectionListener;

    public void setSelectionListener(MultiSelectionDialogListener<T> li) {
        this.mSelectionListener = li;
    }

    abstract protected CheckBoxRecyclerViewAdapter<T> getAdapter();

    @Override
    protected DialogInterface.OnClickListener getPositiveButtonListener() {
        return (dialog, which) -> {
            List<T> selected = getAdapter().getSelected();

            // The shown adapter's getSelected returns an empty list rather than null, so an empty
            // selection still reaches onDonePressed.
            if (mSelectionListener != null && selected != null) {
                mSelectionListener.onDonePressed(selected);
            }
        };
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // AlertDialog buttons dismiss the dialog, so after the positive button the listener gets
        // onDonePressed and then onDismiss.
        super.onDismiss(dialog);

        if (mSelectionListener != null) {
            mSelectionListener.onDismiss();
        }
    }
}
