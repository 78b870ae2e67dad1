/*
 * Shows one company's overview through a data-bound CompanyViewModel and wires two buttons to the
 * phone dialer and map navigation helpers in SystemUtils. The company comes from newInstance or
 * from the saved state restored in onCreate, and onCreateView needs it non-null to build the view
 * model.
 */
package com.galritra.mobile.companion.views.company

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentCompanyTabOverviewBinding
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.utilities.SystemUtils
import com.galritra.mobile.companion.viewmodels.CompanyViewModel
import com.galritra.mobile.companion.viewmodels.factories.CompanyViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.widgets.CwRoundButton

class CompanyTabOverviewFragment : BaseDetailFragment<CompanyViewModel>() {

    /**
     * Public and nullable; set by newInstance or from saved state, and read with !! in
     * onCreateView.
     */
    var company: Company? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            company = savedInstanceState.getParcelable(COMPANY_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this, CompanyViewModelFactory(company!!, activity!!)).get(CompanyViewModel::class.java)
        val binding = FragmentCompanyTabOverviewBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        val view = binding.root
        setupViews(view)
        return view
    }

    private fun setupViews(mainView: View) {
        mainView.findViewById<CwRoundButton>(R.id.company_phone_button).setOnClickListener { v ->
            val context = context
            // context is null once the fragment is detached, so a late click does nothing.
            if (context != null) {
                // The number comes from the view model, falling back to an empty string when it is
                // null.
                SystemUtils.callNumber(context, viewModel?.companyPhoneNumber?.get() ?: "")
            }
        }

        mainView.findViewById<CwRoundButton>(R.id.company_address_button).setOnClickListener { v ->
            val context = context
            if (context != null) {
                // The address comes from the company model itself, not the view model, with an
                // empty string when the company is null.
                SystemUtils.navigateToAddress(context, company?.getCompanyAddress(true) ?: "")
            }
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(COMPANY_KEY, company)
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * This key is read back in onCreate only when a saved Bundle exists.
         */
        private const val COMPANY_KEY = "company"

        /**
         * Creates a new company overview fragment instance
         * @param company the company to display
         * @return Instance of a company overview fragment
         */
        @JvmStatic
        fun newInstance(company: Company): CompanyTabOverviewFragment {
            val frag = CompanyTabOverviewFragment()
            frag.company = company
            return frag
        }
    }
}
