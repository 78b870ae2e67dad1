/*
 * Loads a board's statuses for the multi-select filter and builds the server-side condition string
 * from the preselected ids. Building the view model starts the first load, and the empty item has
 * id 0.
 */
package com.galritra.mobile.companion.views.service.widgets.statusFilteriPicker

import android.content.Context
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.ServiceBoardApi
import com.galritra.mobile.companion.models.BoardStatus
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.cwWidgetMultiPicker.viewModels.CwWidgetMultiPickerListViewModel
import io.reactivex.Observable

class StatusFilterPickerViewModel(initialSelectionIds: IntArray, private val boardId: Int, context: Context) :
        CwWidgetMultiPickerListViewModel<BoardStatus>(initialSelectionIds, context, true) {

    override val downloadCall: Observable<List<BoardStatus>>
        get() {
            // Already selected statuses are always included, even if they would be filtered out
            val conditions = when {
                // Example: ids [3, 7] give "id IN (3,7) OR (inactive = false  AND closedStatus =
                // false AND displayOnBoard = true)"; with no ids the IN clause is left out.
                initialSelectionIds.isNotEmpty() -> "id IN (${initialSelectionIds.joinToString(",")}) OR (inactive = false  AND closedStatus = false AND displayOnBoard = true)"
                else -> "inactive = false  AND closedStatus = false AND displayOnBoard = true"
            }
            return RestService.MANAGE.get(ServiceBoardApi::class.java)
                    .getStatuses(boardId, conditions)
        }

    override val emptyItem get() = BoardStatus().apply {
        id = 0
        name = context.getString(R.string.all)
    }

    init {
        // boardId is a constructor property, so it is already assigned when getData reads the
        // download call.
        getData()
    }
}
