/*
 * Loads the active subtypes of one service board, keeps those linked to one type and matching a
 * search query, and publishes them as picker rows. Construction calls getData, which asks for the
 * subtype count; getBatchedData then fetches up to five pages in parallel into fullList, sorts it
 * by name and calls filter. Each filter run starts on a new thread, rebuilds the visible list from
 * fullList, puts an empty-selection row first when anything matched, and posts OnResultsReturned
 * on the UI thread. Search callbacks store the query and refilter only while isCalling is false.
 */
package com.galritra.mobile.companion.views.service.widgets.subtypePicker

import android.content.Context
import android.text.TextUtils
import android.util.Log

import androidx.databinding.ObservableField

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.ServiceBoardApi
import com.galritra.mobile.companion.events.OnResultsReturned
import com.galritra.mobile.companion.events.OnSearch
import com.galritra.mobile.companion.models.BoardSubtype
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.viewmodels.SubtypePickerRowViewModel
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.math.ceil

class SubtypePickerViewModel(
        private val boardId: Int,
        private val typeId: Int,
        private val emptySelectionText: String?,
        initialSelectionId: Int,
        context: Context)
    : CwWidgetPickerListViewModel<BoardSubtype>(initialSelectionId, context) {

    val searchQuery = ObservableField<String>()

    /**
     * Every downloaded row, unfiltered; filter only reads it and builds a fresh list each time, so
     * earlier searches never shrink it.
     */
    private val fullList = mutableListOf<SubtypePickerRowViewModel>()
    /**
     * Number of pages to request, replaced from the count response before any page call is made.
     */
    private var pageCount = 1

    companion object {
        /**
         * Sent with both the count and the page requests, so the count and the pages describe the
         * same rows.
         */
        private const val conditions = "inactiveFlag = false"
        private const val pageSize = 1000
    }

    init {
        this.getData()
    }

    override fun getData() {
        this.isCalling.set(true)
        this.disposeBag.add(RestService.MANAGE.get(ServiceBoardApi::class.java)
                .getBoardSubtypeCount(boardId, conditions)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { subtypeCount ->
                            val count = subtypeCount.count
                            // Example: 2500 subtypes give ceil(2.5) = 3 pages; 7000 give 7, capped
                            // to 5, so at most 5000 rows load. A count of 0 gives 0 pages, and the
                            // loop below adds no requests.
                            this.pageCount = minOf(ceil(count / pageSize.toDouble()).toInt(), 5)
                            this.getBatchedData()
                        },
                        { error ->
                            Log.d("SubtypePickerViewModel", "Couldn't get subtype count: ${error.message}")
                            this.isCalling.set(false)
                        }))
    }

    private fun getBatchedData() {
        val subtypeGetters = mutableListOf<Observable<List<BoardSubtype>>>()
        for (i in 1..pageCount) {
            val subtypeObservable = RestService.MANAGE.get(ServiceBoardApi::class.java)
                    .getBoardSubtypes(boardId, conditions, null, pageSize, page = i)
                    .doOnNext {
                        // Pages run on io threads at the same time, so appends to the shared list
                        // are serialized here.
                        synchronized(this.fullList) {
                            this.fullList.addAll(it.map {
                                return@map SubtypePickerRowViewModel(
                                        it,
                                        it.id == this.initialSelectionId,
                                        this.context,
                                )
                            })
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())

            subtypeGetters.add(subtypeObservable)
        }

        // Concurrency 5 matches the page cap, so all pages run at once; mergeDelayError waits for
        // every page before reporting a failure, and ignoreElements keeps only completion. With no
        // pages it completes at once, so filter still runs.
        this.disposeBag.add(Observable.mergeDelayError(subtypeGetters, 5).ignoreElements()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        {
                            // Sorting waits until all pages are in, so the order pages arrive in
                            // has no effect.
                            this.fullList.sortBy {
                                it.model.name
                            }

                            this.filter()
                            this.isCalling.set(false)
                        },
                        { error ->
                            ManageCompanion.runOnUiThread {
                                Log.d("SubtypePickerViewModel", "Couldn't get subtype list: ${error.message}")
                                this.isCalling.set(false)
                            }
                        }))
    }

    fun filter() {
        Thread {
            // Filter original downloaded list
            val list: MutableList<SubtypePickerRowViewModel> = mutableListOf()
            val filteredList = fullList.filter {
                // Rows with no model or with id 0 always pass, whatever the query or type.
                return@filter if ((it.model == null) || (it.model.id == 0))
                    true
                else if (!TextUtils.isEmpty(this.searchQuery.get()?.trim()) &&
                        !it.model.name.lowercase()
                                .contains(this.searchQuery.get()!!.lowercase().trim()))
                    // A non-blank query drops rows whose name lacks it, ignoring case and outer
                    // spaces: " Net " matches "Network". Other rows pass only if linked to typeId.
                    false
                else it.model.typeAssociationIds.contains(typeId)
            }

            list.addAll(filteredList)

            val emptySubtype = getEmptyItem()
            // With no matches the list stays empty rather than holding only the empty row.
            if (list.size > 0) {
                // Add empty selection at the top if list is non-empty
                val isInitialSelection = emptySubtype.id == this.initialSelectionId
                list.add(0, SubtypePickerRowViewModel(emptySubtype, isInitialSelection, this.context))
            }

            // Highlight search query matched substrings

            list.forEach { it.highlightQueryTerms(this.searchQuery.get()?.split(" ") ?: listOf()) }
            this.list.set(list.toMutableList())

            ManageCompanion.runOnUiThread {
                ManageCompanion.bus.post(OnResultsReturned())
            }
        }.start()
    }

    fun onSearch(queryText: String?): Boolean {
        return doSearch(queryText, true)
    }

    fun onQueryTextChange(queryText: String?): Boolean {
        return doSearch(queryText, false)
    }

    private fun doSearch(queryText: String?, dismissKeyboard: Boolean): Boolean {
        this.searchQuery.set(queryText)
        // During a download the query is only stored; the filter call at the end of getBatchedData
        // reads it then.
        if (this.isCalling.get() == false) {
            this.filter()

            if (dismissKeyboard) {
                ManageCompanion.bus.post(OnSearch())
            }
        }

        // Always reports the event as handled.
        return true
    }

    override fun getSelection(): BoardSubtype? {
        val selection = super.getSelection()
        // Ids of 0 or below, including the empty item, count as no selection.
        return if ((selection?.id ?: 0) <= 0) null else selection
    }

    /**
     * Loading goes through getData instead, so this yields no items.
     */
    override fun getDownloadCall(): Observable<List<BoardSubtype>> {
        // This picker uses its own method of retrieving the list of subtypes
        return Observable.empty()
    }

    override fun getEmptyItem(): BoardSubtype {
        val subtype = BoardSubtype()
        subtype.id = 0
        // A caller-given emptySelectionText replaces the default label.
        subtype.name = this.emptySelectionText ?: this.context.getString(R.string.none)
        return subtype
    }
}
