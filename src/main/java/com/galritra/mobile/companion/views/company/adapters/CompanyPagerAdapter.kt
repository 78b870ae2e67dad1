/*
 * Builds a three-tab pager for one company. The overview, notes and details fragments are all
 * created eagerly from the same Company when the adapter is constructed. Each tab's title is
 * looked up by the same index in a parallel list of string resources.
 */
package com.galritra.mobile.companion.views.company.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.views.BaseFragment
import com.galritra.mobile.companion.views.company.CompanyTabDetailsFragment
import com.galritra.mobile.companion.views.company.CompanyTabNotesFragment
import com.galritra.mobile.companion.views.company.CompanyTabOverviewFragment

class CompanyPagerAdapter(
    val context: Context?,
    manager: FragmentManager,
    company: Company
) : FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Kept in the same order as fragments; an index past either list throws.
     */
    private val titles = listOf(R.string.company_overview, R.string.notes, R.string.company_details)
    val fragments: List<BaseFragment> = listOf(CompanyTabOverviewFragment.newInstance(company),
        CompanyTabNotesFragment.newInstance(company),
        CompanyTabDetailsFragment.newInstance(company))

    override fun getPageTitle(position: Int): CharSequence? {
        // With no context, the title falls back to an empty string.
        return context?.getString(titles[position]) ?: ""
    }

    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position] as Fragment
}
