/*
 * Holds a nullable initial warehouse selection and a restricted id, and forwards both with the
 * base factory's context to a new WarehousePickerViewModel on each getNew call.
 */
package com.galritra.mobile.companion.views.service.widgets.warehousePicker;

import android.content.Context;

import com.galritra.mobile.companion.models.Warehouse;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class WarehousePickerViewModelFactory extends BaseViewModelFactory<Warehouse> {

    private Integer initialSelectionId;
    private int restrictedId;

    /**
     * A null initialSelectionId is stored and passed on unchanged, while restrictedId is a
     * primitive and always has a value.
     */
    public WarehousePickerViewModelFactory(Integer initialSelectionId, int restrictedId, Context context) {
        super(null, context);
        this.initialSelectionId = initialSelectionId;
        this.restrictedId = restrictedId;
    }

    @Override
    public WarehousePickerViewModel getNew(Class modelClass) {
        return new WarehousePickerViewModel(initialSelectionId, restrictedId, context);
    }
}
