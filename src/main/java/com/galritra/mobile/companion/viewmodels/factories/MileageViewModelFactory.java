/*
 * Extends ViewModelFactory instead of BaseViewModelFactory and overrides create directly. It
 * returns a MileageViewModel built from the stored Mileage and Context, whatever class is
 * requested.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.models.Mileage;
import com.galritra.mobile.companion.viewmodels.MileageViewModel;

public class MileageViewModelFactory extends ViewModelFactory<Mileage> {

    public MileageViewModelFactory(Mileage mileage, Context context) {
        super(mileage, context);
    }

    @Override
    public MileageViewModel create(Class modelClass) {
        return new MileageViewModel(model, context);
    }
}
