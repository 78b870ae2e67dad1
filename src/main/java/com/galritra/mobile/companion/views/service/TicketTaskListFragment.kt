/*
 * Shows a ticket's tasks in a swipe-to-refresh list driven by TicketTaskListViewModel. Tapping a
 * row opens TaskDetailFragment for that task, and the FAB opens it for a new task linked to the
 * ticket. The ticket is read from fragment arguments first and the saved bundle second, then
 * handed to the view model factory when the view is created.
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
import com.galritra.mobile.companion.databinding.FragmentTicketTaskListBinding
import com.galritra.mobile.companion.models.Task
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.viewmodels.TicketTaskListViewModel
import com.galritra.mobile.companion.viewmodels.factories.TicketTaskListViewModelFactory
import com.galritra.mobile.companion.views.BaseListPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.service.adapters.TaskListAdapter

class TicketTaskListFragment : BaseListPageFragment<TicketTaskListViewModel>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Kept across view rebuilds. If it already exists on a later onCreateView, the view is being
     * rebuilt, so data is reloaded instead of a new adapter being created.
     */
    var adapter: TaskListAdapter? = null

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle = DrawerActivity.NavButtonStyle.BACK

    override fun getTitle(): String = getString(R.string.ticket_tab_task)

    private var ticket: Ticket? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments set by newInstance take precedence; any ticket in the saved bundle is used
        // only when the arguments have none.
        ticket = arguments?.getParcelable(TICKET_KEY) ?: (savedInstanceState?.getParcelable(TICKET_KEY))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // ViewModelProvider reuses an existing view model for this fragment, so the ticket reaches
        // the factory only on the first creation.
        viewModel = ViewModelProvider(this, TicketTaskListViewModelFactory(ticket, activity)).get(TicketTaskListViewModel::class.java)

        val binding = FragmentTicketTaskListBinding.inflate(inflater, container, false)

        binding.viewModel = viewModel
        val root = binding.root

        if (adapter == null) {
            adapter = TaskListAdapter { taskRowViewModel -> launchFragment(TaskDetailFragment.newInstance(taskRowViewModel.model)) }
        } else {
            viewModel?.getData()
        }

        (root.findViewById<SwipeRefreshLayout>(R.id.tasks_swipe_layout))
            .setOnRefreshListener(this)

        val ticketRecyclerView = root.findViewById(R.id.ticketTabTaskList) as RecyclerView
        ticketRecyclerView.adapter = adapter
        ticketRecyclerView.layoutManager = LinearLayoutManager(activity)

        return root
    }

    override fun onRefresh() {
        viewModel?.getData()
    }

    /**
     * The Task is built once per call, not per click, so every click of the returned listener
     * opens the detail page with that same object. With no ticket, ticketId falls back to 0, and
     * priority is always set to 1.
     */
    override fun getFabOnClickListener(): View.OnClickListener {
            val task = Task().apply {
                ticketId = ticket?.id ?: 0
                priority = 1
            }

            return View.OnClickListener { launchFragment(TaskDetailFragment.newInstance(task)) }
        }

    companion object {
        const val TICKET_KEY = "ticket_key"

        @JvmStatic
        fun newInstance(ticket: Ticket?): TicketTaskListFragment {
            val fragment = TicketTaskListFragment()
            val args = Bundle()
            args.putParcelable(TICKET_KEY, ticket)
            fragment.arguments = args
            return fragment
        }
    }
}
