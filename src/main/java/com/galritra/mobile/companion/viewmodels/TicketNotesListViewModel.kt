/*
 * Loads all notes of one ticket into row view models and publishes a filtered subset to the
 * inherited list field. The constructor selects the all-notes filter, registers a callback on the
 * filter field and then starts the fetch. Each later filter change re-runs filtering over the
 * cached rows, so only the fetch itself goes through the service. A filter change before the first
 * result arrives does nothing, because the cache is still null.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.enums.NoteFilter
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.Board
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.models.TicketNote
import com.galritra.mobile.companion.services.TicketService
import com.galritra.mobile.companion.views.service.TicketNotesHelper
import com.galritra.mobile.companion.views.service.widgets.TicketNoteFilterOption
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Declares the inverse binding for selectedItemPosition on AppCompatSpinner, so two-way binding
 * can read the selected position back from the view.
 */
@InverseBindingMethods(InverseBindingMethod(
        attribute = "android:selectedItemPosition",
        type = AppCompatSpinner::class))
class TicketNotesListViewModel(ticket: Ticket, context: Context)
    : BaseListViewModel<NoteRowViewModel>(context) {

    private val mTicket: Ticket = ticket
    private val ticketService: TicketService = TicketService(context)
    /**
     * Holds the full, unfiltered rows from the latest fetch; filterNotes starts from this list
     * each time.
     */
    private var mNotesRowList: List<NoteRowViewModel>? = null

    var board: Board? = null

    val selectedNotesFilter: ObservableField<GenericObject<TicketNoteFilterOption>> = ObservableField()

    init {
        // The default is set before the callback is registered, so it does not trigger filtering.
        // The !! requires the options map to contain an ALL_NOTES entry.
        val option = TicketNoteFilterOption.options[NoteFilter.ALL_NOTES]!!
        val genericOption = GenericObject(option.id, option.stringDescription, option)
        selectedNotesFilter.set(genericOption)
        selectedNotesFilter.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                filterNotes()
            }
        })

        getData()
    }

    override fun getData() {
        isCalling.set(true)

        ticketService.getTicketNotes(object : Observer<TicketNotesHelper> {
            override fun onSubscribe(d: Disposable) {
                disposeBag.add(d)
            }

            override fun onNext(ticketNotesHelper: TicketNotesHelper) {
                val notes: MutableList<NoteRowViewModel> = arrayListOf()

                // Rows are rebuilt on each emission and replace the cache before the current
                // filter is applied.
                for (note: TicketNote in ticketNotesHelper.allNotes) {
                    notes.add(NoteRowViewModel(note))
                }

                mNotesRowList = notes
                filterNotes()
                isCalling.set(false)
            }

            // On failure the cache and the displayed list keep their previous contents; only the
            // loading flag is cleared.
            override fun onError(e: Throwable) {
                isCalling.set(false)
            }

            override fun onComplete() {

            }

        }, mTicket.id)
    }

    fun filterNotes() {
        mNotesRowList?.let {
            var filteredList: MutableList<NoteRowViewModel> = ArrayList(it)

            val filterTag: TicketNoteFilterOption? = selectedNotesFilter.get()?.tag
            // The tag is compared by equality with the map's entries. A tag matching none of the
            // three, such as the all-notes option, leaves the copy of the full list in place. For
            // example, with the resolution filter and three notes of which one has resolutionFlag
            // set, the result is a one-row list.
            if(filterTag == TicketNoteFilterOption.options[NoteFilter.DISCUSSION_NOTES]) {
                filteredList = it.filter { row -> row.model.detailDescriptionFlag }.toMutableList()

            }else if(filterTag == TicketNoteFilterOption.options[NoteFilter.INTERNAL_NOTES]) {
                filteredList = it.filter { row -> row.model.internalAnalysisFlag }.toMutableList()

            }else if(filterTag == TicketNoteFilterOption.options[NoteFilter.RESOLUTION_NOTES]) {
                filteredList = it.filter { row -> row.model.resolutionFlag }.toMutableList()
            }

            list.set(filteredList)
        }
    }

    /**
     * The service's own subscriptions are disposed before the base class runs its cleanup.
     */
    override fun onCleared() {
        ticketService.dispose()
        super.onCleared()
    }
}
