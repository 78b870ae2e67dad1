/*
 * Declares Retrofit calls for project tickets under /project/tickets, together with their notes
 * and linked configurations. Tickets and notes are created from typed models and changed with
 * caller-built JsonNode patches, while a configuration is linked by posting a
 * ChildObjectReference. Ticket lists come either in fixed pages of 50 selected by page number or
 * in a single request.
 */
package com.galritra.mobile.companion.endpoints

import com.galritra.mobile.companion.models.ChildObjectReference
import com.galritra.mobile.companion.models.ProjectTicket
import com.galritra.mobile.companion.models.TicketNote
import com.fasterxml.jackson.databind.JsonNode
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProjectApi {
    @POST("$endpoint/{id}/configurations")
    fun attachConfig(@Path("id") ticketId: Int, @Body configRef: ChildObjectReference): Observable<ChildObjectReference>

    @POST(endpoint)
    fun createTicket(@Body ticket: ProjectTicket): Observable<ProjectTicket>

    @POST("$endpoint/{id}/notes")
    fun createTicketNote(@Path("id") ticketId: Int, @Body ticketNote: TicketNote): Observable<TicketNote>

    @GET("$endpoint/{id}/configurations?pageSize=1000")
    fun getConfigs(@Path("id") ticketId: Int): Observable<List<ChildObjectReference>>

    /**
     * Only this call sends the versioned Accept header; pageSize stays fixed at 50, so callers
     * step through results by changing the page number.
     */
    @GET("$endpoint?pageSize=50")
    @Headers("Accept: application/vnd.galritra.com+json; version=2022.1")
    fun getPagedTickets(
        @Query("conditions", encoded = true) conditions: String,
        @Query("orderBy", encoded = true) orderBy: String,
        @Query("page") pageNumber: Int
    ): Observable<List<ProjectTicket>>

    @GET("$endpoint/{id}")
    fun getTicket(@Path("id") ticketId: Int): Observable<ProjectTicket>

    @GET("$endpoint/{ticketId}/notes/{id}")
    fun getTicketNote(@Path("ticketId") ticketId: Int, @Path("id") id: Int): Observable<TicketNote>

    /**
     * Notes come back up to 1000 at a time, in ascending id order.
     */
    @GET("$endpoint/{id}/notes?pageSize=1000&orderBy=id ASC")
    fun getTicketNotes(@Path("id") ticketId: Int): Observable<List<TicketNote>>

    /**
     * getTickets sends no pageSize, whereas getTicketsObservable below asks for up to 1000 with
     * the same conditions.
     */
    @GET(endpoint)
    fun getTickets(@Query("conditions", encoded = true) conditions: String): Observable<List<ProjectTicket>>

    @GET("$endpoint?pageSize=1000")
    fun getTicketsObservable(@Query("conditions", encoded = true) conditions: String): Observable<List<ProjectTicket>>

    @PATCH("$endpoint/{id}")
    fun saveTicket(@Path("id") ticketId: Int, @Body patch: JsonNode): Observable<ProjectTicket>

    @PATCH("$endpoint/{ticketId}/notes/{id}")
    fun saveTicketNote(
        @Path("ticketId") ticketId: Int,
        @Path("id") id: Int,
        @Body patch: JsonNode
    ): Observable<TicketNote>

    companion object {
        const val endpoint = "/project/tickets"
    }
}
