/*
 * Exposes the current search bar text, which may be null.
 */
package com.galritra.mobile.companion.widgets.apiSearch

interface ApiSearchBarHandler {
    fun getSearchBarText(): String?
}
