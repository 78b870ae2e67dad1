/*
 * Holds one displayable message: an id, the text and an optional header. Factory methods build
 * messages tagged with a fixed key, and the offline one reads its text from a string resource
 * through the app context.
 */
package com.galritra.mobile.companion.views.drawer

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R

/**
 * Model to house message information.
 */
class SystemMessage(var id: String, var message: String, var header: String? = null) {

    companion object {
        private const val OFFLINE_KEY = "offline"
        /**
         * Public, unlike the offline key, so callers can test a message's id against it.
         */
        const val VALIDATION_KEY = "validation"

        @JvmStatic
        fun getMessage(message: String): SystemMessage {
            return SystemMessage("", message)
        }

        @JvmStatic
        fun getOfflineMessage(): SystemMessage {
            return SystemMessage(OFFLINE_KEY, ManageCompanion.getContext()?.getString(R.string.app_is_offline).toString())
        }

        @JvmStatic
        fun getValidationMessage(message: String): SystemMessage {
            return SystemMessage(VALIDATION_KEY, message)
        }
    }
}
