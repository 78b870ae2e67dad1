/*
 * Event carrying message text, flagged as an error when isError is true.
 */
package com.galritra.mobile.companion.events

class OnShowMessage constructor(var message: String, var isError: Boolean = false)
