/*
 * Shows a member's schedule in a day or week calendar and opens the matching detail or create
 * screen for whatever the user taps. The view model is the source of data: its loading stream,
 * calling flag, selected member and event list are observed, and each change is posted to the main
 * thread to rebuild the calendar's event list or refresh the options menu. Scrolling to a new week
 * asks the view model for that week's range. The last requested start date is remembered so
 * onResume can return to it, and a saved-schedule bus event marks the data for reload on the next
 * resume.
 */
package com.galritra.mobile.companion.views.calendar

import android.content.Context
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.adapters.BaseFabMenuAdapter
import com.galritra.mobile.companion.calendar_weekview.DateTimeInterpreter
import com.galritra.mobile.companion.calendar_weekview.MonthLoader
import com.galritra.mobile.companion.calendar_weekview.WeekView
import com.galritra.mobile.companion.calendar_weekview.WeekViewEvent
import com.galritra.mobile.companion.calendar_weekview.WeekViewUtil
import com.galritra.mobile.companion.databinding.FragmentCalendarBinding
import com.galritra.mobile.companion.events.OnScheduleSaved
import com.galritra.mobile.companion.models.Activity
import com.galritra.mobile.companion.models.ChildObjectReference
import com.galritra.mobile.companion.models.Credentials
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.MemberInfo
import com.galritra.mobile.companion.models.ProjectTicket
import com.galritra.mobile.companion.models.ScheduleEntry
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.utilities.DateUtils
import com.galritra.mobile.companion.viewmodels.CalendarEventViewModel
import com.galritra.mobile.companion.viewmodels.CalendarViewModel
import com.galritra.mobile.companion.viewmodels.factories.CalendarViewModelFactory
import com.galritra.mobile.companion.views.BaseListPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.resource.ResourceEditFragment
import com.galritra.mobile.companion.views.sales.ActivityFragment
import com.galritra.mobile.companion.views.sales.CreateActivityFragment
import com.galritra.mobile.companion.views.service.CreateTicketFragment
import com.galritra.mobile.companion.views.service.ProjectTicketDetailFragment
import com.galritra.mobile.companion.views.service.TicketDetailFragment
import com.galritra.mobile.companion.views.system.widgets.MemberPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPicker
import com.squareup.otto.Subscribe
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import org.threeten.bp.LocalDateTime
import uk.co.markormesher.android_fab.SpeedDialMenuItem

