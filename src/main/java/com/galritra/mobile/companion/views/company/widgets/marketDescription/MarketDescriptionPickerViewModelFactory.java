/*
 * Builds a MarketDescriptionPickerViewModel with one preselected id. The base factory is given
 * null because no model is used.
 */
package com.galritra.mobile.companion.views.company.widgets.marketDescription;

import android.content.Context;

import com.galritra.mobile.companion.models.MarketDescription;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class MarketDescriptionPickerViewModelFactory extends BaseViewModelFactory<MarketDescription> {

    private int initialSelectionId;

    public MarketDescriptionPickerViewModelFactory(int initialSelectionId, Context context){
        super(null, context);
        this.initialSelectionId = initialSelectionId;
    }

    /**
     * Regardless of the class argument, every call creates a new picker using the stored initial
     * id and context.
     */
    @Override
    public MarketDescriptionPickerViewModel getNew(Class modelClass) {
        return new MarketDescriptionPickerViewModel(initialSelectionId, context);
    }
}
