/*
 * Holds no data, so its type alone signals a pick/ship detail update.
 */
package com.galritra.mobile.companion.views.product.events

class OnPickShipDetailUpdated
