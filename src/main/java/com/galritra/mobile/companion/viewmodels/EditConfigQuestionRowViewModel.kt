/*
 * Backs one editable row of a configuration question. The constructor spreads the saved answer
 * into typed observable fields, chosen by the question's field type and entry type. For a new
 * configuration, the flagged default value stands in when there is no saved answer. The UI binds
 * to these fields, and on rows that are not options, edits set hasChanges through one shared
 * callback. isValid checks the field that matches the row's types and marks it as an error.
 * updatedModel writes the same field back into a cloned question as a string answer.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.text.TextUtils

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.enums.ConfigQuestionEntryType
import com.galritra.mobile.companion.enums.ConfigQuestionFieldType
import com.galritra.mobile.companion.enums.CwSecurityLevel
import com.galritra.mobile.companion.models.Configuration
import com.galritra.mobile.companion.models.ConfigurationQuestion
import com.galritra.mobile.companion.models.ConfigurationTypeQuestionValue
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.utilities.DateUtils
import com.galritra.mobile.companion.utilities.StringUtils
import com.galritra.mobile.companion.views.drawer.SystemMessage
import com.galritra.mobile.companion.widgets.CwObservableField
import com.google.common.net.InetAddresses

import java.text.DecimalFormat
import java.util.Date
import java.util.Locale

import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoField

/**
 * configId decides between new and edit. A value of zero or below lets default values apply, and a
 * positive value clears the default flags on option values.
 */
