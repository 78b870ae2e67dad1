/*
 * Lists the in/out board with tabs, a search toolbar added to the app bar, pull-to-refresh and a
 * RecyclerView. The view model comes from its factory in onCreateView, and setupViews wires the
 * list, tabs and refresh listener to it. The fragment is registered on the shared bus from
 * onCreate to onDestroy. In that span it hides the keyboard on search, scrolls to the top when
 * results arrive and forwards updated records from the edit page to the view model.
 */
package com.galritra.mobile.companion.views.in_out_board

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentInOutBoardBinding
import com.galritra.mobile.companion.databinding.ToolbarInOutBoardBinding
import com.galritra.mobile.companion.events.OnResultsReturned
import com.galritra.mobile.companion.events.OnSearch
import com.galritra.mobile.companion.utilities.SystemUtils
import com.galritra.mobile.companion.viewmodels.InOutBoardViewModel
import com.galritra.mobile.companion.viewmodels.factories.InOutBoardViewModelFactory
import com.galritra.mobile.companion.views.BaseListPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.in_out_board.adapters.InOutBoardAdapter
import com.galritra.mobile.companion.views.in_out_board.events.OnOutBoardRecordUpdated
import com.google.android.material.tabs.TabLayout
import com.squareup.otto.Subscribe

class InOutBoardFragment : BaseListPageFragment<InOutBoardViewModel>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Kept on the fragment so a rebuilt view reuses the same adapter instead of making a new one.
     */
    private var adapter: InOutBoardAdapter? = null

    override fun getTitle() = context?.getString(R.string.in_out_header)

    override fun getNavButtonStyle() = DrawerActivity.NavButtonStyle.MENU_TOGGLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ManageCompanion.bus.register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(
                this, InOutBoardViewModelFactory(null, activity)
        ).get(InOutBoardViewModel::class.java)

        // The callback writes the view model's saved query back into the SearchView; false sets
        // the text without submitting a new search.
        addAppBarExtension(
                "in-out-board-toolbar",
                ToolbarInOutBoardBinding.inflate(inflater, container, false)
                        .apply { viewModel = this@InOutBoardFragment.viewModel }.root
        ) {
            (it as Toolbar).findViewById<SearchView>(R.id.in_out_search_input).setQuery(
                    viewModel?.searchQuery?.get(), false
            )
        }

        val view =
                FragmentInOutBoardBinding.inflate(inflater, container, false).also {
                    it.viewModel = viewModel
                }.root

        setupViews(view)

        return view
    }

    private fun setupViews(mainView: View) {
        if (adapter == null) {
            // The row click handler is empty, so tapping a row does nothing here.
            adapter = InOutBoardAdapter { }
        }
        // Restores the tab held in the view model, falling back to the first tab when no value is
        // set.
        mainView.findViewById<TabLayout>(R.id.in_out_tab_layout).selectTab(
                mainView.findViewById<TabLayout>(R.id.in_out_tab_layout)
                        .getTabAt(viewModel?.selectedTab?.value ?: 0)
        )
        mainView.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setOnRefreshListener(this)

        mainView.findViewById<RecyclerView>(R.id.in_out_list).adapter = adapter
        mainView.findViewById<RecyclerView>(R.id.in_out_list).layoutManager = LinearLayoutManager(activity)
    }

    override fun onRefresh() {
        // The non-null assertion relies on onCreateView having run before the refresh layout can
        // call back.
        viewModel!!.getData()
    }

    @Subscribe
    fun onSearch(event: OnSearch) {
        SystemUtils.hideKeyboard(activity)
        // Clearing focus after hiding the keyboard keeps the search field from taking input again.
        activity?.currentFocus?.clearFocus()
    }

    @Subscribe
    fun onResultsReturned(event: OnResultsReturned) {
        (view?.findViewById<RecyclerView>(R.id.in_out_list)?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
            0,
            0
        )
    }

    @Subscribe
    fun onInOutRecordUpdated(event: OnOutBoardRecordUpdated) {
        // A null record here comes from the delete path and marks the member as back in.
        viewModel?.updateMyRecord(event.outBoardRecord)
    }

    override fun onDestroy() {
        // Pairs with the register call in onCreate, so events stop once the fragment is gone.
        ManageCompanion.bus.unregister(this)
        super.onDestroy()
    }
}
