/*
 * Builds OpportunityStatusPickerViewModel instances from three construction-time values: the
 * initial selection id, the filter-picker flag and the empty-selection flag, plus the base
 * factory's context. getNew ignores the requested class and always returns this type.
 */
package com.galritra.mobile.companion.views.opportunity.widgets;

import android.content.Context;

import com.galritra.mobile.companion.models.OpportunityStatus;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class OpportunityStatusPickerViewModelFactory extends BaseViewModelFactory<OpportunityStatus>
{
    private int initialSelectionId;
    private boolean isFilterPicker;
    private boolean showEmptySelection;

    public OpportunityStatusPickerViewModelFactory( int initialSelectionId, boolean isFilterPicker, boolean showEmptySelection, Context context )
    {
        super( null, context );

        this.initialSelectionId = initialSelectionId;
        this.isFilterPicker = isFilterPicker;
        this.showEmptySelection = showEmptySelection;
    }

    /**
     * Each call creates a fresh view model, passing the three stored values in constructor order.
     */
    @Override
    public OpportunityStatusPickerViewModel getNew( Class modelClass )
    {
        return new OpportunityStatusPickerViewModel( initialSelectionId, isFilterPicker, showEmptySelection, context );
    }
}
