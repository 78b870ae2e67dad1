/*
 * Shows a contact search result. The full name and company name are bolded against the search
 * terms, and the default phone number and email are taken from the contact's communication items.
 * Binding runs at construction and again on updateModel.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.text.Spannable

import androidx.databinding.ObservableField

import com.galritra.mobile.companion.enums.CommunicationTypeEnum
import com.galritra.mobile.companion.models.Contact
import com.galritra.mobile.companion.utilities.bold

class SearchContactRowViewModel(
    model: Contact, searchTerms: List<String>, context: Context
) : SearchRowViewModel<Contact>(model, searchTerms, context) {

    val name = ObservableField<Spannable>()
    val company = ObservableField<Spannable>()
    val phoneNumber = ObservableField<String>()
    val emailAddress = ObservableField<String>()

    init {
        bindModelToViewModel()
    }

    override fun bindModelToViewModel() {
        name.set(model.fullName.bold(searchTerms))
        company.set(model.company?.name?.let { it.bold(searchTerms) })

        // Takes the first item of this type that has defaultFlag set. If there is none, or
        // communicationItems is null, the field is set to null.
        phoneNumber.set(
            model.communicationItems
                ?.find { it.communicationType == CommunicationTypeEnum.Phone && it.defaultFlag }
                ?.value
        )

        emailAddress.set(
            model.communicationItems
                ?.find { it.communicationType == CommunicationTypeEnum.Email && it.defaultFlag }
                ?.value
        )
    }
}
