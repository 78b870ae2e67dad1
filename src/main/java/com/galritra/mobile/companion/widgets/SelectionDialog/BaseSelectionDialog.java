/*
 * Builds a selection dialog on an AlertDialog, around one layout that holds a header, a list and a
 * progress bar. Subclasses supply the header text, the adapter setup and what the positive button
 * does. onCreateDialog inflates the layout, binds the three views, shows the loading mask and only
 * then calls setupAdapter, so the view fields are already set when subclasses use them.
 * Subscriptions added to disposeBag are cleared when the fragment is destroyed.
 */
package com.galritra.mobile.companion.widgets.SelectionDialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galritra.mobile.companion.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

abstract public class BaseSelectionDialog<T> extends DialogFragment {

    public CompositeDisposable disposeBag = new CompositeDisposable();
    protected TextView headerView;
    protected RecyclerView recyclerView;
    protected ProgressBar progressBar;
    /**
     * When true, no positive button is added. It must be set before onCreateDialog runs, because
     * that is the only place it is read.
     */
    protected boolean doneOnSelection = false;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v = inflater.inflate(R.layout.dialog_selection, null);

        setupViews(v);
        builder.setView(v);
        if (!doneOnSelection) {
            builder.setPositiveButton(getPositiveButtonText(), getPositiveButtonListener());
        }
        // Cancel only dismisses the dialog, so the positive-button listener is never called on
        // this path.
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dismiss());

        return builder.create();
    }

    private void setupViews(View mainView) {
        headerView = mainView.findViewById(R.id.dialog_header);
        recyclerView = mainView.findViewById(R.id.dialog_recycler);
        progressBar = mainView.findViewById(R.id.dialog_progress);

        headerView.setText(getHeaderText());

        // The list starts hidden behind the progress bar and stays hidden until
        // showLoadingMask(false) is called.
        showLoadingMask(true);
        setupAdapter();
    }

    protected void showLoadingMask(boolean show) {
        // Only one of the list and the progress bar is visible at a time.
        recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    protected abstract int getHeaderText();

    protected abstract void setupAdapter();

    protected int getPositiveButtonText() {
        return R.string.ok;

    }

    protected abstract DialogInterface.OnClickListener getPositiveButtonListener();

    @Override
    public void onDestroy() {
        // clear disposes the held subscriptions but leaves the bag usable, unlike dispose.
        disposeBag.clear();
        super.onDestroy();
    }

    /**
     * Callback for a single choice: onDonePressed receives the chosen item, and onDismiss reports
     * that the dialog closed.
     */
    public interface SelectionDialogListener<T> {
        void onDonePressed(T selected);

        void onDismiss();
    }

    public interface MultiSelectionDialogListener<T> {
        void onDonePressed(List<T> selected);

        void onDismiss();
    }

}
