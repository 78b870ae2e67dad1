/*
 * Shows one ticket: a data-bound header from TicketHeaderViewModel, three tabs from
 * TicketDetailPagerAdapter, call and map buttons, a stopwatch menu item and a speed-dial menu of
 * add actions. onCreate reads the ticket and optional schedule entry, registers on the
 * ManageCompanion bus and builds observers; setupViews attaches them to view-model fields and
 * onDestroy detaches them. Bus events keep the local ticket, the speed-dial adapter and the view
 * model in step. The edit popup opens a company or contact search, and a selection updates the
 * view model, saves it and posts OnTicketUpdated, which this fragment also receives.
 */
package com.galritra.mobile.companion.views.service

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.viewpager.widget.ViewPager
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.adapters.BaseFabMenuAdapter
import com.galritra.mobile.companion.databinding.FragmentTicketDetailBinding
import com.galritra.mobile.companion.enums.ChargeToType
import com.galritra.mobile.companion.events.OnStopwatchChange
import com.galritra.mobile.companion.events.OnStopwatchDeleted
import com.galritra.mobile.companion.events.OnStopwatchWentOvernight
import com.galritra.mobile.companion.events.ShowSystemMessages
import com.galritra.mobile.companion.events.SystemMessageType
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.models.CompanyInfo
import com.galritra.mobile.companion.models.Contact
import com.galritra.mobile.companion.models.ExpenseEntry
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.ScheduleEntry
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.models.TimeEntry
import com.galritra.mobile.companion.models.helpers.ApiModel
import com.galritra.mobile.companion.utilities.LogHelper
import com.galritra.mobile.companion.utilities.SystemUtils
import com.galritra.mobile.companion.viewmodels.BaseSaveableViewModel
import com.galritra.mobile.companion.viewmodels.TicketHeaderViewModel
import com.galritra.mobile.companion.viewmodels.factories.TicketHeaderViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.company.CompanyFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.drawer.SystemMessage
import com.galritra.mobile.companion.views.expense.ExpenseEntryFragment
import com.galritra.mobile.companion.views.resource.ResourceEditFragment
import com.galritra.mobile.companion.views.service.events.OnNavigateToCompany
import com.galritra.mobile.companion.views.service.events.OnTicketUpdated
import com.galritra.mobile.companion.views.service.widgets.pickers.SignOffPickerFragment
import com.galritra.mobile.companion.views.time.TimeEntryFragment
import com.galritra.mobile.companion.widgets.CwRoundButton
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchFragmentHelper
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchSelectionListener
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel
import com.google.android.material.tabs.TabLayout
import com.squareup.otto.Subscribe
import uk.co.markormesher.android_fab.SpeedDialMenuItem
import java.util.ArrayList
import java.util.Calendar

/**
 * onCreate, onSaveInstanceState and newInstance write these same strings as literals, so the
 * values here and there have to stay equal.
 */
private const val SCHEDULE_ENTRY_KEY = "schedule_entry_model"
private const val TICKET_KEY = "ticket_model"

class TicketDetailFragment : BaseDetailPageFragment<TicketHeaderViewModel>(), ApiSearchSelectionListener {

    private var ticket: Ticket? = null
    private var scheduleEntry: ScheduleEntry? = null
    /**
     * Kept across view recreation; setupViews builds it only when it is still null.
     */
    private var adapter: TicketDetailPagerAdapter? = null
    private var stopwatchMenuItem: MenuItem? = null
    /**
     * Default shared preferences, assigned in onCreateView; holds the per-company "don't show
     * again" flags for the status dialog.
     */
    private lateinit var preferences: SharedPreferences

