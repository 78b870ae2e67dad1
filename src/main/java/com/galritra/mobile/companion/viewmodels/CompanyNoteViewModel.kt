/*
 * Edits one company note. bindModelToViewModel copies the note's flag, type and text into
 * observable fields at construction. updateCopyForSave writes those fields back onto a clone of
 * the model, leaving the model itself unchanged. Validation marks the type and text fields in
 * error when they are missing. Download and update address the note by company id and note id,
 * while create uses only the company id.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.text.TextUtils

import androidx.databinding.ObservableField

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.CompanyApi
import com.galritra.mobile.companion.models.ChildObjectReference
import com.galritra.mobile.companion.models.CompanyNote
import com.galritra.mobile.companion.models.CompanyNoteType
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.CwObservableField
import com.fasterxml.jackson.databind.JsonNode

import io.reactivex.Observable

class CompanyNoteViewModel(note: CompanyNote, context: Context)
    : BaseSaveableViewModel<CompanyNote>(note, context) {
    val isFlagged = ObservableField(false)
    val type = CwObservableField<GenericObject<CompanyNoteType>>()
    val text = CwObservableField<String>()
    /**
     * Each read builds a new clone through updateCopyForSave, so a copy already taken does not
     * reflect later edits.
     */
    val updatedModel: CompanyNote
        get() = updateCopyForSave()

    init {
        bindModelToViewModel()
    }

    override fun bindModelToViewModel() {
        model.run {
            // A null flag is shown as unflagged.
            isFlagged.set(this.flagged == true)
            // The note type reference becomes a GenericObject, with a missing id turned into 0 and
            // a missing name into an empty string; no type gives null.
            this@CompanyNoteViewModel.type.value = if (this.type != null) GenericObject<CompanyNoteType>(this.type?.id ?: 0, this.type?.name ?: "")
            else null
            this@CompanyNoteViewModel.text.value = this.text
        }
    }

    override fun getDownloadCall(): Observable<CompanyNote>? = RestService.MANAGE.get(CompanyApi::class.java).getCompanyNote(model.company.id, model.id)

    override fun getCreateCall(updatedModel: CompanyNote): Observable<CompanyNote>? {
        return RestService.MANAGE.get(CompanyApi::class.java).createCompanyNote(model.company.id, updatedModel)
    }

    override fun getUpdateCall(patch: JsonNode): Observable<CompanyNote>? {
        return RestService.MANAGE.get(CompanyApi::class.java).updateCompanyNote(model.company.id, model.id, patch)
    }

    public override fun updateCopyForSave(): CompanyNote {
        val note = model.clone()
        note.run {
            flagged = this@CompanyNoteViewModel.isFlagged.get()!!
            // Converts back the other way; a selected type with no id is written with id 0.
            type = if (this@CompanyNoteViewModel.type.value != null) ChildObjectReference(this@CompanyNoteViewModel.type.value?.id ?: 0, this@CompanyNoteViewModel.type.value?.name) else null
            text = this@CompanyNoteViewModel.text.value
        }
        return note
    }

    public override fun validate(): Boolean {
        var hasErrors = false
        if (type.value != null) {
            // An id of 0 counts as no selection, so a type whose reference had no id (bound as 0)
            // fails validation.
            if ((type.value?.id ?: 0) == 0) {
                type.isError = true
                hasErrors = true
            }
        } else {
            type.isError = true
            hasErrors = true
        }
        // TextUtils.isEmpty treats both null and the empty string as missing; whitespace-only text
        // passes.
        if (TextUtils.isEmpty(text.value)) {
            text.isError = true
            hasErrors = true
        }
        // All checks run before returning, so both type and text get their error flags in one pass
        // instead of stopping at the first failure.
        return !hasErrors
    }

    public override fun getCreationMessage(): Int = R.string.note_added

    public override fun getUpdateMessage(): Int = R.string.note_updated
}
