/*
 * Service section that identifies the app with fixed name, owner and version strings. It adds the
 * server version read from the CompanyInfo singleton at construction, so a log created earlier
 * keeps whatever value that singleton held at that moment.
 */
package com.galritra.mobile.companion.models.logging

import com.galritra.mobile.companion.models.CompanyInfo
import com.fasterxml.jackson.annotation.JsonProperty

class CwLogService {
    @field:JsonProperty("Name") val name = "android_mobile"

    @field:JsonProperty("Version") var version: String

    @field:JsonProperty("Owner") val owner = "Mobile Team"

    @field:JsonProperty("ServerVersion") val serverVersion: String

    init {
        version = "2.0.1.1"
        serverVersion = CompanyInfo.getInstance().versionCode
    }
}
