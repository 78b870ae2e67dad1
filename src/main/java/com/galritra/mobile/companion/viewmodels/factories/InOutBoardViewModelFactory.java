/*
 * Supplies an InOutBoardViewModel built only from the Context. The BaseModel given to the
 * constructor is handed to the base factory, but getNew never passes it on.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.models.BaseModel;
import com.galritra.mobile.companion.viewmodels.InOutBoardViewModel;

public class InOutBoardViewModelFactory extends BaseViewModelFactory<BaseModel> {

    public InOutBoardViewModelFactory(BaseModel model, Context context) {
        super(model, context);
    }

    @Override
    public InOutBoardViewModel getNew(Class modelClass) {
        return new InOutBoardViewModel(context);
    }
}
