/*
 * Describes a note type with a name, an optional identifier, and default and import flags, and
 * sends it through a Parcel. identifier is written before name, and the Parcel constructor reads
 * them in that same order after the base class's data.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.writeBool

class CompanyNoteType : BaseModel {
    var name: String = ""
    var identifier: String? = null
    var defaultFlag: Boolean = false
    var importFlag: Boolean = false

    constructor() {
    }

    constructor(source: Parcel) : super(source) {
        this.identifier = source.readString()
        // A null name from the Parcel becomes an empty string, so name stays non-null.
        this.name = source.readString() ?: ""
        this.defaultFlag = source.readBool()
        this.importFlag = source.readBool()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(this.identifier)
        dest.writeString(this.name)
        dest.writeBool(this.defaultFlag)
        dest.writeBool(this.importFlag)
    }

    override fun getStringDescription(): String {
        return name
    }

    override fun clone(): CompanyNoteType {
        // No nested copy is needed because every field declared here is a String or Boolean.
        return super.clone() as CompanyNoteType
    }


    companion object {
        @JvmField
        final val CREATOR = object : Parcelable.Creator<CompanyNoteType> {
            override fun createFromParcel(source: Parcel): CompanyNoteType = CompanyNoteType(source)

            override fun newArray(size: Int): Array<CompanyNoteType?> = arrayOfNulls(size)
        }
    }
}
