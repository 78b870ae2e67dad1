/*
 * Holds a configuration status with its description and its closed and default flags. It is
 * parcelled after the base model's fields and cloned through the base clone.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.writeBool

class ConfigurationStatus : BaseModel {
	var description = ""
	var closedFlag = false
	var defaultFlag = false

	constructor(): super()

	/**
	 * Reads description, then closedFlag, then defaultFlag, in the same order as writeToParcel.
	 * Swapping either side would silently swap the two flags, since both are booleans.
	 */
	constructor(parcel: Parcel) : super(parcel) {
		description = parcel.readString() ?: ""
		closedFlag = parcel.readBool()
		defaultFlag = parcel.readBool()
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		super.writeToParcel(dest, flags)
		dest.writeString(description)
		dest.writeBool(closedFlag)
		dest.writeBool(defaultFlag)
	}

	/**
	 * The description doubles as the display text.
	 */
	override fun getStringDescription(): String = description

	@Throws(CloneNotSupportedException::class)
	public override fun clone(): ConfigurationStatus = super.clone() as ConfigurationStatus

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ConfigurationStatus> = object : Parcelable.Creator<ConfigurationStatus> {
			override fun createFromParcel(source: Parcel): ConfigurationStatus = ConfigurationStatus(source)
			override fun newArray(size: Int): Array<ConfigurationStatus?> = arrayOfNulls(size)
		}
	}
}
