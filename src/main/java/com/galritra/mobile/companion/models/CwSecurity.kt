/*
 * Holds one module-function permission record (four access levels, descriptive strings, four
 * flags, a sort order and an optional member reference) and moves it across Android parcels. The
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them after the
 * BaseModel part, and CREATOR routes unparceling through that constructor. Any added field must
 * therefore go at the same position in both.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.enums.CwSecurityLevel
import com.galritra.mobile.companion.utilities.ParcelUtils
import java.util.Date

class CwSecurity : BaseModel {

    var addLevel: CwSecurityLevel = CwSecurityLevel.NONE
    var editLevel: CwSecurityLevel = CwSecurityLevel.NONE
    var deleteLevel: CwSecurityLevel = CwSecurityLevel.NONE
    var inquireLevel: CwSecurityLevel = CwSecurityLevel.NONE
    var moduleFunctionName: String = ""
    var moduleFunctionDescription: String = ""
    var moduleFunctionIdentifier: String = ""
    var myAllFlag: Boolean = false
    var reportFlag: Boolean = false
    var restrictFlag: Boolean = false
    var customFlag: Boolean = false
    var moduleDescription: String = ""
    var moduleIdentifier: String = ""
    var moduleName: String = ""
    var sortOrder: Int = 0
    var member: ChildObjectReference? = null

    constructor() : super()

    constructor(source: Parcel) : super(source) {

        // Levels travel as their value strings. A null string here throws at !!, so the writer
        // must always supply one, which writeToParcel does through each level's value.
        addLevel = CwSecurityLevel.fromString(source.readString()!!)
        editLevel = CwSecurityLevel.fromString(source.readString()!!)
        deleteLevel = CwSecurityLevel.fromString(source.readString()!!)
        inquireLevel = CwSecurityLevel.fromString(source.readString()!!)
        moduleFunctionName = source.readString() ?: ""
        moduleFunctionDescription = source.readString() ?: ""
        // myAllFlag sits between the description and identifier strings in both directions. Moving
        // it on one side only would shift every later read by one slot.
        myAllFlag = ParcelUtils.getBoolForByte(source.readByte())
        moduleFunctionIdentifier = source.readString() ?: ""
        reportFlag = ParcelUtils.getBoolForByte(source.readByte())
        restrictFlag = ParcelUtils.getBoolForByte(source.readByte())
        customFlag = ParcelUtils.getBoolForByte(source.readByte())
        moduleDescription = source.readString() ?: ""
        moduleIdentifier = source.readString() ?: ""
        moduleName = source.readString() ?: ""
        // sortOrder is the last primitive before the nested parcelable, matching writeInt just
        // before writeParcelable in writeToParcel.
        sortOrder = source.readInt()
        // The member may be null. It is written with flags 0 and read back with the
        // ChildObjectReference class loader so the nested object can be rebuilt.
        member = source.readParcelable<ChildObjectReference>(ChildObjectReference::class.java.classLoader)
    }

    companion object {
        @JvmField
        var lastUpdated: Date = Date()
        @JvmField
        val CREATOR: Parcelable.Creator<CwSecurity> = object : Parcelable.Creator<CwSecurity> {
            override fun createFromParcel(source: Parcel): CwSecurity = CwSecurity(source)
            override fun newArray(size: Int): Array<CwSecurity?> = arrayOfNulls(size)
        }
    }

    /**
     * Records are labelled by their function description, not by the module or function name.
     */
    override fun getStringDescription(): String = moduleFunctionDescription

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(addLevel.value)
        dest.writeString(editLevel.value)
        dest.writeString(deleteLevel.value)
        dest.writeString(inquireLevel.value)
        dest.writeString(moduleFunctionName)
        dest.writeString(moduleFunctionDescription)
        dest.writeByte(ParcelUtils.getByteForBool(myAllFlag))
        dest.writeString(moduleFunctionIdentifier)
        dest.writeByte(ParcelUtils.getByteForBool(reportFlag))
        dest.writeByte(ParcelUtils.getByteForBool(restrictFlag))
        dest.writeByte(ParcelUtils.getByteForBool(customFlag))
        dest.writeString(moduleDescription)
        dest.writeString(moduleIdentifier)
        dest.writeString(moduleName)
        dest.writeInt(sortOrder)
        dest.writeParcelable(member, 0)
    }

    override fun describeContents(): Int = 0
}
