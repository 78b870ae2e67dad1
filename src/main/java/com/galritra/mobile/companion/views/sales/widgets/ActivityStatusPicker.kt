/*
 * Picker view for activity statuses whose own logic is building its list fragment; the three
 * constructors cover creation from code and from layout XML.
 */
package com.galritra.mobile.companion.views.sales.widgets

import android.content.Context
import android.util.AttributeSet

import com.galritra.mobile.companion.models.ActivityStatus
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

class ActivityStatusPicker : CwWidgetPicker<ActivityStatus> {

	@Suppress("unused")
	constructor(context: Context) : super(context)

	@Suppress("unused")
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

	@Suppress("unused")
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

	/**
	 * Passes this view's id and the current value's id, or 0 when nothing is picked, which matches
	 * the empty item's id. The cast is unchecked because the fragment's view model type is fixed
	 * while U is chosen by the caller.
	 */
	override fun <U : CwWidgetPickerListViewModel<ActivityStatus>> getPickerFragment(): CwWidgetPickerListFragment<ActivityStatus, U> {
		val fragment = ActivityStatusPickerFragment.newInstance(id, value?.id ?: 0)
		@Suppress("UNCHECKED_CAST")
		return fragment as CwWidgetPickerListFragment<ActivityStatus, U>
	}
}
