package com.galritra.mobile.companion.models

import java.util.Date

/**
 * The "_info" object of a server record, unpacked by [BaseModel].
 */
class Metadata {
    var lastUpdated: Date? = null
    var updatedBy: String? = null
    var dateEntered: Date? = null
    var enteredBy: String? = null
}
