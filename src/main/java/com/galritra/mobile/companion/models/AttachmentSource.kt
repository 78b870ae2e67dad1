/*
 * Links a record id to the DocumentType of the model that owns an attachment. The BaseModel
 * constructor copies the model's id and picks the type from the model's concrete class. In a
 * parcel, the type is written as its string value and restored through DocumentType.fromString.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.enums.DocumentType

class AttachmentSource: BaseModel {
    constructor(): super()

    constructor(parcel: Parcel) : super(parcel) {
        val s = parcel.readString()
        // A null string is replaced by an empty one before the lookup; the result for that case is
        // decided by DocumentType.fromString.
        source = DocumentType.fromString(s ?: "")
    }

    constructor(model: BaseModel): super() {

        id = model.id

        // A model matching none of these classes keeps the TICKET initial value of source, but its
        // id is still copied.
        if(model is Ticket) {
            source = DocumentType.TICKET
        } else if(model is Contact) {
            source = DocumentType.CONTACT
        } else if(model is Company) {
            source = DocumentType.COMPANY
        } else if(model is Configuration) {
            source = DocumentType.CONFIGURATION
        } else if(model is Member) {
            source = DocumentType.MEMBER
        } else if(model is Activity) {
            source = DocumentType.ACTIVITY
        } else if(model is Opportunity) {
            source = DocumentType.OPPORTUNITY
        }
    }

    var source: DocumentType? = DocumentType.TICKET

    override fun getStringDescription(): String {
        // A null source gives an empty description.
        return source?.value ?: ""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(source?.value)
    }

    companion object CREATOR : Parcelable.Creator<AttachmentSource> {
        override fun createFromParcel(source: Parcel): AttachmentSource {
            return AttachmentSource(source)
        }

        override fun newArray(size: Int): Array<AttachmentSource?> {
            return arrayOfNulls(size)
        }
    }
}
