package com.galritra.mobile.companion.events

/**
 * Provides functionality for handling login completion, along with invalid URL handling.
 */
interface OnLoginServiceCompleted : OnInvalidRequestUrl {
    /**
     * Handle completion of login attempt.
     *
     * @param failureReason If there was an error that occurred during the request for authentication,
     * then that message will be passed in here. Otherwise it will be null.
     */
    fun onLoginCompleted(failureReason: String?)
}
