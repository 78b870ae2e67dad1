/*
 * Shows expense reports: a toolbar spinner for picking a report, a sticky-header list of the
 * chosen report's entries, and a speed-dial menu whose items depend on whether the current report
 * is open. onCreate gets the view model and subscribes two observers. The report observer refills
 * the spinner and re-syncs the selection and menu, while the entry observer records whether the
 * entries are empty. Picking a spinner item makes that report current in the view model, then
 * onSelectExpenseReport updates the total, entry adapter and options menu. The view model must
 * exist before onCreateView, because the views and listeners dereference it with !!.
 */
package com.galritra.mobile.companion.views.expense

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.adapters.BaseFabMenuAdapter
import com.galritra.mobile.companion.adapters.MultiFieldArrayAdapter
import com.galritra.mobile.companion.databinding.FragmentExpenseReportBinding
import com.galritra.mobile.companion.enums.TimeExpenseStatus
import com.galritra.mobile.companion.models.ExpenseEntry
import com.galritra.mobile.companion.models.ExpenseReport
import com.galritra.mobile.companion.utilities.LogHelper
import com.galritra.mobile.companion.viewmodels.ExpenseReportViewModel
import com.galritra.mobile.companion.viewmodels.factories.ExpenseReportViewModelFactory
import com.galritra.mobile.companion.views.BaseListPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity.NavButtonStyle
import com.galritra.mobile.companion.views.expense.adapters.ExpenseReportEntryListAdapter

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.text.DecimalFormat

import org.zakariya.stickyheaders.StickyHeaderLayoutManager

import uk.co.markormesher.android_fab.SpeedDialMenuItem

@Suppress("PrivatePropertyName")
class ExpenseReportFragment : BaseListPageFragment<ExpenseReportViewModel>(), SwipeRefreshLayout.OnRefreshListener {

    companion object {

        /**
         * The pattern keeps at most two fraction digits and drops trailing zeros, so 12.5 prints
         * "12.5" and 7.0 prints "7".
         */
        @JvmStatic
        val decimalFormat = DecimalFormat("##.##")
        /**
         * Bundle key under which noExpenseEntries is saved and restored across recreation.
         */
        @JvmStatic
        val NO_EXPENSE_ENTRIES_KEY = "no_expense_entries"
    }

    override fun getNavButtonStyle(): NavButtonStyle {

        return NavButtonStyle.MENU_TOGGLE
    }

    override fun getTitle(): String {

        return resources.getString(R.string.expense_report_header)
    }

    override fun getFabMenuAdapter(): BaseFabMenuAdapter {

        return speedDialMenuAdapter
    }

    /**
     * Count, items and clicks are all worked out from canSubmitCurrentReport when called. With an
     * open report, position 0 is Submit and 1 is Add; otherwise position 0 alone is Add.
     */
    private val speedDialMenuAdapter = object : BaseFabMenuAdapter() {

        override fun getContext(): Context? {
            return this@ExpenseReportFragment.context
        }

        override fun getCount(): Int {
            return if (canSubmitCurrentReport()) {
                2
            } else {
                1
            }
        }

        // Any position other than 0 or 1 throws, so the count must never exceed two.
        override fun getSpeedDialMenuItem(context: Context, position: Int): SpeedDialMenuItem {
            return when (position) {
                0 -> {
                    if (canSubmitCurrentReport()) {
                        SpeedDialMenuItem(context, R.drawable.ic_submit, R.string.time_sheet_options_expense_submit)
                    } else {
                        SpeedDialMenuItem(context, R.drawable.ic_add_expense, R.string.time_sheet_options_add_expense)
                    }
                }
                1 -> {
                    SpeedDialMenuItem(context, R.drawable.ic_add_expense, R.string.time_sheet_options_add_expense)
                }
                else -> throw IllegalArgumentException("No menu item: $position")
            }
        }

        // Uses the same position mapping as getSpeedDialMenuItem; both must be changed together or
        // a tap runs a different action than the one shown.
        override fun onMenuItemClicked(position: Int): Boolean {
            when (position) {
                0 -> {
                    if (canSubmitCurrentReport()) {
                        submitReport()
                    } else {
                        addExpense()
                    }
                }
                1 -> addExpense()
            }
            return true
        }

    }

    private fun canSubmitCurrentReport() : Boolean {
        // False when the view model, the current report or its status is null, which leaves only
        // the Add item.
        return viewModel?.currentExpenseReport?.status?.isOpenStatus?: false
    }

    /**
     * Called after a report is selected, submitted or reloaded, the points where
     * canSubmitCurrentReport may change; nothing happens when fab is null.
     */
    private fun refreshFabAdapter() {
        fab?.run { speedDialMenuAdapter = getFabMenuAdapter() }
    }

