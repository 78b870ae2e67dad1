/*
 * Rebuilds each request on the version-free site URL, appending the request's path segments and
 * keeping its encoded query. It then starts from the headers in HostSelectionInterceptor.headers
 * and lays the request's own headers over them.
 */
package com.galritra.mobile.companion.interceptors

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Like [HostSelectionInterceptor], but moves requests onto the version-free site URL (no codebase, no API path).
 */
class HostNewSelectionInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newUrl = HttpUrl.parse(CwServicesInterceptor.url)!!.newBuilder().apply {
            request.url().pathSegments().forEach { addPathSegment(it) }
        }.encodedQuery(request.url().encodedQuery()).build()

        val builder = request.newBuilder().url(newUrl).headers(HostSelectionInterceptor.headers)
        // headers() above replaced every header with the preset set, so each header the request
        // already had is set again by name here; on a clash the request's value wins.
        request.headers().names().forEach { builder.header(it, request.header(it)!!) }
        return chain.proceed(builder.build())
    }
}
