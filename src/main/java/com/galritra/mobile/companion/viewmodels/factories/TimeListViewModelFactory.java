/*
 * Creates a TimeListViewModel typed to whichever BaseModel subtype the factory was built with.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.models.BaseModel;
import com.galritra.mobile.companion.viewmodels.TimeListViewModel;

public class TimeListViewModelFactory<T extends BaseModel> extends BaseViewModelFactory {

    public TimeListViewModelFactory(T value, Context context){
        super(value, context);
    }

    @Override
    public TimeListViewModel<T> getNew(Class modelClass) {
        // The raw base type drops T, so the stored model is cast back. Because the constructor
        // accepts only a T, the stored value matches that cast.
        return new TimeListViewModel<T>((T)model, context);
    }
}
