/*
 * Shows time sheets in a fragment: a toolbar spinner picks one sheet, a sticky-header list shows
 * its entries, and a speed-dial FAB offers submit and add-time actions. onCreate builds the view
 * model and subscribes two observers to it. The time-sheet stream refills the spinner, reselects
 * the current sheet and rebuilds the FAB menu, while the time-entry stream only records whether
 * any entries exist. setupViews reads viewModel with !!, so it relies on onCreate having run
 * first, and the toolbar exists only once addAppBarExtension's callback has run.
 */
package com.galritra.mobile.companion.views.time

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
import com.galritra.mobile.companion.databinding.FragmentTimeSheetBinding
import com.galritra.mobile.companion.enums.TimeExpenseStatus
import com.galritra.mobile.companion.models.TimeEntry
import com.galritra.mobile.companion.models.TimeSheet
import com.galritra.mobile.companion.utilities.DateUtils
import com.galritra.mobile.companion.utilities.LogHelper
import com.galritra.mobile.companion.utilities.UiUtils
import com.galritra.mobile.companion.viewmodels.TimeSheetViewModel
import com.galritra.mobile.companion.viewmodels.factories.TimeSheetViewModelFactory
import com.galritra.mobile.companion.views.BaseListPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.time.adapters.TimeSheetEntryListAdapter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.zakariya.stickyheaders.StickyHeaderLayoutManager
import uk.co.markormesher.android_fab.SpeedDialMenuItem
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.ceil

class TimeSheetFragment : BaseListPageFragment<TimeSheetViewModel>(), SwipeRefreshLayout.OnRefreshListener, TimeSheetEntryListAdapter.Communicator {

  companion object {
    @JvmStatic
    val NO_TIME_ENTRIES_KEY = "no_time_entries"
    @JvmStatic
    val decimalFormat: DecimalFormat = DecimalFormat("##.##")
  }

  private var mAdapter: TimeSheetEntryListAdapter? = null
  /**
   * Set by timeEntriesObserver, written to the saved state in onSaveInstanceState and read back in
   * onCreate.
   */
  private var noTimeEntries = false
  private var arrayAdapter: MultiFieldArrayAdapter<TimeSheet>? = null
  lateinit var toolbar: Toolbar

  private val timeSheetsObserver: Observer<List<TimeSheet>> = object : Observer<List<TimeSheet>> {
    override fun onSubscribe(d: Disposable) {
      // Kept in disposeBag, which onCreate clears before it subscribes again.
      disposeBag.add(d)
    }

    override fun onNext(timeSheets: List<TimeSheet>) {
      activity?.invalidateOptionsMenu()
      // The FAB menu is rebuilt after every new list because its item count depends on the current
      // sheet's status.
      refreshAdapterList(timeSheets)
      refreshFabAdapter()
    }

    override fun onError(e: Throwable) {
      activity?.invalidateOptionsMenu()
    }

    override fun onComplete() {
      // Do nothing
    }
  }

  private val timeEntriesObserver: Observer<List<TimeEntry>> = object : Observer<List<TimeEntry>> {
    override fun onSubscribe(d: Disposable) {
      disposeBag.add(d)
    }

    override fun onNext(timeEntries: List<TimeEntry>) {
      noTimeEntries = timeEntries.isEmpty()
      activity?.invalidateOptionsMenu()
    }

    override fun onError(e: Throwable) {
      // A failed load is treated the same as an empty list of entries.
      noTimeEntries = true
      activity?.invalidateOptionsMenu()
    }

    override fun onComplete() {
      // Do nothing
    }
  }

  override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle {
    return DrawerActivity.NavButtonStyle.MENU_TOGGLE
  }

  override fun getTitle(): String {
    return resources.getString(R.string.time_sheets_header)
  }

  override fun getFabMenuAdapter(): BaseFabMenuAdapter {
    return speedDialMenuAdapter
  }

