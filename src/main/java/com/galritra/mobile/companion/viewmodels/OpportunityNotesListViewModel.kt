/*
 * Lists the notes of one opportunity with a type filter applied on the client. getData downloads
 * the notes, wraps each in a row view model and keeps them in fullList; filterNotes then publishes
 * either all of them or the matching subset into list. Changing selectedNotesFilter only re-runs
 * filterNotes against fullList, so no new download happens.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.util.Log
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.SalesApi
import com.galritra.mobile.companion.models.CompanyNoteType
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.Opportunity
import com.galritra.mobile.companion.models.OpportunityNote
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.utilities.ErrorProcessor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OpportunityNotesListViewModel(
        private val opportunity: Opportunity,
        context: Context
) : BaseListViewModel<OpportunityNoteRowViewModel>(context) {

    /**
     * Id 0 stands for the 'all' choice, which both getData and filterNotes treat as no filter.
     */
    val selectedNotesFilter = ObservableField<GenericObject<CompanyNoteType>>(GenericObject(0, context.getString(R.string.all)))

    private var fullList: MutableList<OpportunityNoteRowViewModel> = mutableListOf()

    init {
        selectedNotesFilter.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                filterNotes()
            }
        })

        getData()
    }

    override fun getData() {
        isCalling.set(true)

        // From init the filter is still the default, so the condition is null and every note is
        // requested; a positive id such as 4 would send 'type/id = 4'.
        val id = selectedNotesFilter.get()?.id ?: 0

        val disposable = RestService.MANAGE.get(SalesApi::class.java)
                .getOpportunityNotes(
                        opportunity.id,
                        if (id > 0) {
                            "type/id = $id"
                        } else {
                            null
                        }
                )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ results ->
                    fullList = results.map { return@map OpportunityNoteRowViewModel(it as OpportunityNote) }.toMutableList()

                    filterNotes()

                    isCalling.set(false)
                }, { e ->
                    Log.d("OpportunityNoteListVM", "Could not download opportunity notes: ${ErrorProcessor.processResponseError(e).joinToString(", ")}")

                    isCalling.set(false)
                })

        disposeBag.add(disposable)
    }

    private fun filterNotes() {
        val id = selectedNotesFilter.get()?.id ?: 0

        if (id > 0) {
            // With filter id 4, only rows whose note type id is 4 remain; a note without a type
            // counts as 0 and so appears only under 'all'.
            list.set(fullList.filter { return@filter (it.model?.type?.id ?: 0) == id }.toMutableList())
        } else {
            list.set(fullList)
        }
    }

}
