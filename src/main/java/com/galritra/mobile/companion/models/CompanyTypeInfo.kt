/*
 * A slimmer company type that carries only the base id and a name; it can be parcelled, cloned or
 * built from a full CompanyType.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable

class CompanyTypeInfo : BaseModel {
	var name = ""

	constructor(): super()

	/**
	 * A null name read from the parcel becomes an empty string.
	 */
	constructor(parcel: Parcel) : super(parcel) {
		name = parcel.readString() ?: ""
	}

	/**
	 * Copies only id and name from the CompanyType, so its flags and alert message are dropped.
	 */
	constructor(companyType: CompanyType) {
		id = companyType.id
		name = companyType.name
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		super.writeToParcel(dest, flags)
		dest.writeString(name)
	}

	override fun getStringDescription(): String = name

	@Throws(CloneNotSupportedException::class)
	public override fun clone(): CompanyTypeInfo = super.clone() as CompanyTypeInfo

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CompanyTypeInfo> = object : Parcelable.Creator<CompanyTypeInfo> {
			override fun createFromParcel(parcel: Parcel): CompanyTypeInfo = CompanyTypeInfo(parcel)
			override fun newArray(size: Int): Array<CompanyTypeInfo?> = arrayOfNulls(size)
		}
	}
}
