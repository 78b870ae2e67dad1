/*
 * Supplies the type picker's list: construction starts the download of activity types, and the
 * empty choice is an item with id 0.
 */
package com.galritra.mobile.companion.views.sales.widgets

import android.content.Context

import com.galritra.mobile.companion.endpoints.ActivityApi
import com.galritra.mobile.companion.models.ActivityType
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

import io.reactivex.Observable

class ActivityTypePickerViewModel(initialSelectionId: Int?, showEmptySelection: Boolean, context: Context)
	: CwWidgetPickerListViewModel<ActivityType>(initialSelectionId, context, showEmptySelection) {

	init {
		// Runs at construction, so the download begins when the factory creates the view model.
		getData()
	}

	override fun getDownloadCall(): Observable<List<ActivityType>> {
		// The condition string asks only for types whose inactiveFlag is false.
		return RestService.MANAGE.get(ActivityApi::class.java).getActivityTypes("inactiveFlag = false")
	}

	override fun getEmptyItem(): ActivityType = ActivityType().also {
		// Id 0 matches the value the pickers send when nothing is selected.
		it.id = 0
		it.name = ""
	}

}