    //region Callbacks
    private var defaultSignOffIdCallback: Observable.OnPropertyChangedCallback? = null
    /**
     * These observers are created in onCreate, added to view-model fields in setupViews and
     * removed in onDestroy.
     */
    private var hasCompanyStatusMessageCallback: Observable.OnPropertyChangedCallback? = null
    private var hasSignOffSecurityCallback: Observable.OnPropertyChangedCallback? = null
    private var speedDialMenuAdapter = object : BaseFabMenuAdapter() {

        // Local copy of the fragment's ticket, set in onCreate and again in onTicketUpdated; it
        // decides between the project and service layouts of the menu.
        var ticket: Ticket? = null

        // Three items always, plus one for sign-off when the version check passes and the user has
        // sign-off security, plus one more for service tickets. Service ticket with sign-off: 3 +
        // 1 + 1 = 5 (positions 0 to 4). Project ticket without it: 3 + 0 + 0 = 3.
        override fun getCount(): Int {
                // Elvis binds tighter than >, so this is (project id or 0) > 0: true only for a
                // non-null positive project id.
                val hasProjectTicket = ticket?.project?.id ?: 0 > 0
                val hasResourcePermissions = viewModel?.hasSignOffSecurity?.get() == true
                val info = CompanyInfo.getInstance()
                val isNewVersion = info.isVersionGreaterOrEqual(20202)
                val signOffsButtonOffset = if (isNewVersion && hasResourcePermissions) 1 else 0
                // Always show these choices
                return 3 + signOffsButtonOffset +
                        if (hasProjectTicket) {
                            // Show these choices for project tickets
                            0
                        } else {
                            // Show these choices for service tickets
                            1
                        }
            }

        // Positions follow getCount: 0 time, 1 expense, then add resource for project tickets, or
        // add ticket then add resource for service tickets, and sign-off last when counted.
        override fun getSpeedDialMenuItem(context: Context, position: Int): SpeedDialMenuItem {
            val hasProjectTicket = ticket?.project?.id ?: 0 > 0
            return when (position) {
                0 -> SpeedDialMenuItem(context, R.drawable.ic_fab_add_time, R.string.activity_time)
                1 -> SpeedDialMenuItem(context, R.drawable.ic_fab_add_expense, R.string.activity_expense)
                2 ->
                    if (hasProjectTicket) {
                        SpeedDialMenuItem(context, R.drawable.ic_fab_add_schedule, R.string.add_resource)
                    } else {
                        SpeedDialMenuItem(context, R.drawable.ic_fab_create_ticket, R.string.add_ticket)
                    }
                3 ->
                    if (hasProjectTicket) {
                        SpeedDialMenuItem(context, R.drawable.ic_report_writer, R.string.fab_sign_off)
                    } else {
                        SpeedDialMenuItem(context, R.drawable.ic_fab_add_schedule, R.string.add_resource)
                    }
                4 -> SpeedDialMenuItem(context, R.drawable.ic_report_writer, R.string.fab_sign_off)
                else -> throw IllegalArgumentException("No menu item: " + position)
            }
        }

        override fun onMenuItemClicked(position: Int): Boolean {
            when (position) {
                0 -> {
                    // Add Time
                    val params = mapOf("source" to ChargeToType.SERVICE_TICKET.name)
                    LogHelper.logEvent(context, "New Time Entry", params)
                    // Without a schedule entry the time entry spans now to one hour later, e.g.
                    // 9:00 to 10:00. now.time makes a new Date, so moving now afterwards leaves
                    // startDate alone. Each end falls back separately.
                    val now = Calendar.getInstance()
                    val startDate = scheduleEntry?.dateStart ?: now.time
                    now.add(Calendar.HOUR_OF_DAY, 1)
                    val endDate = scheduleEntry?.dateEnd ?: now.time
                    launchFragment(TimeEntryFragment.newInstance(TimeEntry(ticket, startDate, endDate), ticket))
                }
                1 -> {
                    // Add Expense
                    val params = mapOf("source" to ChargeToType.SERVICE_TICKET.name)
                    LogHelper.logEvent(context, "New Expense Entry", params)
                    launchFragment(ExpenseEntryFragment.newInstance(ExpenseEntry(ticket), null))
                }
                2 -> {
                    // Add Ticket OR Add Resource
                    val hasProjectTicket = ticket?.project?.id ?: 0 > 0
                    if (hasProjectTicket) {
                        launchFragment(ResourceEditFragment.newInstance(ScheduleEntry(ticket)))
                    } else {
                        // The new ticket is a copy of this one with id, summary and custom fields
                        // cleared.
                        launchFragment(CreateTicketFragment.newInstance(getNewTicketCopy()))
                    }
                }
                3 -> {
                    // Add Resource OR Sign Off
                    val hasProjectTicket = ticket?.project?.id ?: 0 > 0
                    if (hasProjectTicket) {
                        signOff()
                    } else {
                        launchFragment(ResourceEditFragment.newInstance(ScheduleEntry(ticket)))
                    }
                }
                4 -> {
                    // Sign Off
                    signOff()
                }
                else -> throw IllegalArgumentException("No menu item: " + position)
            }
            return true
        }

        // Gives the adapter the enclosing fragment's context, which is null while the fragment is
        // detached.
        override fun getContext(): Context? {
            return this@TicketDetailFragment.context
        }
    }

