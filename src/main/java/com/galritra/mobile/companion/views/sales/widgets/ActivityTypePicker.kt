/*
 * Picker view for activity types that builds its list fragment from its own id and current value;
 * the constructors support creation from code and layout XML.
 */
package com.galritra.mobile.companion.views.sales.widgets

import android.content.Context
import android.util.AttributeSet

import com.galritra.mobile.companion.models.ActivityType
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

class ActivityTypePicker : CwWidgetPicker<ActivityType> {

	@Suppress("unused")
	constructor(context: Context) : super(context)

	@Suppress("unused")
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

	@Suppress("unused")
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

	override fun <U : CwWidgetPickerListViewModel<ActivityType>> getPickerFragment(): CwWidgetPickerListFragment<ActivityType, U> {
		// Sends the current value's id, or 0 when none is set, which matches the empty item's id.
		// The cast is unchecked because the fragment's view model type is fixed.
		val fragment = ActivityTypePickerFragment.newInstance(id, value?.id ?: 0)
		@Suppress("UNCHECKED_CAST")
		return fragment as CwWidgetPickerListFragment<ActivityType, U>
	}

}
