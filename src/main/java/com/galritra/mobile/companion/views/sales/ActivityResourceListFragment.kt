/*
 * Lists the resources of one Activity model and opens ActivityResourceEditFragment to add or edit
 * them. The Activity comes from newInstance or saved state and is passed to the view model
 * factory. The list reloads through viewModel.getData on pull-to-refresh and whenever the app bus
 * delivers OnScheduleSaved from the edit screen. The fragment stays registered on the bus from
 * onCreate until onDestroy.
 */
package com.galritra.mobile.companion.views.sales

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
import com.galritra.mobile.companion.databinding.FragmentActivityResourceListBinding
import com.galritra.mobile.companion.events.OnScheduleSaved
import com.galritra.mobile.companion.models.Activity
import com.galritra.mobile.companion.models.ScheduleEntry
import com.galritra.mobile.companion.viewmodels.ActivityResourceListViewModel
import com.galritra.mobile.companion.viewmodels.factories.ActivityResourceListViewModelFactory
import com.galritra.mobile.companion.views.BaseListPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.sales.adapters.ActivityResourceListAdapter
import com.squareup.otto.Subscribe

class ActivityResourceListFragment : BaseListPageFragment<ActivityResourceListViewModel>(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Kept across view rebuilds, so the same adapter is attached to each new RecyclerView.
     */
    private var adapter: ActivityResourceListAdapter? = null
    /**
     * The Activity whose resources are shown. It must be set before onCreateView, which
     * dereferences it with !!, and is saved and restored through ACTIVITY_KEY.
     */
    private var mActivity: Activity? = null

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle {
        return DrawerActivity.NavButtonStyle.BACK
    }

    override fun getFabButtonIconResource(): Int {
            return R.drawable.ic_action_addschdule
        }

    override fun getFabOnClickListener(): View.OnClickListener? {
            // Opens the edit screen with a new ScheduleEntry built from the current activity, to
            // add a resource.
            return View.OnClickListener { launchFragment(ActivityResourceEditFragment.newInstance(ScheduleEntry(mActivity))) }
        }

    override fun getTitle(): String {
        return requireContext().getString(R.string.ticket_resources)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here rather than in onCreateView keeps the fragment subscribed for its whole
        // life, including while its view is destroyed. onDestroy unregisters it.
        ManageCompanion.bus.register(this)

        if (savedInstanceState != null) {
            // A recreated fragment loses the field set by newInstance, so the Activity is read
            // back from the bundle written in onSaveInstanceState.
            mActivity = savedInstanceState.getParcelable(ACTIVITY_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The factory is used only when no view model exists for this fragment, so a rebuilt view
        // reuses the loaded list.
        viewModel = ViewModelProvider(this, ActivityResourceListViewModelFactory(mActivity!!, activity!!)).get(ActivityResourceListViewModel::class.java)
        val binding = FragmentActivityResourceListBinding.inflate(inflater, container, false)

        binding.viewModel = viewModel
        val rootView = binding.root
        setupViews(rootView)

        return rootView
    }


    fun setupViews(mainView: View) {
        // Swipe gestures call onRefresh on this fragment.
        mainView.findViewById<SwipeRefreshLayout>(R.id.schedule_swipe_layout).setOnRefreshListener(this)

        if (adapter == null) {
            // Tapping a row opens the edit screen for that row's model.
            adapter = ActivityResourceListAdapter { item -> launchFragment(ActivityResourceEditFragment.newInstance(item.model)) }

        }
        val recyclerView = mainView.findViewById<RecyclerView>(R.id.schedule_list)
        recyclerView.adapter = adapter
        // Set again on each new RecyclerView, because a rebuilt view has no layout manager.
        recyclerView.layoutManager = LinearLayoutManager(activity)
    }

    override fun onRefresh() {
        // Reloads through the view model. Both the swipe gesture and onScheduleUpdated call this.
        viewModel?.getData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(ACTIVITY_KEY, mActivity)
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

    companion object {

        private const val ACTIVITY_KEY = "activity"

        @JvmStatic
        fun newInstance(mActivity: Activity): ActivityResourceListFragment {
            val fragment = ActivityResourceListFragment()
            fragment.mActivity = mActivity

            return fragment
        }
    }
}
