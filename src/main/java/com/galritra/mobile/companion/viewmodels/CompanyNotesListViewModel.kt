/*
 * Loads a company's notes through the REST client into row view models and publishes them to the
 * base class's observable list. Type filtering happens on the client. getData keeps the complete
 * download in fullList, and filterNotes derives the visible list from it. Changing
 * selectedNotesFilter only re-runs filterNotes, so switching types never triggers a new request.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.util.Log
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.CompanyApi
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.models.CompanyNoteType
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.utilities.ErrorProcessor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CompanyNotesListViewModel(private val company:Company,context: Context) : BaseListViewModel<CompanyNoteRowViewModel>(context) {

    /**
     * Starts at id 0, which filterNotes and getData both treat as "no type filter".
     */
    val selectedNotesFilter = ObservableField<GenericObject<CompanyNoteType>>(GenericObject(0,context.getString(R.string.all)))
    /**
     * Last full download, kept so the filter can be changed without a new request.
     */
    private var fullList = ArrayList<CompanyNoteRowViewModel>()

    init {

        selectedNotesFilter.addOnPropertyChangedCallback(object:Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) { filterNotes() }
        })

        getData()
    }

    override fun getData() {

        isCalling.set(true)

        // A positive id sends a "type/id = n" condition to the server; 0 or a missing selection
        // sends null.
        val selectedType = selectedNotesFilter.get()?.id ?: 0

        disposeBag.add(RestService.MANAGE.get(CompanyApi::class.java)
                .getCompanyNotes(company.id, if (selectedType > 0) "type/id = $selectedType" else null)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                                list -> fullList =  ArrayList(list.map { CompanyNoteRowViewModel(it) })
                        // Re-applies the current filter to the new data, so a selection made while
                        // the request was running still applies.
                        filterNotes()
                            isCalling.set(false)
                        }, {
                    // A failure only logs and clears the busy flag, so the list keeps whatever it
                    // held before.
                    error -> val errorList = ErrorProcessor.processResponseError(error)
                            Log.d("CompanyNoteListVM","Could not download company notes: ${errorList.joinToString(", ")}")
                    isCalling.set(false)
                }))
    }

    private fun filterNotes()
    {
        // Notes whose type or type id is missing count as 0, so they never match a positive
        // filter.
        val selectedType = selectedNotesFilter.get()?.id ?: 0
        if (selectedType > 0)
        {
            //filter it out
            list.set(fullList.filter { it.model?.type?.id ?: 0 == selectedType }.toMutableList())
        }
        else
        {
            // Publishes fullList itself rather than a filtered copy.
            list.set(fullList)
        }
    }

}
