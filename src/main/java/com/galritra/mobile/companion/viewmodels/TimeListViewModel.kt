/*
 * Builds a filter string for the member's time entries that are attached to the given model, then
 * loads them through the TimeApi endpoint and shows them as rows sorted by start date. The model's
 * runtime type chooses the extra clauses: tickets, activities and charge codes match on charge
 * type and id, and companies match on company id.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context

import com.galritra.mobile.companion.endpoints.TimeApi
import com.galritra.mobile.companion.enums.ChargeToType
import com.galritra.mobile.companion.models.Activity
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.ChargeCode
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.models.Credentials
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.models.TimeEntry
import com.galritra.mobile.companion.services.RestService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TimeListViewModel<T : BaseModel>(val model : T, context : Context) : BaseListViewModel<TimeRowViewModel>(context) {
    init {
        getData()
    }

    override fun getData() {
        isCalling.set(true)

        // Every query is limited to the member from the Credentials singleton. For a model of any
        // other BaseModel subtype, this is the only clause.
        val filters = mutableListOf("member/identifier =\"${Credentials.getInstance().memberId}\"")

        when(model) {
            is Ticket -> {
                filters.add("chargeToType in (\"${ChargeToType.SERVICE_TICKET}\", \"${ChargeToType.PROJECT_TICKET}\")")
                filters.add("chargeToId = ${model.id}")
            }
            is Activity -> {
                filters.add("chargeToType = \"${ChargeToType.ACTIVITY}\"")
                filters.add("chargeToId = ${model.id}")
            }
            is ChargeCode -> {
                filters.add("chargeToType = \"${ChargeToType.CHARGE_CODE}\"")
                filters.add("chargeToId = ${model.id}")
            }
            is Company -> {
                filters.add("company/id = ${model.id}")
            }
        }

        // The clauses are joined with AND, so a ticket with id 42 gives the member clause AND the
        // chargeToType in-list clause AND chargeToId = 42.
        disposeBag.add(RestService.MANAGE.get(TimeApi::class.java)
                .getTimeEntries(filters.joinToString(separator = " AND "))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ entries : List<TimeEntry> ->
                    val rows = ArrayList<TimeRowViewModel>()

                    entries.forEach {
                        rows.add(TimeRowViewModel(it))
                    }
                    rows.sort()
                    list.set(rows.toMutableList())
                    isCalling.set(false)
                }) {
                    // An error only clears the loading flag, and the existing list stays.
                    isCalling.set(false)
                })

    }
}
