/*
 * Shows a company search result with the parts of its name that match the search terms in bold.
 * Binding runs at construction and again whenever updateModel is called.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.text.Spannable

import androidx.databinding.ObservableField

import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.utilities.bold

class SearchCompanyRowViewModel(
    model: Company, searchTerms: List<String>, context: Context
) : SearchRowViewModel<Company>(model, searchTerms, context) {

    val name = ObservableField<Spannable>()

    init {
        bindModelToViewModel()
    }

    override fun bindModelToViewModel() {
        name.set(model.name?.let { it.bold(searchTerms) })
    }
}
