/*
 * Lists StandardNoteRowViewModel rows through BaseListAdapter, passing the optional click handler
 * up and using one row layout for every position.
 */
package com.galritra.mobile.companion.views.time.adapters

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.adapters.BaseListAdapter
import com.galritra.mobile.companion.viewmodels.StandardNoteRowViewModel

/**
 * Adapter for StandardNotes to show in the ui.
 */

class StandardNoteListAdapter(itemClickListener: ((StandardNoteRowViewModel) -> Unit)?): BaseListAdapter<StandardNoteRowViewModel>(itemClickListener) {

    override fun getLayoutIdForPosition(position: Int): Int = R.layout.row_standard_note
}
