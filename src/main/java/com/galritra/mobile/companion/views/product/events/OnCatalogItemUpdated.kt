/*
 * Carries the updated catalog item to whoever receives this event.
 */
package com.galritra.mobile.companion.views.product.events

import com.galritra.mobile.companion.models.CatalogItem

class OnCatalogItemUpdated(val catalogItem: CatalogItem)
