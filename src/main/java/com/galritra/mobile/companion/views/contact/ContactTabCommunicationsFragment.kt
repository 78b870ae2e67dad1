/*
 * The communications tab for one contact. It binds FragmentContactTabCommunicationsBinding to a
 * ContactViewModel built from the contact it was given. An OnContactSaved bus event triggers a
 * refresh. Storing and restoring the contact works as in ContactFragment, except that here the
 * fragment unregisters from the bus before super.onDestroy rather than after.
 */
package com.galritra.mobile.companion.views.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.databinding.FragmentContactTabCommunicationsBinding
import com.galritra.mobile.companion.models.Contact
import com.galritra.mobile.companion.viewmodels.ContactViewModel
import com.galritra.mobile.companion.viewmodels.factories.ContactViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.contact.event.OnContactSaved
import com.squareup.otto.Subscribe

class ContactTabCommunicationsFragment : BaseDetailFragment<ContactViewModel>() {

    /**
     * This is set by newInstance as a plain field and survives recreation only through the saved
     * bundle.
     */
    var contact: Contact? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering here lets saves made while this tab exists reach onContactSaved.
        ManageCompanion.bus.register(this)

        if (savedInstanceState != null) {
            contact = savedInstanceState.getParcelable(CONTACT_KEY) as Contact?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to this fragment, so this is a separate ContactViewModel from the one in
        // ContactFragment. Each listens for OnContactSaved and refreshes on its own. contact!!
        // throws if neither newInstance nor the saved bundle supplied a contact.
        viewModel = ViewModelProvider(
                this,
                ContactViewModelFactory(contact!!, activity!!)
        ).get(ContactViewModel::class.java)

        val binding = FragmentContactTabCommunicationsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(CONTACT_KEY, contact)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        ManageCompanion.bus.unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onContactSaved(event: OnContactSaved) {
        onRefresh()
    }

    private fun onRefresh() {
        viewModel?.refresh()
    }

    companion object {

        private const val CONTACT_KEY = "contact"

        @JvmStatic
        fun newInstance(contact: Contact): ContactTabCommunicationsFragment {
            return ContactTabCommunicationsFragment().apply {
                this.contact = contact
            }
        }
    }
}
