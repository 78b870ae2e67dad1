/*
 * Declares read calls for service boards and their statuses, types, subtypes and type-subtype-item
 * associations, each returning an Observable. Several lists are paired with a count call for the
 * same board and conditions, so a caller can compare the returned size with the total and tell
 * whether the list was cut. Conditions and orderBy values go out without Retrofit encoding, and
 * several orderBy parameters have defaults used when a Kotlin caller omits them.
 */
package com.galritra.mobile.companion.endpoints

import com.galritra.mobile.companion.models.Board
import com.galritra.mobile.companion.models.BoardStatus
import com.galritra.mobile.companion.models.BoardSubtype
import com.galritra.mobile.companion.models.BoardType
import com.galritra.mobile.companion.models.BoardTypeSubtypeItemAssociation
import com.galritra.mobile.companion.models.Count
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ServiceBoardApi {
    @GET("/service/boards/{id}")
    fun getBoard(@Path("id") boardId: Int): Observable<Board>

    /**
     * Takes the same board, conditions and childConditions as getBoardSubtypes; a null for either
     * condition drops that parameter.
     */
    @GET("/service/boards/{id}/subtypes/count")
    fun getBoardSubtypeCount(
        @Path("id") boardId: Int,
        @Query(value="conditions", encoded = true) conditions: String? = null,
        @Query(value="childConditions", encoded = true) childConditions: String? = null,
    ): Observable<Count>

    /**
     * Without a page only the first pageSize rows come back; compare with getBoardSubtypeCount to
     * see if the list was cut.
     */
    @GET("/service/boards/{id}/subtypes")
    fun getBoardSubtypes(
        @Path("id") boardId: Int,
        @Query(value="conditions", encoded = true) conditions: String? = null,
        @Query(value="childConditions", encoded = true) childConditions: String? = null,
        @Query("pageSize") pageSize: Int,
        @Query(value="orderBy", encoded = true) orderBy: String = "name ASC",
        @Query("page") page: Int? = null
    ): Observable<List<BoardSubtype>>

    @GET("/service/boards/{id}/types/count")
    fun getBoardTypeCount(@Path("id") boardId: Int, @Query(value="conditions", encoded = true) conditions: String): Observable<Count>

    /**
     * Counts rows under the same conditions as getBoardTypeSubtypeItemAssociations, which has no
     * page parameter, so a count above its pageSize means rows were left out.
     */
    @GET("/service/boards/{id}/typeSubTypeItemAssociations/count")
    fun getBoardTypeSubtypeItemAssociationCount(
        @Path("id") boardId: Int,
        @Query(value="conditions", encoded = true) conditions: String
    ): Observable<Count>

    @GET("/service/boards/{id}/typeSubTypeItemAssociations")
    fun getBoardTypeSubtypeItemAssociations(
        @Path("id") boardId: Int,
        @Query(value="conditions", encoded = true) conditions: String,
        @Query("pageSize") pageSize: Int,
        @Query(value="orderBy", encoded = true) orderBy: String = "item/name ASC"
    ): Observable<List<BoardTypeSubtypeItemAssociation>>

    /**
     * No page parameter, so only the first pageSize types return; getBoardTypeCount gives the
     * total to compare.
     */
    @GET("/service/boards/{id}/types")
    fun getBoardTypes(
        @Path("id") boardId: Int,
        @Query(value="conditions", encoded = true) conditions: String,
        @Query("pageSize") pageSize: Int,
        @Query(value="orderBy", encoded = true) orderBy: String = "name ASC"
    ): Observable<List<BoardType>>

    /**
     * Capped at 1000 boards per request, with no page parameter.
     */
    @GET("/service/boards?pageSize=1000")
    fun getBoards(
        @Query(value="conditions", encoded = true) conditions: String,
        @Query(value="orderBy", encoded = true) orderBy: String
    ): Observable<List<Board>>

    /**
     * Statuses come back in ascending sortOrder unless the caller passes another orderBy.
     */
    @GET("/service/boards/{id}/statuses?pageSize=1000")
    fun getStatuses(
        @Path("id") boardId: Int,
        @Query(value="conditions", encoded = true) conditions: String,
        @Query(value="orderBy", encoded = true) orderBy: String = "sortOrder ASC"
    ): Observable<List<BoardStatus>>

    companion object {
        const val endpoint = "/service/boards"
    }
}
