/*
 * Builds an ActivityResourceEditViewModel from the schedule entry and context kept by the base
 * factory whenever its create method asks for one.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galritra.mobile.companion.models.ScheduleEntry;
import com.galritra.mobile.companion.viewmodels.ActivityResourceEditViewModel;

public class ActivityResourceEditViewModelFactory extends BaseViewModelFactory<ScheduleEntry> {

    public ActivityResourceEditViewModelFactory(@NonNull ScheduleEntry model, @NonNull Context context) {
        super(model, context);
    }

    @Override
    public ActivityResourceEditViewModel getNew(Class modelClass) {
        // The requested class is ignored; each call makes a new view model around the same stored
        // entry.
        return new ActivityResourceEditViewModel(model, context);
    }
}