    //endregion

    //region FAB Menu
    override fun getFabMenuAdapter(): BaseFabMenuAdapter = speedDialMenuAdapter
    //endregion

    override fun getTitle(): String = requireContext().getString(R.string.ticket_detail_ticket_number).format(ticket?.id)

    // Toolbar buttons
    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle = DrawerActivity.NavButtonStyle.BACK
    /**
     * No save button: changes to company or contact are saved straight away by saveViewModel.
     */
    override val saveButtonStyle: BaseDetailFragment.SaveButtonStyle
        get() = BaseDetailFragment.SaveButtonStyle.NONE

    /**
     * The edit button runs edit(), which opens the company and contact popup.
     */
    override val editButtonStyle: BaseDetailFragment.EditButtonStyle
        get() = BaseDetailFragment.EditButtonStyle.EDIT

    /*
     * Lifecycle Methods
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Balanced by unregister in onDestroy; until then the @Subscribe methods receive events
        // even while the view is gone.
        ManageCompanion.bus.register(this)
        setHasOptionsMenu(true)

        ticket = arguments?.getParcelable<Ticket>("ticket_model")
            ?: savedInstanceState?.getParcelable("ticket_model")

        scheduleEntry = arguments?.getParcelable<ScheduleEntry>("schedule_entry_model")
            ?: savedInstanceState?.getParcelable("schedule_entry_model")

        // Keeps the speed-dial menu's count and labels in line with the loaded ticket.
        speedDialMenuAdapter.ticket = ticket
        setupApiSearchHelpers()

        defaultSignOffIdCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A missing id is passed as 0. signOff relies on this observer to open the picker
                // after setDefaultSignOff fills the id.
                val signOffId = viewModel?.defaultSignOffId?.get() ?: 0
                showSignOffPicker(signOffId)
            }
        }

        hasCompanyStatusMessageCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The preference key is the company id as text, the same key the dialog's checkbox
                // writes; a stored true suppresses the dialog for that company.
                if (!preferences.getBoolean("${viewModel?.company?.get()?.id}", false)) {
                    showCompanyStatusDialog("${viewModel?.companyStatusMessage?.get()}", "${viewModel?.companyStatusName?.get()}")
                }
            }
        }
        hasSignOffSecurityCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Posted to the main looper so the speed-dial rebuild runs on the UI thread,
                // whatever thread changed the property.
                Handler(Looper.getMainLooper()).post { fab?.rebuildSpeedDialMenu() }
            }
        }
    }

    /*
     * View Creation Methods
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Creates the view model the first time; an existing one for this fragment is returned
        // without using the factory.
        viewModel = ViewModelProvider(this, TicketHeaderViewModelFactory(ticket, scheduleEntry, activity))
                .get(TicketHeaderViewModel::class.java)

        val viewBinding = FragmentTicketDetailBinding.inflate(inflater, container, false)
        viewBinding.viewModel = viewModel
        val mainView = viewBinding.root
        setupViews(mainView, savedInstanceState)

        // Assigned after setupViews has attached the observers, so the company status observer
        // needs preferences set before it first fires.
        preferences = PreferenceManager.getDefaultSharedPreferences(context!!.applicationContext)
        return mainView
    }

    private fun setupViews(mainView: View, savedInstanceState: Bundle?) {

        // Header
        viewModel?.loadStopwatch() // May want to move this to after view pager is set up

        // region View Pager and Tabs
        val viewPager = mainView.findViewById<ViewPager>(R.id.ticket_detail_view_pager)
        val tabLayout = mainView.findViewById<TabLayout>(R.id.ticket_detail_tabs)

        val companyInfo = mainView.findViewById<ConstraintLayout>(R.id.ticket_company_info)
        companyInfo.setOnClickListener {
            viewModel?.getCompanyForNavigation()
        }

        if (adapter == null) {
            // The pager's tab fragments get the view model's model and schedule entry at the
            // moment the adapter is built.
            adapter = TicketDetailPagerAdapter(context, childFragmentManager, viewModel?.model, viewModel?.scheduleEntry?.get(), viewModel)

            // Drop restored child fragments so the pager recreates its pages
            if (savedInstanceState != null) {
                // FragmentPagerAdapter reuses a fragment it finds in the manager under a page's
                // tag rather than calling getItem, so restored pages would otherwise stand in for
                // the adapter's own instances.
                val fragments = childFragmentManager.fragments
                for (fragment in fragments) {
                    childFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
                }
            }
        }
        // With three tabs, a limit of 2 keeps all of them alive from any selected tab.
        viewPager.adapter = adapter

        // Keep off-screen pages in the view hierarchy
        viewPager.offscreenPageLimit = 2

        tabLayout.setupWithViewPager(viewPager)

        val callButton = mainView.findViewById<CwRoundButton>(R.id.ticket_call_contact)
        callButton.setOnClickListener {
            // An empty or missing phone number makes the button do nothing.
            if (!TextUtils.isEmpty(viewModel?.phoneNumber?.get())) {
                val context = requireContext()
                if (SystemUtils.hasTelephony(context)) {
                    val uri = "tel:" + viewModel?.phoneNumber?.get()
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // has to place the call.
                    val callIntent = Intent(Intent.ACTION_DIAL)
                    callIntent.data = Uri.parse(uri)
                    LogHelper.logEvent(getContext(), "Call from Ticket", null)
                    startActivity(callIntent)
                } else {
                    Toast.makeText(requireContext(), requireContext().getString(R.string.error_cannot_call_number), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }

        val showLocationButton = mainView.findViewById<CwRoundButton>(R.id.ticket_show_location)
        showLocationButton.setOnClickListener {
            val address = viewModel?.address?.get()
            // An empty or missing address makes the button do nothing.
            if (!address.isNullOrEmpty()) {
                context?.let {
                    SystemUtils.navigateToAddress(it, address)
                }
            }
        }

        // Attached on each view creation and removed only in onDestroy.
        hasSignOffSecurityCallback?.let { viewModel?.hasSignOffSecurity?.addOnPropertyChangedCallback(it) }
        defaultSignOffIdCallback?.let { viewModel?.defaultSignOffId?.addOnPropertyChangedCallback(it) }
        hasCompanyStatusMessageCallback?.let { viewModel?.companyStatusMessage?.addOnPropertyChangedCallback(it) }
    }

    /**
     * Returns null when there is no ticket.
     */
    fun getNewTicketCopy(): Ticket? {
        val newTicket = ticket?.clone()
        newTicket?.id = 0
        newTicket?.summary = ""
        newTicket?.customFields = arrayOf()
        return newTicket
    }

