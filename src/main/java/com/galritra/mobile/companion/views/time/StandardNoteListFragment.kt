/*
 * Shows a list of standard notes, picked by location, department and board ids, and reports the
 * tapped note through the event bus. newInstance puts the three ids straight into fields rather
 * than an arguments bundle. onSaveInstanceState stores them and onCreateView restores them, so
 * they survive recreation. The ids then go to the view model factory, and the view model supplies
 * the rows. A tap closes the page and posts the chosen note's model as an OnPickerItemSelected
 * event.
 */
package com.galritra.mobile.companion.views.time

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentStandardNoteListBinding
import com.galritra.mobile.companion.events.OnPickerItemSelected
import com.galritra.mobile.companion.viewmodels.StandardNoteListViewModel
import com.galritra.mobile.companion.viewmodels.factories.StandardNoteListViewModelFactory
import com.galritra.mobile.companion.views.BaseListPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.time.adapters.StandardNoteListAdapter
import kotlin.jvm.JvmStatic

/**
 * A [Fragment] that displays a list of standard notes to pick from.
 */
class StandardNoteListFragment : BaseListPageFragment<StandardNoteListViewModel>() {
    override fun getTitle(): String = getString(R.string.standard_note_header)

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle {
        return DrawerActivity.NavButtonStyle.BACK
    }

    //region Members

    private var locationId: Int? = null
    private var departmentId: Int? = null
    private var boardId: Int? = null

    private var adapter: StandardNoteListAdapter? = null

    //endregion Members

    //region Fragment Overrides

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Ids saved as null are left out of the bundle and come back as null.
        if (savedInstanceState != null) {
            // For example, saving locationId 5, departmentId null and boardId 3 writes only
            // location_key and board_key, and restoring gives 5, null and 3.
            locationId = if (savedInstanceState.containsKey(LOCATION_KEY)) savedInstanceState.getInt(LOCATION_KEY) else null
            departmentId = if (savedInstanceState.containsKey(DEPARTMENT_KEY)) savedInstanceState.getInt(DEPARTMENT_KEY) else null
            boardId = if (savedInstanceState.containsKey(BOARD_KEY)) savedInstanceState.getInt(BOARD_KEY) else null
        }

        viewModel = ViewModelProvider(this, StandardNoteListViewModelFactory(locationId, departmentId, boardId, context)).get(
                StandardNoteListViewModel::class.java)

        val dataBinding = FragmentStandardNoteListBinding.inflate(inflater, container, false)
        dataBinding.viewModel = viewModel

        val mainView = dataBinding.root
        setupViews(mainView)

        return mainView
    }

    //endregion Fragment Overrides

    //region Helper Methods

    fun setupViews(mainView: View) {
        val list = mainView.findViewById<RecyclerView>(R.id.standardNotesList)
        // The adapter is built once per fragment instance and reused when the view is recreated.
        if (adapter == null) {
            // The page is popped first and then the row's model is posted, so listeners receive
            // the selection after navigation has begun.
            adapter = StandardNoteListAdapter { standardNoteListRowViewModel ->
                onBackPressed()
                ManageCompanion.bus.post(OnPickerItemSelected(standardNoteListRowViewModel.model))
            }
        }

        list.adapter = adapter
        list.layoutManager = LinearLayoutManager(activity)

        val refresh = mainView.findViewById<SwipeRefreshLayout>(R.id.standard_notes_swipe_layout)
        // Pull-to-refresh is turned off, so the swipe layout never starts a refresh here.
        refresh.isEnabled = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Bundle ints cannot be null, so a missing id is not stored.
        locationId?.let { outState.putInt(LOCATION_KEY, it) }
        departmentId?.let { outState.putInt(DEPARTMENT_KEY, it) }
        boardId?.let { outState.putInt(BOARD_KEY, it) }

        super.onSaveInstanceState(outState)
    }

    //endregion Helper Methods

    //region Factory Methods

    companion object {
        private const val LOCATION_KEY = "location_key"
        private const val DEPARTMENT_KEY = "department_key"
        private const val BOARD_KEY = "board_key"

        /**
         * Creates a new instance of this fragment.
         *
         * @return the new instance of this fragment.
         */
        @JvmStatic
        fun newInstance(locationId: Int?, departmentId: Int?, boardId: Int?): StandardNoteListFragment {
            // The ids are kept only in fields; if the fragment is recreated by the system, it gets
            // them back from the state saved in onSaveInstanceState.
            return StandardNoteListFragment().apply {
                this.locationId = locationId
                this.departmentId = departmentId
                this.boardId = boardId
            }
        }
    }

    //endregion Factory Methods
}
