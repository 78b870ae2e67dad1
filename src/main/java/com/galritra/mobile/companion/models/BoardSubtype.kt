/*
 * Represents a subtype on a service board, with a name, an inactive flag, associated type ids and
 * a reference to its board. Its companion object both parcels the model and serves the API search
 * widget. getCount and getSearchResults pass the caller's conditions and pathId to ServiceBoardApi
 * through RestService.MANAGE, and the results come back sorted by name. The parcel constructor
 * reads fields in the same order that writeToParcel writes them, and clone copies the array and
 * the board reference so the copy does not share them.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.endpoints.ServiceBoardApi
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.writeBool
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModelCompanion
import io.reactivex.Observable

class BoardSubtype: BaseModel, ApiSearchableModel {
    companion object CREATOR : Parcelable.Creator<BoardSubtype>, ApiSearchableModelCompanion {
        override fun createFromParcel(source: Parcel): BoardSubtype = BoardSubtype(source)

        override fun newArray(size: Int): Array<BoardSubtype?> = arrayOfNulls(size)

        /**
         * pathId is passed as the first argument to the board subtype endpoint, followed by the
         * filter strings as given.
         */
        override fun getCount(conditions: String, childConditions: String?, pathId: Int): Observable<Count> {
            return RestService.MANAGE
                    .get(ServiceBoardApi::class.java)
                    .getBoardSubtypeCount(pathId, conditions, childConditions)
        }

        override fun getSearchResults(conditions: String, childConditions: String?, pageSize: Int, pathId: Int): Observable<List<ApiSearchableModel>> {
            // Asks the server to order the results by "name ASC"; the map passes each emitted list
            // on unchanged.
            return RestService.MANAGE
                    .get(ServiceBoardApi::class.java)
                    .getBoardSubtypes(
                            pathId,
                            conditions,
                            childConditions,
                            pageSize,
                            "name ASC")
                    .map { it }
        }

        /**
         * The list is returned as received, nulls included, because getSearchResults already asks
         * the server to sort it by name.
         */
        override fun sortList(list: List<ApiSearchableModel?>): List<ApiSearchableModel?> {
            return list
        }
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        name = parcel.readString() ?: ""
        // readBool and writeBool are project extensions and must stay paired in this position so
        // the later fields line up.
        inactiveFlag = parcel.readBool()
        // A null array or a missing board reference is replaced with an empty value, so these
        // properties are never null after unparceling.
        typeAssociationIds = parcel.createIntArray() ?: intArrayOf()
        board = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeBool(inactiveFlag)
        dest.writeIntArray(typeAssociationIds)
        dest.writeParcelable(board, 0)
    }

    //#region Properties
    var name :String = ""
    var inactiveFlag:Boolean = false
    var typeAssociationIds: IntArray = intArrayOf()
    var board: ChildObjectReference = ChildObjectReference()
    //#endregion

    override fun getStringDescription(): String {
        return name
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): BoardSubtype {
        val copy = super.clone() as BoardSubtype
        // copyOf gives the clone its own array; without it, both objects would share and change
        // the same ids.
        copy.typeAssociationIds = typeAssociationIds.copyOf()
        copy.board = board.clone()

        return copy
    }
}
