/*
 * Shows the products attached to one opportunity in a pull-to-refresh list. A floating button
 * opens product search, and tapping a row opens that product's detail screen. The opportunity
 * comes in through newInstance, survives recreation through the saved-state bundle, and is handed
 * to the view model factory; the data binding reads that view model. The fragment listens on the
 * app event bus from onCreate to onDestroy, and both a bundle-saved event and a swipe end in
 * getData on the view model.
 */
package com.galritra.mobile.companion.views.opportunity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentOpportunityProductListBinding
import com.galritra.mobile.companion.events.OnBundleSaved
import com.galritra.mobile.companion.models.Opportunity
import com.galritra.mobile.companion.viewmodels.OpportunityProductListViewModel
import com.galritra.mobile.companion.viewmodels.factories.OpportunityProductListViewModelFactory
import com.galritra.mobile.companion.views.BaseListPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.product.ProductDetailFragment
import com.galritra.mobile.companion.views.product.ProductSearchFragmentHelper
import com.galritra.mobile.companion.views.service.adapters.ProductListAdapter
import com.squareup.otto.Subscribe

class OpportunityProductListFragment : BaseListPageFragment<OpportunityProductListViewModel>(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        private const val OPPORTUNITY_KEY = "opportunity"

        @JvmStatic
        fun newInstance(opportunity: Opportunity?): OpportunityProductListFragment {
            val fragment = OpportunityProductListFragment()
            // The opportunity is set on the instance, not in fragment arguments, so after
            // recreation it is back only once onCreate reads the saved bundle.
            fragment.opportunity = opportunity
            // With a null opportunity no search helper is created, and the floating button then
            // does nothing when tapped.
            if (opportunity != null) {
                fragment.productSearchHelper = ProductSearchFragmentHelper(opportunity)
            }

            return fragment
        }
    }

    override fun getTitle() = getString(R.string.opportunity_tab_products)
    /**
     * The ?. call turns a tap into a no-op while productSearchHelper is null.
     */
    override fun getFabOnClickListener() = View.OnClickListener { productSearchHelper?.launchFragment(activity) }
    override fun getNavButtonStyle() = DrawerActivity.NavButtonStyle.BACK

    private var opportunity: Opportunity? = null
    private var adapter: ProductListAdapter? = null
    private var productSearchHelper: ProductSearchFragmentHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ManageCompanion.bus.register(this)

        // The helper is not saved itself, so it is rebuilt here from the restored opportunity.
        if(savedInstanceState != null) {
            opportunity = savedInstanceState.getParcelable(OPPORTUNITY_KEY)
            opportunity?.let {
                productSearchHelper = ProductSearchFragmentHelper(it)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The factory captures the opportunity, so onCreate must already have restored it.
        // ViewModelProvider scoped to this fragment hands back the same view model each time the
        // view is recreated.
        viewModel = ViewModelProvider(this, OpportunityProductListViewModelFactory(
                opportunity, context)).get(OpportunityProductListViewModel::class.java)

        val binding = FragmentOpportunityProductListBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        val view = binding.root
        setupViews(view)
        return view
    }

    fun setupViews(mainView: View) {
        val productsListView = mainView.findViewById<RecyclerView>(R.id.product_opportunity_list)
        val swipeLayout = mainView.findViewById<SwipeRefreshLayout>(R.id.products_swipe_layout)
        // The first view creation builds the adapter. A later view creation, such as returning
        // from a detail screen, keeps the existing adapter and asks the view model to reload
        // instead.
        if(adapter == null) {
            adapter = ProductListAdapter {
                launchFragment(ProductDetailFragment.newInstance(it.model, it.productComponent))
            }
        } else {
            viewModel?.getData()
        }

        swipeLayout.setOnRefreshListener(this)
        productsListView.adapter = adapter
        productsListView.layoutManager = LinearLayoutManager(activity)
    }

    override fun onRefresh() {
        viewModel?.getData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(OPPORTUNITY_KEY, opportunity)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        ManageCompanion.bus.unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onProductBundleSaved(event: OnBundleSaved) {
        // The refresh is posted to the main looper with a 50 ms delay, so it runs on the main
        // thread whichever thread the bus delivered the event on.
        Handler(Looper.getMainLooper()).postDelayed({ onRefresh() }, 50)
    }

}
