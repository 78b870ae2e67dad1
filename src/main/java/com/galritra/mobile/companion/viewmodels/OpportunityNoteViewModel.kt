/*
 * Drives the form for adding or editing one opportunity note. The constructor runs
 * bindModelToViewModel to copy the note's flag, type and text into observable fields, and edits
 * live only in those fields until updateCopyForSave, also exposed as getUpdatedModel, writes them
 * onto a clone of the model. The create, update and download calls address the sales API by the
 * model's opportunity id, plus its note id for an existing note. validate requires a chosen type
 * and non-empty text.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.SalesApi
import com.galritra.mobile.companion.models.ChildObjectReference
import com.galritra.mobile.companion.models.CompanyNoteType
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.OpportunityNote
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.CwObservableField
import com.fasterxml.jackson.databind.JsonNode
import io.reactivex.Observable

class OpportunityNoteViewModel(
        note: OpportunityNote,
        context: Context

) : BaseSaveableViewModel<OpportunityNote>(note, context) {

    val isFlagged = ObservableField<Boolean>(false)

    val type = CwObservableField<GenericObject<CompanyNoteType>>()

    val text = CwObservableField<String>()

    init {
        bindModelToViewModel()
    }

    fun getUpdatedModel(): OpportunityNote {
        return updateCopyForSave()
    }

    override fun bindModelToViewModel() {
        isFlagged.set(model.flagged)

        // A note without a type leaves the field null; a type whose name is null shows an empty
        // name.
        type.value = model.type
                ?.run { GenericObject(this.id, model.type?.name ?: "") }

        text.value = model.text
    }

    override fun getDownloadCall(): Observable<OpportunityNote> {
        return RestService.MANAGE.get(SalesApi::class.java)
                .getOpportunityNote(
                        model.opportunityId,
                        model.id
                )
    }

    override fun getCreateCall(updatedModel: OpportunityNote): Observable<OpportunityNote> {
        return RestService.MANAGE.get(SalesApi::class.java)
                .createOpportunityNote(
                        model.opportunityId,
                        updatedModel
                )
    }

    override fun getUpdateCall(patch: JsonNode): Observable<OpportunityNote> {
        return RestService.MANAGE.get(SalesApi::class.java)
                .updateOpportunityNote(
                        model.opportunityId,
                        model.id,
                        patch
                )
    }

    override fun updateCopyForSave(): OpportunityNote {
        return model.clone().run {
            // Only flag, type and text are set on the clone; a cleared type selection writes a
            // null type.
            flagged = isFlagged.get()

            type = this@OpportunityNoteViewModel.type.value?.run {
                ChildObjectReference(
                        this.id,
                        this.name
                )
            }

            text = this@OpportunityNoteViewModel.text.value

            return@run this
        }
    }

    override fun validate(): Boolean {
        var isError = false

        // An id of 0 is treated the same as no selection.
        if (type.value == null || type.value?.id == 0) {
            type.setIsError(true)

            isError = true
        }

        // TextUtils.isEmpty is true for both null and an empty string.
        if (TextUtils.isEmpty(text.value)) {
            text.setIsError(true)

            isError = true
        }

        // Both checks always run, so a form missing both type and text shows both errors at once;
        // neither check clears an earlier error.
        return !isError
    }

    override fun getCreationMessage(): Int {
        return R.string.note_added
    }

    override fun getUpdateMessage(): Int {
        return R.string.note_updated
    }
}
