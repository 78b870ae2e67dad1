/*
 * Overview tab for a configuration, bound to the CreateConfigurationViewModel the pager shares,
 * with a link to a question-editing screen. It registers on the app's Otto bus in onCreate and
 * unregisters in onDestroy. Because of that, onConfigQuestionsSaved receives
 * OnConfigQuestionsSaved events for the fragment's whole lifetime, even while the editing screen
 * is on top. Each event writes the new questions into the view model, so the bound layout reflects
 * edits made elsewhere.
 */
package com.galritra.mobile.companion.views.company

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentCreateConfigurationBinding
import com.galritra.mobile.companion.models.Configuration
import com.galritra.mobile.companion.viewmodels.CreateConfigurationViewModel
import com.galritra.mobile.companion.viewmodels.factories.CreateConfigurationViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.company.events.OnConfigQuestionsSaved
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon
import com.galritra.mobile.companion.widgets.CwContentFrame
import com.squareup.otto.Subscribe

class ConfigTabOverviewFragment : BaseDetailPageFragment<CreateConfigurationViewModel>() {

    private var config: Configuration? = null

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle = DrawerActivity.NavButtonStyle.BACK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ManageCompanion.bus.register(this)

        if (savedInstanceState != null) {
            config = savedInstanceState.getParcelable(CONFIG_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentCreateConfigurationBinding.inflate(inflater, container, false)
        // A view model supplied by newInstance is kept as is. Only when none is set is one
        // obtained through ViewModelProvider, and then config must be non-null for the factory.
        if (viewModel == null) {
            viewModel = ViewModelProvider(this, CreateConfigurationViewModelFactory(config!!, activity!!)).get(CreateConfigurationViewModel::class.java)
        }

        binding.viewModel = viewModel
        val mainView = binding.root
        setupViews(mainView)
        return mainView
    }

    private fun setupViews(mainView: View) {

        // The create-configuration layout is reused here. Its error ribbon is detached from its
        // parent, so it never appears on this tab.
        mainView.findViewById<InfoRibbon>(R.id.error_ribbon).run {
            (this.parent as ViewGroup).removeView(this)
        }

        mainView.findViewById<CwContentFrame>(R.id.questions_link).setOnClickListener {
            // The type id and configuration id fall back to 0 when absent. The questions read uses
            // viewModel!!, so a click requires the view model to be set.
            launchFragment(EditConfigQuestionListFragment.newInstance(viewModel?.type?.value?.id
                    ?: 0, viewModel!!.questions.get(), viewModel?.questionValues, viewModel?.passwordSecurity, config?.id
                    ?: 0))
        }
    }

    @Subscribe
    fun onConfigQuestionsSaved(event: OnConfigQuestionsSaved) {
        // When no view model is set, the safe call drops the event without effect.
        viewModel?.questions?.set(event.questions)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(CONFIG_KEY, config)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Unregistering here matches the registration in onCreate, so the bus stops delivering
        // events to this fragment once it is destroyed.
        ManageCompanion.bus.unregister(this)
        super.onDestroy()
    }

    companion object {

        /**
         * This key differs from the sibling fragments' key. Each fragment has its own state
         * bundle, so the keys cannot collide.
         */
        private const val CONFIG_KEY = "configuration"

        @JvmStatic
        fun newInstance(config: Configuration?, viewModel: CreateConfigurationViewModel): ConfigTabOverviewFragment {
            return ConfigTabOverviewFragment().apply {
                this.config = config
                this.viewModel = viewModel
            }
        }
    }
}
