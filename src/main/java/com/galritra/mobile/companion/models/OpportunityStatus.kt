/*
 * OpportunityStatus is a parcelable model for an opportunity status: a display name plus won,
 * lost, closed, inactive and default flags on top of what BaseModel carries. The parcel
 * constructor and writeToParcel must handle the fields in the same order, with the base fields
 * first. The companion object also builds two pseudo-statuses, "all" and "all open", which a
 * selection list can show next to real statuses.
 */
package com.galritra.mobile.companion.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.writeBool

class OpportunityStatus : BaseModel {
    var name = ""
    var wonFlag: Boolean = false
    var lostFlag: Boolean = false
    var closedFlag: Boolean = false
    var inactiveFlag: Boolean = false
    var defaultFlag: Boolean = false

    constructor() : super()

    /**
     * Reads the fields in exactly the order writeToParcel writes them: name, then the five flags.
     * A null name becomes "".
     */
    constructor(parcel: Parcel) : super(parcel) {
        name = parcel.readString() ?: ""
        wonFlag = parcel.readBool()
        lostFlag = parcel.readBool()
        closedFlag = parcel.readBool()
        inactiveFlag = parcel.readBool()
        defaultFlag = parcel.readBool()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeBool(wonFlag)
        dest.writeBool(lostFlag)
        dest.writeBool(closedFlag)
        dest.writeBool(inactiveFlag)
        dest.writeBool(defaultFlag)
    }

    override fun getStringDescription(): String {
        return name
    }

    /**
     * Only the fields of this class are strings and booleans, so super.clone() is all the copying
     * this override adds.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): OpportunityStatus {
        return super.clone() as OpportunityStatus
    }

    /**
     * Builds a reference that carries only the id and the name; the flags are not copied.
     */
    fun asChildObjectReference(): ChildObjectReference {
        val reference = ChildObjectReference(id)
        reference.name = name
        return reference
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpportunityStatus> = object : Parcelable.Creator<OpportunityStatus> {

            override fun createFromParcel(parcel: Parcel): OpportunityStatus {
                return OpportunityStatus(parcel)
            }

            override fun newArray(size: Int): Array<OpportunityStatus?> {
                return arrayOfNulls<OpportunityStatus>(size)
            }
        }

        /**
         * Builds a pseudo-status with id 0 and the localized "all" label, for use as a selection
         * entry.
         */
        @JvmStatic
        fun getAllSelection(context: Context): OpportunityStatus {
            val opportunityStatus = OpportunityStatus()
            opportunityStatus.id = 0
            opportunityStatus.name = context.getString(R.string.all)
            return opportunityStatus
        }

        /**
         * Builds a pseudo-status with id -1, which sets it apart from the id 0 used by
         * getAllSelection.
         */
        @JvmStatic
        fun getAllOpenSelection(context: Context): OpportunityStatus {
            val opportunityStatus = OpportunityStatus()
            opportunityStatus.id = -1
            opportunityStatus.name = context.getString(R.string.all_open)
            return opportunityStatus
        }
    }
}
