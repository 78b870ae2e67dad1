/*
 * Loads a paged list of open project tickets for the list screen, building a condition string from
 * the stored PROJECT filter. On construction it reads the saved filter from the database. When
 * none exists or the read fails, it picks a default board: the member's project default board, or
 * else the project board with the lowest id. getData decides whether board statuses must be
 * queried first; fetchStatus turns them into a status id list, then getTickets requests the
 * current page and replaces or appends rows. currentPage is shared state: refreshData and
 * setOrderBy reset it to 1, and fetchNextPage advances it before calling getData.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.widget.Toast

import androidx.databinding.ObservableField

import com.galritra.mobile.companion.Constants
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.endpoints.ProjectApi
import com.galritra.mobile.companion.endpoints.ServiceBoardApi
import com.galritra.mobile.companion.enums.TicketListFilterType
import com.galritra.mobile.companion.models.BoardStatus
import com.galritra.mobile.companion.models.CompanyInfo
import com.galritra.mobile.companion.models.Credentials
import com.galritra.mobile.companion.models.TicketListFilter
import com.galritra.mobile.companion.repositories.MemberRepository
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.views.service.events.OnTicketUpdated
import com.squareup.otto.Subscribe

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException

class ProjectTicketListViewModel(context: Context) : BaseListViewModel<ProjectTicketRowViewModel>(context) {

    private val memberRepo = MemberRepository(context)
    /**
     * 1-based page number sent to getPagedTickets; page 1 replaces the list, higher pages append,
     * and a failed request steps it back by one.
     */
    private var currentPage = 1
    var ticketListFilters: ObservableField<TicketListFilter> = ObservableField(TicketListFilter(TicketListFilterType.PROJECT))
    val isAppendingData = ObservableField(false)
    val isPagingFinished = ObservableField(false)

    /**
     * Empty means getTickets orders by date entered, newest first.
     */
    var sortOrder = ""

    //this keeps the status IDs from the last status fetch
    var selectedStatus = ""

    init {
        // Registered with the event bus so onListedTicketUpdated receives OnTicketUpdated;
        // onCleared unregisters it.
        ManageCompanion.bus.register(this)
        this.disposeBag.add(AppDatabase.getDatabase(context).filterDao()
                .getTicketListFilter(TicketListFilterType.PROJECT.value)
                .toObservable()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A saved filter wins; with none, a default board is chosen instead.
                    if (it != null) {
                        ticketListFilters.set(it)
                    } else {
                        setDefaultBoard()
                    }
                }, {
                    // A failed database read falls back to the same default-board lookup.
                    setDefaultBoard()
                    it.printStackTrace()
                }))
    }

    /**
     * Picks a board for the filter: the member's projectDefaultBoard, fetched again from the
     * service board API, or otherwise the project board with the smallest id. On success it sets
     * the board on the current filter and calls notifyChange so observers of ticketListFilters see
     * it. On a null result or an error it clears isCalling.
     */
    private fun setDefaultBoard() {
        isCalling.set(true)
        this.disposeBag.add(memberRepo
                .getMyMember()
                .take(1)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val defaultBoard = it?.projectDefaultBoard
                    if (defaultBoard != null) {
                        RestService.MANAGE.get(ServiceBoardApi::class.java)
                                .getBoard(defaultBoard.id)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ defaultBoard ->
                                    if (defaultBoard != null) {
                                        ticketListFilters.get()?.board = defaultBoard.asChildObjectReference()
                                        ticketListFilters.notifyChange()
                                    } else {
                                        isCalling.set(false)
                                    }
                                }, {
                                    it.printStackTrace()
                                    // Clearing the board means getConditions adds no board clause.
                                    ticketListFilters.get()?.board = null
                                    isCalling.set(false)
                                })
                    } else {
                        RestService.MANAGE.get(ServiceBoardApi::class.java)
                                .getBoards("projectFlag = true", "")
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    // For example, boards with ids 7, 3 and 12 give board 3; an
                                    // empty or null list gives null.
                                    val board = it?.minByOrNull { it.id }
                                    if (board != null) {
                                        ticketListFilters.get()?.board = board.asChildObjectReference()
                                        ticketListFilters.notifyChange()
                                    } else {
                                        isCalling.set(false)
                                    }
                                }, {
                                    it.printStackTrace()
                                    ticketListFilters.get()?.board = null
                                    isCalling.set(false)
                                })
                    }
                }, {
                    it.printStackTrace()
                    isCalling.set(false)
                }))
    }

    override fun getData() {
        // Returns without loading, and without touching isCalling, when the company version is
        // below 20186.
        if (!CompanyInfo.getInstance().isVersionGreaterOrEqual(20186)) {
            return
        }
        isCalling.set(true)
        // Statuses are fetched from the board only when a board is set and the filter yields no
        // status clause, that is, it selects no specific statuses. With board id 0 or an existing
        // status clause, tickets are fetched directly.
        if (getConditions(ticketListFilters.get()?.isOnlyMyTickets == true).contains("status")
                || (ticketListFilters.get()?.board?.id ?: 0) == 0) {
            getTickets()
        } else {
            fetchStatus(ticketListFilters.get()?.board?.id)
        }
    }

    private fun fetchStatus(boardId: Int? = 0) {
        val apiService = RestService.MANAGE.get(ServiceBoardApi::class.java)
        // Asks only for active, open statuses shown on the board, in their sort order; getData
        // calls this only with a nonzero board id.
        this.disposeBag.add(apiService
                .getStatuses(boardId!!, "inactive = false  AND closedStatus = false AND displayOnBoard = true", "sortOrder ASC")
                .subscribeOn(Schedulers.newThread())
                .subscribe({statuses:List<BoardStatus> ->
                    if (statuses.isNotEmpty()) {
                        // For statuses with ids 4, 9 and 15 this gives "4,9,15", used as the
                        // status IN list.
                        selectedStatus = statuses.map { it.id }.joinToString(",")
                        getTickets(selectedStatus)
                    } else {
                        // A board with no matching statuses shows an empty list rather than
                        // querying tickets.
                        list.set(arrayListOf())
                        isCalling.set(false)
                    }
                }, {
                    Log.e("ProjectTicketListVM", "Error Occurred." + it.message)
                    isCalling.set(false)
                })
        )
    }
    private fun getTickets(status:String = "") {
        val apiService = RestService.MANAGE.get(ProjectApi::class.java)
        val conditions = getConditions(myTickets = ticketListFilters.get()?.isOnlyMyTickets == true, statusIds = status)
        // Falls back to newest-entered first when no sort order was chosen.
        val orderBy = if (TextUtils.isEmpty(sortOrder)) " dateEntered desc " else sortOrder
        this.disposeBag.add(apiService
                .getPagedTickets(conditions, orderBy, currentPage)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A page shorter than the page size means no later page exists.
                    this.isPagingFinished.set(it.size < Constants.TICKET_LIST_PAGE_SIZE)
                    val ticketRowViewModels: MutableList<ProjectTicketRowViewModel> = arrayListOf()
                    for (ticket in it) {
                        ticketRowViewModels.add(ProjectTicketRowViewModel(ticket))
                    }
                    if(ticketRowViewModels.isNotEmpty()) {
                        // Only the final row is flagged isLast.
                        ticketRowViewModels.last().isLast?.set(true)
                    }
                    if (currentPage == 1) {
                        list.set(ticketRowViewModels)
                    } else {
                        isAppendingData.set(true)
                        // A copy is extended and set back, so the field receives a new list; the
                        // previous last row loses its isLast flag before new rows follow it.
                        val oldList = list.get()?.toMutableList()
                        if(oldList != null && oldList.isNotEmpty()) {
                            oldList.last().isLast?.set(false)
                        }
                        oldList?.addAll(ticketRowViewModels)
                        list.set(oldList)
                        isAppendingData.set(false)
                    }
                    isCalling.set(false)
                }, {
                    isCalling.set(false)
                    // Undoes the increment from fetchNextPage, so the same page is requested again
                    // next time.
                    if (currentPage > 1) currentPage--
                    if (it is SocketTimeoutException) {
                        Toast.makeText(context, R.string.error_timeout, Toast.LENGTH_SHORT).show()
                    }
                }))
    }

    /**
     * Builds an AND-joined condition string that always starts with closedFlag = false and adds
     * one clause per filter field with a positive id. Filter statuses take precedence over
     * statusIds. For example, board 5, statusIds "4,9" and my tickets for member M give closedFlag
     * = false AND board/id IN (5) AND status/id IN (4,9) AND resources CONTAINS 'M'.
     */
    private fun getConditions(myTickets: Boolean, statusIds: String = ""): String {
        val conditions = mutableListOf("closedFlag = false")
        val boardId = ticketListFilters.get()?.board?.id ?: 0
        val contactId = ticketListFilters.get()?.contact?.id ?: 0
        val subTypeId = ticketListFilters.get()?.subtype?.id ?: 0
        val itemId = ticketListFilters.get()?.item?.id ?: 0
        val siteId = ticketListFilters.get()?.site?.id ?: 0
        val statuses = ticketListFilters.get()?.statuses
        val priorityId = ticketListFilters.get()?.priority?.id ?: 0
        val companyId = ticketListFilters.get()?.company?.id ?: 0
        val typeId = ticketListFilters.get()?.type?.id ?: 0
        if (boardId > 0) {
            conditions.add("board/id IN ($boardId)")
        }
        // Any status with id 0 in the filter disables the filter status list, letting statusIds
        // apply instead.
        if (statuses != null && statuses.isNotEmpty() && !statuses.any { it.id == 0 }) {
            val ids = statuses.map { it.id }.joinToString(",")
            conditions.add("status/id IN ($ids)")
        } else if (statusIds.isNotEmpty()) {
            conditions.add("status/id IN ($statusIds)")
        }
        if (myTickets) {
            val memberId = Credentials.getInstance().memberId
            conditions.add("resources CONTAINS '$memberId'")
        }
        if (priorityId > 0) {
            conditions.add("priority/id = $priorityId")
        }
        if (companyId > 0) {
            conditions.add("company/id = $companyId")
        }
        if (siteId > 0) {
            conditions.add("site/id = $siteId")
        }
        if (contactId > 0) {
            conditions.add("contact/id = $contactId")
        }
        if (typeId > 0) {
            conditions.add("type/id = $typeId")
        }
        if (subTypeId > 0) {
            conditions.add("subType/id = $subTypeId")
        }
        if (itemId > 0) {
            conditions.add("item/id = $itemId")
        }
        return conditions.joinToString(separator = " AND ")
    }

    /**
     * Reloads from the first page, replacing the list.
     */
    fun refreshData() {
        currentPage = 1
        getData()
    }

    /**
     * A new order restarts at page 1, since earlier pages came from the old order.
     */
    fun setOrderBy(orderBy: String){
        this.sortOrder = orderBy
        currentPage = 1
        getData()
    }

    /**
     * Advances the page before loading; getTickets appends the result and steps back on failure.
     */
    fun fetchNextPage() {
        currentPage += 1
        getData()
    }

    @Subscribe
    fun onListedTicketUpdated(event: OnTicketUpdated) {
        // Updates only the first row whose ticket id matches; if no row matches, nothing changes.
        list.get()?.firstOrNull { it?.model?.id == event.ticket.id }?.updateModel(event.ticket)
    }

    override fun onCleared() {
        // Unregisters from the bus and disposes the member repository before the base class
        // cleanup.
        ManageCompanion.bus.unregister(this)
        memberRepo.dispose()
        super.onCleared()
    }

}
