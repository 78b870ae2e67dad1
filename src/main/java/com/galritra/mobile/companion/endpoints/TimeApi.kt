/*
 * Declares the Retrofit calls for time entries, time sheets, charge codes, work types and work
 * roles, each returning an RxJava Observable or Completable. Paths are built from the companion
 * constants. List calls put a 1000-row page size, an ordering and often a fixed conditions filter
 * straight into the relative URL, while some also take a caller-built conditions string as a query
 * parameter. The time entry read, create and update calls send a versioned Accept header and
 * request markdown format, so their entries come back in that shape.
 */
package com.galritra.mobile.companion.endpoints

import com.galritra.mobile.companion.models.AuditRecord
import com.galritra.mobile.companion.models.ChargeCode
import com.galritra.mobile.companion.models.LocationWorkRole
import com.galritra.mobile.companion.models.TimeEntry
import com.galritra.mobile.companion.models.TimeEntryDefaults
import com.galritra.mobile.companion.models.TimeEntryDefaultsPostBody
import com.galritra.mobile.companion.models.TimeSheet
import com.galritra.mobile.companion.models.WorkRole
import com.galritra.mobile.companion.models.WorkType
import com.fasterxml.jackson.databind.JsonNode
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TimeApi {

    /**
     * Only active roles, sorted by name, fetched as a single page of up to 1000.
     */
    @GET(workRolesEndpoint + "?pageSize=1000&orderBy=name&conditions=inactiveFlag=false")
    fun getWorkRoles(): Observable<List<WorkRole>>

    /**
     * Filters on the role's inactive flag through the location link and sorts by the nested role
     * name.
     */
    @GET("/system/locations/{id}/workRoles?pageSize=1000&orderBy=workRole/name ASC&conditions=workRoleInactiveFlag=false")
    fun getWorkRolesForLocation(@Path("id") id: Int): Observable<List<LocationWorkRole>>

    @GET(workTypesEndpoint + "?pageSize=1000&orderBy=name&conditions=inactiveFlag=false")
    fun getWorkTypes(): Observable<List<WorkType>>

    /**
     * This overload fixes the filter to charge codes usable for time entry.
     */
    @GET(chargeCodeEndpoint + "?pageSize=1000&orderBy=name asc&conditions=timeEntryFlag=true")
    fun getTimeChargeCodes(): Observable<List<ChargeCode>>

    /**
     * The caller supplies the whole conditions value. Without encoded = true, Retrofit
     * percent-encodes it before appending it to the query already in the path.
     */
    @GET(chargeCodeEndpoint + "?pageSize=1000&orderBy=name asc")
    fun getTimeChargeCodes(@Query("conditions") conditions: String): Observable<List<ChargeCode>>

    @GET(chargeCodeEndpoint + "?pageSize=1000&orderBy=name asc&conditions=expenseEntryFlag=true")
    fun getExpenseChargeCodes(): Observable<List<ChargeCode>>

    /**
     * encoded = true makes Retrofit send conditions unchanged, so the caller must already have
     * escaped spaces, quotes and operators.
     */
    @GET(timeEntryEndpoint + "?pageSize=1000&format=markdown")
    @Headers("Accept: application/vnd.galritra.com+json; version=2019.5")
    fun getTimeEntries(@Query("conditions", encoded = true) conditions: String): Observable<List<TimeEntry>>

    /**
     * Returns at most one record: the highest-id audit whose message equals that literal and whose
     * value is non-null.
     */
    @GET(timeEntryEndpoint + "/{id}/audits?orderBy=id DESC&pageSize=1&conditions=message=\"audit_text_old_value_holder\" and value != null")
    fun getTimeEntryRejectAudits(@Path("id") timeId: Int): Observable<List<AuditRecord>>

    @GET("$timeEntryEndpoint/{id}?format=markdown")
    @Headers("Accept: application/vnd.galritra.com+json; version=2019.5")
    fun getTimeEntry(@Path("id") timeId: Int): Observable<TimeEntry>

    /**
     * The body is a caller-built JsonNode patch document, and the response is the updated entry.
     */
    @PATCH("$timeEntryEndpoint/{id}?format=markdown")
    @Headers("Accept: application/vnd.galritra.com+json; version=2019.5")
    fun updateTimeEntry(@Path("id") timeId: Int, @Body patch: JsonNode): Observable<TimeEntry>

    /**
     * Completable carries no body: it only completes or errors.
     */
    @DELETE("$timeEntryEndpoint/{id}")
    fun deleteTimeEntry(@Path("id") id: Int): Completable

    @POST(timeEntryEndpoint + "?format=markdown")
    @Headers("Accept: application/vnd.galritra.com+json; version=2019.5")
    fun createTimeEntry(@Body timeEntry: TimeEntry): Observable<TimeEntry>

    @GET(chargeCodeEndpoint + "/{id}")
    fun getChargeCode(@Path("id") id: Int): Observable<ChargeCode>

    /**
     * Two overloads post to the same defaults path and differ only in body type and in how the
     * response is parsed.
     */
    @POST("$timeEntryEndpoint/defaults")
    fun getDefaults(@Body timeEntry: TimeEntry): Observable<TimeEntry>

    @POST("$timeEntryEndpoint/defaults")
    fun getDefaults(@Body body: TimeEntryDefaultsPostBody): Observable<TimeEntryDefaults>

    /**
     * Sheets are ordered by year ascending, then by period descending within a year.
     */
    @GET(timeSheetEndpoint + "?pageSize=1000&orderBy=year asc,period desc")
    fun getTimeSheets(@Query("conditions", encoded = true) conditions: String): Observable<List<TimeSheet>>

    @GET("$timeSheetEndpoint/{id}")
    fun getTimeSheetReport(@Path("id") timeSheetId: Int): Observable<TimeSheet>

    /**
     * The submit response is left as raw JSON for the caller to read.
     */
    @POST("$timeSheetEndpoint/{id}/submit")
    fun submitTimeSheet(@Path("id") timeSheetId: Int): Observable<JsonNode>

    /**
     * These are const so they can appear inside annotation arguments, which must be compile-time
     * constants.
     */
    companion object {
        const val timeEntryEndpoint = "/time/entries"
        const val timeSheetEndpoint = "/time/sheets"
        const val chargeCodeEndpoint = "/time/chargeCodes"
        const val workTypesEndpoint = "/time/workTypes"
        const val workRolesEndpoint = "/time/workRoles"
    }

}
