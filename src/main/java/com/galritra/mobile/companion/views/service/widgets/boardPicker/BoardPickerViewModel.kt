/*
 * Loads active boards for the picker list, optionally limited to project or non-project boards,
 * and supplies the list's empty entry.
 */
package com.galritra.mobile.companion.views.service.widgets.boardPicker

import android.content.Context
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.ServiceBoardApi
import com.galritra.mobile.companion.enums.BoardPickerType
import com.galritra.mobile.companion.models.Board
import com.galritra.mobile.companion.models.CompanyInfo
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel
import io.reactivex.Observable

class BoardPickerViewModel : CwWidgetPickerListViewModel<Board> {

    private val boardType: BoardPickerType

    constructor(boardType: BoardPickerType, showEmptyBoard: Boolean, initialSelectionId: Int, context: Context)
            : super(initialSelectionId, context, showEmptyBoard) {

        // This must be set before getData() below, because getDownloadCall reads it.
        this.boardType = boardType

        getData()
    }

    override fun getDownloadCall(): Observable<List<Board>> {

        val whereCondition = StringBuilder()
        // The trailing space keeps the optional AND clause apart. For example, PROJECT yields
        // "inactiveFlag = false AND projectFlag = true", any other type except BOTH yields
        // projectFlag = false, and BOTH adds no clause.
        whereCondition.append("inactiveFlag = false ")

        if (boardType != BoardPickerType.BOTH) {
            whereCondition.append("AND projectFlag = ${boardType == BoardPickerType.PROJECT}")
        }

        return RestService.MANAGE.get(ServiceBoardApi::class.java)
                .getBoards(whereCondition.toString(), "name")
    }

    override fun getEmptyItem(): Board? {
        // Only servers at or above version 20193 get an "All" entry
        if (CompanyInfo.getInstance().isVersionGreaterOrEqual(20193)) {
            val emptyItem = Board()
            // Id 0 is the same id BoardPicker passes as the initial selection when it has no
            // value.
            emptyItem.id = 0
            emptyItem.name = context.getString(R.string.all)
            return emptyItem
        }

        return super.getEmptyItem()
    }
}
