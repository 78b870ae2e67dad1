/*
 * Shows one ticket in a three-page tabbed pager, with a speed-dial button, a stopwatch menu action
 * and an edit popup for changing the ticket's company or contact. onCreate reads the ticket and an
 * optional schedule entry from the arguments or saved state, registers on the app bus and builds
 * three property callbacks. onCreateView creates the TicketHeaderViewModel, and setupViews
 * attaches those callbacks to it; onDestroy detaches them and unregisters from the bus. Company or
 * contact picks from the two ApiSearchFragmentHelper searches go through onSearchSelection to
 * saveViewModel. A successful save posts OnTicketUpdated, which this fragment also receives to
 * refresh its own ticket, while stopwatch and message events from the bus update the view model.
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
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModelCompanion
import com.google.android.material.tabs.TabLayout
import com.squareup.otto.Subscribe

import java.util.ArrayList
import java.util.Calendar

import uk.co.markormesher.android_fab.SpeedDialMenuItem

/**
 * These match the string literals used directly in onCreate, onSaveInstanceState and newInstance.
 */
private const val TICKET_KEY = "ticket_model"
private const val SCHEDULE_ENTRY_KEY = "schedule_entry_model"

class ProjectTicketDetailFragment : BaseDetailPageFragment<TicketHeaderViewModel>(), ApiSearchSelectionListener {

    private var ticket: Ticket? = null
    private var scheduleEntry: ScheduleEntry? = null
    private var adapter: ProjectTicketDetailPagerAdapter? = null
    /**
     * Built in onCreate, added to the view model's fields in setupViews and removed in onDestroy.
     */
    private var defaultSignOffIdCallback: Observable.OnPropertyChangedCallback? = null
    private var hasSignOffSecurityCallback: Observable.OnPropertyChangedCallback? = null
    private var hasCompanyStatusMessageCallback: Observable.OnPropertyChangedCallback? = null
    private var stopwatchMenuItem: MenuItem? = null

    override fun getNavButtonStyle() = DrawerActivity.NavButtonStyle.BACK
    override val saveButtonStyle = BaseDetailFragment.SaveButtonStyle.NONE
    override val editButtonStyle = BaseDetailFragment.EditButtonStyle.EDIT

    private val companySearchHelper = ApiSearchFragmentHelper()
    private val contactSearchHelper = ApiSearchFragmentHelper()

    override fun getTitle(): String = requireContext().getString(R.string.ticket_detail_ticket_number).format(ticket?.id)

    private lateinit var preferences: SharedPreferences

