/*
 * Shows a paged, swipe-refreshable list of tickets held by ServiceBoardViewModel, with a filter
 * badge and a sort dialog in the options menu, and a floating button that starts ticket creation.
 * onCreateView builds the view model and binding, then setupViews attaches observable callbacks: a
 * filter change updates the badge, reloads the list and sets the subtitle, and infinite scroll
 * appends a null placeholder row that the appending-data callback later removes. Filters saved
 * elsewhere arrive on the Otto bus, are held in ticketFilterValue and are applied the next time
 * setupViews runs. The callbacks are detached in onDestroyView, and the bus registration is
 * dropped in onDestroy.
 */
package com.galritra.mobile.companion.views.service

import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentServiceBoardBinding
import com.galritra.mobile.companion.databinding.LayoutChooseSortOrderDialogBinding
import com.galritra.mobile.companion.enums.TicketListFilterType
import com.galritra.mobile.companion.events.OnEntitySaved
import com.galritra.mobile.companion.models.ChildObjectReference
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.models.TicketListFilter
import com.galritra.mobile.companion.singletons.FilterSingleton
import com.galritra.mobile.companion.viewmodels.ServiceBoardViewModel
import com.galritra.mobile.companion.viewmodels.TicketRowViewModel
import com.galritra.mobile.companion.viewmodels.factories.ServiceBoardViewModelFactory
import com.galritra.mobile.companion.views.BaseListPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.service.adapters.CompanyTicketListAdapter
import com.galritra.mobile.companion.views.service.events.OnTicketListFilterSaved
import com.galritra.mobile.companion.widgets.InfiniteScrollRecyclerView
import com.squareup.otto.Subscribe
import kotlin.collections.firstOrNull
import kotlin.jvm.JvmStatic

class ServiceBoardFragment : BaseListPageFragment<ServiceBoardViewModel>(),SwipeRefreshLayout.OnRefreshListener {
    override fun getTitle(): String = resources.getString(R.string.service_board_header)
    override fun getNavButtonStyle()= DrawerActivity.NavButtonStyle.MENU_TOGGLE
    override fun getFabButtonIconResource(): Int = R.drawable.ic_action_createticket

    /**
     * Prefills the new ticket from the current filter. The status is the filter's first status, or
     * null when there are no statuses.
     */
    override fun getFabOnClickListener(): View.OnClickListener? = View.OnClickListener { v ->

            // Find our status object to start with.
            val filter = viewModel?.ticketListFilters?.get()
            val status = filter?.statuses?.firstOrNull()

            val statusRef = when (status) {
                null -> null
                else -> ChildObjectReference(status.id, status.name)
            }

            // Board Information -
            // Need to setup our board object to pass to the model.
            val boardRef = viewModel?.ticketListFilters?.get()?.board

            // Instantiate a new ticket
            val newTicket = Ticket()
            // A board is passed on only if its id is positive. For example, id 12 keeps the board,
            // while id 0 or a missing board gives null.
            newTicket.setBoard(
                when {
                    (boardRef?.id ?: 0) > 0 -> boardRef
                    else -> null
                }
            )
            newTicket.setStatus(statusRef)

            launchFragment(CreateTicketFragment.newInstance(newTicket))

        }

    /**
     * Shown as the subtitle. It is saved under BOARD_NAME so it survives recreation, and it is
     * replaced whenever the filter changes.
     */
    private var boardName: String? = null
    /**
     * Holds a filter received from the bus until setupViews applies it and sets this back to null.
     */
    private var ticketFilterValue: TicketListFilter? = null
    /**
     * Both callbacks are kept so onDestroyView can detach them from the view model, which outlives
     * the view.
     */
    private var ticketFilterCallback: Observable.OnPropertyChangedCallback? = null
    private var appendingDataCallback: Observable.OnPropertyChangedCallback? = null
    /**
     * Null until onPrepareOptionsMenu finds the menu's action view. setBadgeCount safe-calls
     * these, so it does nothing before then.
     */
    private var badgeImage: ImageView? = null
    private var badgeCount: TextView? = null
    /**
     * Kept across view recreation; setupViews creates it only when it is null.
     */
    private var adapter: CompanyTicketListAdapter? = null

