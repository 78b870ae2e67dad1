/*
 * Shows one company team as a read-only page with no save button, a back button and an options
 * menu. newInstance sets the team and the company, which are written to the saved state and read
 * back in onCreate. Only the team goes to TeamMemberViewModelFactory, which builds the view model
 * bound to the layout.
 */
package com.galritra.mobile.companion.views.company

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentTeamMemberBinding
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.models.CompanyTeam
import com.galritra.mobile.companion.viewmodels.TeamMemberViewModel
import com.galritra.mobile.companion.viewmodels.factories.TeamMemberViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity

class TeamMemberDetailFragment : BaseDetailPageFragment<TeamMemberViewModel>() {
    private var team: CompanyTeam? = null
    private var company: Company? = null

    override fun getTitle(): String? {
        // Uses context?, so the title is null rather than an exception when the fragment is not
        // attached.
        return context?.getString(R.string.team_details)
    }

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle {
        return DrawerActivity.NavButtonStyle.BACK
    }

    override val saveButtonStyle: BaseDetailFragment.SaveButtonStyle get() {
        return BaseDetailFragment.SaveButtonStyle.NONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        if (savedInstanceState != null) {
            // Both values are restored only from a saved bundle; on a fresh start they keep what
            // newInstance set.
            team = savedInstanceState.getParcelable(COMPANY_TEAM)
            company = savedInstanceState.getParcelable(COMPANY_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // team may be null here, since newInstance accepts a null team. The factory is used only
        // when no view model is stored for this fragment yet.
        viewModel = ViewModelProvider(this, TeamMemberViewModelFactory(team, activity)).get(TeamMemberViewModel::class.java)
        val binding = FragmentTeamMemberBinding.inflate(inflater, container, false).also { it.setViewModel(viewModel) }
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(COMPANY_TEAM, team)
        outState.putParcelable(COMPANY_KEY, company)
        super.onSaveInstanceState(outState)
    }

    companion object {

        private const val COMPANY_KEY = "company"
        private const val COMPANY_TEAM = "member_id"

        @JvmStatic
        fun newInstance(team: CompanyTeam?, company: Company): TeamMemberDetailFragment {
            val detailFragment = TeamMemberDetailFragment()
            detailFragment.team = team
            detailFragment.company = company
            return detailFragment
        }
    }
}
