/*
 * Pairs a log name with an optional map of string attributes. The no-argument constructor leaves
 * name empty and attributes null, and the other constructor sets both as given.
 */
package com.galritra.mobile.companion.models.logging

class CwQueuedLog {
    var attributes: Map<String, String>? = null
    var name: String = ""

    constructor()

    constructor(name: String, attributes: Map<String, String>?) {
        this.name = name
        this.attributes = attributes
    }
}
