/*
 * Supplies the three fixed pages of the ticket detail pager: overview, notes and details. The page
 * fragments are built once, in the constructor, from the ticket, schedule entry and view model
 * passed in. getItem hands back those same instances, and titles is indexed in the same order as
 * fragments.
 */
package com.galritra.mobile.companion.views.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.ScheduleEntry
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.viewmodels.TicketHeaderViewModel
import com.galritra.mobile.companion.views.BaseFragment

class ProjectTicketDetailPagerAdapter(val context: Context?, manager: FragmentManager, ticket: Ticket?, scheduleEntry: ScheduleEntry?,
                                      viewModel: TicketHeaderViewModel?)
    : FragmentPagerAdapter(manager) {

    private val titles = listOf(R.string.ticket_overview,
            R.string.ticket_notes,
            R.string.ticket_tab_details)

    val fragments: List<BaseFragment> = listOf(TicketTabOverviewFragment.newInstance(ticket, scheduleEntry, viewModel),
            TicketNotesFragment.newInstance(ticket),
            TicketTabDetailsFragment.newInstance(ticket))

    override fun getPageTitle(position: Int): CharSequence {
        // Returns an empty title when no context was given.
        return context?.getString(titles[position]) ?: ""
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
