/*
 * Shows the email recipient settings of a ticket and reports the edited copy back to the host
 * activity. The ticket comes in through the arguments bundle from newInstance and is handed to the
 * view model factory. The view model holds the editable flags, the CC list and a hasChanges
 * marker. On save, these values are copied onto a clone of the ticket and passed to the activity.
 * The activity has to implement OnRecipientsSavedListener.
 */
package com.galritra.mobile.companion.views.time

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentNoteRecipientsBinding
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.viewmodels.NoteRecipientsViewModel
import com.galritra.mobile.companion.viewmodels.factories.NoteRecipientsViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import kotlin.jvm.JvmStatic

private const val TICKET_KEY = "ticket_model"

/**
 * A simple [Fragment] subclass.
 * Use the [NoteRecipientsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class NoteRecipientsFragment : BaseDetailPageFragment<NoteRecipientsViewModel>() {
    override fun getTitle(): String = requireContext().getString(R.string.time_expense_note_select_recipients)

    override fun hasNavDrawer(): Boolean {
        return false
    }

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle {
        return navButtonStyle
    }

    //region Members

    private var ticket: Ticket? = null

    private val navButtonStyle = DrawerActivity.NavButtonStyle.BACK
    override val saveButtonStyle = BaseDetailFragment.SaveButtonStyle.CHECK
    private var listener: OnRecipientsSavedListener? = null

    //endregion Members

    //region Fragment Overrides

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments are checked first, and saved state is used only when the arguments hold no
        // ticket.
        ticket = arguments?.getParcelable(TICKET_KEY) ?: savedInstanceState?.getParcelable(TICKET_KEY)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A null ticket is passed straight to the factory, so the view model has to cope without
        // one.
        viewModel = ViewModelProvider(this, NoteRecipientsViewModelFactory(ticket, activity)).get(NoteRecipientsViewModel::class.java)

        val dataBinding = FragmentNoteRecipientsBinding.inflate(inflater, container, false)
        dataBinding.viewModel = viewModel

        val mainView = dataBinding.root

        setHasOptionsMenu(true)

        return mainView
    }

    override fun save() {
        val viewModel = viewModel!!
        // The marker is read before it is cleared, so the listener still receives the original
        // value.
        val hasChanges = viewModel.hasChanges.get()
        viewModel.hasChanges.set(false)

        // The page is left before the listener is called, so the listener runs after navigation
        // has started.
        onBackPressed()

        // With a null ticket there is nothing to report, so the listener is not called.
        val updatedTicket = ticket?.clone()
        // Each flag is force-unwrapped, so all three must be set in the view model or save throws.
        updatedTicket?.setAutomaticEmailContactFlag(viewModel.emailContactFlag.get()!!)
        updatedTicket?.setAutomaticEmailResourceFlag(viewModel.emailResourceFlag.get()!!)
        updatedTicket?.setAutomaticEmailCcFlag(viewModel.emailCcFlag.get()!!)
        updatedTicket?.automaticEmailCc = viewModel.ccList.get() as String?

        updatedTicket?.let { listener?.onRecipientsSaved(it, hasChanges ?: false) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws ClassCastException if the host activity does not implement
        // OnRecipientsSavedListener.
        listener = activity as OnRecipientsSavedListener
    }

    //endregion Fragment Overrides

    //region Helper Classes

    interface OnRecipientsSavedListener {
        fun onRecipientsSaved(ticket: Ticket, hasChanges: Boolean)
    }

    //endregion Helper Classes

    //region Factory Methods

    companion object {
        @JvmStatic
        fun newInstance(ticket: Ticket?): NoteRecipientsFragment {
            // The ticket may be null; it is stored as-is and read back in onCreate.
            return NoteRecipientsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(TICKET_KEY, ticket)
                }
            }
        }
    }

    //endregion Factory Methods
}
