/*
 * Callback told which configurations were attached and which failed.
 */
package com.galritra.mobile.companion.views.service

import com.galritra.mobile.companion.models.Configuration

interface AttachHandler {

    fun onAttachComplete(succeeded : List<Configuration>, failed : List<Configuration>)
}
