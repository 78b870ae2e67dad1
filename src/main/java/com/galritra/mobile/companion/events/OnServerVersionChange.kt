package com.galritra.mobile.companion.events

/**
 * Notifies listeners that the server version has changed.
 */
class OnServerVersionChange
