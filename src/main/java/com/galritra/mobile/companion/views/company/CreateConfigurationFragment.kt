/*
 * Builds the screen that creates or edits one configuration, starting from a Configuration passed
 * to newInstance and restored from the saved-state bundle after the fragment is recreated.
 * onCreateView hands that configuration to CreateConfigurationViewModel and binds the layout to
 * it, and the questions row opens EditConfigQuestionListFragment with the view model's current
 * answers. When that screen saves, it posts OnConfigQuestionsSaved on the shared bus, and
 * onConfigQuestionsSaved copies the questions back into the view model. The fragment listens on
 * the bus from onCreate until onDestroy, and save() hands persistence to the view model.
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
import com.galritra.mobile.companion.viewmodels.BaseSaveableViewModel
import com.galritra.mobile.companion.viewmodels.CreateConfigurationViewModel
import com.galritra.mobile.companion.viewmodels.factories.CreateConfigurationViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.company.events.OnConfigQuestionsSaved
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.widgets.CwContentFrame
import com.squareup.otto.Subscribe

class CreateConfigurationFragment : BaseDetailPageFragment<CreateConfigurationViewModel>() {
    private var config: Configuration? = null

    /**
     * The elvis operator binds tighter than the comparison, so this reads (id ?: 0) > 0: a null or
     * 0 id gives CLOSE, and an id of 7 gives BACK.
     */
    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle = if (config?.id ?: 0 > 0) {
            DrawerActivity.NavButtonStyle.BACK
        } else {
            DrawerActivity.NavButtonStyle.CLOSE
        }

    /**
     * The same id test picks the header, so an existing configuration gets the detail title and a
     * new one gets the create title.
     */
    override fun getTitle(): String? = context?.getString(if (config?.id ?: 0 > 0) {
            R.string.config_detail_header
        } else {
            R.string.create_config_header
        })

    override val saveButtonStyle: BaseDetailFragment.SaveButtonStyle
        get() = BaseDetailFragment.SaveButtonStyle.SAVE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Registration here is paired with unregister in onDestroy, so questions saved on the
        // child screen still reach this fragment while it sits on the back stack.
        ManageCompanion.bus.register(this)

        // A recreated fragment loses the field set by newInstance, so the configuration is read
        // back from the bundle written in onSaveInstanceState.
        savedInstanceState?.let {
            config = it.getParcelable(CONFIG_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // config!! and activity!! throw unless newInstance or the restored bundle supplied a
        // configuration.
        viewModel = ViewModelProvider(this, CreateConfigurationViewModelFactory(config!!, activity!!)).get(CreateConfigurationViewModel::class.java)
        val binding: FragmentCreateConfigurationBinding = FragmentCreateConfigurationBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        // Passes the view model's live question data rather than the original Configuration, so
        // edits already made on this screen carry over.
        binding.root.findViewById<CwContentFrame>(R.id.questions_link).setOnClickListener {
            // A type that has not been chosen yet is sent as type id 0.
            val typeId = viewModel?.type?.value?.id ?: 0
            val questions = viewModel!!.questions.get()
            val values = viewModel?.questionValues
            val security = viewModel?.passwordSecurity
            // A configuration that is not yet saved is sent as config id 0.
            val id = config?.id ?: 0
            launchFragment(EditConfigQuestionListFragment.newInstance(typeId, questions, values, security, id))
        }

        return binding.root
    }

    @Subscribe
    fun onConfigQuestionsSaved(event: OnConfigQuestionsSaved) {
        // Replaces the questions held by the view model; the config field keeps its value from
        // creation.
        viewModel?.questions?.set(event.questions)
    }

    /**
     * On success the screen shows a message and goes back. On error it only clears the saving
     * state and rebuilds the menu, so the user can try again.
     */
    override fun save() {
        viewModel?.save(object : BaseSaveableViewModel.SaveListener<Configuration> {
            override fun onSuccess(model: Configuration) {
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
        // Stores the configuration as it was received, not the view model's edited state.
        outState.putParcelable(CONFIG_KEY, config)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        ManageCompanion.bus.unregister(this)
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newInstance(config: Configuration) = CreateConfigurationFragment().apply {
            this.config = config
        }

        private const val CONFIG_KEY = "config"
    }
}
