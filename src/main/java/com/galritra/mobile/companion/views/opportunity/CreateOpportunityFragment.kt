/*
 * Screen for creating an Opportunity. It builds a CreateOpportunityViewModel from the opportunity
 * given to newInstance, binds it to the layout and wires up the pickers and note controls.
 * Choosing a company asks the view model for a default site and contact, and choosing a stage
 * copies the stage's probability. Notes are edited in an OpportunityNoteFragment and come back
 * through an OnOpportunityNoteSaved bus event. Saving is done by the view model: on success an
 * OnOpportunitySaved event is posted and the screen closes, and on error the saving state is
 * cleared.
 */
package com.galritra.mobile.companion.views.opportunity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentCreateOpportunityBinding
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.Opportunity
import com.galritra.mobile.companion.models.OpportunityNote
import com.galritra.mobile.companion.models.OpportunityStage
import com.galritra.mobile.companion.viewmodels.BaseSaveableViewModel
import com.galritra.mobile.companion.viewmodels.CreateOpportunityViewModel
import com.galritra.mobile.companion.viewmodels.factories.CreateOpportunityViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.company.widgets.companyPicker.CompanyPicker
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.opportunity.events.OnOpportunityNoteSaved
import com.galritra.mobile.companion.views.opportunity.events.OnOpportunitySaved
import com.galritra.mobile.companion.views.opportunity.widgets.OpportunityStagePicker
import com.galritra.mobile.companion.widgets.CwContentFrame
import com.galritra.mobile.companion.widgets.CwRoundButton
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker
import com.squareup.otto.Subscribe

class CreateOpportunityFragment : BaseDetailPageFragment<CreateOpportunityViewModel>() {

    /**
     * Set by newInstance or read back from saved state in onCreate; onCreateView throws if it is
     * still null.
     */
    private var opportunity: Opportunity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Registering here and unregistering in onDestroy keeps the fragment subscribed to bus
        // events for its whole lifetime.
        ManageCompanion.bus.register(this)

        // After recreation, the field set by newInstance is gone, so it is read back from the
        // bundle written in onSaveInstanceState.
        if (savedInstanceState != null) {
            opportunity = savedInstanceState.getParcelable(OPPORTUNITY_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Both !! operators throw if no opportunity was supplied or the fragment has no activity.
        viewModel = ViewModelProvider(this, CreateOpportunityViewModelFactory(opportunity!!, activity!!)).get(CreateOpportunityViewModel::class.java)

        val binding = FragmentCreateOpportunityBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        val mainView = binding.root

        setupViews(mainView)
        return mainView
    }

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle = DrawerActivity.NavButtonStyle.CLOSE

    override val saveButtonStyle get() = BaseDetailFragment.SaveButtonStyle.SAVE

    override fun getTitle(): String? = context?.getString(R.string.new_opportunity_header)

    private fun setupViews(mainView: View) {
        val companyPicker = mainView.findViewById<CompanyPicker>(R.id.company)
        companyPicker.setOnUserChangeListener(object : CwWidgetApiPicker.OnValueChangedListener<Company> {
            // Only a non-null company starts the lookup; clearing the picker leaves the current
            // site and contact unchanged.
            override fun onValueChanged(cwWidgetApiPicker: CwWidgetApiPicker<Company>, newValue: GenericObject<Company>?) {
                if (newValue != null) {
                    viewModel?.getDefaultCompanySiteAndContact()
                }
            }
        })

        val opportunityStagePicker = mainView.findViewById<OpportunityStagePicker>(R.id.stage)
        opportunityStagePicker.setOnUserChangeListener(object : CwWidgetPicker.OnValueChangedListener<OpportunityStage> {
            override fun onValueChanged(view: CwWidgetPicker<OpportunityStage>, newValue: GenericObject<OpportunityStage>?) {
                // getTag gives the OpportunityStage behind the chosen item. Its probability
                // reference is wrapped as a GenericObject and replaces the view model's
                // probability.
                val opportunityStage = newValue?.getTag()
                if (opportunityStage != null) {
                    viewModel?.probability?.set(GenericObject.fromChildObjectReference(opportunityStage.probability))
                }
            }
        })

        // Shared by the note frame and the add-note button. It opens the note editor with the
        // current note, or with a blank OpportunityNote when none is set.
        val clickListener = View.OnClickListener {
            val noteExists = viewModel?.note?.get()
            val fragment = OpportunityNoteFragment.newInstance(noteExists ?: OpportunityNote())
            launchFragment(fragment)
        }

        val noteFrame = mainView.findViewById<CwContentFrame>(R.id.note_frame)
        noteFrame.setOnClickListener(clickListener)

        val addNoteButton = mainView.findViewById<CwRoundButton>(R.id.add_note_button)
        addNoteButton.setOnClickListener(clickListener)
    }

    override fun save() {
        val saveListener: BaseSaveableViewModel.SaveListener<Opportunity> = object : BaseSaveableViewModel.SaveListener<Opportunity> {
            // Clears the saving state and redraws the options menu so the save action is shown
            // again; the error itself is not handled here.
            override fun onError(error: Throwable?) {
                setSaving(false)
                activity?.invalidateOptionsMenu()
            }

            override fun onSuccess(opportunity: Opportunity?) {
                // The !! throws if success arrives with no result. The event is posted before
                // navigating back.
                val opportunitySaved = OnOpportunitySaved(opportunity!!)
                ManageCompanion.bus.post(opportunitySaved)

                viewModel?.showSuccessMessage()
                onBackPressed()
            }
        }

        viewModel?.save(saveListener)
    }

    @Subscribe
    fun onOpportunityNoteSaved(onOpportunityNoteSaved: OnOpportunityNoteSaved) {
        val opportunityNote = onOpportunityNoteSaved.note
        viewModel?.note?.set(opportunityNote)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Writes the opportunity field under the same key that onCreate reads back.
        outState.putParcelable(OPPORTUNITY_KEY, opportunity)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        ManageCompanion.bus.unregister(this)
        super.onDestroy()
    }

    companion object {
        private const val OPPORTUNITY_KEY = "opportunity"

        @JvmStatic
        fun newInstance(opportunity: Opportunity): CreateOpportunityFragment {
            val fragment = CreateOpportunityFragment()
            fragment.opportunity = opportunity
            return fragment
        }
    }
}
