/*
 * Declares Retrofit calls for documents tied to a record: listing them by record type and id,
 * uploading an image or a raw body, posting a body to a stitchImageToPdf path under endPointH, and
 * fetching a file or thumbnail. Each call returns an RxJava Observable, so nothing is sent until
 * something subscribes.
 */
package com.galritra.mobile.companion.endpoints

import com.galritra.mobile.companion.models.Document
import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface DocumentApi {
    @GET("$endpoint?pageSize=1000")
    fun getDocumentsFor(@Query("recordType") source: String, @Query("recordId") id: Int): Observable<List<Document>>

    /**
     * The first part name closes the quoted name in Retrofit's form-data header and appends a
     * filename, so every image uploads as document.jpg; the other three parts carry the record
     * link and the title.
     */
    @Multipart
    @POST(endpoint)
    fun uploadImage(
        @Part("file\"; filename=\"document.jpg\" ") image: RequestBody,
        @Part("recordType") recordType: RequestBody,
        @Part("recordId") recordId: RequestBody,
        @Part("title") title: RequestBody
    ): Observable<Document>

    @POST(endpoint)
    fun uploadDocument(@Body body: RequestBody): Observable<Document>

    @POST("$endPointH/{parentId}/stitchImageToPdf/{id}")
    fun uploadDocument2(
        @Path("parentId") parentId: Int,
        @Path("id") id: Int,
        @Body body: RequestBody
    ): Observable<Response<Void>>

    @GET("$endpoint/{id}/download")
    @Streaming
    fun download(@Path("id") id: Int): Observable<ResponseBody>

    @GET("$endpoint/{id}/thumbnail")
    @Streaming
    fun downloadThumbnail(@Path("id") id: Int): Observable<ResponseBody>

    companion object {
        const val endpoint = "/system/documents"
        const val endPointH = "internal/service/tickets"
    }
}