    private fun submitReport() {

        // Confirmation is asked only when a current report exists and the view model allows
        // submission; otherwise the no-records error goes to the view model.
        if (viewModel?.currentExpenseReport != null && viewModel?.canSubmitExpenseReport() == true) {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(R.string.time_sheet_confirm_submission)
            builder.setMessage(R.string.expense_report_submission_dialog)
                .setCancelable(true)
                .setPositiveButton(R.string.yes) { _, _ ->
                    viewModel!!.submitExpenseReport()
                    // Reassigns the menu after submitting, since the report's status decides
                    // whether Submit is still offered.
                    refreshFabAdapter()
                }
                .setNegativeButton(R.string.no) { _, _ -> }
            val dialog = builder.create()
            dialog.show()
        }
        else {
            viewModel?.setErrorMessage(context?.getString(R.string.error_expense_report_submit_no_records).orEmpty())
        }
    }

    private fun addExpense() {

        LogHelper.logEvent(context, "Expense Report Action", mapOf("option" to "Add Expense Entry"))
        // Opens the entry editor with a new, empty ExpenseEntry.
        val fragment = ExpenseEntryFragment.newInstance(ExpenseEntry(), null, true)
        launchFragment(fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Cleared before the observers below subscribe, as their onSubscribe adds each new
        // disposable to disposeBag.
        disposeBag.clear()
        setHasOptionsMenu(true)

        // On first creation there is no saved state, so the lookup falls back to false.
        val saved = savedInstanceState ?: Bundle.EMPTY
        noExpenseEntries = saved.getBoolean(NO_EXPENSE_ENTRIES_KEY, false)

        // Throws if the fragment is not attached. The model is scoped to this fragment through
        // ViewModelProvider(this, ...).
        val factory = ExpenseReportViewModelFactory(activity!!)
        viewModel = ViewModelProvider(this, factory).get(ExpenseReportViewModel::class.java)
        // Subscribed before any view exists, so the observers must tolerate a null toolbar and
        // adapter; refreshAdapterList checks both.
        viewModel!!.onExpenseReportsLoaded.subscribe(expenseReportsObserver)
        viewModel!!.onExpenseEntriesLoaded.subscribe(expenseEntriesObserver)
    }

    lateinit var toolbar: Toolbar
    private lateinit var arrayAdapter: MultiFieldArrayAdapter<ExpenseReport>
    private var noExpenseEntries: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val context = requireContext()
        // Rebuilt on every onCreateView. The binder fills one spinner row per report, choosing the
        // dot, colours and status text from the report's status.
        arrayAdapter = MultiFieldArrayAdapter(
            context = context,
            resource = R.layout.time_sheet_spinner_item,
            itemResource = R.layout.time_sheet_spinner_dropdown_item
        ) { v, item ,_->
            val dates = v.findViewById<TextView>(R.id.time_sheet_dropdown_dates)
            val dot = v.findViewById<View>(R.id.time_sheet_dropdown_dot)
            val status = v.findViewById<TextView>(R.id.time_sheet_dropdown_status)
            dates.text = item.stringDescription
            when (item.status) {
                // Only rejected reports show the dot and get the badge colour on both text views.
                TimeExpenseStatus.REJECTED, TimeExpenseStatus.REJECTED_TIER_TWO -> {
                    dot.visibility = View.VISIBLE
                    val color = ContextCompat.getColorStateList(requireContext(), R.color.badge_color)
                    dot.backgroundTintList = color
                    dates.setTextColor(color)
                    status.setTextColor(color)
                    status.setText(R.string.ts_rejected)
                }
                TimeExpenseStatus.PENDING_APPROVAL, TimeExpenseStatus.PENDING_PROJECT_APPROVAL, TimeExpenseStatus.ERRORS_CORRECTED -> {
                    dot.visibility = View.INVISIBLE
                    status.setText(R.string.ts_pending_approval)
                }
                else -> {
                    dot.visibility = View.INVISIBLE
                    status.setText(R.string.ts_open)
                }
            }
        }

        val binding = FragmentExpenseReportBinding.inflate(inflater, container, false)
        // Gives the layout's data binding the same view model that the code here reads.
        binding.viewModel = viewModel
        val mainView = binding.root

        setupViews(mainView)

        return mainView
    }

    lateinit var mAdapter: ExpenseReportEntryListAdapter