    /*
     * Event Subscribers
     */

    @Subscribe
    fun onTicketUpdated(event: OnTicketUpdated) {
        // (ticket id or 0) is compared with the event's id, so updates for other tickets are
        // ignored.
        if (ticket?.id ?: 0 == event.ticket.id) {
            ticket = event.ticket
            speedDialMenuAdapter.ticket = ticket
            // The view model, the local field and the speed-dial copy are all switched to the
            // updated ticket.
            viewModel?.updateModel(ticket)
        }
    }

    @Subscribe
    fun onStopwatchChange(event: OnStopwatchChange) {
        viewModel?.stopwatch?.set(event.stopwatch)
        // When no stopwatch remains, earlier stopwatch errors such as the overnight notice are
        // cleared.
        if (event.stopwatch == null) {
            viewModel?.errorMessages?.set(emptyList())
        }
        // Rebuilding the menu reruns onPrepareOptionsMenu, which enables or disables the stopwatch
        // item.
        activity?.invalidateOptionsMenu()
    }

    @Subscribe
    fun onStopwatchDeleted(event: OnStopwatchDeleted) {
        viewModel?.stopwatch?.set(null)
        activity?.invalidateOptionsMenu()
        viewModel?.errorMessages?.set(emptyList())
    }

    @Subscribe
    fun onStopwatchWentOvernight(event: OnStopwatchWentOvernight) {
        // Replaces, rather than appends to, any error messages already shown.
        viewModel?.errorMessages?.set(listOf(SystemMessage.getMessage(requireContext().getString(R.string.stopwatch_ran_overnight))))
    }