class EditConfigQuestionRowViewModel(val configTypeId: Int,
                                     configQuestion: ConfigurationQuestion,
                                     questionValues: List<ConfigurationTypeQuestionValue>?,
                                     passwordSecurity: CwSecurityLevel,
                                     configId: Int,
                                     context: Context) : BaseViewModel<ConfigurationQuestion>(configQuestion, context) {

    val sequenceNumber = ObservableField<String>(StringUtils.toTwoDecimalsMax(configQuestion.sequenceNumber))
    val question = ObservableField<String>(configQuestion.question)
    val stringValue = CwObservableField<String>()
    val doubleVal = CwObservableField<Double>()
    val dateVal = CwObservableField<Date>()
    val booleanVal = CwObservableField<Boolean>(false)
    val listVal = CwObservableField<GenericObject<ConfigurationTypeQuestionValue>>()
    val radioValues = ObservableField<List<ConfigurationTypeQuestionValue>?>(questionValues)
    val numberOfDecimals = ObservableField<Int>()
    val maxCharacters = ObservableField<Int>(0)
    val isHyperlink = ObservableField<Boolean>(false)
    val fieldType = ObservableField<ConfigQuestionFieldType?>(configQuestion.fieldType)
    val passwordSecurity = ObservableField<CwSecurityLevel>(passwordSecurity)
    /**
     * Starts false and becomes true on the first counted property change. Nothing in this class
     * resets it.
     */
    val hasChanges = ObservableField<Boolean>(false)

    // Marks the row as changed; binding property ids 2 and 4 are not counted as edits.
    val hasChangesCallback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (propertyId != 2 && propertyId != 4) hasChanges.set(true)
        }
    }

    init {
        when (configQuestion.fieldType) {
            // Plain dot-decimal answers are read directly; other answers are parsed with the
            // device locale's number format. A null or blank answer leaves the value null.
            ConfigQuestionFieldType.NUMBER, ConfigQuestionFieldType.PERCENT, ConfigQuestionFieldType.CURRENCY -> doubleVal.value = configQuestion.answer?.takeIf { it.isNotBlank() }?.let { it.trim().toDoubleOrNull() ?: DecimalFormat.getInstance(Locale.getDefault()).parse(it)?.toDouble() }
            ConfigQuestionFieldType.DATE -> dateVal.value = DateUtils.getDateTimeFromManageApi(configQuestion.answer, true)
            ConfigQuestionFieldType.CHECKBOX -> booleanVal.value = configQuestion.answer?.toBoolean() ?: false
            else -> stringValue.value = configQuestion.answer
        }

        // Only text-like field types get a limit, and every other field type gets 0.
        maxCharacters.set(when (configQuestion.fieldType) {
            ConfigQuestionFieldType.TEXT, ConfigQuestionFieldType.PASSWORD, ConfigQuestionFieldType.HYPERLINK, ConfigQuestionFieldType.IP_ADDRESS -> 100
            ConfigQuestionFieldType.TEXT_AREA -> 1000
            else -> 0
        })

        // Currency always uses two decimals.
        numberOfDecimals.set(if (configQuestion.fieldType == ConfigQuestionFieldType.CURRENCY) 2 else model.numberOfDecimals)

        isHyperlink.set(configQuestion.fieldType == ConfigQuestionFieldType.HYPERLINK)

        // Pick default value if the answer is not set.
        var defaultValue = if (configId <= 0) questionValues?.find { it.defaultFlag } else null
        val answer = configQuestion.answer ?: defaultValue?.value

        // Set a list value for entry type list.
        if (configQuestion.entryType == ConfigQuestionEntryType.LIST) {
            // The row stays empty when there is neither a saved answer nor a default. Otherwise
            // the shown text is the formatted answer. The attached value is the saved answer
            // wrapped as a question value, or the default value object when nothing is saved.
            listVal.value = answer?.let { GenericObject(0, Configuration.CREATOR.getFormattedAnswer(context, it, configQuestion.fieldType!!), configQuestion.answer?.let { savedAnswer -> ConfigurationTypeQuestionValue(savedAnswer) } ?: defaultValue) }
        }

        // If entry type is options, we set the value to the stringValue, but also if it is an edit
        // set all default flags to false.
        if (configQuestion.entryType == ConfigQuestionEntryType.OPTION) {
            stringValue.value = answer
            // map returns the same objects with defaultFlag cleared in place. The items in the
            // caller's questionValues list are therefore changed as well, not copies.
            if (configId > 0 && radioValues.get()?.isNotEmpty() == true) {
                radioValues.set(radioValues.get()?.map { questionValue ->
                    questionValue.defaultFlag = false
                    questionValue
                })
            }
        }

        // listen to changes
        if (configQuestion.entryType != ConfigQuestionEntryType.OPTION) {
            stringValue.addOnPropertyChangedCallback(hasChangesCallback)
            doubleVal.addOnPropertyChangedCallback(hasChangesCallback)
            dateVal.addOnPropertyChangedCallback(hasChangesCallback)
            booleanVal.addOnPropertyChangedCallback(hasChangesCallback)
            listVal.addOnPropertyChangedCallback(hasChangesCallback)
        }
    }

    fun getConfigTypeQuestionId(): Int {
        return model.questionId
    }

    /**
     * Works on a clone, so the row's own model keeps its original answer. Entry types not matched
     * below return the clone with the answer unchanged.
     */
    fun updatedModel(): ConfigurationQuestion {
        val updatedModel = model.clone()

        when (updatedModel.entryType) {
            ConfigQuestionEntryType.DATE, ConfigQuestionEntryType.ENTRY_FIELD -> {
                updatedModel.answer = when (updatedModel.fieldType) {
                    // Grouping is off and the fraction digits are fixed to numberOfDecimals. A
                    // currency value of 1234.5 becomes "1234.50" in a dot-decimal locale and
                    // "1234,50" in a comma-decimal locale. A missing decimal count formats with no
                    // fraction.
                    ConfigQuestionFieldType.NUMBER, ConfigQuestionFieldType.PERCENT, ConfigQuestionFieldType.CURRENCY -> {
                        val format = DecimalFormat.getInstance(Locale.getDefault())
                        format.isGroupingUsed = false
                        format.minimumFractionDigits = numberOfDecimals.get() ?: 0
                        format.maximumFractionDigits = numberOfDecimals.get() ?: 0
                        doubleVal.value?.let { format.format(it) }
                    }
                    // Sub-second precision is dropped, so the stored text is an ISO-8601 UTC
                    // instant without a fraction part.
                    ConfigQuestionFieldType.DATE -> dateVal.value?.let { Instant.ofEpochMilli(it.time).with(ChronoField.NANO_OF_SECOND, 0L).toString() }
                    ConfigQuestionFieldType.CHECKBOX -> booleanVal.value?.toString()
                    // When password security is NONE, the cloned answer is kept and any edit in
                    // stringValue is ignored.
                    ConfigQuestionFieldType.PASSWORD -> if (passwordSecurity.get() == CwSecurityLevel.NONE) updatedModel.answer else stringValue.value
                    else -> stringValue.value
                }
            }
            ConfigQuestionEntryType.OPTION -> updatedModel.answer = stringValue.value
            // The answer is the value of the selected item's tag, so an empty selection stores
            // null.
            ConfigQuestionEntryType.LIST -> updatedModel.answer = listVal.value?.tag?.value
            else -> {
            }
        }

        return updatedModel
    }

    /**
     * The checks run in a fixed order, and the first that applies decides the result. A row is
     * only checked against the one field that matches its types. Only the IP address check returns
     * a message.
     */
    fun isValid(): Pair<Boolean, SystemMessage?> {
        if (model.entryType == ConfigQuestionEntryType.LIST) {
            // A required list row fails when nothing is selected or when the selection's tag value
            // is null or empty.
            val isError = listVal.value == null && model.isRequiredFlag || TextUtils.isEmpty(listVal.value?.tag?.value) && model.isRequiredFlag
            listVal.setIsError(isError)
            return Pair(!isError, null)
        }

        // Option rows skip the numeric check even for numeric field types and fall through to the
        // string check at the end.
        if (model.entryType != ConfigQuestionEntryType.OPTION && (model.fieldType == ConfigQuestionFieldType.NUMBER || model.fieldType == ConfigQuestionFieldType.PERCENT || model.fieldType == ConfigQuestionFieldType.CURRENCY)) {
            val isError = doubleVal.value == null && model.isRequiredFlag
            doubleVal.setIsError(isError)
            return Pair(!isError, null)
        }

        if (model.fieldType == ConfigQuestionFieldType.DATE) {
            val isError = dateVal.value == null && model.isRequiredFlag
            dateVal.setIsError(isError)
            return Pair(!isError, null)
        }

        if (model.fieldType == ConfigQuestionFieldType.CHECKBOX) {
            val isError = booleanVal.value == null && model.isRequiredFlag
            booleanVal.setIsError(isError)
            return Pair(!isError, null)
        }

        // A blank IP address passes this check and is then judged only by the required rule below.
        // A non-blank, unparseable one fails whether required or not, with the row's sequence
        // number formatted into the message.
        if (model.fieldType == ConfigQuestionFieldType.IP_ADDRESS && !TextUtils.isEmpty(stringValue.value) && !InetAddresses.isInetAddress(stringValue.value)) {
            stringValue.setIsError(true)
            return Pair(false,
                    SystemMessage.getValidationMessage(context!!.getString(R.string.error_config_question_ip_address).format(sequenceNumber.get())))
        }

        // Whitespace-only text counts as empty, so a required row containing only spaces fails.
        val isError = stringValue.value?.trim().isNullOrEmpty() && model.isRequiredFlag
        stringValue.setIsError(isError)
        return Pair(!isError, null)
    }
}
