/*
 * Event describing a snackbar: message text, a duration, and an optional action label resource
 * with its callback.
 */
package com.galritra.mobile.companion.events

import com.galritra.mobile.companion.ManageCompanion

/**
 * Notifies listeners to show a snackbar.
 */
class OnShowSnackbar {

    val message: String
    val duration: Int
    /**
     * Defaults to null, like actionMethod.
     */
    val actionResId: Int?
    val actionMethod: (() -> Unit)?

    constructor(messageResId: Int, duration: Int, actionResId: Int? = null, actionMethod: (() -> Unit)? = null) {
        // The resource is resolved at construction, so ManageCompanion.context must already be
        // set; either constructor leaves message as plain text.
        this.message = ManageCompanion.context!!.getString(messageResId)
        this.duration = duration
        this.actionResId = actionResId
        this.actionMethod = actionMethod
    }

    constructor(message: String, duration: Int, actionResId: Int? = null, actionMethod: (() -> Unit)? = null) {
        this.message = message
        this.duration = duration
        this.actionResId = actionResId
        this.actionMethod = actionMethod
    }
}
