/*
 * Runs the mobile sign-in flow against a site server over OkHttp: a company lookup, a lookup of
 * the member's authentication service, a password login, and the SSO and multi-factor variants.
 * Each entry point builds a URL, either from a user-entered site or from the CompanyInfo
 * singleton, and hands it to doCall. It then reports to its listener from inside the OkHttp
 * callback, so results arrive on OkHttp's worker thread. A null message means success, and
 * failures are localized strings from getResponseError. authenticateCompanyAPI has to run before
 * login, getMemberAuthDetails and initMFA, because it fills and saves the CompanyInfo whose base
 * URL and company name they read.
 */
package com.galritra.mobile.companion.services

import android.content.Context
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.enums.LoginFailureType
import com.galritra.mobile.companion.events.OnInvalidRequestUrl
import com.galritra.mobile.companion.events.OnLoginServiceCompleted
import com.galritra.mobile.companion.events.OnPreSsoAuthenticationComplete
import com.galritra.mobile.companion.events.OnSsoResults
import com.galritra.mobile.companion.models.AuthenticationResult
import com.galritra.mobile.companion.models.CompanyInfo
import com.galritra.mobile.companion.models.Credentials
import com.fasterxml.jackson.databind.ObjectMapper

import java.io.IOException
import java.net.SocketTimeoutException
import java.util.UUID
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

/**
 * Handles the company lookup, login, SSO and multi-factor authentication requests.
 */
class LoginService {
    /**
     * Both constructors set this to the application context, so every later mContext!! holds, and
     * pending callbacks keep no reference to an activity.
     */
    private var mContext: Context? = null

    /**
     * Throws if the fragment is not attached, because activity!! needs an activity at construction
     * time.
     */
    constructor(fragment: Fragment) {
        mContext = fragment.activity!!.applicationContext
    }

    constructor(context: Context) {
        mContext = context.applicationContext
    }

