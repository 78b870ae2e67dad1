/*
 * Shows the overview tab of a product detail screen, binding a ProductDetailViewModel into its
 * layout. The fragment is registered on the shared event bus from onCreate to onDestroy. While
 * registered, it copies the picked-or-shipped flag from OnPickShipDetailsLoaded into the view
 * model, and it posts OnProductShippingChanged whenever the dropship or special order switch
 * changes. The product survives recreation through the saved-state bundle. The view model either
 * comes from newInstance or is built from the product when the view is created.
 */
package com.galritra.mobile.companion.views.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentProductTabOverviewBinding
import com.galritra.mobile.companion.models.Product
import com.galritra.mobile.companion.viewmodels.ProductDetailViewModel
import com.galritra.mobile.companion.viewmodels.factories.ProductDetailViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.product.events.OnPickShipDetailsLoaded
import com.galritra.mobile.companion.views.product.events.OnProductShippingChanged
import com.galritra.mobile.companion.widgets.CwWidgetSwitch
import com.squareup.otto.Subscribe

class ProductTabOverviewFragment : BaseDetailPageFragment<ProductDetailViewModel>() {

    var product: Product? = null
    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle = DrawerActivity.NavButtonStyle.BACK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts the whole fragment lifetime, including periods with no view, so
        // events can arrive before or after the view exists.
        ManageCompanion.bus.register(this)

        // Without a saved bundle, the product is whatever newInstance assigned, and stays null if
        // the fragment was built another way.
        savedInstanceState?.let {
            product = it.getParcelable(PRODUCT_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A view model set by newInstance is kept. Otherwise one scoped to this fragment is
        // created from the current product, which may be null.
        if (viewModel == null) {
            viewModel = ViewModelProvider(this,
                ProductDetailViewModelFactory(product, activity)).get(ProductDetailViewModel::class.java)
        }

        val binding = FragmentProductTabOverviewBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        val root = binding.root

        val dropshipSwitch = root.findViewById<CwWidgetSwitch>(R.id.dropship)
        val specialOrderSwitch = root.findViewById<CwWidgetSwitch>(R.id.special_order)

        // Each listener combines its own new value with the other switch's current value, so the
        // posted flag is true while either switch is on, and a null value counts as off. Example:
        // turning dropship off while special order is on still posts true.
        dropshipSwitch.setValueChangedListener(object : CwWidgetSwitch.OnValueChangedListener {
            override fun onValueChanged(view: CwWidgetSwitch, value: Boolean?) {
                ManageCompanion.bus.post(
                    OnProductShippingChanged(value == true || specialOrderSwitch.value))
            }
        })

        specialOrderSwitch.setValueChangedListener(object : CwWidgetSwitch.OnValueChangedListener {
            override fun onValueChanged(view: CwWidgetSwitch, value: Boolean?) {
                ManageCompanion.bus.post(
                    OnProductShippingChanged(value == true || dropshipSwitch.value))
            }
        })

        return root
    }

    @Subscribe
    fun onPickShipListLoaded(event: OnPickShipDetailsLoaded) {
        // The safe call skips the event when no view model has been set yet.
        viewModel?.isPickedOrShipped?.set(event.isPickedOrShipped)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // onCreate reads this entry back, so the product is restored after recreation.
        outState.putParcelable(PRODUCT_KEY, product)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        ManageCompanion.bus.unregister(this)
        super.onDestroy()
    }

    companion object {
        private const val PRODUCT_KEY = "product"

        /**
         * The product and view model are set as plain fields rather than fragment arguments. Only
         * the product is saved and restored through onSaveInstanceState and onCreate.
         */
        fun newInstance(product: Product, viewModel: ProductDetailViewModel): ProductTabOverviewFragment {
            val fragment = ProductTabOverviewFragment()
            fragment.product = product
            fragment.viewModel = viewModel

            return fragment
        }
    }

}
