/*
 * Retrofit calls for warehouse bins: a filtered list, one bin by id, and the inventory on hand in
 * a bin.
 */
package com.galritra.mobile.companion.endpoints

import com.galritra.mobile.companion.models.InventoryByWarehouse
import com.galritra.mobile.companion.models.WarehouseBin
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface WarehouseBinApi {

    /**
     * Unlike the warehouse list, conditions is required here. It is passed unencoded, while a null
     * orderBy is simply left out.
     */
    @GET(endpoint)
    fun getWarehouseBins(
        @Query("conditions", encoded = true) conditions: String,
        @Query("pageSize") pageSize: Int,
        @Query("orderBy") orderBy: String?
    ): Observable<List<WarehouseBin>>

    @GET("$endpoint/{id}")
    fun getWarehouseBin(@Path("id") warehouseBinId: Int): Observable<WarehouseBin>

    /**
     * The versioned Accept header fixes the response shape, and up to 1000 inventory rows are
     * returned in one page.
     */
    @Headers("Accept: application/vnd.galritra.com+json; version=2019.3")
    @GET("$endpoint/{id}/inventoryOnHand?pageSize=1000")
    fun getCatalogItemsFor(@Path("id") binId: Int): Observable<List<InventoryByWarehouse>>

    companion object {
        const val endpoint = "/procurement/warehouseBins"
    }

}
