/*
 * Retrofit interface for activity records and their status and type lookups, with each call
 * returning an RxJava Observable. Paths build on the shared endpoint constant. Updates send a
 * JsonNode patch rather than a full Activity. The list calls ask for up to 1000 items in a single
 * page.
 */
package com.galritra.mobile.companion.endpoints

import com.galritra.mobile.companion.models.Activity
import com.galritra.mobile.companion.models.ActivityStatus
import com.galritra.mobile.companion.models.ActivityType
import com.fasterxml.jackson.databind.JsonNode
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@Suppress("PROPERTY_HIDES_JAVA_FIELD")
interface ActivityApi {

    companion object {
        const val endpoint = "/sales/activities"
    }

    @PATCH("$endpoint/{id}")
    fun updateActivity(
        @Path("id") activityId: Int,
        @Body patch: JsonNode): Observable<Activity>

    @POST(endpoint)
    fun createActivity(@Body activity: Activity): Observable<Activity>

    @GET("$endpoint/{id}")
    fun getActivity(@Path("id") activityId: Int): Observable<Activity>

    /**
     * The conditions string is marked encoded, so Retrofit does not percent-encode it, and the
     * caller must pass it already encoded where the server needs that.
     */
    @GET("$endpoint?pageSize=1000")
    fun getActivities(
        @Query("conditions", encoded = true) conditions: String): Observable<List<Activity>>

    /**
     * The pageSize and orderBy parameters fixed in the path are sent along with conditions, and
     * Retrofit omits conditions from the query when it is null.
     */
    @GET("$endpoint/statuses?pageSize=1000&orderBy=name ASC")
    fun getActivityStatuses(
        @Query("conditions", encoded = true) conditions: String? = null):
        Observable<List<ActivityStatus>>

    @GET("$endpoint/statuses/{id}")
    fun getActivityStatus(@Path("id") id: Int): Observable<ActivityStatus>

    @GET("$endpoint/types?pageSize=1000&orderBy=name ASC")
    fun getActivityTypes(
        @Query("conditions", encoded = true) conditions: String? = null):
        Observable<List<ActivityType>>

    @GET("$endpoint/types/{id}")
    fun getActivityType(@Path("id") id: Int): Observable<ActivityType>

}
