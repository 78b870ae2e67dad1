/*
 * Retrofit interface that PUTs a JSON log entry to the root path of its base URL and returns the
 * raw response body.
 */
package com.galritra.mobile.companion.endpoints

import com.fasterxml.jackson.databind.JsonNode
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.PUT

interface CentralServiceLoggingEndpoints {
    @PUT("/")
    fun log(@Body log: JsonNode): Observable<ResponseBody>
}
