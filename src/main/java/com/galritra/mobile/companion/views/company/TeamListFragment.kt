/*
 * Lists teams for one company with pull-to-refresh, and opens TeamMemberDetailFragment when a row
 * is tapped. The company comes in through newInstance and survives recreation through
 * onSaveInstanceState and onCreate. It is given to TeamListViewModelFactory for the view model
 * bound to the layout. A swipe, or building the view again, calls getData.
 */
package com.galritra.mobile.companion.views.company

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentTeamListBinding
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.models.CompanyTeam
import com.galritra.mobile.companion.viewmodels.TeamListViewModel
import com.galritra.mobile.companion.viewmodels.factories.TeamListViewModelFactory
import com.galritra.mobile.companion.views.BaseListPageFragment
import com.galritra.mobile.companion.views.company.adapters.TeamListAdapter
import com.galritra.mobile.companion.views.drawer.DrawerActivity

class TeamListFragment : BaseListPageFragment<TeamListViewModel>(), SwipeRefreshLayout.OnRefreshListener {

    private var company: Company? = null
    var adapter: TeamListAdapter? = null

    override fun getTitle(): String? {
        return getString(R.string.team)
    }

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle {
        return DrawerActivity.NavButtonStyle.BACK
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            company = savedInstanceState.getParcelable(COMPANY_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The factory runs only when this fragment has no stored view model yet; later builds get
        // the same one back.
        viewModel = ViewModelProvider(this, TeamListViewModelFactory(company, activity)).get(TeamListViewModel::class.java)
        val binding = FragmentTeamListBinding.inflate(inflater, container, false).also { it.setViewModel(viewModel) }
        val view = binding.root

        if (adapter == null) {
            // Each tap builds the detail fragment from the row's team and this fragment's company.
            // company!! throws if the fragment was neither made by newInstance nor restored with a
            // company, because nothing else sets it.
            adapter = TeamListAdapter { teamRow ->
                launchFragment(TeamMemberDetailFragment.newInstance(teamRow.companyTeam.get() as CompanyTeam?, company!!))
            }
        } else {
            // Reached only when the view is built again on the same fragment instance: the adapter
            // is kept and getData is called.
            viewModel?.getData()
        }

        val swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.team_swipe_layout)
        swipeRefreshLayout.setOnRefreshListener(this)

        val recyclerView = view.findViewById<RecyclerView>(R.id.team_list)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(activity)

        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Uses the key that onCreate reads. Without it, a recreated fragment has a null company
        // and row taps throw at company!!.
        outState.putParcelable(COMPANY_KEY, company)
        super.onSaveInstanceState(outState)
    }

    override fun onRefresh() {
        viewModel?.getData()
    }

    override fun getFabOnClickListener(): View.OnClickListener? {
        return null
    }

    companion object {

        private const val COMPANY_KEY = "company"

        @JvmStatic
        fun newInstance(company: Company): TeamListFragment {
            val detailFragment = TeamListFragment()
            detailFragment.company = company
            return detailFragment
        }
    }
}
