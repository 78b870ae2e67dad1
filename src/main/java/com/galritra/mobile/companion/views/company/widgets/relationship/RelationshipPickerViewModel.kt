/*
 * Lists contact relationships for the generic picker, fetched from the contact API, with a blank
 * entry at id 0.
 */
package com.galritra.mobile.companion.views.company.widgets.relationship

import android.content.Context
import com.galritra.mobile.companion.endpoints.ContactApi
import com.galritra.mobile.companion.models.ContactRelationship
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel
import io.reactivex.Observable

/**
 * The third base argument is true, the slot that SitePickerViewModel fills with
 * showEmptySelection.
 */
class RelationshipPickerViewModel(selectionId: Int, context: Context) : CwWidgetPickerListViewModel<ContactRelationship>(selectionId, context, true) {

    init {
        // Starts the base getData as soon as the model is constructed.
        getData()
    }

    override fun getDownloadCall(): Observable<List<ContactRelationship>> {
        return RestService.MANAGE.get(ContactApi::class.java).getContactRelationships()
    }

    /**
     * Blank placeholder entry whose id 0 matches the fragment's default selection.
     */
    override fun getEmptyItem(): ContactRelationship {
        return ContactRelationship().apply {
            id = 0
            name = ""
        }
    }
}
