/*
 * Builds a TeamListViewModel for one Company. The company and Context come from the base factory
 * fields on each getNew call, whatever class is requested.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.models.Company;
import com.galritra.mobile.companion.viewmodels.TeamListViewModel;

public class TeamListViewModelFactory extends BaseViewModelFactory<Company>{

    public TeamListViewModelFactory(Company model, Context context) {
        super(model, context);
    }

    @Override
    public TeamListViewModel getNew(Class modelClass) {
        return new TeamListViewModel(model, context);
    }
}
