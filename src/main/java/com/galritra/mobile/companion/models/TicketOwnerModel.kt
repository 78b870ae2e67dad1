/*
 * Holds an owner reference and a member reference, implements ApiSearchableModel, and is carried
 * between components as a Parcel. The Parcel constructor reads the two references in the order
 * writeToParcel writes them. When a stored reference comes back null, it is replaced with a new
 * ChildObjectReference, so both fields stay non-null. Its description is the member's name, or
 * empty when the name is null.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel

class TicketOwnerModel : BaseModel, ApiSearchableModel
{
    var owner: ChildObjectReference = ChildObjectReference()
    var member: ChildObjectReference = ChildObjectReference()

    constructor()
    constructor(parcel: Parcel) : super(parcel)
    {
        owner = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        member = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeParcelable(owner, 0)
        dest.writeParcelable(member, 0)
    }

    override fun getStringDescription(): String = member.name ?: ""

    companion object CREATOR : Parcelable.Creator<TicketOwnerModel>
    {
        override fun createFromParcel(source: Parcel): TicketOwnerModel = TicketOwnerModel(source)
        override fun newArray(size: Int): Array<TicketOwnerModel?> = arrayOfNulls(size)
    }
}
