/*
 * Holds one process-wide search flag, false until set.
 */
package com.galritra.mobile.companion.singletons

object SearchToggleSingleton {
    var toggleStatus: Boolean = false
}
