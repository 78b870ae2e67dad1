/*
 * Wraps one product for a data-bound list row, copying its display values into observable fields
 * once at construction; this code does not push later product changes into them. Rows sort by
 * sequence number, and a companion binding adapter sets view heights from floats.
 */
package com.galritra.mobile.companion.viewmodels

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.enums.ProductClass
import com.galritra.mobile.companion.models.Product
import com.galritra.mobile.companion.models.ProductComponent

class ProductRowViewModel(product: Product, val productComponent: ProductComponent?) : BaseViewModel<Product>(product, null), Comparable<ProductRowViewModel> {

    val name = ObservableField("")
    val sequenceNumber = ObservableField(0.0)
    val quantity = ObservableField(0.0)
    var isLast = ObservableField(false)
    val dropshipFlag = ObservableField(false)
    val productClass = ObservableField("")
    var isChildProduct = ObservableField(false)

    init {
        name.set(product.description)
        sequenceNumber.set(product.sequenceNumber)
        quantity.set(product.quantity)
        dropshipFlag.set(product.dropshipFlag)
        productClass.set(product.productClass.toString())
        // A row counts as a child exactly when a component is passed in.
        isChildProduct.set(null != productComponent)
    }

    fun getAllowsDecimals() = (model.productClass == ProductClass.SERVICE || model.productClass == ProductClass.AGREEMENT)

    /**
     * Ordering uses the wrapped model's sequence number, so a row at 1.0 sorts before one at 2.5.
     */
    override fun compareTo(other: ProductRowViewModel)= model.sequenceNumber.compareTo(other.model.sequenceNumber)

    companion object {

        /**
         * Helper to set the height of a view.
         */
        @BindingAdapter("android:layout_height")
        @JvmStatic
        fun setLayoutHeight(view: View, height: Float) {
            val params = view.layoutParams
            // Truncates toward zero, so 48.7 becomes 48 pixels; reassigning the params makes the
            // view pick up the change.
            params.height = height.toInt()
            view.layoutParams = params
        }
    }
}