    @Subscribe
    fun onNavigateToCompany(event: OnNavigateToCompany) {
        launchFragment(CompanyFragment.newInstance(event.company))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored under the keys that onCreate falls back to.
        outState.putParcelable("ticket_model", ticket)
        outState.putParcelable("schedule_entry_model", scheduleEntry)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Detaches the observers that setupViews attached, then leaves the bus joined in onCreate.
        defaultSignOffIdCallback?.let { viewModel?.defaultSignOffId?.removeOnPropertyChangedCallback(it) }
        hasSignOffSecurityCallback?.let { viewModel?.hasSignOffSecurity?.removeOnPropertyChangedCallback(it) }
        hasCompanyStatusMessageCallback?.let { viewModel?.companyStatusMessage?.removeOnPropertyChangedCallback(it) }

        ManageCompanion.bus.unregister(this)
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_ticket_detail_with_stopwatch, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26f, resources.displayMetrics)
        stopwatchMenuItem = menu.findItem(R.id.menu_stopwatch_button)
        // The cast assumes the host activity is a DrawerActivity; the icon is a 26dp bitmap.
        stopwatchMenuItem?.setIcon((activity as DrawerActivity).createHeaderIcon(R.drawable.ic_active_timers, pixels.toInt(), pixels.toInt()))

