/*
 * Builds an AgendaViewModel, which takes only a context, so no model object is stored.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galritra.mobile.companion.viewmodels.AgendaViewModel;

/**
 * Standard ViewModelFactory for AgendaViewModel
 *
 */
public class AgendaViewModelFactory extends BaseViewModelFactory {

    public AgendaViewModelFactory(@NonNull Context context) {
        // Null is passed as the base model because getNew never reads it.
        super(null, context);
    }

    @Override
    public AgendaViewModel getNew(Class modelClass) {
        return new AgendaViewModel(context);
    }
}
