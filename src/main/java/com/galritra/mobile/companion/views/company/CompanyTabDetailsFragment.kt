/*
 * Shows a list of company options and opens the matching child page when one is tapped. The
 * company comes from the arguments set by newInstance, falling back to saved state, and is saved
 * again in onSaveInstanceState. setupViews wires each option view to navigateToChild, which logs
 * an event named after the tab and passes the new fragment to launchFragment.
 */
package com.galritra.mobile.companion.views.company

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.enums.ManageSearchType
import com.galritra.mobile.companion.models.AttachmentSource
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.utilities.LogHelper
import com.galritra.mobile.companion.viewmodels.BaseViewModel
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.search.ManageSearchFragment
import com.galritra.mobile.companion.views.service.CompanyTicketListFragment
import com.galritra.mobile.companion.views.service.ConfigListFragment
import com.galritra.mobile.companion.views.system.AttachmentListFragment

class CompanyTabDetailsFragment : BaseDetailFragment<BaseViewModel<BaseModel>>() {

    var company: Company? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments win over saved state; both are written under the same key, so either source
        // yields the same company.
        company = (arguments?.getParcelable(COMPANY_KEY)
                ?: savedInstanceState?.getParcelable<Company>(COMPANY_KEY))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflater.inflate(R.layout.fragment_company_tab_details, container, false).apply {
            setupViews(this)
            return this
        }
    }

    fun setupViews(mainView: View) {
        // Every id here must be present in fragment_company_tab_details, because a missing view
        // makes the setOnClickListener call throw.
        val inflate = listOf(
                R.id.company_option_contacts,
                R.id.company_option_configs,
                R.id.company_option_open_tickets,
                R.id.company_option_closed_tickets,
                R.id.company_option_attachments,
                R.id.company_option_sites,
                R.id.company_option_team
        )
        inflate.forEach { optionId ->
            mainView.findViewById<View>(optionId).setOnClickListener {
                navigateToChild(optionId)
            }
        }
    }

    /**
     * Each branch logs "Company options" with its tab label, then builds the child page for the
     * current company. Contacts, configs and both ticket lists accept a null company, while
     * attachments, sites and team assert it with !!, so those three throw if it is missing. An
     * unknown id yields null, which is still passed to launchFragment, and the method always
     * returns true.
     */
    private fun navigateToChild(item: Int): Boolean {
        val nextFragment: Fragment? = when (item) {
            R.id.company_option_contacts -> {
                LogHelper.logEvent(context, "Company options", mapOf("tab" to "Contacts"))
                ManageSearchFragment.newInstance(ManageSearchType.CONTACT, company)
            }
            R.id.company_option_configs -> {
                LogHelper.logEvent(context, "Company options", mapOf("tab" to "Configs"))
                ConfigListFragment.newInstance(company)
            }
            R.id.company_option_open_tickets -> {
                LogHelper.logEvent(context, "Company options", mapOf("tab" to "Company Tickets"))
                CompanyTicketListFragment.newInstance(company)
            }
            R.id.company_option_closed_tickets -> {
                LogHelper.logEvent(context, "Company options", mapOf("tab" to "Closed Company Tickets"))
                // The second argument true is the only difference from the open tickets entry
                // above.
                CompanyTicketListFragment.newInstance(company, true)
            }
            R.id.company_option_attachments -> {
                LogHelper.logEvent(context, "Company options", mapOf("tab" to "Attachments"))
                AttachmentListFragment.newInstance(AttachmentSource(company!!))
            }
            R.id.company_option_sites -> {
                LogHelper.logEvent(context, "Company options", mapOf("tab" to "Sites"))
                SiteListFragment.newInstance(company!!)
            }
            R.id.company_option_team -> {
                LogHelper.logEvent(context, "Company options", mapOf("tab" to "Teams"))
                TeamListFragment.newInstance(company!!)
            }
            else -> null
        }

        launchFragment(nextFragment)
        return true
    }

    /**
     * The company is written back so the saved-state fallback in onCreate can find it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(COMPANY_KEY, company)
        super.onSaveInstanceState(outState)
    }

    companion object {
        const val COMPANY_KEY = "company_key"

        @JvmStatic
        fun newInstance(company: Company): CompanyTabDetailsFragment {
            return CompanyTabDetailsFragment().apply {
                arguments = Bundle().apply { putParcelable(COMPANY_KEY, company) }
            }
        }
    }
}
