package com.galritra.mobile.companion.interceptors

import okhttp3.Interceptor

/**
 * Moves the logging calls onto the version-free site URL, as [CwServicesInterceptor] does.
 */
class CentralServicesLoggingInterceptor : Interceptor by CwServicesInterceptor() {

    companion object {
        @JvmStatic
        val url: String
            get() = CwServicesInterceptor.url
    }
}
