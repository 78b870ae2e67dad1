/*
 * Shows the notes of one ticket in a swipe-to-refresh list whose contents come from a view model
 * built for that ticket. The ticket is read from fragment arguments, with saved instance state as
 * the fallback, and is written back when state is saved. Tapping a note or the add button opens
 * NoteFragment for that ticket. Pulling to refresh, or rebuilding the view while an adapter
 * already exists, asks the view model to reload.
 */
package com.galritra.mobile.companion.views.service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentTicketNotesBinding
import com.galritra.mobile.companion.enums.NoteFilter
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.models.TicketNote
import com.galritra.mobile.companion.viewmodels.TicketNotesListViewModel
import com.galritra.mobile.companion.viewmodels.factories.TicketNotesListViewModelFactory
import com.galritra.mobile.companion.views.BaseListFragment
import com.galritra.mobile.companion.views.service.adapters.NotesListAdapter
import com.galritra.mobile.companion.views.service.widgets.TicketNoteFilterPicker
import com.galritra.mobile.companion.views.time.NoteFragment

class TicketNotesFragment : BaseListFragment<TicketNotesListViewModel>(), SwipeRefreshLayout.OnRefreshListener {

    private var ticket: Ticket? = null
    private var adapter: NotesListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments take precedence over saved state; newInstance always stores the key, but a
        // null ticket stored there still falls through to the saved bundle.
        val argument = if (arguments == null) null else arguments!!.getParcelable<Ticket>(TICKET_KEY)
        ticket = argument ?: savedInstanceState?.getParcelable(TICKET_KEY)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The factory gets the activity rather than the context, and ticket may still be null here
        // if neither source held one.
        viewModel = ViewModelProvider(this, TicketNotesListViewModelFactory(ticket, activity)).get(TicketNotesListViewModel::class.java)
        val binding = FragmentTicketNotesBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        val view = binding.root!!
        setupViews(view)
        return view
    }

    private fun setupViews(mainView: View) {
        // The whole filter row forwards its tap to the picker, so the dropdown opens from anywhere
        // on the row.
        mainView.findViewById<LinearLayout>(R.id.ticket_notes_filter_button).setOnClickListener {
            mainView.findViewById<TicketNoteFilterPicker>(R.id.ticket_notes_type_dropdown).callOnClick()
        }

        mainView.findViewById<LinearLayout>(R.id.ticket_notes_add_note_button).setOnClickListener {
            // The new note gets the ticket id, or 0 when there is no ticket, and the name of the
            // currently selected note filter, or the ALL_NOTES name when nothing is selected.
            launchFragment(
                NoteFragment.newInstance(
                    TicketNote(
                    ticket?.id ?: 0,
                    viewModel?.selectedNotesFilter?.get()?.getName() ?: NoteFilter.ALL_NOTES.toString()
                ),
                    ticket)
            )
        }

        val notesList = mainView.findViewById<RecyclerView>(R.id.notes_list)
        // A divider is added on every setupViews call, but each call gets the RecyclerView from a
        // freshly inflated binding, so decorations do not accumulate on one list.
        notesList.addItemDecoration(DividerItemDecoration(notesList.getContext(), DividerItemDecoration.VERTICAL))
        // The adapter outlives the view: on first use it is created with a click handler that
        // opens the tapped note's model in NoteFragment; when the view is rebuilt and the old
        // adapter is reused, data is fetched again instead.
        if (adapter == null) {
            adapter = NotesListAdapter { viewModel ->
                launchFragment(
                    NoteFragment.newInstance(
                        viewModel.model,
                        ticket)
                )
            }
        } else {
            viewModel?.getData()
        }
        notesList.adapter = adapter
        notesList.layoutManager = LinearLayoutManager(activity)

        // The fragment itself is the refresh listener, and onRefresh reloads through the view
        // model.
        mainView.findViewById<SwipeRefreshLayout>(R.id.ticket_notes_swipe_layout).setOnRefreshListener(this)
    }

    override fun onRefresh() {
        viewModel?.getData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(TICKET_KEY, ticket)
        super.onSaveInstanceState(outState)
    }

    companion object {
        const val TICKET_KEY = "notes_ticket_model"

        @JvmStatic
        fun newInstance(ticket: Ticket?): TicketNotesFragment {
            val ticketNotesFragment = TicketNotesFragment()
            val args = Bundle()
            args.putParcelable(TICKET_KEY, ticket)
            ticketNotesFragment.arguments = args
            return ticketNotesFragment
        }
    }
}
