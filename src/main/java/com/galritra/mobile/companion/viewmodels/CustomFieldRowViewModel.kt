/*
 * Turns one custom field into editable, observable row state. The init block parses the stored
 * string value into one typed observable chosen by field type, then applies entry-method handling
 * for lists and options. After that it attaches change tracking that sets hasChanges. isValid
 * checks the observable that matches the entry method and type, and flags it as an error only when
 * the field is required. updatedModel formats that observable back into a string on a clone, and
 * the list view model calls isValid before updatedModel.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.enums.CustomFieldEntryType
import com.galritra.mobile.companion.enums.CustomFieldType
import com.galritra.mobile.companion.models.CustomField
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.UserDefinedFieldOption
import com.galritra.mobile.companion.utilities.DateUtils
import com.galritra.mobile.companion.views.drawer.SystemMessage
import com.galritra.mobile.companion.widgets.CwObservableField
import java.text.DecimalFormat
import java.util.Date
import java.util.Locale
import kotlin.Pair

/**
 * A parentId above zero turns on the read-only flag, suppresses default options and clears option
 * default flags; zero or less applies defaults.
 */
class CustomFieldRowViewModel(customField: CustomField, parentId: Int, context: Context) : BaseViewModel<CustomField>(customField, context) {

    val caption: ObservableField<String?> = ObservableField(customField.caption)
    val stringValue = CwObservableField<String?>(null)
    val doubleVal = CwObservableField<Double?>()
    val dateVal = CwObservableField<Date?>()
    val booleanVal = CwObservableField(false)
    val listVal = CwObservableField<GenericObject<UserDefinedFieldOption>?>()
    /**
     * toList builds a new list, but its elements are the model's own option objects, so the
     * defaultFlag reset in init also changes them on customField.
     */
    val optionValues = ObservableField<List<UserDefinedFieldOption>?>(customField.options?.toList())
    val numberOfDecimals = ObservableField<Int?>()
    /**
     * Stays 0 for every type except TEXT, HYPERLINK and TEXT_AREA, which init sets to 100, 100 and
     * 1000.
     */
    val maxCharacters = ObservableField<Int?>(0)
    val isHyperlink = ObservableField(false)
    val fieldType = ObservableField(customField.type)
    val buttonUrl = ObservableField(customField.buttonUrl)
    val isReadOnly = ObservableField(false)
    val isRequired = ObservableField(false)
    val hasChanges = ObservableField(false)

    val customFieldId: Int
        get() = model.id

    @Throws(CloneNotSupportedException::class)
    fun updatedModel(): CustomField {
        // Works on a clone, so model keeps the value it was created with and edits live only in
        // the observables.
        val updated = model.clone()
        updated.value = when (updated.entryMethod) {
            CustomFieldEntryType.ENTRY_FIELD, CustomFieldEntryType.DATE -> {
                when (updated.type) {
                    CustomFieldType.NUMBER, CustomFieldType.PERCENT -> {
                        // Minimum and maximum digits are equal and grouping is off, so 2 decimals
                        // turns 1234.5 into "1234.50" with the locale's separator. Null decimals
                        // means 0, so 3.7 becomes "4".
                        val formatter = DecimalFormat.getInstance(Locale.getDefault())
                        formatter.isGroupingUsed = false
                        formatter.minimumFractionDigits = numberOfDecimals.get() ?: 0
                        formatter.maximumFractionDigits = numberOfDecimals.get() ?: 0
                        // An empty number field writes null rather than "0".
                        doubleVal.value?.let { formatter.format(it) }
                    }
                    CustomFieldType.DATE -> {
                        dateVal.value?.let { DateUtils.getApiDateString(it, false) }
                    }
                    CustomFieldType.CHECKBOX -> {
                        // Stored as "true" or "false".
                        booleanVal.value?.toString()
                    }
                    else -> {
                        stringValue.value
                    }
                }
            }
            // Option rows keep their choice in stringValue whatever the type, so no typed
            // conversion applies here.
            CustomFieldEntryType.OPTION -> {
                stringValue.value
            }
            CustomFieldEntryType.LIST -> {
                // Null when nothing is selected or the selection has no tag.
                listVal.value?.tag?.optionValue
            }
            else -> updated.value
        }
        return updated
    }

