/*
 * Supplies an OpportunityListFilterViewModel built from an OpportunityListFilter and a Context
 * held by the base factory. getNew forwards the stored filter unchanged and does not read
 * modelClass.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.models.OpportunityListFilter;
import com.galritra.mobile.companion.viewmodels.OpportunityListFilterViewModel;

public class OpportunityListFilterViewModelFactory extends BaseViewModelFactory<OpportunityListFilter> {

    public OpportunityListFilterViewModelFactory(OpportunityListFilter model, Context context) {
        super(model, context);
    }

    @Override
    public OpportunityListFilterViewModel getNew(Class modelClass) {
        return new OpportunityListFilterViewModel(model, context);
    }
}
