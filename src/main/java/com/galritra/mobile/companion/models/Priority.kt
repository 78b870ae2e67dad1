/*
 * Priority is a parcelable model for a priority level: name, image link, optional color, sort
 * order and default flag. The parcel constructor and writeToParcel must keep the same field order,
 * which is not the order in which the fields are declared.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.writeBool

class Priority : BaseModel {
    var name = ""
    var imageLink = ""
    var color: String? = null
    var sortOrder: Int = 0
    var defaultFlag: Boolean = false

    constructor() : super()

    /**
     * Sets only the id and the name. The other fields keep their defaults: empty image link, null
     * color, sort order 0 and not default.
     */
    constructor(id: Int, name: String) {
        this.id = id
        this.name = name
    }

    /**
     * imageLink is read last, after defaultFlag, to match writeToParcel. If the order were changed
     * on only one side, the string and int reads would fall out of step.
     */
    constructor(parcel: Parcel) : super(parcel) {
        name = parcel.readString() ?: ""
        color = parcel.readString()
        sortOrder = parcel.readInt()
        defaultFlag = parcel.readBool()
        imageLink = parcel.readString() ?: ""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeString(color)
        dest.writeInt(sortOrder)
        dest.writeBool(defaultFlag)
        dest.writeString(imageLink)
    }

    override fun getStringDescription(): String {
        return name
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Priority {
        return super.clone() as Priority
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Priority> = object : Parcelable.Creator<Priority> {

            override fun createFromParcel(source: Parcel): Priority {
                return Priority(source)
            }

            override fun newArray(size: Int): Array<Priority?> {
                return arrayOfNulls<Priority>(size)
            }
        }
    }
}
