/*
 * Creates an OpportunityProductListViewModel for one Opportunity. The opportunity and Context are
 * stored by the base factory, and getNew builds a fresh view model from them without looking at
 * modelClass.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.models.Opportunity;
import com.galritra.mobile.companion.viewmodels.OpportunityProductListViewModel;

public class OpportunityProductListViewModelFactory extends BaseViewModelFactory<Opportunity> {

    public OpportunityProductListViewModelFactory(Opportunity model, Context context) {
        super(model, context);
    }

    @Override
    public OpportunityProductListViewModel getNew(Class modelClass) {
        return new OpportunityProductListViewModel(model, context);
    }
}
