/*
 * Describes a user-defined custom field: its caption, type, entry method, flags, selectable
 * options and the business units and locations it applies to. As a Parcelable, writeToParcel
 * appends its fields after BaseModel's, and the Parcel constructor reads them back in exactly that
 * order, so any added field must go into both at the same position. clone copies the object and
 * swaps in per-option copies of options. asCustomField projects the definition onto a CustomField.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.enums.CustomFieldEntryType
import com.galritra.mobile.companion.enums.CustomFieldType
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.readDate
import com.galritra.mobile.companion.utilities.readNullableInt
import com.galritra.mobile.companion.utilities.writeBool
import com.galritra.mobile.companion.utilities.writeDate
import com.galritra.mobile.companion.utilities.writeNullableInt
import java.util.Date

class UserDefinedField : BaseModel {
    var podId: Int = 0
    var caption: String = ""
    var sequenceNumber: Int = 0
    var helpText: String? = null
    var fieldTypeIdentifier: CustomFieldType = CustomFieldType.TEXT
    var numberDecimals: Int? = null
    var entryTypeIdentifier: CustomFieldEntryType = CustomFieldEntryType.ENTRY_FIELD
    var requiredFlag: Boolean = false
    var displayOnScreenFlag: Boolean = false
    var readOnlyFlag: Boolean = false
    var listViewFlag: Boolean = false
    var buttonUrl: String? = null
    var options: Array<UserDefinedFieldOption>? = null
    var businessUnitIds: IntArray? = null
    var locationIds: IntArray? = null
    var addAllBusinessUnits: Boolean = false
    var removeAllBusinessUnits: Boolean = false
    var addAllLocations: Boolean = false
    var removeAllLocations: Boolean = false
    var dateCreated: Date = Date()

    constructor() {}

    /**
     * Reads must match writeToParcel one for one; a mismatch shifts every later read onto the
     * wrong value.
     */
    constructor(parcel: Parcel) : super(parcel) {
        podId = parcel.readInt()
        caption = parcel.readString() ?: ""
        sequenceNumber = parcel.readInt()
        helpText = parcel.readString()
        // When fromString returns null the type falls back to TEXT, so this property is never null
        // after unparcelling.
        fieldTypeIdentifier = CustomFieldType.fromString(parcel.readString() ?: "") ?: CustomFieldType.TEXT
        numberDecimals = parcel.readNullableInt()
        entryTypeIdentifier = CustomFieldEntryType.fromString(parcel.readString() ?: "") ?: CustomFieldEntryType.ENTRY_FIELD
        requiredFlag = parcel.readBool()
        displayOnScreenFlag = parcel.readBool()
        readOnlyFlag = parcel.readBool()
        listViewFlag = parcel.readBool()
        buttonUrl = parcel.readString()
        // createTypedArray pairs with writeTypedArray below and gives back null when a null
        // options array was written.
        options = parcel.createTypedArray(UserDefinedFieldOption.CREATOR)
        businessUnitIds = parcel.createIntArray()
        locationIds = parcel.createIntArray()
        addAllBusinessUnits = parcel.readBool()
        removeAllBusinessUnits = parcel.readBool()
        addAllLocations = parcel.readBool()
        removeAllLocations = parcel.readBool()
        dateCreated = parcel.readDate()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(podId)
        dest.writeString(caption)
        dest.writeInt(sequenceNumber)
        dest.writeString(helpText)
        // Enums go into the parcel as their value string and come back through fromString in the
        // Parcel constructor.
        dest.writeString(fieldTypeIdentifier.value)
        dest.writeNullableInt(numberDecimals)
        dest.writeString(entryTypeIdentifier.value)
        dest.writeBool(requiredFlag)
        dest.writeBool(displayOnScreenFlag)
        dest.writeBool(readOnlyFlag)
        dest.writeBool(listViewFlag)
        dest.writeString(buttonUrl)
        dest.writeTypedArray(options, 0)
        dest.writeIntArray(businessUnitIds)
        dest.writeIntArray(locationIds)
        dest.writeBool(addAllBusinessUnits)
        dest.writeBool(removeAllBusinessUnits)
        dest.writeBool(addAllLocations)
        dest.writeBool(removeAllLocations)
        dest.writeDate(dateCreated)
    }

    override fun getStringDescription(): String {
        return caption
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): UserDefinedField {
        val userDefinedField = super.clone() as UserDefinedField
        // options is the only property this override replaces after super.clone(), so the copy
        // holds its own option objects rather than this one's.
        userDefinedField.options = optionsClone
        return userDefinedField
    }

    // Deep copy of the options; null if any option fails to clone
    private val optionsClone: Array<UserDefinedFieldOption>?
        get() {
            try {
                if (options != null) {
                    var i = 0
                    // Array runs the initializer for indices 0 to size-1 in order, so the counter
                    // i walks the options in step with the index; an empty options array yields an
                    // empty copy without any clone call.
                    return Array(options!!.size, {
                        return@Array options!![i++].clone()
                    })
                }
                return null
            } catch (exception: CloneNotSupportedException) {
                return null
            }

        }

    fun asCustomField(): CustomField {
        val customField = CustomField()
        customField.id = id
        customField.sequenceNumber = sequenceNumber
        customField.caption = caption
        customField.type = fieldTypeIdentifier
        customField.entryMethod = entryTypeIdentifier
        // A null numberDecimals becomes 0, so a field with numberDecimals = 2 maps to 2 while an
        // unset one maps to 0.
        customField.numberOfDecimals = if (numberDecimals != null) numberDecimals!! else 0
        customField.requiredFlag = requiredFlag
        customField.displayOnScreenFlag = displayOnScreenFlag
        customField.readOnlyFlag = readOnlyFlag
        customField.buttonUrl = buttonUrl
        // This method does not set podId, helpText, listViewFlag, the business unit and location
        // settings or dateCreated on the CustomField.
        customField.options = options

        return customField
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDefinedField> = object : Parcelable.Creator<UserDefinedField> {
            override fun createFromParcel(source: Parcel): UserDefinedField {
                return UserDefinedField(source)
            }

            override fun newArray(size: Int): Array<UserDefinedField?> {
                return arrayOfNulls(size)
            }
        }
    }
}
