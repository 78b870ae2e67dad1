/*
 * Acts as a menu for one ticket: each of nine option views opens a sub-list for that ticket, such
 * as configs, products, tasks, attachments, expenses, time, open or closed company tickets, and
 * schedules. newInstance passes the ticket through fragment arguments, and onSaveInstanceState
 * also writes it to the saved-state bundle. A click runs from the listener set in setupViews to
 * navigateToChild, which logs an event naming the option and then hands the built fragment to
 * launchFragment.
 */
package com.galritra.mobile.companion.views.service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.AttachmentSource
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.utilities.LogHelper
import com.galritra.mobile.companion.viewmodels.BaseViewModel
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.expense.ExpenseListFragment
import com.galritra.mobile.companion.views.resource.ResourceListFragment
import com.galritra.mobile.companion.views.system.AttachmentListFragment

class TicketTabDetailsFragment : BaseDetailFragment<BaseViewModel<BaseModel>>() {

    /**
     * Passed as-is to every target fragment except attachments, which needs it to be non-null.
     */
    var ticket: Ticket? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments take priority because newInstance always sets them. The saved bundle is read
        // only when there are no arguments or they hold no ticket.
        ticket = arguments?.getParcelable(TICKET_KEY) ?: (savedInstanceState?.getParcelable(
            TICKET_KEY
        ))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_ticket_tab_details, container, false)
        setupViews(view)

        return view
    }

    fun setupViews(mainView: View) {
        // findViewById's result is used without a null check, so each id must match a view in
        // fragment_ticket_tab_details. Each lambda captures its own id, so one handler shape
        // serves all nine options.
        listOf(R.id.ticket_option_configs,
               R.id.ticket_option_products,
               R.id.ticket_option_tasks,
               R.id.ticket_option_attachments,
               R.id.ticket_option_expenses,
               R.id.ticket_option_time,
               R.id.ticket_option_open_tickets,
               R.id.ticket_option_closed_tickets,
               R.id.ticket_option_schedules)
            .forEach { menuItem ->
                mainView.findViewById<View>(menuItem)
                    .setOnClickListener { navigateToChild(menuItem) }
            }
    }

    private fun navigateToChild(item: Int): Boolean {
        // For example, tapping ticket_option_closed_tickets logs "Closed Company Tickets" and
        // builds CompanyTicketListFragment with true as the second argument. The open-tickets
        // option builds the same class without that argument and logs "Company Tickets".
        val fragment = when (item) {
            R.id.ticket_option_configs ->
                {
                    LogHelper.logEvent(context, "Ticket options",
                        mapOf("tab" to "Configs"))
                    ConfigListFragment.newInstance(this.ticket)
                }
            R.id.ticket_option_tasks ->
                {
                    LogHelper.logEvent(context, "Ticket options",
                        mapOf("tab" to "Tasks"))
                    TicketTaskListFragment.newInstance(this.ticket)
                }
            R.id.ticket_option_products ->
                {
                    LogHelper.logEvent(context, "Ticket options",
                        mapOf("tab" to "Products"))
                    TicketProductListFragment.newInstance(this.ticket)
                }
            R.id.ticket_option_attachments ->
                {
                    LogHelper.logEvent(context, "Ticket options",
                        mapOf("tab" to "Attachments"))
                    // AttachmentSource is built with a non-null assertion, so this branch throws
                    // if the ticket is null, unlike the other branches.
                    AttachmentListFragment.newInstance(AttachmentSource(this.ticket!!))
                }
            R.id.ticket_option_open_tickets ->
                {
                    LogHelper.logEvent(context, "Ticket options",
                        mapOf("tab" to "Company Tickets"))
                    CompanyTicketListFragment.newInstance(this.ticket)
                }
            R.id.ticket_option_closed_tickets ->
                {
                    LogHelper.logEvent(context, "Ticket options",
                        mapOf("tab" to "Closed Company Tickets"))
                    CompanyTicketListFragment.newInstance(this.ticket, true)
                }
            R.id.ticket_option_schedules ->
                {
                    LogHelper.logEvent(context, "Ticket options",
                        mapOf("tab" to "Schedules"))
                    ResourceListFragment.newInstance(this.ticket)
                }
            R.id.ticket_option_expenses ->
                {
                    LogHelper.logEvent(context, "Ticket options",
                        mapOf("tab" to "Expenses"))
                    ExpenseListFragment.newInstance(this.ticket)
                }
            R.id.ticket_option_time ->
                {
                    LogHelper.logEvent(context, "Ticket options",
                        mapOf("tab" to "Time"))
                    TimeListFragment.newInstance(this.ticket)
                }

            else -> null
        }

        // An id that matches no branch yields null, which is passed to launchFragment unchanged.
        launchFragment(fragment)
        // Always true; the click listener in setupViews ignores this result.
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(TICKET_KEY, ticket)
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * The same key is used for the arguments and the saved state, so both lookups in onCreate
         * read the same entry.
         */
        const val TICKET_KEY = "ticket_key"

        @JvmStatic
        fun newInstance(ticket: Ticket?): TicketTabDetailsFragment {
            val fragment = TicketTabDetailsFragment()
            val args = Bundle()
            args.putParcelable(TICKET_KEY, ticket)
            fragment.arguments = args
            return fragment
        }
    }
}
