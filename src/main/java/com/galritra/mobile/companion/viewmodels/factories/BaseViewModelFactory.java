/*
 * Gives every subclass one creation path: a subclass says how to build its view model in getNew,
 * and create adds the shared setup. After building, create runs init on saveable view models and
 * then passes the inherited theme to base view models. Model and context are inherited from the
 * parent factory for subclasses to read.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.galritra.mobile.companion.viewmodels.BaseSaveableViewModel;
import com.galritra.mobile.companion.viewmodels.BaseViewModel;

public abstract class BaseViewModelFactory<U> extends ViewModelFactory<U> {
    public BaseViewModelFactory(U model, @NonNull Context context) {
        super(model, context);
    }

    /**
     * Subclasses return a new view model; create casts it to the requested type, so it must fit
     * what the caller asked for.
     */
    public abstract <T extends ViewModel> T getNew(Class<T> modelClass);

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        ViewModel newModel = getNew(modelClass);
        // A view model of both kinds gets init before setTheme; one of neither kind is returned
        // untouched.
        if (newModel instanceof BaseSaveableViewModel) {
            // Call init() of BaseSaveableViewModel
            ((BaseSaveableViewModel) newModel).init();
        }
        if (newModel instanceof BaseViewModel) {
            // Call setTheme() of BaseViewModel
            ((BaseViewModel) newModel).setTheme(theme);
        }
        // Unchecked cast: a getNew result of another type than requested fails with a
        // ClassCastException at the caller, not here.
        return (T) newModel;
    }
}
