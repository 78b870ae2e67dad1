/*
 * Host section whose HostName is built once in init from the device manufacturer, model and
 * Android release, in the form "Model: maker - model; OS Version: release".
 */
package com.galritra.mobile.companion.models.logging

import android.os.Build

import com.fasterxml.jackson.annotation.JsonProperty

class CwLogHost {
    @field:JsonProperty("HostName") val hostName: String

    init {
        this.hostName = String.format("Model: %s - %s; OS Version: %s", Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE)
    }
}
