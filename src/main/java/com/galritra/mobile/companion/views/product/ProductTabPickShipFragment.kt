/*
 * Lists a product's picking/shipping detail records, opens an add screen when the product
 * qualifies, reloads on swipe and deletes records after a confirmation dialog. The fragment stays
 * registered on the ManageCompanion bus from onCreate to onDestroy, so its @Subscribe handlers
 * react to shipping-type changes, saved details and delete requests. The product comes from
 * newInstance or from saved state and must be set before onCreateView hands it to the view model
 * factory. A delete marks the row in the adapter and shows a mask; success posts a result and
 * refreshes after a delay, while failure clears the row mark and posts the error.
 */
package com.galritra.mobile.companion.views.product

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentProductTabPickShipBinding
import com.galritra.mobile.companion.events.OnDelete
import com.galritra.mobile.companion.events.OnShowMask
import com.galritra.mobile.companion.models.Product
import com.galritra.mobile.companion.models.ProductPickingShippingDetail
import com.galritra.mobile.companion.utilities.UiUtils
import com.galritra.mobile.companion.viewmodels.BaseSaveableViewModel
import com.galritra.mobile.companion.viewmodels.ProductPickShipListViewModel
import com.galritra.mobile.companion.viewmodels.factories.ProductPickShipListViewModelFactory
import com.galritra.mobile.companion.views.BaseListPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.product.adapters.ProductPickShipListAdpater
import com.galritra.mobile.companion.views.product.events.OnPickShipDetailDeleted
import com.galritra.mobile.companion.views.product.events.OnPickShipDetailUpdated
import com.galritra.mobile.companion.views.product.events.OnProductShippingChanged
import com.galritra.mobile.companion.widgets.CwContentFrame
import com.squareup.otto.Subscribe

