package com.galritra.mobile.companion.events

/**
 * Notifies listeners that a new search was initiated.
 */
class OnSearch
