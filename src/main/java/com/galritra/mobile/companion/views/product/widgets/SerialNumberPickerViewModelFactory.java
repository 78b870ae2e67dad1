/*
 * Builds the serial number picker's view model from the catalog item, warehouse, bin and initially
 * selected ids given at construction. Each getNew call passes these values, with the context held
 * by the base factory, to a new SerialNumberPickerViewModel.
 */
package com.galritra.mobile.companion.views.product.widgets;

import android.content.Context;

import com.galritra.mobile.companion.models.OnHandSerialNumber;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class SerialNumberPickerViewModelFactory extends BaseViewModelFactory<OnHandSerialNumber> {

    public SerialNumberPickerViewModelFactory(int[] initialSelectionIds, int catalogItemId, int warehouseId, int warehouseBinId, Context context) {
        super(null, context);
        // The array is stored by reference, not copied, so changes the caller makes to it before
        // getNew runs reach the view model.
        this.initialSelectionIds = initialSelectionIds;
        this.catalogItemId = catalogItemId;
        this.warehouseId = warehouseId;
        this.warehouseBinId = warehouseBinId;
    }

    private int[] initialSelectionIds;
    private int catalogItemId;
    private int warehouseId;
    private int warehouseBinId;

    @Override
    public SerialNumberPickerViewModel getNew(Class modelClass) {
        // The modelClass argument is never read, so every call builds this one view model type.
        return new SerialNumberPickerViewModel(this.initialSelectionIds, catalogItemId, warehouseId, warehouseBinId, context);
    }
}
