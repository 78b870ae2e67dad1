/*
 * Builds an OpportunityNotesListViewModel for one Opportunity. The opportunity and Context go to
 * the base constructor and are read back as model and context when getNew runs.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.models.Opportunity;
import com.galritra.mobile.companion.viewmodels.OpportunityNotesListViewModel;

public class OpportunityNotesListViewModelFactory extends BaseViewModelFactory<Opportunity>{

    public OpportunityNotesListViewModelFactory(Opportunity model, Context context) {
        super(model, context);
    }

    @Override
    public OpportunityNotesListViewModel getNew(Class modelClass) {
        return new OpportunityNotesListViewModel(model, context);
    }
}
