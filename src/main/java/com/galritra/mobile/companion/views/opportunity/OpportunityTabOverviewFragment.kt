/*
 * Shows the overview tab of an opportunity, binding its layout to a CreateOpportunityViewModel
 * that newInstance hands in along with the opportunity before the fragment is attached. The
 * opportunity is written to the saved-state bundle and read back in onCreate, so it survives
 * recreation. The view model is not stored in the bundle. onCreateView inflates the binding and
 * then wires the stage picker: when a stage is chosen through the picker's user-change listener,
 * that stage's probability is copied into the view model's probability field, and the bound layout
 * can show it.
 */
package com.galritra.mobile.companion.views.opportunity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentOpportunityTabOverviewBinding
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.Opportunity
import com.galritra.mobile.companion.models.OpportunityStage
import com.galritra.mobile.companion.viewmodels.CreateOpportunityViewModel
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.opportunity.widgets.OpportunityStagePicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker

class OpportunityTabOverviewFragment : BaseDetailFragment<CreateOpportunityViewModel>() {
    var opportunity: Opportunity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            // Only runs on recreation; on first creation the value set by newInstance is kept.
            opportunity = savedInstanceState.getParcelable(OPPORTUNITY_KEY)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentOpportunityTabOverviewBinding.inflate(inflater, container, false)
        // The view model must already be set, normally by newInstance, or the layout binds to
        // null.
        binding.viewModel = viewModel

        val rootView = binding.root
        setupView(rootView)
        return rootView
    }

    private fun setupView(mainView: View) {
        // The cast throws if the layout has no view with this id or if it is not an
        // OpportunityStagePicker.
        val stagePicker = mainView.findViewById(R.id.stage) as OpportunityStagePicker
        stagePicker.setOnUserChangeListener(object : CwWidgetPicker.OnValueChangedListener<OpportunityStage> {
            override fun onValueChanged(view: CwWidgetPicker<OpportunityStage>, value: GenericObject<OpportunityStage>?) {
                val selectedStage = value?.tag

                // A null selection, or a value without a tag, leaves the current probability
                // untouched.
                if (selectedStage != null) {
                    viewModel?.probability?.set(GenericObject.fromChildObjectReference(selectedStage.probability))
                }
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so the opportunity is in the bundle alongside the base class state.
        outState.putParcelable(OPPORTUNITY_KEY, opportunity)
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val OPPORTUNITY_KEY = "overview_opportunity"

        @JvmStatic
        fun newInstance(opportunity: Opportunity, viewModel: CreateOpportunityViewModel): OpportunityTabOverviewFragment {
            val fragment = OpportunityTabOverviewFragment()
            fragment.opportunity = opportunity
            fragment.viewModel = viewModel

            return fragment
        }
    }
}