        // Disable stopwatch if one is already in progress
        if (viewModel?.stopwatch?.get() != null) {
            // Only one stopwatch may run, so the item is dimmed to 130 of 255 and disabled while
            // one exists.
            stopwatchMenuItem?.isEnabled = false
            stopwatchMenuItem?.icon?.alpha = 130
        } else {
            stopwatchMenuItem?.isEnabled = true
            stopwatchMenuItem?.icon?.alpha = 255
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Starts a stopwatch only for a loaded ticket; super still handles every item.
        if (item.itemId == R.id.menu_stopwatch_button && ticket != null) {
            viewModel?.startStopwatch()
            activity?.invalidateOptionsMenu()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun edit() {
        super.edit()
        // The themed wrapper styles the popup, which is anchored to the edit button.
        val wrapper = ContextThemeWrapper(context, R.style.PopupTheme)
        PopupMenu(wrapper, getEditMenuButton()).apply {

            inflate(R.menu.menu_ticket_details_edit)
            setOnMenuItemClickListener { item ->
                when (item.itemId) {

                    R.id.ticket_change_company -> {
                        companySearchHelper.launchFragment(activity)
                    }

                    R.id.ticket_change_contact -> {
                        contactSearchHelper.launchFragment(activity)
                    }
                }

                // Every popup item counts as handled, including ones matched by no branch.
                true
            }

            show()
        }
    }

    // region API Search
    private val companySearchHelper = ApiSearchFragmentHelper()
    private val contactSearchHelper = ApiSearchFragmentHelper()

    /**
     * filterString and radioButtonList are shared by the row binders of both helpers, which track
     * the radio buttons of rows bound for the current search text.
     */
    private fun setupApiSearchHelpers() {
        var filterString = ""
        val radioButtonList = ArrayList<RadioButton>()

        // region Company Search Helper
        companySearchHelper.modelCompanion = Company.CREATOR
        companySearchHelper.selectionListener = this
        companySearchHelper.dialogTitle = context?.getString(R.string.select_company)
        companySearchHelper.emptyHintString = context?.getString(R.string.company_search_empty_hint)
        companySearchHelper.noResultsString = context?.getString(R.string.company_search_no_results)
        companySearchHelper.tooManyResultsString = context?.getString(R.string.api_search_too_many_results)
        companySearchHelper.modelIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_menu_companies)
        // The current company, if any, starts out as selected.
        viewModel?.company?.get()?.tag?.let {
            companySearchHelper.selectedModels.add(it)
        }
        // The whole search text must appear in the company name, ignoring case; contacts are
        // matched per word instead.
        companySearchHelper.localFilter = { searchString: String, model: ApiSearchableModel? ->
            val company = model as? Company
            company?.name?.toLowerCase()?.contains(searchString.toLowerCase()) == true
        }
        // Backslashes are escaped before quotes so the added escape is not doubled. Example: a'b
        // gives name LIKE '*a\'b*' AND deletedFlag = false AND leadFlag = false.
        companySearchHelper.apiConditionsCallback = { searchString: String ->
            "name LIKE '*${searchString.replace("\\", "\\\\").replace("'", "\\'")}*' AND deletedFlag = false AND leadFlag = false"
        }
        companySearchHelper.resultLayoutResId = R.layout.row_api_search_result
        companySearchHelper.searchResultOnCreate = { holder, model, searchString, onSelect ->
            val companyNameCheckedTextView: TextView = holder.itemView.findViewById(R.id.api_search_result_item)
            val companyIdCheckedTextView: RadioButton = holder.itemView.findViewById(R.id.api_search_radio)

            // Clear the list of radio buttons if the search string changes
            if (searchString != filterString) {
                // Rows bound for an older search text are dropped from the list.
                radioButtonList.clear()
                filterString = searchString
            }

            // Track the radio buttons so their checks can be cleared on selection
            radioButtonList.add(companyIdCheckedTextView)

            if (searchString == "") {
                val company = model as? Company
                companyNameCheckedTextView.text = company?.name
            } else {
                val company = model as? Company
                val companyName = company?.name

                val spannableNameString = SpannableStringBuilder(companyName)
                val cleanedUpSearchString = searchString.toLowerCase()

                // Handle multiple search terms
                val searchTerms = cleanedUpSearchString.split(" ")
                for (term in searchTerms) {
                    // Terms are lowercase and getMatchStart lowercases the name, so highlighting
                    // ignores case.
                    var start = getMatchStart(term, companyName ?: "", 0)

                    // Bolds every occurrence of each term, each search starting after the end of
                    // the last match.
                    while (start > -1) {
                        spannableNameString.setSpan(StyleSpan(Typeface.BOLD), start, start + term.length, 0)
                        start = getMatchStart(term, companyName ?: "", start + term.length)
                    }
                }
                companyNameCheckedTextView.text = spannableNameString
            }

            val companyTag = model?.id
            companyIdCheckedTextView.isChecked = companyTag == viewModel?.company?.get()?.id

            holder.itemView.setOnClickListener {
                // Reports the choice, then unchecks every tracked radio and checks this row's.
                onSelect(model)
                radioButtonList.forEach { radio -> radio.isChecked = false }
                companyIdCheckedTextView.isChecked = true
            }
        }
        // endregion

        // region Contact Search Helper
        contactSearchHelper.modelCompanion = Contact.CREATOR
        contactSearchHelper.selectionListener = this
        contactSearchHelper.dialogTitle = context?.getString(R.string.select_contact)
        contactSearchHelper.emptyHintString = context?.getString(R.string.contact_search_empty_hint)
        contactSearchHelper.noResultsString = context?.getString(R.string.contact_search_no_results)
        contactSearchHelper.tooManyResultsString = context?.getString(R.string.api_search_too_many_results)
        contactSearchHelper.modelIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_group)
        // The current contact, if any, starts out as selected.
        viewModel?.contact?.get()?.tag?.let {
            contactSearchHelper.selectedModels.add(it)
        }
        contactSearchHelper.localFilter = { searchString: String, searchableModel: ApiSearchableModel? ->

            searchString.split(" ").map {
                // A contact passes only if every space-separated word is found in its first or
                // last name. split always returns at least one element, so reduce never sees an
                // empty list.
                tokenMatches(it, searchableModel)
            }.reduce { acc, matches -> acc && matches }
        }
        // Limited to active contacts of the ticket's current company, with one clause per word.
        // Example: "jo sm" adds (firstName LIKE '*jo*' OR lastName LIKE '*jo*') AND the same for
        // sm.
        contactSearchHelper.apiConditionsCallback = { searchString: String ->

            var conditions = "company/id = " + viewModel?.company?.get()?.id + " AND inactiveFlag = false"
            val searchTerms = searchString.split(" ")
            searchTerms.forEach {
                // Escaped the same way as company names: backslashes first, then quotes.
                val escaped = it.replace("\\", "\\\\").replace("'", "\\'")
                conditions += " AND (firstName LIKE '*$escaped*' OR lastName LIKE '*$escaped*')"
            }

            conditions
        }
        contactSearchHelper.resultLayoutResId = R.layout.row_api_search_result
        // Binds contact rows with the same radio tracking and highlighting as the company rows.
        contactSearchHelper.searchResultOnCreate = { holder, searchableModel, searchString, onSelect ->
            val contactNameCheckedTextView: TextView = holder.itemView.findViewById(R.id.api_search_result_item)
            val contactIdCheckedTextView: RadioButton = holder.itemView.findViewById(R.id.api_search_radio)

            // Clear the list of radio buttons if the search string changes
            if (searchString != filterString) {
                radioButtonList.clear()
                filterString = searchString
            }

            // Track the radio buttons so their checks can be cleared on selection
            radioButtonList.add(contactIdCheckedTextView)

            if (searchString == "") {
                val contact = searchableModel as? Contact
                contactNameCheckedTextView.text = contact?.fullName
            } else {
                val contact = searchableModel as? Contact
                val contactName = contact?.fullName
                val spannableNameString = SpannableStringBuilder(contactName)

                val cleanedUpSearchString = searchString.toLowerCase()

                // Handle multiple search terms
                val searchTerms = cleanedUpSearchString.split(" ")
                for (term in searchTerms) {
                    var start = getMatchStart(term, contactName ?: "", 0)

                    while (start > -1) {
                        spannableNameString.setSpan(StyleSpan(Typeface.BOLD), start, start + term.length, 0)
                        start = getMatchStart(term, contactName ?: "", start + term.length)
                    }

                }
                contactNameCheckedTextView.text = spannableNameString
            }

            val contactId = searchableModel?.id
            contactIdCheckedTextView.isChecked = contactId == viewModel?.contact?.get()?.id

            holder.itemView.setOnClickListener {
                // Reports the choice, then unchecks every tracked radio and checks this row's.
                onSelect(searchableModel)
                radioButtonList.forEach { radio -> radio.isChecked = false }
                contactIdCheckedTextView.isChecked = true
            }
        }
        // endregion
    }

