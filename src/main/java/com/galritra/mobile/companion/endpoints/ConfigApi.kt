/*
 * Retrofit interface for configuration records, their statuses, and configuration types with their
 * questions and question values. Reads and counts take a conditions string that is passed through
 * without percent-encoding. Updates send a JsonNode patch, and creates post a full Configuration.
 */
package com.galritra.mobile.companion.endpoints

import com.galritra.mobile.companion.models.Configuration
import com.galritra.mobile.companion.models.ConfigurationStatus
import com.galritra.mobile.companion.models.ConfigurationType
import com.galritra.mobile.companion.models.ConfigurationTypeQuestion
import com.galritra.mobile.companion.models.ConfigurationTypeQuestionValue
import com.galritra.mobile.companion.models.Count
import com.fasterxml.jackson.databind.JsonNode
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@Suppress("PROPERTY_HIDES_JAVA_FIELD")
interface ConfigApi {

    companion object {
        const val endpoint = "/company/configurations"
    }

    @GET("$endpoint/{id}")
    fun getConfig(@Path("id") id: Int): Observable<Configuration>

    /**
     * This overload fixes pageSize at 1000 in the path. The overload below lets the caller set
     * pageSize and leaves it out of the query when it is null.
     */
    @GET(endpoint + "?pageSize=1000")
    fun getConfigs(
        @Query("conditions", encoded = true) conditions: String,
        @Query("orderBy") orderBy: String? = null
    ): Observable<List<Configuration>>

    @GET(endpoint)
    fun getConfigs(
        @Query("conditions", encoded = true) conditions: String,
        @Query("pageSize") pageSize: Int? = null,
        @Query("orderBy") orderBy: String? = null
    ): Observable<List<Configuration>>

    @PATCH("$endpoint/{id}")
    fun updateConfig(
        @Path("id") id: Int,
        @Body patch: JsonNode
    ): Observable<Configuration>

    @POST(endpoint)
    fun createConfig(@Body config: Configuration): Observable<Configuration>

    /**
     * pageSize must be given here, while conditions may be null and orderBy defaults to name
     * ascending.
     */
    @GET("$endpoint/types")
    fun getConfigTypes(
        @Query("conditions", encoded = true) conditions: String? = null,
        @Query("pageSize") pageSize: Int,
        @Query("orderBy", encoded = true) orderBy: String = "name ASC"
    ): Observable<List<ConfigurationType>>

    @GET("$endpoint/types/count")
    fun getConfigTypesCount(@Query("conditions", encoded = true) conditions: String? = null): Observable<Count>

    @GET("$endpoint/statuses?pageSize=1000&orderBy=description ASC")
    fun getConfigStatuses(@Query("conditions", encoded = true) conditions: String? = null): Observable<List<ConfigurationStatus>>

    /**
     * By default only active questions are returned, ordered by sequenceNumber. Passing other
     * conditions replaces the inactiveFlag filter rather than adding to it.
     */
    @GET("$endpoint/types/{id}/questions?pageSize=1000")
    fun getConfigTypeQuestions(
        @Path("id") id: Int,
        @Query("conditions", encoded = true) conditions: String = "inactiveFlag = false",
        @Query("orderBy", encoded = true) orderBy: String = "sequenceNumber ASC"
    ): Observable<List<ConfigurationTypeQuestion>>

    @GET("$endpoint/types/{id}")
    fun getConfigType(@Path("id") id: Int): Observable<ConfigurationType>

    /**
     * Values are addressed by both the type id and the question id, and are filtered to active
     * ones unless the caller passes other conditions.
     */
    @GET("$endpoint/types/{typeId}/questions/{id}/values?pageSize=1000")
    fun getConfigTypeQuestionValues(
        @Path("typeId") typeId: Int,
        @Path("id") id: Int,
        @Query("conditions", encoded = true) conditions: String = "inactiveFlag = false"
    ): Observable<List<ConfigurationTypeQuestionValue>>

    @GET("$endpoint/count")
    fun getConfigCount(@Query("conditions", encoded = true) conditions: String? = null): Observable<Count>
}
