/*
 * Creates a CountryPickerViewModel that starts on a given country id. The base factory gets a null
 * model.
 */
package com.galritra.mobile.companion.views.company.widgets.country;

import android.content.Context;

import com.galritra.mobile.companion.models.Country;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class CountryPickerViewModelFactory extends BaseViewModelFactory<Country> {

    private int initialSelectionId;

    public CountryPickerViewModelFactory(int initialSelectionId, Context context) {
        super(null, context);
        this.initialSelectionId = initialSelectionId;
    }

    /**
     * modelClass plays no part, and every call returns a new picker built from the same id and
     * context.
     */
    @Override
    public CountryPickerViewModel getNew(Class modelClass) {
        return new CountryPickerViewModel(initialSelectionId, context);
    }
}
