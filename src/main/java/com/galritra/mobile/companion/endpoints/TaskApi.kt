/*
 * Declares calls to list, read, create and patch the tasks of one ticket, with the ticket id in
 * every path and results as Observables; the list returns up to 1000 tasks and updateTask sends
 * the caller-built JsonNode unchanged.
 */
package com.galritra.mobile.companion.endpoints

import com.galritra.mobile.companion.models.Task
import com.fasterxml.jackson.databind.JsonNode
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface TaskApi {
    @GET("/service/tickets/{ticketId}/tasks?pageSize=1000")
    fun getTasks(@Path("ticketId") ticketId: Int): Observable<List<Task>>

    @GET("/service/tickets/{ticketId}/tasks/{id}")
    fun getTask(@Path("ticketId") ticketId: Int, @Path("id") id: Int): Observable<Task>

    @POST("/service/tickets/{ticketId}/tasks/")
    fun createTask(@Path("ticketId") ticketId: Int, @Body task: Task): Observable<Task>

    @PATCH("/service/tickets/{ticketId}/tasks/{id}")
    fun updateTask(@Path("ticketId") ticketId: Int, @Path("id") id: Int, @Body patch: JsonNode): Observable<Task>
}
