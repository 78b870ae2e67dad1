/*
 * Represents a text note attached to a company, with an optional note type and a flag that can be
 * true, false or unset. It is built empty, from a Parcel, or from a Company and an optional type.
 * writeToParcel writes the fields in the order the Parcel constructor reads them.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.utilities.readNullableBoolean
import com.galritra.mobile.companion.utilities.writeNullableBoolean

class CompanyNote : BaseModel {
    var text: String = ""
    var type: ChildObjectReference? = null
    var flagged: Boolean? = null
    var company: ChildObjectReference = ChildObjectReference()

    constructor() {
    }

    constructor(source: Parcel) : super(source) {
        this.text = source.readString() ?: ""
        this.type = source.readParcelable<ChildObjectReference>(
            ChildObjectReference::class.java.classLoader)
        this.flagged = source.readNullableBoolean()
        // If the Parcel held no company, a new empty reference is used, so company is never null.
        this.company = source.readParcelable<ChildObjectReference>(
            ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
    }

    constructor(company: Company, type: GenericObject<CompanyNoteType>?) : this() {
        this.company.id = company.id
        // A missing type, or one with an id of 0 or below, leaves type null; for example, id 5
        // gives a reference and id 0 gives none.
        this.type = if ((type?.id ?: 0) > 0)
            type?.toChildObjectReference()
        else null
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        dest.writeString(this.text)
        dest.writeParcelable(this.type, 0)
        dest.writeNullableBoolean(this.flagged)
        dest.writeParcelable(this.company, 0)
    }

    override fun getStringDescription(): String {
        // Returns at most the first 25 characters; shorter text comes back whole.
        return text.take(25)
    }

    override fun clone(): CompanyNote {
        val copy = super.clone() as CompanyNote

        copy.type = this.type?.clone()
        // company is non-null, so it is always replaced with its own copy, while type is copied
        // only when it is present.
        copy.company = this.company.clone()

        return copy
    }


    companion object {
        @JvmField
        final val CREATOR = object : Parcelable.Creator<CompanyNote> {
            override fun createFromParcel(source: Parcel): CompanyNote = CompanyNote(source)

            override fun newArray(size: Int): Array<CompanyNote?> = arrayOfNulls(size)
        }
    }
}
