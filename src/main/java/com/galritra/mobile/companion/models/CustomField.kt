package com.galritra.mobile.companion.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.enums.CustomFieldEntryType
import com.galritra.mobile.companion.enums.CustomFieldType
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.toFractionalString
import com.galritra.mobile.companion.utilities.writeBool
import com.fasterxml.jackson.annotation.JsonIgnore

class CustomField : BaseModel
{
    /** The display name **/
    var caption = ""
    /** The type of the custom field **/
    var type = CustomFieldType.TEXT
    /** The entry method of the custom field **/
    var entryMethod = CustomFieldEntryType.ENTRY_FIELD
    /** The sequence of the custom field within its group **/
    @JsonIgnore
    var sequenceNumber = 0
    /** The number of decimals for the custom field **/
    var numberOfDecimals = 0
    /** The value of the custom field **/
    var value: String? = null
    /** Flag indicating that the value must be set before completing an edit **/
    @JsonIgnore
    var requiredFlag = false
    /** Flag indicating that the custom field is always displayed **/
    @JsonIgnore
    var displayOnScreenFlag = false
    /** Flag indicating that the custom field is read-only **/
    @JsonIgnore
    var readOnlyFlag = false
    /** Url attached to button if this is a button **/
    @JsonIgnore
    var buttonUrl: String? = null
    /** List of options available for this custom field if this is a picklist **/
    @JsonIgnore
    var options: Array<UserDefinedFieldOption>? = null



    //region Constructors

    @SuppressWarnings("unused")
    constructor() : super()

    // Field order here must match writeToParcel exactly, starting with sequenceNumber right after
    // the base class data.
    constructor(parcel: Parcel) : super(parcel) {
        sequenceNumber = parcel.readInt()

        caption = parcel.readString() ?: ""
        // A null or unrecognised type string falls back to TEXT, and the entry method falls back
        // to ENTRY_FIELD, so both are never null.
        type = CustomFieldType.fromString(parcel.readString() ?: "") ?: CustomFieldType.TEXT
        entryMethod = CustomFieldEntryType.fromString(parcel.readString() ?: "") ?: CustomFieldEntryType.ENTRY_FIELD
        numberOfDecimals = parcel.readInt()
        value = parcel.readString()
        requiredFlag = parcel.readBool()
        displayOnScreenFlag = parcel.readBool()
        readOnlyFlag = parcel.readBool()
        buttonUrl = parcel.readString()
        // Pairs with writeTypedArray, which records a null array, so options comes back null when
        // it was null.
        options = parcel.createTypedArray<UserDefinedFieldOption>(UserDefinedFieldOption.CREATOR)
    }

    //endregion



    //region Parcelable Support

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        super.writeToParcel(dest, flags)
        dest.writeInt(sequenceNumber)

