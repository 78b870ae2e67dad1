/*
 * Shows a paged list of opportunities with pull-to-refresh, infinite scrolling and a filter button
 * whose badge shows how many filters are set. onCreateView builds the view model from companyId
 * and binds the layout; setupViews then wires the RecyclerView, the swipe layout and two property
 * callbacks on the view model, which onDestroyView removes again. To page, a null placeholder row
 * is appended and the next page is requested; when isAppendingData changes to anything but false,
 * the last row (that placeholder) is dropped. A filter saved on the filter screen arrives on the
 * bus and is only stored, then applied when setupViews next runs, which updates the badge and
 * reloads the list.
 */
package com.galritra.mobile.companion.views.opportunity

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentOpportunityListBinding
import com.galritra.mobile.companion.models.Opportunity
import com.galritra.mobile.companion.models.OpportunityListFilter
import com.galritra.mobile.companion.viewmodels.OpportunityListRowViewModel
import com.galritra.mobile.companion.viewmodels.OpportunityListViewModel
import com.galritra.mobile.companion.viewmodels.factories.OpportunityListViewModelFactory
import com.galritra.mobile.companion.views.BaseListPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.opportunity.adapters.OpportunityListAdapter
import com.galritra.mobile.companion.views.opportunity.events.OnOpportunityListFilterSaved
import com.galritra.mobile.companion.widgets.InfiniteScrollRecyclerView
import com.squareup.otto.Subscribe
import kotlin.jvm.JvmStatic

