/*
 * Shows one configuration as tabbed pages backed by a CreateConfigurationViewModel, lets the user
 * save it, and offers a floating button that starts a ticket prefilled from it. The configuration
 * comes from newInstance or from the saved state read in onCreate, and it must be non-null when
 * onCreateView builds the view model. setupViews creates the pager adapter once per fragment
 * instance. save() hands the view model a listener that posts OnEntitySaved and leaves the screen
 * on success, or restores the saving state and menu on error.
 */
package com.galritra.mobile.companion.views.company

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentConfigDetailBinding
import com.galritra.mobile.companion.events.OnEntitySaved
import com.galritra.mobile.companion.models.Configuration
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.viewmodels.BaseSaveableViewModel
import com.galritra.mobile.companion.viewmodels.CreateConfigurationViewModel
import com.galritra.mobile.companion.viewmodels.factories.CreateConfigurationViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.service.CreateTicketFragment
import com.google.android.material.tabs.TabLayout

class ConfigDetailFragment : BaseDetailPageFragment<CreateConfigurationViewModel>() {

    private var config: Configuration? = null
    private var adapter: ConfigDetailPagerAdapter? = null

    /**
     * The base page fragment reads these overrides for the save button style, back navigation and
     * the header text.
     */
    override val saveButtonStyle get() = BaseDetailFragment.SaveButtonStyle.SAVE

    override fun getNavButtonStyle() = DrawerActivity.NavButtonStyle.BACK

    override fun getTitle() = getString(R.string.config_detail_header)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts in to options menu callbacks; onError later calls invalidateOptionsMenu to have
        // that menu rebuilt.
        setHasOptionsMenu(true)
        if (savedInstanceState != null) {
            config = savedInstanceState.getParcelable(CONFIG_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this, CreateConfigurationViewModelFactory(config!!, activity!!)).get(CreateConfigurationViewModel::class.java)
        // Inflate the layout for this fragment
        val binding = FragmentConfigDetailBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        val view = binding.root
        setupViews(view, savedInstanceState)
        return view
    }

    override fun getFabButtonIconResource() = R.drawable.ic_action_createticket

    override fun getFabOnClickListener(): View.OnClickListener? = View.OnClickListener {
        val ticket = Ticket()
        // Each field uses safe calls, so a null configuration or a missing company, contact or
        // site leaves that ticket field null.
        ticket.company = config?.company?.clone()
        ticket.contact = config?.contact?.clone()
        ticket.site = config?.site?.clone()
        // The ticket summary starts as the configuration's name, and the configuration itself is
        // passed along with the ticket.
        ticket.summary = config?.name
        launchFragment(CreateTicketFragment.newInstance(ticket, null, config))
    }

    private fun setupViews(mainView: View, savedInstanceState: Bundle?) {
        val viewPager = mainView.findViewById<ViewPager>(R.id.config_view_pager)
        val tabLayout = mainView.findViewById<TabLayout>(R.id.config_tabs)

        if (adapter == null) {
            // The adapter gets the view model's model and the view model itself, and is reused
            // when only the view is rebuilt.
            adapter = ConfigDetailPagerAdapter(context, childFragmentManager, viewModel!!.model, viewModel!!)
            // remove child fragments restored from a previous instance
            if (savedInstanceState != null) {
                val list = childFragmentManager.fragments
                for (child in list) {
                    // commitNowAllowingStateLoss runs each removal synchronously, so the old
                    // children are gone before the pager is given the new adapter below.
                    childFragmentManager.beginTransaction().remove(child).commitNowAllowingStateLoss()
                }
            }
        }

        viewPager.adapter = adapter
        // Keeps pages up to two positions on either side of the current one alive.
        viewPager.offscreenPageLimit = 2      // keep all neighbor views in memory
        tabLayout.setupWithViewPager(viewPager)
    }

    /**
     * Performs save on the configuration by grabbing the event listener and defining onSuccess/onError callbacks
     */
    override fun save() {
        viewModel?.save(object : BaseSaveableViewModel.SaveListener<Configuration> {
            override fun onSuccess(model: Configuration) {
                // Order on success: announce the saved model on the bus, show the success message,
                // then leave the screen.
                ManageCompanion.bus.post(OnEntitySaved(model))
                viewModel?.showSuccessMessage()
                onBackPressed()
            }

            override fun onError(t: Throwable) {
                // On failure the screen stays open; the saving state is cleared and the menu is
                // rebuilt so it reflects that.
                setSaving(false)
                activity?.invalidateOptionsMenu()
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(CONFIG_KEY, config)
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val CONFIG_KEY = "config_key"

        /**
         * Creates a new configuration detail fragment
         * @return Instance of configuration detail fragment
         */
        fun newInstance(config: Configuration): ConfigDetailFragment {
            val frag = ConfigDetailFragment()
            frag.config = config
            return frag
        }
    }
}
