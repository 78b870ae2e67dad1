/*
 * Declares calls under /system for server info, reports, departments, locations, security rows,
 * user-defined fields, standard notes and in/out board records, each returning an RxJava type.
 * In/out board records are the only resource here with create, read, update and delete, plus paged
 * listing and a count. Conditions are passed already encoded, and most list calls fix pageSize at
 * 1000 and a sort order in the path.
 */
package com.galritra.mobile.companion.endpoints

import com.galritra.mobile.companion.models.ConfigTicketIds
import com.galritra.mobile.companion.models.Count
import com.galritra.mobile.companion.models.CwSecurity
import com.galritra.mobile.companion.models.Department
import com.galritra.mobile.companion.models.InOutType
import com.galritra.mobile.companion.models.Info
import com.galritra.mobile.companion.models.Location
import com.galritra.mobile.companion.models.OutBoardRecord
import com.galritra.mobile.companion.models.StandardNote
import com.galritra.mobile.companion.models.UserDefinedField
import com.galritra.mobile.companion.models.helpers.ReportModel
import com.fasterxml.jackson.databind.JsonNode
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SystemApi {
    @GET("/system/info")
    fun getInfo(): Observable<Info>

    @GET("/system/reports/communicationType")
    fun getCommunicationTypeReport(): Observable<ReportModel>

    @GET("/system/reports/userDefinedField?pageSize=1000")
    fun getUserDefinedFieldReport(@Query(value="conditions", encoded = true) conditions: String? = null): Observable<ReportModel>

    /**
     * Each page holds up to 1000 records sorted by member name; getOutBoardRecordCount with the
     * same conditions gives the total, and dividing it by 1000 tells how many pages to request.
     */
    @GET("/system/inOutBoards?pageSize=1000&orderBy=member/name asc")
    fun getInOutBoardRecords(
        @Query(value="conditions", encoded = true) conditions: String? = null,
        @Query("page") page: Int
    ): Observable<List<OutBoardRecord>>

    @GET("/system/inOutBoards/{id}")
    fun getInOutBoardRecord(@Path("id") id: Int): Observable<OutBoardRecord>

    @GET("/system/inOutBoards/count")
    fun getOutBoardRecordCount(@Query(value="conditions", encoded = true) conditions: String? = null): Observable<Count>

    @POST("/system/inOutBoards")
    fun createInOutBoardRecord(@Body inOutBoardRecord: OutBoardRecord): Observable<OutBoardRecord>

    /**
     * The JsonNode body is sent unchanged, so the caller builds the patch; the updated record is
     * returned.
     */
    @PATCH("/system/inOutBoards/{id}")
    fun updateInOutBoardRecord(@Path("id") id: Int, @Body patch: JsonNode): Observable<OutBoardRecord>

    /**
     * Completable ignores any response body and only signals success or error.
     */
    @DELETE("/system/inOutBoards/{id}")
    fun deleteInOutBoardRecord(@Path("id") id: Int): Completable

    @GET("/system/departments?pageSize=1000&orderBy=name ASC")
    fun getDepartments(@Query(value="conditions", encoded = true) conditions: String? = null): Observable<List<Department>>

    /**
     * Up to 1000 CwSecurity rows in ascending sortOrder; a null conditions sends no filter.
     */
    @GET("/system/mySecurity?pageSize=1000&orderBy=sortOrder asc")
    fun getMySecurity(@Query(value="conditions", encoded = true) conditions: String? = null): Observable<List<CwSecurity>>

    @GET("/system/inOutTypes?pageSize=1000&orderBy=description asc")
    fun getInOutTypes(): Observable<List<InOutType>>

    @GET("/system/locations?pageSize=1000&orderBy=name ASC")
    fun getLocations(@Query(value="conditions", encoded = true) conditions: String? = null): Observable<List<Location>>

    @GET("/system/userDefinedFields?pageSize=1000&orderBy=sequenceNumber ASC")
    fun getUserDefinedFields(@Query(value="conditions", encoded = true) conditions: String? = null): Observable<List<UserDefinedField>>

    /**
     * Unlike most calls here, conditions is required and has no null default.
     */
    @GET("/system/info/standardNotes?pageSize=1000&orderBy=name asc")
    fun getStandardNotes(@Query(value="conditions", encoded = true) conditions: String): Observable<List<StandardNote>>

    /**
     * fields defaults to SR_Service_List when a Kotlin caller omits it; both values go out without
     * Retrofit encoding.
     */
    @GET("/system/reports/configs")
    fun getConfigTickets(
        @Query(value="conditions", encoded = true) conditions: String? = null,
        @Query(value="fields", encoded = true) fields: String = "SR_Service_List"
    ): Observable<ConfigTicketIds>

    /**
     * systemEndpoint and the private endpoint hold the same prefix as the paths above, and
     * systemInfoEndpoint matches the path of getInfo.
     */
    companion object {
        const val systemEndpoint = "/system"
        const val systemInfoEndpoint = "/system/info"
        private const val endpoint = "/system"
    }
}
