package com.galritra.mobile.companion.events

import com.galritra.mobile.companion.views.drawer.SystemMessage

/**
 * Adds messages to the error or info ribbon of the screen showing them.
 */
class ShowSystemMessages(val type: SystemMessageType, val messages: List<SystemMessage>)
