/*
 * Search picker for board items tied to the current board type and subtype. setupHelper fills the
 * shared search helper with texts, a local name filter, a server query built from type, subtype
 * and the search string, and the current value as the preselection. A chosen result returns
 * through onSearchSelection and becomes a GenericObject keyed by the item id. Type and subtype,
 * whether set by code or by data binding, are read each time a query is built.
 */
package com.galritra.mobile.companion.views.service.widgets.itemPicker

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.BoardSubtype
import com.galritra.mobile.companion.models.BoardType
import com.galritra.mobile.companion.models.BoardTypeSubtypeItemAssociation
import com.galritra.mobile.companion.models.ChildObjectReference
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModelCompanion
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPickerHelper

class ItemPicker : CwWidgetApiPicker<BoardTypeSubtypeItemAssociation> {

    // Only replaced when the id differs
    var subtype: GenericObject<BoardSubtype>? = null
        set(value){
            // Null and id 0 count as equal, so swapping null for an object with id 0, or one
            // object for another with the same id, keeps the old object.
            if (field?.id ?: 0 != value?.id ?: 0){
                field = value
            }
        }

    // Only replaced when the id differs
    var type: GenericObject<BoardType>? = null
        set(value){
            if (field?.id ?: 0 != value?.id ?: 0){
                field = value
            }
        }

    companion object {
        @JvmStatic
        @BindingAdapter("type")
        fun setTypeValue(view: ItemPicker, value: GenericObject<BoardType>?) {
            // GenericObject.equals filters first, and the setter then still skips any object with
            // the same id.
            if (!GenericObject.equals(view.type, value)) {
                view.type = value
            }
        }

        @JvmStatic
        @BindingAdapter("subtype")
        fun setSubtypeValue(view: ItemPicker, value: GenericObject<BoardSubtype>?) {
            if (!GenericObject.equals(view.subtype, value)) {
                view.subtype = value
            }
        }
    }

    override val fragmentHelper = ItemPickerHelper() as CwWidgetApiPickerHelper

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): this(context, attrs, defStyleAttr, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): super(context, attrs, defStyleAttr, defStyleRes)

    override fun setupHelper() {
        super.setupHelper()

        fragmentHelper.modelCompanion = BoardTypeSubtypeItemAssociation.CREATOR as ApiSearchableModelCompanion
        fragmentHelper.dialogTitle = ManageCompanion.context?.getString(R.string.board_item_search_header)
        fragmentHelper.emptyHintString = ManageCompanion.context?.getString(R.string.board_item_search_empty_hint)
        fragmentHelper.noResultsString = ManageCompanion.context?.getString(R.string.board_item_search_no_results)
        fragmentHelper.tooManyResultsString = ManageCompanion.context?.getString(R.string.api_search_too_many_results)
        // getDrawable needs a context, so this line requires ManageCompanion.context to be set,
        // while the string lookups above just yield null without it.
        fragmentHelper.modelIcon = ContextCompat.getDrawable(ManageCompanion.context!!, R.drawable.ic_search)
        // This is a case-insensitive substring match on the item name. A model that is not an
        // association, or has no item name, never matches. For example, "lap" matches "Laptop".
        fragmentHelper.localFilter = { searchString, model ->
            val item = model as? BoardTypeSubtypeItemAssociation
            item?.item?.name?.toLowerCase()?.contains(searchString.toLowerCase()) ?: false
        }
        // Type and subtype are read when the query is built, so later changes apply to the next
        // search, and a missing one becomes id 0. Backslashes are escaped before quotes so the
        // quote escapes are not doubled: O'Neil becomes item/name LIKE '*O\'Neil*'.
        fragmentHelper.apiConditionsCallback = { searchString ->
            "type/id = ${type?.id ?: 0} AND " +
                "subtype/id = ${subtype?.id ?: 0} AND " +
                "item/id != NULL AND " +
                "item/name LIKE '*${searchString.replace("\\", "\\\\").replace("'", "\\'")}*' AND item/_info/inactiveFlag = false"
        }
        fragmentHelper.resultLayoutResId = R.layout.row_api_search_result
        fragmentHelper.emptyText = emptyText
        fragmentHelper.showEmptySelection = true

        var tag: BoardTypeSubtypeItemAssociation? = null
        // Preselects the association kept in the current value's tag. A value without a tag adds
        // nothing.
        if (value != null) {
            tag = value!!.tag as BoardTypeSubtypeItemAssociation?
        }
        if (tag != null) {
            fragmentHelper.selectedModels.add(value!!.tag as ApiSearchableModel)
        }
    }

    override fun getSelectionFromValue(value: GenericObject<BoardTypeSubtypeItemAssociation>): ApiSearchableModel {
        // Only the item id is filled in, which is the field ItemPickerFragment compares rows by.
        val returnValue = BoardTypeSubtypeItemAssociation()
        returnValue.item = ChildObjectReference(value.id)
        return returnValue
    }

    override fun onSearchSelection(selected: List<ApiSearchableModel?>) {
        // An empty selection leaves the value unchanged. Only the first result is used, and one
        // that is not an association clears the value through onUserSelection(null).
        if (selected.size == 0) {
            return
        }

        val genericObject = selected.first() as? BoardTypeSubtypeItemAssociation
        onUserSelection(
            if(genericObject != null)
                GenericObject(genericObject.item?.id ?: 0, fragmentHelper.getDescription(genericObject), genericObject)
            else null
        )
    }

}
