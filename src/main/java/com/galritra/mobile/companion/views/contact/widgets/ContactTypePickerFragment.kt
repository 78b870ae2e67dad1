/*
 * Shows a multi-select list of contact types using the shared multi-picker list fragment.
 * newInstance stores the view id and preselected ids on a fresh instance. The view model getter
 * then passes those ids and the activity to a factory, so the picker's view model starts with that
 * selection.
 */
package com.galritra.mobile.companion.views.contact.widgets

import androidx.lifecycle.ViewModelProvider

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.ContactType
import com.galritra.mobile.companion.widgets.cwWidgetMultiPicker.CwWidgetMultiPickerListFragment

class ContactTypePickerFragment : CwWidgetMultiPickerListFragment<ContactType, ContactTypePickerViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(viewId: Int, initialSelectionIds: IntArray): ContactTypePickerFragment {
            val fragment = ContactTypePickerFragment()
            fragment.viewId = viewId
            fragment.initialSelectionIds = initialSelectionIds
            return fragment
        }
    }

    /**
     * This getter builds a provider scoped to this fragment on every read. The provider returns
     * the view model it already holds, so the factory and its arguments only matter on the first
     * creation.
     */
    override val viewModelFromFactory: ContactTypePickerViewModel get() =
        ViewModelProvider(
            this,
            ContactTypePickerViewModelFactory(
                initialSelectionIds,
                this.activity,
            )
        )
            .get(ContactTypePickerViewModel::class.java)

    override fun getTitle(): String? {
        // Returns null while the fragment has no context.
        return context?.getString(R.string.type)
    }
}
