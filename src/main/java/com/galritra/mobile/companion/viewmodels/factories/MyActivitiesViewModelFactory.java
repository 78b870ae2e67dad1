/*
 * Produces a MyActivitiesViewModel from the Context alone. No model record is involved, so null is
 * passed as the base model, and getNew ignores the requested class.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.models.BaseModel;
import com.galritra.mobile.companion.viewmodels.MyActivitiesViewModel;

public class MyActivitiesViewModelFactory extends BaseViewModelFactory<BaseModel> {

    public MyActivitiesViewModelFactory(Context context) {
        super(null, context);
    }

    @Override
    public MyActivitiesViewModel getNew(Class modelClass) {
        return new MyActivitiesViewModel(context);
    }
}
