/*
 * Loads the work roles offered at one location and decides which rows count as selected by the
 * nested workRole id.
 */
package com.galritra.mobile.companion.views.time.widgets

import android.content.Context
import com.galritra.mobile.companion.endpoints.TimeApi
import com.galritra.mobile.companion.models.LocationWorkRole
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerRowViewModel
import io.reactivex.Observable

class WorkRolePickerViewModel(initialSelectionId: Int, private val locationId: Int, context: Context) : CwWidgetPickerListViewModel<LocationWorkRole>(initialSelectionId, context) {
    init {
        // Called in this subclass's init, after locationId is assigned, so the request built in
        // getDownloadCall uses the right location.
        getData()
    }

    override fun getDownloadCall(): Observable<List<LocationWorkRole>> {
        return RestService.MANAGE.get(TimeApi::class.java).getWorkRolesForLocation(locationId)
    }

    override fun isMatch(model: LocationWorkRole?, selectionId: Int): Boolean {
        return model != null && model.workRole != null && model.workRole?.id == selectionId
    }

    override fun getRowViewModel(model: LocationWorkRole): CwWidgetPickerRowViewModel<LocationWorkRole> {
        // A row starts checked when its workRole id equals initialSelectionId. With
        // initialSelectionId 7, only a role whose workRole.id is 7 is checked.
        return CwWidgetPickerRowViewModel(model, model.workRole.id == initialSelectionId, context)
    }
}
