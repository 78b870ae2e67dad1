/*
 * Configures the generic API search for catalog items by filling in, inside init, the hooks
 * inherited from ApiSearchFragmentHelper: header and hint strings, a filter over items already
 * held locally, a builder for the server query condition, and a row binder. The row binder bolds
 * the typed words and passes a tapped item to the selection callback. The fragment it opens is
 * built from the charge-to object given to the constructor.
 */
package com.galritra.mobile.companion.views.product

import androidx.core.content.ContextCompat
import android.widget.TextView
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.CatalogItem
import com.galritra.mobile.companion.utilities.bold
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchFragment
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchFragmentHelper
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchSelectionListener

class ProductSearchFragmentHelper(private val chargeToObject: BaseModel) : ApiSearchFragmentHelper(), ApiSearchSelectionListener {

    init {
        modelCompanion = CatalogItem.CREATOR
        dialogTitle = ManageCompanion.getContext()?.getString(R.string.product_add_header)
        emptyHintString = ManageCompanion.getContext()?.getString(R.string.product_search_empty_hint)
        noResultsString = ManageCompanion.getContext()?.getString(R.string.product_search_no_results)
        tooManyResultsString = ManageCompanion.getContext()?.getString(R.string.api_search_too_many_results)
        // The !! throws when no context is available, while the string lookups above just leave
        // their fields null in that case.
        modelIcon = ContextCompat.getDrawable(ManageCompanion.getContext()!!, R.drawable.ic_search)

        // Case-insensitive match on identifier or description, exact match on SKU or part number
        localFilter = { searchString, model ->
            model as CatalogItem

            var matched = false
            if (model.identifier?.toLowerCase()?.contains(searchString.toLowerCase()) == true) {
                matched = true
            } else if (model.description?.toLowerCase()?.contains(searchString.toLowerCase()) == true) {
                matched = true
            } else if (searchString == model.vendorSku) {
                // SKU and part number checks are case-sensitive and need the whole search string,
                // so "ab12" matches only a SKU of exactly "ab12", never "AB12" or "ab123".
                matched = true
            } else if (searchString == model.manufacturerPartNumber) {
                matched = true
            }

            matched
        }

        // The typed text is escaped before it is put inside single quotes. The asterisks let
        // identifier or description contain it anywhere. Inactive items are excluded only on the
        // server side, since the local filter does not check inactiveFlag. Example: O'Neil becomes
        // vendorSku = 'O\'Neil'.
        apiConditionsCallback = { searchString ->
            val value = escapeConditionValue(searchString)
            "(identifier LIKE '*$value*' OR description LIKE '*$value*' OR vendorSku = '$value'" +
                    " OR manufacturerPartNumber = '$value') AND inactiveFlag = false"
        }

        resultLayoutResId = R.layout.row_product_search
        // An empty filter shows plain text. A model that is not a CatalogItem leaves both views
        // with null text rather than throwing.
        searchResultOnCreate = { viewHolder, model, filterString, itemSelectedCallback ->
            val identifierView = viewHolder.itemView.findViewById<TextView>(R.id.api_search_result_item)
            val descriptionView = viewHolder.itemView.findViewById<TextView>(R.id.product_description)

            if (filterString == "") {
                identifierView.text = (model as? CatalogItem)?.identifier
                descriptionView.text = (model as? CatalogItem)?.description
            } else {
                // Splitting on single spaces means "red  cap" gives ["red", "", "cap"], and the
                // empty piece is passed to bold as well.
                val filterStringArray = filterString.split(" ")
                identifierView.text = (model as? CatalogItem)?.identifier?.bold(filterStringArray)
                descriptionView.text = (model as? CatalogItem)?.description?.bold(filterStringArray)
            }
            viewHolder.itemView.setOnClickListener {
                itemSelectedCallback(model)
            }
        }
    }

    override fun getBackStackTag() = BACKSTACK_TAG

    override fun getFragmentInstance(): ApiSearchFragment {
        return ProductSearchFragment.newInstance(chargeToObject)
    }

    /**
     * Backslashes are doubled first, because doing it after the quote steps would also double the
     * backslashes those steps add. Example: a'b becomes a\'b, and a\b becomes a\\b.
     */
    private fun escapeConditionValue(value: String): String {
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"")
    }


    companion object {
        const val BACKSTACK_TAG = "PRODUCT_SEARCH"
    }
}
