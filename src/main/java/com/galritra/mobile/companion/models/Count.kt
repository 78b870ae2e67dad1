/*
 * Wraps a single integer count so it can go through a Parcel as one int and be copied with clone.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable

class Count : Cloneable, Parcelable {

    var count: Int = 0

    constructor() {
    }

    constructor(count: Int) {
        this.count = count
    }

    constructor(`in`: Parcel) {
        this.count = `in`.readInt()
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    //region Cloneable
    public override fun clone(): Any {
        // Builds a new Count from the value instead of using Object.clone; the result is typed
        // Any, so callers have to cast it.
        return Count(count)
    }
    //endregion Cloneable

    companion object CREATOR : Parcelable.Creator<Count> {
        override fun createFromParcel(parcel: Parcel): Count {
            return Count(parcel)
        }

        override fun newArray(size: Int): Array<Count?> {
            return arrayOfNulls(size)
        }
    }
}
