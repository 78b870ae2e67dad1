/*
 * List adapter for the multi-picker's rows. It passes a row handler and a check handler to
 * BaseListAdapter and inflates the checkbox row layout at every position.
 */
package com.galritra.mobile.companion.widgets.cwWidgetMultiPicker

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.adapters.BaseListAdapter
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerRowViewModel

class CwWidgetMultiPickerListAdapter<T : BaseModel>(handler: ((CwWidgetPickerRowViewModel<T>) -> Unit)?,
	checkHandler: ((CwWidgetPickerRowViewModel<T>) -> Unit)?)
	: BaseListAdapter<CwWidgetPickerRowViewModel<T>>(handler, checkHandler)
{
	override fun getLayoutIdForPosition(position: Int): Int
	{
		return R.layout.row_widget_picker_check
	}
}
