/*
 * Builds the picker list fragment for contact relationships. newInstance records the view id and
 * starting selection, and the factory turns them into the view model.
 */
package com.galritra.mobile.companion.views.company.widgets.relationship

import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.models.ContactRelationship
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment

class RelationshipPickerFragment : CwWidgetPickerListFragment<ContactRelationship, RelationshipPickerViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(viewId: Int, initialSelectionId: Int?): RelationshipPickerFragment {
            val fragment = RelationshipPickerFragment()
            fragment.viewId = viewId
            // A null starting selection becomes 0, the id of the view model's empty item.
            fragment.initialSelectionId = initialSelectionId ?: 0
            return fragment
        }
    }

    override fun getViewModelFromFactory(): RelationshipPickerViewModel {
        // An existing view model for this fragment is reused, so the selection given here matters
        // only the first time.
        return ViewModelProvider(this, RelationshipPickerViewModelFactory(this.initialSelectionId, activity)).get(RelationshipPickerViewModel::class.java)
    }
}
