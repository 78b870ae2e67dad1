/*
 * Shows the scheduled resources for one source record as a pull-to-refresh list, and opens the
 * edit screen to add an entry or change a tapped one. The record arrives through newInstance, is
 * saved in onSaveInstanceState and restored in onCreate, then passed to the view model factory
 * when the view is built. The fragment listens on the app bus from onCreate to onDestroy, so a
 * saved schedule anywhere reloads the list through the same onRefresh path as a swipe.
 */
package com.galritra.mobile.companion.views.resource

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentResourceListBinding
import com.galritra.mobile.companion.events.OnScheduleSaved
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.ScheduleEntry
import com.galritra.mobile.companion.viewmodels.ResourceListViewModel
import com.galritra.mobile.companion.viewmodels.factories.ResourceListViewModelFactory
import com.galritra.mobile.companion.views.BaseListPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.resource.adapters.ResourceListAdapter
import com.squareup.otto.Subscribe

/**
 * T is the record type the resources belong to; the view model is built for that same type.
 */
class ResourceListFragment<T : BaseModel> : BaseListPageFragment<ResourceListViewModel<T>>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set only by newInstance or by restoring state, not from fragment arguments, so it must be
     * saved in onSaveInstanceState to survive re-creation.
     */
    private var sourceRecord: T? = null
    /**
     * Kept across view re-creation and attached again to each new RecyclerView.
     */
    private var adapter: ResourceListAdapter? = null
    private var recyclerView: RecyclerView? = null

    override fun getTitle(): String {
        return requireContext().getString(R.string.ticket_resources)
    }

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle {
        return DrawerActivity.NavButtonStyle.BACK
    }

    override fun getFabOnClickListener(): View.OnClickListener? {
        return View.OnClickListener {
            // A new ScheduleEntry is built from the current source record, which may be null.
            launchFragment(ResourceEditFragment.newInstance(ScheduleEntry(sourceRecord)))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy keeps the subscription for the whole
        // fragment life, not just while the view exists.
        ManageCompanion.bus.register(this)
        if (savedInstanceState != null) {
            sourceRecord = savedInstanceState.getParcelable(SOURCE_RECORD_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val factory = ResourceListViewModelFactory(activity, sourceRecord)
        // The provider returns the view model untyped, so the cast to T is not checked at run
        // time.
        viewModel = ViewModelProvider(this, factory).get(ResourceListViewModel::class.java) as ResourceListViewModel<T>
        val binding = FragmentResourceListBinding.inflate(inflater, container, false).apply {
            // The layout's viewModel variable is bound to the fragment's view model.
            viewModel = this@ResourceListFragment.viewModel
        }
        val root = binding.root
        setupViews(root)
        return root
    }

    fun setupViews(mainView: View) {
        val swipeRefreshView = mainView.findViewById<SwipeRefreshLayout>(R.id.swipeContainer)
        recyclerView = mainView.findViewById(R.id.listView)
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        swipeRefreshView.setOnRefreshListener(this)

        // Called after the RecyclerView is found, so the adapter is attached to it.
        setAdapter()
    }

    private fun setAdapter() {
        if(adapter == null) {
            // When the view model's source record is a ScheduleContext, it is passed to the edit
            // screen as well; otherwise only the tapped row's model is passed.
            adapter = ResourceListAdapter{ item ->
                (viewModel?.sourceRecord as? ScheduleContext)?.let {
                    launchFragment(ResourceEditFragment.newInstance(item.model, it))
                } ?: launchFragment(ResourceEditFragment.newInstance(item.model))
            }
        }
        recyclerView?.let {
            it.adapter = adapter
        }
    }

    override fun onRefresh() {
        // Both swipe-to-refresh and the bus event reload through the view model; the view model is
        // null only before onCreateView.
        viewModel?.getData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The record is stored as a Parcelable, so BaseModel must be Parcelable for this call to
        // compile.
        outState.putParcelable(SOURCE_RECORD_KEY, sourceRecord)
        super.onSaveInstanceState(outState)
    }

    @Subscribe
    fun onScheduleUpdated(event: OnScheduleSaved) {
        onRefresh()
    }

    override fun onDestroy() {
        ManageCompanion.bus.unregister(this)
        super.onDestroy()
    }

    override fun getFabButtonIconResource() = R.drawable.ic_action_addschdule

    companion object {
        private const val SOURCE_RECORD_KEY = "source_record_key"
        @JvmStatic
        fun <T: BaseModel> newInstance(sourceRecord: T?) : ResourceListFragment<T> {
            val fragment = ResourceListFragment<T>()
            fragment.sourceRecord = sourceRecord
            return fragment
        }
    }
}
