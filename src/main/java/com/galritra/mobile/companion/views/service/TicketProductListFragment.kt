/*
 * Shows a ticket's products in a swipe-to-refresh list backed by TicketProductListViewModel, and
 * opens a product's detail page when a row is tapped. newInstance stores the ticket in a plain
 * field rather than in fragment arguments, so only the saved-state bundle carries it across
 * recreation. The fragment is subscribed to the shared ManageCompanion bus from onCreate to
 * onDestroy. Each OnBundleSaved event triggers the same reload as a pull-down refresh.
 */
package com.galritra.mobile.companion.views.service

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentTicketProductListBinding
import com.galritra.mobile.companion.events.OnBundleSaved
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.viewmodels.TicketProductListViewModel
import com.galritra.mobile.companion.viewmodels.factories.TicketProductListViewModelFactory
import com.galritra.mobile.companion.views.BaseListPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.product.ProductDetailFragment
import com.galritra.mobile.companion.views.product.ProductSearchFragmentHelper
import com.galritra.mobile.companion.views.service.adapters.ProductListAdapter
import com.squareup.otto.Subscribe

class TicketProductListFragment : BaseListPageFragment<TicketProductListViewModel>(), SwipeRefreshLayout.OnRefreshListener {

	/**
	 * Set by newInstance or restored in onCreate. When it is null, no search helper is built and
	 * the FAB does nothing.
	 */
	private var ticket: Ticket? = null
	private var adapter: ProductListAdapter? = null
	private var productSearchHelper: ProductSearchFragmentHelper? = null

	override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle = DrawerActivity.NavButtonStyle.BACK

	override fun getTitle(): String = getString(R.string.ticket_tab_products)

	override fun getFabOnClickListener(): View.OnClickListener = View.OnClickListener {
				productSearchHelper?.launchFragment(activity) }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		ManageCompanion.bus.register(this)

		// Only the saved state is read here, because newInstance sets the field directly; on a
		// fresh instance the ticket is already present.
		if (savedInstanceState != null) {
			ticket = savedInstanceState.getParcelable(TICKET_KEY)

			ticket?.let {
				productSearchHelper = ProductSearchFragmentHelper(it)
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
							  savedInstanceState: Bundle?): View? {
		// The provider returns any view model already created for this fragment, so the factory
		// and the ticket it captures only matter on the first call.
		viewModel = ViewModelProvider(this, TicketProductListViewModelFactory(ticket, context)).get(TicketProductListViewModel::class.java)
		val binding = FragmentTicketProductListBinding.inflate(inflater, container, false)
		binding.viewModel = viewModel
		val root = binding.root
		setupViews(root)
		return root
	}

	fun setupViews(mainView: View) {
		val ticketRecyclerView = mainView.findViewById(R.id.productList) as RecyclerView
		// The adapter outlives the view. If it already exists, the view is being rebuilt and the
		// data is reloaded to refill the list; the first setup triggers no fetch here.
		if (adapter == null) {
			adapter = ProductListAdapter { productRowViewModel ->
				launchFragment(
					ProductDetailFragment.newInstance(productRowViewModel.model,
						productRowViewModel.productComponent))
			}
		} else {
			viewModel?.getData()
		}

		(mainView.findViewById<SwipeRefreshLayout>(R.id.products_swipe_layout))
			.setOnRefreshListener(this)

		ticketRecyclerView.adapter = adapter
		ticketRecyclerView.layoutManager = LinearLayoutManager(activity)

		// Both flags are reset to false in default shared preferences every time the list view is
		// built.
		PreferenceManager.getDefaultSharedPreferences(context!!)
			.edit()
			.putBoolean("searchNothing", false)
			.apply()
		PreferenceManager.getDefaultSharedPreferences(context!!)
			.edit()
			.putBoolean("searchSomething", false)
			.apply()
	}

	override fun onRefresh() {
		viewModel?.getData()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		outState.putParcelable(TICKET_KEY, ticket)
		super.onSaveInstanceState(outState)
	}

	override fun onDestroy() {
		// Pairs with the registration in onCreate, so events reach this fragment for its whole
		// lifetime, including while its view is torn down.
		ManageCompanion.bus.unregister(this)
		super.onDestroy()
	}

	@Subscribe
	fun onProductBundleSaved(event: OnBundleSaved) {
		// Otto delivers events on the thread that posted them, so the refresh is posted to the
		// main looper with a 50 ms delay before the view model is touched.
		Handler(Looper.getMainLooper()).postDelayed({ onRefresh() }, 50)
	}

	companion object {
		private val TICKET_KEY = "ticket_key"
		@JvmStatic
		fun newInstance(ticket: Ticket?): TicketProductListFragment {
			val fragment = TicketProductListFragment()
			fragment.ticket = ticket
			ticket?.let {
				fragment.productSearchHelper = ProductSearchFragmentHelper(it) }
			return fragment
		}
	}
}
