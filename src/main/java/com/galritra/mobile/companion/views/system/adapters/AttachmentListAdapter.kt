package com.galritra.mobile.companion.views.system.adapters

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.adapters.BaseListAdapter
import com.galritra.mobile.companion.viewmodels.AttachmentRowViewModel

/**
 * An adapter to hold and bind the [AttachmentRowViewModel] to the layout.
 */
class AttachmentListAdapter(itemClickListener: (AttachmentRowViewModel) -> Unit) : BaseListAdapter<AttachmentRowViewModel>(itemClickListener) {

    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.row_attachment_list
    }

    /**
     * Mark the last item in the list before handing it to the base adapter.
     */
    override var list: List<AttachmentRowViewModel>?
        get() = super.list
        set(value) {
            // Only the final row is flagged, before the base adapter receives the list. Earlier
            // rows are never reset here, and a null or empty list is passed through unchanged.
            if(value != null && value.isNotEmpty()) {
                value.last().isLast.set(true)
            }

            super.list = value
        }
}
