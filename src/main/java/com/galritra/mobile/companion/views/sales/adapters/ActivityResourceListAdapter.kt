package com.galritra.mobile.companion.views.sales.adapters

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.adapters.BaseListAdapter
import com.galritra.mobile.companion.viewmodels.ActivityResourceRowViewModel

/**
 * Every position maps to one row layout, so this list has a single view type.
 */
class ActivityResourceListAdapter(itemClickListener: (ActivityResourceRowViewModel) -> Unit)
	: BaseListAdapter<ActivityResourceRowViewModel>(itemClickListener) {

	/**
	 * Determines the layoutId specific to the activity resource list.
	 *
	 * @param position is not used.
	 * @return activity resource list layout.
	 */
	override fun getLayoutIdForPosition(position: Int) = R.layout.row_activity_resource_list

}