    /**
     * Matches one word case-insensitively against first or last name; an empty word matches any
     * contact that has a first or last name.
     */
    internal fun tokenMatches(token: String, model: ApiSearchableModel?): Boolean {
        val contact = model as? Contact
        return arrayOf(contact?.firstName, contact?.lastName).any {
            it?.toLowerCase()?.contains(token.toLowerCase()) == true
        }
    }

    /**
     * Case-insensitive search from fromIndex, returned as an index into the full string. The
     * caller passes an already lowercased term. Example: "ab" in "Abc Ab" gives 0, then from 2
     * gives 4, then from 6 gives -1.
     */
    internal fun getMatchStart(ofSubstring: String, inString: String, fromIndex: Int): Int {
        // An empty term would match at every index without moving start forward, so the
        // highlighting loop would never end.
        if (ofSubstring == "") return -1
        val index = inString
            .substring(fromIndex)
            .toLowerCase()
            .indexOf(ofSubstring)
        return if (index != -1) index + fromIndex else -1
    }
    // endregion

    private fun signOff() {
        // With no default sign-off yet, the view model is asked to set one;
        // defaultSignOffIdCallback then opens the picker once the id changes.
        val signOffId = viewModel?.defaultSignOffId?.get()
        if (signOffId == null) {
            viewModel?.setDefaultSignOff()
        } else {
            showSignOffPicker(signOffId)
        }
    }

