/*
 * A list adapter for pick/ship rows that uses one row layout for every position and can flag rows
 * as being deleted.
 */
package com.galritra.mobile.companion.views.product.adapters

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.adapters.BaseListAdapter
import com.galritra.mobile.companion.viewmodels.ProductPickShipRowViewModel

class ProductPickShipListAdpater(handler: (viewModel: ProductPickShipRowViewModel) -> Unit) : BaseListAdapter<ProductPickShipRowViewModel>(handler) {
    override fun getLayoutIdForPosition(position: Int): Int = R.layout.row_product_pick_ship

    /**
     * Sets the flag on every row whose model id matches, so duplicate ids are all updated. A null
     * list or an id with no match changes nothing.
     */
    fun setIsDeleting(id: Int, isDeleting: Boolean) {
        list?.forEach {
            if (it.model.id == id) {
                it.isDeleting.set(isDeleting)
            }
        }
    }
}
