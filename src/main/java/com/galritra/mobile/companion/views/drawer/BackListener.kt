package com.galritra.mobile.companion.views.drawer

/**
 * Interface that listens for back presses.
 */
interface BackListener {

    /**
     * Called when the back button is pressed.
     */
    fun backPressed()
}
