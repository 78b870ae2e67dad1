/*
 * Declares Retrofit calls for sales opportunities and their notes, plus the lookup lists that go
 * with them: ratings, stages, statuses, types and probabilities. The /sales prefix is private to
 * this interface. Opportunities and notes are created from typed models, read by id and changed
 * with caller-built JsonNode patches, and nothing here deletes. Each lookup list is fetched in one
 * request of up to 1000 rows in a fixed order, while opportunities themselves come in pages of 50.
 */
package com.galritra.mobile.companion.endpoints

import com.galritra.mobile.companion.models.Opportunity
import com.galritra.mobile.companion.models.OpportunityNote
import com.galritra.mobile.companion.models.OpportunityRating
import com.galritra.mobile.companion.models.OpportunityStage
import com.galritra.mobile.companion.models.OpportunityStatus
import com.galritra.mobile.companion.models.OpportunityType
import com.galritra.mobile.companion.models.SalesProbability
import com.fasterxml.jackson.databind.JsonNode
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SalesApi {
    @POST(endpoint + "/opportunities")
    fun createOpportunity(@Body opportunity: Opportunity): Observable<Opportunity>

    @POST(endpoint + "/opportunities/{opportunityId}/notes")
    fun createOpportunityNote(
        @Path("opportunityId") opportunityId: Int,
        @Body note: OpportunityNote
    ): Observable<OpportunityNote>

    @GET(endpoint + "/opportunities/{id}")
    fun getOpportunity(@Path("id") id: Int): Observable<Opportunity>

    @GET(endpoint + "/opportunities/{opportunityId}/notes/{id}")
    fun getOpportunityNote(
        @Path("opportunityId") opportunityId: Int,
        @Path("id") id: Int
    ): Observable<OpportunityNote>

    /**
     * The most recently updated notes come first; conditions narrows them further and is omitted
     * from the query when left null.
     */
    @GET(endpoint + "/opportunities/{opportunityId}/notes?pageSize=1000&orderBy=lastUpdated DESC")
    fun getOpportunityNotes(
        @Path("opportunityId") opportunityId: Int,
        @Query("conditions", encoded = true) conditions: String? = null
    ): Observable<List<OpportunityNote>>

    /**
     * Ties in sortOrder are broken by name, so rows with the same sortOrder come out
     * alphabetically.
     */
    @GET(endpoint + "/opportunities/ratings?pageSize=1000&orderBy=sortOrder ASC, name ASC")
    fun getOpportunityRatings(): Observable<List<OpportunityRating>>

    /**
     * Stages sort by sequenceNumber and then by id, so equal sequence numbers still come back in a
     * fixed order.
     */
    @GET(endpoint + "/stages?pageSize=1000&orderBy=sequenceNumber ASC, id ASC")
    fun getOpportunityStages(@Query("conditions", encoded = true) conditions: String? = null): Observable<List<OpportunityStage>>

    @GET(endpoint + "/opportunities/statuses?pageSize=1000&orderBy=name ASC")
    fun getOpportunityStatuses(@Query("conditions", encoded = true) conditions: String? = null): Observable<List<OpportunityStatus>>

    @GET(endpoint + "/opportunities/types?pageSize=1000&orderBy=description ASC")
    fun getOpportunityTypes(@Query("conditions", encoded = true) conditions: String? = null): Observable<List<OpportunityType>>

    /**
     * Both conditions and orderBy are nullable with no defaults, so callers pass null explicitly
     * to drop either one; page selects which block of 50 comes back.
     */
    @GET(endpoint + "/opportunities?pageSize=50")
    fun getPagedOpportunities(
        @Query("conditions", encoded = true) conditions: String?,
        @Query("orderBy", encoded = true) orderBy: String?,
        @Query("page") page: Int
    ): Observable<List<Opportunity>>

    @GET(endpoint + "/probabilities?pageSize=1000&orderBy=probability ASC")
    fun getSalesProbabilities(): Observable<List<SalesProbability>>

    @PATCH(endpoint + "/opportunities/{id}")
    fun updateOpportunity(@Path("id") id: Int, @Body patch: JsonNode): Observable<Opportunity>

    @PATCH(endpoint + "/opportunities/{opportunityId}/notes/{id}")
    fun updateOpportunityNote(
        @Path("opportunityId") opportunityId: Int,
        @Path("id") id: Int,
        @Body patch: JsonNode
    ): Observable<OpportunityNote>

    companion object {
        private const val endpoint = "/sales"
    }
}
