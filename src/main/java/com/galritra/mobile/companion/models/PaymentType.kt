/*
 * Payment method model that adds a name and a default flag to BaseModel and can be parcelled. The
 * Parcel constructor lets super read BaseModel's fields first, then reads the name and the flag.
 * writeToParcel writes them in that same order, so the two must change together. Its description
 * is the name, or an empty string when the name is null.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.writeBool

/**
 * An expense payment method; the server marks one as the default.
 */
class PaymentType : BaseModel {
    var name: String? = null
    var isDefaultFlag: Boolean = false

    constructor() : super()

    constructor(source: Parcel) : super(source) {
        name = source.readString()
        isDefaultFlag = source.readBool()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeBool(isDefaultFlag)
    }

    override fun getStringDescription(): String = name ?: ""

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentType> = object : Parcelable.Creator<PaymentType> {
            override fun createFromParcel(source: Parcel): PaymentType = PaymentType(source)
            override fun newArray(size: Int): Array<PaymentType?> = arrayOfNulls(size)
        }
    }
}
