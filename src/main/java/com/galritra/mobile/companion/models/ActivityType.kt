/*
 * A parcelable model that holds an activity type's name, optional points and five flags. The
 * parcel constructor reads fields in the same order that writeToParcel writes them, after the base
 * class's fields, and CREATOR lets Android rebuild instances from a parcel.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable

import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.readNullableInt
import com.galritra.mobile.companion.utilities.writeBool
import com.galritra.mobile.companion.utilities.writeNullableInt

class ActivityType : BaseModel {
    var name: String = ""
    var points: Int? = null
    var defaultFlag: Boolean = false
    var inactiveFlag: Boolean = false
    var emailFlag: Boolean = false
    var memoFlag: Boolean = false
    var historyFlag: Boolean = false

    constructor()

    /**
     * Each read must match a write in writeToParcel at the same position, so a new field has to go
     * into both places at the same position.
     */
    constructor(parcel: Parcel) : super(parcel) {
        name = parcel.readString() ?: ""
        // points can be null, so this read must stay paired with writeNullableInt at the same
        // place in the order.
        points = parcel.readNullableInt()
        defaultFlag = parcel.readBool()
        inactiveFlag = parcel.readBool()
        emailFlag = parcel.readBool()
        memoFlag = parcel.readBool()
        historyFlag = parcel.readBool()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeNullableInt(points)
        dest.writeBool(defaultFlag)
        dest.writeBool(inactiveFlag)
        dest.writeBool(emailFlag)
        dest.writeBool(memoFlag)
        dest.writeBool(historyFlag)
    }

    override fun getStringDescription(): String = name

    public override fun clone(): ActivityType {
        // The cast works only if the base clone returns an instance of the runtime class.
        return super.clone() as ActivityType
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ActivityType> = object : Parcelable.Creator<ActivityType> {
            override fun createFromParcel(source: Parcel): ActivityType {
                return ActivityType(source)
            }

            override fun newArray(size: Int): Array<ActivityType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
