package com.galritra.mobile.companion.events

import com.galritra.mobile.companion.models.BaseModel

/**
 * Notifies listeners that a new picker selection was made.
 */
class OnPickerItemSelected<T : BaseModel>(var selection: T)