class OpportunityListFragment : BaseListPageFragment<OpportunityListViewModel>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Only created when null in setupViews, so the same adapter is reused when the view is
     * rebuilt.
     */
    private var adapter: OpportunityListAdapter? = null
    private var badgeImage: ImageView? = null
    private var badgeCount: TextView? = null
    private var opportunityFilterCallback: OnPropertyChangedCallback? = null
    /**
     * Filter received from the bus and not yet applied; setupViews applies it and clears it.
     */
    private var opportunityFilterValue: OpportunityListFilter? = null
    private var appendingDataCallback: OnPropertyChangedCallback? = null
    /**
     * newInstance sets nothing, so this is 0 unless restored from saved state; it is passed to the
     * view model factory.
     */
    private var companyId: Int = 0

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle = DrawerActivity.NavButtonStyle.MENU_TOGGLE

    override fun getTitle(): String? = resources.getString(R.string.opportunity_list_header)

    /**
     * The create screen starts from a blank Opportunity.
     */
    override fun getFabOnClickListener(): View.OnClickListener = View.OnClickListener { launchFragment(CreateOpportunityFragment.newInstance(Opportunity())) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Registered for the fragment's whole life, so events also arrive while the view is
        // destroyed, such as while the filter screen is on top.
        ManageCompanion.bus.register(this)

        if (savedInstanceState != null)
            companyId = savedInstanceState.getInt(COMPANY_ID, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val factory = OpportunityListViewModelFactory(companyId, activity)
        // The provider is scoped to this fragment, so a rebuilt view gets the existing view model
        // and the factory is used only the first time.
        viewModel = ViewModelProvider(this, factory).get(OpportunityListViewModel::class.java)
        val binding = FragmentOpportunityListBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        val root = binding.root
        setupViews(root)
        return root
    }

    private fun setupViews(mainView: View) {
        val opportunityListRV = mainView.findViewById<View>(R.id.opportunity_list) as InfiniteScrollRecyclerView

        // Any change to the filter updates the badge and reloads the list.
        opportunityFilterCallback = object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                setBadgeCount()
                viewModel?.refreshData()
            }
        }

        appendingDataCallback = object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Only a change that leaves isAppendingData at something other than false removes
                // the placeholder.
                if (viewModel!!.isAppendingData.get() == false) return
                val items: MutableList<OpportunityListRowViewModel?>? = viewModel!!.list.get() as MutableList<OpportunityListRowViewModel?>?

                if (items != null && items.isNotEmpty()) {
                    // With 20 loaded rows plus the placeholder, the size is 21 and index 20 is
                    // removed.
                    val index = items.size - 1
                    adapter?.notifyItemRemoved(index)
                    items.removeAt(index)
                }
            }
        }

        if (adapter == null)
            adapter = OpportunityListAdapter { opportunities: OpportunityListRowViewModel -> launchFragment(OpportunityDetailFragment.newInstance(opportunities.model)) }

        opportunityListRV.adapter = adapter
        opportunityListRV.layoutManager = LinearLayoutManager(activity)
        opportunityListRV.setOnFetchNextListener(object : InfiniteScrollRecyclerView.OnFetchNextListener {
            override fun onFetchNext() {
                // No page is requested once paging is finished, or while the list is still empty
                // before the first load.
                if (viewModel!!.isPagingFinished.get() != true) {
                    val items: MutableList<OpportunityListRowViewModel?>? = viewModel!!.list.get() as MutableList<OpportunityListRowViewModel?>?

                    if (!items.isNullOrEmpty()) {
                        viewModel!!.isCalling.set(true)
                        // null row stands in for the next page while it loads
                        items?.add(null)

                        // The insert notice and the fetch are deferred by posting to the view, so
                        // they run after the scroll callback that triggered them.
                        opportunityListRV.post {
                            // size − 1 is the position of the placeholder just added.
                            adapter?.notifyItemInserted(items?.size!! - 1)
                            viewModel!!.fetchNextPage()
                        }
                    }
                }
            }
        })

        // Added on every view creation and removed in onDestroyView, so callbacks do not pile up
        // across rebuilds.
        viewModel!!.isAppendingData.addOnPropertyChangedCallback(appendingDataCallback!!)
        val swipeLayout = mainView.findViewById<View>(R.id.swipe_layout) as SwipeRefreshLayout
        swipeLayout.setOnRefreshListener(this)

        // The callback is registered before the pending filter is set, so setting it triggers a
        // badge update and a refresh.
        viewModel!!.opportunityListFilters.addOnPropertyChangedCallback(opportunityFilterCallback!!)
        // apply a filter that was saved while this view was not shown
        if (opportunityFilterValue != null) {
            viewModel?.opportunityListFilters?.set(opportunityFilterValue)
            opportunityFilterValue = null
        }
    }

    private fun setBadgeCount() {
        // A missing filter counts as 0 and hides the badge; a count of 3 shows "3".
        val badgeInt = viewModel?.opportunityListFilters?.get()?.filterCount ?: 0
        badgeCount?.visibility = if (badgeInt == 0) View.GONE else View.VISIBLE
        badgeCount?.text = "$badgeInt"
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_opportunity_list_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // 26dp in pixels, for example 52 at a density of 2.0, used as both width and height of the
        // icon.
        val iconRefSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26F, resources.displayMetrics)
        val menuItem = menu.findItem(R.id.opportunity_list_filter)
        // The badge views come from the menu's action view, so they stay null until the menu is
        // prepared; setBadgeCount allows for that.
        badgeImage = menuItem?.actionView?.findViewById(R.id.badge_image)
        badgeCount = menuItem?.actionView?.findViewById(R.id.count_badge)
        badgeImage?.setImageDrawable((activity as DrawerActivity).createHeaderIcon(R.drawable.ic_action_filter, iconRefSize.toInt(), iconRefSize.toInt()))
        // Clicks on the action view do not reach onOptionsItemSelected, so the filter screen is
        // launched here as well.
        badgeImage?.setOnClickListener { if (context != null) launchFiltersFragment() }
        setBadgeCount()
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.opportunity_list_filter) {
            activity?.currentFocus?.clearFocus()
            activity?.invalidateOptionsMenu()
            if (context != null) launchFiltersFragment()
        }
        // Every item is reported as handled, including ones that are not the filter item.
        return true
    }

    private fun launchFiltersFragment() {
        // With no filter set yet, the filter screen opens with an empty one.
        val opportunityFilter = viewModel?.opportunityListFilters?.get() ?: OpportunityListFilter()
        val fragment = OpportunityListFilterFragment.newInstance(opportunityFilter)
        launchFragment(fragment)
    }

    @Subscribe
    fun onOpportunityListFilterSaved(event: OnOpportunityListFilterSaved) {
        // Only stored; the list is not refreshed until setupViews runs.
        opportunityFilterValue = event.opportunityListFilter
    }

    override fun onRefresh() {
        viewModel?.refreshData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Pairs with the read in onCreate.
        outState.putInt(COMPANY_ID, companyId)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (appendingDataCallback != null)
            viewModel?.isAppendingData?.removeOnPropertyChangedCallback(appendingDataCallback!!)
        if (opportunityFilterCallback != null) viewModel?.opportunityListFilters?.removeOnPropertyChangedCallback(opportunityFilterCallback!!)
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate.
        ManageCompanion.bus.unregister(this)
        super.onDestroy()
    }

    companion object {
        private const val COMPANY_ID = "company_id"

        @JvmStatic
        fun newInstance(): OpportunityListFragment {
            return OpportunityListFragment()
        }
    }
}
