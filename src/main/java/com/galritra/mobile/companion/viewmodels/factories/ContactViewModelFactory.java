/*
 * Builds a ContactViewModel from the contact and context given at construction.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galritra.mobile.companion.models.Contact;
import com.galritra.mobile.companion.viewmodels.ContactViewModel;

public class ContactViewModelFactory
        extends BaseViewModelFactory<Contact> {
    public ContactViewModelFactory(@NonNull Contact model, @NonNull Context context) {
        super(model, context);
    }

    @Override
    public ContactViewModel getNew(Class modelClass) {
        // The requested class is ignored; each call wraps the same stored contact.
        return new ContactViewModel(model, context);
    }

}
