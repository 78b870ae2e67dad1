/*
 * Builds OpportunityPriorityPickerViewModel instances from the initial selection id and
 * empty-selection flag given at construction. getNew ignores the requested class and always
 * returns this type, passing the context kept by BaseViewModelFactory.
 */
package com.galritra.mobile.companion.views.opportunity.widgets;

import android.content.Context;

import com.galritra.mobile.companion.models.OpportunityPriority;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class OpportunityPriorityPickerViewModelFactory extends BaseViewModelFactory<OpportunityPriority>
{
    private int initialSelectionId;
    private boolean showEmptySelection;

    public OpportunityPriorityPickerViewModelFactory( int initialSelectionId, boolean showEmptySelection, Context context )
    {
        super( null, context );

        this.initialSelectionId = initialSelectionId;
        this.showEmptySelection = showEmptySelection;
    }

    /**
     * Each call creates a fresh view model with the same stored values.
     */
    @Override
    public OpportunityPriorityPickerViewModel getNew( Class modelClass )
    {
        return new OpportunityPriorityPickerViewModel( initialSelectionId, showEmptySelection, context );
    }
}
