/*
 * Supplies the three ticket tabs (overview, notes and details) to a ViewPager. All three fragments
 * are created once, when the adapter is built, and getItem returns those same instances by
 * position. titles and fragments are parallel lists, so the same index in each refers to the same
 * tab.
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

class TicketDetailPagerAdapter(val context: Context?, manager: FragmentManager, ticket: Ticket?,
                               scheduleEntry: ScheduleEntry?, ticketHeaderViewModel: TicketHeaderViewModel?) :
        FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val titles = listOf(R.string.ticket_overview, R.string.ticket_notes, R.string.ticket_tab_details)
    /**
     * Created eagerly with the ticket given at construction, so getItem never builds a new
     * fragment.
     */
    val fragments: List<BaseFragment> = listOf(
            TicketTabOverviewFragment.newInstance(ticket, scheduleEntry, ticketHeaderViewModel),
            TicketNotesFragment.newInstance(ticket),
            TicketTabDetailsFragment.newInstance(ticket))

    override fun getPageTitle(position: Int): CharSequence? {
        // Falls back to an empty title when the adapter has no context.
        return context?.getString(titles[position]) ?: ""
    }

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}
