/*
 * Presents one InOutBoardRecord as bindable fields for a list row: a bolded name plus fields
 * mirroring the optional out board record. bindModelToViewModel copies the record's fields and
 * runs again whenever updateOutRecord swaps the record, so the fields follow the model. With no
 * record, null dates go to DateUtils and goneTo and additionalInfo become null.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.text.Spannable

import androidx.databinding.ObservableField

import com.galritra.mobile.companion.models.OutBoardRecord
import com.galritra.mobile.companion.models.helpers.InOutBoardRecord
import com.galritra.mobile.companion.utilities.DateUtils
import com.galritra.mobile.companion.utilities.bold

class InOutRowViewModel(inOutRecord: InOutBoardRecord, context: Context) : BaseViewModel<InOutBoardRecord>(inOutRecord, context) {

    val name: ObservableField<Spannable> = ObservableField()
    val dateBack: ObservableField<String> = ObservableField("")
    val timeBack: ObservableField<String> = ObservableField("")
    val goneTo: ObservableField<String> = ObservableField("")
    val additionalInfo: ObservableField<String> = ObservableField()

    init {
        // The name starts bolded with an empty term; highlightQueryTerms replaces it on each
        // filter.
        name.set(inOutRecord.member.fullName.bold(""))
        bindModelToViewModel()
    }

    fun bindModelToViewModel() {
        dateBack.set(DateUtils.getDateString(model.outBoardRecord?.dateBack))
        timeBack.set(DateUtils.getShortTimeString(model.outBoardRecord?.dateBack))
        goneTo.set(model.outBoardRecord?.inOutType?.name)
        additionalInfo.set(model.outBoardRecord?.additionalInfo)
    }

    fun highlightQueryTerms(queryTerms: List<String>) {
        name.set(model.member.fullName.bold(queryTerms))
    }

    fun updateOutRecord(outRecord: OutBoardRecord?) {
        // Mutates the model object shared with the board's fullList, so the next filter sees the
        // new in/out state.
        model.outBoardRecord = outRecord
        bindModelToViewModel()
    }
}
