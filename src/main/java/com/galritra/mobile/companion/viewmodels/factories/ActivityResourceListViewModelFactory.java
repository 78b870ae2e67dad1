/*
 * Builds an ActivityResourceListViewModel for one activity from the activity and context kept by
 * the base factory.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galritra.mobile.companion.models.Activity;
import com.galritra.mobile.companion.viewmodels.ActivityResourceListViewModel;

public class ActivityResourceListViewModelFactory extends BaseViewModelFactory<Activity> {
    public ActivityResourceListViewModelFactory(@NonNull Activity model, @NonNull Context context) {
        super(model, context);
    }

    @Override
    public ActivityResourceListViewModel getNew(Class modelClass) {
        // Ignores the requested class and returns this one view model type on every call.
        return new ActivityResourceListViewModel(model, context);
    }
}
