/*
 * Signals a shipping change, flagging whether it is a special order or a dropship.
 */
package com.galritra.mobile.companion.views.product.events

class OnProductShippingChanged(val isSpecialOrderOrDropship: Boolean)
