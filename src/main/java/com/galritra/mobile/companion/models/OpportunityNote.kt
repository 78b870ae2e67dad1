/*
 * Models a note on an opportunity, made of its opportunity id, an optional note type, the text and
 * an optional flag. Fields are parcelled in one fixed order, and clone gives the copy its own type
 * reference. The two-argument constructor prepares a new note for a given opportunity.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.utilities.readNullableBoolean
import com.galritra.mobile.companion.utilities.writeNullableBoolean
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

class OpportunityNote: BaseModel {

    /**
     * Jackson reads this from incoming JSON but leaves it out when serializing.
     */
    @get:JsonIgnore
    @set:JsonProperty
    var opportunityId: Int = 0
    var type: ChildObjectReference? = null

    var text: String = ""

    var flagged: Boolean? = null

    constructor() {}

    constructor(parcel: Parcel) : super(parcel) {
        opportunityId = parcel.readInt()
        type = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        // Falls back to an empty string when the parcel holds null, so text stays non-null.
        text = parcel.readString() ?: ""
        flagged = parcel.readNullableBoolean()
    }

    constructor(opportunity: Opportunity, type: GenericObject<CompanyNoteType>?) : this() {
        opportunityId = opportunity.id

        // A missing type, or one with id 0 or below, leaves the note without a type.
        this.type =
                if (type != null && type.id > 0) {
                    type.toChildObjectReference()
                } else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(opportunityId)
        parcel.writeParcelable(type, 0)
        parcel.writeString(text)
        parcel.writeNullableBoolean(flagged)
    }

    override fun getStringDescription(): String {
        // Returns at most the first 25 characters, and shorter text comes back whole.
        return text.take(25)
    }

    override fun clone(): OpportunityNote {
        // Only type needs its own copy, because text and flagged hold immutable values.
        val clone = super.clone() as OpportunityNote
        clone.type = type?.clone()
        return clone
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpportunityNote> {
            override fun createFromParcel(source: Parcel): OpportunityNote =
                    OpportunityNote(source)

            override fun newArray(size: Int): Array<OpportunityNote?> =
                    arrayOfNulls(size)
        }
    }
}
