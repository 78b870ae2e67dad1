/*
 * Callback that receives the chosen search models as a list whose entries may be null.
 */
package com.galritra.mobile.companion.widgets.apiSearch

interface ApiSearchSelectionListener {
    fun onSearchSelection(selected: List<ApiSearchableModel?>)
}
