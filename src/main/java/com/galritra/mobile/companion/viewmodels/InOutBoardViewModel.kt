/*
 * Loads active members and in/out board records in two paged phases, pairs each member with a
 * matching record, and exposes a tab- and search-filtered list of row view models. getData first
 * fetches both counts to work out page counts. It then requests every page on IO threads,
 * appending results into shared lists through side effects. Once all pages finish, even with
 * errors, combineLists rebuilds fullList and filter publishes the visible subset. Tab changes,
 * search input and updateMyRecord all re-run filter over fullList, and search input does so only
 * while no load is in progress.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.text.Spanned
import android.text.SpannedString
import android.util.Log

import androidx.databinding.ObservableField

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.MemberApi
import com.galritra.mobile.companion.endpoints.ServiceApi
import com.galritra.mobile.companion.endpoints.SystemApi
import com.galritra.mobile.companion.enums.InOutTab
import com.galritra.mobile.companion.events.OnResultsReturned
import com.galritra.mobile.companion.events.OnSearch
import com.galritra.mobile.companion.extensions.getSpannableText
import com.galritra.mobile.companion.models.CompanyInfo
import com.galritra.mobile.companion.models.Count
import com.galritra.mobile.companion.models.Credentials
import com.galritra.mobile.companion.models.MemberInfo
import com.galritra.mobile.companion.models.OutBoardRecord
import com.galritra.mobile.companion.models.helpers.InOutBoardRecord
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.utilities.ErrorProcessor
import com.galritra.mobile.companion.utilities.bold
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.google.android.material.tabs.TabLayout

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class InOutBoardViewModel(context: Context) : BaseListViewModel<InOutRowViewModel>(context) {

    /**
     * Filter re-runs read this after a load and after each search, so the last chosen tab stays
     * applied when the list is rebuilt.
     */
    var selectedTab: InOutTab =InOutTab.IN
    /**
     * Holds every member row sorted by lowercase full name. combineLists replaces it as a whole,
     * while filter only reads it.
     */
    var fullList: MutableList<InOutRowViewModel> = mutableListOf()
    val searchQuery = ObservableField<String>()

    val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(p0: TabLayout.Tab?) {}
        override fun onTabUnselected(p0: TabLayout.Tab?) {}
        override fun onTabSelected(p0: TabLayout.Tab?) {
            // A null tab falls back to position 0; InOutTab.fromInt maps the position.
            selectedTab = InOutTab.fromInt(p0?.position ?: 0)
            filter(selectedTab)
        }
    }

    init {
        getData()
    }

    fun getNoResultsString(): SpannedString {
        // Bolds the whole query inside itself. With no query set, an empty SpannedString is used
        // instead.
        val highlightedQuery: Spanned = searchQuery.get()?.bold(searchQuery.get() ?: "") ?: SpannedString("")
        return context.getSpannableText(R.string.in_out_no_results, highlightedQuery)
    }

    fun getSearchHint(): String {
        return context.getString(R.string.in_out_search_hint)
    }

    override fun getData() {
        isCalling.set(true)
        // These counters are written from the count requests' doOnNext callbacks. They are read
        // only in the completion callback, after both counts have finished.
        var numMemberPages: Int = 0
        var numRecordPages: Int = 0
        val memberList: MutableList<MemberInfo> = mutableListOf()
        val inOutList: MutableList<OutBoardRecord> = mutableListOf()

        // Fetch the totals first so the number of pages to request is known
        val memberApiCount: Observable<Count> =
            (if (CompanyInfo.getInstance().isVersionGreaterOrEqual(20203))
                RestService.MANAGE.get(ServiceApi::class.java).getSchedulingResourcesCount("inactiveFlag = false")
            else
                RestService.MANAGE.get(MemberApi::class.java).getMemberInfoCount("inactiveFlag = false AND licenseClass != 'A'"))
                .doOnNext {
                    // Rounds up, e.g. a count of 2500 with pageSize 1000 gives 3 pages. A count of
                    // 0 gives 0 pages, so the page loop below never runs.
                    numMemberPages = Math.ceil(it.count.toDouble() / pageSize).toInt() }

        val recordApiCount: Observable<Count> =
            RestService.MANAGE.get(SystemApi::class.java).getOutBoardRecordCount()
                .doOnNext {
                    numRecordPages = Math.ceil(it.count.toDouble() / pageSize).toInt()
                }

        // Both count requests run together and only completion or error matters, since
        // ignoreElements drops the values. If either count fails, the error branch runs and no
        // pages are fetched.
        disposeBag.add(Observable.mergeDelayError(listOf(memberApiCount, recordApiCount))
            .ignoreElements()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({
                val observables = mutableListOf<Observable<out Any?>>()
                // Pages are 1-based. On version 20203 or later the scheduling-resources endpoint
                // is used; otherwise the member endpoint is used with the licence-class filter.
                for (page in 1..numMemberPages) {
                    val getMembers = if (CompanyInfo.getInstance().isVersionGreaterOrEqual(20203))
                        RestService.MANAGE.get(ServiceApi::class.java).getSchedulingResources("inactiveFlag = false", pageSize, page, "fullName ASC")
                    else
                        RestService.MANAGE.get(MemberApi::class.java).getMemberInfo("inactiveFlag = false AND licenseClass != 'A'", pageSize, page, "fullName asc")
                    val withSideEffects = getMembers.doOnNext {
                        // Pages can complete in any order, so memberList ends up unordered;
                        // combineLists sorts the rows afterwards.
                        memberList.addAll(it)
                    }.map { it }
                    observables.add(withSideEffects)
                }
                for(page in 1..numRecordPages) {
                    val getRecords = RestService.MANAGE.get(SystemApi::class.java).getInOutBoardRecords(page = page)
                    val withSideEffects = getRecords.doOnNext {
                        inOutList.addAll(it)
                    }.map { it }
                    observables.add(withSideEffects)
                }
                // mergeDelayError lets the other pages finish when one fails. Both the success and
                // error branches combine whatever pages arrived, so a failed page only leaves its
                // rows out.
                disposeBag.add(Observable.mergeDelayError(observables)
                    .ignoreElements()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe({
                        combineLists(memberList, inOutList)
                        isCalling.set(false)
                    }, {
                        combineLists(memberList, inOutList)
                        isCalling.set(false)
                    }))
            }, {
                // Only count failures reach this branch. The published list keeps its previous
                // contents.
                val errors = ErrorProcessor.processResponseError(it)
                Log.d("InOutBoardViewModel", "Could not download InOutBoard data: " + errors.joinToString(","))
                isCalling.set(false)
            }))
    }

    private fun combineLists(memberList: MutableList<MemberInfo>, outList: MutableList<OutBoardRecord>) {
        val newList: MutableList<InOutBoardRecord> = mutableListOf()
        for (member in memberList) {
            // Identifiers are compared case-insensitively and the first matching record wins. A
            // member with no record gets null, which the IN tab treats as in.
            val matchingRecord = outList.find { record -> record.member.identifier.toLowerCase() == member.identifier.toLowerCase()}
            newList.add(InOutBoardRecord(member, matchingRecord))
        }
        // Sorting by lowercase name makes the order case-insensitive and independent of the order
        // in which pages arrived.
        this.fullList = newList.map { InOutRowViewModel(it, context) }.sortedBy { it.model.member.fullName.toLowerCase() }.toMutableList()
        filter(selectedTab)
    }

    fun filter(inOutTab: InOutTab) {
        val filteredList = mutableListOf<InOutRowViewModel>()
        filteredList.addAll(fullList.filter {
            val tabPredicate: (InOutRowViewModel) -> Boolean =
                when {
                    // The when is evaluated per row. On OUT, a row with a record is kept; on IN, a
                    // row without one is kept. Every other case, such as an OUT-tab row with no
                    // record, is excluded.
                    inOutTab == InOutTab.OUT && it.model?.outBoardRecord != null -> { _ -> true }
                    inOutTab == InOutTab.IN -> { model -> model?.model?.outBoardRecord == null }
                    else -> { _ -> false }
                }
            val searchPredicate: (InOutRowViewModel) -> Boolean =
                { model ->
                    var matchesQuery = false
                    val query = searchQuery.get()?.trim()
                    if (query.isNullOrEmpty()) {
                        matchesQuery = true
                    } else {
                        val memberName = model.model?.member?.fullName ?: ""
                        if (memberName.toLowerCase().contains(query.toLowerCase())) {
                            matchesQuery = true
                        }
                    }
                    matchesQuery
                }
            return@filter tabPredicate.invoke(it) && searchPredicate.invoke(it)
        })

        filteredList.forEach {
            // Highlighting splits the query on spaces and bolds each word separately, whereas
            // matching uses the whole phrase.
            val terms = searchQuery.get()?.split(" ") ?: listOf()
            it.highlightQueryTerms(terms)
        }

        // Replaces the published list from whichever thread called filter, which is an IO thread
        // after a load.
        list.set(filteredList)
        // OnResultsReturned is posted on the main thread, and only when the context is a
        // DrawerActivity.
        if(context is DrawerActivity) {
            (context as DrawerActivity).runOnUiThread { ManageCompanion.bus.post(OnResultsReturned()) }
        }
    }

    fun onSearch(queryText: String?): Boolean {
        return doSearch(queryText, true)
    }

    fun onQueryTextChange(queryText: String?): Boolean {
        return doSearch(queryText, false)
    }

    /**
     * The query is always stored, so the filter run that follows a load already uses it. It
     * returns true in every case.
     */
    private fun doSearch(queryText: String?, dismissKeyboard: Boolean): Boolean {
        searchQuery.set(queryText)
        if(isCalling.get() == false) {
            filter(selectedTab)
            if (dismissKeyboard) {
                ManageCompanion.bus.post(OnSearch())
            }
        }
        return true
    }

    fun updateMyRecord(outRecord: OutBoardRecord?) {
        // Finds the signed-in member's row by comparing identifiers with Credentials memberId,
        // ignoring case. If no row matches, nothing is updated but filter still runs.
        val myRecord = fullList.find { item -> item.model?.member?.identifier?.toLowerCase() == Credentials.getInstance().memberId.toLowerCase() }
        myRecord?.updateOutRecord(outRecord)
        filter(selectedTab)
    }

    companion object {
        /**
         * Sets the page-count arithmetic and the member page requests; record page requests pass
         * only the page number.
         */
        const val pageSize: Int = 1000
    }
}
