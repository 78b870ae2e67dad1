/*
 * Holds one way of reaching a contact, such as a phone number with an optional extension, along
 * with its type reference and default flag. It can be sent between Android components as a Parcel
 * and deep-copied with clone. The Parcel constructor reads back exactly what writeToParcel writes,
 * in the same order and after BaseModel's own fields.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.enums.CommunicationTypeEnum
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.writeBool
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

open class ContactCommunicationItem : BaseModel {

    var type: ChildObjectReference = ChildObjectReference()
    var value: String = ""
    /**
     * Jackson reads this property from JSON but leaves it out when writing JSON; in a Parcel it
     * travels as its toString text.
     */
    @get:JsonIgnore
    @set:JsonProperty
    var communicationType: CommunicationTypeEnum = CommunicationTypeEnum.Phone
    var extension: String? = null
    var defaultFlag: Boolean = false
    @get:JsonIgnore
    @set:JsonProperty
    var domain: String? = null

    constructor() : super()

    /**
     * The read order must match writeToParcel field for field, because reordering either side
     * shifts every later value. A missing type string or one that fromString does not match falls
     * back to Phone.
     */
    constructor(`in`: Parcel) : super(`in`) {

        this.type = `in`.readParcelable(ChildObjectReference::class.java!!.getClassLoader()) ?: ChildObjectReference()
        this.value = `in`.readString() ?: ""
        this.extension = `in`.readString()
        this.defaultFlag = `in`.readBool()
        this.domain = `in`.readString()
        this.communicationType = CommunicationTypeEnum.fromString(`in`.readString()) ?: CommunicationTypeEnum.Phone
    }

    /**
     * Items built this way keep the defaults: communicationType Phone, defaultFlag false and
     * domain null.
     */
    constructor(type: ChildObjectReference, value: String, extension: String? = null) {
        this.type = type
        this.value = value
        this.extension = extension
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        dest.writeParcelable(type, 0)
        dest.writeString(value)
        dest.writeString(extension)
        dest.writeBool(defaultFlag)
        dest.writeString(domain)
        dest.writeString(communicationType.toString())
    }

    override fun getStringDescription(): String {
        return value
    }

    //region Cloneable
    @Throws(CloneNotSupportedException::class)
    override fun clone(): ContactCommunicationItem {
        // super.clone copies fields shallowly, so type is cloned to keep edits on the copy from
        // reaching the original; the string fields are immutable and can be shared.
        val copy = super.clone() as ContactCommunicationItem
        copy.type = type.clone()

        return copy
    }
    //endregion Cloneable

    companion object CREATOR : Parcelable.Creator<ContactCommunicationItem> {
        override fun createFromParcel(parcel: Parcel): ContactCommunicationItem {
            return ContactCommunicationItem(parcel)
        }

        /**
         * Android calls this when unparceling arrays; each slot starts null.
         */
        override fun newArray(size: Int): Array<ContactCommunicationItem?> {
            return arrayOfNulls(size)
        }
    }
}
