package com.galritra.mobile.companion.interceptors

import com.galritra.mobile.companion.models.CompanyInfo

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Moves requests onto the version-free site URL (no codebase, no API path) of the logged-in company.
 */
class CwServicesInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newUrl = HttpUrl.parse(url)!!.newBuilder().apply {
            request.url().pathSegments().forEach { addPathSegment(it) }
        }.encodedQuery(request.url().encodedQuery()).build()
        return chain.proceed(request.newBuilder().url(newUrl).build())
    }

    companion object {
        @JvmStatic
        val url: String
            get() = CompanyInfo.getInstance().getVersionFreeBaseSiteURL(false)
    }
}
