package com.galritra.mobile.companion.events

/**
 * Provides functionality to handle when a dialog has been cancelled.
 */
interface OnDialogCancelledListener {
    /**
     * Called when the user cancels a dialog instead of confirming it.
     */
    fun onDialogCancelled()
}
