/*
 * Holds a company type record and passes it between Android components as a Parcel. The base
 * model's fields come first, then this class's fields in a fixed order, and getStringDescription
 * shows the name.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.writeBool

class CompanyType : BaseModel {
    var name = ""
    var defaultFlag = false
    var vendorFlag = false
    var serviceAlertFlag = false
    var serviceAlertMessage: String? = null

    constructor()

    /**
     * Reads must follow the exact order of writeToParcel. A null name becomes an empty string,
     * while serviceAlertMessage can stay null.
     */
    constructor(parcel: Parcel) : super(parcel) {
        name = parcel.readString() ?: ""
        defaultFlag = parcel.readBool()
        vendorFlag = parcel.readBool()
        serviceAlertFlag = parcel.readBool()
        serviceAlertMessage = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeBool(defaultFlag)
        dest.writeBool(vendorFlag)
        dest.writeBool(serviceAlertFlag)
        dest.writeString(serviceAlertMessage)
    }

    override fun getStringDescription(): String {
        return name
    }

    /**
     * The companion object itself is named CREATOR, which is the name Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<CompanyType> {
        override fun createFromParcel(parcel: Parcel): CompanyType = CompanyType(parcel)
        override fun newArray(size: Int): Array<CompanyType?> = arrayOfNulls(size)
    }
}
