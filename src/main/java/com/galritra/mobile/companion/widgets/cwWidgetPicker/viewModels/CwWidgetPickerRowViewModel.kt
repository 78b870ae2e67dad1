/*
 * Row view model for the picker list that holds a model, an observable selected flag and an
 * observable title copied from the model's stringDescription, both filled once during
 * construction.
 */
package com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels

import android.content.Context

import androidx.databinding.ObservableField

import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.viewmodels.BaseViewModel

open class CwWidgetPickerRowViewModel<T: BaseModel>(model: T, isSelected: Boolean, context: Context): BaseViewModel<T>(model, context) {
    val isSelected = ObservableField<Boolean>(false)
    val title = ObservableField<String>("")

    init {
        bindModelToViewModel(isSelected)
    }

    fun bindModelToViewModel(isSelected: Boolean) {
        this.isSelected.set(isSelected)
        title.set(model.stringDescription)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is CwWidgetPickerRowViewModel<*>) {
            return false
        }
        val that = other as CwWidgetPickerRowViewModel<T>
        // Rows are equal only when the base equality holds and their current selected flags and
        // models match, so toggling isSelected changes the result.
        return (super.equals(other)
                && isSelected.get() == that.isSelected.get()
                && model == that.model)
    }
}
