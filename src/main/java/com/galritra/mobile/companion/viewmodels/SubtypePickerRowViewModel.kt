/*
 * A picker row for a board subtype whose name is held as a Spannable from bold. It starts with an
 * empty query and is rebuilt from the search terms on each highlightQueryTerms call.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.text.Spannable
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.models.BoardSubtype
import com.galritra.mobile.companion.utilities.bold
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerRowViewModel

class SubtypePickerRowViewModel(model: BoardSubtype, isSelected: Boolean, context: Context) : CwWidgetPickerRowViewModel<BoardSubtype>(model, isSelected, context) {

    val name = ObservableField<Spannable>()

    init {
        name.set(model.name.bold(""))
    }

    fun highlightQueryTerms(queryTerms: List<String>) {
        name.set(model.name.bold(queryTerms))
    }
}
