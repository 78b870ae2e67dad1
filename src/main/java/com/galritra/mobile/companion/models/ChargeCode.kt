/*
 * Holds a charge code's billing setting, entry flags and references to related objects, and passes
 * it between Android components through a Parcel. The Parcel constructor and writeToParcel must
 * keep the same field order, and each handles the base class's part first. The CREATOR companion
 * turns a Parcel back into an instance. clone gives a copy whose nested references and id array
 * are separate from the source.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.enums.BillableOption
import com.galritra.mobile.companion.utilities.ParcelUtils

class ChargeCode : BaseModel, Cloneable, Parcelable {
    var name: String? = ""

    var billTime: BillableOption = BillableOption.BILLABLE

    var company: ChildObjectReference? = null

    var location: ChildObjectReference? = null

    var department: ChildObjectReference? = null

    var expenseEntryFlag: Boolean = false

    var allowAllExpenseTypeFlag: Boolean = false

    var timeEntryFlag: Boolean = false

    var workType: ChildObjectReference? = null

    var workRole: ChildObjectReference? = null

    var integrationXref: String? = null

    var expenseTypeIds: IntArray? = null

    constructor()

    /**
     * Reads the fields in the exact order writeToParcel writes them, after the base constructor
     * has read its own part; reordering either side shifts every later value.
     */
    constructor(source: Parcel) : super(source) {
        this.name = source.readString()
        this.company = source.readParcelable(ChildObjectReference::class.java.classLoader)
        this.location = source.readParcelable(ChildObjectReference::class.java.classLoader)
        this.department = source.readParcelable(ChildObjectReference::class.java.classLoader)
        // If fromString returns null for the stored text, the value falls back to NODEFAULT, not
        // to the field's BILLABLE default.
        this.billTime = BillableOption.fromString(source.readString() ?: "") ?: BillableOption.NODEFAULT
        this.expenseEntryFlag = ParcelUtils.getBoolForByte(source.readByte())
        this.allowAllExpenseTypeFlag = ParcelUtils.getBoolForByte(source.readByte())
        this.timeEntryFlag = ParcelUtils.getBoolForByte(source.readByte())
        this.workType = source.readParcelable(ChildObjectReference::class.java.classLoader)
        this.workRole = source.readParcelable(ChildObjectReference::class.java.classLoader)
        this.integrationXref = source.readString()
        // A leading byte marks whether an int array follows; when it reads false, nothing more is
        // read and the ids stay null.
        this.expenseTypeIds = if (ParcelUtils.getBoolForByte(source.readByte())) source.createIntArray() else null
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        dest.writeString(this.name)
        dest.writeParcelable(this.company, 0)
        dest.writeParcelable(this.location, 0)
        dest.writeParcelable(this.department, 0)
        dest.writeString(this.billTime.value)
        dest.writeByte(ParcelUtils.getByteForBool(this.expenseEntryFlag))
        dest.writeByte(ParcelUtils.getByteForBool(this.allowAllExpenseTypeFlag))
        dest.writeByte(ParcelUtils.getByteForBool(this.timeEntryFlag))
        dest.writeParcelable(this.workType, 0)
        dest.writeParcelable(this.workRole, 0)
        dest.writeString(this.integrationXref)

        // A null array and an empty array both take the 0 branch, so an empty array comes back
        // from the Parcel as null.
        val haveExpenseTypeIds = expenseTypeIds?.isNotEmpty() ?: false

        if (haveExpenseTypeIds) {
            dest.writeByte(1)
            dest.writeIntArray(this.expenseTypeIds)
        } else {
            dest.writeByte(0)
        }
    }

    override fun getStringDescription(): String {
        return this.name ?: ""
    }

    override fun clone(): ChargeCode {
        // The lines below swap each nested reference and the id array for a copy, so changing the
        // clone leaves the original's objects untouched; strings can't be changed in place and
        // stay shared.
        val clonedCopy = super<BaseModel>.clone() as ChargeCode

        clonedCopy.company = this.company?.clone()
        clonedCopy.location = this.location?.clone()
        clonedCopy.department = this.department?.clone()
        clonedCopy.workType = this.workType?.clone()
        clonedCopy.workRole = this.workRole?.clone()
        clonedCopy.expenseTypeIds = this.expenseTypeIds?.copyOf()

        return clonedCopy
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds ChargeCode instances and arrays from a Parcel through this static CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<ChargeCode> {
        override fun createFromParcel(`in`: Parcel): ChargeCode {
            return ChargeCode(`in`)
        }

        override fun newArray(size: Int): Array<ChargeCode?> {
            return arrayOfNulls(size)
        }
    }
}
