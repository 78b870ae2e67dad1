/*
 * Shows a company's notes in a swipe-to-refresh list and opens a note screen for a tapped row or a
 * new note. The company is set by newInstance or restored in onCreate, and it must exist before
 * onCreateView builds the data-bound list view model that onRefresh reloads through getData().
 * Opening a note first asks a BaseDetailFragment parent through canGoBack(), and when that is
 * false it posts an unsaved-changes prompt on the bus. The fragment stays on the bus from onCreate
 * to onDestroy, so a posted OnCompanyNoteSaved reloads the list.
 */
package com.galritra.mobile.companion.views.company

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentCompanyTabNotesBinding
import com.galritra.mobile.companion.events.OnShowUnsavedChangesPrompt
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.models.CompanyNote
import com.galritra.mobile.companion.viewmodels.CompanyNotesListViewModel
import com.galritra.mobile.companion.viewmodels.factories.CompanyNotesListViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.BaseListFragment
import com.galritra.mobile.companion.views.company.adapters.CompanyNotesListAdapter
import com.galritra.mobile.companion.views.company.events.OnCompanyNoteSaved
import com.galritra.mobile.companion.views.company.widgets.companyNoteTypeFilter.CompanyNoteTypeFilterPicker
import com.squareup.otto.Subscribe
import androidx.lifecycle.ViewModelProvider

class CompanyTabNotesFragment : BaseListFragment<CompanyNotesListViewModel>(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Company whose notes are displayed
     */
    private var company: Company? = null
    /** List adapter */
    private var adapter: CompanyNotesListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering before any view exists means onCompanyNoteSaved can arrive while the view is
        // gone; onDestroy unregisters.
        ManageCompanion.bus.register(this)

        if (savedInstanceState != null) {
            company = savedInstanceState.getParcelable(COMPANY_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Both company and activity must be non-null here because of !!; ViewModelProvider hands
        // back the existing view model if this fragment already made one.
        viewModel = ViewModelProvider(this, CompanyNotesListViewModelFactory(company!!, activity!!)).get(CompanyNotesListViewModel::class.java)
        val binding = FragmentCompanyTabNotesBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        val view = binding.root
        setupViews(view)
        return view
    }

    private fun setupViews(mainView: View) {
        // Set up pressing of the note type selector
        mainView.findViewById<LinearLayout>(R.id.company_notes_filter_button).setOnClickListener { mainView.findViewById<CompanyNoteTypeFilterPicker>(R.id.company_notes_type_picker).callOnClick() }

        // add note button
        mainView.findViewById<LinearLayout>(R.id.company_notes_add_note_button).setOnClickListener {
            // A new note gets the stored company, or an empty Company if none is set, plus the
            // selected note type filter, which may be null.
            val note = CompanyNote(company ?: Company(), viewModel?.selectedNotesFilter?.get())
            launchNoteScreen(note)
        }

        val list = mainView.findViewById<RecyclerView>(R.id.notes_list)
        // Each call inflates a new RecyclerView, so adding the divider here does not stack
        // duplicates.
        list.addItemDecoration(DividerItemDecoration(list.context, DividerItemDecoration.VERTICAL))

        if (adapter == null) {
            adapter = CompanyNotesListAdapter { item -> launchNoteScreen(item.model) }
        }

        list.adapter = adapter
        list.layoutManager = LinearLayoutManager(activity)

        // set up swipe to refresh
        mainView.findViewById<SwipeRefreshLayout>(R.id.company_notes_swipe_layout).setOnRefreshListener(this)
    }

    private fun launchNoteScreen(companyNote: CompanyNote) {
        // open the note, check for unsaved changes in the parent first
        if (parentFragment is BaseDetailFragment<*>) {
            val viewFrag = parentFragment as BaseDetailFragment<*>
            // When canGoBack() is false, the note opens only if the user confirms the prompt,
            // which first resets the parent's view model.
            if (viewFrag.canGoBack()) {
                launchFragment(CompanyNoteFragment.newInstance(companyNote))
            } else {
                ManageCompanion.bus.post(OnShowUnsavedChangesPrompt(object : com.galritra.mobile.companion.widgets.CwDialog.CwDialogListener {
                    override fun onPositivePressed() {
                        var frag = parentFragment
                        (frag as BaseDetailFragment<*>).resetViewModel()
                        // launch the note shortly after the view model reset
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({ launchFragment(CompanyNoteFragment.newInstance(companyNote)) }, 25)
                    }

                    // Dismissing the prompt or pressing the negative button opens nothing.
                    override fun onDismissed() {
                        // nothing
                    }

                    override fun onNegativePressed() {
                        // nothing
                    }
                }))
            }
        } else {
            // Without a BaseDetailFragment parent there is nothing to check, so the note opens at
            // once.
            launchFragment(CompanyNoteFragment.newInstance(companyNote))
        }
    }

    override fun onRefresh() {
        // Reloads through the view model; before onCreateView has set viewModel this does nothing.
        viewModel?.getData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(COMPANY_KEY, company)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        ManageCompanion.bus.unregister(this)
        super.onDestroy()
    }

    /**
     * Otto calls this for each posted OnCompanyNoteSaved while the fragment is registered,
     * reloading the list after a save elsewhere.
     */
    @Subscribe
    fun onCompanyNoteSaved(event: OnCompanyNoteSaved) {
        onRefresh()
    }

    companion object {
        private const val COMPANY_KEY = "notes_company"

        /**
         * Creates a new company notes fragment instance
         * @param company Company whose notes are displayed
         * @return Instance of a company notes fragment
         */
        @JvmStatic
        fun newInstance(company: Company): CompanyTabNotesFragment {
            // The company is assigned straight to the field, not to arguments, so it survives
            // recreation only through onSaveInstanceState.
            val frag = CompanyTabNotesFragment()
            frag.company = company
            return frag
        }
    }
}
