/*
 * One patch operation: an op name, a target path and an optional value.
 */
package com.galritra.mobile.companion.models.helpers

class PatchOperation {
    var op: String = "replace"
    var path: String = ""
    var value: String? = null
}
