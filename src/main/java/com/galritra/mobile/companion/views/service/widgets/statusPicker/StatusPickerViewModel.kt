/*
 * Loads one board's statuses for the single picker. It asks for active statuses, leaves out closed
 * ones when they are hidden, and always keeps the current selection; init starts the load.
 */
package com.galritra.mobile.companion.views.service.widgets.statusPicker

import android.content.Context
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.ServiceBoardApi
import com.galritra.mobile.companion.models.BoardStatus
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel
import io.reactivex.Observable

class StatusPickerViewModel(private val boardId: Int, private val showEmptySelection: Boolean, private val showClosedStatuses: Boolean, initialSelectionId: Int, context: Context) : CwWidgetPickerListViewModel<BoardStatus>(initialSelectionId, context, showEmptySelection) {

    override fun getDownloadCall(): Observable<List<BoardStatus>> {
            // Example: initialSelectionId 5 with closed statuses hidden gives "id = 5 OR (inactive
            // = false AND closedStatus = false)"; when they are shown, the closedStatus term is
            // left out.
            var serviceConditions = "inactive = false"
            if (!showClosedStatuses) {
                serviceConditions += " AND closedStatus = false"
            }
            return RestService.MANAGE.get(ServiceBoardApi::class.java)
                    .getStatuses(boardId, "id = ${initialSelectionId} OR ($serviceConditions)")
        }

    /**
     * Has id 0 and the "all" label; whether it appears depends on the showEmptySelection value
     * passed to the base class.
     */
    override fun getEmptyItem() = BoardStatus().apply {
        id = 0
        name = context.getString(R.string.all)
    }

    init {
        // Constructor properties are assigned before init runs, so getDownloadCall sees boardId
        // and showClosedStatuses.
        getData()
    }
}
