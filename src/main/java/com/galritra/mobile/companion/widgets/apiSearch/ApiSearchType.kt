/*
 * Names the two selection modes for an API search: single or multiple.
 */
package com.galritra.mobile.companion.widgets.apiSearch

enum class ApiSearchType {
    SINGLE_SELECT,
    MULTI_SELECT
}
