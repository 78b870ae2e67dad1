/*
 * Property version bounds read by SerializationModifier; -1 means unbounded.
 */
package com.galritra.mobile.companion.serialization

@Retention(AnnotationRetention.RUNTIME)
annotation class ManageVersion(
        val fromVersion: Int = -1,
        val untilVersion: Int = -1
)
