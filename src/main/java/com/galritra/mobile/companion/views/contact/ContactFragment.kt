/*
 * Shows one contact as a tabbed pager, with a back navigation button and an edit button but no
 * save button. The contact comes from newInstance, or from the saved bundle after recreation.
 * onCreateView builds a ContactViewModel from that contact and hands its model to
 * ContactPagerAdapter. Editing opens CreateContactFragment with the view model's model. An
 * OnContactSaved event on the app bus triggers a refresh. The fragment is registered on the bus in
 * onCreate and unregistered in onDestroy, so events reach it for its whole lifetime, including
 * while its view is gone.
 */
package com.galritra.mobile.companion.views.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentContactBinding
import com.galritra.mobile.companion.models.Contact
import com.galritra.mobile.companion.viewmodels.ContactViewModel
import com.galritra.mobile.companion.viewmodels.factories.ContactViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.contact.adapters.ContactPagerAdapter
import com.galritra.mobile.companion.views.contact.event.OnContactSaved
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.google.android.material.tabs.TabLayout
import com.squareup.otto.Subscribe

class ContactFragment : BaseDetailPageFragment<ContactViewModel>() {

    /**
     * This is set as a plain field, not an argument, so it survives recreation only through
     * onSaveInstanceState.
     */
    var contact: Contact? = null
    /**
     * The adapter is held on the fragment rather than the view, so setupViews reuses it when the
     * view is rebuilt.
     */
    private var adapter: ContactPagerAdapter? = null

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle {
        return DrawerActivity.NavButtonStyle.BACK
    }

    override fun getTitle(): String? {
        return context?.getString(R.string.contact)
    }

    override val editButtonStyle: BaseDetailFragment.EditButtonStyle get() {
        return BaseDetailFragment.EditButtonStyle.EDIT
    }

    override val saveButtonStyle: BaseDetailFragment.SaveButtonStyle get() {
        return BaseDetailFragment.SaveButtonStyle.NONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
        ManageCompanion.bus.register(this)

        // After recreation, this restores the contact that newInstance supplied before
        // onCreateView needs it.
        if (savedInstanceState != null) {
            contact = savedInstanceState.getParcelable(CONTACT_KEY) as Contact?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The !! operators throw if no contact was set or the fragment is not attached to an
        // activity.
        viewModel = ViewModelProvider(
                this,
                ContactViewModelFactory(contact!!, activity!!)
        ).get(ContactViewModel::class.java)

        val binding = FragmentContactBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        val root = binding.root

        setupViews(root)
        return root
    }

    fun setupViews(mainView: View) {
        val viewPager = mainView.findViewById<ViewPager>(R.id.contact_view_pager)
        val tabLayout = mainView.findViewById<TabLayout>(R.id.contact_tabs)

        if (adapter == null) {
            // viewModel!! requires onCreateView to have assigned the view model before calling
            // setupViews.
            adapter = ContactPagerAdapter(this.context, childFragmentManager, viewModel!!.model)
        }

        viewPager.adapter = adapter
        // Keeps two pages on each side of the current one alive instead of rebuilding them on
        // every swipe.
        viewPager.offscreenPageLimit = 2
        // Builds the tabs from the adapter's pages and keeps tab selection and paging in step.
        tabLayout.setupWithViewPager(viewPager)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(CONTACT_KEY, contact)
        super.onSaveInstanceState(outState)
    }

    override fun edit() {
        super.edit()
        // Falls back to a new empty Contact when there is no view model.
        launchFragment(CreateContactFragment.newInstance(viewModel?.model ?: Contact()))
    }

    @Subscribe
    fun onContactSaved(event: OnContactSaved) {
        onRefresh()
    }

    private fun onRefresh() {
        viewModel?.refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering pairs with onCreate's register, so the bus stops delivering events to a
        // destroyed fragment.
        ManageCompanion.bus.unregister(this)
    }

    companion object {

        private const val CONTACT_KEY = "contact"

        @JvmStatic
        fun newInstance(contact: Contact): ContactFragment {
            return ContactFragment().apply {
                this.contact = contact
            }
        }
    }
}