class ProductTabPickShipFragment : BaseListPageFragment<ProductPickShipListViewModel>(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set by newInstance or restored in onCreate; it is passed to the view model factory and used
     * to build new detail records.
     */
    private var product: Product? = null
    /**
     * Created only when null in setupViews, so a recreated view reattaches the same adapter along
     * with any deleting marks it holds.
     */
    private var adapter: ProductPickShipListAdpater? = null

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle = DrawerActivity.NavButtonStyle.BACK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ManageCompanion.bus.register(this)
        if (savedInstanceState != null) {
            // Restoring here, before onCreateView, gives the factory a product again after the
            // fragment is recreated.
            product = savedInstanceState.getParcelable(PRODUCT_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A provider scoped to this fragment returns the existing view model if there is one, and
        // the factory runs only when none exists yet.
        viewModel = ViewModelProvider(this, ProductPickShipListViewModelFactory(product, getActivity())).get<ProductPickShipListViewModel>(ProductPickShipListViewModel::class.java)
        val binding = FragmentProductTabPickShipBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        val root = binding.getRoot()
        setupViews(root)
        return root
    }

    private fun setupViews(mainView: View) {
        val addEntryBtn = mainView.findViewById<CwContentFrame>(R.id.add_pick_ship)
        addEntryBtn.setOnClickListener(View.OnClickListener {
            val vm: ProductPickShipListViewModel? = viewModel
            // Adding is only possible for a licensed, compatible, pick/shippable product with open quantity that isn't special order or drop ship
            if (vm?.isLicensed?.get() != true || vm?.isVersionCompatible?.get() != true || vm?.isProductClassPickShipable?.get() != true || (vm?.openQuantity?.get() ?: 0) == 0 || vm?.isSpecialOrderOrDropship?.get() == true) return@OnClickListener
            // The new detail starts with the current open quantity; for example, an open quantity
            // of 5 gives a detail for 5 units.
            val detail: ProductPickingShippingDetail = ProductPickingShippingDetail(product!!, vm?.openQuantity?.get() ?: 0)
            // The serialized flag falls back to false when the view model is null.
            launchFragment(ProductAddPickShipFragment.Companion.newInstance(detail, product!!, vm?.isSerialized ?: false))
        })
        val list: RecyclerView = mainView.findViewById<RecyclerView>(R.id.pick_ship_list)
        if (adapter == null) {
            // Row clicks are ignored here
            adapter = ProductPickShipListAdpater({ _ -> })
        }
        list.setAdapter(adapter)
        list.setLayoutManager(LinearLayoutManager(activity))
        val swipe: SwipeRefreshLayout = mainView.findViewById<SwipeRefreshLayout>(R.id.pick_ship_swipe_layout)
        swipe.setOnRefreshListener(this)
    }

    override fun onRefresh() {
        Log.d("ProductTabPickShipFrag", "Updating list...")
        // Runs for the swipe gesture and also when called directly from the saved-detail handler
        // and the delayed delete-success callback.
        viewModel?.getData()
    }

    @Subscribe
    fun onProductShippingChanged(event: OnProductShippingChanged) {
        val vm: ProductPickShipListViewModel? = viewModel
        if (vm != null) {
            // Updating the observable flag means the add guard rejects clicks once the product
            // becomes special order or drop ship, with no reload.
            val field = vm.isSpecialOrderOrDropship
            field?.set(event.isSpecialOrderOrDropship)
        }
    }

    @Subscribe
    fun onPickShipDetailSaved(event: OnPickShipDetailUpdated) {
        onRefresh()
    }

    @Subscribe
    fun pickShipDelete(event: OnDelete) {
        val activity = activity
        // Events can arrive while the fragment is detached, because it stays registered until
        // onDestroy. In that case no dialog is shown and the request is dropped.
        if (activity != null) {
            val dialogTitle = SpannableString(getString(R.string.delete_dialog_header))
            // The span covers the whole title and colors it with the theme's primaryTextColor, or
            // colorBlack as the fallback.
            dialogTitle.setSpan(
                    ForegroundColorSpan(UiUtils.themeAttributeToColor(
                            activity, R.attr.primaryTextColor, R.color.colorBlack)),
                    0, dialogTitle.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            AlertDialog.Builder(activity)
                    .setTitle(dialogTitle)
                    .setMessage(R.string.delete_dialog_message)
                    .setPositiveButton(R.string.delete) { dialogInterface: DialogInterface?, i: Int -> delete(event.id) }
                    .setNegativeButton(R.string.cancel, null).show()
        }
    }

    fun delete(id: Int) {
        // The mask is shown before the request and hidden again in both callbacks.
        ManageCompanion.bus.post(OnShowMask(true))
        adapter?.setIsDeleting(id, true)
        viewModel?.deletePickShipRecord(id, object : BaseSaveableViewModel.DeleteListener {
            override fun onSuccess() {
                ManageCompanion.bus.post(OnShowMask(false))
                ManageCompanion.bus.post(OnPickShipDetailDeleted(true, null))
                // The 500 ms delay is posted on the main looper, so onRefresh runs on the UI
                // thread.
                Handler(Looper.getMainLooper()).postDelayed({ onRefresh() }, 500)
            }

            override fun onError(t: Throwable?) {
                // Clears the deleting mark so the row returns to normal. On success the mark is
                // not cleared here; only the delayed refresh follows.
                adapter?.setIsDeleting(id, false)
                ManageCompanion.bus.post(OnPickShipDetailDeleted(false, t))
                ManageCompanion.bus.post(OnShowMask(false))
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved so that onCreate can restore the product when the fragment is recreated.
        outState.putParcelable(PRODUCT_KEY, product)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Matches the registration in onCreate, so the bus stops delivering events to this
        // fragment.
        ManageCompanion.bus.unregister(this)
        super.onDestroy()
    }

    companion object {
        private const val PRODUCT_KEY = "product"
        fun newInstance(product: Product): ProductTabPickShipFragment {
            val fragment = ProductTabPickShipFragment()
            // Assigned to the field instead of arguments; onSaveInstanceState and onCreate carry
            // it across recreation.
            fragment.product = product
            return fragment
        }
    }
}
