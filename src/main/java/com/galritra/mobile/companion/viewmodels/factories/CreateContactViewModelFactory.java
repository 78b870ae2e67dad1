/*
 * Builds a CreateContactViewModel from the contact and context kept by the base factory.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galritra.mobile.companion.models.Contact;
import com.galritra.mobile.companion.viewmodels.CreateContactViewModel;

public class CreateContactViewModelFactory extends BaseViewModelFactory<Contact> {
    public CreateContactViewModelFactory(@NonNull Contact model, @NonNull Context context) {
        super(model, context);
    }

    @Override
    public CreateContactViewModel getNew(Class modelClass) {
        // The requested class is ignored; the same stored contact goes to each view model.
        return new CreateContactViewModel(model, context);
    }

}
