/*
 * Declares Retrofit calls to count and list manufacturers under a /procurement prefix that is
 * private to this interface.
 */
package com.galritra.mobile.companion.endpoints

import com.galritra.mobile.companion.models.Count
import com.galritra.mobile.companion.models.Manufacturer
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ProcurementApi {
    @GET(endpoint + "/manufacturers/count")
    fun getManufactueresCount(@Query("conditions", encoded = true) conditions: String? = null): Observable<Count>

    /**
     * From Kotlin only pageSize must be given: conditions defaults to null, which Retrofit omits,
     * and orderBy defaults to name ASC, sent unencoded.
     */
    @GET(endpoint + "/manufacturers")
    fun getManufacturers(
        @Query("conditions", encoded = true) conditions: String? = null,
        @Query("pageSize") pageSize: Int,
        @Query("orderBy", encoded = true) orderBy: String = "name ASC"
    ): Observable<List<Manufacturer>>

    companion object {
        private const val endpoint = "/procurement"
    }
}
