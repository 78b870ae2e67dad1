/*
 * Adapts the framework fingerprint callback to a smaller listener interface. startAuth creates a
 * fresh CancellationSignal and starts authentication; framework results are forwarded as success,
 * failure or help, and cancel stops the current attempt through the stored signal. A finger that
 * is not recognized is reported as help, not failure, with a localized message.
 */
package com.galritra.mobile.companion.utilities

import android.hardware.fingerprint.FingerprintManager
import android.os.CancellationSignal
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R

class FingerprintHelper(private val mListener: FingerprintHelperListener) : FingerprintManager.AuthenticationCallback() {

    private var mCancellationSignal: CancellationSignal? = null

    /**
     * Starts fingerprint authentication.

     * @param fingerprintManager The manager.
     * *
     * @param cryptoObject The object you want to auth as.
     */
    fun startAuth(fingerprintManager: FingerprintManager, cryptoObject: FingerprintManager.CryptoObject) {
        // Each call replaces the signal, so cancel affects only the latest attempt.
        mCancellationSignal = CancellationSignal()
        try {
            fingerprintManager.authenticate(cryptoObject, mCancellationSignal, 0, this, null)
        } catch (e: Exception) {
            // Report any failure to start authentication.
            mListener.authenticationFailed(FINGERPRINT_FAILED_START, e.message ?: "")
        }

    }

    fun cancel() {
        // Before any startAuth there is no signal and this does nothing.
        if (mCancellationSignal != null) {
            mCancellationSignal!!.cancel()
        }
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        mListener.authenticationFailed(errorCode, errString.toString())
    }

    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence) {
        mListener.authenticationHelp(helpCode, helpString.toString())
    }

    override fun onAuthenticationFailed() {
        val context = ManageCompanion.getContext()
        // The double-bang throws if the application context is not yet available.
        val errorString = context!!.getString(R.string.error_fingerprint_not_recognized)
        // A non-match is not an error and scanning goes on, so it is sent as help.
        mListener.authenticationHelp(FINGERPRINT_FAILED_NOT_RECOGNIZED, errorString)
    }

    override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {
        mListener.authenticationSucceeded(result)
    }

    interface FingerprintHelperListener {

        fun authenticationSucceeded(result: FingerprintManager.AuthenticationResult)

        fun authenticationFailed(errorCode: Int, error: String)

        fun authenticationHelp(helpCode: Int, error: String)
    }

    companion object {

        /**
         * These negative codes reach the listener through the same int parameters as the
         * framework's own codes.
         */
        const val FINGERPRINT_FAILED_START = -100
        const val FINGERPRINT_FAILED_NOT_RECOGNIZED = -99
    }
}
