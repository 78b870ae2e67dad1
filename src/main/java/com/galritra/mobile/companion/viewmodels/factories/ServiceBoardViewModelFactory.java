/*
 * Supplies a ServiceBoardViewModel built from the Context alone. The base model is null although
 * the factory is typed on Board, and the class argument is unused.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.models.Board;
import com.galritra.mobile.companion.viewmodels.ServiceBoardViewModel;

public class ServiceBoardViewModelFactory extends BaseViewModelFactory<Board> {
    public ServiceBoardViewModelFactory(Context context) {
        super(null, context);
    }

    @Override
    public ServiceBoardViewModel getNew(Class modelClass) {
        return new ServiceBoardViewModel(context);
    }
}
