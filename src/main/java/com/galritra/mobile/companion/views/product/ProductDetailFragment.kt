/*
 * Shows a product in a tabbed pager and saves or deletes it from the options menu. The product and
 * an optional component go into the view model factory. Tabs come from a pager adapter that is
 * built once per fragment instance and reused when the view is recreated. A non-null component
 * marks the view model as a child product and turns off the options menu. The fragment stays on
 * the event bus from onCreate to onDestroy to report pick/ship delete results, and posts
 * OnBundleSaved after a successful save.
 */
package com.galritra.mobile.companion.views.product

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentProductDetailBinding
import com.galritra.mobile.companion.events.OnBundleSaved
import com.galritra.mobile.companion.models.Product
import com.galritra.mobile.companion.models.ProductComponent
import com.galritra.mobile.companion.utilities.SystemUtils
import com.galritra.mobile.companion.viewmodels.BaseSaveableViewModel
import com.galritra.mobile.companion.viewmodels.ProductDetailViewModel
import com.galritra.mobile.companion.viewmodels.factories.ProductDetailViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.product.adapters.ProductPagerAdapter
import com.galritra.mobile.companion.views.product.events.OnPickShipDetailDeleted
import com.google.android.material.tabs.TabLayout
import com.squareup.otto.Subscribe

class ProductDetailFragment : BaseDetailPageFragment<ProductDetailViewModel>() {
    /**
     * Set by newInstance and restored in onCreate; the product id decides the title and the back
     * behaviour, while a non-null component switches the page into child mode.
     */
    var product: Product? = null
    var productComponent: ProductComponent? = null

    /**
     * Survives view recreation because the fragment instance does, so returning from the back
     * stack reuses the same adapter and its pages.
     */
    private var adapter: ProductPagerAdapter? = null

    private val PRODUCT_KEY = "product"
    private val PRODUCT_COMPONENT_KEY = "product_component"

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle {
        return DrawerActivity.NavButtonStyle.BACK
    }

    override val saveButtonStyle: BaseDetailFragment.SaveButtonStyle get() {
        return BaseDetailFragment.SaveButtonStyle.SAVE
    }

    override val deleteButtonStyle: BaseDetailFragment.DeleteButtonStyle get() {
        return BaseDetailFragment.DeleteButtonStyle.DELETE
    }

