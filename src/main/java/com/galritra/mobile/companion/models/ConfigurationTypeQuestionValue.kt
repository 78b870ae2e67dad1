/*
 * Holds one selectable answer value for a configuration type question, with references to both the
 * type and the question plus default and inactive flags. It is parcelled after the base model's
 * fields and cloned with fresh copies of both references.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.writeBool

class ConfigurationTypeQuestionValue : BaseModel {
	var configurationType = ChildObjectReference()
	var question = ChildObjectReference()
	var value = ""
	var defaultFlag = false
	var inactiveFlag = false

	constructor() {
		value = ""
	}

	constructor(parcel: Parcel) : super(parcel) {
		value = ""
		// A missing reference in the parcel becomes a new empty ChildObjectReference, so neither
		// reference is ever null.
		configurationType = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
		question = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
		value = parcel.readString() ?: ""
		defaultFlag = parcel.readBool()
		inactiveFlag = parcel.readBool()
	}

	/**
	 * Builds a value from its text alone, leaving both references empty and both flags false.
	 */
	constructor(value: String) {
		this.value = value
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		super.writeToParcel(dest, flags)
		dest.writeParcelable(configurationType, 0)
		dest.writeParcelable(question, 0)
		dest.writeString(value)
		dest.writeBool(defaultFlag)
		dest.writeBool(inactiveFlag)
	}

	override fun getStringDescription(): String = value

	@Throws(CloneNotSupportedException::class)
	public override fun clone(): ConfigurationTypeQuestionValue {
		val clone = super.clone() as ConfigurationTypeQuestionValue
		// Both references are cloned, so the copy shares no reference object with the original.
		clone.configurationType = configurationType.clone()
		clone.question = question.clone()
		return clone
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ConfigurationTypeQuestionValue> = object : Parcelable.Creator<ConfigurationTypeQuestionValue> {
			override fun createFromParcel(source: Parcel): ConfigurationTypeQuestionValue = ConfigurationTypeQuestionValue(source)
			override fun newArray(size: Int): Array<ConfigurationTypeQuestionValue?> = arrayOfNulls(size)
		}
	}
}
