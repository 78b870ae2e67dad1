/*
 * Pairs an optional id with an optional GlobalSearchResult and carries both across Parcels. It is
 * a plain Parcelable rather than a BaseModel, so only these two values travel. readNullableInt and
 * writeNullableInt keep a null id distinct from any number.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.utilities.readNullableInt
import com.galritra.mobile.companion.utilities.writeNullableInt

class ManageSearchAll() : Parcelable {
    var id: Int? = null
    var fields: GlobalSearchResult? = null

    /**
     * Reads the id first, then fields, matching writeToParcel. A null id or a null fields value
     * comes back as null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readNullableInt()
        fields = parcel.readParcelable(GlobalSearchResult::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeNullableInt(id)
        dest.writeParcelable(fields, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ManageSearchAll> {
        override fun createFromParcel(parcel: Parcel): ManageSearchAll {
            return ManageSearchAll(parcel)
        }

        override fun newArray(size: Int): Array<ManageSearchAll?> {
            return arrayOfNulls(size)
        }
    }

}
