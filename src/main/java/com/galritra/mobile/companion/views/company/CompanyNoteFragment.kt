/*
 * Edits one company note. newInstance stores the note in a field, onCreate restores it from saved
 * state, and onCreateView builds CompanyNoteViewModel from it and binds the layout. save either
 * closes the page and posts the in-memory note on the bus, or hands the note to the view model and
 * reacts through its listener.
 */
package com.galritra.mobile.companion.views.company

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentCompanyNoteBinding
import com.galritra.mobile.companion.models.CompanyNote
import com.galritra.mobile.companion.viewmodels.BaseSaveableViewModel
import com.galritra.mobile.companion.viewmodels.CompanyNoteViewModel
import com.galritra.mobile.companion.viewmodels.factories.CompanyNoteViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.company.events.OnCompanyNoteSaved
import com.galritra.mobile.companion.views.drawer.DrawerActivity

class CompanyNoteFragment : BaseDetailPageFragment<CompanyNoteViewModel>() {

    var note: CompanyNote? = null

    override fun getTitle(): String? = context?.getString(R.string.compose_note)

    override fun hasNavDrawer(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Opts the fragment into the options menu, which holds the save action styled by
        // saveButtonStyle.
        setHasOptionsMenu(true)

        savedInstanceState?.let {
            note = it.getParcelable(COMPANY_NOTE_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this, CompanyNoteViewModelFactory(note!!, activity!!)).get(CompanyNoteViewModel::class.java)

        with(FragmentCompanyNoteBinding.inflate(inflater, container, false)) {
            viewModel = this@CompanyNoteFragment.viewModel
            return root
        }
    }

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle = DrawerActivity.NavButtonStyle.CLOSE

    /**
     * A stored note (id above zero) shows SAVE, and a new or missing note counts as id 0 and shows
     * CHECK; for example, id 12 gives SAVE and a null note gives CHECK.
     */
    override val saveButtonStyle: BaseDetailFragment.SaveButtonStyle get() = if ((note?.id ?: 0) > 0) BaseDetailFragment.SaveButtonStyle.SAVE else BaseDetailFragment.SaveButtonStyle.CHECK

    override fun save() {
        /*
        A new note without a company isn't saved here and the page is closed.
        Instead the updated in memory note is posted back
         */
        val companyId = if (note?.company != null) note!!.company!!.id else 0
        // The short path runs only when both the company id and the note id are 0; a stored note
        // with id 5 and no company still goes through viewModel.save.
        if (companyId == 0 && (note?.id ?: 0) == 0) {
            // The change flag is cleared before onBackPressed. Then the view model's updatedModel,
            // or an empty CompanyNote if there is no view model, is posted as the saved note.
            viewModel?.hasChanges?.set(false)
            onBackPressed()
            ManageCompanion.bus.post(OnCompanyNoteSaved(viewModel?.updatedModel
                    ?: CompanyNote()))
            return
        }

        // The page closes and the event is posted only after the view model reports success, and
        // the event carries the model it returns.
        viewModel!!.save(object : BaseSaveableViewModel.SaveListener<CompanyNote> {
            override fun onSuccess(model: CompanyNote) {
                viewModel?.showSuccessMessage()
                onBackPressed()
                ManageCompanion.bus.post(OnCompanyNoteSaved(model))
            }

            override fun onError(t: Throwable) {
                // On failure the page stays open: saving is switched off and the options menu is
                // rebuilt so the save action is drawn again.
                setSaving(false)
                activity?.invalidateOptionsMenu()
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(COMPANY_NOTE_KEY, note)
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val COMPANY_NOTE_KEY = "company_note"

        @JvmStatic
        fun newInstance(note: CompanyNote) = CompanyNoteFragment().apply { this.note = note }
    }
}
