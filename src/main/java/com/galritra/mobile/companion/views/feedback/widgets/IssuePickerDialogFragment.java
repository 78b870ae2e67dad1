/*
 * Provides a dialog that lists the feedback issues as radio buttons with one of them pre-selected
 * by id. newInstance puts the initial id in a field, onSaveInstanceState writes it to the bundle
 * and onCreate reads it back, so it survives re-creation. setupAdapter builds the adapter from
 * FeedbackIssue.getFeedbackIssues() and attaches it to the inherited recyclerView with a vertical
 * linear layout.
 */
package com.galritra.mobile.companion.views.feedback.widgets;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.models.FeedbackIssue;
import com.galritra.mobile.companion.widgets.SelectionDialog.RadioButtonSelectionDialog;
import com.galritra.mobile.companion.widgets.SelectionDialog.adapters.RadioButtonRecyclerViewAdapter;

public class IssuePickerDialogFragment extends RadioButtonSelectionDialog<FeedbackIssue, Integer> {

    private static final String INITIAL_SELECTION_ID = "initial_selection_id";
    private IssuePickerDialogAdapter mAdapter;
    private int mInitialSelectionId;

    public static IssuePickerDialogFragment newInstance(int initialId) {
        IssuePickerDialogFragment fragment = new IssuePickerDialogFragment();
        // The id is set directly on the field; only the saved-state bundle carries it across
        // re-creation by the system.
        fragment.mInitialSelectionId = initialId;

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // If the key is missing, getInt returns 0.
            mInitialSelectionId = savedInstanceState.getInt(INITIAL_SELECTION_ID);
        }
    }

    @Override
    protected RadioButtonRecyclerViewAdapter<FeedbackIssue, Integer> getAdapter() {
        return mAdapter;
    }

    @Override
    protected void setupAdapter() {
        // The null check keeps the first adapter and its selection when setup runs again, and it
        // avoids resetting the recycler view.
        if (mAdapter == null) {
            mAdapter = new IssuePickerDialogAdapter(FeedbackIssue.getFeedbackIssues(), mInitialSelectionId);
            recyclerView.setAdapter(mAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

            // The list comes from a synchronous call, so the loading mask is hidden as soon as the
            // adapter is attached.
            showLoadingMask(false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(INITIAL_SELECTION_ID, mInitialSelectionId);

        super.onSaveInstanceState(outState);
    }

    @Override
    protected int getHeaderText() {
        return R.string.feedback_whats_going_on;
    }

    @Override
    protected int getPositiveButtonText() {
        return R.string.done;
    }
}
