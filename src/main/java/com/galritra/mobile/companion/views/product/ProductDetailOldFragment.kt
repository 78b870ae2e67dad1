/*
 * Shows an editable detail page for one product, either an existing one or a new one picked from a
 * catalog search, and saves it through ProductDetailViewModel. The product and optional component
 * come from newInstance, are written to the saved-state Bundle in onSaveInstanceState and are read
 * back in onCreate, so they are set before onCreateView builds the view model from them. An id
 * above zero marks a saved product, and that choice drives the title, the subtitle and where the
 * back action returns. A successful save posts OnBundleSaved on the app bus and then leaves the
 * page through onBackPressed.
 */
package com.galritra.mobile.companion.views.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentProductDetailOldBinding
import com.galritra.mobile.companion.events.OnBundleSaved
import com.galritra.mobile.companion.models.Product
import com.galritra.mobile.companion.models.ProductComponent
import com.galritra.mobile.companion.viewmodels.BaseSaveableViewModel
import com.galritra.mobile.companion.viewmodels.ProductDetailViewModel
import com.galritra.mobile.companion.viewmodels.factories.ProductDetailViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity

class ProductDetailOldFragment : BaseDetailPageFragment<ProductDetailViewModel>() {
    companion object {
        private const val PRODUCT_KEY = "product"
        private const val PRODUCT_COMPONENT_KEY = "product_component"

        @JvmStatic
        fun newInstance(product: Product, productComponent: ProductComponent?): ProductDetailOldFragment {
            val fragment = ProductDetailOldFragment()
            fragment.product = product
            fragment.productComponent = productComponent
            return fragment
        }
    }

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle = DrawerActivity.NavButtonStyle.BACK

    override val saveButtonStyle: BaseDetailFragment.SaveButtonStyle
        get() = BaseDetailFragment.SaveButtonStyle.SAVE

    override fun getTitle(): String? {
            // A null product, or a null or non-positive id, counts as not yet saved and gives the
            // add header; for example id 12 gives product_header while id 0 gives
            // product_add_header.
            return if (context == null) null else context!!.getString(if (if (product?.id ?: 0 > 0) true else false) R.string.product_header else R.string.product_add_header)
        }

    var product: Product? = null
    var productComponent: ProductComponent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        if (savedInstanceState != null) {
            product = savedInstanceState.getParcelable(PRODUCT_KEY)
            productComponent = savedInstanceState.getParcelable(PRODUCT_COMPONENT_KEY)
        }
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only products that are not yet saved get the catalog subtitle.
        subtitle = if (if (product?.id ?: 0 > 0) true else false) null else if (context == null) null else context!!.getString(R.string.product_search_catalog)
        // The factory receives the product restored in onCreate, so after recreation the view
        // model is built from the saved-state copy.
        viewModel = ViewModelProvider(this, ProductDetailViewModelFactory(product, activity)).get(ProductDetailViewModel::class.java)

        val binding = FragmentProductDetailOldBinding.inflate(inflater, container, false)
        // A product opened for a component is marked as a child, and below its options menu is
        // turned off.
        viewModel?.isChildProduct?.set(productComponent != null)
        binding.viewModel = viewModel
        optionsMenuEnabled = productComponent == null
        return binding.root
    }

    override fun save() {
        viewModel?.save(object : BaseSaveableViewModel.SaveListener<Product> {
            override fun onSuccess(model: Product?) {
                viewModel?.showSuccessMessage()
                // Other screens learn of the save through the bus only when the listener gets a
                // non-null model.
                if (model != null) ManageCompanion.bus.post(OnBundleSaved(model))
                onBackPressed()
            }

            override fun onError(t: Throwable?) {
                // Clearing the saving flag and invalidating the menu rebuilds the options menu so
                // the save can be tried again.
                setSaving(false)
                if (activity != null) activity!!.invalidateOptionsMenu()
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(PRODUCT_KEY, product)
        outState.putParcelable(PRODUCT_COMPONENT_KEY, productComponent)
        super.onSaveInstanceState(outState)
    }

    override fun onBackPressed() {
        // Saved products use the default back handling, while new ones pop the back stack
        // depending on whether a save is in progress.
        if (product?.id ?: 0 > 0) {
            super.onBackPressed()
        } else {
            goBack(isSaving())
        }
    }

    fun goBack(savedProduct: Boolean) {
        if (savedProduct) {
            // Pops every entry down to and including the one tagged PRODUCT_SEARCH, so the search
            // screen closes along with this page.
            if (activity != null) activity!!.supportFragmentManager.popBackStack("PRODUCT_SEARCH", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            if (activity != null) activity!!.supportFragmentManager.popBackStack()
        }
    }

    override fun hasNavDrawer(): Boolean {
        return false
    }

    val isNew: Boolean
        get() = if (product?.id ?: 0 == 0) true else false
}
