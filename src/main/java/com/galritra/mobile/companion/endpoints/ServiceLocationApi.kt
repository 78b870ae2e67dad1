/*
 * Declares one call listing service locations, up to 1000 per request; a null conditions omits the
 * filter.
 */
package com.galritra.mobile.companion.endpoints

import com.galritra.mobile.companion.models.ServiceLocation
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ServiceLocationApi {
    @GET("/service/locations?pageSize=1000")
    fun getServiceLocations(@Query(value="conditions", encoded = true) conditions: String? = null): Observable<List<ServiceLocation>>
}
