/*
 * Declares calls for service tickets, their notes, attached configurations and priorities, each
 * returning an Observable. Tickets can be read paged, filtered or by id, created whole, or changed
 * through saveTicket with a caller-built patch. Note calls send a versioned Accept header and ask
 * for markdown format on every read and write, so note text is exchanged in that form. Conditions
 * and orderBy are passed already encoded.
 */
package com.galritra.mobile.companion.endpoints

import com.galritra.mobile.companion.models.ChildObjectReference
import com.galritra.mobile.companion.models.Priority
import com.galritra.mobile.companion.models.Ticket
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

interface TicketApi {
    /**
     * Fixed at 50 tickets per page with its own versioned Accept header, which the other ticket
     * list calls do not send.
     */
    @GET("/service/tickets?pageSize=50")
    @Headers("Accept: application/vnd.galritra.com+json; version=2022.1")
    fun getPagedTickets(
        @Query(value="conditions", encoded = true) conditions: String, @Query(value = "orderBy", encoded = true) orderBy: String,
        @Query("page") pageNumber: Int
    ): Observable<List<Ticket>>

    /**
     * Sends no pageSize, so the row count is whatever the server uses when none is given, unlike
     * getTicketsObservable which asks for 1000.
     */
    @GET("/service/tickets")
    fun getTickets(@Query(value="conditions", encoded = true) conditions: String): Observable<List<Ticket>>

    @GET("/service/tickets?pageSize=1000")
    fun getTicketsObservable(@Query(value="conditions", encoded = true) conditions: String): Observable<List<Ticket>>

    @GET("/service/tickets/{id}")
    fun getTicket(@Path("id") ticketId: Int): Observable<Ticket>

    @GET("/service/priorities?pageSize=1000&orderBy=sortOrder ASC, name ASC")
    fun getPriorities(@Query(value="conditions", encoded = true) conditions: String? = null): Observable<List<Priority>>

    @PATCH("/service/tickets/{id}")
    fun saveTicket(@Path("id") ticketId: Int, @Body patch: JsonNode): Observable<Ticket>

    @POST("/service/tickets")
    fun createTicket(@Body ticket: Ticket): Observable<Ticket>

    /**
     * Posts a reference that links a configuration to the ticket and returns the stored reference;
     * getConfigs lists them.
     */
    @POST("/service/tickets/{id}/configurations")
    fun attachConfig(@Path("id") ticketId: Int, @Body configRef: ChildObjectReference): Observable<ChildObjectReference>

    @GET("/service/tickets/{ticketId}/notes/{id}?format=markdown")
    @Headers("Accept: application/vnd.galritra.com+json; version=2019.5")
    fun getTicketNote(
        @Path("ticketId") ticketId: Int,
        @Path("id") id: Int
    ): Observable<TicketNote>

    /**
     * Sorted by ascending id and capped at 1000 notes, with no page parameter.
     */
    @GET("/service/tickets/{id}/notes?pageSize=1000&orderBy=id ASC&format=markdown")
    @Headers("Accept: application/vnd.galritra.com+json; version=2019.5")
    fun getTicketNotes(
        @Path("id") ticketId: Int
    ): Observable<List<TicketNote>>

    @Headers("Accept: application/vnd.galritra.com+json; version=2019.5")
    @PATCH("/service/tickets/{ticketId}/notes/{id}?format=markdown")
    fun saveTicketNote(
        @Path("ticketId") ticketId: Int,
        @Path("id") id: Int,
        @Body patch: JsonNode
    ): Observable<TicketNote>

    @Headers("Accept: application/vnd.galritra.com+json; version=2019.5")
    @POST("/service/tickets/{id}/notes?format=markdown")
    fun createTicketNote(@Path("id") ticketId: Int, @Body ticketNote: TicketNote): Observable<TicketNote>

    @GET("/service/tickets/{id}/configurations?pageSize=1000")
    fun getConfigs(@Path("id") ticketId: Int): Observable<List<ChildObjectReference>>

    companion object {
        const val endpoint = "/service/tickets"
    }
}
