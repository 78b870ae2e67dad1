/*
 * Log record with a request id, serialized by Jackson as RequestId.
 */
package com.galritra.mobile.companion.models.logging

import com.fasterxml.jackson.annotation.JsonProperty

class CwLogResource {
    @field:JsonProperty("RequestId")
    var requestId: String? = null
}
