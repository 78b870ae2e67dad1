/*
 * Retrofit interface for catalog items that offers a paged, ordered search, a single item by id,
 * and a count for the same conditions.
 */
package com.galritra.mobile.companion.endpoints

import com.galritra.mobile.companion.models.CatalogItem
import com.galritra.mobile.companion.models.Count
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CatalogApi {
    companion object {
        const val endpoint = "/procurement/catalog"
    }

    @GET(endpoint)
    fun getCatalogItems(
        @Query("conditions", encoded = true) conditions: String,
        @Query("pageSize") pageSize: Int,
        @Query("orderBy") orderBy: String): Observable<List<CatalogItem>>

    @GET("$endpoint/{id}")
    fun getCatalogItem(@Path("id") id: Int): Observable<CatalogItem>

    /**
     * Unlike in getCatalogItems, conditions here is not marked encoded, so Retrofit
     * percent-encodes it.
     */
    @GET("$endpoint/count")
    fun getCatalogItemCount(@Query("conditions") conditions: String): Observable<Count>
}
