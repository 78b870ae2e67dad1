/*
 * Builds a paged list screen of activities on top of MyActivitiesViewModel, with a show-closed
 * chip and a date-range chip that both end in refreshData. Scrolling near the end appends a null
 * placeholder row so the adapter can show a progress bar, then asks the view model for the next
 * page. A property callback on isAppendingData later removes that last row. The fragment listens
 * on the shared event bus from onCreate to onDestroy, and refreshes when an Activity is saved;
 * swipe-to-refresh takes the same path.
 */
package com.galritra.mobile.companion.views.sales

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentMyActivitiesBinding
import com.galritra.mobile.companion.enums.DateRangeContext
import com.galritra.mobile.companion.enums.DateRangeEnum
import com.galritra.mobile.companion.events.OnEntitySaved
import com.galritra.mobile.companion.models.Activity
import com.galritra.mobile.companion.viewmodels.MyActivitiesRowViewModel
import com.galritra.mobile.companion.viewmodels.MyActivitiesViewModel
import com.galritra.mobile.companion.viewmodels.factories.MyActivitiesViewModelFactory
import com.galritra.mobile.companion.views.BaseListPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.sales.adapters.MyActivitiesAdapter
import com.galritra.mobile.companion.views.sales.dialogs.DateRangeFilterDialog
import com.galritra.mobile.companion.views.sales.widgets.ManualChip
import com.galritra.mobile.companion.widgets.InfiniteScrollRecyclerView
import com.google.android.material.chip.Chip
import com.squareup.otto.Subscribe

class MyActivitiesFragment : BaseListPageFragment<MyActivitiesViewModel>(), SwipeRefreshLayout.OnRefreshListener {

    private var adapter: MyActivitiesAdapter? = null
    /**
     * Kept in a field so onDestroyView can detach it; setupViews replaces it on every new view.
     */
    private var appendingDataCallback: Observable.OnPropertyChangedCallback? = null

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle {
        return DrawerActivity.NavButtonStyle.MENU_TOGGLE
    }

    override fun getFabOnClickListener(): View.OnClickListener? {
        return View.OnClickListener {
            launchFragment(
                CreateActivityFragment.newInstance(Activity(), null)
            )
        }
    }

    override fun getTitle(): String? {
        return resources.getString(R.string.my_activities)
    }

    /**
     * Colours are chosen by the first matching state set, so order matters: a disabled but checked
     * chip matches the second row and gets white, not the grey of the disabled row, and the empty
     * set catches everything else.
     */
    private val textStateList: ColorStateList
        private get() {
            val states = arrayOf(
                intArrayOf(
                    android.R.attr.state_checked,
                    android.R.attr.state_pressed
                ),
                intArrayOf(
                    android.R.attr.state_checked,
                    -android.R.attr.state_pressed
                ),
                intArrayOf(
                    -android.R.attr.state_checked,
                    android.R.attr.state_pressed
                ),
                intArrayOf(
                    -android.R.attr.state_enabled
                ),
                intArrayOf()
            )
            // Index-aligned with states; requireContext throws if the fragment is detached.
            val colors = intArrayOf(
                ContextCompat.getColor(requireContext(), R.color.colorWhite),
                ContextCompat.getColor(requireContext(), R.color.colorWhite),
                ContextCompat.getColor(requireContext(), R.color.colorGrayDark),
                ContextCompat.getColor(requireContext(), R.color.colorGrayLight),
                ContextCompat.getColor(requireContext(), R.color.colorGrayDark)
            )
            return ColorStateList(states, colors)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription lasts for the fragment, not its view, so events can arrive while no
        // view exists; the handler only touches the view model.
        ManageCompanion.bus.register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must be assigned before setupViews, which dereferences viewModel with !!.
        viewModel =
            ViewModelProvider(this, MyActivitiesViewModelFactory(activity as Context?)).get(
                MyActivitiesViewModel::class.java
            )
        val binding = FragmentMyActivitiesBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        val rootView = binding.root
        setupViews(rootView)
        return rootView
    }