    /**
     * Start from the stored sort choice. The sort dialog edits these, and only Save writes them
     * back to FilterSingleton.
     */
    private var sortType: String = FilterSingleton.getTicketSortFilterType()
    private var sortOrder: String = FilterSingleton.getTicketSortFilterOrder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Registers the @Subscribe handlers below for bus events; onDestroy unregisters them.
        ManageCompanion.bus.register(this)

        if (savedInstanceState != null) {
            boardName = savedInstanceState.getString(BOARD_NAME)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to this fragment, so it and its list survive the view being
        // destroyed and rebuilt.
        viewModel = ViewModelProvider(this, ServiceBoardViewModelFactory(activity)).get(
            ServiceBoardViewModel::class.java)
        val binding = FragmentServiceBoardBinding.inflate(inflater, container, false).apply {
            viewModel = this@ServiceBoardFragment.viewModel
        }
        val mainView = binding.root
        // Must run after viewModel is assigned, because setupViews dereferences it with !!.
        setupViews(mainView)

        return mainView
    }

    private fun setupViews(mainView: View) {
        subtitle = boardName
        val ticketRecyclerView = mainView.findViewById<InfiniteScrollRecyclerView>(R.id.ticket_list)
        // Fires on every filter change: updates the badge count, reloads data, and takes the
        // subtitle from the filter's board name.
        ticketFilterCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(p0: Observable?, p1: Int) {
                setBadgeCount()
                viewModel?.refreshData()
                boardName = viewModel?.ticketListFilters?.get()?.board?.name
                subtitle = boardName
            }
        }
        // When appending starts, drops the last row, which is the null placeholder added by
        // onFetchNext. The adapter is notified before removeAt, using the same index.
        appendingDataCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(p0: Observable?, p1: Int) {
                if (viewModel!!.isAppendingData.get() == false)
                    return

                val items = viewModel!!.list.get() as MutableList<TicketRowViewModel?>?
                if (items?.isNotEmpty() == true) {
                    val position = items.size - 1
                    adapter?.notifyItemRemoved(position)
                    items.removeAt(position)
                }
            }
        }
        if (adapter == null) {
            adapter = CompanyTicketListAdapter { ticket: TicketRowViewModel ->
                launchFragment(TicketDetailFragment.Companion.newInstance(ticket.model))
            }
        }
        ticketRecyclerView.adapter = adapter
        ticketRecyclerView.layoutManager = LinearLayoutManager(activity)
        // Does nothing once paging has finished or when the list is empty. Otherwise it marks a
        // call in progress, appends a placeholder row and posts the rest.
        ticketRecyclerView.setOnFetchNextListener(object : InfiniteScrollRecyclerView.OnFetchNextListener {
            override fun onFetchNext() {
                if (viewModel!!.isPagingFinished.get() == true) {
                    return
                }
                val items = viewModel!!.list.get() as MutableList<TicketRowViewModel?>?
                if (items?.isNotEmpty() == true) {
                    viewModel!!.isCalling.set(true)
                    // Placeholder row shown while the next page loads
                    items.add(null)

                    // Post to refresher
                    ticketRecyclerView.post(Runnable {
                        // Posting delays the insert notice and the page fetch until the current
                        // scroll callback returns. With 20 rows, the placeholder makes 21 and is
                        // notified at index 20.
                        adapter?.notifyItemInserted(items.size - 1)
                        viewModel!!.fetchNextPage()
                    })
                }
            }
        })
        viewModel!!.isAppendingData.addOnPropertyChangedCallback(appendingDataCallback!!)
        val refreshLayout = mainView.findViewById<SwipeRefreshLayout>(R.id.tickets_swipe_layout)
        refreshLayout.setOnRefreshListener(this)
        // The callback is attached before the pending filter is set below. Setting a different
        // value therefore fires it and reloads the list for the new filter.
        viewModel!!.ticketListFilters.addOnPropertyChangedCallback(ticketFilterCallback!!)

        if (ticketFilterValue != null) {
            viewModel?.ticketListFilters?.set(ticketFilterValue as TicketListFilter)
            ticketFilterValue = null
        }
    }

    /**
     * A count of 0 hides the badge; 3 shows it with the text "3".
     */
    private fun setBadgeCount() {
        val filterCount = viewModel?.ticketListFilters?.get()?.filterCount ?: 0
        badgeCount?.visibility = when (filterCount == 0) {
            true -> View.GONE
            false -> View.VISIBLE
        }
        badgeCount?.text = filterCount.toString()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_service_board_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Runs each time the menu is prepared and looks the badge views up again. 26dp is converted to
     * pixels, so a density of 2.0 gives 52. The activity must be a DrawerActivity.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val displayMetrics = resources.displayMetrics
        val sizeInPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26f, displayMetrics)
        val menuItem = menu.findItem(R.id.service_board_filter)
        badgeImage = menuItem?.actionView?.findViewById(R.id.badge_image)
        badgeCount = menuItem?.actionView?.findViewById(R.id.count_badge)
        badgeImage?.setImageDrawable((activity as DrawerActivity).createHeaderIcon(R.drawable.ic_action_filter,
            sizeInPixels.toInt(), sizeInPixels.toInt()))
        // The badge image inside the action view gets its own click handler that opens the same
        // filter screen as the menu item. A new SERVICE filter is used when none is set.
        badgeImage?.setOnClickListener {
            if (context == null) {
                return@setOnClickListener
            }
            var currentFilter: TicketListFilter? = viewModel?.ticketListFilters?.get()
            if (currentFilter == null) {
                currentFilter = TicketListFilter(TicketListFilterType.SERVICE)
            }
            val fragment = ServiceBoardFilterFragment.Companion.newInstance(currentFilter)
            launchFragment(fragment)
        }

        setBadgeCount()
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Both branches clear focus and rebuild the menu first. The method returns true for every
     * item, including ones it does not handle.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.service_board_filter) {
            // Clear the focus on the search box item provided by android.
            activity?.currentFocus?.clearFocus()

            // Calling invalidateOptionsMenu will force the system to call
            //  onCreateOptionsMenu & onPrepareOptionsMenu.  Both methods have our
            //  custom layout set to get the badge and proper view elements.
            activity?.invalidateOptionsMenu()

            // A detached fragment has no context, so the filter screen is not launched.
            if (context == null) {
                return true
            }

            var currentFilter: TicketListFilter? = viewModel?.ticketListFilters?.get()
            if (currentFilter == null) {
                currentFilter = TicketListFilter(TicketListFilterType.SERVICE)
            }

            val fragment: Fragment = ServiceBoardFilterFragment.Companion.newInstance(currentFilter)
            launchFragment(fragment)
        } else if (item.itemId == R.id.service_board_sort) {
            // Clear the focus on the search box item provided by android.
            activity?.currentFocus?.clearFocus()

            // Calling invalidateOptionsMenu will force the system to call
            //  onCreateOptionsMenu & onPrepareOptionsMenu.  Both methods have our
            //  custom layout set to get the badge and proper view elements.
            activity?.invalidateOptionsMenu()
            showSortSelectionDialog()

        }
        return true
    }

    /**
     * Only stores the filter. It takes effect when the view is rebuilt and setupViews runs, for
     * example on return from the filter screen.
     */
    @Subscribe
    fun onTicketListFilterSaved(event: OnTicketListFilterSaved) {
        ticketFilterValue = event.ticketListFilter
    }

    /**
     * Any saved entity event reloads the list, not only saved tickets.
     */
    @Subscribe
    fun onTicketSaved(event: OnEntitySaved) {
        onRefresh()
    }

    /**
     * Swipe-to-refresh and entity-saved events both reload through the view model.
     */
    override fun onRefresh() {
        viewModel?.refreshData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(BOARD_NAME, boardName)
        super.onSaveInstanceState(outState)
    }

    /**
     * Detaching the callbacks stops the longer-lived view model from calling callbacks of a
     * destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (appendingDataCallback != null) {
            viewModel?.isAppendingData?.removeOnPropertyChangedCallback(appendingDataCallback!!)
        }
        if (ticketFilterCallback != null) {
            viewModel?.ticketListFilters?.removeOnPropertyChangedCallback(ticketFilterCallback!!)
        }
    }

    /**
     * Unregisters from the bus and calls FilterSingleton.resetFilter before the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        ManageCompanion.bus.unregister(this)
        FilterSingleton.resetFilter()
        super.onDestroy()
    }


    companion object {
        const val BOARD_NAME = "board_name"

        @JvmStatic
        fun newInstance(): ServiceBoardFragment {
            return ServiceBoardFragment()
        }
    }

    /**
     * The dialog cannot be dismissed by touch or back, only by Save or Cancel. If there is no
     * activity, the dialog is null and every call on it is skipped.
     */
    private fun showSortSelectionDialog() {
        val dialog: Dialog? = activity?.let { Dialog(it, R.style.CustomDialogTheme) }
        var dialogBinding: LayoutChooseSortOrderDialogBinding = LayoutChooseSortOrderDialogBinding.inflate(layoutInflater)
        dialog?.setContentView(dialogBinding.root)
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false)
        }
        if (dialog != null) {
            dialog.setCancelable(false)
        }
        dialog?.show()

        // Reloading from FilterSingleton discards edits left over from an earlier cancelled
        // dialog.
        sortType = FilterSingleton.getTicketSortFilterType()
        sortOrder = FilterSingleton.getTicketSortFilterOrder()
        // Preselects the stored choices. An unknown value leaves its group unchecked.
        when (FilterSingleton.getTicketSortFilterType()) {
            "priority" -> dialogBinding.rdPriority.isChecked = true
            "status" -> dialogBinding.rdStatus.isChecked = true
            "age" -> dialogBinding.rdAge.isChecked = true
            "board" -> dialogBinding.rdBoard.isChecked = true
        }
        when (FilterSingleton.getTicketSortFilterOrder()) {
            "asc" -> dialogBinding.rdAsc.isChecked = true
            "desc" -> dialogBinding.rdDesc.isChecked = true
        }

        dialogBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val radio: RadioButton? = dialog?.findViewById(checkedId)
            // The sort key is chosen by the button's displayed label. For example, "Priority"
            // gives "priority", and an unmatched label leaves sortType unchanged.
            if (radio?.text == "Service Board") {
                sortType = "board"
            } else if (radio?.text == "Priority") {
                sortType = "priority"
            } else if (radio?.text == "Age") {
                sortType = "age"
            } else if (radio?.text == "Status") {
                sortType = "status"
            }
        }
        dialogBinding.radioGroupSort.setOnCheckedChangeListener { group, checkedId ->
            val radioSort: RadioButton? = dialog?.findViewById(checkedId)
            if (radioSort?.text == "Ascending") {
                sortOrder = "asc"
            } else if (radioSort?.text == "Descending") {
                sortOrder = "desc"
            }
        }

        // Save applies the sort to the view model first and then stores both choices, so the next
        // dialog preselects them.
        dialogBinding.btnSave.setOnClickListener(View.OnClickListener {
            dialog?.dismiss()
            sortServiceBoard(sortType, sortOrder)
            FilterSingleton.setTicketSortFilterType(sortType)
            FilterSingleton.setTicketSortFilterOrder(sortOrder)
        })
        dialogBinding.btnCancel.setOnClickListener(View.OnClickListener {
            dialog?.dismiss()
        })
    }

    /**
     * Builds the view model's order-by text; an unknown sort type makes no call. Board and status
     * sort newest-first within equal keys, while priority uses the chosen direction for both keys.
     */
    private fun sortServiceBoard(sortType: String?, sortOrder: String?) {
        when (sortType) {
            "age" -> {
                // Ascending age means newest entry date first
                val propertyOrder = when (sortOrder) {
                    "asc" -> "desc"
                    else -> "asc"
                }
                // The direction is inverted: "asc" gives "dateEntered desc", and "desc" or any
                // other value gives "dateEntered asc".
                viewModel?.setOrderBy("dateEntered $propertyOrder ")
            }
            "board" -> {
                viewModel?.setOrderBy("board/name $sortOrder, dateEntered desc ")
            }
            "priority" -> {
                viewModel?.setOrderBy("priority/sort $sortOrder, dateEntered $sortOrder ")
            }
            "status" -> {
                viewModel?.setOrderBy("status/Sort $sortOrder, dateEntered desc ")
            }
        }
    }
}
