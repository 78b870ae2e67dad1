/*
 * The details tab for a contact. It lists options that open child screens for configs and open
 * company tickets. Unlike the sibling tabs, newInstance puts the contact in the fragment's
 * arguments. onCreate reads it from there and falls back to the saved bundle only when the
 * arguments have none. Each tap logs an analytics event naming the tab and then launches the
 * matching list fragment for the contact.
 */
package com.galritra.mobile.companion.views.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.Contact
import com.galritra.mobile.companion.utilities.LogHelper
import com.galritra.mobile.companion.viewmodels.BaseViewModel
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.service.CompanyTicketListFragment
import com.galritra.mobile.companion.views.service.ConfigListFragment

class ContactTabDetailsFragment : BaseDetailFragment<BaseViewModel<BaseModel>>() {

    var contact: Contact? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fragment arguments survive recreation, so this usually restores the contact without
        // needing the saved bundle.
        contact = arguments?.getParcelable(CONTACT_KEY)

        if (contact == null) {
            if (savedInstanceState != null) {
                contact = savedInstanceState.getParcelable(CONTACT_KEY)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_contact_tab_details, container, false)

        setupViews(view)
        return view
    }

    fun setupViews(mainView: View) {
        // Each id must exist in fragment_contact_tab_details. A missing view makes the
        // setOnClickListener call throw.
        val elements = listOf<Int>(
                R.id.contact_option_configs,
                R.id.contact_option_open_tickets
        )

        for (id in elements) {
            // Each lambda captures its own id, so each option routes to its own branch in
            // navigateToChild.
            mainView.findViewById<View>(id).setOnClickListener { navigateToChild(id) }
        }
    }

    private fun navigateToChild(item: Int): Boolean {
        // An id that matches no branch leaves this null, and null is then passed to
        // launchFragment.
        var fragment: Fragment? = null

        when (item) {
            R.id.contact_option_configs -> {
                LogHelper.logEvent(context, "Contact options", mapOf(
                        "tab" to "Configs"
                )
                )
                fragment = ConfigListFragment.newInstance(contact as BaseModel?)
            }
            R.id.contact_option_open_tickets -> {
                LogHelper.logEvent(context, "Contact options", mapOf(
                        "tab" to "Company Tickets"
                )
                )
                fragment = CompanyTicketListFragment.newInstance(contact as BaseModel?)
            }
        }

        launchFragment(fragment)

        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(CONTACT_KEY, contact)
        super.onSaveInstanceState(outState)
    }

    companion object {

        /**
         * The same key is used both for the arguments and for the saved-state bundle.
         */
        const val CONTACT_KEY = "contact_key"

        @JvmStatic
        fun newInstance(contact: Contact?): ContactTabDetailsFragment {
            return ContactTabDetailsFragment().apply {
                arguments = Bundle()
                // A null contact is stored as null. onCreate then finds nothing in the arguments
                // and tries the saved bundle.
                arguments?.putParcelable(CONTACT_KEY, contact)
            }
        }
    }
}
