/*
 * Page that lists stopwatches in a RecyclerView bound to a StopwatchListViewModel, with no
 * floating button and pull-to-refresh turned off. It registers with the app's event bus in
 * onCreate and unregisters in onDestroy. In between, a deleted stopwatch is removed from the view
 * model and an overnight run posts an info message. The adapter outlives view recreation, and when
 * an existing adapter is reused, the view model is asked to fetch its data again.
 */
package com.galritra.mobile.companion.views.stopwatch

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
import com.galritra.mobile.companion.databinding.FragmentStopwatchListBinding
import com.galritra.mobile.companion.events.OnStopwatchDeleted
import com.galritra.mobile.companion.events.OnStopwatchWentOvernight
import com.galritra.mobile.companion.viewmodels.StopwatchListViewModel
import com.galritra.mobile.companion.viewmodels.factories.StopwatchListViewModelFactory
import com.galritra.mobile.companion.views.BaseListPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.drawer.SystemMessage
import com.squareup.otto.Subscribe

class StopwatchListFragment : BaseListPageFragment<StopwatchListViewModel>() {
    /**
     * Null only before the first onCreateView; after that the same adapter is reattached to each
     * new RecyclerView.
     */
    var adapter: StopwatchListAdapter? = null

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle = DrawerActivity.NavButtonStyle.MENU_TOGGLE

    override fun getTitle(): String? {
        return getString(R.string.stopwatch_header)
    }

    override fun getFabOnClickListener(): View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to the fragment's lifetime rather than its view's, so events can arrive while no
        // view exists; the handlers only reach viewModel, through safe calls.
        ManageCompanion.bus.register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to this fragment, so a rebuilt view gets the same view model instance and its
        // existing data.
        viewModel = ViewModelProvider(this, StopwatchListViewModelFactory(activity)).get(StopwatchListViewModel::class.java)
        val binding = FragmentStopwatchListBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        val root = binding.root
        // The first creation uses an empty click handler, so row taps do nothing here; a reused
        // adapter means the view was rebuilt, so data is requested again.
        if (adapter == null) {
            adapter = StopwatchListAdapter({})
        } else {
            viewModel?.getData()
        }
        val stopwatchList = root.findViewById<RecyclerView>(R.id.stopwatch_list)
        stopwatchList.adapter = adapter
        stopwatchList.layoutManager = LinearLayoutManager(activity)
        val swipeLayout = root.findViewById<SwipeRefreshLayout>(R.id.stopwatch_swipeLayout)
        swipeLayout.isEnabled = false
        return root
    }

    @Subscribe
    fun onStopwatchDeleted(event: OnStopwatchDeleted) {
        viewModel?.removeStopwatch(event.stopwatchGuid)
    }

    @Subscribe
    fun onStopwatchWentOvernight(event: OnStopwatchWentOvernight) {
        // Replaces the info messages with a one-item list holding the overnight notice.
        viewModel?.infoMessages?.set(listOf(SystemMessage.getMessage(requireContext().getString(R.string.stopwatch_ran_overnight))))
    }

    override fun onDestroy() {
        ManageCompanion.bus.unregister(this)
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newInstance(): StopwatchListFragment? {
            return StopwatchListFragment()
        }
    }
}
