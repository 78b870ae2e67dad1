/*
 * Backs the contact type picker. It forwards the initial selection and context to the shared
 * multi-picker list view model and supplies the request that downloads contact types.
 */
package com.galritra.mobile.companion.views.contact.widgets

import android.content.Context

import com.galritra.mobile.companion.endpoints.ContactApi
import com.galritra.mobile.companion.models.ContactType
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.cwWidgetMultiPicker.viewModels.CwWidgetMultiPickerListViewModel

import io.reactivex.Observable

class ContactTypePickerViewModel(initialSelectionIds: IntArray, context: Context):
    CwWidgetMultiPickerListViewModel<ContactType>(initialSelectionIds, context) {

    /**
     * Calls getData during construction, without waiting for the fragment to ask.
     */
    init {
        getData()
    }

    /**
     * Because this is a getter, each read builds a new Observable from the ContactApi of the
     * MANAGE REST service.
     */
    override val downloadCall: Observable<List<ContactType>> get() =
        RestService.MANAGE.get(ContactApi::class.java).getContactTypes()
}
