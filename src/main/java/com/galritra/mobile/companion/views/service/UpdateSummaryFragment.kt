/*
 * Edits a ticket's summary and saves it. The ticket comes from the arguments or the saved state in
 * onCreate and is handed to the view model factory in onCreateView. The binding then exposes that
 * view model to the layout. save validates first and, if that passes, lets the view model save
 * asynchronously. On success it broadcasts the updated ticket on the app bus and leaves the
 * screen. On any failure it turns off the saving state and rebuilds the options menu, so the save
 * button can be used again.
 */
package com.galritra.mobile.companion.views.service

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentUpdateSummaryBinding
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.viewmodels.BaseSaveableViewModel
import com.galritra.mobile.companion.viewmodels.UpdateSummaryViewModel
import com.galritra.mobile.companion.viewmodels.factories.UpdateSummaryViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.service.events.OnTicketUpdated

class UpdateSummaryFragment : BaseDetailPageFragment<UpdateSummaryViewModel>() {
    /**
     * The save action is shown in the check style.
     */
    override val saveButtonStyle = BaseDetailFragment.SaveButtonStyle.CHECK
    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle = DrawerActivity.NavButtonStyle.BACK

    companion object {
        private const val TICKET_KEY = "ticket_model_key"

        @JvmStatic
        fun newInstance(ticket: Ticket): UpdateSummaryFragment {
            val fragment = UpdateSummaryFragment()
            val args = Bundle()

            args.putParcelable(TICKET_KEY, ticket)

            fragment.arguments = args

            return fragment
        }
    }

    private var ticket: Ticket? = null

    override fun getTitle(): String {
        return getString(R.string.ticket_summary_edit_header)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //opts into the options menu
        setHasOptionsMenu(true)

        // Get our ticket from the arguments bundle if provided
        // Otherwise check our saved instance state
        ticket = arguments?.getParcelable(TICKET_KEY) ?: savedInstanceState?.getParcelable(TICKET_KEY)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This relies on onCreate having already set the ticket, because the factory receives it.
        viewModel = ViewModelProvider(this, UpdateSummaryViewModelFactory(ticket, activity)).get(UpdateSummaryViewModel::class.java)
        val binding = FragmentUpdateSummaryBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun save() {
        // A missing view model or failed validation skips the save call entirely. The saving flag
        // is reset and the menu invalidated so the user can correct the input and try again.
        if (viewModel == null || !viewModel!!.validate()) {
            setSaving(false)
            activity?.invalidateOptionsMenu()
        } else {
            viewModel?.save(object : BaseSaveableViewModel.SaveListener<Ticket> {
                override fun onSuccess(model: Ticket) {
                    // The order is: clear the changes flag, notify subscribers, pop the screen,
                    // then ask for the success message after navigation has begun.
                    viewModel?.hasChanges?.set(false)
                    // Subscribers receive the ticket returned by the save, not the ticket field of
                    // this fragment.
                    ManageCompanion.bus.post(OnTicketUpdated(model))
                    onBackPressed()
                    viewModel?.showSuccessMessage()
                }

                override fun onError(t: Throwable?) {
                    // On failure the edits are kept, saving is switched off and the screen stays
                    // open.
                    Log.e("Summary Fragment", "Failed to save summary", t)
                    setSaving(false)
                    activity?.invalidateOptionsMenu()
                }
            })
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Storing the ticket lets onCreate recover it when the arguments do not supply it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(TICKET_KEY, ticket)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        Log.d("Summary Fragment", "Fragment destroyed")

        super.onDestroy()
    }
}
