/*
 * Declares Retrofit calls for products under /procurement/products, their components and their
 * picking/shipping detail lines, plus on-hand serial numbers under
 * /procurement/onhandserialnumbers. Products and detail lines each have create, read, PATCH update
 * and delete calls, and a single detail line is addressed by both the product id and its own id.
 * Each serial-number call and each single-line detail call sends a versioned Accept header, while
 * the plain product calls and the detail-line list send none. Conditions strings go out unencoded,
 * so callers must encode them.
 */
package com.galritra.mobile.companion.endpoints

import com.galritra.mobile.companion.models.OnHandSerialNumber
import com.galritra.mobile.companion.models.Product
import com.galritra.mobile.companion.models.ProductComponent
import com.galritra.mobile.companion.models.ProductPickingShippingDetail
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

interface ProductApi {
    @Headers("Accept: application/vnd.galritra.com+json; version=2019.4")
    @POST("$endpoint/{id}/pickingShippingDetails")
    fun createPickingShippingDetail(
        @Path("id") productId: Int,
        @Body pickingShippingDetail: ProductPickingShippingDetail
    ): Observable<ProductPickingShippingDetail>

    @POST(endpoint)
    fun createProduct(@Body product: Product): Observable<Product>

    @DELETE("$endpoint/{productId}/pickingShippingDetails/{id}")
    @Headers("Accept: application/vnd.galritra.com+json; version=2019.4")
    fun deletePickingShippingDetail(
        @Path("productId") productId: Int,
        @Path("id") id: Int
    ): Completable

    @DELETE("$endpoint/{id}")
    fun deleteProduct(@Path("id") id: Int): Completable

    @GET("/procurement/onhandserialnumbers/{id}")
    @Headers("Accept: application/vnd.galritra.com+json; version=2019.4")
    fun getOnHandSerialNumber(@Path("id") id: Int): Observable<OnHandSerialNumber>

    /**
     * A null conditions is omitted, so up to 1000 serial numbers come back, sorted by serial.
     */
    @GET("/procurement/onhandserialnumbers?pageSize=1000&orderBy=serial ASC")
    @Headers("Accept: application/vnd.galritra.com+json; version=2019.4")
    fun getOnHandSerialNumbers(@Query("conditions", encoded = true) conditions: String? = null): Observable<List<OnHandSerialNumber>>

    @GET("$endpoint/{productId}/pickingShippingDetails/{id}")
    @Headers("Accept: application/vnd.galritra.com+json; version=2019.4")
    fun getPickingShippingDetail(@Path("productId") productId: Int, @Path("id") id: Int): Observable<ProductPickingShippingDetail>

    /**
     * Unlike the single-line calls, this list sends no versioned Accept header; it returns up to
     * 1000 lines ordered by lineNumber.
     */
    @GET("$endpoint/{id}/pickingShippingDetails?pageSize=1000&orderBy=lineNumber ASC")
    fun getPickingShippingDetails(@Path("id") productId: Int): Observable<List<ProductPickingShippingDetail>>

    @GET("$endpoint/{id}")
    fun getProduct(@Path("id") productId: Int): Observable<Product>

    @GET("$endpoint/{id}/components")
    fun getProductComponents(@Path("id") productId: Int): Observable<List<ProductComponent>>

    /**
     * Here conditions is required; at most 1000 products come back, and the path sets no order.
     */
    @GET("$endpoint?pageSize=1000")
    fun getProducts(@Query("conditions", encoded = true) conditions: String): Observable<List<Product>>

    /**
     * The JsonNode body is sent as the caller built it, and the response is read back as the
     * updated detail line.
     */
    @PATCH("$endpoint/{productId}/pickingShippingDetails/{id}")
    @Headers("Accept: application/vnd.galritra.com+json; version=2019.4")
    fun updatePickingShippingDetail(
        @Path("productId") productId: Int,
        @Path("id") id: Int,
        @Body patch: JsonNode
    ): Observable<ProductPickingShippingDetail>

    @PATCH("$endpoint/{id}")
    fun updateProduct(@Path("id") productId: Int, @Body patch: JsonNode): Observable<Product>

    companion object {
        const val endpoint = "/procurement/products"
    }
}
