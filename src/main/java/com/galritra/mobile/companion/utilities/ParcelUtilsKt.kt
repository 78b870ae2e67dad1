@file:JvmName("ParcelUtilsKt")

package com.galritra.mobile.companion.utilities

import android.os.Parcel
import java.util.Date

//Write nullables prefixed with a boolean saying whether a value follows
fun Parcel.writeNullableInt(value: Int?) {
    // Reads must use the matching read function in the same order: null writes one byte 0; 5
    // writes byte 1, then int 5.
    val prefix = value != null
    this.writeBool(prefix)
    if (prefix) this.writeInt(value!!)
}

fun Parcel.readNullableInt() : Int? {
    return if(this.readBool()) this.readInt() else null
}

/**
 * Reads a string, returning an empty string for null
 */
fun Parcel.readStringOrEmpty(): String {
    // Null and "" cannot be told apart after reading.
    return this.readString() ?: ""
}

fun Parcel.writeNullableDouble(value: Double?) {
    val prefix = value != null
    this.writeBool(prefix)
    if(prefix) this.writeDouble(value!!)
}

fun Parcel.readNullableDouble() : Double? {
    return if(this.readBool()) this.readDouble() else null
}

/**
 * No presence prefix, so this must not be paired with readNullableDate.
 */
fun Parcel.writeDate(value: Date) {
    this.writeLong(value.time)
}

fun Parcel.readDate() : Date {
    return Date(this.readLong())
}

fun Parcel.writeNullableDate(value: Date?) {
    val nullPrefix = value != null
    this.writeBool(nullPrefix)
    if(nullPrefix) this.writeLong(value!!.time)
}

fun Parcel.readNullableDate() : Date? {
    return if(this.readBool()) Date(this.readLong()) else null
}

//Booleans are written as a single byte
fun Parcel.writeBool(value: Boolean) {
    this.writeByte(if(value) 1 else 0)
}

fun Parcel.readBool() : Boolean {
    // Only exactly 1 reads as true, unlike getBoolForByte in ParcelUtils, where any non-zero byte
    // is true.
    return this.readByte() == 1.toByte()
}


//Write nullables prefixed with a boolean saying whether a value follows
fun Parcel.writeNullableBoolean(value: Boolean?) {
    val prefix = value != null
    this.writeBool(prefix)
    if (prefix) this.writeBool(value!!)
}

fun Parcel.readNullableBoolean() : Boolean? {
    return if(this.readBool()) this.readBool() else null
}

/**
 * Uses T's class loader so app-defined types can be found; a value of another type throws
 * ClassCastException.
 */
inline fun <reified T> Parcel.readValue(): T {
    return this.readValue(T::class.java.classLoader) as T
}
