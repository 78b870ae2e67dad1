/*
 * Shows the time entries that belong to a model and opens an editor for an existing or a new
 * entry. The model arrives in the fragment arguments, or in the saved state when the arguments
 * lack it. onCreate reads it, and onCreateView then hands it to the view model factory. The list
 * adapter is built once per fragment instance and reused when the view is rebuilt, and each
 * rebuild reloads the data. Swipe-to-refresh, the list taps and the floating button all lead
 * either to the view model or to TimeEntryFragment.
 */
package com.galritra.mobile.companion.views.service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentTicketTimeListBinding
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.TimeEntry
import com.galritra.mobile.companion.viewmodels.TimeListViewModel
import com.galritra.mobile.companion.viewmodels.factories.TimeListViewModelFactory
import com.galritra.mobile.companion.views.BaseListPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.time.TimeEntryFragment
import com.galritra.mobile.companion.views.time.adapters.TimeListAdapter
import java.util.Calendar

/**
 * Shows a list of time entries for a given model.
 */
class TimeListFragment<T : BaseModel> : BaseListPageFragment<TimeListViewModel<T>>(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        @JvmStatic
        fun <T : BaseModel> newInstance(model: T?): TimeListFragment<T> {
            val fragment = TimeListFragment<T>()
            val args = Bundle()


            // A null model is stored as null, so onCreate gets null from the arguments and tries
            // the saved state instead.
            args.putParcelable(MODEL_KEY, model)
            fragment.arguments = args

            return fragment
        }

        private const val MODEL_KEY = "model_key"
    }

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle = DrawerActivity.NavButtonStyle.BACK

    override fun getTitle(): String {
        return getString(R.string.ticket_list_time_entries)
    }

    private var model: T? = null
    var adapter: TimeListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //opts into the options menu
        setHasOptionsMenu(true)

        // Get our model from the arguments bundle if provided
        // Otherwise check our saved instance state
        model = arguments?.getParcelable(MODEL_KEY) ?: savedInstanceState?.getParcelable(MODEL_KEY)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This needs onCreate to have run first, because the factory receives the model read
        // there. The view model is scoped to this fragment, and the cast to TimeListViewModel<T>
        // is unchecked.
        viewModel = ViewModelProvider(this, TimeListViewModelFactory(model, activity) ).get(TimeListViewModel::class.java) as TimeListViewModel<T>
        val binding = FragmentTicketTimeListBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        val view = binding.root

        // The first view creation only builds the adapter. A later view creation on the same
        // fragment keeps the adapter and its rows and asks the view model for fresh data.
        if(adapter  == null) {
            // A tapped entry opens the editor with that entry's own model and with this fragment's
            // model as the second argument.
            adapter = TimeListAdapter({ timeEntry ->
                launchFragment(TimeEntryFragment.newInstance(timeEntry.model, model))
            })

        }else{
            viewModel?.getData() //refresh data
        }
        (view.findViewById(R.id.time_swipe_layout) as SwipeRefreshLayout).setOnRefreshListener(this)
        val ticketTimeList = view.findViewById(R.id.ticketTabTimeList) as RecyclerView
        ticketTimeList.adapter = adapter
        ticketTimeList.layoutManager = LinearLayoutManager(activity)
        return binding.root
    }


    /**
     * The model is written here so onCreate can restore it when the fragment is recreated without
     * usable arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(MODEL_KEY, model)
        super.onSaveInstanceState(outState)
    }

    /**
     * The swipe gesture only asks the view model to reload.
     */
    override fun onRefresh() {
        viewModel?.getData()
    }

    override fun getFabOnClickListener(): View.OnClickListener? {
            // Start and end are fixed when the listener is built, not when the button is tapped. A
            // listener built at 9:15 gives 9:15 to 10:15 even if the tap comes later. Adding one
            // hour carries into the next day, so 23:30 gives an end of 00:30.
            val calendarInstance = Calendar.getInstance()
            val start = calendarInstance.time
            calendarInstance.add(Calendar.HOUR_OF_DAY, 1)
            val end = calendarInstance.time
            return setFabOnClick@ View.OnClickListener {
                // The new entry and the editor take the view model's model, not the model field of
                // this fragment.
                launchFragment(TimeEntryFragment.newInstance(TimeEntry(viewModel?.model, start, end), viewModel?.model))
            }
        }
}
