/*
 * Creates a LocationPickerViewModel that starts on a given location id. No model value is handed
 * to the base factory.
 */
package com.galritra.mobile.companion.views.company.widgets.location;

import android.content.Context;

import com.galritra.mobile.companion.models.Location;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class LocationPickerViewModelFactory extends BaseViewModelFactory<Location> {

    private int initialSelectionId;

    public LocationPickerViewModelFactory(int initialSelectionId, Context context){
        super(null, context);
        this.initialSelectionId = initialSelectionId;
    }

    /**
     * modelClass is ignored, and each call builds a fresh picker from the same id and context.
     */
    @Override
    public LocationPickerViewModel getNew(Class modelClass) {
        return new LocationPickerViewModel(initialSelectionId, context);
    }
}