    override fun getTitle(): String? {
        // An id above zero picks the existing-product header; a null product or an id of 0 picks
        // the add header.
        return context?.getString(if ((product?.id ?: 0) > 0) R.string.product_header else R.string.product_add_header)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setHasOptionsMenu(true)
        // Registering here and unregistering in onDestroy keeps the subscription alive while the
        // view is destroyed, e.g. while another page is on top of the back stack.
        ManageCompanion.bus.register(this)

        if (savedInstanceState != null) {
            product = savedInstanceState.getParcelable<Product>(PRODUCT_KEY)
            productComponent = savedInstanceState.getParcelable<ProductComponent>(PRODUCT_COMPONENT_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        var subtitle: String? = null
        if (product?.id ?: 0 <= 0) {
            subtitle = context?.getString(R.string.product_search_catalog)
        }
        this.subtitle = subtitle

        viewModel = ViewModelProvider(this,
                ProductDetailViewModelFactory(product, this.activity)).get(ProductDetailViewModel::class.java)


        val binding = FragmentProductDetailBinding.inflate(inflater, container, false)
        // Set before the view model is bound so the layout's first binding already sees the child
        // state.
        viewModel?.isChildProduct?.set(this.productComponent != null)
        binding.viewModel = viewModel

        // Save and delete menu items are only offered when this page is not showing a component of
        // another product.
        optionsMenuEnabled = productComponent == null

        val mainView = binding.root
        setupViews(mainView, savedInstanceState)
        return mainView
    }

    private fun setupViews(mainView: View, savedInstanceState: Bundle?) {
        val viewPager = mainView.findViewById<ViewPager>(R.id.product_view_pager) as ViewPager
        val tabs = mainView.findViewById<TabLayout>(R.id.product_tabs) as TabLayout

        if (this.adapter == null) {
            // The adapter reads viewModel with !!, so it depends on onCreateView having created
            // the view model just before this call.
            this.adapter = ProductPagerAdapter(context, this.childFragmentManager, viewModel!!.model as Product, viewModel!!)

            // drop restored child fragments so the new adapter recreates them
            if (savedInstanceState != null) {
                val fragments = this.childFragmentManager.fragments
                for (fragment in fragments) {
                    // Each removal is committed synchronously, so the child fragment manager is
                    // empty before the adapter is attached below.
                    this.childFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
                }
            }
        }

        viewPager.adapter = this.adapter
        // Keeps up to two pages on each side of the current tab alive, so switching between nearby
        // tabs does not rebuild them.
        viewPager.offscreenPageLimit = 2
        tabs.setupWithViewPager(viewPager)
    }

    override fun save() {
        viewModel?.save(object : BaseSaveableViewModel.SaveListener<Product> {
            override fun onSuccess(model: Product?) {
                viewModel?.showSuccessMessage()
                model?.let {
                    // The event is only posted when the save returns a model; a null result still
                    // shows the message and closes the page.
                    ManageCompanion.bus.post(OnBundleSaved(it))
                }
                onBackPressed()
            }

            override fun onError(t: Throwable?) {
                setSaving(false)
                activity?.invalidateOptionsMenu()
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(PRODUCT_KEY, product)
        outState.putParcelable(PRODUCT_COMPONENT_KEY, productComponent)
        super.onSaveInstanceState(outState)
    }

    override fun onBackPressed() {
        // Both branches end in the base class's back handling; goBack exposes that base call to
        // other code without going through this override.
        if ((product?.id ?: 0) > 0)
            super.onBackPressed()
        else
            goBack()
    }

    fun goBack() {
        super.onBackPressed()
    }

    fun isNew(): Boolean {
        // A null product counts as id 0 and so as new.
        return (product?.id ?: 0) == 0
    }

    @Subscribe
    fun onPickShipDetailDeleted(event: OnPickShipDetailDeleted) {
        // On failure, a message is only shown when the event carries an error; a failed event with
        // a null error is ignored.
        if (event.isSuccess) {
            viewModel?.showPickShipDeleteMessage()
        }
        else {
            event.error?.let { error ->
                viewModel?.showPickShipError(error)
            }
        }
    }

    override fun onDestroy() {
        ManageCompanion.bus.unregister(this)
        super.onDestroy()
    }

    /**
     * Save marks the page as saving and rebuilds the menu before starting the save. Every item is
     * reported as handled because the method always returns true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save_button) {
            // Commit keyboard changes
            SystemUtils.hideKeyboard(activity as Activity?)
            activity?.currentFocus?.clearFocus()

            this.setSaving(true)
            activity?.invalidateOptionsMenu()
            this.save()
        }
        if (item.itemId == R.id.menu_delete_button) {
            activity?.let {
                SystemUtils.hideKeyboard(it as Activity)
                it.currentFocus?.clearFocus()
                // Delete is not started here; the user only gets a confirmation dialog with the
                // product delete texts.
                this.showConfirmationDialog(it, it.getString(R.string.delete_product_dialog_header), it.getString(R.string.delete_product_dialog_message))
            }
        }

        return true
    }

    override fun delete() {
        viewModel?.delete(object : BaseSaveableViewModel.DeleteListener {
            override fun onSuccess() {
                viewModel?.showDeleteMessage()
                this@ProductDetailFragment.onBackPressed()
            }

            override fun onError(t: Throwable?) {
                // A failed delete clears the deleting flag rather than the saving flag, then
                // rebuilds the menu so delete can be retried.
                isDeleting = false
                activity?.invalidateOptionsMenu()
            }
        })
    }

    override fun hasNavDrawer(): Boolean {
        return false
    }

    companion object {
        @JvmStatic fun newInstance(product: Product, productComponent: ProductComponent?): ProductDetailFragment {
            val fragment = ProductDetailFragment()
            fragment.product = product
            fragment.productComponent = productComponent
            return fragment
        }

        /**
         * Returns a fixed tag, the same for every instance.
         */
        fun getBackStackTag(): String {
            return "ProductDetailsFragment"
        }
    }
}
