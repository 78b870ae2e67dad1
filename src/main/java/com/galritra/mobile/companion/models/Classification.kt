package com.galritra.mobile.companion.models

/**
 * An expense classification as the server lists it.
 */
class Classification {
    var id: Int = 0
    var name: String? = null
}
