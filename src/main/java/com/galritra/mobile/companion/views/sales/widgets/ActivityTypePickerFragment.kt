/*
 * List fragment for the type picker: newInstance stores the view id and initial selection, and the
 * view model is built from them.
 */
package com.galritra.mobile.companion.views.sales.widgets

import androidx.lifecycle.ViewModelProvider

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.ActivityType
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment

import kotlin.jvm.JvmStatic

class ActivityTypePickerFragment : CwWidgetPickerListFragment<ActivityType, ActivityTypePickerViewModel>() {

	companion object {
		@JvmStatic
		fun newInstance(viewId: Int, initialSelectionId: Int?)
			= ActivityTypePickerFragment().also {
			it.viewId = viewId
			// A null selection becomes 0, the empty item's id.
			it.initialSelectionId = initialSelectionId ?: 0
		}
	}

	override fun getTitle(): String? = context?.getString(R.string.type)
	override fun getViewModelFromFactory(): ActivityTypePickerViewModel {
		// Scoped to this fragment, so a retained view model is reused and the factory only runs
		// when none exists.
		return ViewModelProvider(this, ActivityTypePickerViewModelFactory(initialSelectionId, showEmptySelection, activity))
			.get(ActivityTypePickerViewModel::class.java)
	}

}
