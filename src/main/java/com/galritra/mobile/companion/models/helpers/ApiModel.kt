/*
 * Declares the id and update-tracking fields an API-backed model exposes.
 */
package com.galritra.mobile.companion.models.helpers

import java.util.Date

interface ApiModel {
    var id: Int
    var lastUpdated: Date
    var updatedBy: String?
    var syncDate: Date?
}
