/*
 * Shows one opportunity in a tabbed pager, with buttons that dial its contact number or open its
 * address, and saves edits through the view model. The opportunity is handed in by newInstance
 * before the fragment is attached, and it is put into the saved-state bundle so that onCreate can
 * restore it after recreation. onCreateView needs that opportunity to build both the view model
 * and the pager adapter, which share the view model. When saving succeeds, the saved model is
 * posted on the app bus and the screen closes. When saving fails, the saving flag is cleared and
 * the menu is rebuilt.
 */
package com.galritra.mobile.companion.views.opportunity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentOpportunityDetailBinding
import com.galritra.mobile.companion.models.Opportunity
import com.galritra.mobile.companion.utilities.LogHelper
import com.galritra.mobile.companion.utilities.SystemUtils
import com.galritra.mobile.companion.viewmodels.BaseSaveableViewModel
import com.galritra.mobile.companion.viewmodels.CreateOpportunityViewModel
import com.galritra.mobile.companion.viewmodels.factories.CreateOpportunityViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.opportunity.adapters.OpportunityDetailPagerAdapter
import com.galritra.mobile.companion.views.opportunity.events.OnOpportunitySaved
import com.galritra.mobile.companion.widgets.CwRoundButton
import com.google.android.material.tabs.TabLayout

class OpportunityDetailFragment : BaseDetailPageFragment<CreateOpportunityViewModel>() {
    /**
     * This is set by newInstance or restored in onCreate, and it must be non-null by onCreateView,
     * where it is force-unwrapped.
     */
    private var opportunity: Opportunity? = null
    /**
     * The adapter is kept across view recreation, so returning to this fragment reuses the same
     * adapter instance instead of building a new one.
     */
    private var adapter: OpportunityDetailPagerAdapter? = null

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle = DrawerActivity.NavButtonStyle.BACK
    override val saveButtonStyle: BaseDetailFragment.SaveButtonStyle
        get() = BaseDetailFragment.SaveButtonStyle.SAVE

    override fun getTitle(): String {
        // Returns an empty title while the fragment is not attached to a context.
        return if (context != null) context!!.getString(R.string.opportunity) else ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        if (savedInstanceState != null) {
            opportunity = savedInstanceState.getParcelable(OPPORTUNITY_KEY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is scoped to this fragment, so after the first creation the provider
        // returns the existing instance and the factory's opportunity argument goes unused.
        viewModel = ViewModelProvider(
            this,
            CreateOpportunityViewModelFactory(opportunity!!, activity as Context)
        )
            .get(CreateOpportunityViewModel::class.java)

        val binding = FragmentOpportunityDetailBinding
            .inflate(inflater, container, false)
        binding.viewModel = viewModel

        val mainView = binding.root
        setupViews(mainView, savedInstanceState)

        return mainView
    }

    private fun setupViews(mainView: View, savedInstanceState: Bundle?) {
        val pager: ViewPager = mainView.findViewById(R.id.opportunity_detail_view_pager)
        val layout: TabLayout = mainView.findViewById(R.id.opportunity_detail_tabs)

        // The adapter is only built on the first view creation of this fragment instance. Later
        // calls just reattach it to the new pager.
        if (adapter == null) {
            adapter = OpportunityDetailPagerAdapter(
                requireContext(),
                childFragmentManager,
                opportunity!!,
                viewModel!!
            )

            // Drop restored child pages so the new adapter creates them afresh
            if (savedInstanceState != null) {
                for (fragment: Fragment in childFragmentManager.fragments) {
                    childFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
                }
            }
        }

        pager.adapter = adapter
        // Keeps up to three pages on each side of the current one alive, so their state survives
        // when the user switches tabs.
        pager.offscreenPageLimit = 3
        layout.setupWithViewPager(pager)

        val callButton: CwRoundButton = mainView.findViewById(R.id.opportunity_call_contact)
        callButton.setOnClickListener {
            val phone = viewModel?.phoneNumber?.get()
            // Nothing happens when the view model has no phone number.
            if (!TextUtils.isEmpty(phone)) {
                val context: Context = requireContext()
                if (SystemUtils.hasTelephony(context)) {
                    val number = viewModel?.phoneNumber?.get()
                    // ACTION_DIAL opens the dialer with the number filled in from the tel: URI. It
                    // does not place the call itself.
                    val intent = Intent(Intent.ACTION_DIAL)

                    intent.data = Uri.parse("tel:$number")
                    LogHelper.logEvent(context, "Call from Opportunity", null)
                    startActivity(intent)
                } else {
                    val context: Context = requireContext()
                    Toast.makeText(
                        context,
                        context.getString(R.string.error_cannot_call_number),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }

        val locationButton: CwRoundButton = mainView.findViewById(R.id.opportunity_show_location)
        locationButton.setOnClickListener {
            val address = viewModel?.address?.get()
            // Nothing happens for an empty address or when the fragment is detached.
            if (!TextUtils.isEmpty(address)) {
                context?.let {
                    SystemUtils.navigateToAddress(it, address ?: "")
                }
            }
        }
    }

    override fun save() {
        viewModel?.save(object : BaseSaveableViewModel.SaveListener<Opportunity> {
            // This listener is the only path out of the screen after saving. The success path
            // closes it, and the error path leaves the user on it with the save action usable
            // again.
            override fun onSuccess(model: Opportunity?) {
                ManageCompanion.bus.post(OnOpportunitySaved(model!!))
                viewModel?.showSuccessMessage()
                onBackPressed()
            }

            override fun onError(t: Throwable?) {
                // Clearing the flag and then invalidating the options menu lets the menu be
                // redrawn against the non-saving state.
                setSaving(false)
                activity?.invalidateOptionsMenu()
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // newInstance sets the field directly rather than through fragment arguments, so this
        // bundle entry is what lets the opportunity survive recreation.
        outState.putParcelable(OPPORTUNITY_KEY, opportunity)
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val OPPORTUNITY_KEY = "opportunity"

        @JvmStatic
        fun newInstance(opportunity: Opportunity) : OpportunityDetailFragment {
            val fragment = OpportunityDetailFragment()
            fragment.opportunity = opportunity
            return fragment
        }
    }
}
