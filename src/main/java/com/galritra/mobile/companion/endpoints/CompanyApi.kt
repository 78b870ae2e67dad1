/*
 * Retrofit interface for companies and their sites, notes and teams, plus lookup lists such as
 * types, statuses, market descriptions, note types, states and countries. Company calls live under
 * companyEndpoint, which nests under endpoint, while the shared lookups sit directly under
 * endpoint. Several company calls pin a versioned Accept header, and the version differs between
 * calls. Creates post a full model, updates send a JsonNode patch, and every call returns an
 * RxJava Observable.
 */
package com.galritra.mobile.companion.endpoints

import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.models.CompanyNote
import com.galritra.mobile.companion.models.CompanyNoteType
import com.galritra.mobile.companion.models.CompanySite
import com.galritra.mobile.companion.models.CompanyStatus
import com.galritra.mobile.companion.models.CompanyTeam
import com.galritra.mobile.companion.models.CompanyType
import com.galritra.mobile.companion.models.CompanyTypeInfo
import com.galritra.mobile.companion.models.Count
import com.galritra.mobile.companion.models.Country
import com.galritra.mobile.companion.models.MarketDescription
import com.galritra.mobile.companion.models.State
import com.fasterxml.jackson.databind.JsonNode
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CompanyApi {

    companion object {
        const val endpoint = "/company"
        /**
         * Built from endpoint at compile time, so changing endpoint moves every company path with
         * it.
         */
        const val companyEndpoint = "$endpoint/companies"
    }

    /**
     * The Accept header pins version 3.0.1 for this call, the same version that createCompany and
     * updateCompany request, while getCompanies, getCompanyCount and getCompanyTeam each ask for a
     * different one.
     */
    @GET("$companyEndpoint/{id}")
    @Headers("Accept: application/vnd.galritra.com+json; version=3.0.1")
    fun getCompany(@Path("id") id: Int): Observable<Company>

    /**
     * conditions defaults to null, and Retrofit then drops it from the query. pageSize and orderBy
     * have no defaults, so every caller must supply them. conditions is not marked encoded, so
     * Retrofit percent-encodes it.
     */
    @GET(companyEndpoint)
    @Headers("Accept: application/vnd.galritra.com+json; version=2020.3")
    fun getCompanies(
        @Query("conditions") conditions: String? = null,
        @Query("pageSize") pageSize: Int,
        @Query("orderBy") orderBy: String): Observable<List<Company>>

    @GET("$companyEndpoint/count")
    @Headers("Accept: application/vnd.galritra.com+json; version=2019.5")
    fun getCompanyCount(@Query("conditions") conditions: String): Observable<Count>

    @POST(companyEndpoint)
    @Headers("Accept: application/vnd.galritra.com+json; version=3.0.1")
    fun createCompany(@Body company: Company): Observable<Company>

    /**
     * The path already carries pageSize=1000. conditions and orderBy are appended and sent as
     * given because they are marked encoded, and orderBy defaults to name ascending.
     */
    @GET(companyEndpoint + "/{id}/sites?pageSize=1000")
    fun getCompanySites(
        @Path("id") id: Int,
        @Query("conditions", encoded = true) conditions: String? = null,
        @Query("orderBy", encoded = true) orderBy: String = "name ASC"): Observable<List<CompanySite>>

    /**
     * Notes are created under the owning company's id, and no version header is set for this call.
     */
    @POST(companyEndpoint + "/{companyId}/notes")
    fun createCompanyNote(
        @Path("companyId") companyId: Int,
        @Body note: CompanyNote): Observable<CompanyNote>

    @PATCH("$companyEndpoint/{id}")
    @Headers("Accept: application/vnd.galritra.com+json; version=3.0.1")
    fun updateCompany(
        @Path("id") companyId: Int,
        @Body patch: JsonNode): Observable<Company>

    /**
     * Returns the company's teams as a list, under version 2022.1.
     */
    @GET("$companyEndpoint/{id}/teams")
    @Headers("Accept: application/vnd.galritra.com+json; version=2022.1")
    fun getCompanyTeam(@Path("id") id: Int): Observable<List<CompanyTeam>>

    @GET(companyEndpoint + "/{companyId}/sites/{id}")
    fun getCompanySite(
        @Path("companyId") companyId: Int,
        @Path("id") id: Int): Observable<CompanySite>

    @PATCH(companyEndpoint + "/{companyId}/sites/{id}")
    fun updateCompanySite(
        @Path("companyId") companyId: Int,
        @Path("id") id: Int,
        @Body patch: JsonNode): Observable<CompanySite>

    @POST(companyEndpoint + "/{companyId}/sites")
    fun createCompanySite(
        @Path("companyId") companyId: Int,
        @Body site: CompanySite): Observable<CompanySite>

    /**
     * Notes come newest first by lastUpdated, up to 1000 in one page, optionally narrowed by
     * already-encoded conditions.
     */
    @GET(companyEndpoint + "/{companyId}/notes?pageSize=1000&orderBy=lastUpdated DESC")
    fun getCompanyNotes(
        @Path("companyId") companyId: Int,
        @Query("conditions", encoded = true) conditions: String? = null): Observable<List<CompanyNote>>

    @GET(companyEndpoint + "/{companyId}/notes/{id}")
    fun getCompanyNote(
        @Path("companyId") companyId: Int,
        @Path("id") id: Int): Observable<CompanyNote>

    @PATCH(companyEndpoint + "/{companyId}/notes/{id}")
    fun updateCompanyNote(
        @Path("companyId") companyId: Int,
        @Path("id") id: Int,
        @Body patch: JsonNode): Observable<CompanyNote>

    /**
     * Here conditions is not marked encoded, unlike in getCompanySites and getCompanyNotes, so
     * Retrofit percent-encodes it.
     */
    @GET("$companyEndpoint/types?pageSize=1000&orderBy=name ASC")
    fun getCompanyTypes(@Query("conditions") conditions: String? = null): Observable<List<CompanyType>>

    @GET("$companyEndpoint/statuses/{id}")
    fun getCompanyStatusDetail(@Path("id") id: Int): Observable<CompanyStatus>

    /**
     * Takes no conditions and sets no orderBy, returning up to 1000 statuses in one page.
     */
    @GET("$companyEndpoint/statuses?pageSize=1000")
    fun getCompanyStatuses(): Observable<List<CompanyStatus>>

    @GET("$companyEndpoint/info/types?pageSize=1000&orderBy=name ASC")
    fun getCompanyTypeInfos(): Observable<List<CompanyTypeInfo>>

    @GET("$endpoint/marketDescriptions?pageSize=1000&orderBy=name ASC")
    fun getMarketDescriptions(): Observable<List<MarketDescription>>

    @GET("$endpoint/noteTypes?pageSize=1000&orderBy=name ASC")
    fun getCompanyNoteTypes(): Observable<List<CompanyNoteType>>

    /**
     * States and countries take optional conditions and are sorted by name, and getCountry fetches
     * a single country by id.
     */
    @GET("$endpoint/states?pageSize=1000&orderBy=name ASC")
    fun getStates(@Query("conditions") conditions: String? = null): Observable<List<State>>

    @GET("$endpoint/countries?pageSize=1000&orderBy=name ASC")
    fun getCountries(@Query("conditions") conditions: String? = null): Observable<List<Country>>

    @GET("$endpoint/countries/{id}")
    fun getCountry(@Path("id") id: Int): Observable<Country>
}
