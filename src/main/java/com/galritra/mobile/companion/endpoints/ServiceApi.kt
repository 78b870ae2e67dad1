/*
 * Declares read calls for scheduling members and service sign-offs, each returning an Observable.
 * The two member calls pair a paged list with a count under the same conditions, so a caller can
 * work out how many pages to fetch.
 */
package com.galritra.mobile.companion.endpoints

import com.galritra.mobile.companion.models.Count
import com.galritra.mobile.companion.models.MemberInfo
import com.galritra.mobile.companion.models.SignOff
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface ServiceApi {

    /**
     * A null conditions drops that query parameter; orderBy is encoded by Retrofit while
     * conditions must come pre-encoded.
     */
    @GET("/service/scheduling/members/info")
    @Headers("Accept: application/vnd.galritra.com+json; version=2020.3")
    fun getSchedulingResources(
        @Query(value="conditions", encoded = true) conditions: String? = null,
        @Query("pageSize") pageSize: Int,
        @Query("page") page: Int,
        @Query("orderBy") orderBy: String
    ): Observable<List<MemberInfo>>

    @GET("/service/scheduling/members/info/count")
    @Headers("Accept: application/vnd.galritra.com+json; version=2020.3")
    fun getSchedulingResourcesCount(@Query(value="conditions", encoded = true) conditions: String? = null): Observable<Count>

    @GET("/service/serviceSignoff?pageSize=1000&orderBy=name ASC")
    fun getSignOffs(
        @Query(value="conditions", encoded = true) conditions: String
    ): Observable<List<SignOff>>

    companion object {
        private const val endpoint = "/service"
    }
}
