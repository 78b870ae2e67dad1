/*
 * Shows a pull-to-refresh list of sites for one company, with a back button and no floating action
 * button. newInstance puts the company in a field. onSaveInstanceState and onCreate carry it
 * across recreation, and onCreateView passes it to SiteListViewModelFactory to get the view model
 * that is bound to the layout. A swipe, or building the view again, calls the view model's
 * getData.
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
import com.galritra.mobile.companion.databinding.FragmentSiteListBinding
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.viewmodels.SiteListViewModel
import com.galritra.mobile.companion.viewmodels.factories.SiteListViewModelFactory
import com.galritra.mobile.companion.views.BaseListPageFragment
import com.galritra.mobile.companion.views.company.adapters.SiteListAdapter
import com.galritra.mobile.companion.views.drawer.DrawerActivity

class SiteListFragment : BaseListPageFragment<SiteListViewModel>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set only by newInstance or by restoring the saved bundle. If neither happened, it stays null
     * and is passed as null to the view model factory.
     */
    private var company: Company? = null
    var adapter: SiteListAdapter? = null

    override fun getTitle(): String {
        return getString(R.string.site_list_header)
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
        // ViewModelProvider scoped to this fragment returns the view model it already stores, so
        // the factory and the company it holds are used only the first time.
        viewModel = ViewModelProvider(this, SiteListViewModelFactory(company, activity)).get(SiteListViewModel::class.java)
        val binding = FragmentSiteListBinding.inflate(inflater, container, false).also { it.setViewModel(viewModel) }
        val view = binding.root

        // The adapter outlives the view. It is created on the first view build; on later builds
        // for the same fragment instance the old adapter is reused and getData is called instead.
        if (adapter == null) {
            adapter = SiteListAdapter { siteRow ->
                // Site rows have no click action.
            }
        } else {
            viewModel?.getData()
        }

        val swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.site_swipe_layout)
        swipeRefreshLayout.setOnRefreshListener(this)

        val recyclerView = view.findViewById<RecyclerView>(R.id.site_list)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(activity)

        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super, under the same key that onCreate reads back.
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
        fun newInstance(company: Company): SiteListFragment {
            val detailFragment = SiteListFragment()
            detailFragment.company = company
            return detailFragment
        }
    }
}
