/*
 * Joins a member with an optional out-board record as one model. The record takes its id from the
 * member, parcels the member and then the out-board record after the base class's fields, and
 * clones both when it is cloned.
 */
package com.galritra.mobile.companion.models.helpers

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.MemberInfo
import com.galritra.mobile.companion.models.OutBoardRecord

class InOutBoardRecord : BaseModel {
    /**
     * Non-null and defaulting to an empty MemberInfo, so getStringDescription can read fullName
     * without a null check.
     */
    var member: MemberInfo = MemberInfo()
    var outBoardRecord: OutBoardRecord? = null

    // region Constructors

    internal constructor() : super()

    // region Parcelable

    internal constructor(source: Parcel) : super(source) {
        // The !! makes reading throw if the parcelled member is null; writeToParcel writes it from
        // this non-null field.
        member = source.readParcelable<MemberInfo>(MemberInfo::class.java.classLoader)!!
        outBoardRecord = source.readParcelable<OutBoardRecord>(OutBoardRecord::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeParcelable(member, 0)
        dest.writeParcelable(outBoardRecord, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InOutBoardRecord> = object : Parcelable.Creator<InOutBoardRecord> {
            override fun createFromParcel(source: Parcel): InOutBoardRecord = InOutBoardRecord(source)
            override fun newArray(size: Int): Array<InOutBoardRecord?> = arrayOfNulls(size)
        }
    }

    // endregion

    constructor(member: MemberInfo, outBoardRecord: OutBoardRecord?) : super() {
        // The id is copied from the member, so two records for the same member share an id.
        this.id = member.id
        this.member = member
        this.outBoardRecord = outBoardRecord

    }

    // region Cloning

    @Throws(CloneNotSupportedException::class)
    override fun clone(): InOutBoardRecord {
        val clone = super.clone() as InOutBoardRecord
        // Both referenced objects are replaced by their own clone() results, so the clone does not
        // hold the original's instances.
        clone.member = member.clone()
        clone.outBoardRecord = outBoardRecord?.clone()

        return clone
    }
    // endregion

    // region Overrides
    override fun getStringDescription(): String = member.fullName
    // endregion
}
