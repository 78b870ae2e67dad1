package com.galritra.mobile.companion.events

/**
 * Asks the drawer activity to dial the number.
 */
class OnCallNumber(val phoneNumber: String)
