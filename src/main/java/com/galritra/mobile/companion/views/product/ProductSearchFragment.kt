/*
 * Lets the user search a catalog by typing or by scanning a barcode, and opens a new-product
 * detail page for the chosen catalog item. The object a product will be charged to is given
 * through newInstance, saved in onSaveInstanceState and restored in onCreate; without it,
 * selecting an item does nothing. The scan menu button starts BarcodeCaptureActivity for a result,
 * and onActivityResult puts the scanned value back into the search as the query. A picked item
 * becomes a Product built from the item and the charge-to object and is shown in
 * ProductDetailOldFragment in the same container.
 */
package com.galritra.mobile.companion.views.product

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.CatalogItem
import com.galritra.mobile.companion.models.Product
import com.galritra.mobile.companion.utilities.SystemUtils
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.scanner.BarcodeCaptureActivity
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchFragment
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchListView
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.vision.barcode.Barcode

class ProductSearchFragment : ApiSearchFragment() {
    companion object {

        private const val CHARGE_TO_OBJECT = "chargeToObject"
        private const val BARCODE_SCANNER_RESULT = 9999

        @JvmStatic
        fun newInstance(chargeToObject: BaseModel): ProductSearchFragment {
            val fragment = ProductSearchFragment()
            fragment.chargeToObject = chargeToObject
            return fragment
        }
    }

    /**
     * Set only by newInstance or restored state; while it is null, item selection is a no-op.
     */
    var chargeToObject: BaseModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set up fragment options menu and restore any previous state if necessary.
        setHasOptionsMenu(true)
        if (savedInstanceState != null) {
            chargeToObject = savedInstanceState.getParcelable(CHARGE_TO_OBJECT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        subtitle = if (context == null) null else context!!.getString(R.string.product_search_catalog)
        val searchListView = super.onCreateView(inflater, container, savedInstanceState) as ApiSearchListView
        // Each tapped item is cast to CatalogItem, so the list must hold only catalog items or the
        // cast throws.
        searchListView.setAdapterHandler { itemSelected(it as CatalogItem) }
        return searchListView
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_scan_barcode, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Converts 26dp into pixels for the current screen, for example 52 pixels at a density of
        // 2.0, and the icon is rebuilt each time the menu is prepared.
        val iconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26f, resources.displayMetrics)
        val item = menu.findItem(R.id.menu_scan_barcode_button)
        if (item != null) {
            // The host activity must be a DrawerActivity, or this cast throws.
            val activity = activity as DrawerActivity
            item.icon = activity.createHeaderIcon(R.drawable.ic_scan_barcode, iconSize.toInt(), iconSize.toInt())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == R.id.menu_scan_barcode_button) {
            activity?.also {
                it.currentFocus?.clearFocus()
            }
            activity?.also {
                it.invalidateOptionsMenu()
            }
            // The request code lets onActivityResult tell the scanner's result apart from others,
            // and an AutoFocus flag is passed along to the scanner.
            val intent = Intent(context, BarcodeCaptureActivity::class.java)
            intent.putExtra("AutoFocus", true)
            startActivityForResult(intent, BARCODE_SCANNER_RESULT)
        }
        // Returns true for every menu item, not only the scan button, so each click counts as
        // handled here.
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == BARCODE_SCANNER_RESULT) {
            if (resultCode == CommonStatusCodes.SUCCESS) {
                if (data != null) {
                    // A successful result with data is expected to carry a Barcode under this key;
                    // the non-null assertion throws if it is absent.
                    val barcode = data.getParcelableExtra<Barcode>("Barcode")!!
                    // The scanned display value becomes the search query.
                    setSearchQuery(barcode.displayValue, true)
                }
            } else {
                // Any result code other than SUCCESS is only logged, with the status code's text
                // filled into the error format.
                Log.e(this.javaClass.simpleName, String.format(getString(R.string.barcode_error_format),
                        CommonStatusCodes.getStatusCodeString(resultCode)))
            }
        } else {
            // Other request codes are left to the base class.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun itemSelected(catalogItem: CatalogItem) {
        if (chargeToObject != null) {
            SystemUtils.hideKeyboard(activity)
            // No component is passed, so the detail page treats this as a top-level product with
            // its options menu enabled.
            val product = Product(catalogItem, chargeToObject!!)
            val fragment = ProductDetailOldFragment.newInstance(product, null)
            // Replaces the search in fragment_container and records it on the back stack under the
            // detail fragment's tag; commitAllowingStateLoss lets the commit run even after state
            // has been saved, though the change can then be lost if the activity is restored.
            requireActivity().supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, android.R.anim.slide_in_left, R.anim.slide_out_right)
                    .replace(R.id.fragment_container, fragment)
                    .addToBackStack(ProductDetailFragment.getBackStackTag())
                    .commitAllowingStateLoss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored so that onCreate can restore it after recreation.
        outState.putParcelable(CHARGE_TO_OBJECT, chargeToObject)
        super.onSaveInstanceState(outState)
    }
}
