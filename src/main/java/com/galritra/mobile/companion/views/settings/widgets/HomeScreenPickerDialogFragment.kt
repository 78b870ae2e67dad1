/*
 * Dialog listing the app screens as radio buttons, with the entry matching the id given to
 * newInstance marked. That id lives in a field, is written to the saved-state bundle and read back
 * in onCreate, and is used when setupAdapter first builds the adapter.
 */
package com.galritra.mobile.companion.views.settings.widgets

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.enums.AppScreen
import com.galritra.mobile.companion.widgets.SelectionDialog.RadioButtonSelectionDialog
import com.galritra.mobile.companion.widgets.SelectionDialog.adapters.RadioButtonRecyclerViewAdapter

class HomeScreenPickerDialogFragment : RadioButtonSelectionDialog<AppScreen, Int>() {

    /**
     * Stays 0 unless newInstance sets it or onCreate restores it, and 0 is then passed to the
     * adapter as the selected id.
     */
    private var initialSelectionId: Int = 0
    private var adapter: HomeScreenPickerDialogAdapter? = null

    override fun getHeaderText(): Int {
        return R.string.default_home_screen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            initialSelectionId = it.getInt(INITIAL_SELECTION_ID)
        }
    }

    override fun getAdapter(): RadioButtonRecyclerViewAdapter<AppScreen, Int>? {
        return adapter
    }

    override fun setupAdapter() {
        // Builds the adapter only once per instance, so later calls keep the same adapter and its
        // current selection, and the loading mask is hidden only on that first build.
        if (adapter == null) {
            adapter = HomeScreenPickerDialogAdapter(AppScreen.getAppScreens(), initialSelectionId)
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(activity)
            showLoadingMask(false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(INITIAL_SELECTION_ID, initialSelectionId)
        super.onSaveInstanceState(outState)
    }

    override fun getPositiveButtonText(): Int {
        return R.string.done
    }

    companion object {
        const val INITIAL_SELECTION_ID = "initial_selection_id"

        @JvmStatic
        fun newInstance(initialSelectionId: Int): HomeScreenPickerDialogFragment {
            return HomeScreenPickerDialogFragment().also {
                // Set directly on the instance, not through fragment arguments;
                // onSaveInstanceState copies it into the bundle so a recreated dialog keeps the
                // same initial selection.
                it.initialSelectionId = initialSelectionId
            }
        }
    }

}
