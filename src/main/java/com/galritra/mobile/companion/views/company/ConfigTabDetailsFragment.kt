/*
 * Details tab for a configuration, offering three links: attachments, open company tickets and
 * closed company tickets. setupViews attaches one click listener per link id. navigateToChild maps
 * the clicked id to an analytics event and a new list fragment, then passes that fragment to
 * launchFragment. As in the sibling screens, the configuration is kept in a field and carried
 * across recreation through the saved-state bundle under CONFIG_KEY.
 */
package com.galritra.mobile.companion.views.company

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.AttachmentSource
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.Configuration
import com.galritra.mobile.companion.utilities.LogHelper
import com.galritra.mobile.companion.viewmodels.BaseViewModel
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.service.CompanyTicketListFragment
import com.galritra.mobile.companion.views.system.AttachmentListFragment

class ConfigTabDetailsFragment : BaseDetailFragment<BaseViewModel<BaseModel>>() {

    private var config: Configuration? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            config = savedInstanceState.getParcelable(CONFIG_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragmentLayout = inflater.inflate(R.layout.fragment_config_tab_details, container, false)
        setupViews(fragmentLayout)
        return fragmentLayout
    }

    fun setupViews(mainView: View) {
        // Each id must exist in fragment_config_tab_details. If an id is missing, findViewById
        // returns null and setting the listener throws.
        val options = listOf(R.id.config_option_attachments, R.id.ticket_option_open_tickets, R.id.ticket_option_closed_tickets)
        options.forEach { option ->
            mainView.findViewById<View>(option).setOnClickListener {
                navigateToChild(option)
            }
        }
    }

    /**
     * The id comparison is an if/else chain because resource ids are not compile-time constants
     * for a when. Any id outside the three branches leaves fragment null, and that null is still
     * passed to launchFragment. The method returns true in every case.
     */
    private fun navigateToChild(item: Int): Boolean {
        var fragment: Fragment? = null

        if (item == R.id.config_option_attachments) {
            LogHelper.logEvent(context, "Config options", mapOf("tab" to "Attachments"))
            // Only the attachments branch requires a non-null configuration. The ticket branches
            // pass the nullable value through unchanged.
            fragment = AttachmentListFragment.newInstance(AttachmentSource(config!!))
        } else if (item == R.id.ticket_option_closed_tickets) {
            LogHelper.logEvent(context, "Ticket options", mapOf("tab" to "Closed Company Tickets"))
            // The extra true argument is passed only for the closed-tickets option; the
            // open-tickets call below omits it.
            fragment = CompanyTicketListFragment.newInstance(config, true)
        } else if (item == R.id.ticket_option_open_tickets) {
            LogHelper.logEvent(context, "Ticket options", mapOf("tab" to "Company Tickets"))
            fragment = CompanyTicketListFragment.newInstance(config)
        }

        launchFragment(fragment)

        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(CONFIG_KEY, config)
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val CONFIG_KEY = "config_key"

        @JvmStatic
        fun newInstance(config: Configuration?): ConfigTabDetailsFragment {
            return ConfigTabDetailsFragment().apply { this.config = config }
        }
    }
}
