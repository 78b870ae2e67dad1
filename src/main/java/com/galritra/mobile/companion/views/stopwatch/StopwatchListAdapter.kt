/*
 * Binds stopwatch row view models to the row_stopwatch layout at every position, and hands the
 * given click listener to the base list adapter.
 */
package com.galritra.mobile.companion.views.stopwatch

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.adapters.BaseListAdapter
import com.galritra.mobile.companion.viewmodels.StopwatchListRowViewModel

class StopwatchListAdapter(itemClickListener: (StopwatchListRowViewModel) -> Unit) :
        BaseListAdapter<StopwatchListRowViewModel>(itemClickListener) {

    override fun getLayoutIdForPosition(position: Int) = R.layout.row_stopwatch
}
