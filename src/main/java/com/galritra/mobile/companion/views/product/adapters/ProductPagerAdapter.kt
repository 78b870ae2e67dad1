/*
 * Sets up the two tabs of the product detail screen. The title ids and the tab fragments sit in
 * two parallel lists that the pager reads by the same position. Both fragments are built once,
 * when the adapter is constructed, and receive the product. Only the overview tab also receives
 * the view model.
 */
package com.galritra.mobile.companion.views.product.adapters

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.Product
import com.galritra.mobile.companion.viewmodels.ProductDetailViewModel
import com.galritra.mobile.companion.views.product.ProductTabOverviewFragment
import com.galritra.mobile.companion.views.product.ProductTabPickShipFragment

class ProductPagerAdapter(val context: Context?,
                          manager: FragmentManager,
                          product: Product,
                          viewModel: ProductDetailViewModel) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Must keep the same length and order as fragments, because getPageTitle indexes this list
     * with the pager's positions.
     */
    private val titles = listOf(
            R.string.product_tab_overview,
            R.string.product_tab_pick_and_ship
    )

    /**
     * The pager takes the same instances from here every time it asks for a tab, and never builds
     * new ones.
     */
    private val fragments = listOf<Fragment>(
            ProductTabOverviewFragment.newInstance(product, viewModel),
            ProductTabPickShipFragment.newInstance(product)
    )

    /**
     * With a null context the tab shows an empty title rather than failing.
     */
    override fun getPageTitle(position: Int): CharSequence = context?.getString(titles[position]).orEmpty()

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

}
