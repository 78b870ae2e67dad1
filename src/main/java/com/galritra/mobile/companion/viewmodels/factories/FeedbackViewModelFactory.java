/*
 * Builds a FeedbackViewModel from a FeedbackIssue, the user's AppUserRole and a Context. The issue
 * and context go to the base factory, while the role is kept here until getNew needs it.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.models.AppUserRole;
import com.galritra.mobile.companion.models.FeedbackIssue;
import com.galritra.mobile.companion.viewmodels.FeedbackViewModel;

public class FeedbackViewModelFactory extends BaseViewModelFactory<FeedbackIssue> {

    private AppUserRole role;

    public FeedbackViewModelFactory(FeedbackIssue model, AppUserRole role, Context context) {
        super(model, context);
        this.role = role;
    }

    @Override
    public FeedbackViewModel getNew(Class modelClass) {
        return new FeedbackViewModel(model, role, context);
    }
}
