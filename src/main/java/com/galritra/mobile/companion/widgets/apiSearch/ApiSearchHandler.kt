/*
 * Declares one no-argument hook for implementers to run on text changes.
 */
package com.galritra.mobile.companion.widgets.apiSearch

interface ApiSearchHandler {
    fun onTextChanged()
}
