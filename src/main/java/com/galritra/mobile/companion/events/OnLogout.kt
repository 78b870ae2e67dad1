package com.galritra.mobile.companion.events

/**
 * Notifies listeners that the user has logged out.
 */
class OnLogout
