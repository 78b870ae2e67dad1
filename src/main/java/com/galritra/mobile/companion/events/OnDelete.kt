package com.galritra.mobile.companion.events

/**
 * Notifies listeners that an entity with the provided id was deleted.
 */
class OnDelete(val id: Int)
