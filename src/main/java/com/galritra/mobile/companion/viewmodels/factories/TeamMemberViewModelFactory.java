/*
 * Creates a TeamMemberViewModel for a CompanyTeam. The team and Context are handed to the base
 * factory and passed to the view model each time getNew runs.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.models.CompanyTeam;
import com.galritra.mobile.companion.viewmodels.TeamMemberViewModel;

public class TeamMemberViewModelFactory extends BaseViewModelFactory<CompanyTeam>{

    public TeamMemberViewModelFactory(CompanyTeam model, Context context) {
        super(model, context);
    }

    @Override
    public TeamMemberViewModel getNew(Class modelClass) {
        return new TeamMemberViewModel(model, context);
    }
}
