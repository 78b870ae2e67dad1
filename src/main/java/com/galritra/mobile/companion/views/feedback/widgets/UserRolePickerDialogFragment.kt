/*
 * A radio-button selection dialog that lists each role from AppUserRole.getAppUserRoles with one
 * of them preselected. newInstance stores the initial id in a field, onSaveInstanceState writes it
 * to the bundle, and onCreate reads it back, so setupAdapter uses the same selection after
 * recreation.
 */
package com.galritra.mobile.companion.views.feedback.widgets

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.AppUserRole
import com.galritra.mobile.companion.widgets.SelectionDialog.RadioButtonSelectionDialog
import com.galritra.mobile.companion.widgets.SelectionDialog.adapters.RadioButtonRecyclerViewAdapter
import kotlin.jvm.JvmStatic

class UserRolePickerDialogFragment : RadioButtonSelectionDialog<AppUserRole, Int>() {
    /**
     * Stays 0 when neither newInstance nor a saved state supplies an id.
     */
    private var initialSelectionId: Int = 0
    private var adapter : UserRolePickerDialogAdapter? = null

    override fun getAdapter(): RadioButtonRecyclerViewAdapter<AppUserRole, Int> {
        return adapter!!
    }

    override fun setupAdapter() {
        // Builds the adapter once; later calls keep the existing adapter and its selection.
        if (adapter == null) {
            adapter = UserRolePickerDialogAdapter(AppUserRole.getAppUserRoles(), initialSelectionId)

            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(activity)

            // The list is in hand as soon as the call returns, so the loading mask is hidden right
            // away.
            showLoadingMask(false)
        }
    }

    override fun getHeaderText(): Int {
        return R.string.feedback_whats_your_role
    }

    override fun getPositiveButtonText(): Int {
        return R.string.done
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(INITIAL_SELECTION_ID, initialSelectionId)
        super.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            initialSelectionId = savedInstanceState.getInt(INITIAL_SELECTION_ID)
        }
    }

    companion object {
        const val INITIAL_SELECTION_ID = "initial_selection_id"

        @JvmStatic
        fun newInstance(initialSelectionId : Int) : UserRolePickerDialogFragment {
            return UserRolePickerDialogFragment().apply {
                // Set on the instance rather than in the fragment arguments, so it survives
                // recreation only through onSaveInstanceState.
                this.initialSelectionId = initialSelectionId
            }
        }
    }
}
