/*
 * Records mileage either as a plain distance or as an odometer range, and makes it parcelable and
 * cloneable. The three-argument constructor picks the mode from whether a starting reading is
 * given and derives the end reading from it. The parcel constructor restores fields in the order
 * writeToParcel writes them, with the mode stored as its enum name.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable

import com.galritra.mobile.companion.enums.MileageMode
import com.galritra.mobile.companion.utilities.readNullableDouble
import com.galritra.mobile.companion.utilities.writeNullableDouble

class Mileage : Parcelable, Cloneable {

    var mode: MileageMode = MileageMode.MILES
    var amountCaption: String = ""
    var amount: Double? = null
    var odometerStart: Double? = null
    var odometerEnd: Double? = null


    constructor(parcel: Parcel) {
        // A null or unknown mode name throws here, and a null caption throws on the next line.
        mode = MileageMode.valueOf(parcel.readString()!!)
        amountCaption = parcel.readString()!!
        amount = parcel.readNullableDouble()
        odometerStart = parcel.readNullableDouble()
        odometerEnd = parcel.readNullableDouble()
    }

    constructor(amountCaption: String,
                amount: Double?,
                startingMileage: Double?) {
        // Any starting reading means ODOMETER; no starting reading means MILES.
        this.mode = when (startingMileage) {
            null -> MileageMode.MILES
            else -> MileageMode.ODOMETER
        }
        this.amountCaption = amountCaption
        this.amount = amount

        this.odometerStart = startingMileage
        // End is start plus amount, with a missing amount counted as 0. Start 1200.0 and amount
        // 35.5 gives 1235.5; start 1200.0 with no amount gives 1200.0; no start gives null.
        this.odometerEnd = when (odometerStart) {
            null -> null
            else -> odometerStart!! + (amount ?: 0.0)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mode.name)
        parcel.writeString(amountCaption)
        parcel.writeNullableDouble(amount)
        parcel.writeNullableDouble(odometerStart)
        parcel.writeNullableDouble(odometerEnd)
    }

    /**
     * A shallow copy is enough here, because every field is an enum, a String or a Double.
     */
    public override fun clone(): Mileage =
            super.clone() as Mileage

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Mileage?> {
        override fun createFromParcel(parcel: Parcel): Mileage {
            return Mileage(parcel)
        }

        override fun newArray(size: Int): Array<Mileage?> {
            return arrayOfNulls(size)
        }
    }
}
