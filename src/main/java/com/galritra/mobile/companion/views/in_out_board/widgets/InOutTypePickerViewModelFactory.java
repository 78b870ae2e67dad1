package com.galritra.mobile.companion.views.in_out_board.widgets;

import android.content.Context;

import com.galritra.mobile.companion.models.BaseModel;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class InOutTypePickerViewModelFactory extends BaseViewModelFactory<BaseModel> {

    private Integer initialSelectionId;

    public InOutTypePickerViewModelFactory(Integer initialSelectionId, Context context) {
        super(null, context);
        this.initialSelectionId = initialSelectionId;
    }

    @Override
    public InOutTypePickerViewModel getNew(Class modelClass) {
        return new InOutTypePickerViewModel(initialSelectionId, context);
    }
}