    private fun setupViews(mainView: View) {

        val recyclerView = mainView.findViewById<RecyclerView>(R.id.entry_list)
        // The entry adapter is made once per fragment instance. If the view is recreated while the
        // instance lives on, the old adapter is reused and getData is asked to reload.
        if (this::mAdapter.isInitialized.not()) {
            mAdapter = ExpenseReportEntryListAdapter(viewModel!!.currentExpenseReport) { vm ->
                val fragment = ExpenseEntryFragment.newInstance(vm.model, null, true, true)
                // A tapped entry opens the editor with that entry's model.
                launchFragment(fragment)
            }
        }
        else {
            viewModel!!.getData()
        }
        mainView.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
            .setOnRefreshListener(this)
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = StickyHeaderLayoutManager()

        // The callback casts the extension view to Toolbar and stores it; onSelectExpenseReport
        // and refreshAdapterList both read toolbar afterwards.
        addAppBarExtension("expense-report-selector", R.layout.toolbar_time_sheet) { view ->

            toolbar = view as Toolbar
            val spinner = toolbar.findViewById<Spinner>(R.id.time_sheet_selector)
            spinner.adapter = arrayAdapter
            spinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
                    // The spinner position indexes expenseReportList directly. This relies on
                    // refreshAdapterList loading that same list, in the same order, into
                    // arrayAdapter.
                    viewModel!!.selectExpenseReport(viewModel!!.expenseReportList!![position])
                    onSelectExpenseReport()
                    refreshFabAdapter()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    override fun onRefresh() {
        // Swipe-to-refresh asks the view model to reload both the reports and the entries.
        viewModel!!.updateExpenseReportAndEntries()
    }

    override fun onResume() {
        super.onResume()
        // With a loaded list the spinner is refilled, which ends in onSelectExpenseReport anyway;
        // otherwise only the selection and total are re-synced.
        if (viewModel?.expenseReportList != null) {
            refreshAdapterList()
        }
        else {
            onSelectExpenseReport()
        }
    }

    internal fun onSelectExpenseReport() {

        // Needs toolbar to be set by the app bar extension callback in setupViews.
        val spinner = toolbar.findViewById<Spinner>(R.id.time_sheet_selector)
        val total = toolbar.findViewById<TextView>(R.id.time_sheet_total)

        // Finds the current report in the list by id. If none matches, the spinner selection and
        // total are left as they were.
        val report = viewModel?.expenseReportList?.
                firstOrNull { it.id == viewModel?.currentExpenseReport?.id }

        report?.let {
            // After the list is refilled, setSelection fires onItemSelected even for the index
            // already selected, so it is called only when the index differs, or this loops back.
            val index = viewModel?.expenseReportList!!.indexOf(it)
            if (spinner.selectedItemPosition != index) spinner.setSelection(index)
        }

        if (report != null) {
            // For example, a total of 150.0 is shown as "150".
            total.text = decimalFormat.format(viewModel?.currentExpenseReport?.total)
        }

        if (this::mAdapter.isInitialized) {
            // The entry list switches to the current report once the adapter exists.
            mAdapter.expenseReport = viewModel?.currentExpenseReport
        }

        activity?.invalidateOptionsMenu()
    }

    private fun refreshAdapterList() {

        // Before the views are built, updates are skipped; onResume refills the spinner later.
        if (this::toolbar.isInitialized && this::arrayAdapter.isInitialized) {
            // The toolbar shows only when noExpenseReports is explicitly false; a null flag hides
            // it.
            if (viewModel?.noExpenseReports?.get() == false) {
                toolbar.visibility = View.VISIBLE
            } else {
                toolbar.visibility = View.GONE
            }
            if (!arrayAdapter.isEmpty) {
                arrayAdapter.clear()
            }
            // Throws if the view model has no report list; after addAll, the spinner order matches
            // expenseReportList for onItemSelected.
            arrayAdapter.addAll(viewModel?.expenseReportList!!)
            onSelectExpenseReport()
        }
    }

    /**
     * Observes report-list loads from the view model; the emitted list is ignored and data is read
     * from the view model instead.
     */
    private val expenseReportsObserver = object: Observer<List<ExpenseReport>> {

        override fun onSubscribe(d: Disposable) {
            disposeBag.add(d)
        }

        override fun onNext(value: List<ExpenseReport>) {
            // Refreshes the options menu, then the spinner and selection, then the speed-dial menu
            // for the possibly new current report.
            activity?.invalidateOptionsMenu()
            refreshAdapterList()
            refreshFabAdapter()
        }

        override fun onError(e: Throwable) {
            // On failure the spinner keeps its previous contents; only the options menu is
            // refreshed.
            activity?.invalidateOptionsMenu()
        }

        override fun onComplete() {}
    }

    private val expenseEntriesObserver = object: Observer<List<ExpenseEntry>> {

        override fun onSubscribe(d: Disposable) {
            disposeBag.add(d)
        }

        override fun onNext(expenseList: List<ExpenseEntry>) {
            // An empty entry list is recorded, and a load error is treated the same way.
            noExpenseEntries = expenseList.isEmpty()
            activity?.invalidateOptionsMenu()
        }

        override fun onError(e: Throwable) {
            noExpenseEntries = true
            activity?.invalidateOptionsMenu()
        }

        override fun onComplete() {

        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Restored in onCreate through NO_EXPENSE_ENTRIES_KEY, so the flag survives recreation.
        outState.putBoolean(NO_EXPENSE_ENTRIES_KEY, noExpenseEntries)
        super.onSaveInstanceState(outState)
    }
}
