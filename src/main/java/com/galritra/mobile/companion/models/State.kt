/*
 * Models a state with an identifier, a name and a country reference, parcels those fields after
 * BaseModel's own in a fixed order, and supports cloning.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable

class State : BaseModel {

    var identifier: String = ""
    var name: String = ""
    var country: ChildObjectReference = ChildObjectReference()

    constructor()
    constructor(parcel: Parcel): super(parcel) {
        identifier = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        // The fallback keeps country non-null even when the parcel holds a null reference.
        country = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(identifier)
        dest.writeString(name)
        dest.writeParcelable(country, 0)
    }

    /**
     * Descriptions show the identifier rather than the name.
     */
    override fun getStringDescription(): String = identifier

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                return State(parcel)
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): State {
        val state = super.clone() as State
        // The copy gets its own country object, so editing one state's country leaves the other
        // untouched.
        state.country = country.clone()
        return state
    }
}
