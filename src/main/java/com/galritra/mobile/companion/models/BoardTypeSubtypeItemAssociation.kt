/*
 * Holds a link between a board, a type, a subtype and an optional item, which is parcelled in a
 * fixed field order and deep-copied on clone. Its companion runs counts and item-name-sorted
 * searches against ServiceBoardApi for the search widget, and the item's name serves as its
 * description.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable

import com.galritra.mobile.companion.endpoints.ServiceBoardApi
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModelCompanion

import io.reactivex.Observable

/**
 * Represents an association between a board type, subtype, and item.
 */
class BoardTypeSubtypeItemAssociation : BaseModel, ApiSearchableModel {

    var type = ChildObjectReference()

    var subtype = ChildObjectReference()

    /**
     * This is the only reference allowed to be null: the Parcel constructor keeps a null item
     * instead of replacing it with an empty reference, and clone copies it with a safe call.
     */
    var item: ChildObjectReference? = null

    var board = ChildObjectReference()

    constructor() : super()

    /**
     * The field order must match writeToParcel exactly: type, subtype, item, board.
     */
    constructor(parcel: Parcel) : super(parcel) {
        this.type = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        this.subtype = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        this.item = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.board = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeParcelable(type, 0)
        dest.writeParcelable(subtype, 0)
        dest.writeParcelable(item, 0)
        dest.writeParcelable(board, 0)
    }

    override fun getStringDescription(): String {
        // With no item, the description is an empty string.
        return item?.name ?: ""
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): BoardTypeSubtypeItemAssociation {
        // The copy starts out sharing every reference, so each one is cloned here to keep edits on
        // the copy separate from this object.
        val copy = super.clone() as BoardTypeSubtypeItemAssociation
        copy.type = type.clone()
        copy.subtype = subtype.clone()
        copy.item = item?.clone()
        copy.board = board.clone()
        return copy
    }

    companion object CREATOR : Parcelable.Creator<BoardTypeSubtypeItemAssociation>, ApiSearchableModelCompanion {
        override fun createFromParcel(source: Parcel): BoardTypeSubtypeItemAssociation {
            return BoardTypeSubtypeItemAssociation(source)
        }

        override fun newArray(size: Int): Array<BoardTypeSubtypeItemAssociation?> {
            return arrayOfNulls(size)
        }

        /**
         * Returns the list as given, keeping the server's order.
         */
        override fun sortList(list: List<ApiSearchableModel?>): List<ApiSearchableModel?> {
            return list
        }

        override fun getCount(conditions: String, childConditions: String?, pathId: Int): Observable<Count> {
            return RestService.MANAGE.get(ServiceBoardApi::class.java)
                    .getBoardTypeSubtypeItemAssociationCount(pathId, conditions)
        }

        /**
         * Results are requested sorted by the item's name, matching getStringDescription. As with
         * getCount, childConditions is ignored.
         */
        override fun getSearchResults(conditions: String, childConditions: String?, pageSize: Int, pathId: Int): Observable<List<ApiSearchableModel>> {
            return RestService.MANAGE.get(ServiceBoardApi::class.java)
                    .getBoardTypeSubtypeItemAssociations(pathId, conditions, pageSize, "item/name ASC")
                    .map { it }
        }
    }
}
