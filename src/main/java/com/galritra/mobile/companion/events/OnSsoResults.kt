package com.galritra.mobile.companion.events

/**
 * Provides functionality for handling SSO results.
 */
interface OnSsoResults : OnInvalidRequestUrl {
    /**
     * Handle results from checking if a config allows SSO.
     *
     * @param ssoEnabled       If SSO is allowed.
     * @param redirectUrl      The URL to redirect to for SSO login.
     * @param passwordRequired If a password is required.
     */
    fun onSsoResultsReturned(ssoEnabled: Boolean, redirectUrl: String?, passwordRequired: Boolean)
}