    /**
     * Items by position when the project id is above zero: 0 time, 1 expense, 2 add resource, 3
     * sign-off. Otherwise: 0 time, 1 expense, 2 new ticket, 3 add resource, 4 sign-off. Without
     * sign-off rights, getCount leaves out the last slot, so that position is never asked for.
     */
    private var speedDialMenuAdapter = object : BaseFabMenuAdapter() {
        // Kept in step with the fragment's ticket in onCreate and onTicketUpdated, because the
        // item layout depends on its project id.
        var ticket: Ticket? = null

        // A ticket whose project id is above zero gets three items. A missing ticket or project
        // counts as id 0 and gets four. Sign-off rights add one more item after those.
        override fun getCount(): Int {

            val projectId = ticket?.project?.id ?: 0
            val signOffCount = if (viewModel?.hasSignOffSecurity?.get() == true) 1 else 0

            return (if (projectId > 0) 3 else 4) + signOffCount
        }

        override fun getSpeedDialMenuItem(context: Context,
                                          position: Int): SpeedDialMenuItem {
            return when (position) {
                0 -> SpeedDialMenuItem(context, R.drawable.ic_fab_add_time, R.string.activity_time)
                1 -> SpeedDialMenuItem(context, R.drawable.ic_fab_add_expense, R.string.activity_expense)
                2 -> {

                    val projectId = ticket?.project?.id ?: 0
                    if (projectId > 0) {

                        SpeedDialMenuItem(context, R.drawable.ic_fab_add_schedule, R.string.add_resource)
                    } else {

                        SpeedDialMenuItem(context, R.drawable.ic_fab_create_ticket, R.string.add_ticket)
                    }
                }
                3 -> {

                    val projectId = ticket?.project?.id ?: 0
                    if (projectId > 0) {

                        SpeedDialMenuItem(context, R.drawable.ic_report_writer, R.string.fab_sign_off)
                    } else {

                        SpeedDialMenuItem(context, R.drawable.ic_fab_add_schedule, R.string.add_resource)
                    }
                }
                4 -> SpeedDialMenuItem(context, R.drawable.ic_report_writer, R.string.fab_sign_off)
                else -> throw IllegalArgumentException("No menu item: $position")
            }
        }

        override fun onMenuItemClicked(position: Int): Boolean {

            when (position) {
                0 -> {
                    val contextMap = mapOf("source" to ChargeToType.SERVICE_TICKET.name)
                    LogHelper.logEvent(this@ProjectTicketDetailFragment.context, "New Time Entry", contextMap)

                    // The start is read before the hour is added. At 09:00 with no schedule entry,
                    // the new entry runs from 09:00 to 10:00; a schedule entry supplies its own
                    // start and end instead.
                    val calendar = Calendar.getInstance()
                    val startDate = scheduleEntry?.dateStart ?: calendar.time
                    calendar.add(Calendar.HOUR_OF_DAY, 1)
                    val endDate = scheduleEntry?.dateEnd ?: calendar.time

                    launchFragment(TimeEntryFragment.newInstance(TimeEntry(ticket,
                            startDate, endDate), ticket))
                }
                1 -> {
                    val contextMap = mapOf("source" to ChargeToType.SERVICE_TICKET.name)
                    LogHelper.logEvent(this@ProjectTicketDetailFragment.context, "New Expense Entry", contextMap)

                    launchFragment(ExpenseEntryFragment.newInstance(ExpenseEntry(ticket), null))
                }
                2 -> {

                    val projectId = ticket?.project?.id ?: 0
                    if (projectId > 0) {

                        launchFragment(ResourceEditFragment.newInstance(ScheduleEntry(ticket)))
                    } else {

                        // The new ticket starts from newTicketCopy, which clears the id, summary
                        // and custom fields.
                        launchFragment(CreateTicketFragment.newInstance(newTicketCopy))
                    }
                }
                3 -> {

                    val projectId = ticket?.project?.id ?: 0
                    if (projectId > 0) {

                        signOff()
                    } else {

                        launchFragment(ResourceEditFragment.newInstance(ScheduleEntry(ticket)))
                    }
                }
                4 -> signOff()
                else -> throw IllegalArgumentException("No menu item: $position")
            }

            return true
        }

        // Resources are resolved through the fragment's current context, which is null while the
        // fragment is detached.
        override fun getContext(): Context? {
            return this@ProjectTicketDetailFragment.context
        }
    }

    @Subscribe
    fun onTicketUpdated(event: OnTicketUpdated) {
        // A missing ticket counts as id 0. Only an event for the same ticket id replaces the
        // ticket, the speed-dial copy and the view model's state.
        if ((ticket?.id ?: 0) == event.ticket.id) {
            ticket = event.ticket
            speedDialMenuAdapter.ticket = ticket
            viewModel?.updateModel(ticket!!)
        }
    }

    @Subscribe
    fun onStopwatchChange(event: OnStopwatchChange) {
        // A null stopwatch means none is running, so stopwatch error messages are cleared.
        // Invalidating the menu reruns onPrepareOptionsMenu, which re-enables or dims the
        // stopwatch button.
        viewModel?.stopwatch?.set(event.stopwatch)

        if (event.stopwatch == null) {
            viewModel?.errorMessages?.set(emptyList())
        }

        activity?.invalidateOptionsMenu()
    }

    @Subscribe
    fun onStopwatchDeleted(event: OnStopwatchDeleted) {
        // Has the same effect as a change to no stopwatch.
        viewModel?.stopwatch?.set(null)

        activity?.invalidateOptionsMenu()

        viewModel?.errorMessages?.set(emptyList())
    }

    @Subscribe
    fun onStopwatchWentOvernight(event: OnStopwatchWentOvernight) {
        // Replaces any existing error messages with the single overnight warning.
        viewModel?.errorMessages?.set(listOf(SystemMessage.getMessage(requireContext().getString(R.string.stopwatch_ran_overnight))))
    }

