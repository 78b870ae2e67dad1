/*
 * Models a manufacturer as a name and an inactive flag on top of BaseModel, and lets the API
 * search widget query for it. Parcelling extends BaseModel's: the base fields come first, then
 * name and flag in the same order on both sides. The companion rebuilds instances from parcels
 * and, as the search companion, fetches counts and result pages from ProcurementApi through
 * RestService.MANAGE. The name doubles as the string description.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable

import com.galritra.mobile.companion.endpoints.ProcurementApi
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.writeBool
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModelCompanion

import io.reactivex.Observable

class Manufacturer : BaseModel, ApiSearchableModel {
    var name: String = ""
    var inactiveFlag: Boolean = false

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string from the parcel becomes empty, so name is never null.
        name = parcel.readString() ?: ""
        inactiveFlag = parcel.readBool()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Base fields must be written first because the parcel constructor calls super(parcel)
        // before reading name and flag.
        super.writeToParcel(parcel, flags)
        parcel.writeString(name)
        parcel.writeBool(inactiveFlag)
    }

    override fun getStringDescription(): String = name

    override public fun clone(): Manufacturer {
        // Only casts the result of BaseModel's clone; no field is copied here.
        return super.clone() as Manufacturer
    }

    companion object CREATOR : Parcelable.Creator<Manufacturer>, ApiSearchableModelCompanion {
        override fun createFromParcel(parcel: Parcel): Manufacturer {
            return Manufacturer(parcel)
        }

        override fun newArray(size: Int): Array<Manufacturer?> {
            return arrayOfNulls(size)
        }

        override fun getCount(conditions: String, childConditions: String?, pathId: Int): Observable<Count> =
                RestService.MANAGE.get(ProcurementApi::class.java).getManufactueresCount(conditions)

        override fun getSearchResults(conditions: String, childConditions: String?, pageSize: Int, pathId: Int): Observable<List<ApiSearchableModel>> =
                RestService.MANAGE.get(ProcurementApi::class.java).getManufacturers(conditions, pageSize).map{it}

        override fun sortList(list: List<ApiSearchableModel?>): List<ApiSearchableModel?> {
            // Results keep the order the server returned.
            return list
        }
    }
}
