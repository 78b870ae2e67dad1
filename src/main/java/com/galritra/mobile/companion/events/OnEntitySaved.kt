package com.galritra.mobile.companion.events

import com.galritra.mobile.companion.models.BaseModel

/**
 * Notifies listeners that an entity was saved.
 */
class OnEntitySaved @JvmOverloads constructor(val entity: BaseModel? = null)
