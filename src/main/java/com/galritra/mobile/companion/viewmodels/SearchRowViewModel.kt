package com.galritra.mobile.companion.viewmodels

import android.content.Context

import com.galritra.mobile.companion.models.SearchResult

/**
 * Subclasses must call bindModelToViewModel from their own init, because this class does not.
 */
abstract class SearchRowViewModel<T : SearchResult>(
    model: T, val searchTerms: List<String>, context: Context
) : BaseViewModel<T>(model, context) {

    /**
     * Updates this viewModel's model
     * and binds the new data to the viewModel.
     * */
    fun updateModel(model: T) {
        // The model is set before rebinding because binding reads from it.
        this.model = model
        bindModelToViewModel()
    }

    abstract fun bindModelToViewModel()
}