    private fun showSignOffPicker(selectedSignOffId: Int) {
        // Needs a non-null ticket; the !! throws otherwise.
        launchFragment(SignOffPickerFragment.newInstance(ticket!!, TICKET_DETAIL_TAG_KEY, 0, selectedSignOffId), true, TICKET_DETAIL_TAG_KEY)
    }

    override fun onSearchSelection(selected: List<ApiSearchableModel?>) {
        // Expects at least one selection; first() throws on an empty list.
        val selectedObject = selected.first()
        when (selectedObject) {
            is Company -> {
                viewModel?.company?.set(GenericObject(selectedObject.id, selectedObject.name, selectedObject))
                viewModel?.contact?.let {
                    val defaultContact = selectedObject.defaultContact
                    // A company change also resets the contact to that company's default contact,
                    // or to id 0 and an empty name if it has none.
                    it.set(GenericObject(defaultContact?.id ?: 0, defaultContact?.name ?: ""))
                }
                // Saved at once, since this fragment has no save button.
                saveViewModel()
            }

            is Contact -> {
                viewModel?.contact?.set(GenericObject(selectedObject.id, selectedObject.stringDescription, selectedObject))
                saveViewModel()
            }
        }
    }

    private fun saveViewModel() {
        viewModel?.save(object : BaseSaveableViewModel.SaveListener<Ticket> {
            override fun onSuccess(model: Ticket) {
                // Posting OnTicketUpdated also reaches onTicketUpdated here, which updates the
                // local ticket, the speed-dial copy and the view model.
                ManageCompanion.bus.post(OnTicketUpdated(model))
                viewModel?.showSuccessMessage()
            }

            override fun onError(t: Throwable) {
                // Returns the view-model fields to the model's values, undoing the company or
                // contact picked in the search.
                viewModel?.resetStateFromModel()
            }
        })
    }

    @Subscribe
    fun onMessagesReceived(messages: ShowSystemMessages) {
        // A new list holding the old messages plus the new ones is set, so the field is given a
        // different object instead of an edited copy of the same one.
        val messageList: MutableList<SystemMessage> = mutableListOf()
        when (messages.type) {
            SystemMessageType.Error -> {
                viewModel?.errorMessages?.get()?.let { messageList.addAll(it) }
                messageList.addAll(messages.messages)
                viewModel?.errorMessages?.set(messageList)
            }

            SystemMessageType.Info -> {
                viewModel?.infoMessages?.get()?.let { messageList.addAll(it) }
                messageList.addAll(messages.messages)
                viewModel?.infoMessages?.set(messageList)
            }
        }
    }

    private fun showCompanyStatusDialog(status: String, statusName: String) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(getString(R.string.status_header, statusName))
        builder.setMessage(status)
        val checkBoxLayout = layoutInflater.inflate(R.layout.checkbox_in_alert_dialog, null)
        // Checking or unchecking the box writes the flag that hasCompanyStatusMessageCallback
        // reads, under the company id as text.
        val statusCheckBox = checkBoxLayout.findViewById<AppCompatCheckBox>(R.id.checkbox)
        checkBoxLayout.findViewById<TextView>(R.id.tv_checkboxMessage).text = getString(R.string.dont_show_this_message_again)
        statusCheckBox.setOnCheckedChangeListener { buttonView, _ ->
            preferences.edit().putBoolean("${viewModel?.company?.get()?.id}", buttonView.isChecked).apply()
        }
        builder.setView(checkBoxLayout)
        // The dialog closes by tapping outside, by back, or with the Close button.
        builder.setCancelable(true)
            .setPositiveButton(R.string.close) { dialog, _ -> dialog.dismiss() }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    companion object {

        const val TICKET_DETAIL_TAG_KEY = "ticket_detail_fragment"

        /**
         * JvmOverloads also gives Java callers a one-argument form with a null schedule entry.
         */
        @JvmOverloads @JvmStatic
        fun newInstance(ticket: Ticket?, scheduleEntry: ScheduleEntry? = null): TicketDetailFragment {
            return TicketDetailFragment().apply {
                val args = Bundle()
                args.putParcelable("ticket_model", ticket)
                args.putParcelable("schedule_entry_model", scheduleEntry)
                arguments = args
            }
        }
    }
}
