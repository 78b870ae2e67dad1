/*
 * Carries a feedback message with the sender's username, version, partner, type, role and source,
 * both as a Jackson-mapped object and as an Android parcel. It implements Parcelable directly
 * rather than extending BaseModel, so the parcel holds only these seven strings.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable

import com.galritra.mobile.companion.utilities.readStringOrEmpty
import com.fasterxml.jackson.annotation.JsonProperty

@Suppress("UNUSED")
class FeedbackAnalysis() : Parcelable {
    /**
     * Jackson maps this field to the JSON key feedback_text instead of its own name.
     */
    @JsonProperty("feedback_text")
    var feedback: String = ""
    var username: String = ""
    var version: String = ""
    var partner: String = ""
    var type: String = ""
    var role: String = ""
    var source: String = ""

    /**
     * readStringOrEmpty keeps the fields non-null, and the read order must match writeToParcel
     * field for field.
     */
    constructor(parcel: Parcel) : this() {
        feedback = parcel.readStringOrEmpty()
        username = parcel.readStringOrEmpty()
        version = parcel.readStringOrEmpty()
        partner = parcel.readStringOrEmpty()
        type = parcel.readStringOrEmpty()
        role = parcel.readStringOrEmpty()
        source = parcel.readStringOrEmpty()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(feedback)
        dest.writeString(username)
        dest.writeString(version)
        dest.writeString(partner)
        dest.writeString(type)
        dest.writeString(role)
        dest.writeString(source)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackAnalysis> = object : Parcelable.Creator<FeedbackAnalysis> {
            override fun createFromParcel(parcel: Parcel): FeedbackAnalysis = FeedbackAnalysis(parcel)
            override fun newArray(size: Int): Array<FeedbackAnalysis?> = arrayOfNulls(size)
        }
    }
}
