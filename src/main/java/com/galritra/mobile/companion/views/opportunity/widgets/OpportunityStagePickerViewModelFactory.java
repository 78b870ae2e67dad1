/*
 * Builds OpportunityStagePickerViewModel instances from the stored initial selection id and the
 * base factory's context. getNew ignores the requested class and always returns this type.
 */
package com.galritra.mobile.companion.views.opportunity.widgets;

import android.content.Context;

import com.galritra.mobile.companion.models.OpportunityStage;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class OpportunityStagePickerViewModelFactory extends BaseViewModelFactory<OpportunityStage>
{
    private int initialSelectionId;

    public OpportunityStagePickerViewModelFactory( int initialSelectionId, Context context )
    {
        super( null, context );

        this.initialSelectionId = initialSelectionId;
    }

    /**
     * Each call creates a fresh view model with the same initial selection.
     */
    @Override
    public OpportunityStagePickerViewModel getNew( Class modelClass )
    {
        return new OpportunityStagePickerViewModel( initialSelectionId, context );
    }
}