    @Subscribe
    fun onNavigateToCompany(event: OnNavigateToCompany) {
        launchFragment(CompanyFragment.newInstance(event.company))
    }

    val newTicketCopy: Ticket?
        get() {
            // Null when there is no ticket. Otherwise it is a clone with id 0, an empty summary
            // and no custom fields, used as the start of a new ticket.
            val copy = ticket?.clone()
            copy?.id = 0
            copy?.summary = ""
            copy?.customFields = arrayOf()

            return copy
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so bus events still reach the fragment
        // while its view is torn down and rebuilt.
        ManageCompanion.bus.register(this)
        setHasOptionsMenu(true)

        // Arguments take precedence over saved state, as they do for the schedule entry below.
        ticket = arguments?.getParcelable("ticket_model")
        if (ticket == null) {
            ticket = savedInstanceState?.getParcelable("ticket_model")
        }

        scheduleEntry = arguments?.getParcelable("schedule_entry_model")
        if (scheduleEntry == null && savedInstanceState != null) {
            scheduleEntry = savedInstanceState.getParcelable("schedule_entry_model")
        }

        speedDialMenuAdapter.ticket = ticket

        setupApiSearchHelpers()

        // Fires when the default sign-off id changes. This is how signOff reaches the picker after
        // asking the view model to set a default.
        defaultSignOffIdCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val signOffId = viewModel?.defaultSignOffId?.get() ?: 0
                showSignOffPicker(signOffId)
            }
        }

        hasSignOffSecurityCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The rebuild is posted to the main looper so that it runs on the UI thread. It is
                // needed because getCount depends on hasSignOffSecurity.
                val handler = Handler(Looper.getMainLooper())
                handler.post { fab?.rebuildSpeedDialMenu() }
            }
        }

        hasCompanyStatusMessageCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The dialog's checkbox stores true under the company id string; while that value
                // is true, the status dialog is not shown for that company.
                if (!preferences.getBoolean(viewModel?.company?.get()?.id.toString(), false)) {
                    showCompanyStatusDialog(viewModel?.companyStatusMessage?.get().toString(),
                            viewModel?.companyStatusName?.get().toString())
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        // The view model must exist before setupViews, which reads it for the pager and attaches
        // the callbacks built in onCreate.
        viewModel = ViewModelProvider(this, TicketHeaderViewModelFactory(ticket,
                scheduleEntry, activity)).get(TicketHeaderViewModel::class.java)
        val binding = FragmentTicketDetailBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        val mainView = binding.root

        // Must be set before the company status callback can fire. That callback is attached
        // later, in setupViews.
        preferences = PreferenceManager.getDefaultSharedPreferences(context!!.applicationContext)

        setupViews(mainView, savedInstanceState)

        return mainView
    }

    private fun setupViews(mainView: View,
                           savedInstanceState: Bundle?) {

        viewModel?.loadStopwatch()

        val pager = mainView.findViewById<ViewPager>(R.id.ticket_detail_view_pager)
        val tabLayout = mainView.findViewById<TabLayout>(R.id.ticket_detail_tabs)

        mainView.findViewById<ConstraintLayout>(R.id.ticket_company_info).setOnClickListener {
            viewModel?.getCompanyForNavigation()
        }

        // The pager adapter is built once per fragment instance. After a restore, the child
        // manager still holds the old page fragments, so they are removed at once and the pager
        // uses the new instances this adapter created.
        if (adapter == null) {
            adapter = ProjectTicketDetailPagerAdapter(context, childFragmentManager, viewModel?.model,
                    viewModel?.scheduleEntry?.get(), viewModel)
            if (savedInstanceState != null) {
                val fragments = childFragmentManager.fragments
                for (fragment in fragments) {
                    childFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
                }
            }
        }
        pager.adapter = adapter
        // With three pages, a limit of 2 keeps every page alive while any one of them is shown.
        pager.offscreenPageLimit = 2
        tabLayout.setupWithViewPager(pager)

        val callContactButton = mainView.findViewById<CwRoundButton>(R.id.ticket_call_contact)
        callContactButton.setOnClickListener {
            // A missing or empty number does nothing. ACTION_DIAL opens the dialer with the number
            // filled in rather than placing the call, and devices without telephony show a toast
            // instead.
            if (!TextUtils.isEmpty(viewModel?.phoneNumber?.get())) {
                if (SystemUtils.hasTelephony(requireContext())) {
                    val callNumString = "tel:" + viewModel?.phoneNumber?.get()
                    val callNumUri = Intent(Intent.ACTION_DIAL)
                    callNumUri.data = Uri.parse(callNumString)
                    LogHelper.logEvent(context, "Call from Ticket", null)
                    startActivity(callNumUri)
                } else {
                    Toast.makeText(requireContext(), requireContext().getString(R.string.error_cannot_call_number),
                            Toast.LENGTH_SHORT).show()
                }
            }
        }

        val showLocationButton = mainView.findViewById<CwRoundButton>(R.id.ticket_show_location)
        showLocationButton.setOnClickListener {
            // A missing or empty address does nothing, so address is non-null when it is forced
            // below.
            if (!TextUtils.isEmpty(viewModel?.address?.get())) {
                val address = viewModel?.address?.get()

                context?.let { SystemUtils.navigateToAddress(it, address!!) }
            }
        }

        // Each time a view is created, these callbacks are added to the current view model's
        // fields; onDestroy removes them.
        hasSignOffSecurityCallback?.let { viewModel?.hasSignOffSecurity?.addOnPropertyChangedCallback(it) }
        defaultSignOffIdCallback?.let { viewModel?.defaultSignOffId?.addOnPropertyChangedCallback(it) }
        hasCompanyStatusMessageCallback?.let { viewModel?.companyStatusMessage?.addOnPropertyChangedCallback(it) }
    }

    override fun getFabMenuAdapter(): BaseFabMenuAdapter {
        return speedDialMenuAdapter
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("ticket_model", ticket)
        outState.putParcelable("schedule_entry_model", scheduleEntry)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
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
        // 26dp converted to pixels, used as the header icon's width and height.
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26f, resources.displayMetrics)

        stopwatchMenuItem = menu.findItem(R.id.menu_stopwatch_button)
        stopwatchMenuItem?.icon = (activity as DrawerActivity).createHeaderIcon(R.drawable.ic_active_timers,
                px.toInt(), px.toInt())

        // While a stopwatch exists, the start button is disabled and drawn at about half opacity
        // (130 of 255).
        if (viewModel?.stopwatch?.get() != null) {
            stopwatchMenuItem?.isEnabled = false
            stopwatchMenuItem?.icon?.alpha = 130
        } else {
            stopwatchMenuItem?.isEnabled = true
            stopwatchMenuItem?.icon?.alpha = 255
        }

        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_stopwatch_button -> {
                // Starting a stopwatch needs a ticket. The menu is invalidated so that the button
                // switches to its disabled look.
                if (ticket != null) {
                    viewModel?.startStopwatch()
                    activity?.invalidateOptionsMenu()
                }
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun edit() {
        super.edit()
        // The popup is anchored on the edit button and styled with PopupTheme. Each entry opens
        // the matching search helper.
        val wrapper = ContextThemeWrapper(context, R.style.PopupTheme)
        val menu = PopupMenu(wrapper, getEditMenuButton())
        menu.inflate(R.menu.menu_ticket_details_edit)
        menu.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.ticket_change_company -> companySearchHelper.launchFragment(activity)
                R.id.ticket_change_contact -> contactSearchHelper.launchFragment(activity)
            }
            true
        }
        menu.show()
    }

    private fun setupApiSearchHelpers() {

        // Shared by the company and contact result rows
        var currentSearch: String? = ""
        // Holds the radio buttons of rows bound since the search text last changed, so a tap can
        // uncheck all of them before checking its own.
        val radioButtons: MutableList<RadioButton> = ArrayList()

        companySearchHelper.modelCompanion = Company.CREATOR as ApiSearchableModelCompanion?
        companySearchHelper.selectionListener = this
        companySearchHelper.dialogTitle = context?.getString(R.string.select_company)
        companySearchHelper.emptyHintString = context?.getString(R.string.company_search_empty_hint)
        companySearchHelper.noResultsString = context?.getString(R.string.company_search_no_results)
        companySearchHelper.tooManyResultsString = context?.getString(R.string.api_search_too_many_results)
        companySearchHelper.modelIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_menu_companies)

        val companyTag = viewModel?.company?.get()?.tag
        // The current company is marked as selected in the search only when it has a tag.
        if (null != companyTag) {
            companySearchHelper.selectedModels.add(viewModel!!.company.get()!!.tag!!)
        }

        // A case-insensitive substring match on the company name. Models that are not a Company
        // never match.
        companySearchHelper.localFilter = { searchString, model ->
            val company = model as? Company

            company?.name?.toLowerCase()?.contains(searchString.toLowerCase()) ?: false
        }

        // Backslashes are doubled before quotes are escaped, so the backslash added for a quote is
        // not doubled again. O'Brien gives name LIKE '*O\'Brien*', with the deleted and lead flags
        // required to be false.
        companySearchHelper.apiConditionsCallback = { searchString ->
            "name LIKE '*" + searchString.replace("\\", "\\\\").replace("'", "\\'") + "*' AND deletedFlag = false AND leadFlag = false"
        }

        companySearchHelper.resultLayoutResId = R.layout.row_api_search_result
        companySearchHelper.searchResultOnCreate = { holder, model, searchString, onSelect ->

            val textView = holder.itemView.findViewById<TextView>(R.id.api_search_result_item)
            val radioButton = holder.itemView.findViewById<RadioButton>(R.id.api_search_radio)

            if (searchString != currentSearch) {
                // A new search string starts a fresh list of bound radio buttons.
                radioButtons.clear()
                currentSearch = searchString
            }

            radioButtons.add(radioButton)

            if (searchString == "") {
                // An empty search shows the name unchanged.
                val company = model as? Company
                textView.text = company?.name
            } else {
                val company = model as? Company
                val name = company?.name
                val spannable = SpannableStringBuilder(name)

                // Each space-separated token is matched regardless of case, and every occurrence
                // gets a bold span. Searching "ac" in "Acme Acres" bolds 0 to 2 and 5 to 7.
                for (token in searchString.toLowerCase().split(" ")) {
                    var startingIndex = getMatchStart(token, name ?: "", 0)
                    while (startingIndex > -1) {
                        val endIndex = startingIndex + token.length
                        spannable.setSpan(StyleSpan(Typeface.BOLD), startingIndex, endIndex, 0)
                        // The next search starts after the current match, so matches never
                        // overlap.
                        startingIndex = getMatchStart(token, name ?: "", endIndex)
                    }
                }

                textView.text = spannable
            }
            radioButton.isChecked = model?.id == viewModel?.company?.get()?.id

            holder.itemView.setOnClickListener {
                // onSelect reports the pick to the helper. Afterwards, only this row's radio
                // button stays checked among the buttons bound for the current search.
                onSelect(model)
                for (rb in radioButtons) {
                    rb.isChecked = false
                }
                radioButton.isChecked = true
            }
        }

        contactSearchHelper.modelCompanion = Contact.CREATOR as ApiSearchableModelCompanion?
        contactSearchHelper.selectionListener = this
        contactSearchHelper.dialogTitle = context?.getString(R.string.select_contact)
        contactSearchHelper.emptyHintString = context?.getString(R.string.contact_search_empty_hint)
        contactSearchHelper.noResultsString = context?.getString(R.string.contact_search_no_results)
        contactSearchHelper.tooManyResultsString = context?.getString(R.string.api_search_too_many_results)
        contactSearchHelper.modelIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_group)

        // The current contact is marked as selected only when it has a tag.
        val contactTag = viewModel?.contact?.get()?.tag
        if (null != contactTag) {
            contactSearchHelper.selectedModels.add(viewModel!!.contact.get()!!.tag!!)
        }

        // Every space-separated token has to match the first or last name
        contactSearchHelper.localFilter = { searchString, model ->
            searchString.split(" ").asSequence().map { tokenMatches(it, model) }.fold(true) { result, matches ->
                result && matches
            }
        }

        // Results are limited to active contacts of the currently chosen company, and every token
        // adds its own AND clause. With company 5, "jo sm" adds (firstName LIKE '*jo*' OR lastName
        // LIKE '*jo*') AND (firstName LIKE '*sm*' OR lastName LIKE '*sm*').
        contactSearchHelper.apiConditionsCallback = { searchString ->

            val companyId = viewModel?.company?.get()?.id

            var base: String = "company/id = $companyId AND inactiveFlag = false"
            for (string in searchString.split(" ")) {
                // Uses the same escaping order as the company search.
                val escaped = string.replace("\\", "\\\\").replace("'", "\\'")
                base += " AND (firstName LIKE '*$escaped*' OR lastName LIKE '*$escaped*')"
            }

            base
        }

        contactSearchHelper.resultLayoutResId = R.layout.row_api_search_result
        contactSearchHelper.searchResultOnCreate = { holder, model, searchString, onSelect ->

            val textView = holder.itemView.findViewById<TextView>(R.id.api_search_result_item)
            val radioButton = holder.itemView.findViewById<RadioButton>(R.id.api_search_radio)

            if (searchString != currentSearch) {
                // Resets the shared list for each new search, the same way the company rows do.
                radioButtons.clear()
                currentSearch = searchString
            }

            radioButtons.add(radioButton)

            if (searchString == "") {
                val contact = model as? Contact
                textView.text = contact?.fullName
            } else {

                val contact = model as? Contact
                val fullname = contact?.fullName
                val spannable = SpannableStringBuilder(fullname)

                // Highlights matches in the full name the same way the company rows highlight the
                // company name.
                for (token in searchString.toLowerCase().split(" ")) {
                    var startingIndex = getMatchStart(token, fullname ?: "", 0)
                    while (startingIndex > -1) {
                        val endIndex = startingIndex + token.length
                        spannable.setSpan(StyleSpan(Typeface.BOLD), startingIndex, endIndex, 0)
                        startingIndex = getMatchStart(token, fullname ?: "", endIndex)
                    }
                }

                textView.text = spannable
            }

            radioButton.isChecked = model?.id == viewModel?.contact?.get()?.id
            holder.itemView.setOnClickListener {
                onSelect(model)
                for (rb in radioButtons) {
                    rb.isChecked = false
                }
                radioButton.isChecked = true
            }
        }
    }

    /**
     * True when the token appears, ignoring case, in the first or last name. An empty token
     * matches any contact that has either name, and a model that is not a Contact never matches.
     */
    private fun tokenMatches(token: String,
                             model: ApiSearchableModel?): Boolean {
        for (string in arrayOf((model as? Contact)?.firstName,
                (model as? Contact)?.lastName)) {
            if (string?.toLowerCase()?.contains(token.toLowerCase()) == true) {
                return true
            }
        }
        return false
    }

    /**
     * Returns where ofSubstring occurs in inString at or after fromIndex, or -1. Only inString is
     * lowercased here, so callers pass a lowercase token. An empty token returns -1 at once,
     * because indexOf would find it at the same spot every time and the highlight loop would never
     * move on.
     */
    private fun getMatchStart(ofSubstring: String,
                              inString: String,
                              fromIndex: Int): Int {

        return if (ofSubstring == "") {
            -1
        } else {
            val searchedSubstring = inString.substring(fromIndex)
            val index = searchedSubstring.toLowerCase().indexOf(ofSubstring)

            // Converts the index within the tail back to the full string: a match at 3 after
            // fromIndex 2 is position 5.
            if (index != -1) index + fromIndex else index
        }
    }

    /**
     * Without a default sign-off id, the view model is asked to set one, and the picker opens
     * through defaultSignOffIdCallback once that value changes. When an id already exists, the
     * picker opens directly.
     */
    private fun signOff() {
        val signOffId = viewModel?.defaultSignOffId?.get()

        if (signOffId == null) {
            viewModel?.setDefaultSignOff()
        } else {
            val signOffId = viewModel?.defaultSignOffId?.get() ?: 0
            showSignOffPicker(signOffId)
        }
    }

    private fun showSignOffPicker(signOffId: Int) {
        // Requires a ticket. The same tag key is passed to the picker and to the fragment
        // transaction.
        launchFragment(SignOffPickerFragment.newInstance(ticket!!, PROJECT_TICKET_DETAIL_TAG_KEY, 0,
                signOffId), true, PROJECT_TICKET_DETAIL_TAG_KEY)
    }

    override fun onSearchSelection(selected: List<ApiSearchableModel?>) {
        // Only the first selection is used, and the list must not be empty.
        val model = selected.first()

        if (model is Company) {
            // Changing the company also replaces the contact before saving. It uses the company's
            // default contact, or an empty one with id 0 when the company has none.
            viewModel?.company?.let { it.set(GenericObject(model.id, model.name, model)) }

            viewModel?.contact?.let {
                val contact = model.defaultContact
                it.set(GenericObject(contact?.id ?: 0, contact?.name
                        ?: ""))
            }
            saveViewModel()
        } else if (model is Contact) {
            viewModel?.contact?.let { it.set(GenericObject(model.id, model.stringDescription, model)) }
            saveViewModel()
        }
    }

    private fun saveViewModel() {

        // A successful save posts OnTicketUpdated, which onTicketUpdated here also receives, so
        // this fragment's ticket follows the saved model. A failed save puts the view model back
        // to its model's state.
        viewModel?.save(object : BaseSaveableViewModel.SaveListener<Ticket> {
            override fun onSuccess(model: Ticket) {
                ManageCompanion.bus.post(OnTicketUpdated(model))
                viewModel?.showSuccessMessage()
            }

            override fun onError(t: Throwable) {
                viewModel?.resetStateFromModel()
            }
        })
    }

    private fun showCompanyStatusDialog(status: String?,
                                        statusName: String?) {

        val alertDialog = AlertDialog.Builder(requireActivity())
        alertDialog.setTitle(getString(R.string.status_header, statusName))
        alertDialog.setMessage(status)

        val layoutInflater = layoutInflater
        val view = layoutInflater.inflate(R.layout.checkbox_in_alert_dialog, null)
        val checkBox = view.findViewById<AppCompatCheckBox>(R.id.checkbox)
        val checkBoxMessage = view.findViewById<TextView>(R.id.tv_checkboxMessage)
        checkBoxMessage.text = getString(R.string.dont_show_this_message_again)
        // Stores true or false under the company id string, the same key the company status
        // callback checks before showing this dialog.
        checkBox.setOnCheckedChangeListener { compoundButton, b ->
            if (compoundButton.isChecked) {
                preferences
                        .edit()
                        .putBoolean(viewModel?.company?.get()?.id.toString(), true)
                        .apply()
            } else {
                preferences
                        .edit()
                        .putBoolean(viewModel?.company?.get()?.id.toString(), false)
                        .apply()
            }
        }
        alertDialog.setView(view)
        alertDialog.setCancelable(true)
                .setPositiveButton(R.string.close) { dialog, which -> dialog.dismiss() }
        val alertTConnectionCases = alertDialog.create()
        alertTConnectionCases.show()
    }

    @Subscribe
    fun onMessagesReceived(messages: ShowSystemMessages) {
        // Incoming messages are appended after the ones already held for their type rather than
        // replacing them.
        val allUserMessages = ArrayList<SystemMessage>()

        when (messages.type) {
            SystemMessageType.Error -> {
                val existingMessages = viewModel?.errorMessages?.get()
                if (existingMessages != null) {
                    allUserMessages.addAll(existingMessages)
                }
                allUserMessages.addAll(messages.messages)
                viewModel?.errorMessages?.set(allUserMessages)
            }
            SystemMessageType.Info -> {
                val existingMessages = viewModel?.infoMessages?.get()
                if (existingMessages != null) {
                    allUserMessages.addAll(existingMessages)
                }
                allUserMessages.addAll(messages.messages)
                viewModel?.infoMessages?.set(allUserMessages)
            }
        }
    }

    companion object {
        const val PROJECT_TICKET_DETAIL_TAG_KEY = "project_ticket_detail_fragment"

        /**
         * Same as the two-argument form with no schedule entry.
         */
        @JvmStatic
        fun newInstance(ticket: Ticket?): ProjectTicketDetailFragment {
            return newInstance(ticket, null)
        }

        @JvmStatic
        fun newInstance(ticket: Ticket?, scheduleEntry: ScheduleEntry?): ProjectTicketDetailFragment {
            val fragment = ProjectTicketDetailFragment()
            val arguments = Bundle()

            arguments.putParcelable("ticket_model", ticket)
            arguments.putParcelable("schedule_entry_model", scheduleEntry)

            fragment.arguments = arguments

            return fragment
        }
    }
}
