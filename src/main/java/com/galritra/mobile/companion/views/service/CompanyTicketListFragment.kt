/*
 * Shows a paged list of open or closed tickets for a reference object and opens a ticket's detail
 * on tap. onCreate reads the object and the closed flag, onCreateView builds the view model from
 * them, and setupViews wires the adapter, infinite scroll and swipe refresh. While a page is being
 * fetched, the list carries a null placeholder row at its end. A callback on isAppendingData
 * removes that last row whenever the flag changes to anything but false. Data reloads on every
 * resume and on every swipe.
 */
package com.galritra.mobile.companion.views.service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentOpenTicketListBinding
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.CompanyInfo
import com.galritra.mobile.companion.viewmodels.CompanyTicketListViewModel
import com.galritra.mobile.companion.viewmodels.factories.CompanyTicketListViewModelFactory
import com.galritra.mobile.companion.views.BaseListPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.drawer.SystemMessage
import com.galritra.mobile.companion.views.service.adapters.CompanyTicketListAdapter
import com.galritra.mobile.companion.widgets.InfiniteScrollRecyclerView

class CompanyTicketListFragment :

        BaseListPageFragment<CompanyTicketListViewModel>(),
        SwipeRefreshLayout.OnRefreshListener {

    private var adapter: CompanyTicketListAdapter? = null
    private var appendingDataCallback: Observable.OnPropertyChangedCallback? = null
    /**
     * Must be non-null by onCreateView, which asserts it.
     */
    private var referenceObject: BaseModel? = null
    private var showClosed = false

    override fun getTitle(): String = if (showClosed) resources.getString(R.string.ticket_closed_tickets) else resources.getString(R.string.ticket_open_tickets)

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle = DrawerActivity.NavButtonStyle.BACK


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments take precedence; saved state is consulted only when there are no arguments.
        referenceObject = arguments?.getParcelable(OBJECT_KEY) ?: savedInstanceState?.getParcelable(OBJECT_KEY)
        // With arguments present, a missing flag reads as false. Without arguments, saved state is
        // read, but onSaveInstanceState never stores this key, so that path also gives false.
        showClosed = arguments?.getBoolean(SHOW_CLOSED) ?: savedInstanceState?.getBoolean(SHOW_CLOSED) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The !! assertions throw if the reference object is null or the fragment has no activity.
        viewModel = ViewModelProvider(
                this,
                CompanyTicketListViewModelFactory(referenceObject!!, showClosed, activity!!)
        ).get(CompanyTicketListViewModel::class.java)

        val binding = FragmentOpenTicketListBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        val view = binding.root
        setupViews(view)
        return view
    }

    /**
     * Does initial setup of views.
     * @param mainView Parent layout view to inspect.
     */
    private fun setupViews(mainView: View) {
        mainView.findViewById<TextView>(R.id.empty_message).text = if (showClosed)
            resources.getString(R.string.ticket_list_no_close_tickets_for_company)
        else
            resources.getString(R.string.ticket_list_no_open_tickets_for_company)

        // Below the version threshold, an upgrade message is shown, the list is hidden and setup
        // stops. No adapter, scroll listener, callback or refresh listener is attached.
        if (!CompanyInfo.getInstance().isVersionGreaterOrEqual(20193)){
            viewModel?.errorMessages?.set(listOf(SystemMessage.getValidationMessage(requireContext().getString(R.string.error_please_upgrade))))
            mainView.findViewById<SwipeRefreshLayout>(R.id.tickets_swipe_layout).visibility = View.GONE
            return
        }

        val ticketListView = mainView.findViewById<InfiniteScrollRecyclerView>(R.id.ticket_list)

        // The adapter is kept across view recreation, so a new view reuses it along with its click
        // handler.
        if (adapter == null) {
            adapter = CompanyTicketListAdapter { vm ->
                launchFragment(TicketDetailFragment.newInstance(vm.model))
            }
        }

        // A fresh callback is made for each view and removed in onDestroyView, so an old view's
        // callback does not stay on the view model.
        appendingDataCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The check passes for true and also for null. The last element is taken to be the
                // placeholder added by onFetchNext and is dropped from both the adapter and the
                // backing list.
                if (viewModel!!.isAppendingData.get() != false) {
                    val list = viewModel!!.list.get() as MutableList<Any?>?
                    if (list != null && list.size > 0) {
                        // Example: 20 tickets plus the placeholder give size 21, so index 20, the
                        // placeholder, is removed.
                        val index = list.size - 1
                        adapter?.notifyItemRemoved(index)
                        list.removeAt(index)
                    }
                }
            }
        }

        ticketListView.adapter = adapter
        ticketListView.layoutManager = LinearLayoutManager(activity)
        ticketListView.setOnFetchNextListener(object : InfiniteScrollRecyclerView.OnFetchNextListener {

            override fun onFetchNext() {
                // Once paging is finished, no placeholder is added and no request is made.
                if (viewModel!!.isPagingFinished.get() == true) {
                    return
                }

                val list = viewModel!!.list.get() as MutableList<Any?>?
                if (list != null && list.isNotEmpty()) {
                    viewModel!!.isCalling.set(true)
                    // The null entry is the loading placeholder that the appending callback later
                    // removes.
                    list.add(null)
                    // The insert notice and the fetch are posted to the view's queue, so they run
                    // after the current scroll callback. The notified position is the
                    // placeholder's, the list's last index.
                    ticketListView.post {
                        adapter?.notifyItemInserted(list.size - 1)
                        viewModel!!.fetchNextPage()
                    }
                }
            }
        })
        // Paired with the removal in onDestroyView.
        viewModel!!.isAppendingData.addOnPropertyChangedCallback(appendingDataCallback!!)

        mainView.findViewById<SwipeRefreshLayout>(R.id.tickets_swipe_layout).setOnRefreshListener(this)
    }

    override fun onRefresh() {
        viewModel?.refreshData()
    }

    override fun onResume() {
        super.onResume()
        viewModel?.refreshData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the reference object is saved; the closed flag is left to the arguments.
        outState.putParcelable(OBJECT_KEY, referenceObject)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Guarded because setupViews returns before creating the callback on older versions.
        if (appendingDataCallback != null && viewModel != null && viewModel!!.isAppendingData != null) {
            viewModel!!.isAppendingData.removeOnPropertyChangedCallback(appendingDataCallback!!)
        }
    }

    companion object {

        private val OBJECT_KEY = "object_key"
        private val SHOW_CLOSED = "showClosed"

	@JvmStatic
        fun newInstance(
                referenceObject: BaseModel?,
                showClosed: Boolean = false) = CompanyTicketListFragment().apply {
            // A null reference object is accepted here but makes onCreateView throw.
            arguments = Bundle().apply {
                putParcelable(OBJECT_KEY, referenceObject)
                putBoolean(SHOW_CLOSED, showClosed)
            }
        }
    }
}