    @Suppress("ComplexMethod")
    fun isValid(): Pair<Boolean, SystemMessage?> {
        if (model.entryMethod == CustomFieldEntryType.LIST) {
            val selectedVal = listVal.value?.tag?.optionValue
            // An option whose optionValue is empty counts as no selection.
            val isValid = listVal.value != null && !TextUtils.isEmpty(selectedVal)
            val isError = if(!isValid) model.requiredFlag else false
            listVal.isError = isError
            return Pair(!isError, null)
        } else if (model.entryMethod != CustomFieldEntryType.OPTION && (model.type == CustomFieldType.NUMBER || model.type == CustomFieldType.PERCENT)) {
            val isValid = doubleVal.value != null
            val isError = if(!isValid) model.requiredFlag else false
            doubleVal.isError = isError
            return Pair(!isError, null)
        } else if (model.type == CustomFieldType.DATE) {
            val isValid = dateVal.value != null
            val isError = if(!isValid) model.requiredFlag else false
            dateVal.isError = isError
            return Pair(!isError, null)
        } else if (model.type == CustomFieldType.CHECKBOX) {
            // booleanVal starts as false and init assigns a non-null value, so this fails only if
            // a binding later stores null.
            val isValid = booleanVal.value != null
            val isError = if(!isValid) model.requiredFlag else false
            booleanVal.isError = isError
            return Pair(!isError, null)
        } else {
            val value: String? = stringValue.value
            // Whitespace-only text such as "  " counts as empty.
            val isValid = value != null && value.trim().isNotEmpty()
            val isError = if(!isValid) model.requiredFlag else false
            stringValue.isError = isError
            return Pair(!isError, null)
        }
    }

    /**
     * One callback is shared by all five value observables, and any other property id marks the
     * row dirty. save resets the flag after a row validates.
     */
    val hasChangesCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Property ids 2 and 4 are excluded from change tracking
            if (propertyId != 2 && propertyId != 4) {
                hasChanges.set(true)
            }
        }
    }

    init {
        when (customField.type) {
            CustomFieldType.NUMBER, CustomFieldType.PERCENT -> {
                // Parsing uses the default locale, the same one updatedModel formats with, so a
                // value written on the device reads back the same. DecimalFormat.parse throws
                // ParseException when the text cannot be parsed from its start.
                val number = if (customField.value != null) {
                    val formatter = DecimalFormat
                            .getInstance(Locale.getDefault())
                    formatter.parse(customField.value!!)
                } else {
                    null
                }
                doubleVal.value = number?.toDouble()
            }
            CustomFieldType.DATE -> {
                dateVal.value = DateUtils.getDateTimeFromManageApi(customField.value, false)
            }
            CustomFieldType.CHECKBOX -> {
                // Only "true", in any letter case, gives true; any other text or null gives false.
                booleanVal.value = customField.value?.toBoolean() ?: false
            }
            else -> {
                stringValue.value = customField.value
            }
        }

        maxCharacters.set(when (customField.type) {
            CustomFieldType.TEXT, CustomFieldType.HYPERLINK -> 100
            CustomFieldType.TEXT_AREA -> 1000
            else -> 0
        })
        numberOfDecimals.set(customField.numberOfDecimals)
        isHyperlink.set(customField.type == CustomFieldType.HYPERLINK)
        // read-only is honored only when the parent already exists.
        isReadOnly.set(parentId > 0 && customField.readOnlyFlag)
        isRequired.set(customField.requiredFlag)
        // With no stored value, a new parent (id 0 or less) falls back to the first option flagged
        // as default; an existing parent gets no default.
        val defaultOpt = if (parentId > 0) null else customField.options?.firstOrNull { it.defaultFlag }
        val value = customField.value ?: defaultOpt?.optionValue
        if(customField.entryMethod == CustomFieldEntryType.LIST){
            // The row holds id 0, the display text and, as tag, an option built from the stored
            // value or else the default option. With no value and no default, listVal stays null.
            listVal.value = value?.let { GenericObject(0,
                    CustomField.getFormattedAnswer(context, it, customField.type),
                    customField.value?.let { UserDefinedFieldOption(it) } ?: defaultOpt)}
        }
        if (customField.entryMethod == CustomFieldEntryType.OPTION) {
            // Overwrites the raw value set above, so a default option's value shows when the field
            // is empty.
            stringValue.value = value
            val options = optionValues.get()
            if(parentId > 0){
                // map returns the same objects after clearing their flags, and the new list is set
                // only when options exist and are not empty.
                options?.takeIf { it.isNotEmpty() }?.map {
                    it.defaultFlag = false
                    return@map it
                }?.let { optionValues.set(it) }
            }
        }

        // Callbacks are attached after the initial values, so loading does not mark changes.
        // OPTION rows never register, so their hasChanges stays false.
        if(customField.entryMethod != CustomFieldEntryType.OPTION){
            stringValue.addOnPropertyChangedCallback(hasChangesCallback)
            doubleVal.addOnPropertyChangedCallback(hasChangesCallback)
            dateVal.addOnPropertyChangedCallback(hasChangesCallback)
            booleanVal.addOnPropertyChangedCallback(hasChangesCallback)
            listVal.addOnPropertyChangedCallback(hasChangesCallback)
        }
    }
}
