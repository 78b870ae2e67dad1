/*
 * Events a search view model sends to its owner while filtering. ApiSearchListView implements them
 * to update its result list, hint and loading views.
 */
package com.galritra.mobile.companion.widgets.apiSearch

interface ApiSearchVMHandler {
    fun onFilterBegin()
    fun onFilteredNoResults(searchText: String)
    fun onFiltered(searchText: String, results: List<ApiSearchableModel>, isPrefetch: Boolean)
    fun onAsyncFilterBegin()
    fun onAsyncFilterFinished()
    fun onAsyncTooManyResults(searchString: String)
}
