/*
 * Lists the owners for one ticket. newInstance stores the view id, the initial selection and the
 * ticket id, putting the ticket id in the arguments bundle. The view model factory receives that
 * ticket id, so the list is loaded for it. newInstance always turns on the empty selection row.
 */
package com.galritra.mobile.companion.views.service.widgets.ownerPicker

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.TicketOwnerModel
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment

import kotlin.jvm.JvmStatic

class OwnerPickerFragment : CwWidgetPickerListFragment<TicketOwnerModel, OwnerPickerViewModel>() {
    companion object {
        /**
         * Held on the companion, so it is shared by every instance; each newInstance call
         * overwrites it. The fragment reads its own ticket id from its arguments.
         */
        var ticketId: Int = 0

        private const val ARG_TICKET_ID = "ownerPickerTicketId"

        @JvmStatic
        fun newInstance(
                viewId: Int,
                initialSelectionId: Int?,
                ticketId: Int): OwnerPickerFragment {
            val fragment = OwnerPickerFragment()
            fragment.viewId = viewId
            fragment.initialSelectionId = initialSelectionId ?: 0
            fragment.showEmptySelection = true
            this.ticketId = ticketId
            // Keeping the id in the arguments lets it survive fragment recreation, unlike the
            // companion field.
            val args = fragment.arguments ?: Bundle()
            args.putInt(ARG_TICKET_ID, ticketId)
            fragment.arguments = args

            return fragment
        }
    }

    override fun getTitle(): String {
            return resources.getString(R.string.ticket_owner)
        }

    override fun getViewModelFromFactory(): OwnerPickerViewModel {
            val model: OwnerPickerViewModel by lazy {
                // Prefers the id from the arguments and falls back to the companion value when the
                // arguments or the key are missing. ViewModelProvider returns this fragment's
                // existing view model if there is one, so the factory's values apply only on the
                // first request.
                ViewModelProvider(this, OwnerPickerViewModelFactory(initialSelectionId, showEmptySelection, activity as Context, arguments?.getInt(ARG_TICKET_ID, ticketId) ?: ticketId)).get(OwnerPickerViewModel::class.java)
            }
            return model
        }
}
