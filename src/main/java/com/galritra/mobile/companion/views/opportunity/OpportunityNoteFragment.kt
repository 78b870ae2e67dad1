/*
 * Edits one opportunity note on a screen with a close button and no drawer. The note given to
 * newInstance is kept in note, carried over recreation through the saved state bundle, and passed
 * to the view model factory. On save, a note that has neither an id nor an opportunityId is not
 * stored; its edited version is posted back on the bus as OnOpportunityNoteSaved. Any other note
 * is saved by the view model, and the result is posted only after a successful save. In both cases
 * the screen closes before the event is posted.
 */
package com.galritra.mobile.companion.views.opportunity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentOpportunityNoteBinding
import com.galritra.mobile.companion.models.OpportunityNote
import com.galritra.mobile.companion.viewmodels.BaseSaveableViewModel
import com.galritra.mobile.companion.viewmodels.OpportunityNoteViewModel
import com.galritra.mobile.companion.viewmodels.factories.OpportunityNoteViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.opportunity.events.OnOpportunityNoteSaved
import kotlin.jvm.JvmStatic

class OpportunityNoteFragment : BaseDetailPageFragment<OpportunityNoteViewModel>() {
    /**
     * Set by newInstance or restored in onCreate, and read before onCreateView builds the view
     * model; it may be null.
     */
    var note: OpportunityNote? = null

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle = DrawerActivity.NavButtonStyle.CLOSE

    override val saveButtonStyle: BaseDetailFragment.SaveButtonStyle
        get() = if (note?.id ?: 0 > 0) BaseDetailFragment.SaveButtonStyle.SAVE else BaseDetailFragment.SaveButtonStyle.CHECK

    override fun getTitle(): String? = context?.getString(R.string.compose_note)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        if (savedInstanceState != null) note = savedInstanceState.getParcelable(OPPORTUNITY_NOTE_KEY)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val factory = OpportunityNoteViewModelFactory(note, activity)
        viewModel = ViewModelProvider(this, factory).get(OpportunityNoteViewModel::class.java)
        val binding = FragmentOpportunityNoteBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun hasNavDrawer(): Boolean {
        return false
    }

    override fun save() {
        // Each side defaults to 0, so a null note also takes this path; for example, a note with
        // id 0 on an opportunity with opportunityId 0.
        if (note?.opportunityId ?: 0 == 0 && note?.id ?: 0 == 0) {
            // Neither the note nor its opportunity exist yet, so the note is not saved here;
            // it is handed back on the bus instead.
            // hasChanges is cleared because the edited note is being kept.
            viewModel?.hasChanges?.set(false)
            onBackPressed()

            // Falls back to an empty note if there is no view model.
            val opportunityNote = viewModel?.getUpdatedModel() ?: OpportunityNote()
            ManageCompanion.bus.post(OnOpportunityNoteSaved(opportunityNote))
            return
        }
        // Once the view model has finished saving, the listener decides whether the screen closes.
        viewModel!!.save(object : BaseSaveableViewModel.SaveListener<OpportunityNote> {
            override fun onSuccess(model: OpportunityNote) {
                viewModel?.showSuccessMessage()
                onBackPressed()
                // The event carries the model returned by the save, not the note this screen was
                // opened with.
                ManageCompanion.bus.post(OnOpportunityNoteSaved(model))
            }

            override fun onError(t: Throwable) {
                // On failure the screen stays open, the saving state is cleared and the menu is
                // rebuilt.
                setSaving(false)
                activity?.invalidateOptionsMenu()
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(OPPORTUNITY_NOTE_KEY, note)
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val OPPORTUNITY_NOTE_KEY = "opportunity_note"

        @JvmStatic
        fun newInstance(note: OpportunityNote): OpportunityNoteFragment {
            // The note is set on the field rather than in arguments, so only onSaveInstanceState
            // keeps it across recreation.
            val opportunityNoteFragment = OpportunityNoteFragment()
            opportunityNoteFragment.note = note
            return opportunityNoteFragment
        }
    }
}
