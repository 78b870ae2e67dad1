/*
 * Search results only need to expose a mutable integer id.
 */
package com.galritra.mobile.companion.widgets.apiSearch

interface ApiSearchableModel {
    var id: Int
}
