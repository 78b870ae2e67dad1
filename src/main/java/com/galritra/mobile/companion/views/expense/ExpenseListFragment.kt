package com.galritra.mobile.companion.views.expense

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentExpenseListBinding
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.ExpenseEntry
import com.galritra.mobile.companion.viewmodels.ExpenseListViewModel
import com.galritra.mobile.companion.viewmodels.factories.ExpenseListViewModelFactory
import com.galritra.mobile.companion.views.BaseListPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.expense.adapters.ExpenseListAdapter

/**
 * This class represents fragment that display list of expense
 * It uses SwipeRefreshLayout and RecyclerView to display list
 * Refresh will load expense list again
 * Select on item will launch expense entry fragment
 * Floating action button will launch fragment for creating expense entry
 *
 * @see ExpenseEntryFragment
 */
class ExpenseListFragment : BaseListPageFragment<ExpenseListViewModel>(), SwipeRefreshLayout.OnRefreshListener {

    private var adapter: ExpenseListAdapter? = null
    /**
     * Set by newInstance and restored in onCreate; may be null. Passed to the view model factory
     * and to each new expense entry.
     */
    private var source: BaseModel? = null

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle {
        return DrawerActivity.NavButtonStyle.BACK
    }

    override fun getTitle(): String? {
        return getString(R.string.ticket_tab_expenses)
    }

    override fun getFabOnClickListener(): View.OnClickListener? {
        return View.OnClickListener {
            // The new entry is tied to the same source this list was opened for.
            val expenseFrag = ExpenseEntryFragment.newInstance(ExpenseEntry(source), null)
            launchFragment(expenseFrag)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        if (savedInstanceState != null) {
            source = savedInstanceState.getParcelable(SOURCE_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The factory reads source, so onCreate must restore it first. ViewModelProvider reuses an
        // existing model, so source only matters when the model is first created.
        val model: ExpenseListViewModel = ViewModelProvider(this, ExpenseListViewModelFactory(source, activity!!)).get(ExpenseListViewModel::class.java)
        viewModel = model
        val binding: FragmentExpenseListBinding = FragmentExpenseListBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        val rootView: View = binding.root
        setupViews(rootView)

        return rootView
    }

    /**
     * Setup RecyclerView and SwipeRefreshLayout
     * Whenever expense is selected on RecyclerView the adapter callback will be called
     * That will call launch fragment to open expense entry fragment
     *
     * @param mainView
     */
    private fun setupViews(mainView: View) {
        val expenseList: RecyclerView = mainView.findViewById(R.id.expense_list_recycler_view)

        // The adapter outlives the view. When the view is rebuilt, the existing adapter is reused
        // and the data is reloaded instead.
        if (adapter == null) {
            adapter = ExpenseListAdapter { item ->
                val expenseEntryFragment: ExpenseEntryFragment = ExpenseEntryFragment.newInstance(item.model, item.expenseType, false, true)
                launchFragment(expenseEntryFragment)
            }
        } else {
            // The view model was set in onCreateView before setupViews runs, so the non-null
            // assertion holds.
            viewModel!!.getData()
        }

        val v : SwipeRefreshLayout = mainView.findViewById(R.id.expenses_swipe_layout)
        // Inside run the receiver is the layout, so the fragment must be named explicitly as the
        // listener.
        v.run { setOnRefreshListener(this@ExpenseListFragment) }

        expenseList.adapter = adapter
        expenseList.layoutManager = LinearLayoutManager(activity)
    }

    override fun onRefresh() {
        viewModel!!.getData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // newInstance only sets a field, so source is saved here to survive recreation.
        outState.putParcelable(SOURCE_KEY, source)
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val SOURCE_KEY = "source_key"
        /**
         * Use this factory method to create a new instance of this fragment
         */
        @JvmStatic
        fun newInstance(source: BaseModel?): ExpenseListFragment {
            return ExpenseListFragment().apply {
                this.source = source
            }
        }
    }
}
