/*
 * Supplies the three opportunity tabs (overview, notes, details) to a pager, with the titles list
 * and the fragments list in matching order. All three fragments are built once in the constructor,
 * and getItem hands back those same instances. Only the overview tab receives the view model. The
 * behaviour flag passed to the base class lets only the visible tab reach the resumed state.
 */
package com.galritra.mobile.companion.views.opportunity.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.Opportunity
import com.galritra.mobile.companion.viewmodels.CreateOpportunityViewModel
import com.galritra.mobile.companion.views.BaseFragment
import com.galritra.mobile.companion.views.opportunity.OpportunityTabDetailsFragment
import com.galritra.mobile.companion.views.opportunity.OpportunityTabNotesFragment
import com.galritra.mobile.companion.views.opportunity.OpportunityTabOverviewFragment

class OpportunityDetailPagerAdapter
    constructor(val context: Context,
                manager: FragmentManager,
                opportunity: Opportunity,
                viewModel: CreateOpportunityViewModel) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    // Indexed by the same position as fragments, so any new tab needs a title at the matching
    // index.
    private val titles: List<String> = listOf(
        context.getString(R.string.overview),
        context.getString(R.string.notes),
        context.getString(R.string.details)
    )

    private val fragments: List<BaseFragment> = listOf(
        OpportunityTabOverviewFragment.newInstance(opportunity, viewModel),
        OpportunityTabNotesFragment.newInstance(opportunity),
        OpportunityTabDetailsFragment.newInstance(opportunity)
    )

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun getCount(): Int {
        // The count comes from fragments, so a position with no matching title makes getPageTitle
        // throw.
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
