/*
 * Keeps a paged list of open service tickets for one board, built from a saved filter. On
 * construction it loads the stored SERVICE filter from the local database. If no filter is stored,
 * or the stored one selects an "All" board that the server version can't handle, it resolves a
 * default board: first the member's default board, then a board matching their location and
 * department, then the lowest-id board. getData turns the filter into a condition string through
 * getConditions. When the filter names a specific board without statuses, it first fetches that
 * board's visible status ids; getTickets then loads one page and replaces or appends rows.
 * currentPage is shared state: refreshData and setOrderBy reset it to 1, fetchNextPage advances
 * it, and a failed load rolls it back.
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
import com.galritra.mobile.companion.endpoints.ServiceBoardApi
import com.galritra.mobile.companion.endpoints.TicketApi
import com.galritra.mobile.companion.enums.TicketListFilterType
import com.galritra.mobile.companion.models.ChildObjectReference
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

class ServiceBoardViewModel(context: Context) : BaseListViewModel<TicketRowViewModel>(context) {

    /**
     * Board changes below mutate this object in place, so each one calls notifyChange; changing a
     * field inside the held value does not notify observers by itself.
     */
    var ticketListFilters = ObservableField<TicketListFilter>(TicketListFilter(TicketListFilterType.SERVICE))
    val isAppendingData = ObservableField(false)
    val isPagingFinished = ObservableField(false)
    /**
     * One-based page index passed to getPagedTickets.
     */
    private var currentPage: Int = 1
    private val memberRepo = MemberRepository(context)

    /**
     * Comma-joined ids of the board's visible statuses from the last fetchStatus, for example
     * "3,7,12".
     */
    var selectedStatus = ""
    /**
     * An empty value makes getTickets fall back to " dateEntered desc ".
     */
    var sortOrder = ""

    init {
        // Registration lets onListedTicketUpdated receive ticket edits; onCleared undoes it.
        ManageCompanion.bus.register(this)

        // A stored filter replaces the initial default one; a missing filter or a load error leads
        // to setDefaultBoard instead.
        disposeBag.add(AppDatabase.getDatabase(context).filterDao().getTicketListFilter(TicketListFilterType.SERVICE.value)
                .toObservable()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result ->
                            if (result != null) {
                                // Any default-board lookup started here finishes asynchronously,
                                // after ticketListFilters holds result, so the resolved board is
                                // written into the stored filter.
                                clearAllBoardPre20193(result)
                                ticketListFilters.set(result)
                            } else {
                                setDefaultBoard()
                            }
                        },
                        { e ->
                            setDefaultBoard()
                            e.printStackTrace()
                        }

                )
        )
    }

    private fun clearAllBoardPre20193(filters: TicketListFilter) {
        // versions before 20193 don't support the "All" board (negative id), so clear that selection
        if (CompanyInfo.getInstance().isVersionGreaterOrEqual(20193)) return
        // A missing board counts as 0, so only negative ids are cleared; for example, board id -1
        // on a server below 20193 becomes null and a default is looked up.
        val marker = filters.board?.id ?: 0
        if (marker < 0) {
            filters.board = null
            setDefaultBoard()
        }
    }

    /**
     * isCalling is set here and cleared only on failures; a successful board lookup leaves it set.
     */
    private fun setDefaultBoard() {
        isCalling.set(true)
        disposeBag.add(memberRepo.getMyMember().take(1)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // let yields the inner subscription, which is never null, so the elvis branch
                    // runs getDefaultBoard only when the member or its serviceDefaultBoard is
                    // null.
                    it?.serviceDefaultBoard?.let {
                        RestService.MANAGE.get(ServiceBoardApi::class.java).getBoard(it.id)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        { board ->
                                            if (board != null) {
                                                // Replaces the board with a reference to the fetched
                                                // one and notifies observers.
                                                ticketListFilters.get()?.board = board.asChildObjectReference()
                                                ticketListFilters.notifyChange()
                                            } else isCalling.set(false)
                                        },
                                        { error ->
                                            error.printStackTrace()
                                            // A failed fetch of the default board leaves the
                                            // filter with no board.
                                            ticketListFilters.get()?.board = null
                                            isCalling.set(false)
                                        }
                                )
                    }
                    ?: getDefaultBoard()
                }, {
                    it.printStackTrace()
                    isCalling.set(false)
                })
        )
    }

    /**
     * On 20193 or later, the synthetic board with id -1 stands for all boards; getConditions adds
     * a board clause only for positive ids, so it filters nothing.
     */
    private fun getDefaultBoard() {
        if (CompanyInfo.getInstance().isVersionGreaterOrEqual(20193)) {
            ChildObjectReference().apply {
                id = -1
                name = context.getString(R.string.all)
                ticketListFilters.get()?.board = this
                ticketListFilters.notifyChange()
            }
        } else {
            // Older servers get a real board: among non-project boards, the lowest id whose
            // location and department match the member's defaults.
            disposeBag.add(memberRepo.getMyMember().take(1)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ member ->
                        RestService.MANAGE.get(ServiceBoardApi::class.java)
                                .getBoards("projectFlag = false", "")
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        { boards ->
                                            val board = boards
                                                    .filter { board -> member != null && member.defaultLocation != null && board.location.id == member.defaultLocation.id && board.department.id == member.defaultDepartment.id }
                                                    .minByOrNull { it.id }
                                            // Example: matching boards 9 and 4 give 4; with no
                                            // match the lowest id of all boards is used, and an
                                            // empty list leaves the board null.
                                            if (board != null) {
                                                ticketListFilters.get()?.board = board.asChildObjectReference()
                                                ticketListFilters.notifyChange()
                                            } else {
                                                ticketListFilters.get()?.apply {
                                                    this.board = boards.minByOrNull { it.id }?.asChildObjectReference()
                                                }
                                                ticketListFilters.notifyChange()
                                            }
                                        },
                                        { error ->
                                            error.printStackTrace()
                                            ticketListFilters.get()?.apply {
                                                this.board = null
                                            }
                                            isCalling.set(false)
                                        }

                                )

                    }, {
                        it.printStackTrace()
                        isCalling.set(false)
                    })
            )
        }
    }

    /**
     * getConditions is called without statuses here, so "status" appears only when the filter
     * itself holds explicit statuses.
     */
    override fun getData() {
        isCalling.set(true)

        if (getConditions(ticketListFilters.get()?.isOnlyMyTickets
                        ?: false).contains("status") || (ticketListFilters.get()?.board?.id ?: 0) <= 0) {
            getTickets()
        } else {
            fetchStatus(ticketListFilters.get()?.board?.id ?: 0)
        }
    }

    /**
     * Asks only for statuses that are active, not closed and shown on the board, in sort order.
     * There is no observeOn, so the callbacks and the getTickets call run on the background
     * thread.
     */
    private fun fetchStatus(boardId: Int = 0) {
        disposeBag.add(RestService.MANAGE.get(ServiceBoardApi::class.java).getStatuses(boardId, "inactive = false  AND closedStatus = false AND displayOnBoard = true", "sortOrder ASC")
                .subscribeOn(Schedulers.newThread())
                .subscribe(
                        { boardStatuses ->
                            if (boardStatuses.isNotEmpty()) {
                                selectedStatus = boardStatuses.map { it.id }.joinToString(",")
                                getTickets(selectedStatus)
                            } else {
                                // A board with no visible statuses shows an empty list rather than
                                // every ticket.
                                list.set(mutableListOf())
                                isCalling.set(false)
                            }
                        },
                        { error -> Log.e("ServiceBoardVM", "Error Occurred." + error.message); isCalling.set(false) }
                )
        )
    }

    /**
     * statuses is the comma-joined id list from fetchStatus, or empty when getData goes straight
     * here.
     */
    private fun getTickets(statuses: String = "") {
        val mine = ticketListFilters.get()?.isOnlyMyTickets ?: false
        val conditions = getConditions(mine, statuses)
        val order = if (TextUtils.isEmpty(sortOrder)) " dateEntered desc " else sortOrder
        disposeBag.add(
                RestService.MANAGE.get(TicketApi::class.java).getPagedTickets(conditions, order, currentPage)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { tickets ->
                                    isPagingFinished.set(tickets.size < Constants.TICKET_LIST_PAGE_SIZE)
                                    val models = mutableListOf<TicketRowViewModel>()
                                    tickets.forEach { models.add(TicketRowViewModel(it)) }
                                    // Only the final row is flagged; when appending, the old last
                                    // row is unflagged first, so a single row carries isLast.
                                    if (!models.isEmpty()) models.last().isLast?.set(true)
                                    if (currentPage == 1) {
                                        list.set(models)
                                    } else {
                                        isAppendingData.set(true)
                                        // Copies into a new list so that list.set receives a
                                        // different value and notifies observers.
                                        val current = list.get()?.toMutableList()
                                        if (current != null && current.isNotEmpty()) {
                                            current.last().isLast?.set(false)
                                        }
                                        current?.addAll(models)
                                        list.set(current)
                                        isAppendingData.set(false)
                                    }
                                    isCalling.set(false)
                                },
                                { error ->
                                    isCalling.set(false)
                                    // Rolls back the page so that the next fetchNextPage asks for
                                    // the same page again.
                                    if (currentPage > 1) currentPage--
                                    if (error is SocketTimeoutException) {
                                        Toast.makeText(context, R.string.error_timeout, Toast.LENGTH_SHORT).show()
                                    }
                                }
                        )
        )
    }

    /**
     * Joins the clauses with AND, always starting with the open, top-level ServiceTicket clause.
     * Example: board 5, filter statuses 2 and 3 and mine true give "...ServiceTicket' AND board/id
     * in (5) AND status/id IN (2,3) AND resources CONTAINS '<memberId>'".
     */
    private fun getConditions(myTickets: Boolean, statuses: String = ""): String {
        val conditionList = mutableListOf("closedFlag = false AND parentTicketId = null AND recordType = 'ServiceTicket'")

        val boardId = ticketListFilters.get()?.board?.id ?: 0
        if (boardId > 0) {
            conditionList.add("board/id in ($boardId)")
        }

        // explicit status filter wins unless it contains the "all" entry (id 0)
        val filterStatuses = ticketListFilters.get()?.statuses
        // Filter statuses take precedence over the statuses argument unless one of them has id 0,
        // in which case the board's fetched statuses are used.
        if (!filterStatuses.isNullOrEmpty() && filterStatuses.find { item -> item.id == 0 } == null) {
            conditionList.add("status/id IN (" + filterStatuses.map { item -> item.id }.joinToString(",") + ")")
        }
        else if (statuses.isNotEmpty()) {
            conditionList.add("status/id IN ($statuses)")
        }

        if (myTickets) {
            // Limits results to tickets whose resources include the signed-in member's id.
            conditionList.add("resources CONTAINS '" + Credentials.getInstance().memberId + "'")
        }

        // Each remaining field adds a clause only for a positive id, so unset or zero ids never
        // filter.
        val priorityId = ticketListFilters.get()?.priority?.id ?: 0
        if (priorityId > 0) {
            conditionList.add("priority/id = $priorityId")
        }

        val companyId = ticketListFilters.get()?.company?.id ?: 0
        if (companyId > 0) {
            conditionList.add("company/id = $companyId")
        }

        val siteId = ticketListFilters.get()?.site?.id ?: 0
        if (siteId > 0) {
            conditionList.add("site/id = $siteId")
        }

        val contactId = ticketListFilters.get()?.contact?.id ?: 0
        if (contactId > 0) {
            conditionList.add("contact/id = $contactId")
        }

        val typeId = ticketListFilters.get()?.type?.id ?: 0
        if (typeId > 0) {
            conditionList.add("type/id = $typeId")
        }

        val subTypeId = ticketListFilters.get()?.subtype?.id ?: 0
        if (subTypeId > 0) {
            conditionList.add("subType/id = $subTypeId")
        }

        val item = ticketListFilters.get()?.item?.id ?: 0
        if (item > 0) {
            conditionList.add("item/id = $item")
        }

        return conditionList.joinToString(" AND ")

    }

    /**
     * Restarts paging from the first page, so getTickets replaces the list instead of appending.
     */
    fun refreshData() {
        currentPage = 1
        getData()
    }

    /**
     * A new order restarts paging because rows already loaded were sorted differently.
     */
    fun setOrderBy(orderBy: String) {
        sortOrder = orderBy
        currentPage = 1
        getData()
    }

    /**
     * getTickets appends the result; on failure it decrements the page again.
     */
    fun fetchNextPage() {
        currentPage++
        getData()
    }

    @Subscribe
    fun onListedTicketUpdated(event: OnTicketUpdated) {
        // A null list returns early; indexOfFirst gives -1 when the ticket is not loaded, which
        // the next check skips.
        val index = list.get()?.indexOfFirst { it.model?.id == event.ticket.id } ?: return
        // Updates the matching row in place instead of reloading the page.
        if (index >= 0) list.get()?.get(index)?.updateModel(event.ticket)
    }

    override fun onCleared() {
        // Unregisters from the bus and disposes the repository before the base class clears its
        // own state.
        ManageCompanion.bus.unregister(this)
        memberRepo.dispose()
        super.onCleared()
    }
}
