/*
 * Retrofit calls for reading warehouses, either as a filtered, paged, ordered list or as a single
 * warehouse by id.
 */
package com.galritra.mobile.companion.endpoints

import com.galritra.mobile.companion.models.Warehouse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface WarehouseApi {

    /**
     * Retrofit omits any query parameter whose value is null. Conditions is sent unencoded, so the
     * caller escapes it.
     */
    @GET(endpoint)
    fun getWarehouses(
        @Query("conditions", encoded = true) conditions: String?,
        @Query("pageSize") pageSize: Int,
        @Query("orderBy") orderBy: String?
    ): Observable<List<Warehouse>>

    @GET("$endpoint/{id}")
    fun getWarehouse(@Path("id") warehouseId: Int): Observable<Warehouse>

    companion object {
        const val endpoint = "/procurement/warehouses"
    }

}
