/*
 * Moves each outgoing request onto the base site URL from CompanyInfo, or onto a fixed fallback
 * address when none is set, and keeps the request's own path segments, query and fragment. It
 * replaces every header with a single Cookie built from CompanyInfo and Credentials, can log the
 * body, and then passes the request on.
 */
package com.galritra.mobile.companion.interceptors

import android.util.Log

import com.galritra.mobile.companion.models.CompanyInfo
import com.galritra.mobile.companion.models.Credentials
import com.galritra.mobile.companion.utilities.isEmptyUrl

import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

import okio.Buffer

class ManageStaticInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val url = HttpUrl.parse(Companion.url)!!
        val newUrl = url.newBuilder().apply {
            request.url().pathSegments().forEach {
                addPathSegment(it)
            }
        }
                .encodedQuery(request.url().encodedQuery())
                .encodedFragment(request.url().encodedFragment())

        val newRequest = request.newBuilder()
                .url(newUrl.build())
                .headers(headers)
                .build()


        // Logging runs only when the tag is loggable at debug level, and an exception while
        // writing the body is caught so that the request still proceeds.
        if (newRequest.body() != null && Log.isLoggable("Network Request Body", Log.DEBUG)) {
            try {
                val copy = newRequest.newBuilder().build()
                val buffer = Buffer()
                copy!!.body()!!.writeTo(buffer)
                Log.d("Network Request Body", buffer.readUtf8())
            } catch (e: Exception) {
            }

        }
        return chain.proceed(newRequest)
    }


    companion object {
        @JvmStatic
        val mapHeaders: Map<String, String>
            get() {
                val headerMap = hashMapOf<String, String>()

                // The map is rebuilt on every read, so a changed member hash shows up on the next
                // request, for example companyName=X;MemberID=7;MemberHash=h;MemberContext=mobile.
                headerMap.put("Cookie", "companyName=" + CompanyInfo.getInstance().companyName + ";MemberID=" + Credentials.getInstance().memberId + ";MemberHash=" + Credentials.getInstance().memberHash + ";MemberContext=mobile")
                return headerMap
            }

        @JvmStatic
        val headers: Headers
            get() {
                return Headers.of(mapHeaders)
            }

        @JvmStatic
        val url: String
            get() {
                val url = CompanyInfo.getInstance().getBaseSiteURL(false)

                return if (url == null || url.isEmptyUrl() || url.length <= 0) {
                    "https://galritra.com/"
                } else url

            }
    }
}
