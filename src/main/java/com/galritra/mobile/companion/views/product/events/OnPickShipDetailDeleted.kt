/*
 * Reports how a delete ended: a success flag and an error that may be null.
 */
package com.galritra.mobile.companion.views.product.events

class OnPickShipDetailDeleted(val isSuccess: Boolean, val error: Throwable?)
