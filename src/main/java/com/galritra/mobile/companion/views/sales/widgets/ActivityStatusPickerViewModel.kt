/*
 * Supplies the status picker's list: construction starts the download of activity statuses, and
 * the empty choice has id 0 and a label from the all string resource.
 */
package com.galritra.mobile.companion.views.sales.widgets

import android.content.Context

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.ActivityApi
import com.galritra.mobile.companion.models.ActivityStatus
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

import io.reactivex.Observable

class ActivityStatusPickerViewModel(initialSelectionId: Int?, showEmptySelection: Boolean, context: Context)
	: CwWidgetPickerListViewModel<ActivityStatus>(initialSelectionId, context, showEmptySelection) {

	init {
		// Called at construction, so the download starts as soon as the factory creates the view
		// model.
		getData()
	}

	override fun getDownloadCall(): Observable<List<ActivityStatus>> {
		// The condition string asks only for statuses whose inactiveFlag is false.
		return RestService.MANAGE.get(ActivityApi::class.java).getActivityStatuses("inactiveFlag = false")
	}

	override fun getEmptyItem(): ActivityStatus = ActivityStatus().also {
		it.id = 0
		it.name = context.getString(R.string.all)
	}

}
