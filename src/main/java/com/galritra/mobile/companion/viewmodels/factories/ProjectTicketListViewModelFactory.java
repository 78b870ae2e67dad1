/*
 * Supplies a ProjectTicketListViewModel that needs only a Context. The base model is null even
 * though the factory is typed on Board, and getNew ignores the requested class.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.models.Board;
import com.galritra.mobile.companion.viewmodels.ProjectTicketListViewModel;

public class ProjectTicketListViewModelFactory extends BaseViewModelFactory<Board> {
    public ProjectTicketListViewModelFactory(Context context) {
        super(null, context);
    }

    @Override
    public ProjectTicketListViewModel getNew(Class modelClass) {
        return new ProjectTicketListViewModel(context);
    }
}