    /**
     * Retrieves the Single Sign On settings for given companyID
     * and valid memberId
     *
     * @param siteURL
     * @param companyId
     * @param memberId
     * @param useSSL
     * @param handler
     */
    fun getSsoSettings(siteURL: String, companyId: String, memberId: String,
                       useSSL: Boolean, handler: OnSsoResults) {

        val sUrl = siteURL.toLowerCase()
            .replace("http://".toRegex(), "")
            .replace("https://".toRegex(), "")
        val url = String.format("%s%s/v4_6_release/auth/%s/settings?memberId=%s&context=mobile",
            if (useSSL) "https://" else "http://", sUrl, companyId, memberId)

        // No body is passed, so this is a GET. handler also serves as the invalid-URL listener, so
        // a malformed site reaches it through onInvalidUrl rather than onSsoResultsReturned.
        doCall(url, null, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.d("CwManage LoginService", "SSO Settings retrieval failure: $this")
                // Every failure path in this callback reports the same triple (false, null,
                // false), which is also what a server answer of success=false produces.
                handler.onSsoResultsReturned(false, null, false)
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                // isSuccessful accepts any 2xx status, while the company lookup and login calls
                // require exactly 200.
                if (response.isSuccessful) {

                    try {
                        val responseData = response.body()!!.string()
                        val json = JSONObject(responseData)
                        if (json.getBoolean("success")) {
                            val data = json.getJSONObject("Data")

                            // SignInUrl is optional and falls back to an empty string. Enabled and
                            // PasswordRequired are read with getBoolean, so if either is missing a
                            // JSONException is thrown and handled by the catch below.
                            val ssoUrl = if (data.has("SignInUrl"))
                                data.getString("SignInUrl")
                            else
                                ""

                            handler.onSsoResultsReturned(
                                data.getBoolean("Enabled"),
                                ssoUrl,
                                data.getBoolean("PasswordRequired")
                            )
                        } else {
                            handler.onSsoResultsReturned(false, null, false)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        handler.onSsoResultsReturned(false, null, false)
                    }

                } else {
                    handler.onSsoResultsReturned(false, null, false)
                }
            }
        }, handler)
    }

    /**
     * Authenticates with CW Manage, prior to calling
     * the SSO login url in order to acquire the MFA cookies
     *
     * @param useSSL
     * @param siteURL
     * @param companyName
     * @param memberId
     * @param password
     * @param handler
     */
    fun authenticateBeforeSso(useSSL: Boolean, siteURL: String, companyName: String,
                              memberId: String, password: String, handler: OnPreSsoAuthenticationComplete) {

        val sUrl = siteURL.toLowerCase()
            .replace("http://".toRegex(), "")
            .replace("https://".toRegex(), "")
        val url = String.format("%s%s/v4_6_release/login/auth/AuthenticateBeforeSso.rails",
            if (useSSL) "https://" else "http://",
            sUrl)

        // Sent as a form-encoded body, so doCall issues a POST. The password travels in the body
        // rather than in the URL.
        val formBody = FormBody.Builder()
            .add("Company", companyName)
            .add("MemberId", memberId)
            .add("Password", password)
            .add("Context", "mobile")
            .build()

        doCall(url, formBody, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.d("CwManage LoginService", "Pre-SSO authentication failure: $this")
                // Timeouts are reported as such, other errors as a generic failure.
                if (e is SocketTimeoutException)
                    handler.onPreSsoAuthenticationComplete(false,
                        getResponseError(LoginFailureType.TIMEOUT),
                        null)
                else
                    handler.onPreSsoAuthenticationComplete(false,
                        getResponseError(LoginFailureType.GENERIC_FAILURE),
                        null)
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {

                if (response.isSuccessful) {
                    try {
                        // A body that is not JSON throws JSONException and is reported as a
                        // generic failure, not as bad credentials.
                        val responseData = response.body()!!.string()
                        val json = JSONObject(responseData)

                        // Both the outer lowercase success flag and Data.Success must be true. If
                        // the outer flag is false or Data.Success is false, the result is reported
                        // as bad credentials.
                        if (json.getBoolean("success") &&
                            json.getJSONObject("Data") != null &&
                            json.getJSONObject("Data").getBoolean("Success")) {

                            // Gathers every Set-Cookie header of this response. The HashSet drops
                            // exact duplicate values and does not keep their order.
                            val cookieList = HashSet<String>()

                            if (!response.headers("Set-Cookie").isEmpty()) {
                                cookieList.addAll(response.headers("Set-Cookie"))
                            }

                            // Only this path passes cookies. Every failure passes a null cookie
                            // set together with a localized message.
                            handler.onPreSsoAuthenticationComplete(true, null, cookieList)

                        } else {
                            handler.onPreSsoAuthenticationComplete(false,
                                getResponseError(LoginFailureType.BAD_CREDS),
                                null)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        handler.onPreSsoAuthenticationComplete(false,
                            getResponseError(LoginFailureType.GENERIC_FAILURE),
                            null)
                    }
                } else {
                    handler.onPreSsoAuthenticationComplete(false,
                        getResponseError(LoginFailureType.GENERIC_FAILURE),
                        null)
                }
            }
        }, handler)
    }


    /**
     * authenticateCompanyAPI()
     *
     * Looks up the company info for the entered site url and company name.
     * If the company is found and the server version is supported, the
     * member's authentication details are requested next, unless the
     * login is bypassed.
     *
     * @param useSSL Flag for using ssl
     * @param siteURL The site url entered by user
     * @param companyName The company name entered by user
     * @param memberId Member name entered by user
     * @param password Password entered by user
     * @param bypassLogin Skips the member authentication, used for the sso login
     * @param listener The results callback to handle callbacks on calling thread
     */
    fun authenticateCompanyAPI(useSSL: Boolean, siteURL: String, companyName: String, memberId: String, password: String,
                               bypassLogin: Boolean, listener: OnLoginServiceCompleted) {

        val sUrl = siteURL.toLowerCase()
            .replace("http://".toRegex(), "")
            .replace("https://".toRegex(), "")
        val url = String.format("%s%s/login/companyinfo/%s",
            if (useSSL) "https://" else "http://", sUrl, companyName
        )

        Log.d("Attempt To Auth Company", " $siteURL")

        // Compares case-insensitively against the member held by Credentials and the site and
        // company held by CompanyInfo. If any of the three differs, fingerprint login is switched
        // off before the request is sent, so it stays off even when the lookup later fails.
        val credentialUsername = Credentials.getInstance().memberId

        if (!credentialUsername.equals(memberId, ignoreCase = true) ||
            !CompanyInfo.getInstance().originalSiteURL.equals(siteURL, ignoreCase = true) ||
            !CompanyInfo.getInstance().companyName.equals(companyName, ignoreCase = true)
        ) {
            Credentials.getInstance().enableFingerprintLogin(mContext!!, false, "")
        }

        doCall(url, null, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.d("Call Failure", toString())
                // A timeout gets its own message. Any other IO failure, such as an unreachable
                // host, is reported as site-not-found rather than as a generic error.
                if (e is SocketTimeoutException)
                    listener.onLoginCompleted(getResponseError(LoginFailureType.TIMEOUT))
                else
                    listener.onLoginCompleted(getResponseError(LoginFailureType.SITE_NOT_FOUND))

            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                Log.d("Call Success", toString())

                // Only exactly 200 counts here. Other success codes fall through to the generic
                // branch at the end.
                if (response.code() == 200) {

                    val responseData = response.body()!!.string()
                    // A literal "null" body, matched case-insensitively, is reported as
                    // company-not-found.
                    if (responseData != null && !responseData.equals("null", ignoreCase = true)) {

                        try {
                            val json = JSONObject(responseData)

                            // CompanyInfo is filled and saved before the version check. A rejected
                            // server version therefore still leaves the new company data persisted
                            // and in the singleton for later calls.
                            CompanyInfo.getInstance().setParametersWithJSON(json, siteURL, useSSL)
                            CompanyInfo.getInstance().save(mContext)

                            Log.d("Call Success", "site url in normal user $siteURL")
                            // Rejection needs both conditions: isVersionGreaterOrEqual(20183) must
                            // be false and isVersionGreater(0) must be true. When
                            // isVersionGreater(0) is false, the flow continues as if the version
                            // were supported.
                            if (!CompanyInfo.getInstance().isVersionGreaterOrEqual(20183) &&
                                CompanyInfo.getInstance().isVersionGreater(0)
                            ) {
                                // Below supported version
                                listener.onLoginCompleted(getResponseError(LoginFailureType.UNSUPPORTED_VERSION))
                            } else {
                                // With bypassLogin the flow ends here with null, the success
                                // value, and the member authentication request is never sent.
                                if (bypassLogin)
                                    listener.onLoginCompleted(null)
                                else
                                    getMemberAuthDetails(memberId, password, listener)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            listener.onLoginCompleted(getResponseError(LoginFailureType.GENERIC_FAILURE))
                        }

                    } else {
                        listener.onLoginCompleted(getResponseError(LoginFailureType.COMPANY_NOT_FOUND))
                    }
                } else {
                    // 526 is reported as BAD_SSL_CERT, but getResponseError has no case for that
                    // type, so the user sees the generic retry message.
                    if (response.code() == 404) {
                        listener.onLoginCompleted(getResponseError(LoginFailureType.SITE_NOT_FOUND))
                    } else if (response.code() == 526) {
                        listener.onLoginCompleted(getResponseError(LoginFailureType.BAD_SSL_CERT))
                    } else {
                        listener.onLoginCompleted(getResponseError(LoginFailureType.GENERIC_FAILURE))
                    }
                }
            }
        }, listener)
    }


    /**
     * Retrieve the URL of the SSO login screen.
     *
     * @return url : The fully formed URL used for displaying the login screen.
     */
    fun getSsoSessionUrl(type: String): String {
        // Matching is case-insensitive, and any type other than c or s yields an empty string.
        // Both branches read the site and company from default shared preferences rather than from
        // CompanyInfo fields, so they depend on those keys having been stored.
        when {
            type.toLowerCase() == "c" -> // Specifies that this is the GalriTra version
                return CompanyInfo.getInstance().getBaseSiteURLSSO(false, "/v4_6_release/",
                        getCompanySiteFromSp()) +
                        "/auth/" + getCompanyNameFromSp() + "/CwSsoCreateSession"
            type.toLowerCase() == "s" -> // Specifies that this is for a SAML IDP
                return CompanyInfo.getInstance().getBaseSiteURLSSO(false, "/v4_6_release/",
                        getCompanySiteFromSp()) +
                        "/auth/" + getCompanyNameFromSp() + "/SamlCreateSession"
        }
        return ""
    }

    /**
     * Retrieves the company site url from the shared preferences.
     *
     * @return mCompanySite
     */
    private fun getCompanySiteFromSp(): String? {
        // Returns an empty string when the siteURL key was never stored. The result is nullable
        // only because SharedPreferences.getString is declared that way.
        val mCompanySite = PreferenceManager.getDefaultSharedPreferences(mContext!!).getString("siteURL", "")

        return mCompanySite
    }

    /**
     * Same as getCompanySiteFromSp but for the companyName key, also defaulting to an empty
     * string.
     */
    private fun getCompanyNameFromSp(): String? {
        val mCompanyName = PreferenceManager.getDefaultSharedPreferences(mContext!!).getString("companyName", "")

        return mCompanyName
    }

    fun login(fromTwoAuth: Boolean, memberId: String, password: String,
              authPin: String, authToken: String, listener: OnLoginServiceCompleted) {


        // Each attempt gets a fresh random UUID, sent as the x-Amzn-Trace-Id form field rather
        // than as an HTTP header.
        val debugUUID = UUID.randomUUID()
        val companyInfo = CompanyInfo.getInstance()
        // The login path is appended directly to baseSiteURL, which an earlier
        // authenticateCompanyAPI filled in. The query string asks for the mobile JSON response.
        val url = companyInfo.baseSiteURL + "login/login.aspx?version=mobile&response=json"
        val formBody = FormBody.Builder()
            .add("companyName", companyInfo.companyName)
            .add("username", memberId)
            .add("password", password)
            .add("auth_pin", authPin)
            .add("auth_token", authToken)
            .add("x-Amzn-Trace-Id", debugUUID.toString())
            .build()
        doCall(url, formBody, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                if (e is SocketTimeoutException)
                    listener.onLoginCompleted(getResponseError(LoginFailureType.TIMEOUT))
                else
                    listener.onLoginCompleted(getResponseError(LoginFailureType.GENERIC_FAILURE))
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {

                if (response.code() == 200) {

                    try {
                        val responseData = response.body()!!.string()
                        val json = JSONObject(responseData)

                        // Success is read as a string and compared with "false" ignoring case. Any
                        // other value, including "true", takes the success branch.
                        val success = json.getString("Success")
                        // MobileInfo is parsed with Jackson before either branch is chosen. A
                        // response without it throws JSONException, and a Jackson parse error (an
                        // IOException) is caught below as well; both give the generic message even
                        // when the credentials were wrong.
                        val authInfo = json.get("MobileInfo").toString()
                        val authResult = ObjectMapper().readValue(authInfo, AuthenticationResult::class.java)

                        if (success.equals("false", ignoreCase = true)) {
                            val failureType = json.getString("FailureType")

                            // The server's FailureType is matched against the enum name ignoring
                            // case. On a first attempt, a two-factor failure restarts through
                            // getMemberAuthDetails. When the call comes from the two-factor step,
                            // the server's own FailureReason text is passed on without
                            // localization.
                            if (failureType != null && failureType.equals(LoginFailureType.TWO_FACTOR_REQUIRED.toString(), ignoreCase = true)) {
                                if (fromTwoAuth) {
                                    listener.onLoginCompleted(json.getString("FailureReason"))
                                } else {
                                    // Failed because two-factor authentication is required
                                    getMemberAuthDetails(memberId, password, listener)
                                }
                            } else {
                                // Invalid credentials
                                listener.onLoginCompleted(getResponseError(LoginFailureType.BAD_CREDS))
                            }
                        } else {
                            // Invalid Mobile License
                            if (!authResult.IsValidMobileLicense) {
                                // License checks run in order: an invalid license is reported
                                // first, and the count-exceeded flag is consulted only for a valid
                                // license.
                                listener.onLoginCompleted(getResponseError(LoginFailureType.INVALID_MOBILE_LICENSE))
                            } else {
                                if (authResult.MobileLicenseCountExceeded) {
                                    // Mobile License Exceeded
                                    listener.onLoginCompleted(getResponseError(LoginFailureType.LICENSE_COUNT_EXCEEDED))
                                } else {
                                    // Login successful
                                    Credentials.getInstance().setParametersWithJSON(mContext, json)
                                    listener.onLoginCompleted(null) // no error
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        listener.onLoginCompleted(getResponseError(LoginFailureType.GENERIC_FAILURE))
                    } catch (e: IOException) {
                        listener.onLoginCompleted(getResponseError(LoginFailureType.GENERIC_FAILURE))
                    }

                } else {
                    // Any status other than 200 becomes the generic message.
                    listener.onLoginCompleted(getResponseError(LoginFailureType.GENERIC_FAILURE))
                }
            }
        }, listener)
    }

    /**
     * getMemberAuthDetails(String username, String password, OnLoginServiceCompleted listener)
     *
     * Once it has been confirmed that two-factor authentication is required, the user's default
     * authentication service type must be determined.  If no service is returned, the login is
     * retried directly.  If the user is using 2fa via email, multi-factor authentication is
     * initiated.  In every other successful case two-factor authentication is reported as required.
     *
     * @param username
     * @param password
     * @param listener
     */
    internal fun getMemberAuthDetails(username: String, password: String, listener: OnLoginServiceCompleted) {

        // Reads the base URL and company name that authenticateCompanyAPI stored. The company and
        // member go into the query string as given, while the password goes into the POST body.
        val baseURL = CompanyInfo.getInstance().baseSiteURL
        val action = String.format("login/auth/getmemberauthservice.rails?cpy=%s&mem=%s",
                CompanyInfo.getInstance().companyName, username)
        val url = baseURL + action

        Log.d("Get Member Auth Service", url)

        val formBody = FormBody.Builder()
                .add("Password", password)
                .add("Context", "mobile")
                .build()

        doCall(url, formBody, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.d("Call Failed", call.toString())
                listener.onLoginCompleted(getResponseError(LoginFailureType.GENERIC_FAILURE))
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                Log.d("Call Success", call.toString())

                // Requires both status 200 and a non-null body. Everything else is reported as a
                // generic failure.
                if (response.code() == 200 && response.body() != null) {

                    try {
                        val responseData = response.body()!!.string()
                        val json = JSONObject(responseData)
                        val success = json.getBoolean("success")

                        // On success the listener receives the bare enum name TWO_FACTOR_REQUIRED,
                        // not the localized text that getResponseError would map it to.
                        if (success) {
                            // Null Data means no authentication service is returned, so login is
                            // retried with an empty pin and token. The return stops the two-factor
                            // callback below from also firing.
                            if (json.isNull("Data")) {
                                login(false, username, password, "", "", listener)
                                return
                            }

                            val data = json.getJSONObject("Data")
                            val service = data.getJSONObject("Service")
                            // getJSONObject and getString throw if Service or
                            // AuthenticationServiceId is missing, which ends in the generic
                            // failure.
                            val serviceId = service.getString("AuthenticationServiceId")

                           // The service id is stored on Credentials before branching, so it is
                           // kept whether or not an MFA request follows.
                           Credentials.getInstance().setMemberAuthenticationServiceId(serviceId)
                            // Any id containing "email", in any case, starts initMFA. That request
                            // is only enqueued and is not waited for before the listener is told
                            // that two-factor authentication is required.
                            if (serviceId.contains("Email", ignoreCase = true)) {
                                initMFA(username, password, listener)
                            }

                            // Generic Callback.
                            // Regardless of the service, the result should
                            // always be 2F auth is required
                            listener.onLoginCompleted(LoginFailureType.TWO_FACTOR_REQUIRED.toString())

                        } else {
                            // Unsuccessful when getting the service ID
                            listener.onLoginCompleted(getResponseError(LoginFailureType.GENERIC_FAILURE))
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        listener.onLoginCompleted(getResponseError(LoginFailureType.GENERIC_FAILURE))
                    }

                } else {
                    // Bad response from the server
                    listener.onLoginCompleted(getResponseError(LoginFailureType.GENERIC_FAILURE))
                }
            }
        }, listener)
    }

    /**
     * Initiates multi-factor authentication for the member.
     * The listener is only notified on failure.
     *
     * @param username
     * @param password
     * @param listener
     */
    internal fun initMFA(username: String, password: String, listener: OnLoginServiceCompleted) {

        val baseURL = CompanyInfo.getInstance().baseSiteURL
        // Unlike getMemberAuthDetails, this path has no login/ prefix: it is the base URL plus
        // "auth/<company>/InitMfa".
        val action = String.format("auth/%s/InitMfa", CompanyInfo.getInstance().companyName)
        val url = baseURL + action

        Log.d("InitMFA ", url)

        val formBody = FormBody.Builder()
                .add("Company", CompanyInfo.getInstance().companyName)
                .add("MemberId", username)
                .add("Password", password)
                .add("Context", "mobile")
                .build()

        doCall(url, formBody, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.d("Call Failed", call.toString())
                listener.onLoginCompleted(getResponseError(LoginFailureType.GENERIC_FAILURE))
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                Log.d("Call Success", call.toString())

                if (response.code() == 200 && response.body() != null) {

                    try {
                        val responseData = response.body()!!.string()
                        val json = JSONObject(responseData)
                        val success = json.getBoolean("success")

                        if (success) {
                            // Data and Message are read with getJSONObject and getString. If
                            // either is missing even though success is true, a generic failure is
                            // reported.
                            val dataObj = json.getJSONObject("Data")
                            // The message is read but not used.
                            dataObj.getString("Message")

                        } else {
                            listener.onLoginCompleted(getResponseError(LoginFailureType.GENERIC_FAILURE))
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        listener.onLoginCompleted(getResponseError(LoginFailureType.GENERIC_FAILURE))
                    }

                } else {
                    listener.onLoginCompleted(getResponseError(LoginFailureType.GENERIC_FAILURE))
                }
            }
        }, listener)
    }


    /**
     * doCall(String url, RequestBody requestBody, Callback callback, OnInvalidRequestUrl listener)
     *
     * This method builds the request for the url and enqueues it, leaving the
     * response to the callback.
     *
     * @param url The url to perform call off to
     * @param requestBody The body to post, or null for a GET request
     * @param callback The call back which will handle bad responses or socket timeouts
     * @param listener The invalid url listener which will notify the return value to user with where the problem was
     */
    private fun doCall(url: String, requestBody: RequestBody?, callback: Callback, listener: OnInvalidRequestUrl) {

        // A new client is built for every call, with 30-second connect and read timeouts.
        // Exceeding either shows up in onFailure as SocketTimeoutException, which several callers
        // map to TIMEOUT.
        val client = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()
        // Declared outside the try so that the IOException branch can hand the built call to
        // onFailure. If no call was built yet, nothing is reported from that branch.
        var call: Call? = null

        try {
            // Build request
            val requestBuilder = Request.Builder().url(url)

            // No body means GET. Any body switches the request to POST.
            if (requestBody != null) {
                requestBuilder.post(requestBody)
            }

            call = client.newCall(requestBuilder.build())
            call.enqueue(callback)
        } catch (e: IllegalArgumentException) {
            listener.onInvalidUrl(getResponseError(LoginFailureType.SITE_NOT_FOUND))
        } catch (e: IOException) {
            if (call != null)
                callback.onFailure(call, e)
        }

    }

    /**
     * getResponseError(LoginFailureType failureType)
     *
     * Maps a failure type to its localized error message, falling back
     * to a generic retry message.
     */
    internal fun getResponseError(failureType: LoginFailureType): String {

        // Types without a case of their own, such as TIMEOUT, GENERIC_FAILURE, BAD_SSL_CERT and
        // LICENSE_COUNT_EXCEEDED, all fall through to the retry message.
        return when (failureType) {
            LoginFailureType.BAD_CREDS -> mContext!!.getString(R.string.error_invalid_credentials)
            LoginFailureType.SITE_NOT_FOUND -> mContext!!.getString(R.string.error_site_not_found)
            LoginFailureType.INVALID_MOBILE_LICENSE -> mContext!!.getString(R.string.error_mobile_license)
            LoginFailureType.COMPANY_NOT_FOUND -> mContext!!.getString(R.string.error_company_not_found)
            LoginFailureType.NETWORK -> mContext!!.getString(R.string.error_network)
            LoginFailureType.TWO_FACTOR_REQUIRED -> mContext!!.getString(R.string.error_two_factor_creds)
            LoginFailureType.UNSUPPORTED_VERSION -> mContext!!.getString(R.string.unsupported_server_version)
            else -> mContext!!.getString(R.string.error_please_retry)
        }
    }
}
