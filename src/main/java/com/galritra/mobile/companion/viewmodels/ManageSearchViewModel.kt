/*
 * Runs the search screen's remote lookups for tickets, contacts, companies and configurations, and
 * manages the recent-suggestion list shown beside them. The UI first calls setSearchContext to
 * choose a type, then onQueryTextChange or onSearch to store the query; onSearch calls getData,
 * which builds a condition string from the stored text and sends it to the REST endpoint for the
 * chosen type. Each response goes through onResults, which turns the models into row view models
 * and publishes them in the inherited list. The inherited isCalling flag is raised for the whole
 * request, and new searches are dropped while it is set.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.database.MergeCursor
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.Constants
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.endpoints.CompanyApi
import com.galritra.mobile.companion.endpoints.ConfigApi
import com.galritra.mobile.companion.endpoints.ContactApi
import com.galritra.mobile.companion.endpoints.ProjectApi
import com.galritra.mobile.companion.endpoints.TicketApi
import com.galritra.mobile.companion.enums.ManageSearchType
import com.galritra.mobile.companion.enums.SuggestionType
import com.galritra.mobile.companion.events.OnResultsReturned
import com.galritra.mobile.companion.events.OnSearch
import com.galritra.mobile.companion.events.OnShowMask
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.models.Configuration
import com.galritra.mobile.companion.models.Contact
import com.galritra.mobile.companion.models.RecentSuggestion
import com.galritra.mobile.companion.models.SearchResult
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.services.RestService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Date

class ManageSearchViewModel(defaultSearchType: ManageSearchType?, private val company: Company?, context: Context) : BaseListViewModel<SearchRowViewModel<*>>(context){
    val searchType = ObservableField<ManageSearchType>()
    /**
     * When false, ticket searches add a closedFlag filter; when true, no closed filter is added,
     * so open and closed tickets both match.
     */
    var showClosedTicket: Boolean = false
    val searchImg = ObservableField<Drawable>()
    val searchHint = ObservableField<String>(context.getString(R.string.manage_search_tickets_hint))
    val hasSearched = ObservableField<Boolean>(false)
    /**
     * Query split on single spaces, used for per-word contact matching and numeric ticket ids;
     * searchText keeps the whole query for the other conditions.
     */
    var queryText: List<String>? = emptyList()
    var searchText: String? = ""


    init {
        // A null type falls back to tickets, but the initial empty search only runs when a type
        // was passed in.
        setSearchContext(defaultSearchType ?: ManageSearchType.TICKET)
        if(defaultSearchType != null)
            onSearch("")
    }

    override fun getData() {
        isCalling.set(true)
        lateinit var disposable : Disposable
        when(searchType.get()){
            ManageSearchType.CONTACT -> {
                // With a company, results are limited to that company and only names are matched;
                // without one, the whole text may match the company name. For queryText
                // ["Jo","Smith"] the name part reads firstName LIKE '*Jo*' OR lastName LIKE '*Jo*'
                // OR firstName LIKE '*Smith*' OR lastName LIKE '*Smith*'.
                val conditions = (if ((company?.id ?: 0) > 0) "company/id = ${company!!.id} AND ("
                else "(${getLikeConditions(listOf("company/name"))} OR") + " ${getContactLikeConditions(listOf("firstName", "lastName"))}) AND inactiveFlag = false"
                disposable = RestService.MANAGE[ContactApi::class.java].searchContacts(conditions, Constants.SEARCH_PAGE_SIZE,
                        if ((company?.id ?: 0) > 0) "firstName ASC, lastName ASC" else "lastName ASC, firstName ASC, company/name ASC")
                        .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ onResults(it) }, { isCalling.set(false) })
            }
            ManageSearchType.COMPANY -> {
                disposable = RestService.MANAGE[CompanyApi::class.java].getCompanies("(${getLikeConditions(listOf("name", "identifier"))}) AND deletedFlag = false", Constants.SEARCH_PAGE_SIZE, "name ASC")
                        .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ onResults(it) }, { isCalling.set(false) })
            }
            ManageSearchType.CONFIGURATION -> {
                disposable = RestService.MANAGE[ConfigApi::class.java].getConfigs("(${getLikeConditions(listOf("name", "company/name", "serialNumber", "tagNumber", "modelNumber"))}) AND activeFlag = true", Constants.SEARCH_PAGE_SIZE, "name ASC, company/name ASC")
                        .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ onResults(it) }, { isCalling.set(false) })
            }
            ManageSearchType.TICKET -> {
                var likeConditions = getLikeConditions(listOf("summary"))
                // numeric search terms also match ticket ids
                val ids = queryText?.filter { it.toIntOrNull() != null }
                if (!ids.isNullOrEmpty()) {
                    for (id in ids) {
                        // For query "printer 42", this appends "OR id LIKE 42" after the summary
                        // condition.
                        likeConditions = "$likeConditions OR id LIKE $id"
                    }
                }
                if (!showClosedTicket) {
                    likeConditions = "($likeConditions) AND closedFlag = $showClosedTicket"
                }
                val ticketList = mutableListOf<Ticket>()
                // Service and project tickets are fetched in parallel. Each response is added to
                // ticketList on the main thread. ignoreElements leaves only the end of the merge,
                // and mergeDelayError lets one source fail without cutting off the other. Whatever
                // arrived is then shown, newest id first, on success and on error alike.
                disposable = Observable.mergeDelayError(Observable.fromIterable(listOf(
                        RestService.MANAGE[TicketApi::class.java].getPagedTickets("$likeConditions AND recordType = 'ServiceTicket'", "id DESC", 1)
                                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                                .doOnNext { ticketList.addAll(it) }
                                .doOnError { it.printStackTrace() },
                        RestService.MANAGE[ProjectApi::class.java].getPagedTickets(likeConditions, "id DESC", 1)
                                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                                .doOnNext { ticketList.addAll(it.map { ticket -> ticket.asTicket() }) }
                                .doOnError { it.printStackTrace() })), 2)
                        .ignoreElements()
                        .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ onResults(ticketList.sortedByDescending { it.id }) },
                                { onResults(ticketList.sortedByDescending { it.id }) })
            }
            else -> { }
        }
        disposeBag.add(disposable)
    }

    fun deleteSuggestion(suggestion: RecentSuggestion, listener: (Cursor) -> Unit) {
        val recentSuggestionDao = AppDatabase.getDatabase(context).recentSuggestionDao()
        // Service and project ticket suggestions are treated as one group, so deleting or clearing
        // either kind covers both.
        val types = if (suggestion.type != SuggestionType.ProjectTicket && suggestion.type != SuggestionType.ServiceTicket) listOf(suggestion.type)
        else listOf(SuggestionType.ProjectTicket, SuggestionType.ServiceTicket)
        disposeBag.add(Observable.fromCallable {
            // objectId -1 marks the "clear all" row
            if (suggestion.objectId == -1) {
                recentSuggestionDao.deleteAll(types)
            } else {
                recentSuggestionDao.delete(suggestion)
            }
        }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe({
            val suggestions = recentSuggestionDao.getSuggestions(searchText ?: "", types)
            val cursor = MatrixCursor(arrayOf("_id", "objectId", "name", "type", "dateAccessed"))
            if (suggestions.count > 0) {
                // The extra row with objectId -1 is added only when saved suggestions remain, and
                // it carries the first type of the group.
                cursor.addRow(arrayOf<Any?>(-1L, -1, "", types[0].value, Date().time))
            }
            // Saved suggestions come first and the synthetic row is last.
            val mergeCursor = MergeCursor(arrayOf<Cursor>(suggestions, cursor))
            ManageCompanion.runOnUiThread { listener(mergeCursor) }
        }, { it.printStackTrace() }))
    }

    fun getSuggestedObject(suggestion: RecentSuggestion, listener: (BaseModel) -> Unit) {
        val call: Observable<out BaseModel> = when (suggestion.type) {
            SuggestionType.Company -> RestService.MANAGE[CompanyApi::class.java].getCompany(suggestion.objectId)
            SuggestionType.Configuration -> RestService.MANAGE[ConfigApi::class.java].getConfig(suggestion.objectId)
            SuggestionType.Contact -> RestService.MANAGE[ContactApi::class.java].getContact(suggestion.objectId)
            SuggestionType.ProjectTicket -> RestService.MANAGE[ProjectApi::class.java].getTicket(suggestion.objectId)
            SuggestionType.ServiceTicket -> RestService.MANAGE[TicketApi::class.java].getTicket(suggestion.objectId)
        }
        // The mask is raised before the request and lowered on success and on failure alike; the
        // listener is called only on success.
        ManageCompanion.bus.post(OnShowMask(true))
        disposeBag.add(call.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            ManageCompanion.bus.post(OnShowMask(false))
            listener(it)
        }, {
            Log.d("ManageSearchViewModel", "Could not download suggestion object: ${it.message}")
            ManageCompanion.bus.post(OnShowMask(false))
        }))
    }

    /**
     * Completes every search path: announces the results, swaps in the new rows and clears the
     * busy flag so the next onSearch can run.
     */
    private fun onResults(res: List<SearchResult>) {
        ManageCompanion.bus.post(OnResultsReturned())
        val list = getSearchRowViewModels(res)
        this.list.set(list.toMutableList())
        isCalling.set(false)
    }

    @Suppress("UNCHECKED_CAST")
    private fun getSearchRowViewModels(results: List<*>?): ArrayList<SearchRowViewModel<*>> {
        val list = arrayListOf<SearchRowViewModel<*>>()
        if(results != null && results.isNotEmpty()) {
            if(results[0] is Ticket) (results as List<Ticket>).forEach {
                list.add(SearchTicketRowViewModel(it, listOf(searchText ?: ""), context))
            }
            else if(results[0] is Contact) (results as List<Contact>).forEach {
                // Contact rows get the separate words, while the other row kinds get the whole
                // search text as a single term.
                list.add(SearchContactRowViewModel(it, queryText ?: emptyList(), context))
            }
            else if(results[0] is Company) (results as List<Company>).forEach {
                list.add(SearchCompanyRowViewModel(it, listOf(searchText ?: ""), context))
            }
            else if(results[0] is Configuration) (results as List<Configuration>).forEach {
                list.add(SearchConfigRowViewModel(it, listOf(searchText ?: ""), context))
            }
        }
        return list
    }


    /**
     * Switching type also resets hasSearched and empties the list, so rows of the old type are
     * never shown under the new one.
     */
    fun setSearchContext(searchContext : ManageSearchType) {
        val resource : Int
        val hint : Int
        when(searchContext) {
            ManageSearchType.TICKET -> {resource = R.drawable.ic_tickets; hint = R.string.manage_search_tickets_hint }
            ManageSearchType.CONTACT -> {resource = R.drawable.ic_contact; hint = R.string.manage_search_contacts_hint}
            ManageSearchType.COMPANY -> {resource = R.drawable.ic_menu_companies; hint = R.string.manage_search_companies_hint}
            ManageSearchType.CONFIGURATION -> {resource = R.drawable.ic_config; hint = R.string.manage_search_configurations_hint}
            else -> {resource = 0 ; hint = 0}
        }
        searchImg.set(context.getDrawable(resource))
        this.searchType.set(searchContext)
        this.searchHint.set( context.getString(hint))
        hasSearched.set(false)

        //clear current items
        list.set(ArrayList())
    }

    /**
     * If a request is still in flight, the query is stored but no new request is made. Always
     * returns true, marking the submit as handled.
     */
    fun onSearch(query: String?): Boolean {
        queryText = query?.split(" ")
        searchText = query
        if (isCalling.get() == false) {
            getData()
            hasSearched.set(true)
            ManageCompanion.bus.post(OnSearch())
        }
        return true
    }

    /**
     * Only records the text; no request is made until onSearch.
     */
    fun onQueryTextChange(query: String?): Boolean {
        queryText = query?.split(" ")
        searchText = query
        return true
    }

    private fun getContactLikeConditions(searchArea: List<String>) : String {
        // Null queryText gives an empty condition. An empty query splits into [""], which yields
        // LIKE '**' for each field.
        val queries = queryText ?: return ""
        val conditions = queries.flatMap { query -> searchArea.map{ "$it LIKE '*${escapeConditionValue(query)}*'" } }
        return conditions.joinToString(" OR ")
    }

    private fun getLikeConditions(searchArea: List<String>) : String {
        // Unlike the contact version, the whole text is one term, so "acme corp" becomes name LIKE
        // '*acme corp*' rather than one condition per word.
        val query = searchText ?: return ""
        val conditions = searchArea.map{ "$it LIKE '*${escapeConditionValue(query)}*'" }
        return conditions.joinToString(" OR ")
    }

    private fun escapeConditionValue(value: String): String {
        // Backslashes are doubled before quotes are escaped, so the backslash added in front of a
        // quote is not doubled again: O'Brien becomes O\'Brien.
        return value.replace("\\", "\\\\").replace("'", "\\'")
    }
}
