/*
 * Presents one opportunity as display strings for a list row and can start a call to the
 * opportunity's contact. bindModelToViewModel copies the model into the observables at
 * construction and again each time updateModel swaps the model. makeCall fetches the contact over
 * REST and reports the outcome through events posted on the app bus, showing a mask while the
 * request runs.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context

import androidx.databinding.ObservableField

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.ContactApi
import com.galritra.mobile.companion.enums.CommunicationTypeEnum
import com.galritra.mobile.companion.events.OnCallNumber
import com.galritra.mobile.companion.events.OnShowMask
import com.galritra.mobile.companion.events.OnShowSnackbar
import com.galritra.mobile.companion.models.Opportunity
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.utilities.DateUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

class OpportunityListRowViewModel(model: Opportunity, context: Context) :
    BaseViewModel<Opportunity>(model, context) {

    val name = ObservableField<String>()
    val contactName = ObservableField<String>()
    val priority = ObservableField<String>()
    val primarySalesRep = ObservableField<String>()
    val companyName = ObservableField<String>()
    val status = ObservableField<String>()
    val closeDate = ObservableField<String>()
    val backgroundColor = ObservableField<Int>()

    init {
        bindModelToViewModel()
    }

    private fun bindModelToViewModel() {
        name.set(model.name)
        contactName.set(model.contact.name)
        // Priority and status are asserted non-null here, so a model missing either one throws
        // during construction or during updateModel.
        priority.set(model.priority!!.name)
        primarySalesRep.set(model.primarySalesRep.name)
        companyName.set(model.company.name)
        status.set(model.status!!.name)
        closeDate.set(DateUtils.getDateString(model.expectedCloseDate))
        // The color comes from the priority name, lowercased under Locale.US, so "Red Flag" gives
        // the red-flag color resource. Any other name falls back to dark gray. The field holds a
        // resource id, not a resolved color value.
        backgroundColor.set(
                when (model.priority!!.name.toLowerCase(Locale.US)) {
                    "red flag" -> R.color.opportunity_red_flag
                    "green flag" -> R.color.opportunity_green_flag
                    "yellow flag" -> R.color.opportunity_yellow_flag
                    "blue flag" -> R.color.opportunity_blue_flag
                    "purple flag" -> R.color.opportunity_purple_flag
                    "orange flag" -> R.color.opportunity_orange_flag
                    else -> R.color.colorGrayDark

                }
        )
    }

    fun updateModel(opportunity: Opportunity) {
        this.model = opportunity
        bindModelToViewModel()
    }

    fun makeCall() {
        ManageCompanion.bus.post(OnShowMask(true))
        disposeBag.add(
            RestService.MANAGE.get(ContactApi::class.java)
                .getContact(model.contact.id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ contact ->
                    ManageCompanion.bus.post(OnShowMask(false))
                    // Only a phone item marked as default qualifies. A contact that has phone
                    // numbers but none flagged default, or that has no communication items, goes
                    // to the snackbar branch.
                    val contactPhone = contact.communicationItems?.firstOrNull {
                        it.communicationType == CommunicationTypeEnum.Phone && it.defaultFlag == true
                    }
                    if (contactPhone != null)
                        ManageCompanion.bus.post(OnCallNumber(contactPhone.value))
                    else
                        ManageCompanion.bus.post(OnShowSnackbar(
                            context!!.getString(R.string.error_please_retry).format(contact.fullName),
                            -1
                        ))
                }) { error ->
                    ManageCompanion.bus.post(OnShowMask(false))
                    // Any error, not only a network one, shows the generic retry message. The mask
                    // was already hidden on the line above, so it is lifted on both the success
                    // and the error path.
                    ManageCompanion.bus.post(OnShowSnackbar(R.string.error_please_retry, -1))
                })
    }
}