  /**
   * With a current sheet that has a status and is not submitted, position 0 is Submit and position
   * 1 is Add Time. Otherwise there is one item, Add Time, at position 0. getCount,
   * getSpeedDialMenuItem and onMenuItemClicked all branch on canSubmitCurrentTimeSheet, so they
   * agree on the layout.
   */
  private val speedDialMenuAdapter: BaseFabMenuAdapter = object : BaseFabMenuAdapter() {
      override fun getContext(): Context? {
        return this@TimeSheetFragment.context
      }

      override fun getCount(): Int{
        return if (canSubmitCurrentTimeSheet()) {
          2
        } else {
          1
        }
      }

      override fun getSpeedDialMenuItem(context: Context, position: Int): SpeedDialMenuItem {
        return when (position) {
          0 ->
            if (canSubmitCurrentTimeSheet()) {
              SpeedDialMenuItem(context, R.drawable.ic_fab_submit, R.string.time_sheet_options_submit)
            } else {
              SpeedDialMenuItem(context, R.drawable.ic_fab_add_time, R.string.time_sheet_options_add_time)
            }
          1 -> SpeedDialMenuItem(context, R.drawable.ic_fab_add_time, R.string.time_sheet_options_add_time)
          else -> throw IllegalArgumentException("No menu item: $position")
        }
      }

      override fun onMenuItemClicked(position: Int): Boolean {
        when (position) {
          0 -> {
            if (canSubmitCurrentTimeSheet()) {
              submitCurrentTimeSheet()
            } else {
              addTimeInSheet()
            }
          }
          1 -> addTimeInSheet()
        }
        // Returns true for every position; positions other than 0 and 1 do nothing.
        return true
      }
    }

  private fun addTimeInSheet() {
    val eventParams = mapOf(Pair("option", "Add Time Entry"))
    LogHelper.logEvent(context, "Time Sheet Action", eventParams)
    // The new entry starts now and ends one hour later, for example 09:15 to 10:15. Calendar.add
    // rolls over the day, so 23:30 becomes 00:30 on the next day.
    val calendar = Calendar.getInstance()
    val startDate = calendar.time
    calendar.add(Calendar.HOUR_OF_DAY, 1)
    val endDate = calendar.time
    launchFragment(TimeEntryFragment.newInstance(TimeEntry(startDate, endDate), null, true))
  }

  private fun submitCurrentTimeSheet() {
    // A confirmation dialog is shown only when a current sheet exists and the view model allows
    // submission. Otherwise the error message is set instead, and it is an empty string when the
    // fragment has no context.
    if (viewModel?.currentTimeSheet != null && viewModel?.canSubmitTimeSheet() == true) {
      val alertDialogBuilder = AlertDialog.Builder(requireContext())
      alertDialogBuilder.setTitle(R.string.time_sheet_confirm_submission)
      alertDialogBuilder.setMessage(R.string.time_sheet_submission_dialog)
              .setCancelable(true)
              .setPositiveButton(R.string.yes) { _, _ ->
                viewModel?.submitTimeSheet()
                // Rebuilds the menu so its items match the sheet status as it stands after the
                // submit call.
                refreshFabAdapter()
              }
              .setNegativeButton(R.string.no) { _, _ ->
                //No op
              }
      val alert = alertDialogBuilder.create()
      alert.show()
    } else {
      viewModel?.setErrorMessage(context?.getString(R.string.error_time_sheet_submit_no_records) ?: "")
    }
  }

  private fun canSubmitCurrentTimeSheet(): Boolean {
    val timeSheet: TimeSheet? = viewModel?.currentTimeSheet
    // Returns false when there is no sheet or the sheet has no status. Otherwise it returns true
    // unless the status reports isSubmitted, and a null isSubmitted counts as not submitted.
    return if (timeSheet?.status == null) {
      false
    } else !(timeSheet.status?.isSubmitted ?: false)
  }

