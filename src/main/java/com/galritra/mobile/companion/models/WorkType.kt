/*
 * Holds one work type's billing option, rate type, rate, hour limits, rounding, accrual type,
 * flags and cost multiplier, and carries them across Android Parcels. The Parcel constructor reads
 * the fields in exactly the order writeToParcel writes them, each after the base class's own
 * fields, so a field added, removed or reordered on one side must be changed on the other too.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.enums.AccrualType
import com.galritra.mobile.companion.enums.BillableOption
import com.galritra.mobile.companion.enums.RateType
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.readNullableDouble
import com.galritra.mobile.companion.utilities.writeBool
import com.galritra.mobile.companion.utilities.writeNullableDouble

class WorkType : BaseModel {

    var name: String? = null
    /**
     * Also the fallback when a parcelled billing option string does not parse.
     */
    var billTime: BillableOption = BillableOption.BILLABLE
    /**
     * Also the fallback when a parcelled rate type string does not parse.
     */
    var rateType: RateType = RateType.CUSTOM
    var rate: Double = 0.0
    var hoursMin: Double = 0.0
    var hoursMax: Double = 0.0
    /**
     * Nullable, so it goes through the nullable-double Parcel helpers rather than writeDouble,
     * keeping null apart from 0.0.
     */
    var roundBillHoursTo: Double? = null

    var externalIntegrationXRef: ChildObjectReference? = null
    /**
     * Unlike billTime and rateType, this has no fallback when read from a Parcel, so it keeps
     * whatever AccrualType.fromString returns, null included.
     */
    var accrualType: AccrualType? = null
    var inactiveFlag: Boolean = false
    var overallDefaultFlag: Boolean = false
    var activityDefaultFlag: Boolean = false
    var utilizationFlag: Boolean = false
    var costMultiplier: Double = 0.0

    // region Constructors

    internal constructor() : super()
    /**
     * Sets only id and name; every other field keeps its declared default.
     */
    internal constructor(id: Int, name: String?) : super() {
        this.id = id
        this.name = name
    }
    // endregion

    // region Parcelable

    internal constructor(source: Parcel) : super(source) {
        name = source.readString()
        // A null string is turned into an empty one before parsing, and a null result from
        // fromString falls back to BILLABLE.
        billTime = BillableOption.fromString(source.readString() ?: "") ?: BillableOption.BILLABLE
        rateType = RateType.fromString(source.readString() ?: "") ?: RateType.CUSTOM
        rate = source.readDouble()
        hoursMin = source.readDouble()
        hoursMax = source.readDouble()
        roundBillHoursTo = source.readNullableDouble()
        // The ChildObjectReference class loader is used to rebuild the nested object; a null
        // reference written by writeToParcel comes back as null.
        externalIntegrationXRef = source.readParcelable<ChildObjectReference>(ChildObjectReference::class.java.classLoader)
        accrualType = AccrualType.fromString(source.readString() ?: "")
        inactiveFlag = source.readBool()
        overallDefaultFlag = source.readBool()
        activityDefaultFlag = source.readBool()
        utilizationFlag = source.readBool()
        costMultiplier = source.readDouble()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Base fields go first, matching super(source) being run before this class's reads.
        super.writeToParcel(dest, flags)
        dest.writeString(name)
        // Enums are stored by their value string, which fromString parses back on read.
        dest.writeString(billTime.value)
        dest.writeString(rateType.value)
        dest.writeDouble(rate)
        dest.writeDouble(hoursMin)
        dest.writeDouble(hoursMax)
        dest.writeNullableDouble(roundBillHoursTo)
        // A null reference is accepted here, and readParcelable then returns null on the reading
        // side.
        dest.writeParcelable(externalIntegrationXRef, 0)
        dest.writeString(accrualType?.value)
        dest.writeBool(inactiveFlag)
        dest.writeBool(overallDefaultFlag)
        dest.writeBool(activityDefaultFlag)
        dest.writeBool(utilizationFlag)
        dest.writeDouble(costMultiplier)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkType> = object : Parcelable.Creator<WorkType> {
            // Android looks up this CREATOR field to rebuild WorkType instances from a Parcel.
            override fun createFromParcel(source: Parcel): WorkType = WorkType(source)
            override fun newArray(size: Int): Array<WorkType?> = arrayOfNulls(size)
        }
    }
    // endregion

    override fun describeContents(): Int = 0

    // region Overrides

    override fun getStringDescription(): String = name ?: ""

    // endregion
}
