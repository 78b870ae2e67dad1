/*
 * Refers to a charge-to target by id, name and ChargeToType, optionally with the full target
 * object attached. The attached chargeToObject and _info are skipped by JSON through @JsonIgnore,
 * but chargeToObject does travel through Parcels: writeToParcel writes a presence flag, then the
 * object's concrete class, then the object itself, and the Parcel constructor reads them back in
 * that same order.
 */
package com.galritra.mobile.companion.models.helpers

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.enums.ChargeToType
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.writeBool
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.databind.JsonNode

class ChargeToReference : BaseModel {
    var name: String? = null
    var type: ChargeToType? = null

    // region JSON

    @JsonIgnore
    var _info: JsonNode? = null

    // endregion

    // region Other non-JSON fields

    @JsonIgnore
    var chargeToObject: BaseModel? = null

    // endregion

    // region Constructors

    internal constructor() : super()
    /**
     * Runs the no-argument constructor first, then fills in the fields; chargeToObject stays null
     * unless given.
     */
    internal constructor(id: Int, name: String, type: ChargeToType?, chargeToObject: BaseModel? = null) : this() {
        this.id = id
        this.name = name
        this.type = type
        this.chargeToObject = chargeToObject
    }

    //endregion

    // region Parcelable

    internal constructor(source: Parcel) : super(source) {
        name = source.readString()
        // Reads back the string writeToParcel stored through toString(); a missing string is
        // passed to fromString as empty.
        type = ChargeToType.fromString(source.readString() ?: "")
        // The flag tells whether a class and object follow, so nothing further is read when no
        // object was written.
        if (source.readBool()) {
            // The concrete class is written ahead of the object so its class loader can load it,
            // because the field is typed only as BaseModel.
            val chargeToObjectClass = source.readSerializable() as Class<*>
            chargeToObject = source.readParcelable<BaseModel>(chargeToObjectClass.classLoader)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeString(type?.toString())

        // Copied into a local val so the null check and the two writes see the same value.
        val chargeToObject = this.chargeToObject
        val hasChargeToObject = chargeToObject != null
        dest.writeBool(hasChargeToObject)
        if (hasChargeToObject) {
            dest.writeSerializable(chargeToObject!!::class.java)
            dest.writeParcelable(chargeToObject, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChargeToReference> = object : Parcelable.Creator<ChargeToReference> {
            override fun createFromParcel(source: Parcel): ChargeToReference = ChargeToReference(source)
            override fun newArray(size: Int): Array<ChargeToReference?> = arrayOfNulls(size)
        }
    }

    // endregion

    // region Cloning

    @Throws(CloneNotSupportedException::class)
    override fun clone(): ChargeToReference {
        // Only the base class's clone is cast here; unlike InOutBoardRecord.clone, no referenced
        // object is cloned separately.
        return super.clone() as ChargeToReference
    }
    // endregion

    // region Overrides
    override fun getStringDescription(): String = name ?: ""
    // endregion
}
