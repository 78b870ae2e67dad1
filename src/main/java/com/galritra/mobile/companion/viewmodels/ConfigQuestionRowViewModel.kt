/*
 * Builds the display text for one configuration question row once, at construction: a numbered
 * question label and an answer formatted by the question's field type. Date answers are
 * reformatted and percent answers are localized. For hyperlink answers it also sets isHyperlink
 * and stores a touch callback that opens the answer in a browser. None of the fields are
 * recomputed later.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast

import androidx.databinding.ObservableField

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.enums.ConfigQuestionFieldType
import com.galritra.mobile.companion.models.ConfigurationQuestion
import com.galritra.mobile.companion.utilities.DateUtils

import java.text.DecimalFormat
import java.util.Locale

import kotlin.math.floor
import kotlin.text.startsWith
import kotlin.text.toDoubleOrNull

class ConfigQuestionRowViewModel(configQuestion: ConfigurationQuestion, context: Context) : BaseViewModel<ConfigurationQuestion>(configQuestion, context) {

    val question = ObservableField<String>("")
    val answer = ObservableField<String>("")
    val touchCallback = ObservableField<() -> Unit>()

    var isHyperlink = false

    /**
     * True only for the CHECKBOX field type, which is read from the model handed to the base
     * class.
     */
    fun isCheckbox(): Boolean {
        return model.fieldType == ConfigQuestionFieldType.CHECKBOX
    }

    init {
        val question = StringBuilder()
        // Whole sequence numbers drop their fraction, so 3.0 shows as "3." while 3.5 stays "3.5.".
        val questionNumber = if (configQuestion.sequenceNumber == floor(configQuestion.sequenceNumber)) {
            configQuestion.sequenceNumber.toInt().toString()
        } else {
            configQuestion.sequenceNumber.toString()
        }
        question.append(questionNumber).append(". ").append(configQuestion.question)
        this.question.set(question.toString())
        when (configQuestion.fieldType) {
            ConfigQuestionFieldType.DATE -> {
                if (configQuestion.answer != null) {
                    // A null answer leaves the answer field at "", and the date is parsed from its
                    // API form before being reformatted.
                    answer.set(DateUtils.getDateString(DateUtils.getDateTimeFromManageApi(configQuestion.answer, true)))
                }
            }
            ConfigQuestionFieldType.HYPERLINK -> {
                isHyperlink = true
                if (configQuestion.answer != null) {
                    answer.set(configQuestion.answer)

                    touchCallback.set {
                        try {
                            val url =
                                if (configQuestion.answer!!.startsWith("http://")) configQuestion.answer
                                else if (configQuestion.answer!!.startsWith("https://")) configQuestion.answer
                                else "http://" + configQuestion.answer
                            val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            this.context?.startActivity(i)
                        } catch (e: ActivityNotFoundException) {
                            // Reached when no installed activity handles ACTION_VIEW for the URI;
                            // the user sees a toast instead of a crash.
                            Toast.makeText(context, R.string.error_no_web_browser, Toast.LENGTH_LONG).show()
                            e.printStackTrace()
                        }
                    }
                }
            }
            ConfigQuestionFieldType.PERCENT -> {
                // Null or empty answers leave the answer field at "".
                if (!TextUtils.isEmpty(configQuestion.answer)) {
                    val decimalFormat = DecimalFormat.getInstance(Locale.getDefault())
                    // The minimum fraction digit count pads the number: with numberOfDecimals 2,
                    // an answer of "5" formats as "5.00" in the default locale before it goes into
                    // the percent string resource.
                    decimalFormat.minimumFractionDigits = configQuestion.numberOfDecimals
                    val percentValue = configQuestion.answer?.toDoubleOrNull()
                    // A non-numeric answer is shown raw, without the percent format.
                    answer.set(if (percentValue != null) String.format(context.getString(R.string.config_questions_percent), decimalFormat.format(percentValue)) else configQuestion.answer)
                }
            }
            else -> {
                answer.set(configQuestion.answer)
            }
        }
    }
}
