/*
 * Shows the detail screen for one company site, used both to add a new site and to edit an
 * existing one. The site and its company come from newInstance, are written to the saved-state
 * bundle and read back in onCreate, and are passed to SiteViewModel through its factory when the
 * view is built. The title depends on whether the site already has a positive id. save() hands
 * persistence to the view model; on success the screen goes back, and on failure the save action
 * becomes available again.
 */
package com.galritra.mobile.companion.views.company

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentSiteBinding
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.models.CompanySite
import com.galritra.mobile.companion.viewmodels.BaseSaveableViewModel
import com.galritra.mobile.companion.viewmodels.SiteViewModel
import com.galritra.mobile.companion.viewmodels.factories.SiteViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity

class SiteFragment : BaseDetailPageFragment<SiteViewModel>() {
    private var site: CompanySite? = null
    private var company: Company? = null

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle = DrawerActivity.NavButtonStyle.BACK

    /**
     * (site?.id ?: 0) > 0 chooses the header, so a site with id 12 gets the site header and a null
     * or 0 id gets the new-site header.
     */
    override fun getTitle(): String? = context?.getString(if (site?.id ?: 0 > 0) R.string.site_header else R.string.site_new_header)

    override val saveButtonStyle: BaseDetailFragment.SaveButtonStyle
        get() = BaseDetailFragment.SaveButtonStyle.SAVE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        savedInstanceState?.let {
            // The fields set by newInstance are lost when the fragment is recreated, so both are
            // read back from the bundle.
            site = it.getParcelable(SITE_KEY)
            company = it.getParcelable(COMPANY_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Unlike the configuration screen, the fragment passes site, company and activity to the
        // factory as they are, nulls included.
        viewModel = ViewModelProvider(this, SiteViewModelFactory(site, company, activity)).get(SiteViewModel::class.java)
        val binding: FragmentSiteBinding = FragmentSiteBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    /**
     * On success the screen shows a message and goes back. On error it clears the saving state and
     * redraws the menu so the user can save again.
     */
    override fun save() {
        viewModel?.save(object : BaseSaveableViewModel.SaveListener<CompanySite> {
            override fun onSuccess(model: CompanySite) {
                viewModel?.showSuccessMessage()
                onBackPressed()
            }

            override fun onError(t: Throwable) {
                setSaving(false)
                activity?.invalidateOptionsMenu()
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Both values are written before super, under the same keys that onCreate reads back.
        outState.putParcelable(SITE_KEY, site)
        outState.putParcelable(COMPANY_KEY, company)
        super.onSaveInstanceState(outState)
    }

    companion object {
        @JvmStatic
        fun newInstance(site: CompanySite, company: Company) = SiteFragment().apply {
            this.site = site
            this.company = company
        }

        private const val SITE_KEY = "site"
        private const val COMPANY_KEY = "company"
    }
}
