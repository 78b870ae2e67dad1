/*
 * Provides a radio-button adapter for feedback issues that passes the list and the initial
 * selection id to its base class and never reorders the list.
 */
package com.galritra.mobile.companion.views.feedback.widgets;

import com.galritra.mobile.companion.models.FeedbackIssue;
import com.galritra.mobile.companion.widgets.SelectionDialog.adapters.RadioButtonBaseModelAdapter;

import java.util.List;

public class IssuePickerDialogAdapter extends RadioButtonBaseModelAdapter<FeedbackIssue> {

    public IssuePickerDialogAdapter(List<FeedbackIssue> data, int initialSelectionId) {
        super(data, initialSelectionId);
    }

    @Override
    protected void sortList(List<FeedbackIssue> data) {
        //keep the list in the order it was given
    }

}
