/*
 * Holds the edited text as an ObservableField seeded from the base model, bound by the picker
 * layout and read on save.
 */
package com.galritra.mobile.companion.widgets.cwWidgetTextPicker

import android.content.Context

import androidx.databinding.ObservableField

import com.galritra.mobile.companion.viewmodels.BaseViewModel

class CwWidgetTextPickerViewModel(value: String?, context: Context) : BaseViewModel<String?>(value, context) {
    val value = ObservableField(model)
}
