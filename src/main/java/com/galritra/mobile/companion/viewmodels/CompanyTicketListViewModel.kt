/*
 * Pages through tickets related to a company, contact, ticket or configuration, and publishes them
 * as row view models with the last row flagged. For a Configuration, init first calls
 * getConfigData to collect ticket ids. While that runs, isCallingConfigData makes getData return
 * early; once ids arrive, the flag is cleared and getData runs with an "id IN" filter. refreshData
 * and fetchNextPage move currentPage and re-fetch. Each page either replaces the list or is
 * appended to it. The view model registers on the app bus in init so ticket-update events can
 * refresh matching rows, and unregisters in onCleared.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.Constants
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.endpoints.SystemApi
import com.galritra.mobile.companion.endpoints.TicketApi
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.models.Configuration
import com.galritra.mobile.companion.models.Contact
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.views.service.events.OnTicketUpdated
import com.squareup.otto.Subscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CompanyTicketListViewModel(private val model: BaseModel, private val showClosed:Boolean, context: Context) : BaseListViewModel<TicketRowViewModel>(context) {

    //pagination
    val isAppendingData = ObservableField<Boolean>(false)
    /**
     * Set when a page returns fewer rows than Constants.TICKET_LIST_PAGE_SIZE.
     */
    val isPagingFinished = ObservableField<Boolean>(false)

    /**
     * One-based page number; page 1 replaces the list and later pages append.
     */
    private var currentPage = 1

    //config related
    private val isCallingConfigData = ObservableField<Boolean>(false)
    /**
     * Ticket ids collected by getConfigData, used only when the model is a Configuration.
     */
    private val getConfigTickets = ObservableField<Array<String>>()

    init {

        ManageCompanion.bus.register(this)

        if (model is Configuration)
        {
            isCallingConfigData.set(true)
            getConfigData()
        }
        else
        {
            getData()
        }
    }

    private fun getConfigData() {

        isCalling.set(true)

        // With one condition the join adds nothing; for id 42 this is "id = 42".
        val filterString = listOf("id = ${model.id}").joinToString(" AND ")

        disposeBag.add(RestService.MANAGE.get(SystemApi::class.java)
                .getConfigTickets(filterString)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( { ids ->

                    val idArray = ArrayList<String>()
                    // Flattens every row's values into one list, dropping null or empty cells.
                    ids.rowValues.forEach{ it.forEach { if (!it.isNullOrEmpty()) idArray.add(it) } }

                    if (idArray.isNotEmpty()) {
                        getConfigTickets.set(idArray.toTypedArray())
                        isCallingConfigData.set(false)
                        getData()
                    }
                    else
                    {
                        // isCallingConfigData stays true here, so any later getData call stops at
                        // the guard. The same holds after the error path below.
                        isCalling.set(false) //stop it, there was no ids found
                    }

                }, { error -> error.printStackTrace()
                    isCalling.set(false)} ))
    }

    override fun getData() {

        // Example: a Ticket with id 31 in company 7 and showClosed false gives "closedFlag = false
        // AND company/id = 7 AND id != 31".
        val modelId = when (model)
        {
            is Ticket -> model.company.id //show all tickets fron the company except the ticket this is related to
            is Company -> model.id
            else -> 0
        }

        val filters = ArrayList<String>(listOf("closedFlag = $showClosed"))
        if (modelId > 0)
        {
            filters.add("company/id = $modelId")
        }
        if (model is Contact) filters.add("contact/id = ${model.id}")
        if (model is Ticket) filters.add("id != ${model.id}")

        if (model is Configuration)
        {
            val idArray = this.getConfigTickets.get()
            if (idArray != null && idArray.isNotEmpty())
            {
                // Ids are trimmed and comma-joined; for example, [" 5", "9"] becomes "id IN
                // (5,9)".
                filters.add("id IN (${idArray.map { it.trim() }.joinToString(",")})")
            }
        }

        val filterString = filters.joinToString(" AND ")

        // The guard runs after the filters are built. When it returns, isCalling is left as
        // getConfigData set it.
        if (isCallingConfigData.get() == true) return //still calling config data for the ticket list

        isCalling.set(true)

        disposeBag.add(RestService.MANAGE.get(TicketApi::class.java)
                .getPagedTickets(filterString, if(showClosed) "id DESC" else "lastUpdated desc", currentPage)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( { list -> isPagingFinished.set(list.size < Constants.TICKET_LIST_PAGE_SIZE)

                    val retList = ArrayList(list.map(::TicketRowViewModel))

                    // Only the final row of the new page is marked last.
                    if (retList.isNotEmpty()) retList.last().isLast?.set(true)

                    if(currentPage == 1){

                        this.list.set(retList)
                    } else {

                        //add to the current list
                        isAppendingData.set(true)

                        val currentList = this.list.get()?.toMutableList()
                        // Clears the old tail's last flag before appending, so exactly one row
                        // stays marked.
                        if (currentList != null && currentList.isNotEmpty()) currentList.last().isLast?.set(false)
                        currentList?.addAll(retList)
                        this.list.set(currentList)

                        isAppendingData.set(false)
                    }

                    isCalling.set(false)
                }, { error -> error.printStackTrace()
                    // Rolls the page back after a failure, so the next fetchNextPage requests the
                    // same page again.
                    if (currentPage > 1) currentPage--
                    isCalling.set(false)} ))
    }

    /**
     * Resets paging so the next response replaces the list.
     */
    fun refreshData() {
        currentPage = 1
        getData()
    }

    fun fetchNextPage(){
        currentPage++
        getData()
    }

    @Subscribe
    fun onListedTicketUpdated(event: OnTicketUpdated) {
        // Updates the matching row in place instead of reloading. The list stays as it is when no
        // row has the event's ticket id.
        with(list.get())
        {
            if (this != null && size > 0)
            {
                val matchingTicket = firstOrNull { it.model?.id == event.ticket.id}
                matchingTicket?.updateModel(event.ticket)
            }
        }
    }

    override fun onCleared() {
        // Unregisters from the bus so events stop reaching this view model once it is cleared.
        ManageCompanion.bus.unregister(this)
        super.onCleared()
    }
}
