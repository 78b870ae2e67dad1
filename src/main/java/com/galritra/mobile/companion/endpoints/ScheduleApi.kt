/*
 * Declares the HTTP calls for schedule entries, details, types and calendars, each mapped to a
 * path under /schedule. Most entry queries take conditions and orderBy already URL-encoded by the
 * caller, while details and types take plain conditions. Reads return RxJava Observables except
 * getScheduleEntries, which returns a Retrofit Call that the caller must run itself. Changes go
 * through updateScheduleEntry with a caller-built JSON body or createSchedule with a whole entry.
 */
package com.galritra.mobile.companion.endpoints

import com.galritra.mobile.companion.models.Calendar
import com.galritra.mobile.companion.models.ScheduleDetail
import com.galritra.mobile.companion.models.ScheduleEntry
import com.galritra.mobile.companion.models.ScheduleType
import com.galritra.mobile.companion.models.TicketOwnerModel
import com.fasterxml.jackson.databind.JsonNode
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ScheduleApi {
    /**
     * Fixed at 50 rows per page, so reading every entry means calling again with the next page
     * number.
     */
    @GET("/schedule/entries?pageSize=50")
    fun getPagedScheduleEntries(
        @Query(value="conditions", encoded = true) conditions: String, @Query(value = "orderBy", encoded = true) orderBy: String,
        @Query("page") pageNumber: Int
    ): Observable<List<ScheduleEntry>>

    /**
     * Same query as getScheduleEntriesObservable but as a Call, so nothing is sent until the
     * caller runs execute or enqueue.
     */
    @GET("/schedule/entries?pageSize=1000")
    fun getScheduleEntries(@Query(value="conditions", encoded = true) conditions: String,
                           @Query(value = "orderBy", encoded = true) orderBy: String): Call<List<ScheduleEntry>>

    @GET("/schedule/entries?pageSize=1000")
    fun getScheduleEntriesObservable(@Query(value="conditions", encoded = true) conditions: String,
                                     @Query(value = "orderBy", encoded = true) orderBy: String): Observable<List<ScheduleEntry>>

    /**
     * Reads the schedule entries list but parses each item as TicketOwnerModel instead of
     * ScheduleEntry.
     */
    @GET("/schedule/entries?pageSize=1000")
    fun getResources(@Query(value="conditions", encoded = true) conditions: String,
                     @Query(value = "orderBy", encoded = true) orderBy: String,
                     ): Observable<List<TicketOwnerModel>>

    @GET("/schedule/entries/{id}")
    fun getScheduleEntry(@Path("id") id: Int): Observable<ScheduleEntry>

    /**
     * conditions lacks encoded = true here, so Retrofit encodes it and callers pass raw text.
     */
    @GET("/schedule/details?pageSize=1000")
    fun getScheduleDetails(@Query("conditions") conditions: String): Observable<List<ScheduleDetail>>

    @GET("/schedule/types/{id}")
    fun getScheduleType(@Path("id") id: Int): Observable<ScheduleType>

    @GET("/schedule/types?orderBy=name asc")
    fun getScheduleTypes(@Query("conditions") conditions: String): Observable<List<ScheduleType>>

    @GET("/schedule/calendars?pageSize=1000")
    fun getCalendars(): Observable<List<Calendar>>

    /**
     * The JsonNode is sent unchanged as the body, so the caller builds the patch document; the
     * entry after the change comes back.
     */
    @PATCH("/schedule/entries/{id}")
    fun updateScheduleEntry(@Path("id") id: Int, @Body patch: JsonNode): Observable<ScheduleEntry>

    @POST("/schedule/entries")
    fun createSchedule(@Body entry: ScheduleEntry): Observable<ScheduleEntry>

    /**
     * Same path as the entries calls above; changing one does not change the other.
     */
    companion object {
        const val endpoint = "/schedule/entries"
    }
}
