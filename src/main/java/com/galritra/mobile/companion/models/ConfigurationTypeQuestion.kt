/*
 * Describes one question defined on a configuration type: its field and entry types, sequence,
 * decimals, required and inactive flags, and a reference to the owning type. Instances travel
 * through a Parcel, clone with their own copy of the type reference, and can be turned into a
 * ConfigurationQuestion.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.enums.ConfigQuestionEntryType
import com.galritra.mobile.companion.enums.ConfigQuestionFieldType
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.readNullableInt
import com.galritra.mobile.companion.utilities.writeBool
import com.galritra.mobile.companion.utilities.writeNullableInt

class ConfigurationTypeQuestion : BaseModel {
	var configurationType = ChildObjectReference()
	var fieldType = ConfigQuestionFieldType.TEXT
	var entryType = ConfigQuestionEntryType.ENTRY_FIELD
	/**
	 * Declared without a value, so each constructor must assign it before use.
	 */
	var question: String
	var sequenceNumber = 0.0
	var numberOfDecimals: Int? = null
	var requiredFlag = false
	var inactiveFlag = false

	constructor() {
		question = ""
	}

	/**
	 * The parcel order is reference, field type, entry type, sequence, question, decimals, then
	 * flags. This differs from the declaration order and must match writeToParcel exactly.
	 */
	constructor(parcel: Parcel) : super(parcel) {
		question = ""
		configurationType = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
		// Enums travel as their value strings; an unknown or missing value falls back to TEXT or
		// ENTRY_FIELD instead of failing.
		fieldType = ConfigQuestionFieldType.fromString(parcel.readString() ?: "") ?: ConfigQuestionFieldType.TEXT
		entryType = ConfigQuestionEntryType.fromString(parcel.readString() ?: "") ?: ConfigQuestionEntryType.ENTRY_FIELD
		sequenceNumber = parcel.readDouble()
		question = parcel.readString() ?: ""
		numberOfDecimals = parcel.readNullableInt()
		requiredFlag = parcel.readBool()
		inactiveFlag = parcel.readBool()
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		super.writeToParcel(dest, flags)
		dest.writeParcelable(configurationType, 0)
		dest.writeString(fieldType.value)
		dest.writeString(entryType.value)
		dest.writeDouble(sequenceNumber)
		dest.writeString(question)
		dest.writeNullableInt(numberOfDecimals)
		dest.writeBool(requiredFlag)
		dest.writeBool(inactiveFlag)
	}

	override fun getStringDescription(): String = question

	@Throws(CloneNotSupportedException::class)
	public override fun clone(): ConfigurationTypeQuestion {
		val clone = super.clone() as ConfigurationTypeQuestion
		// Copies the reference so that edits to the clone's type do not reach the original.
		clone.configurationType = configurationType.clone()
		return clone
	}

	fun toConfigurationQuestion(): ConfigurationQuestion {
		return ConfigurationQuestion(this)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ConfigurationTypeQuestion> = object : Parcelable.Creator<ConfigurationTypeQuestion> {
			override fun createFromParcel(source: Parcel): ConfigurationTypeQuestion = ConfigurationTypeQuestion(source)
			override fun newArray(size: Int): Array<ConfigurationTypeQuestion?> = arrayOfNulls(size)
		}
	}
}
