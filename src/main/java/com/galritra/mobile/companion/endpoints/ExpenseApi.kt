/*
 * Declares Retrofit calls for expense entries, expense reports and their lookup lists, all under
 * the /expense prefix. Filter and sort strings go to the server unencoded (encoded = true), so
 * callers must pass text that is already safe for a URL, while fixed page sizes and orderings are
 * baked into the paths. New entries are created from a typed entry, changes go out as a
 * caller-built JsonNode, and deletion yields a Completable that carries no body.
 */
package com.galritra.mobile.companion.endpoints

import com.galritra.mobile.companion.models.AuditRecord
import com.galritra.mobile.companion.models.Classification
import com.galritra.mobile.companion.models.ExpenseEntry
import com.galritra.mobile.companion.models.ExpenseReport
import com.galritra.mobile.companion.models.ExpenseTaxTypeInfo
import com.galritra.mobile.companion.models.ExpenseType
import com.galritra.mobile.companion.models.PaymentType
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

interface ExpenseApi {
    @POST(endpoint + "/entries")
    fun createExpenseEntry(@Body entry: ExpenseEntry): Observable<ExpenseEntry>

    @DELETE(endpoint + "/entries/{id}")
    fun deleteExpenseEntry(@Path("id") id: Int): Completable

    @GET(endpoint + "/classifications")
    fun getClassifications(): Observable<List<Classification>>

    /**
     * Page size is fixed at 1000 and there is no page parameter, so only the first 1000 matching
     * entries come back.
     */
    @GET(endpoint + "/entries?pageSize=1000")
    fun getExpenseEntries(
        @Query("conditions", encoded = true) conditions: String,
        @Query("orderBy", encoded = true) orderBy: String
    ): Observable<List<ExpenseEntry>>

    @GET(endpoint + "/entries/{id}")
    fun getExpenseEntry(@Path("id") expenseId: Int): Observable<ExpenseEntry>

    /**
     * Returns the audit details for expense reject time or action
     */
    @GET(endpoint + "/entries/{id}/audits?orderBy=id DESC&pageSize=1&conditions=message=\"audit_text_old_value_holder\" and value != null")
    fun getExpenseEntryRejectAudits(@Path("id") timeId: Int): Observable<List<AuditRecord>>

    @GET(endpoint + "/reports/{id}")
    fun getExpenseReport(@Path("id") expenseReportId: Int): Observable<ExpenseReport>

    /**
     * At most 250 reports come back, oldest year first and, within a year, latest period first;
     * only the conditions vary.
     */
    @GET(endpoint + "/reports?pageSize=250&orderBy=year asc,period desc")
    fun getExpenseReports(@Query("conditions", encoded = true) conditions: String): Observable<List<ExpenseReport>>

    /**
     * With the default null, Retrofit drops the conditions parameter, so every tax type comes back
     * sorted by name.
     */
    @GET(endpoint + "/info/taxTypes?pageSize=1000&orderBy=name ASC")
    fun getExpenseTaxTypeInfos(@Query("conditions", encoded = true) conditions: String? = null): Observable<List<ExpenseTaxTypeInfo>>

    @GET(endpoint + "/types?pageSize=1000&orderBy=name ASC")
    fun getExpenseTypes(@Query("conditions", encoded = true) conditions: String): Observable<List<ExpenseType>>

    @GET(endpoint + "/paymentTypes?pageSize=1000&orderBy=name ASC")
    fun getPaymentTypes(): Observable<List<PaymentType>>

    /**
     * The response is read as a raw JsonNode rather than a model, so the caller picks out any
     * fields it needs.
     */
    @POST(endpoint + "/reports/{id}/submit")
    fun submitExpenseReport(@Path("id") expenseReportId: Int): Observable<JsonNode>

    @PATCH(endpoint + "/entries/{id}")
    fun updateExpenseEntry(@Path("id") expenseId: Int, @Body patch: JsonNode): Observable<ExpenseEntry>

    companion object {
        const val endpoint = "/expense"
    }
}
