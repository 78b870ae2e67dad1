/*
 * Creates ContactTypePickerViewModel instances that start with several contact types selected, as
 * given by an array of ids.
 */
package com.galritra.mobile.companion.views.contact.widgets;

import android.content.Context;

import com.galritra.mobile.companion.models.ContactType;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class ContactTypePickerViewModelFactory extends BaseViewModelFactory<ContactType> {
    private int[] initialSelectionIds;

    public ContactTypePickerViewModelFactory(int[] initialSelectionIds, Context context) {
        super(null, context);
        // Only the array reference is stored, so every view model receives the same array object
        // as the caller, not a copy.
        this.initialSelectionIds = initialSelectionIds;
    }

    @Override
    public ContactTypePickerViewModel getNew(Class modelClass) {
        return new ContactTypePickerViewModel(initialSelectionIds, context);
    }
}
