package com.galritra.mobile.companion.endpoints

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Both calls return the raw response body, not a parsed model.
 */
interface ManageStaticEndpoints {
    /**
     * rnd is sent as given, so callers choose its value.
     */
    @GET(LOGOFF_URL)
    fun logoff(@Query("rnd") rnd: String): Observable<ResponseBody>

    /**
     * Returns a PDF document for display.
     * @param ticketId the unique identifier of the ticket record.
     * @param signOffId the unique identifier of the signoff record to display.
     */
    @GET("$SIGN_OFF_BASE_URL/ServiceSignoffPDF.aspx")
    fun getSignOff(
        @Query("SRServiceRecID") ticketId: Int,
        @Query("SRSignoffRecID") signOffId: Int
    ): Observable<ResponseBody>

    /**
     * These paths start with "/", so they resolve from the host root, not under the base URL's
     * path.
     */
    companion object {
        const val LOGOFF_URL = "/system/logout/logout.rails"
        const val SIGN_OFF_BASE_URL = "/services/system_io/Reports/ServiceSignoff"
    }
}
