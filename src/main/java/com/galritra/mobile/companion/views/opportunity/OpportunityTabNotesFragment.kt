/*
 * Lists the notes of one opportunity, with a note-type filter, an add-note button,
 * pull-to-refresh, and row taps that open a note editor. The opportunity comes from newInstance or
 * the saved-state bundle and goes into the view model factory; the data binding exposes that view
 * model. Before opening the editor, launchNoteScreen asks the enclosing detail fragment whether it
 * can go back. If it cannot, it posts an unsaved-changes prompt on the bus and opens the editor
 * only after the user confirms and the parent's view model has been reset. While registered on the
 * bus, between onCreate and onDestroy, a note-saved event reloads the list.
 */
package com.galritra.mobile.companion.views.opportunity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentOpportunityTabNotesBinding
import com.galritra.mobile.companion.events.OnShowUnsavedChangesPrompt
import com.galritra.mobile.companion.models.Opportunity
import com.galritra.mobile.companion.models.OpportunityNote
import com.galritra.mobile.companion.viewmodels.OpportunityNotesListViewModel
import com.galritra.mobile.companion.viewmodels.factories.OpportunityNotesListViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.BaseListFragment
import com.galritra.mobile.companion.views.company.widgets.companyNoteTypeFilter.CompanyNoteTypeFilterPicker
import com.galritra.mobile.companion.views.opportunity.adapters.OpportunityNotesListAdapter
import com.galritra.mobile.companion.views.opportunity.events.OnOpportunityNoteSaved
import com.galritra.mobile.companion.widgets.CwDialog
import com.squareup.otto.Subscribe

class OpportunityTabNotesFragment : BaseListFragment<OpportunityNotesListViewModel>(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * This key differs from the one the details tab uses, "details_opportunity".
         */
        private val OPPORTUNITY_KEY = "notes_opportunity"

        @JvmStatic
        fun newInstance(opportunity: Opportunity): OpportunityTabNotesFragment {
            val fragment = OpportunityTabNotesFragment()
            fragment.opportunity = opportunity
            return fragment
        }
    }

    private var adapter: OpportunityNotesListAdapter? = null
    private var opportunity: Opportunity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ManageCompanion.bus.register(this)

        if (savedInstanceState != null) {
            opportunity = savedInstanceState.getParcelable(OPPORTUNITY_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Unlike the product list, this factory gets the activity as its context, and it sees
        // whatever opportunity onCreate restored.
        viewModel = ViewModelProvider(this,
                OpportunityNotesListViewModelFactory(opportunity, activity)).get(OpportunityNotesListViewModel::class.java)

        val binding = FragmentOpportunityTabNotesBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        val view = binding.root
        setupViews(view)
        return view
    }

    private fun setupViews(mainView: View) {
        // The filter button only forwards a click to the picker view, so the picker's own click
        // handling opens the filter.
        mainView.findViewById<LinearLayout>(R.id.opportunity_notes_filter_button)
                .setOnClickListener { mainView.findViewById<CompanyNoteTypeFilterPicker>(R.id.opportunity_notes_type_picker).callOnClick() }
        mainView.findViewById<LinearLayout>(R.id.opportunity_notes_add_note_button).setOnClickListener {
            // A new note gets an empty Opportunity() when none is set. Its type is the currently
            // selected filter, which is null when there is no view model or no selection.
            launchNoteScreen(OpportunityNote(
                    opportunity ?: Opportunity(),
                    viewModel?.selectedNotesFilter?.get())
            )
        }

        val notesListView = mainView.findViewById<RecyclerView>(R.id.notes_list)
        notesListView.addItemDecoration(DividerItemDecoration(notesListView.context,
                DividerItemDecoration.VERTICAL))
        // The adapter is kept across view recreation. Unlike the product list, no reload is
        // requested when it is reused.
        if (adapter == null) {
            adapter = OpportunityNotesListAdapter {
                launchNoteScreen(it.model)
            }
        }
        notesListView.adapter = adapter
        notesListView.layoutManager = LinearLayoutManager(activity)

        // Swipe layout
        val swipeLayout = mainView.findViewById<SwipeRefreshLayout>(
                R.id.opportunity_notes_swipe_layout)
        swipeLayout.setOnRefreshListener(this)
    }

    private fun launchNoteScreen(opportunityNote: OpportunityNote) {
        val parentFragment = parentFragment
        // When the parent is not a BaseDetailFragment, the editor opens without any check.
        if (parentFragment is BaseDetailFragment<*>) {
            // When canGoBack returns false, the user is prompted before any navigation happens.
            if (parentFragment.canGoBack()) {
                launchFragment(
                        OpportunityNoteFragment.newInstance(opportunityNote))
            } else {
                ManageCompanion.bus.post(OnShowUnsavedChangesPrompt(
                        object : CwDialog.CwDialogListener {
                            override fun onPositivePressed() {
                                (this@OpportunityTabNotesFragment.parentFragment as BaseDetailFragment<*>).resetViewModel()
                                // The launch is posted 25 ms later on the main looper, so it runs
                                // after the reset call has returned.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    launchFragment(
                                            OpportunityNoteFragment.newInstance(opportunityNote))
                                }, 25)
                            }
                            // Cancelling or dismissing the prompt leaves the current screen as it
                            // is.
                            override fun onNegativePressed() {}
                            override fun onDismissed() {}

                        }))
            }
        } else {
            launchFragment(OpportunityNoteFragment.newInstance(opportunityNote))
        }
    }

    override fun onRefresh() {
        viewModel?.getData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(OPPORTUNITY_KEY, opportunity)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        ManageCompanion.bus.unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onOpportunityNoteSaved(event: OnOpportunityNoteSaved) {
        // The reload runs directly on the bus delivery thread, without the delayed main-looper
        // post the product list uses.
        onRefresh()
    }
}
