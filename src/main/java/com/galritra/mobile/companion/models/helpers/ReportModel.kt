/*
 * Converts a tabular report result, held as rows of untyped cells, into typed model lists. Each
 * conversion walks row_values in order, skips null or empty rows, and reads cells by fixed column
 * position. Each cell is cast with as? and falls back to a default when it is missing or of
 * another type. The two methods share only row_values, so it must be filled before either is
 * called.
 */
package com.galritra.mobile.companion.models.helpers

import com.galritra.mobile.companion.enums.CustomFieldEntryType
import com.galritra.mobile.companion.enums.CustomFieldType
import com.galritra.mobile.companion.models.CommunicationType
import com.galritra.mobile.companion.models.UserDefinedField

class ReportModel {
    /**
     * Each inner array is one row, and its column order must match the positions the conversion
     * methods read.
     */
    var row_values: Array<Array<Any>?> = emptyArray()

    /**
     * Columns 0 to 5 map to id, name and four flags. A non-empty row shorter than six cells makes
     * the indexing throw. For example, a row [3, "Email", null, true, false, true] gives id 3,
     * name Email and defaultFlag false, because null fails the Boolean cast.
     */
    fun asCommunicationTypeList(): List<CommunicationType> {
        val typeList = ArrayList<CommunicationType>()
        if (row_values.isNotEmpty()) {
            for (typeArray in row_values) {
                if (typeArray != null && typeArray.isNotEmpty()) {
                    val type = CommunicationType()
                    // A number boxed as another type, such as Long, fails as? Int and gives 0.
                    type.id = typeArray[0] as? Int ?: 0
                    type.name = typeArray[1] as? String ?: ""
                    type.defaultFlag = typeArray[2] as? Boolean ?: false
                    type.phoneFlag = typeArray[3] as? Boolean ?: false
                    type.faxFlag = typeArray[4] as? Boolean ?: false
                    type.emailFlag = typeArray[5] as? Boolean ?: false
                    typeList.add(type)
                }
            }
        }
        return typeList
    }

    fun asUserDefinedFieldList(): List<UserDefinedField> {
        val fieldList = ArrayList<UserDefinedField>()
        if (row_values.isNotEmpty()) {
            for (fieldArray in row_values) {
                // Rows here must have at least 20 cells, since column 19 is read.
                if (fieldArray != null && fieldArray.isNotEmpty()) {
                    val field = UserDefinedField()
                    field.id = fieldArray[0] as? Int ?: 0
                    // When fromString gives null, including for a missing cell read as "", the
                    // field falls back to TEXT, and the entry type to ENTRY_FIELD.
                    field.fieldTypeIdentifier = CustomFieldType.fromString(fieldArray[1] as? String ?: "") ?: CustomFieldType.TEXT
                    field.entryTypeIdentifier = CustomFieldEntryType.fromString(fieldArray[2] as? String ?: "") ?: CustomFieldEntryType.ENTRY_FIELD
                    // numberDecimals, helpText and buttonUrl stay null, not defaulted, when the
                    // cell is missing or of another type.
                    field.numberDecimals = fieldArray[3] as? Int
                    field.caption = fieldArray[4] as? String ?: ""
                    field.requiredFlag = fieldArray[5] as? Boolean ?: false
                    field.podId = fieldArray[6] as? Int ?: 0
                    field.sequenceNumber = fieldArray[8] as? Int ?: 0
                    field.displayOnScreenFlag = fieldArray[9] as? Boolean ?: false
                    field.readOnlyFlag = fieldArray[11] as? Boolean ?: false
                    field.listViewFlag = fieldArray[12] as? Boolean ?: false
                    field.helpText = fieldArray[18] as? String
                    field.buttonUrl = fieldArray[19] as? String

                    fieldList.add(field)
                }
            }
        }
        return fieldList
    }
}
