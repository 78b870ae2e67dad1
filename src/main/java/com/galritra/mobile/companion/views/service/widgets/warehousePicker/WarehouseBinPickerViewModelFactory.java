/*
 * Stores a nullable initial bin selection, a warehouse id and a restricted id, and passes them
 * with the base factory's context to a new WarehouseBinPickerViewModel whenever getNew is called.
 */
package com.galritra.mobile.companion.views.service.widgets.warehousePicker;

import android.content.Context;

import com.galritra.mobile.companion.models.WarehouseBin;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class WarehouseBinPickerViewModelFactory extends BaseViewModelFactory<WarehouseBin> {

    private Integer initialSelectionId;
    private int warehouseId;
    private int restrictedId;

    /**
     * The warehouseId and restrictedId are both ints in adjacent positions, so a swapped call
     * still compiles. Their order must match the view model constructor.
     */
    public WarehouseBinPickerViewModelFactory(Integer initialSelectionId, int warehouseId, int restrictedId,
                                              Context context) {
        super(null, context);
        this.initialSelectionId = initialSelectionId;
        this.warehouseId = warehouseId;
        this.restrictedId = restrictedId;
    }

    @Override
    public WarehouseBinPickerViewModel getNew(Class modelClass) {
        return new WarehouseBinPickerViewModel(initialSelectionId, warehouseId, restrictedId, context);
    }
}
