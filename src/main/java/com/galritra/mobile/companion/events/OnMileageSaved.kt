package com.galritra.mobile.companion.events

import com.galritra.mobile.companion.models.Mileage

/**
 * Notifies listeners that mileage was created or updated.
 */
class OnMileageSaved(var mileage: Mileage)
