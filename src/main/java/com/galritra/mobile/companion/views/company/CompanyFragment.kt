/*
 * Shows one company as a detail page with tabs. The company given to newInstance, or restored from
 * saved state in onCreate, feeds CompanyViewModelFactory in onCreateView. The bound layout's pager
 * then gets its tabs from CompanyPagerAdapter, which is built from the view model's model. The
 * company is kept in a plain field rather than in arguments, so onSaveInstanceState and onCreate
 * together carry it across recreation, and it must be set before onCreateView runs.
 */
package com.galritra.mobile.companion.views.company

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentCompanyBinding
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.viewmodels.CompanyViewModel
import com.galritra.mobile.companion.viewmodels.factories.CompanyViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.company.adapters.CompanyPagerAdapter
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.google.android.material.tabs.TabLayout

class CompanyFragment : BaseDetailPageFragment<CompanyViewModel>() {

    private var adapter: CompanyPagerAdapter? = null
    /**
     * Set by newInstance or restored in onCreate; if it is still null when the view is created,
     * company!! in onCreateView throws.
     */
    var company: Company? = null

    override fun getTitle(): String? = context?.getString(R.string.company_header)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            company = it.getParcelable(COMPANY_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this, CompanyViewModelFactory(company!!, activity!!)).get(CompanyViewModel::class.java)
        with(FragmentCompanyBinding.inflate(inflater, container, false)) {
            viewModel = this@CompanyFragment.viewModel
            setupViews(root)
            return root
        }
    }

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle = DrawerActivity.NavButtonStyle.BACK

    private fun setupViews(mainView: View) {
        val pager = mainView.findViewById<ViewPager>(R.id.company_view_pager)

        val detailTabs = mainView.findViewById<TabLayout>(R.id.company_tabs)

        // The adapter is kept on the fragment, so a view rebuilt for the same fragment instance
        // reuses it instead of building new page fragments.
        if (adapter == null) {
            adapter = CompanyPagerAdapter(context, childFragmentManager, viewModel!!.model as Company)
        }

        pager.adapter = adapter
        // Keeps up to two pages on each side of the current one alive, so switching between nearby
        // tabs does not rebuild them.
        pager.offscreenPageLimit = 2
        detailTabs.setupWithViewPager(pager)
    }

    /**
     * Needed because newInstance sets a field, not arguments; without this the restored fragment
     * would reach onCreateView with a null company.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(COMPANY_KEY, company)
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val COMPANY_KEY = "company"

        @JvmStatic
        fun newInstance(company: Company) = CompanyFragment().apply { this.company = company }
    }
}
