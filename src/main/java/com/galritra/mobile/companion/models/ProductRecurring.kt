/*
 * Holds recurring terms: revenue and cost amounts, optional start and end dates, a bill cycle id,
 * a cycle count and a cycle type. Unlike the other models it does not extend BaseModel, so its
 * parcel data begins with its own fields. Dates travel as longs through ParcelUtils, and the
 * companion object itself serves as the Parcelable CREATOR.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable

import com.galritra.mobile.companion.utilities.ParcelUtils

import java.util.Date

class ProductRecurring : Parcelable, Cloneable {
    var recurringRevenue: Double = 0.toDouble()
    var recurringCost: Double = 0.toDouble()
    var startDate: Date? = null
    var endDate: Date? = null
    var billCycleId: Int = 0
    var cycles: Int = 0
    var cycleType: String = ""

    override fun describeContents(): Int {
        return 0
    }

    constructor()

    constructor(parcel: Parcel):this() {
        recurringRevenue = parcel.readDouble()
        recurringCost = parcel.readDouble()
        startDate = ParcelUtils.getDateFromParcelableLong(parcel.readLong())
        endDate = ParcelUtils.getDateFromParcelableLong(parcel.readLong())
        billCycleId = parcel.readInt()
        cycles = parcel.readInt()
        // A null string read back becomes "", keeping cycleType non-null.
        cycleType = parcel.readString() ?: ""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(recurringRevenue)
        dest.writeDouble(recurringCost)
        dest.writeLong(ParcelUtils.getParcelableLongFromDate(startDate))
        dest.writeLong(ParcelUtils.getParcelableLongFromDate(endDate))
        dest.writeInt(billCycleId)
        dest.writeInt(cycles)
        dest.writeString(cycleType)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): ProductRecurring {
        val result = super.clone() as ProductRecurring

        // Date is mutable, so each date is copied to a new Date with the same milliseconds, and
        // changing the clone's date leaves the original untouched.
        result.startDate = if (startDate != null) Date(startDate!!.time) else null
        result.endDate = if (endDate != null) Date(endDate!!.time) else null

        return result
    }

    companion object CREATOR : Parcelable.Creator<ProductRecurring> {
        override fun createFromParcel(parcel: Parcel): ProductRecurring {
            return ProductRecurring(parcel)
        }

        override fun newArray(size: Int): Array<ProductRecurring?> {
            return arrayOfNulls(size)
        }
    }
}
