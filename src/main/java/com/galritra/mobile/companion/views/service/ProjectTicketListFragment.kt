/*
 * Shows a paged, pull-to-refresh list of project tickets, with a filter badge and a sort dialog in
 * the options menu. onCreateView builds the view model through its factory and binds it, then
 * setupViews wires the RecyclerView, infinite-scroll paging and two observable callbacks, which
 * onDestroyView removes again. A filter saved elsewhere arrives over the event bus and is only
 * stored; the next time setupViews runs, it is pushed into the view model, whose change callback
 * updates the badge and reloads. Sort choices live in FilterSingleton, are turned into an order-by
 * string by sortServiceBoard, and the bus registration made in onCreate is undone in onDestroy.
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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentProjectTicketListBinding
import com.galritra.mobile.companion.databinding.LayoutChooseSortOrderDialogBinding
import com.galritra.mobile.companion.enums.TicketListFilterType
import com.galritra.mobile.companion.models.CompanyInfo
import com.galritra.mobile.companion.models.TicketListFilter
import com.galritra.mobile.companion.singletons.FilterSingleton
import com.galritra.mobile.companion.viewmodels.ProjectTicketListViewModel
import com.galritra.mobile.companion.viewmodels.factories.ProjectTicketListViewModelFactory
import com.galritra.mobile.companion.views.BaseListPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.drawer.SystemMessage
import com.galritra.mobile.companion.views.service.adapters.ProjectTicketListAdapter
import com.galritra.mobile.companion.views.service.events.OnTicketListFilterSaved
import com.galritra.mobile.companion.widgets.InfiniteScrollRecyclerView
import com.squareup.otto.Subscribe

class ProjectTicketListFragment : BaseListPageFragment<ProjectTicketListViewModel>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created once and kept on the fragment, so each recreated view reattaches the same adapter
     * instead of building a new one.
     */
    private var adapter: ProjectTicketListAdapter? = null
    /**
     * Both callbacks are stored so onDestroyView can remove exactly the instances that setupViews
     * added.
     */
    private var appendingDataCallBack: Observable.OnPropertyChangedCallback? = null
    private var ticketFilterCallBack: Observable.OnPropertyChangedCallback? = null
    /**
     * Holds a filter received from the bus until setupViews applies it; it is then cleared so it
     * is applied only once.
     */
    private var ticketFilterValue: TicketListFilter? = null
    /**
     * Looked up from the menu's action view in onPrepareOptionsMenu and null before that, which is
     * why setBadgeCount reaches them only through ?. calls.
     */
    private var badgeCount: TextView? = null
    private var badgeImage: ImageView? = null

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle = DrawerActivity.NavButtonStyle.MENU_TOGGLE

    override fun getTitle(): String = this.resources.getString(R.string.project_ticket_list_header)

    /**
     * Set when the fragment is constructed, then re-read from FilterSingleton each time the sort
     * dialog opens.
     */
    private var sortType:String = FilterSingleton.getTicketSortFilterType()
    private var sortOrder:String = FilterSingleton.getTicketSortFilterOrder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole fragment lifetime rather than the view's, so a filter event
        // sent while the view is destroyed still reaches onTicketListFilterSaved.
        ManageCompanion.bus.register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val viewModelFactory = ProjectTicketListViewModelFactory(activity)
        // Scoped to this fragment, so the same view model and its loaded list survive when the
        // view is destroyed and rebuilt.
        viewModel = ViewModelProvider(this, viewModelFactory)[ProjectTicketListViewModel::class.java]

        val fragmentBinding = FragmentProjectTicketListBinding.inflate(inflater, container, false)
        fragmentBinding.viewModel = viewModel

        val mainView = fragmentBinding.root
        setupViews(mainView)
        return mainView
    }

    private fun setupViews(mainView: View) {
        val info = CompanyInfo.getInstance()
        // When the version check fails, only an error message is set and nothing else is wired: no
        // options menu, adapter, paging, swipe refresh or callbacks.
        if (!info.isVersionGreaterOrEqual(20186)) {
            viewModel?.errorMessages?.set(listOf(SystemMessage.getValidationMessage(requireContext().getString(R.string.project_ticket_list_version_unsupported))))
            return
        }

        setHasOptionsMenu(true)

        val listView = mainView.findViewById<InfiniteScrollRecyclerView>(R.id.ticket_list)

        // Any change to ticketListFilters, including the one made at the end of setupViews,
        // updates the badge and reloads the list.
        ticketFilterCallBack = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                setBadgeCount()
                viewModel?.refreshData()
            }
        }

        appendingDataCallBack = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // The comparison with false means a null flag also takes this branch, not only
                // true.
                if (viewModel!!.isAppendingData.get() != false) {
                    val items = viewModel!!.list.get() as MutableList<Any?>?
                    // Drop the trailing placeholder row added while fetching the next page
                    if (items != null && items.size > 0) {
                        val lastPos = items.size - 1
                        adapter?.notifyItemRemoved(lastPos)
                        items.removeAt(lastPos)
                    }
                }
            }
        }

        if (adapter == null) {
            // Tapping a row opens the detail fragment for that row's model.
            adapter = ProjectTicketListAdapter { vm -> launchFragment(ProjectTicketDetailFragment.newInstance(vm.model)) }
        }
        listView.adapter = adapter
        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity)
        listView.layoutManager = mLayoutManager
        listView.setOnFetchNextListener(object : InfiniteScrollRecyclerView.OnFetchNextListener {

            override fun onFetchNext() {
                // No fetch is started once paging is finished, and an empty or missing list never
                // triggers a next-page fetch.
                if (viewModel!!.isPagingFinished.get() == true) {
                    return
                }
                val items =  viewModel!!.list.get() as MutableList<Any?>?
                if (items == null || items.isEmpty()) {
                    return
                }

                viewModel!!.isCalling.set(true)
                // A null item is the placeholder row; with 20 tickets it lands at index 20, and
                // notifyItemInserted(20) shows it.
                items.add(null)

                // Posting defers the adapter notification and the fetch until the current scroll
                // callback has returned, so the adapter is not changed in the middle of a scroll
                // or layout pass.
                listView.post {
                    adapter?.notifyItemInserted(items.size - 1)
                    viewModel!!.fetchNextPage()
                }
            }
        })

        viewModel!!.isAppendingData.addOnPropertyChangedCallback(appendingDataCallBack!!)

        val swipeLayout = mainView.findViewById<SwipeRefreshLayout>(R.id.tickets_swipe_layout)
        swipeLayout.setOnRefreshListener(this)
        // Registered before the pending filter is set below, so that set fires the callback and
        // triggers the refresh.
        viewModel!!.ticketListFilters.addOnPropertyChangedCallback(ticketFilterCallBack!!)

        if (ticketFilterValue != null){
            viewModel?.ticketListFilters?.set(ticketFilterValue)
            ticketFilterValue = null
        }
    }

    private fun setBadgeCount(){

        // A missing filter counts as 0 and hides the badge; a count of 3 shows it with the text
        // "3".
        val filterCount: Int = viewModel?.ticketListFilters?.get()?.filterCount ?: 0
        badgeCount?.visibility = if(filterCount == 0) View.GONE else View.VISIBLE
        badgeCount?.text = filterCount.toString()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_project_ticket_list_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Converts 26dp to pixels for the screen density, for example 52 px at density 2.0.
        val badgeHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26f, resources.displayMetrics)
        val item = menu.findItem(R.id.project_ticket_list_filter)
        badgeImage = item?.actionView?.findViewById(R.id.badge_image)
        badgeCount = item?.actionView?.findViewById(R.id.count_badge)

        // The cast assumes the host activity is a DrawerActivity.
        badgeImage?.setImageDrawable((activity as DrawerActivity).createHeaderIcon(
            R.drawable.ic_action_filter,
            badgeHeight.toInt(),
            badgeHeight.toInt())
        )

        // Tapping the badge image does the same as selecting the filter item: it edits the current
        // filter or starts a new PROJECT-type filter.
        badgeImage?.setOnClickListener {
            if (context != null) {
                val filter: TicketListFilter =
                    viewModel?.ticketListFilters?.get() ?: TicketListFilter(
                        TicketListFilterType.PROJECT
                    )
                val filterFragment = TicketListFilterFragment.newInstance(filter)
                launchFragment(filterFragment)
            }
        }

        setBadgeCount()
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.project_ticket_list_filter -> {

                activity?.currentFocus?.clearFocus()
                // Invalidating the menu makes onPrepareOptionsMenu run again, which looks up the
                // badge views and recounts the badge.
                activity?.invalidateOptionsMenu()
                if (context != null) {
                    val filter: TicketListFilter =
                        viewModel?.ticketListFilters?.get() ?: TicketListFilter(
                            TicketListFilterType.PROJECT
                        )
                    val filterFragment = TicketListFilterFragment.newInstance(filter)
                    launchFragment(filterFragment)
                }
            }

            R.id.project_board_sort -> {
                activity?.currentFocus?.clearFocus()
                activity?.invalidateOptionsMenu()
                showSortSelectionDialog()
            }
        }
        // Reports every item as handled, including ids that neither branch matches.
        return true
    }

    @Subscribe
    fun onTicketListFilterSaved(event: OnTicketListFilterSaved) {
        ticketFilterValue = event.ticketListFilter
    }

    /**
     * Swipe refresh reloads with whatever filters the view model currently holds.
     */
    override fun onRefresh() {
        viewModel?.refreshData()
    }

    /**
     * The view model outlives the view, and setupViews adds fresh callbacks on every view
     * creation, so without this removal each filter change would refresh once per earlier view.
     */
    override fun onDestroyView() {

        super.onDestroyView()

        if (appendingDataCallBack != null) {
            viewModel?.isAppendingData?.removeOnPropertyChangedCallback(appendingDataCallBack!!)
        }

        if (ticketFilterCallBack != null) {
            viewModel?.ticketListFilters?.removeOnPropertyChangedCallback(ticketFilterCallBack!!)
        }
    }

    override fun onDestroy() {
        ManageCompanion.bus.unregister(this)
        // Runs only when the fragment itself is destroyed, not when its view is recreated, so the
        // sort choice persists while the fragment is alive.
        FilterSingleton.resetFilter()
        super.onDestroy()
    }

    private fun showSortSelectionDialog() {

        // Without an activity the dialog is null and every following dialog call does nothing.
        val dialog = activity?.let { Dialog(it, R.style.CustomDialogTheme) }
        val fragmentBinding = LayoutChooseSortOrderDialogBinding.inflate(layoutInflater)

        dialog?.setContentView(fragmentBinding.root)
        dialog?.setCanceledOnTouchOutside(false)
        // Neither an outside tap nor the back button closes the dialog; only Save or Cancel does.
        dialog?.setCancelable(false)
        dialog?.show()

        // Resetting from the singleton on every opening discards choices from a dialog that was
        // cancelled.
        sortType = FilterSingleton.getTicketSortFilterType()
        sortOrder = FilterSingleton.getTicketSortFilterOrder()
        // A stored value other than these four leaves no sort-type button checked.
        when(FilterSingleton.getTicketSortFilterType()){

            "priority" -> {
                fragmentBinding.rdPriority.isChecked = true
            }

            "status" -> {
                fragmentBinding.rdStatus.isChecked = true
            }

            "age" -> {
                fragmentBinding.rdAge.isChecked = true
            }

            "board" -> {
                fragmentBinding.rdBoard.isChecked = true
            }
        }

        when(FilterSingleton.getTicketSortFilterOrder()){

            "asc" -> {
                fragmentBinding.rdAsc.isChecked = true
            }

            "desc" -> {
                fragmentBinding.rdDesc.isChecked = true
            }
        }

        fragmentBinding.rdBoard.text = this.resources.getString(R.string.project_board)

        // Maps the checked button's label to sortType; a label matching none of these leaves
        // sortType unchanged.
        fragmentBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->

            val radioButton = dialog?.findViewById(checkedId) as RadioButton?
            if(radioButton?.text == "Project Board"){
                sortType = "board"
            }else if(radioButton?.text == "Priority"){
                sortType = "priority"
            }else if(radioButton?.text == "Age"){
                sortType = "age"
            }else if(radioButton?.text == "Status"){
                sortType = "status"
            }
        }

        fragmentBinding.radioGroupSort.setOnCheckedChangeListener { group, checkedId ->

            val radioButton = dialog?.findViewById(checkedId) as RadioButton?

            if(radioButton?.text == "Ascending"){
                sortOrder = "asc"
            }else if(radioButton?.text == "Descending"){
                sortOrder = "desc"
            }
        }



        // sortType and sortOrder start from the choice FilterSingleton holds when the dialog opens,
        // and are saved to FilterSingleton so the next dialog preselects them.
        fragmentBinding.btnSave.setOnClickListener {
            dialog?.dismiss()
            // The chosen values are applied to the view model first, then stored so the next
            // dialog preselects them.
            sortServiceBoard(sortOrder, sortType)
            FilterSingleton.setTicketSortFilterType(sortType)
            FilterSingleton.setTicketSortFilterOrder(sortOrder)
        }

        fragmentBinding.btnCancel.setOnClickListener { dialog?.dismiss()
        }
    }

    /**
     * Builds the view model's order-by text from the sort type and order; an unknown type sets
     * nothing.
     */
    private fun sortServiceBoard(sortOrder:String, sortType:String) {

        System.out.println("$sortOrder $sortType")

        when(sortType){

            "priority" -> {
                // With "desc" this gives "priority/sort desc, dateEntered desc ".
                viewModel?.setOrderBy("priority/sort $sortOrder, dateEntered $sortOrder ")
            }

            "status" -> {
                // Only the status key follows the chosen order; the flag and entry-date keys use a
                // fixed direction.
                viewModel?.setOrderBy("status/Sort $sortOrder, isIssueFlag desc, dateEntered asc ")
            }

            "age" -> {
                // Age runs opposite to the entry date
                var value = "asc"
                // Choosing Age ascending gives "dateEntered desc ".
                if (sortOrder == "asc"){
                    value = "desc"
                }
                viewModel?.setOrderBy("dateEntered $value ")
            }

            "board" -> {
                // The board name follows the chosen order, while entries within a board always
                // sort newest first.
                viewModel?.setOrderBy("board/name $sortOrder, dateEntered desc ")
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): ProjectTicketListFragment {
            return ProjectTicketListFragment()
        }
    }
}
