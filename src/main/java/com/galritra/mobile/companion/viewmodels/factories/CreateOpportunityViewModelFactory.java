/*
 * Builds a CreateOpportunityViewModel from the opportunity and context stored by the base factory.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galritra.mobile.companion.models.Opportunity;
import com.galritra.mobile.companion.viewmodels.CreateOpportunityViewModel;

public class CreateOpportunityViewModelFactory extends BaseViewModelFactory<Opportunity> {
    public CreateOpportunityViewModelFactory(@NonNull Opportunity model, @NonNull Context context) {
        super(model, context);
    }

    @Override
    public CreateOpportunityViewModel getNew(Class modelClass) {
        // The requested class is ignored; each call passes the same stored opportunity.
        return new CreateOpportunityViewModel(model, context);
    }

}
