/*
 * OutBoardRecord is a parcelable record that links a member to an in/out type, with optional extra
 * text and a return date. A new record starts out pointing at the member id held by the
 * Credentials singleton. clone makes a deep copy of the nested references and the date, so a copy
 * can be edited without changing the original.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.utilities.readNullableDate
import com.galritra.mobile.companion.utilities.writeNullableDate
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel
import java.util.Date

class OutBoardRecord : BaseModel, ApiSearchableModel {
    var member: ChildObjectReference = ChildObjectReference()
    var inOutType: ChildObjectReference = ChildObjectReference()
    var additionalInfo: String? = null
    var dateBack: Date? = null

    /**
     * Fills in only the identifier of the member reference. The member's name stays at its default
     * until it is set elsewhere.
     */
    constructor() : super() {
        val memberReference = ChildObjectReference()
        memberReference.identifier = Credentials.getInstance().memberId
        member = memberReference
    }

    constructor(parcel: Parcel) : super(parcel) {
        // If readParcelable yields null, a new empty reference is used, so member and inOutType
        // are never null after unparcelling.
        member = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        inOutType = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        additionalInfo = parcel.readString()
        dateBack = parcel.readNullableDate()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeParcelable(member, 0)
        dest.writeParcelable(inOutType, 0)
        dest.writeString(additionalInfo)
        dest.writeNullableDate(dateBack)
    }

    /**
     * Produces, for example, "Ann: Out" when the member name is "Ann" and the type name is "Out".
     */
    override fun getStringDescription(): String {
        return member.name + ": " + inOutType.name
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): OutBoardRecord {
        // Copies the two references and the Date, which are mutable. A Date copied only by
        // reference would let the clone change the original's return date.
        val clone = super.clone() as OutBoardRecord
        clone.member = member.clone()
        clone.inOutType = inOutType.clone()
        clone.dateBack = if (dateBack != null) Date(dateBack!!.time) else null

        return clone
    }

    /**
     * The companion object itself is named CREATOR and implements Parcelable.Creator, so no
     * separate CREATOR field is declared.
     */
    companion object CREATOR : Parcelable.Creator<OutBoardRecord> {
        override fun createFromParcel(parcel: Parcel): OutBoardRecord {
            return OutBoardRecord(parcel)
        }

        override fun newArray(size: Int): Array<OutBoardRecord?> {
            return arrayOfNulls(size)
        }
    }
}
