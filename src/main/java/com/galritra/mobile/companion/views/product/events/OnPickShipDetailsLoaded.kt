/*
 * Signals that pick/ship details loaded, and says whether the item is picked or shipped.
 */
package com.galritra.mobile.companion.views.product.events

class OnPickShipDetailsLoaded(val isPickedOrShipped: Boolean)
