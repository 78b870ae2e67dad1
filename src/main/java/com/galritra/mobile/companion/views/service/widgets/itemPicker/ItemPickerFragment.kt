/*
 * Search dialog fragment that matches rows to the selection by the id of their item.
 */
package com.galritra.mobile.companion.views.service.widgets.itemPicker

import com.galritra.mobile.companion.models.BoardTypeSubtypeItemAssociation
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPickerFragment

class ItemPickerFragment : CwWidgetApiPickerFragment() {
    override fun isRowSelected(model: ApiSearchableModel?): Boolean {
        // Missing items count as id 0 on both sides, so a row without an item matches a selected
        // entry without one. Every selected entry must be an association, or the cast throws.
        return selectedModels.firstOrNull { (it as BoardTypeSubtypeItemAssociation).item?.id ?: 0 == (model as? BoardTypeSubtypeItemAssociation)?.item?.id ?: 0 } != null
    }

    override fun checkIfAlreadySelected(initialModel: ApiSearchableModel?, selectedModel: ApiSearchableModel?): Boolean {
        // Returns false whenever the initial model is not an association. Otherwise it compares
        // item ids directly, null included.
        return initialModel is BoardTypeSubtypeItemAssociation && initialModel.item?.id == (selectedModel as? BoardTypeSubtypeItemAssociation)?.item?.id
    }

    companion object {
        @JvmStatic
        fun newInstance(showSaveIcon: Boolean): ItemPickerFragment {
            val fragment = ItemPickerFragment()
            fragment.showSaveIcon = showSaveIcon
            return fragment
        }
    }
}
