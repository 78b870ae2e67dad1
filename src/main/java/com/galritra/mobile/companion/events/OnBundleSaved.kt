package com.galritra.mobile.companion.events

import com.galritra.mobile.companion.models.Product

/**
 * Notifies listeners that a bundle has been converted or saved.
 */
class OnBundleSaved(var product: Product)
