/*
 * Supplies one row layout, row_in_out_board, for every position of a list adapter of
 * InOutRowViewModel items, and passes item clicks to the base adapter.
 */
package com.galritra.mobile.companion.views.in_out_board.adapters

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.adapters.BaseListAdapter
import com.galritra.mobile.companion.viewmodels.InOutRowViewModel

class InOutBoardAdapter(itemClickListener: ((InOutRowViewModel) -> Unit)) : BaseListAdapter<InOutRowViewModel>(itemClickListener) {
    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.row_in_out_board
    }
}
