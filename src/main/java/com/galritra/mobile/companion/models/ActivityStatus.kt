/*
 * A parcelable model that holds a status name and four flags. The parcel constructor reads the
 * base class's fields first and then its own, in exactly the order that writeToParcel writes them,
 * and CREATOR lets Android rebuild instances from a parcel.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable

import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.writeBool

class ActivityStatus : BaseModel {
    var name: String = ""
    var defaultFlag: Boolean = false
    var inactiveFlag: Boolean = false
    var spawnFollowupFlag: Boolean = false
    var closedFlag: Boolean = false

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string read from the parcel becomes empty, so name is never null.
        name = parcel.readString() ?: ""
        defaultFlag = parcel.readBool()
        inactiveFlag = parcel.readBool()
        spawnFollowupFlag = parcel.readBool()
        closedFlag = parcel.readBool()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeBool(defaultFlag)
        dest.writeBool(inactiveFlag)
        dest.writeBool(spawnFollowupFlag)
        dest.writeBool(closedFlag)
    }

    override fun getStringDescription(): String = name

    public override fun clone(): ActivityStatus {
        // The cast works only if the base clone returns an instance of the runtime class.
        return super.clone() as ActivityStatus
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ActivityStatus> = object : Parcelable.Creator<ActivityStatus> {
            override fun createFromParcel(source: Parcel): ActivityStatus {
                return ActivityStatus(source)
            }

            override fun newArray(size: Int): Array<ActivityStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
