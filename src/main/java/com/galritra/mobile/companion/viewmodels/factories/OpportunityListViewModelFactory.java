/*
 * Creates an OpportunityListViewModel scoped by a company id. No Opportunity record is needed, so
 * the base model is null, and the int id is kept in its own field for getNew.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.models.Opportunity;
import com.galritra.mobile.companion.viewmodels.OpportunityListViewModel;

public class OpportunityListViewModelFactory extends BaseViewModelFactory<Opportunity> {

    private int companyId;

    public OpportunityListViewModelFactory(int companyId, Context context) {
        super(null, context);
        this.companyId = companyId;
    }

    @Override
    public OpportunityListViewModel getNew(Class modelClass) {
        return new OpportunityListViewModel(companyId, context);
    }
}
