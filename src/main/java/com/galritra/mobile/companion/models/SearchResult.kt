/*
 * Lets an implementing type present itself as a GlobalSearchResult.
 */
package com.galritra.mobile.companion.models

interface SearchResult {
    fun asSearchResult(): GlobalSearchResult
}
