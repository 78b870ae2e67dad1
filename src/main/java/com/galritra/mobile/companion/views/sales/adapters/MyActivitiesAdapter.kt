package com.galritra.mobile.companion.views.sales.adapters

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.adapters.BaseListAdapter
import com.galritra.mobile.companion.viewmodels.MyActivitiesRowViewModel

/**
 * A null entry, or a null list, shows the loading row instead of an activity row.
 */
class MyActivitiesAdapter(handler: (MyActivitiesRowViewModel) -> Unit) : BaseListAdapter<MyActivitiesRowViewModel>(handler) {
	/**
	 * This will determine which type of layout id will be used based on whether the row has an item.
	 *
	 * @return int layout id
	 */
	override fun getLayoutIdForPosition(position: Int) = if (list?.get(position) == null) R.layout.row_loading else R.layout.row_my_activities

}
