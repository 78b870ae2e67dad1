package com.galritra.mobile.companion.interceptors

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.events.OnLogout
import com.galritra.mobile.companion.events.OnServerVersionChange
import com.galritra.mobile.companion.models.CompanyInfo
import com.galritra.mobile.companion.models.Credentials

import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

import okio.Buffer

/**
 * This Interceptor is used to move network requests onto the API URL of the [CompanyInfo] singleton and
 * to add the required headers, letting headers set on the request override the defaults.
 */
class HostSelectionInterceptor : Interceptor {
    private val companyInfo = CompanyInfo.getInstance()
    private val creds = Credentials.getInstance()
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        //select the url from the company info class
        val url = HttpUrl.parse(companyInfo.apiUrl)!!
        val newUrl = url.newBuilder().apply {
            request.url().pathSegments().forEach { addPathSegment(it) }
        }.encodedQuery(request.url().encodedQuery())
                .encodedFragment(request.url().encodedFragment())


        //allow headers to be overridden
        val headerMap = mutableMapOf<String, String>()
        headers.names().forEach {
            headerMap[it] = headers[it]!!
        }
        request.headers().names().forEach {
            headerMap[it] = request.headers()[it]!!
        }


        if (CompanyInfo.getInstance().isVersionGreaterOrEqual(20191)) {
            //Checks if a Accept version is there, if not it will put the newer variable
            //If there, then keep it how it is.
            if (headerMap.containsKey("Accept")) {
                val value = headerMap["Accept"]!!
                if (!value.contains("version=")) {
                    headerMap["Accept"] = "application/vnd.galritra.com+json; version=2019.1"
                }
            } else {
                headerMap["Accept"] = "application/vnd.galritra.com+json; version=2019.1"
            }
        }
        val newRequest = request.newBuilder().url(newUrl.build()).headers(Headers.of(headerMap)).build()

        if (newRequest.body() != null && Log.isLoggable("Network Request Body", Log.DEBUG)) {
            try {
                val copy = newRequest.newBuilder().build()
                val buffer = Buffer()
                copy.body()?.writeTo(buffer)
                Log.e("Network Request Body", buffer.readUtf8())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val response = chain.proceed(newRequest)
        //check if token has expired
        if (response.code() == 401 && !TextUtils.isEmpty(creds.memberHash)) {
            Handler(Looper.getMainLooper()).post { ManageCompanion.bus.post(OnLogout()) }
        }
        //check if the version is correct
        else if (response.code() == 404) {
            Handler(Looper.getMainLooper()).post { ManageCompanion.bus.post(OnServerVersionChange()) }
        }
        return response
    }

    companion object {

        /**
         * Builds a [Headers] object from the values found inside the [CompanyInfo] and [Credentials] singletons
         */
        @JvmStatic
        val headers: Headers
            get() {
                val companyInfo = CompanyInfo.getInstance()
                val creds = Credentials.getInstance()
                val builder = Headers.Builder()
                        .add("Accept", "application/vnd.galritra.com+json;")
                        .add("Content-Type", "application/json")
                        .add("Cookie", "companyName=" + companyInfo.companyName + ";MemberID=" + creds.memberId + ";MemberHash=" + creds.memberHash + ";MemberContext=mobile")
                        .add("clientId", ManageCompanion.getClientId())
                return builder.build()
            }
    }
}