  private fun refreshFabAdapter() {
    fab?.setSpeedDialMenuAdapter(getFabMenuAdapter())
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Disposes anything already in disposeBag before the two observers below add their new
    // subscriptions.
    disposeBag.clear()

    setHasOptionsMenu(true)

    // Defaults to false when there is no saved state.
    noTimeEntries = savedInstanceState?.getBoolean(NO_TIME_ENTRIES_KEY, false) ?: false

    val foregroundDark = UiUtils.themeAttributeToColor(requireActivity(), R.attr.primaryTextColor, R.color.colorGrayDark)
    val foregroundLight = UiUtils.themeAttributeToColor(requireActivity(), R.attr.tertiaryTextColor, R.color.colorGrayLight)
    val factory = TimeSheetViewModelFactory(foregroundDark, foregroundLight, activity)
    // ViewModelProvider returns the existing view model for this fragment if one is present; the
    // factory is used only to create the first one.
    viewModel = ViewModelProvider(this, factory).get(TimeSheetViewModel::class.java)
    viewModel!!.onTimeSheetsLoaded.subscribe(timeSheetsObserver)
    viewModel!!.onTimeEntriesLoaded.subscribe(timeEntriesObserver)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    outState.putBoolean(NO_TIME_ENTRIES_KEY, noTimeEntries)

    super.onSaveInstanceState(outState)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // The binder runs for each spinner row. Rejected statuses show the dot and tint the dot and
    // both texts with badge_color. Pending statuses and ERRORS_CORRECTED show "pending approval",
    // and every other status shows "open". Each bind also calls passClick(true).
    arrayAdapter = MultiFieldArrayAdapter(
            requireContext(),
            R.layout.time_sheet_spinner_item,
            R.layout.time_sheet_spinner_dropdown_item
    ) { view, item, _ ->
      val timeSheetDate: TextView = view.findViewById(R.id.time_sheet_dropdown_dates)
      val statusDot: View = view.findViewById(R.id.time_sheet_dropdown_dot)
      val statusTextView: TextView = view.findViewById(R.id.time_sheet_dropdown_status)
      timeSheetDate.text = item.getStringDescription()
      passClick(true)
      when (item.status) {
        TimeExpenseStatus.REJECTED, TimeExpenseStatus.REJECTED_TIER_TWO -> {
          statusDot.visibility = View.VISIBLE
          val color = ContextCompat.getColorStateList(requireContext(), R.color.badge_color)
          statusDot.backgroundTintList = color
          timeSheetDate.setTextColor(color)
          statusTextView.setTextColor(color)
          statusTextView.setText(R.string.ts_rejected)
        }

        TimeExpenseStatus.PENDING_APPROVAL, TimeExpenseStatus.PENDING_PROJECT_APPROVAL, TimeExpenseStatus.ERRORS_CORRECTED -> {
          statusDot.visibility = View.INVISIBLE
          statusTextView.setText(R.string.ts_pending_approval)
        }
        else -> {
          statusDot.visibility = View.INVISIBLE
          statusTextView.setText(R.string.ts_open)
        }
      }
    }

    val binding = FragmentTimeSheetBinding.inflate(inflater, container, false)
    binding.viewModel = viewModel

    val view = binding.root

    setupViews(view)
    return view
  }

