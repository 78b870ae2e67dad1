/*
 * Builds OpportunityTypePickerViewModel instances from the initial selection id and
 * empty-selection flag given at construction, plus the base factory's context. getNew ignores the
 * requested class and always returns this type.
 */
package com.galritra.mobile.companion.views.opportunity.widgets;

import android.content.Context;

import com.galritra.mobile.companion.models.OpportunityType;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class OpportunityTypePickerViewModelFactory extends BaseViewModelFactory<OpportunityType>
{
    private int initialSelectionId;
    private boolean showEmptySelection;

    public OpportunityTypePickerViewModelFactory( int initialSelectionId, boolean showEmptySelection, Context context)
    {
        super( null, context );

        this.initialSelectionId = initialSelectionId;
        this.showEmptySelection = showEmptySelection;
    }

    /**
     * Each call creates a fresh view model with the same stored values.
     */
    @Override
    public OpportunityTypePickerViewModel getNew( Class modelClass )
    {
        return new OpportunityTypePickerViewModel( initialSelectionId, showEmptySelection, context );
    }
}