        dest.writeString(caption)
        dest.writeString(type.value)
        dest.writeString(entryMethod.value)
        dest.writeInt(numberOfDecimals)
        dest.writeString(value)
        dest.writeBool(requiredFlag)
        dest.writeBool(displayOnScreenFlag)
        dest.writeBool(readOnlyFlag)
        dest.writeString(buttonUrl)
        dest.writeTypedArray(options, 0)
    }

    //endregion



    //region BaseModel

    override fun getStringDescription(): String?
    {
        return caption
    }

    //endregion



    //region Cloneable

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): CustomField {
        // Options are deep-copied so the clone and the original never share option objects.
        val clone = super.clone() as CustomField
        clone.options = getOptionsClone()

        return clone
    }

    //endregion


    //region Object Methods

    private fun getOptionsClone(): Array<UserDefinedFieldOption>? {
        // A null options list stays null in the clone.
        if (options == null) {
            return null
        }

        return try {
            // Array() needs an initializer, so each slot gets a placeholder that is then
            // overwritten with the clone of the option at the same index.
            Array(options!!.size) {
                UserDefinedFieldOption()
            }.also { clone ->
                options!!.indices.forEach { index ->
                    clone[index] = options!![index].clone()
                }
            }
        }
        catch (ex: CloneNotSupportedException) {
            // If any option fails to clone, the whole options array of the copy becomes null.
            null
        }
    }

    //endregion



    //region Static Methods

    companion object
    {
        //region Parcelable Support

        @JvmField
        val CREATOR: Parcelable.Creator<CustomField> = object : Parcelable.Creator<CustomField> {
            override fun createFromParcel(source: Parcel): CustomField = CustomField(source)
            override fun newArray(size: Int): Array<CustomField?> = arrayOfNulls(size)
        }

        //endregion


        //region Static Methods - Public

        /**
         * Gets a formatted string for the given custom field value.
         * @param context The current context.
         * @param answer The user-input answer for this custom field.
         * @param fieldType The custom field type.
         * @return The formatted string.
         */
        @JvmStatic
        fun getFormattedAnswer(context: Context, answer: String?, fieldType: CustomFieldType): String?
        {
            // A null answer is returned as null for every field type.
            var formattedAnswer = answer

            when (fieldType)
            {
                CustomFieldType.PERCENT -> {
                    if (answer.isNullOrEmpty()) {
                        return formattedAnswer
                    }

                    val format = context.getString(R.string.config_answer_percent_format)
                    // The raw answer string is substituted into the resource format unchanged.
                    formattedAnswer = String.format(format, answer)
                }
                // For NUMBER, an answer that does not parse as a double is returned unchanged.
                CustomFieldType.NUMBER -> answer?.toDoubleOrNull()?.toFractionalString(0, 3)?.let {
                    formattedAnswer = it
                }
                else -> {}  // Doesn't require formatting
            }

            return formattedAnswer
        }

        /**
         * Gets a flag indicating whether or not the given answers are the same.
         * @param answer1 One of the answers to compare.
         * @param answer2 The other answer to compare.
         * @param fieldType The type of the custom field.
         * @return A flag indicating whether or not the given answers are the same.
         */
        @JvmStatic
        fun isAnswerMatch(answer1: String?, answer2: String?, fieldType: CustomFieldType): Boolean
        {
            // If we're working with numbers...
            if (fieldType == CustomFieldType.PERCENT || fieldType == CustomFieldType.NUMBER) {
                // ... try a numerical comparison.
                val isNumericalComparisonFailed = try {
                    // Two nulls compare as null != null, which is false, so they match. "1.50" and
                    // "1.5" both parse to 1.5 and match. Text such as "" or "abc" throws
                    // NumberFormatException and falls through to the string test.
                    answer1?.toDouble() != answer2?.toDouble()
                }
                catch (ex: NumberFormatException) {
                    true
                }

                // If we succeeded with the numerical comparison, don't bother
                // testing the real answers.
                if (!isNumericalComparisonFailed) {
                    // A numeric match is final; a numeric mismatch still gets the string test
                    // below.
                    return true
                }
                // Otherwise, we still need to handle the case of comparing two null/empty answers,
                // so we'll take no action here
            }

            // We get here if we:
            // - Are trying to compare two non-numerical answers
            // - ... or, we are likely handling an error case if we are trying to compare numerically
            return (answer1.isNullOrEmpty() && answer2.isNullOrEmpty()) || answer1 == answer2
        }

        /**
         * Builds a new array from the given one.
         * @param customFields The array of custom fields to be cloned.
         * @return A new array of cloned custom fields.
         */
        @JvmStatic
        fun cloneCustomFieldArray(customFields: Array<CustomField>?): Array<CustomField>? =
            if (customFields == null) {
                null
            }
            else {
                // If any element fails to clone, the whole result is null rather than a partial
                // array.
                try {
                    Array(customFields.size) {
                        customFields[it].clone()
                    }
                }
                catch (ex: CloneNotSupportedException) {
                    null
                }
            }

        //endregion
    }

    //endregion
}
