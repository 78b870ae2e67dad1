/*
 * Loads the open schedule entries of type "S" for a ticket and turns them into picker rows. It can
 * put an "unassigned" row first and keeps only one row per member. Loading starts from the
 * constructor, and isCalling stays true until the request succeeds or fails.
 */
package com.galritra.mobile.companion.views.service.widgets.ownerPicker

import android.content.Context

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.ScheduleApi
import com.galritra.mobile.companion.models.TicketOwnerModel
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerRowViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashSet

class OwnerPickerViewModel(
        initialSelectionId: Int,
        private val hasEmptySelection: Boolean,
        context: Context,
        ticketId: Int) : CwWidgetPickerListViewModel<TicketOwnerModel>(initialSelectionId, context, hasEmptySelection) {
    val id : Int = ticketId

    init {
        getData()
    }

    /**
     * For ticket id 42 the condition starts objectId=42 and adds the type and doneFlag tests.
     * Results are requested sorted by dateStart ascending.
     */
    override fun getDownloadCall(): Observable<List<TicketOwnerModel>> = RestService.MANAGE.get(ScheduleApi::class.java).getResources("objectId=" + id + " and type/identifier=\"S\"  and doneFlag=false", "dateStart asc")

    override fun getRowViewModel(model: TicketOwnerModel): CwWidgetPickerRowViewModel<TicketOwnerModel> {
        val id = model.member.id
        // A row starts selected when its member id equals the initial selection id.
        return CwWidgetPickerRowViewModel(model, initialSelectionId != null && id == initialSelectionId, context)
    }

    override fun getEmptyItem(): TicketOwnerModel? {
        // The empty row has id 0 and shows the unassigned label.
        val emptyItem = TicketOwnerModel()
        emptyItem.id = 0
        emptyItem.member.name = context.getString(R.string.unassigned)
        return emptyItem
    }

    override fun getData() {
        isCalling.set(true)
        disposeBag.add(getDownloadCall()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ items ->
                    val adapterItems = items.sortedBy { it.id }.asSequence()
                            .map { item -> getRowViewModel(item) }
                            .toList().toMutableList()
                    if (hasEmptySelection) {
                        getEmptyItem()?.let {
                            adapterItems.add(0, getRowViewModel(it))
                        }
                    }
                    // De-duplication runs after the empty row is inserted, so that row is always
                    // kept. Later rows whose member id it already holds are dropped.
                    list.set(adapterItems.getUniqueData())
                    isCalling.set(false)
                }, { e -> isCalling.set(false)
                    e.printStackTrace() }))
    }

    private fun MutableList<CwWidgetPickerRowViewModel<TicketOwnerModel>>.getUniqueData(): List<CwWidgetPickerRowViewModel<TicketOwnerModel>> {
        val distinctMemberIds = HashSet<Int>()
        // The first row for each member id wins; rows with member ids 5, 7 and 5 become 5 and 7.
        return this.filter { distinctMemberIds.add(it.model.member.id) } // adds unique ids only
    }
}
