/*
 * Holds a mutable list of CwLog entries that starts empty and is filled by callers.
 */
package com.galritra.mobile.companion.models.logging

class CwLogs {
    var logs: MutableList<CwLog> = ArrayList()
}
