/*
 * Edits a single picking/shipping detail of a product, with the result reported to the rest of the
 * app over the event bus. The detail, product and serialized flag are handed to the view model
 * factory in onCreateView, so they must already be set, either by newInstance or by the restore in
 * onCreate. Changing the warehouse picker makes the view model look up a bin for that warehouse.
 * Save and delete both hand off to the view model. On success they schedule an
 * OnPickShipDetailUpdated post, show a message and close the page; on failure they clear the busy
 * state and rebuild the menu.
 */
package com.galritra.mobile.companion.views.product

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentProductAddPickShipBinding
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.Product
import com.galritra.mobile.companion.models.ProductPickingShippingDetail
import com.galritra.mobile.companion.models.Warehouse
import com.galritra.mobile.companion.viewmodels.BaseSaveableViewModel
import com.galritra.mobile.companion.viewmodels.ProductAddPickShipViewModel
import com.galritra.mobile.companion.viewmodels.factories.ProductAddPickShipViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.product.events.OnPickShipDetailUpdated
import com.galritra.mobile.companion.views.service.widgets.warehousePicker.WarehousePicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker

class ProductAddPickShipFragment : BaseDetailPageFragment<ProductAddPickShipViewModel>() {

    /**
     * These three fields feed the view model factory, so they must be assigned before onCreateView
     * runs; a fragment made without newInstance and without saved state passes nulls and false.
     */
    var pickShipDetail: ProductPickingShippingDetail? = null
    var isSerialized: Boolean = false
    var product:Product? = null

    /**
     * Bundle keys shared by onSaveInstanceState and onCreate; a key changed in one place must be
     * changed in the other or restore silently yields null or false.
     */
    private val PICK_SHIP_DETAIL_KEY = "pickShipDetail"
    private val IS_SERIALIZED_KEY = "isSerialized"
    private val PRODUCT_KEY = "product"

    override fun getTitle(): String? {
        return context?.getString(R.string.product_pick_ship_header)
    }

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle {
        return DrawerActivity.NavButtonStyle.CLOSE
    }

    override val saveButtonStyle: BaseDetailFragment.SaveButtonStyle get() {
        return BaseDetailFragment.SaveButtonStyle.SAVE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setHasOptionsMenu(true)

        // A recreated fragment is built with the no-argument constructor, so values set by
        // newInstance are gone and must be read back here before onCreateView uses them; a missing
        // flag falls back to false.
        if (savedInstanceState != null) {
            product = savedInstanceState.getParcelable<Product>(PRODUCT_KEY)
            isSerialized = savedInstanceState.getBoolean(IS_SERIALIZED_KEY, false)
            pickShipDetail = savedInstanceState.getParcelable<ProductPickingShippingDetail>(PICK_SHIP_DETAIL_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // The factory is only consulted when this fragment's store has no view model yet, so after
        // a configuration change the existing view model is reused and the field values passed
        // here are ignored.
        viewModel = ViewModelProvider(this, ProductAddPickShipViewModelFactory(
            this.pickShipDetail,
            this.product,
            this.isSerialized,
            this.activity
        )).get(ProductAddPickShipViewModel::class.java)

        val binding = FragmentProductAddPickShipBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        val mainView = binding.root
        setupViews(mainView)

        return mainView
    }

    private fun setupViews(mainView: View) {
        mainView.findViewById<WarehousePicker>(R.id.warehouse).setOnUserChangeListener(object : CwWidgetPicker.OnValueChangedListener<Warehouse> {
            override fun onValueChanged(view: CwWidgetPicker<Warehouse>, value: GenericObject<Warehouse>?) {
                // A cleared selection gives a null value, so a null id is passed straight to the
                // view model.
                viewModel?.getBinForWarehouse(value?.id)
            }
        })
    }

    override fun save() {
        viewModel?.save(object : BaseSaveableViewModel.SaveListener<ProductPickingShippingDetail> {
            override fun onSuccess(model: ProductPickingShippingDetail?) {
                // notify listeners after a short delay
                Handler(Looper.getMainLooper()).postDelayed({ ManageCompanion.bus.post(OnPickShipDetailUpdated()) }, 500)
                viewModel?.showSuccessMessage()

                onBackPressed()
            }

            override fun onError(t: Throwable?) {
                // Resetting the saving state and invalidating the options menu lets the menu be
                // rebuilt, so the user can retry after a failed save.
                setSaving(false)
                activity?.invalidateOptionsMenu()
            }
        })
    }

    override fun delete() {
        viewModel?.delete(object : BaseSaveableViewModel.DeleteListener {
            override fun onSuccess() {
                // notify listeners after a short delay
                Handler(Looper.getMainLooper()).postDelayed({ ManageCompanion.bus.post(OnPickShipDetailUpdated()) }, 500)
                viewModel?.showDeleteMessage()

                onBackPressed()
            }

            override fun onError(t: Throwable?) {
                setSaving(false)
                activity?.invalidateOptionsMenu()
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The base class state is saved last, after the three fields have been written under their
        // keys.
        outState.putParcelable(PRODUCT_KEY, product)
        outState.putBoolean(IS_SERIALIZED_KEY, isSerialized)
        outState.putParcelable(PICK_SHIP_DETAIL_KEY, pickShipDetail)
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * Values are set on fields rather than in an arguments bundle; they survive recreation
         * only through onSaveInstanceState.
         */
        @JvmStatic fun newInstance(pickShipDetail: ProductPickingShippingDetail,
                product: Product,
                isSerialized: Boolean): ProductAddPickShipFragment {
            val fragment = ProductAddPickShipFragment()
            fragment.pickShipDetail = pickShipDetail
            fragment.isSerialized = isSerialized
            fragment.product = product
            return fragment
        }
    }
}
