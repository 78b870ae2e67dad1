/*
 * Holds a search response's error message, three count fields and a list of result entries so it
 * can be passed through an Android Parcel. The parcel constructor must read fields in exactly the
 * order writeToParcel writes them: a string, three nullable ints, then a typed list. The companion
 * CREATOR is what the framework calls to rebuild an instance from a parcel.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable

import com.galritra.mobile.companion.utilities.readNullableInt
import com.galritra.mobile.companion.utilities.writeNullableInt
import com.fasterxml.jackson.annotation.JsonProperty

class ManageSearchResult() : Parcelable {

    var errorMessage: String? = null
    /**
     * The count fields default to 0 but are nullable, which is why they go through the
     * nullable-int helpers and not plain writeInt/readInt.
     */
    var totalFound: Int? = 0
    var pageSize: Int? = 0
    var startIndex: Int? = 0
    /**
     * Jackson fills this list from the JSON key "All".
     */
    @JsonProperty("All")
    var results: List<ManageSearchAll?>? = listOf()

    constructor(parcel: Parcel) : this() {
        errorMessage = parcel.readString()
        totalFound = parcel.readNullableInt()
        pageSize = parcel.readNullableInt()
        startIndex = parcel.readNullableInt()
        // readTypedList adds to the list, so it needs a mutable one
        val resultList = ArrayList<ManageSearchAll?>()
        // Each element is rebuilt by ManageSearchAll.CREATOR, so this must pair with
        // writeTypedList below.
        parcel.readTypedList(resultList, ManageSearchAll.CREATOR)
        results = resultList
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(errorMessage)
        parcel.writeNullableInt(totalFound)
        parcel.writeNullableInt(pageSize)
        parcel.writeNullableInt(startIndex)
        // Each element is written by its own writeToParcel, in the format readTypedList in the
        // parcel constructor expects.
        parcel.writeTypedList(results)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ManageSearchResult?> {
        override fun createFromParcel(parcel: Parcel): ManageSearchResult {
            return ManageSearchResult(parcel)
        }

        override fun newArray(size: Int): Array<ManageSearchResult?> {
            return arrayOfNulls(size)
        }
    }
}
