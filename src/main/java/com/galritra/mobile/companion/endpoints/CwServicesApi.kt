/*
 * Retrofit interface that posts a FeedbackAnalysis to the feedback endpoint and returns the raw
 * response body, leaving any parsing to the caller.
 */
package com.galritra.mobile.companion.endpoints

import com.galritra.mobile.companion.models.FeedbackAnalysis
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

interface CwServicesApi {
    companion object {
        const val feedbackEndpoint = "/feedback/android"
    }

    @POST(feedbackEndpoint)
    fun analyzeFeedback(@Body feedbackAnalysis: FeedbackAnalysis): Observable<ResponseBody>
}
