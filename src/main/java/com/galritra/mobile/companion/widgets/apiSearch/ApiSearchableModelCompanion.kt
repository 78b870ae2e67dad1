/*
 * Data source queried by the view model: a count, then a page of results.
 */
package com.galritra.mobile.companion.widgets.apiSearch

import com.galritra.mobile.companion.models.Count
import io.reactivex.Observable

interface ApiSearchableModelCompanion {

    fun getSearchResults(conditions: String, childConditions: String?, pageSize: Int, pathId: Int = 0): Observable<List<ApiSearchableModel>>

    fun getCount(conditions: String, childConditions: String?, pathId: Int = 0): Observable<Count>

    /**
     * Also applied to cached lists, so it must accept null items.
     */
    fun sortList(list: List<ApiSearchableModel?>): List<ApiSearchableModel?>
}
