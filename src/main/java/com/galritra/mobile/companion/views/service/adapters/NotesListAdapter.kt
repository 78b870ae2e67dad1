/*
 * List adapter for ticket note rows: every position gets one note layout, and the handler passes
 * unchanged to BaseListAdapter.
 */
package com.galritra.mobile.companion.views.service.adapters

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.adapters.BaseListAdapter
import com.galritra.mobile.companion.viewmodels.NoteRowViewModel

class NotesListAdapter(handler: (NoteRowViewModel) -> Unit) : BaseListAdapter<NoteRowViewModel>(handler) {

    override fun getLayoutIdForPosition(position: Int) = R.layout.row_ticket_note

}