class CalendarFragment : BaseListPageFragment<CalendarViewModel>(), WeekView.EventClickListener, MonthLoader.MonthChangeListener,
    WeekView.WeekDayClickListener, WeekView.ScrollListener {

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle {
        return DrawerActivity.NavButtonStyle.MENU_TOGGLE
    }

    override fun getFabMenuAdapter(): BaseFabMenuAdapter? {
        return speedDialMenuAdapter
    }

    override fun getTitle(): String? {
        return requireContext().getString(R.string.calendar)
    }

    companion object {
        private const val TYPE_DAY_VIEW = 1
        private const val TYPE_WEEK_VIEW = 2

        @JvmStatic
        fun newInstance(): CalendarFragment {
            return CalendarFragment()
        }
    }

    /**
     * Replaced each time a view is created; null before the first onCreateView.
     */
    private var mWeekView: WeekView? = null
    /**
     * Set by the saved-schedule bus event and consumed in onResume, so one reload follows any
     * number of saves.
     */
    private var shouldRefresh = false
    private var mWeekViewType = TYPE_WEEK_VIEW
    /**
     * Events currently drawn by the calendar, rebuilt from the view model list and filtered per
     * month in onMonthChange.
     */
    private val mEvents = ArrayList<WeekViewEvent>()
    /**
     * Maps a calendar event id string back to its view model so a tap can find the underlying
     * object.
     */
    private val mEventListModel: HashMap<String, CalendarEventViewModel?> = HashMap()
    var isWeekView: Boolean = true

    /**
     * Positions 0 to 2 must match between getSpeedDialMenuItem and onMenuItemClicked; getCount
     * returns 3, and any other position throws.
     */
    private val speedDialMenuAdapter: BaseFabMenuAdapter = object : BaseFabMenuAdapter() {
        override fun getCount(): Int {
            return 3
        }

        override fun getSpeedDialMenuItem(context: Context, position: Int): SpeedDialMenuItem {
            val item: SpeedDialMenuItem
            when (position) {
                0 -> item = SpeedDialMenuItem(context, R.drawable.ic_fab_create_ticket, R.string.ticket_create_ticket)
                1 -> item = SpeedDialMenuItem(context, R.drawable.ic_fab_add_schedule, R.string.resource_add_fab)
                2 -> item = SpeedDialMenuItem(context, R.drawable.ic_fab_add_activity, R.string.activity_new_header)
                else -> throw IllegalArgumentException("No menu item: $position")
            }
            return item
        }

        override fun getContext(): Context? {
                return this@CalendarFragment.context
            }

        override fun onMenuItemClicked(position: Int): Boolean {
            val model = viewModel
            // The selected member's tag, if any, is passed on so new items are assigned to the
            // member whose calendar is shown.
            val assignedMember = model?.member?.get()?.tag
            when (position) {
                0 -> {
                    launchFragment(CreateTicketFragment.newInstance(Ticket(), assignedMember))
                }
                1 -> {
                    val assignedMemberObject = if (assignedMember != null) {
                        ChildObjectReference(assignedMember.id, assignedMember.fullName)
                    } else null
                    // New schedule entry starts now with seconds zeroed and runs 30 minutes; for
                    // example 10:15:42 gives 10:15:00 to 10:45:00.
                    val entry = ScheduleEntry().apply {
                        dateStart = DateUtils.asDate(LocalDateTime.now().withSecond(0))
                        dateEnd = DateUtils.asDate(LocalDateTime.now().plusMinutes(30).withSecond(0))
                        member = assignedMemberObject
                    }
                    val editFragment = ResourceEditFragment.newInstance(entry)
                    launchFragment(editFragment)
                }
                2 -> {
                    launchFragment(CreateActivityFragment.newInstance(Activity(), assignedMember))
                }
                else -> throw IllegalArgumentException("No menu item: $position")
            }
            return true
        }
    }
    /**
     * Each loading-state emission re-prepares the options menu; the subscription is added to
     * disposeBag so clearing that bag ends it.
     */
    private val loadingObserver = object : Observer<Boolean> {
        override fun onComplete() {
        }

        override fun onSubscribe(d: Disposable) {
            disposeBag.add(d)
        }

        override fun onNext(t: Boolean) {
            activity?.invalidateOptionsMenu()
        }

        override fun onError(e: Throwable) {
        }
    }

    /**
     * Fires when the view model's calling flag changes, so onPrepareOptionsMenu can disable the
     * member picker while a request runs.
     */
    private val callingCallback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            Handler(Looper.getMainLooper()).post { activity?.invalidateOptionsMenu() }
        }
    }

    private val eventListCallback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Posted to the main looper so the event list and the calendar view are only touched
            // on the main thread, whatever thread set the property.
            Handler(Looper.getMainLooper()).post {
                mEvents.clear()
                viewModel?.list?.get()?.let { eventsList ->
                    for (event in eventsList) {
                        // A missing start or end date falls back to the current time.
                        val startTime = Calendar.getInstance()
                        startTime.time = event.dateStart?.get() ?: Date()
                        // End is a clone so setting its time does not move the start Calendar
                        // already held by the event.
                        val endTime = startTime.clone() as Calendar
                        endTime.time = event.dateEnd?.get() ?: Date()
                        val weekViewEvent = WeekViewEvent(event.id?.get().toString(), event.name?.get(), startTime, endTime, event.company?.get())
                        try {
                            // The view model's background colour is a colour resource id; if it is
                            // null or not found, the exception is printed and the event keeps its
                            // default colour.
                            weekViewEvent.color = ResourcesCompat.getColor(resources, event.backgroundColor?.get()!!, null)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Skips events equal to one already added, as judged by WeekViewEvent
                        // equality.
                        if (!mEvents.contains(weekViewEvent)) {
                            mEvents.add(weekViewEvent)
                        }
                        mEventListModel[weekViewEvent.id.toString()] = event
                    }
                }
                mWeekView?.notifyDataSetChanged()
            }
        }
    }
    /**
     * Changing member updates the subtitle, falling back to the logged-in member id, and empties
     * the calendar so the previous member's events vanish until new data arrives.
     */
    private val memberCallback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            Handler(Looper.getMainLooper()).post {
                subtitle = viewModel?.member?.get()?.tag?.fullName ?: Credentials.getInstance().memberId
                mEvents.clear()
                mWeekView?.notifyDataSetChanged()
            }
        }
    }
    var oldStartDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ManageCompanion.bus.register(this)
        setHasOptionsMenu(true)

        // Drops earlier subscriptions before subscribing loadingObserver again.
        disposeBag.clear()
        // Requires the fragment to be attached, since activity is asserted non-null.
        viewModel = ViewModelProvider(this, CalendarViewModelFactory(activity!!)).get(CalendarViewModel::class.java)
        viewModel?.getOnDataLoading()?.subscribe(loadingObserver)
        // These callbacks are registered once per fragment instance and removed in onDestroy.
        viewModel?.isCalling?.addOnPropertyChangedCallback(callingCallback)
        viewModel?.member?.addOnPropertyChangedCallback(memberCallback)
        viewModel?.list?.addOnPropertyChangedCallback(eventListCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set before binding so the layout reads the colour when it binds.
        viewModel?.primaryTextColor = ContextCompat.getColor(requireContext(), R.color.colorGrayLight)
        val binding = FragmentCalendarBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        val view = binding.root
        setupViews(view)
        return view
    }

    private fun setupViews(mainView: View) {
        // A null calendar means this is the first view creation, so any refresh flagged earlier is
        // dropped.
        if (mWeekView == null) {
            shouldRefresh = false
        }
        mWeekView = mainView.findViewById(R.id.weekView)
        mWeekView?.setEventClickListener(this)
        mWeekView?.setMonthChangeListener(this)
        mWeekView?.setWeekDayClickListener(this)
        mWeekView?.setScrollListener(this)
        // Every newly created view starts in the seven-day layout.
        setWeekView()
    }

    /**
     * Called by the calendar for each month it loads; returns the events from mEvents that start
     * or end in that month.
     */
    override fun onMonthChange(newYear: Int, newMonth: Int): List<WeekViewEvent> {
        val matchedEvents = ArrayList<WeekViewEvent>()
        for (event in mEvents) {
            if (eventMatches(event, newYear, newMonth)) {
                matchedEvents.add(event)
            }
        }
        return matchedEvents
    }

    private fun eventMatches(event: WeekViewEvent, year: Int, month: Int): Boolean {
        // newMonth is compared after subtracting one to line up with Calendar.MONTH, which counts
        // from 0; month 3 matches Calendar.MONTH 2 (March). The && pairs bind first, so either the
        // start or the end falling in the month is enough.
        return event.startTime[Calendar.YEAR] == year && event.startTime[Calendar.MONTH] == month - 1 || event.endTime[Calendar.YEAR] == year && event.endTime[Calendar.MONTH] == month - 1
    }

    override fun onEventClick(event: WeekViewEvent, eventRect: RectF) {
        val eventModel = mEventListModel[event.id]
        // Type checks run in order: Ticket, Activity, ProjectTicket; anything else is treated as a
        // schedule entry, except type identifier "r", which yields null.
        val fragment = when {
            eventModel?.model?.`object` is Ticket -> {
                TicketDetailFragment.newInstance(eventModel.model.`object` as Ticket, eventModel.model)
            }
            eventModel?.model?.`object` is Activity -> {
                ActivityFragment.newInstance(eventModel.model.`object` as Activity, eventModel.model)
            }
            eventModel?.model?.`object` is ProjectTicket -> {
                // ProjectTicket is converted with asTicket before it is passed to the detail
                // screen.
                ProjectTicketDetailFragment.newInstance((eventModel.model.`object` as ProjectTicket).asTicket(), eventModel.model)
            }
            else -> when (eventModel?.model?.type?.identifier?.lowercase()) {
                "r" -> null
                else -> {
                    val f = ResourceEditFragment.newInstance(eventModel?.model!!, false)
                    f
                }
            }
        }
        launchFragment(fragment)
    }

    override fun onWeekDayClick(time: Calendar) {
        setDayView(time)
    }

    private fun setupDateTimeInterpreter() {
        // The subtitle header is shown only in week mode.
        mWeekView?.setSubtitleHeaderEnabled(isWeekView)
        mWeekView?.invalidate()
        // One Calendar is reused by every time-label call; only its hour and minute are changed
        // per call.
        val todayCal = Calendar.getInstance().apply {
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val monthAndDayFormat = WeekViewUtil.getWeekdayDayAndMonthFormat()
        val numericMonthAndDayFormat = WeekViewUtil.getWeekdayWithNumericDayAndMonthFormat(true)
        // Follows the device's 12 or 24 hour setting, falling back to "HH:mm" if none is returned.
        val timeFormatter = DateFormat.getTimeFormat(activity) ?: SimpleDateFormat("HH:mm", Locale.getDefault())
        mWeekView?.setDateTimeInterpreter(object : DateTimeInterpreter {
            override fun getFormattedWeekDayTitle(date: Calendar): String {
                // Day mode uses the weekday, day and month format; week mode uses the shorter
                // numeric one.
                return if (!isWeekView) {
                    monthAndDayFormat.format(date.time)
                } else {
                    numericMonthAndDayFormat.format(date.time)
                }
            }

            override fun getFormattedTimeOfDay(hourOfDay: Int, minute: Int): String {
                todayCal.set(Calendar.HOUR_OF_DAY, hourOfDay)
                todayCal.set(Calendar.MINUTE, minute)
                return timeFormatter.format(todayCal.time)
            }
        })
    }

    /**
     * Switches to a single-day layout with an 8dp gap and 12sp text, then jumps to the tapped day.
     */
    private fun setDayView(day: Calendar) {
        isWeekView = false
        mWeekViewType = TYPE_DAY_VIEW
        mWeekView?.numberOfVisibleDays = 1
        mWeekView?.columnGap = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics)).toInt()
        mWeekView?.setTextSize((TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)))
        mWeekView?.setEventTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics))
        mWeekView?.goToDate(day)
        setupDateTimeInterpreter()
    }

    /**
     * Switches to seven visible days with a 2dp gap and 10sp text; onResume then returns to the
     * stored start date and runs any pending reload.
     */
    private fun setWeekView() {
        isWeekView = true
        mWeekViewType = TYPE_WEEK_VIEW
        mWeekView?.numberOfVisibleDays = 7
        mWeekView?.columnGap = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics)).toInt()
        mWeekView?.setTextSize((TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, resources.displayMetrics)))
        mWeekView?.setEventTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, resources.displayMetrics))
        onResume()
        setupDateTimeInterpreter()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_calendar, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Icon is drawn at 26dp square, and the cast requires the host to be a DrawerActivity.
        val size = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26f, resources.displayMetrics)).toInt()
        val item = menu.findItem(R.id.menu_member)
        item?.icon = (activity as DrawerActivity).createHeaderIcon(R.drawable.ic_contact, size, size)
        // Member picker is disabled and dimmed to alpha 130 of 255 while the calling flag is true.
        val enable = viewModel?.isCalling?.get() != true
        item?.isEnabled = enable
        item?.icon?.alpha = if (enable) 255 else 130
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        if (item.itemId == R.id.menu_member) {
            // The picker is never added to a layout; callOnClick opens its selection directly.
            val tempMember = MemberPicker(requireContext()).apply {
                value = viewModel?.member?.get()
                setupHelper()
                changeIsScheduling()
                setOnUserChangeListener(object : CwWidgetApiPicker.OnValueChangedListener<MemberInfo> {
                    override fun onValueChanged(view: CwWidgetApiPicker<MemberInfo>, value: GenericObject<MemberInfo>?) {
                        // Setting the member fires memberCallback, which clears the calendar
                        // before getData loads the new member's events.
                        viewModel?.member?.set(value)
                        viewModel?.getData()
                    }
                })
                callOnClick()
            }
        } else if (item.itemId == R.id.action_week_view) {
            setWeekView()
        } else if (item.itemId == R.id.action_today) {
            mWeekView?.goToToday()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Undoes the callback and bus registrations made in onCreate.
     */
    override fun onDestroy() {
        viewModel?.isCalling?.removeOnPropertyChangedCallback(callingCallback)
        viewModel?.member?.removeOnPropertyChangedCallback(memberCallback)
        viewModel?.list?.removeOnPropertyChangedCallback(eventListCallback)
        ManageCompanion.bus.unregister(this)
        super.onDestroy()
    }

    override fun onFirstVisibleDayChanged(newFirstVisibleDay: Calendar, oldFirstVisibleDay: Calendar?) {
        // Formats the instant in UTC with a literal Z suffix, so the string is the UTC time of the
        // local first visible day.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val startDate = dateFormat.format(newFirstVisibleDay.time.time)

        // Adds six days and 23:59:59 to the Calendar passed in, which changes that object; a first
        // day starting at local midnight gives an end one second before midnight at the close of
        // the sixth following day.
        newFirstVisibleDay.add(Calendar.DATE, 6)
        newFirstVisibleDay.add(Calendar.HOUR_OF_DAY, 23)
        newFirstVisibleDay.add(Calendar.MINUTE, 59)
        newFirstVisibleDay.add(Calendar.SECOND, 59)
        val endDate = dateFormat.format(newFirstVisibleDay.time.time)

        // Requests data only when the start changed and week mode is on; day mode never loads by
        // scrolling.
        if (oldStartDate != startDate) {
            if (isWeekView) {
                viewModel?.getDataFrom(startDate, endDate)
                oldStartDate = startDate
            }
        }
    }

    /**
     * Only flags a reload, which onResume performs.
     */
    @Subscribe
    fun onScheduleUpdated(event: OnScheduleSaved) {
        shouldRefresh = true
    }

    override fun onResume() {
        super.onResume()

        // Empty until the first week load, so there is nothing to return to before then.
        if (!oldStartDate.isNullOrEmpty()) {
            try {
                val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                df.timeZone = TimeZone.getTimeZone("UTC")
                // Parses with the same UTC pattern used to build oldStartDate; a parse failure is
                // printed and the calendar stays where it is.
                val oldDate: Date = df.parse(oldStartDate)
                val cal = Calendar.getInstance().apply {
                    time = oldDate
                }
                mWeekView?.goToDate(cal)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The flag is cleared before getData so the reload runs once per flagged save.
        if (shouldRefresh) {
            shouldRefresh = false
            viewModel?.getData()
        }
    }
}
