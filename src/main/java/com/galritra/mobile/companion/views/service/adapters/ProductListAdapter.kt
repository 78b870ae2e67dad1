/*
 * List adapter for product rows: every position uses the same product layout, and the click
 * listener goes unchanged to BaseListAdapter.
 */
package com.galritra.mobile.companion.views.service.adapters

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.adapters.BaseListAdapter
import com.galritra.mobile.companion.viewmodels.ProductRowViewModel

class ProductListAdapter(itemClickListener: (ProductRowViewModel) -> Unit) :
    BaseListAdapter<ProductRowViewModel>(itemClickListener) {

    override fun getLayoutIdForPosition(position: Int) = R.layout.row_product_list

}
