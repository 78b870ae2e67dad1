/*
 * Builds a CalendarViewModel from the context alone; the base factory's model stays null.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galritra.mobile.companion.viewmodels.CalendarViewModel;

/**
 * Standard ViewModelFactory for CalendarViewModel
 *
 */
public class CalendarViewModelFactory extends BaseViewModelFactory {

    public CalendarViewModelFactory(@NonNull Context context) {
        // Null model because the calendar view model is built without one.
        super(null, context);
    }

    @Override
    public CalendarViewModel getNew(Class modelClass) {
        return new CalendarViewModel(context);
    }
}
