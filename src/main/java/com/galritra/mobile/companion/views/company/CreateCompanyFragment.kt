/*
 * Fragment page for creating a company from a Company passed in through newInstance. It builds a
 * CreateCompanyViewModel from that company and binds it to the layout. Saving is delegated to the
 * view model: success shows a message and navigates back, while failure clears the saving state
 * and refreshes the menu. The company is kept in a plain field, so it is written to and read back
 * from the instance state. onCreateView requires the company to be set, either by newInstance or
 * by restoration.
 */
package com.galritra.mobile.companion.views.company

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentCreateCompanyBinding
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.viewmodels.BaseSaveableViewModel
import com.galritra.mobile.companion.viewmodels.CreateCompanyViewModel
import com.galritra.mobile.companion.viewmodels.factories.CreateCompanyViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity

import kotlin.jvm.JvmStatic

class CreateCompanyFragment : BaseDetailPageFragment<CreateCompanyViewModel>() {

    private var company: Company? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this fragment contribute to the options menu, where the save action is shown.
        setHasOptionsMenu(true)
        // Restore instance state, if we have some
        savedInstanceState?.let {
            // A recreated fragment is built through the no-argument constructor, so this restore
            // is the only way the field gets its value back.
            company = it.getParcelable(COMPANY_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The provider is scoped to this fragment and returns the existing view model after a
        // configuration change, so the factory, along with its company, is only used the first
        // time; the !! on company or activity throws if either is missing.
        viewModel = ViewModelProvider(this,
                CreateCompanyViewModelFactory(company!!, activity!!)).get(CreateCompanyViewModel::class.java)

        val binding = FragmentCreateCompanyBinding.inflate(inflater, container, false).apply {
            viewModel = this@CreateCompanyFragment.viewModel
        }
        return binding.root
    }

    override fun getTitle(): String? = context?.getString(R.string.new_company_header)

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle {
        return DrawerActivity.NavButtonStyle.CLOSE
    }

    override val saveButtonStyle: BaseDetailFragment.SaveButtonStyle get() {
        return BaseDetailFragment.SaveButtonStyle.SAVE
    }

    override fun save() {
        viewModel?.save(object: BaseSaveableViewModel.SaveListener<Company> {
            override fun onSuccess(model: Company?) {
                viewModel?.showSuccessMessage()
                // Navigates back only after a successful save.
                onBackPressed()
            }

            override fun onError(t: Throwable?) {
                setSaving(false)
                // Rebuilds the menu so the save button reflects that saving has stopped.
                activity?.invalidateOptionsMenu()
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the company for onCreate to read back after recreation.
        outState.putParcelable(COMPANY_KEY, company)
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val COMPANY_KEY = "company"

        @JvmStatic
        fun newInstance(company: Company): CreateCompanyFragment {
            val fragment = CreateCompanyFragment()
            // The company is set on the field rather than in the arguments, so onSaveInstanceState
            // is what keeps it across recreation.
            fragment.company = company
            return fragment
        }
    }
}
