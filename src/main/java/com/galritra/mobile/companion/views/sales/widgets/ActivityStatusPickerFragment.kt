/*
 * List fragment for the status picker: newInstance stores the picker's view id and initial
 * selection, and the view model is built from that selection.
 */
package com.galritra.mobile.companion.views.sales.widgets

import androidx.lifecycle.ViewModelProvider

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.ActivityStatus
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment

import kotlin.jvm.JvmStatic

class ActivityStatusPickerFragment : CwWidgetPickerListFragment<ActivityStatus, ActivityStatusPickerViewModel>() {

	companion object {
		@JvmStatic
		fun newInstance(viewId: Int, initialSelectionId: Int?)
			= ActivityStatusPickerFragment().also {
			it.viewId = viewId
			// A null selection becomes 0, the id of the view model's empty item.
			it.initialSelectionId = initialSelectionId ?: 0
		}
	}

	override fun getTitle(): String? = context?.getString(R.string.activity_status)
	override fun getViewModelFromFactory(): ActivityStatusPickerViewModel {
		// The provider is scoped to this fragment, so an existing view model is reused and the
		// factory runs only when none exists yet.
		return ViewModelProvider(this, ActivityStatusPickerViewModelFactory(initialSelectionId, showEmptySelection, activity))
			.get(ActivityStatusPickerViewModel::class.java)
	}

}
