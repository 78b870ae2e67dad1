package com.galritra.mobile.companion.events

/**
 * Notifies listeners that the network state (e.g. offline/online) has changed.
 */
class OnNetworkChange(var isOffline: Boolean)
