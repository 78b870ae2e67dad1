/*
 * Abstract ViewModelProvider.Factory base that keeps a model value, the application context and
 * the caller's theme for its subclasses.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModelProvider;

public abstract class ViewModelFactory<T> implements ViewModelProvider.Factory {

    protected final T model;
    protected final Context context;
    protected final Resources.Theme theme;

    public ViewModelFactory(T model, Context context){
        this.model = model;
        // Keeps the application context rather than the one passed in, so the factory holds no
        // reference to something like an activity. A null context throws here.
        this.context = context.getApplicationContext();
        // The theme is read from the context as passed, so an activity's own theme is kept rather
        // than the application's.
        this.theme = context.getTheme();
    }
}
