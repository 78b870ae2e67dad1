/*
 * Copies a standard note's name and contents into bindable fields once at construction, passing no
 * context to the base view model.
 */
package com.galritra.mobile.companion.viewmodels

import androidx.databinding.ObservableField
import com.galritra.mobile.companion.models.StandardNote

class StandardNoteRowViewModel(standardNote: StandardNote) : BaseViewModel<StandardNote>(standardNote, null) {
    var name = ObservableField<String>("")
    var contents = ObservableField<String>("")

    init {
        name.set(standardNote.name)
        contents.set(standardNote.contents)
    }
}
