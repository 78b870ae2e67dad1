/*
 * Builds SalesProbabilityPickerViewModel instances from the stored initial selection id and the
 * base factory's context. getNew ignores the requested class and always returns this type.
 */
package com.galritra.mobile.companion.views.opportunity.widgets;

import android.content.Context;

import com.galritra.mobile.companion.models.SalesProbability;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class SalesProbabilityPickerViewModelFactory extends BaseViewModelFactory<SalesProbability>
{
    private int initialSelectionId;

    public SalesProbabilityPickerViewModelFactory( int initialSelectionId, Context context )
    {
        super( null, context );

        this.initialSelectionId = initialSelectionId;
    }

    /**
     * Each call creates a fresh view model with the same initial selection.
     */
    @Override
    public SalesProbabilityPickerViewModel getNew( Class modelClass )
    {
        return new SalesProbabilityPickerViewModel( initialSelectionId, context );
    }
}
