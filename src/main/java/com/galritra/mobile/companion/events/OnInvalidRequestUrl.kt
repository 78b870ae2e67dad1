package com.galritra.mobile.companion.events

/**
 * Provides functionality for handling an invalid request URL.
 */
interface OnInvalidRequestUrl {
    /**
     * Handle invalid request URL.
     *
     * @param failureReason If the login server responded with a reason for why valid server url
     * could not be generated, then response value will be passed in here.
     * Otherwise it will be null.
     */
    fun onInvalidUrl(failureReason: String?)
}