    private fun setupViews(mainView: View) {

        val showClosedCheckBox = mainView.findViewById<Chip>(R.id.filter_show_closed)
        // The click only triggers a reload; the chip's checked state is not read here.
        showClosedCheckBox.setOnClickListener { viewModel?.refreshData() }

        val chipDateRange = mainView.findViewById<ManualChip>(R.id.filter_date_range)

        // One listener serves both new dialogs and a dialog re-found by tag: it stores the chosen
        // range in the view model, then reloads.
        val dateRangeListener =
            object : DateRangeFilterDialog.OnDateRangeSelected {
                override fun onDateRangeSelected(dateRange: DateRangeEnum) {
                    viewModel?.dateRange?.set(dateRange)
                    viewModel?.refreshData()
                }
            }
        // A sheet restored after a rotation or process restore has lost its listener.
        (activity?.supportFragmentManager?.findFragmentByTag(FILTER_DIALOG_TAG) as? DateRangeFilterDialog)?.listener = dateRangeListener

        val chipClickListener: View.OnClickListener? =
            View.OnClickListener {
                if (activity != null) {
                    // Falls back to ThisWeek when the view model or its stored range is null.
                    val dateRange = viewModel?.dateRange?.get() ?: DateRangeEnum.ThisWeek
                    DateRangeFilterDialog.newInstance(
                        dateRange,
                        DateRangeContext.ACTIVITY,
                        dateRangeListener
                    )
                        .show(
                            activity?.getSupportFragmentManager()!!,
                            FILTER_DIALOG_TAG
                        )
                }
            }

        // Both the chip body and its close icon open the dialog; neither clears the filter.
        chipDateRange.setOnClickListener(chipClickListener)
        chipDateRange.setOnCloseIconClickListener(chipClickListener)
        // The tint is applied 50 ms later, and only while the fragment is still attached, since
        // textStateList calls requireContext.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded) {
                chipDateRange.setCloseIconTint(
                    textStateList
                )
            }
        }, 50)

        val activityList = mainView.findViewById<InfiniteScrollRecyclerView>(R.id.activity_list)

        // Runs whenever isAppendingData changes to anything but false, including null, and drops
        // the last row, which onFetchNext added as a null placeholder. With three rows plus the
        // placeholder, index 3 is notified and removed.
        appendingDataCallback =  object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (viewModel!!.isAppendingData.get() != false) {
                    //Take off null
                    val list = viewModel!!.list
                        .get() as MutableList<MyActivitiesRowViewModel?>?
                    if (null != list && list.size > 0) {
                        val dataPosition = list.size - 1
                        adapter?.notifyItemRemoved(dataPosition)
                        list.removeAt(dataPosition)
                    }
                }
            }
        }

        // The adapter survives view recreation because it is built only once per fragment
        // instance; tapping a row opens ActivityFragment with that row's model and scheduleEntry.
        if (adapter == null) {
            adapter = MyActivitiesAdapter {
                launchFragment(
                    ActivityFragment.newInstance(
                        it.model, it.scheduleEntry
                    )
                )
            }
        }

        activityList.setAdapter(adapter)
        activityList.setLayoutManager(LinearLayoutManager(activity as Context?))


        activityList.setOnFetchNextListener(object : InfiniteScrollRecyclerView.OnFetchNextListener {
            override fun onFetchNext() {
                // A null isPagingFinished counts as not finished; an empty list never triggers
                // paging, so the first load must come from refreshData.
                if (viewModel!!.isPagingFinished.get() != true) {
                    val list = viewModel!!.list.get() as MutableList<MyActivitiesRowViewModel?>?
                    if (null != list && !list.isEmpty()) {
                        // Put a null value to show a progress bar
                        viewModel!!.isCalling.set(true)
                        // With ten rows the null lands at index 10, and the posted block notifies
                        // insertion at 10. Notifying and fetching are posted so they run after the
                        // current layout or scroll pass.
                        list.add(null)
                        activityList.post(Runnable {  // Notify the adapter that a new item is at the end
                            adapter?.notifyItemInserted(list.size - 1)

                            // Fetch data after the progress bar is shown
                            viewModel!!.fetchNextPage()
                        })
                    }
                }
            }
        })

        // Setting this property change callback will clean up the temporary row of data
        // that is used to show loading progress
        viewModel!!.isAppendingData.addOnPropertyChangedCallback(appendingDataCallback!!)

        // Setup swipe to refresh layout
        val swipeView = mainView.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)
        // The fragment itself handles the pull gesture through onRefresh.
        swipeView.setOnRefreshListener(this)
    }

    @Subscribe
    fun onActivityUpdated(event: OnEntitySaved) {
        // Saved entities of any other type are ignored.
        if (event.entity is Activity) {
            onRefresh()
        }
    }

    override fun onRefresh() {
        viewModel?.refreshData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each new view adds another callback to the longer-lived view model; without this
        // removal, old and new callbacks would each drop a row.
        if (null != appendingDataCallback) {
            viewModel?.isAppendingData?.removeOnPropertyChangedCallback(appendingDataCallback!!)
        }
    }

    override fun onDestroy() {
        // Paired with the register call in onCreate.
        ManageCompanion.bus.unregister(this)
        super.onDestroy()
    }

    companion object {

        /**
         * The same tag is used to show the dialog and to find it again in setupViews.
         */
        private const val FILTER_DIALOG_TAG = "dateRangeFragment"

        @JvmStatic
        fun newInstance(): MyActivitiesFragment? {
            // Takes no arguments; all filter state lives in the view model.
            return MyActivitiesFragment()
        }
    }
}
