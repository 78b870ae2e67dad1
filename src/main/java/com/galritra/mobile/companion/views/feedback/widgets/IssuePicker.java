/*
 * Provides a form field that picks one feedback issue through a radio-button dialog and starts
 * with the default issue already chosen. init runs the superclass setup and then setDefault, which
 * wraps FeedbackIssue.getDefault() in a GenericObject holding its id, name and the issue itself.
 * When the dialog is opened, getDialogFragment pre-selects the id of the current value.
 */
package com.galritra.mobile.companion.views.feedback.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.galritra.mobile.companion.models.FeedbackIssue;
import com.galritra.mobile.companion.models.GenericObject;
import com.galritra.mobile.companion.widgets.CwDialogPicker.CwDialogPicker;
import com.galritra.mobile.companion.widgets.SelectionDialog.RadioButtonSelectionDialog;

public class IssuePicker extends CwDialogPicker<FeedbackIssue> {

    public IssuePicker(Context context) {
        super(context);
    }

    public IssuePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IssuePicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        super.init(context, attrs);

        // The default is applied after the superclass setup, so a freshly built picker already
        // holds a value.
        setDefault();
    }

    public void setDefault() {
        FeedbackIssue defaultIssue = FeedbackIssue.getDefault();
        setValue(new GenericObject<FeedbackIssue>(defaultIssue.getId(), defaultIssue.getName(), defaultIssue));
    }

    @Override
    protected RadioButtonSelectionDialog<FeedbackIssue, Integer> getDialogFragment() {
        // If the value has been cleared to null, the default issue's id is pre-selected instead.
        Integer id = getValue() != null
                ? getValue().getId()
                : FeedbackIssue.getDefault().getId();

        return IssuePickerDialogFragment.newInstance(id);
    }

    @Override
    protected String getTagValue() {
        return "feedbackIssue";
    }
}
