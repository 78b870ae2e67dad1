package com.galritra.mobile.companion.events

/**
 * Notifies listeners that results were obtained from an API call.
 */
class OnResultsReturned
