package com.galritra.mobile.companion.events

import java.util.HashSet

/**
 * Provides functionality for handling single sign on pre authentication.
 */
interface OnPreSsoAuthenticationComplete : OnInvalidRequestUrl {
    /**
     * Handle the response from pre authentication in an SSO login attempt.
     *
     * @param isSuccess    Whether the pre authentication URL was valid and a response of success was received from the server.
     * @param errorMessage If there was an error that occurred during pre authentication,
     * then that message will be passed in here. Otherwise it will be null.
     * @param cookies      The cookie(s) that are retrieved from pre authentication.
     */
    fun onPreSsoAuthenticationComplete(isSuccess: Boolean, errorMessage: String?, cookies: HashSet<String>?)
}
