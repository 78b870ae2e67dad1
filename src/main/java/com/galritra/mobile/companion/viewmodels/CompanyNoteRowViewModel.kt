/*
 * Holds the display values for one company note row. Text, flag and type name are copied once at
 * construction, while the author name and time stamp are read from the model on each access.
 */
package com.galritra.mobile.companion.viewmodels

import androidx.databinding.ObservableField

import com.galritra.mobile.companion.models.CompanyNote
import com.galritra.mobile.companion.utilities.DateUtils

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class CompanyNoteRowViewModel(companyNote: CompanyNote) : BaseViewModel<CompanyNote>(companyNote, null) {
    val notes = ObservableField("")
    val isFlagged = ObservableField(false)
    val type = ObservableField("")
    val name: String?
        get() = model.updatedBy
    val timeStamp: String
        get() {
            val ldt = DateUtils.asLocalDateTime(model.lastUpdated)
            // Formats the last update as a short localized time and a medium localized date,
            // joined as "time | date".
            val time = ldt.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
            val date = ldt.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
            return "$time | $date"
        }
    init {
        notes.set(companyNote.text)
        isFlagged.set(companyNote.flagged)
        // A note without a type shows an empty string rather than null.
        type.set(companyNote.type?.name ?: "")
    }
}