  private fun setupViews(mainView: View) {
    // Setup the time entry list
    val timeEntryListView: RecyclerView = mainView.findViewById(R.id.time_sheet_entry_list)
    // The list adapter is built only the first time a view is created. A later view creation keeps
    // the adapter and refetches through getData instead. If there is no activity on the first
    // call, mAdapter stays null and the list gets no adapter.
    if (mAdapter == null) {
      if (activity != null) {
        mAdapter = TimeSheetEntryListAdapter(
                this,
                viewModel!!.currentTimeSheet,
                { timeSheetEntryRowViewModel ->
                  launchFragment(TimeEntryFragment.newInstance(timeSheetEntryRowViewModel.model, null, true))
                }, { localDate ->
                  val startTime = DateUtils.getDateTime(localDate, Date())!!

                  // The end time is one hour after the start time that getDateTime builds from the
                  // tapped date and the current Date.
                  val calendar = Calendar.getInstance()
                  calendar.time = startTime
                  calendar.add(Calendar.HOUR_OF_DAY, 1)
                  val endTime = calendar.time
                  val timeEntry = TimeEntry(startTime, endTime)

                  launchFragment(TimeEntryFragment.newInstance(timeEntry, null, true))
                }
        )

      }
    } else {
      viewModel!!.getData()
    }

    val swipeLayout: SwipeRefreshLayout = mainView.findViewById(R.id.time_sheet_swipe_layout)
    // A pull-to-refresh gesture reaches onRefresh, which reloads only the time entries.
    swipeLayout.setOnRefreshListener(this)

    timeEntryListView.adapter = mAdapter
    timeEntryListView.layoutManager = StickyHeaderLayoutManager()

    // toolbar is assigned only inside this callback, so refreshAdapterList checks isInitialized
    // before using it.
    addAppBarExtension("time-sheet-selector", R.layout.toolbar_time_sheet, { t ->
      toolbar = t as Toolbar

      val spinner: Spinner = toolbar.findViewById(R.id.time_sheet_selector)
      spinner.adapter = arrayAdapter
      spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, index: Int, id: Long) {
          // The spinner position is used directly as an index into timeSheetList. This relies on
          // the spinner adapter holding the same sheets in the same order.
          viewModel!!.selectTimesheet(viewModel!!.timeSheetList!![index])
          onSelectTimeSheet()
          refreshFabAdapter()
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }

      }
    })

  }

  override fun onRefresh() {
    viewModel!!.updateTimeEntries()
  }

  override fun onResume() {
    super.onResume()
  }

  internal fun onSelectTimeSheet() {
    // toolbar is lateinit, so calling this before the app bar extension callback has run throws.
    val spinner: Spinner? = toolbar.findViewById(R.id.time_sheet_selector)
    val hours: TextView = toolbar.findViewById(R.id.time_sheet_total)

    // The viewModel's currentTimeSheet is not guaranteed to be a value in timeSheetList. In that case nothing is selected.
    var originalSelectedTimeSheet: TimeSheet? = viewModel.let { viewModel ->
      viewModel?.timeSheetList?.find { it.id == viewModel?.currentTimeSheet?.id }
    }
    originalSelectedTimeSheet?.let {
      // Only a different index is set: after a refill the same one fires onItemSelected again.
      val index = viewModel?.timeSheetList!!.indexOf(originalSelectedTimeSheet)
      // The selection is set only when the index differs, because setting the same index after a
      // refill would fire onItemSelected again.
      if (spinner!!.selectedItemPosition != index) spinner.setSelection(index)
      val selectedHours = viewModel?.currentTimeSheet?.hours ?: 0.0
      // The hours are rounded up to choose the plural form while the exact value is shown. For
      // example, 7.5 gives quantity 8 and the text "7.5", and 1.0 gives quantity 1 and the text
      // "1".
      val numberOfHours = ceil(selectedHours)
      hours.text = requireActivity().resources.getQuantityString(R.plurals.hours_label, numberOfHours.toInt(), decimalFormat.format(selectedHours))
    }

    // This is null when the current sheet's id matches no sheet in the list, which clears the
    // sheet shown by the list adapter.
    mAdapter?.timeSheet = originalSelectedTimeSheet

    activity?.invalidateOptionsMenu()
  }


  private fun setupFabVisibility(selectedTimeSheet: TimeSheet) {
  }

  private fun refreshAdapterList(timeSheetList: List<TimeSheet>) {
    if (::toolbar.isInitialized && arrayAdapter != null) {
      // The toolbar is shown only when noTimeSheets is explicitly false; a null value hides it.
      val shouldShowPull = viewModel?.noTimeSheets?.get() == false
      if (shouldShowPull) toolbar.visibility = View.VISIBLE else toolbar.visibility = View.GONE

      // Clearing first and then adding all sheets replaces the spinner contents rather than
      // appending to them.
      if (arrayAdapter?.isEmpty == false) {
        arrayAdapter?.clear()
      }
      arrayAdapter!!.addAll(timeSheetList)
      // Restores the spinner selection and the hours label for the current sheet after the refill.
      onSelectTimeSheet()
    }

  }

  override fun passClick(hideRibbon: Boolean) {
    // The flag is forwarded unchanged; the spinner binder always passes true.
    viewModel!!.setInfoMessage(hideRibbon)
  }

}
