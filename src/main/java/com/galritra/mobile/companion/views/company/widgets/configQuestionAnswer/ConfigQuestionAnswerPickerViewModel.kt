/*
 * Loads the answer choices for one question of a configuration type and turns each into a picker
 * row. Creating the view model starts loading through getData(). The download asks for active
 * values, plus the current value if one was given. Each row is checked only if it is the first
 * value matching initialSelection. That first match is tracked in isAnswerAlreadySelected, which
 * persists across calls.
 */
package com.galritra.mobile.companion.views.company.widgets.configQuestionAnswer

import android.content.Context

import com.galritra.mobile.companion.endpoints.ConfigApi
import com.galritra.mobile.companion.enums.ConfigQuestionFieldType
import com.galritra.mobile.companion.models.Configuration
import com.galritra.mobile.companion.models.ConfigurationTypeQuestionValue
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerRowViewModel

import io.reactivex.Observable

class ConfigQuestionAnswerPickerViewModel(private val configTypeId: Int,
                                          private val configTypeQuestionId: Int,
                                          private val initialSelection: String?,
                                          private val fieldType: ConfigQuestionFieldType,
                                          context: Context)
  : CwWidgetPickerListViewModel<ConfigurationTypeQuestionValue>(0, context, true) {

  var isAnswerAlreadySelected = false

  init {
    getData()
  }

  override fun getRowViewModel(model: ConfigurationTypeQuestionValue): CwWidgetPickerRowViewModel<ConfigurationTypeQuestionValue> {
    // Rows are built one at a time, so only the first value that Configuration.isAnswerMatch
    // accepts for fieldType gets checked. Later rows with an equal value stay unchecked.
    val needsCheck = Configuration.isAnswerMatch(model.value, initialSelection, fieldType) && !isAnswerAlreadySelected
    val viewModel = ConfigQuestionAnswerPickerRowViewModel(model, needsCheck, fieldType, context)
    if (needsCheck) isAnswerAlreadySelected = true
    return viewModel
  }

  // Active answers, plus the current selection even when it is inactive
  override fun getDownloadCall(): Observable<List<ConfigurationTypeQuestionValue>> = RestService.MANAGE
      .get<ConfigApi>(ConfigApi::class.java)
      .getConfigTypeQuestionValues(configTypeId, configTypeQuestionId,
          if (initialSelection == null) "inactiveFlag = false"
          else "inactiveFlag = false OR value = '${initialSelection.replace("\\", "\\\\").replace("'", "\\'")}'")

  override fun getEmptyItem(): ConfigurationTypeQuestionValue = ConfigurationTypeQuestionValue()
}
