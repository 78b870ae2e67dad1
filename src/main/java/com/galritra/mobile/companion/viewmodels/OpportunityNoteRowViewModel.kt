/*
 * Wraps one opportunity note as a list row: the init block copies its text, flag and type name
 * into observable fields once, so those fields do not follow later changes to the note, while
 * getName and getTimeStamp read the model on each call.
 */
package com.galritra.mobile.companion.viewmodels

import androidx.databinding.ObservableField
import com.galritra.mobile.companion.models.OpportunityNote
import com.galritra.mobile.companion.utilities.DateUtils
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class OpportunityNoteRowViewModel(opportunityNote: OpportunityNote) : BaseViewModel<OpportunityNote>(model = opportunityNote, context = null) {

    val notes = ObservableField<String>("")

    val isFlagged = ObservableField<Boolean>(false)

    val type = ObservableField<String>("")

    init {
        notes.set(opportunityNote.text)

        isFlagged.set(opportunityNote.flagged)

        type.set(opportunityNote.type?.name ?: "")
    }

    fun getName(): String? {
        return model.updatedBy
    }

    fun getTimeStamp(): String {
        // Converts lastUpdated, then renders the short time, ' | ', and the medium date, both in
        // the default locale.
        val time = DateUtils.asLocalDateTime(model.lastUpdated)
                .run { return@run "${format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))} | ${format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))}" }

        return time
    }
}
