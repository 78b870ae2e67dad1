/*
 * Sets up a board-type search picker on top of the shared API picker. setupHelper fills
 * TypePickerHelper with dialog strings, an icon, a local name filter and a server condition
 * builder. It then pre-selects the current value when that value's tag is a BoardType.
 * getSelectionFromValue rebuilds a BoardType that carries only the stored id.
 */
package com.galritra.mobile.companion.views.service.widgets.typePicker

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.BoardType
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPickerHelper

class TypePicker : CwWidgetApiPicker<BoardType> {

    override val fragmentHelper: CwWidgetApiPickerHelper = TypePickerHelper()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {

    }

    override fun setupHelper() {
        // This runs before the assignments below, so any value the base class sets on these fields
        // is replaced.
        super.setupHelper()

        fragmentHelper.modelCompanion = BoardType.CREATOR
        fragmentHelper.dialogTitle = ManageCompanion.context?.getString(R.string.board_type_search_header)
        fragmentHelper.emptyHintString = ManageCompanion.context?.getString(R.string.board_type_search_empty_hint)
        fragmentHelper.noResultsString = ManageCompanion.context?.getString(R.string.board_type_search_no_results)
        fragmentHelper.tooManyResultsString = ManageCompanion.context?.getString(R.string.api_search_too_many_results)
        fragmentHelper.modelIcon = ContextCompat.getDrawable(ManageCompanion.context!!, R.drawable.ic_search)
        fragmentHelper.localFilter = fun(searchString: String, model: ApiSearchableModel?): Boolean {
            // Matches a case-insensitive substring of the name. A null model, another model type
            // or a null name gives false, and an empty search string matches every named board
            // type.
            return (model as? BoardType)?.name?.toLowerCase()?.contains(searchString.toLowerCase()) ?: return false
        }
        fragmentHelper.apiConditionsCallback = fun(searchString: String): String {
            // Backslashes are doubled before quotes are escaped, so the escape characters added
            // for quotes are not doubled again; for O'Neil the result is name LIKE '*O\'Neil*' AND
            // inactiveFlag = false.
            return "name LIKE '*${searchString.replace("\\", "\\\\").replace("'", "\\'")}*' AND inactiveFlag = false"
        }
        fragmentHelper.resultLayoutResId = R.layout.row_api_search_result
        fragmentHelper.emptyText = this.emptyText
        fragmentHelper.showEmptySelection = true

        // Only a tag that is a BoardType is added, so any other tag or a missing tag leaves the
        // selection empty.
        if (value?.tag as? BoardType != null) fragmentHelper.selectedModels.add(value!!.tag as ApiSearchableModel)
    }

    override fun getSelectionFromValue(value: GenericObject<BoardType>): ApiSearchableModel {
        val model = BoardType()
        model.id = value.id
        return model
    }
}
