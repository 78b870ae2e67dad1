/*
 * Supplies the department rows for the picker and starts the departments request as soon as the
 * view model is built. It also adds an extra entry with id 0, labelled with the all string.
 */
package com.galritra.mobile.companion.views.company.widgets.department

import android.content.Context
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.SystemApi
import com.galritra.mobile.companion.models.Department
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel
import io.reactivex.Observable

class DepartmentPickerViewModel(initialSelectionId: Int, context: Context) : CwWidgetPickerListViewModel<Department>(initialSelectionId, context, true) {

    init {
        // Download departments from API when ViewModel is created
        getData()
    }

    override fun getDownloadCall(): Observable<List<Department>> {
        // The request goes to SystemApi on the MANAGE REST service.
        return RestService.MANAGE.get(SystemApi::class.java).getDepartments()
    }

    override fun getEmptyItem(): Department {
        // Id 0 matches the value newInstance stores when no initial selection is given.
        val result = Department()
        result.id = 0
        result.name = context.getString(R.string.all)
        return result
    }
}
