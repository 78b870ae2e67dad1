/*
 * Supplies a picker list of answer options for a custom field. The download call yields only
 * active options, ordered by sortOrder. Each option is wrapped in a row view model, and a shared
 * flag ensures that only the first option matching the initial answer is shown as selected. The
 * init block calls getData when the view model is constructed.
 */
package com.galritra.mobile.companion.views.custom_fields.widgets.customFieldAnswer

import android.content.Context

import com.galritra.mobile.companion.enums.CustomFieldType
import com.galritra.mobile.companion.models.CustomField
import com.galritra.mobile.companion.models.UserDefinedFieldOption
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerRowViewModel

import io.reactivex.Observable

class CustomFieldAnswerPickerViewModel constructor(private val optionValues: List<UserDefinedFieldOption>, private val initialSelection: String?,
                                                   private val fieldType: CustomFieldType, context: Context) : CwWidgetPickerListViewModel<UserDefinedFieldOption>(0, context, true) {

    var isAnswerAlreadySelected = false

    init {
        getData()
    }

    override fun getRowViewModel(model: UserDefinedFieldOption): CwWidgetPickerRowViewModel<UserDefinedFieldOption> {
        // Only the first matching option is marked. For example, if two options both match
        // initialSelection, the first gets isSelected true and sets the flag, so the second gets
        // false.
        val isSelected = CustomField.isAnswerMatch(model.optionValue, initialSelection, fieldType) && !isAnswerAlreadySelected
        val rowViewModel = CustomFieldAnswerPickerRowViewModel(model, isSelected, fieldType, context)
        if (isSelected) {
            isAnswerAlreadySelected = true
        }
        return rowViewModel
    }

    override fun getEmptyItem(): UserDefinedFieldOption {
        return UserDefinedFieldOption()
    }

    // CwWidgetPickerListViewModel
    public override fun getDownloadCall(): Observable<List<UserDefinedFieldOption>> {
        return Observable.just(optionValues.filter { option -> !option.inactiveFlag }.sortedBy {  option -> option.sortOrder })
    }

}
