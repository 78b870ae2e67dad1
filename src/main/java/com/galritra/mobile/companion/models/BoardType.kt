/*
 * Holds a board type record that is passed between Android components as a Parcelable, can be
 * deep-copied, and is fetched through a search widget's API companion. The Parcel constructor and
 * writeToParcel must handle fields in the same order, after the base class's own fields. The
 * companion sends search conditions to ServiceBoardApi and returns either a count or a page of
 * results sorted by name.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable

import com.galritra.mobile.companion.endpoints.ServiceBoardApi
import com.galritra.mobile.companion.enums.TypeCategory
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.writeBool
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModelCompanion

import io.reactivex.Observable

/**
 * Represents a sub-category or sub-division of a board.
 */
class BoardType : BaseModel, ApiSearchableModel {

    var name = ""

    var category = TypeCategory.REACTIVE

    var board = ChildObjectReference()

    var location = ChildObjectReference()

    var department = ChildObjectReference()

    var defaultFlag = false

    var inactiveFlag = false

    var requestForChangeFlag = false

    /**
     * Unlike name, this can be null; writeString and readString carry a null through the parcel,
     * so it comes back null rather than empty.
     */
    var integrationXref: String? = null

    constructor() : super()

    /**
     * Reads fields in exactly the order writeToParcel writes them, and reordering either side
     * shifts every later value. A null string becomes "", and a missing reference becomes a fresh
     * empty ChildObjectReference, so these properties are never null after unparcelling.
     */
    constructor(parcel: Parcel) : super(parcel) {
        this.name = parcel.readString() ?: ""
        // The category is stored by its value string and rebuilt with fromString, with a null
        // stored value passed in as "".
        this.category = TypeCategory.fromString(parcel.readString() ?: "")
        this.defaultFlag = parcel.readBool()
        this.inactiveFlag = parcel.readBool()
        this.requestForChangeFlag = parcel.readBool()
        this.integrationXref = parcel.readString()
        this.board = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        this.location = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        this.department = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeString(category.value)
        dest.writeBool(defaultFlag)
        dest.writeBool(inactiveFlag)
        dest.writeBool(requestForChangeFlag)
        dest.writeString(integrationXref)
        dest.writeParcelable(board, 0)
        dest.writeParcelable(location, 0)
        dest.writeParcelable(department, 0)
    }

    override fun getStringDescription(): String {
        return name
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): BoardType {
        // super.clone copies fields shallowly, so the three references are cloned separately;
        // otherwise editing the copy's board, location or department would also change this
        // object.
        val copy = super.clone() as BoardType
        copy.board = board.clone()
        copy.location = location.clone()
        copy.department = department.clone()
        return copy
    }

    companion object CREATOR : Parcelable.Creator<BoardType>, ApiSearchableModelCompanion {

        override fun createFromParcel(source: Parcel): BoardType {
            return BoardType(source)
        }

        override fun newArray(size: Int): Array<BoardType?> {
            return arrayOfNulls(size)
        }

        /**
         * Returns the list unchanged, so results keep the "name ASC" order requested in
         * getSearchResults.
         */
        override fun sortList(list: List<ApiSearchableModel?>): List<ApiSearchableModel?> {
            return list
        }

        /**
         * childConditions is not used; only pathId and conditions reach the count endpoint.
         */
        override fun getCount(conditions: String, childConditions: String?, pathId: Int): Observable<Count> {
            return RestService.MANAGE.get(ServiceBoardApi::class.java)
                    .getBoardTypeCount(pathId, conditions)
        }

        override fun getSearchResults(conditions: String, childConditions: String?, pageSize: Int, pathId: Int): Observable<List<ApiSearchableModel>> {
            return RestService.MANAGE.get(ServiceBoardApi::class.java)
                    .getBoardTypes(pathId, conditions, pageSize, "name ASC")
                    .map { it }
        }
    }
}
