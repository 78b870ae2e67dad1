/*
 * Shows a searchable list of companies, contacts, configurations or tickets, with a toolbar
 * holding a search field, a type picker popup, a closed-ticket switch and a barcode scan menu
 * item. onCreateView builds the view model from searchType and company and inflates the toolbar as
 * an app bar extension. setupView then wires the result list adapter and the type popup. Tapping a
 * row or a suggestion opens a detail fragment; company, contact and configuration rows also save a
 * recent suggestion on a background coroutine. Bus events registered in onCreate and unregistered
 * in onDestroy hide the keyboard, scroll to the top, refresh saved rows and delete suggestions.
 */
package com.galritra.mobile.companion.views.search

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.transition.TransitionInflater
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.SearchView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.database.RecentSuggestionDao
import com.galritra.mobile.companion.databinding.FragmentManageSearchBinding
import com.galritra.mobile.companion.databinding.ToolbarManageSearchBinding
import com.galritra.mobile.companion.endpoints.MemberApi
import com.galritra.mobile.companion.enums.ManageSearchType
import com.galritra.mobile.companion.enums.SuggestionType
import com.galritra.mobile.companion.events.OnEntitySaved
import com.galritra.mobile.companion.events.OnResultsReturned
import com.galritra.mobile.companion.events.OnSearch
import com.galritra.mobile.companion.events.OnShowMask
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.models.CompanyInfo
import com.galritra.mobile.companion.models.Configuration
import com.galritra.mobile.companion.models.Contact
import com.galritra.mobile.companion.models.Member
import com.galritra.mobile.companion.models.ProjectTicket
import com.galritra.mobile.companion.models.RecentSuggestion
import com.galritra.mobile.companion.models.SearchResult
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.singletons.SearchToggleSingleton
import com.galritra.mobile.companion.utilities.LogHelper
import com.galritra.mobile.companion.utilities.SystemUtils
import com.galritra.mobile.companion.utility.Logger
import com.galritra.mobile.companion.viewmodels.ManageSearchViewModel
import com.galritra.mobile.companion.viewmodels.factories.ManageSearchViewModelFactory
import com.galritra.mobile.companion.views.BaseFragment
import com.galritra.mobile.companion.views.BaseListPageFragment
import com.galritra.mobile.companion.views.company.CompanyFragment
import com.galritra.mobile.companion.views.company.ConfigDetailFragment
import com.galritra.mobile.companion.views.company.CreateCompanyFragment
import com.galritra.mobile.companion.views.company.CreateConfigurationFragment
import com.galritra.mobile.companion.views.contact.ContactFragment
import com.galritra.mobile.companion.views.contact.CreateContactFragment
import com.galritra.mobile.companion.views.contact.event.OnContactSaved
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.scanner.BarcodeCaptureActivity
import com.galritra.mobile.companion.views.search.events.OnDeleteSuggestion
import com.galritra.mobile.companion.views.service.ProjectTicketDetailFragment
import com.galritra.mobile.companion.views.service.TicketDetailFragment
import com.galritra.mobile.companion.widgets.CwContentFrame
import com.galritra.mobile.companion.widgets.CwWidgetSwitch
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.vision.barcode.Barcode
import com.squareup.otto.Subscribe

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ManageSearchFragment : BaseListPageFragment<ManageSearchViewModel>() {

    companion object {
        /**
         * Bundle keys written in onSaveInstanceState and read back in onCreate.
         */
        private const val SEARCH_TYPE = "searchType"
        private const val COMPANY = "company"
        /**
         * Request code for the barcode scanner activity; onActivityResult handles only this code
         * itself and passes any other code to super.
         */
        const val BARCODE_SCANNER_RESULT = 9999

        @JvmStatic
        fun newInstance() : ManageSearchFragment {
            return ManageSearchFragment()
        }

        @JvmStatic
        fun newInstance(searchType: ManageSearchType, company: Company? = null) : ManageSearchFragment {
            val fragment = ManageSearchFragment()
            fragment.searchType = searchType
            fragment.company = company
            return fragment
        }
    }

    /**
     * Null lets the user pick a type from the popup; a non-null value hides the type button. The
     * title and FAB follow this field, not later popup choices.
     */
    private var searchType: ManageSearchType? = null
    private var company: Company? = null

    lateinit var toolbar: Toolbar
    lateinit var typeButton: LinearLayout
    lateinit var closedTicket: CwContentFrame
    lateinit var closedToggle: CwWidgetSwitch
    lateinit var popupWindow: PopupWindow
    lateinit var recyclerView: RecyclerView
    /**
     * Kept across view recreation: setupView builds a new adapter only when this is null.
     */
    var adapter: ManageSearchListAdapter? = null
    lateinit var searchField: SearchView

    var suggestionAdapter: ManageSearchSuggestionAdapter? = null
    /**
     * Fetched lazily in onCreateView the first time it is null.
     */
    var suggestionDao: RecentSuggestionDao? = null

    /**
     * Shows a back arrow when the search is scoped to a company.
     */
    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle
        = if (company != null) DrawerActivity.NavButtonStyle.BACK else DrawerActivity.NavButtonStyle.MENU_TOGGLE

    /**
     * Uses the type fixed at creation, so switching type through the popup does not change the
     * title.
     */
    override fun getTitle(): String? {
        return when (searchType) {
            ManageSearchType.COMPANY -> context?.getString(R.string.manage_search_companies)
            ManageSearchType.CONTACT -> context?.getString(R.string.manage_search_contacts)
            ManageSearchType.CONFIGURATION -> context?.getString(R.string.manage_search_configurations)
            ManageSearchType.TICKET -> context?.getString(R.string.manage_search_tickets)
            else -> context?.getString(R.string.search)
        }
    }

    /**
     * The FAB opens a create screen seeded with a blank entity of the fixed type; TICKET or no
     * type gives no FAB listener.
     */
    override fun getFabOnClickListener(): View.OnClickListener? {
        return when (searchType) {
            ManageSearchType.COMPANY -> View.OnClickListener { launchFragment(CreateCompanyFragment.newInstance(Company())) }
            ManageSearchType.CONTACT -> View.OnClickListener { launchFragment(CreateContactFragment.newInstance(Contact())) }
            ManageSearchType.CONFIGURATION -> View.OnClickListener { launchFragment(CreateConfigurationFragment.newInstance(Configuration())) }
            else -> null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Registration lasts for the fragment's whole lifetime, not just its view, and is paired
        // with unregister in onDestroy.
        ManageCompanion.bus.register(this)

        // Restores the type and company saved by onSaveInstanceState, since the newInstance fields
        // are lost when the fragment is recreated.
        if (savedInstanceState != null) {
            searchType = ManageSearchType.fromString(savedInstanceState.getString(SEARCH_TYPE))
            company = savedInstanceState.getParcelable(COMPANY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //Get the viewmodel
        viewModel = ViewModelProvider(this, ManageSearchViewModelFactory(searchType, company, activity))
                .get(ManageSearchViewModel::class.java)

        // The toolbar is inflated on its own and given to the app bar instead of being added to
        // the fragment's view.
        val toolbar = ToolbarManageSearchBinding.inflate(inflater, container, false)
        toolbar.viewModel = viewModel

        if(suggestionDao == null)
            suggestionDao = AppDatabase.getDatabase(requireContext()).recentSuggestionDao()


        val view = toolbar.root
        // The callback receives the inflated view cast to Toolbar and sets the lateinit toolbar
        // widgets and searchField that onPrepareOptionsMenu and showTypeMenu later use.
        addAppBarExtension("manage-search-toolbar", view) {
            this.toolbar = it as Toolbar

            this.typeButton = this.toolbar.findViewById(R.id.manage_search_type_button)
            this.closedTicket = this.toolbar.findViewById<CwContentFrame>(R.id.closed_tickets_frame)

            this.closedToggle = this.toolbar.findViewById<CwWidgetSwitch>(R.id.closed_tickets)
            // The switch starts from the shared toggle state, which onDestroy resets to false.
            this.closedToggle.value = SearchToggleSingleton.toggleStatus

            // Hides the keyboard and clears focus before opening the type popup, so the popup does
            // not open over the keyboard.
            this.typeButton.setOnClickListener {
                SystemUtils.hideKeyboard(activity)
                activity?.currentFocus?.clearFocus()
                showTypeMenu()
            }
            // A fixed search type means the type picker is not offered.
            if(searchType != null) {
                this.typeButton.visibility = View.GONE
            }

            this.closedToggle.setValueChangedListener(object : CwWidgetSwitch.OnValueChangedListener {
                override fun onValueChanged(view: CwWidgetSwitch, value: Boolean?) {
                    // Updates both the view model and the shared singleton; a null value counts as
                    // false.
                    viewModel?.showClosedTicket = value == true
                    SearchToggleSingleton.toggleStatus = value == true
                }
            })
            searchField = this.toolbar.findViewById(R.id.manage_search_input)

            // Links the search view to the searchable configuration of the host activity.
            val searchManager = activity?.getSystemService(Context.SEARCH_SERVICE) as SearchManager
            searchField.setSearchableInfo(searchManager.getSearchableInfo(activity?.componentName))

            // Suggestion types follow the view model's current type, defaulting to TICKET when
            // unset; the adapter starts with no cursor.
            suggestionAdapter = ManageSearchSuggestionAdapter(requireActivity(), SuggestionType.typesFromManageSearchType(this.viewModel?.searchType?.get() ?: ManageSearchType.TICKET), null)

            searchField.suggestionsAdapter = suggestionAdapter

            searchField.setOnSuggestionListener(object : SearchView.OnSuggestionListener {
                override fun onSuggestionClick(position: Int): Boolean {
                    // Turns the clicked row's cursor into a suggestion. An objectId of -1 marks a
                    // row that deletes the suggestion; any other id navigates to the object.
                    val suggestion = RecentSuggestion.fromCursor(suggestionAdapter?.getItem(position) as? Cursor)
                    suggestion?.let {
                        when (suggestion.objectId) {
                            -1 -> deleteSuggestion(suggestion)
                            else -> navigateToSuggested(suggestion)
                        }
                    }
                    // Returning true tells SearchView the click is handled, so its default
                    // suggestion handling does not run.
                    return true
                }

                override fun onSuggestionSelect(position: Int): Boolean  = false
            })

            // Restores earlier query terms joined with spaces, without submitting them.
            searchField.setQuery(viewModel?.queryText?.joinToString(" "), false)
        }

        // The list content is inflated separately from the toolbar but bound to the same view
        // model.
        val mainView = FragmentManageSearchBinding.inflate(inflater, container, false)
        mainView.viewModel = viewModel

        setupView(mainView.root)

        return mainView.root
    }

    /**
     * The view model deletes the suggestion and returns a new cursor, which replaces the adapter's
     * current one.
     */
    fun deleteSuggestion(suggestion: RecentSuggestion) {
        viewModel?.deleteSuggestion(suggestion) {
            suggestionAdapter?.swapCursor(it)
        }
    }

    /**
     * The view model resolves the suggestion into a model. ProjectTicket is tested before Ticket
     * so project tickets reach the project detail screen; any other model opens nothing.
     */
    fun navigateToSuggested(suggestion: RecentSuggestion) {
        viewModel?.getSuggestedObject(suggestion) { model ->
            val frag: BaseFragment? = when(model) {
                is Company -> CompanyFragment.newInstance(model)
                is Configuration -> ConfigDetailFragment.newInstance(model)
                is Contact -> ContactFragment.newInstance(model)
                is ProjectTicket -> ProjectTicketDetailFragment.newInstance(model.asTicket())
                is Ticket -> TicketDetailFragment.newInstance(model)
                else -> null
            }

            frag?.let { launchFragment(it) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful scan fills the query; any other result code is only logged with its status
        // string.
        if (requestCode == BARCODE_SCANNER_RESULT) {
            if (resultCode == CommonStatusCodes.SUCCESS) {
                data?.apply {
                    val barcode = getParcelableExtra<Barcode>("Barcode")
                    // Submitting the query with true starts a search, the same as if the user
                    // typed the code and pressed search.
                    this@ManageSearchFragment.searchField.setQuery(barcode!!.displayValue, true)
                }
            } else {
                Log.e(javaClass.simpleName, String.format(getString(R.string.barcode_error_format), CommonStatusCodes.getStatusCodeString(resultCode)))
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_scan_barcode, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Converts 26dp to pixels for the icon; at a density of 3.0 this gives 78px.
        val size26 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26F, resources.displayMetrics)
        val item = menu.findItem(R.id.menu_scan_barcode_button)
        item?.icon = (activity as DrawerActivity).createHeaderIcon(R.drawable.ic_scan_barcode, size26.toInt(), size26.toInt())
        // The scan item appears only for configuration search. This method reruns after
        // invalidateOptionsMenu, so the item and the closed-ticket frame follow type changes.
        item?.isVisible = viewModel?.searchType?.get() == ManageSearchType.CONFIGURATION

        if (viewModel?.searchType?.get() == ManageSearchType.TICKET) {
            // The closed-ticket switch only makes sense for ticket search.
            this@ManageSearchFragment.closedTicket.visibility = View.VISIBLE
        } else {
            this@ManageSearchFragment.closedTicket.visibility = View.GONE
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_scan_barcode_button -> {
                // Clears focus and refreshes the menu before handing off to the scanner, whose
                // result returns with BARCODE_SCANNER_RESULT.
                activity?.currentFocus?.clearFocus()
                activity?.invalidateOptionsMenu()
                val intent = Intent(context, BarcodeCaptureActivity::class.java)
                intent.putExtra("AutoFocus", true)
                startActivityForResult(intent, BARCODE_SCANNER_RESULT)
            }
        }
        // Returns true for every item, including ids not matched above.
        return true
    }

    fun setupView(mainView: View) {

        val refreshLayout = mainView.findViewById<SwipeRefreshLayout>(R.id.manage_search_swipeLayout)
        // Pull-to-refresh is disabled; the layout only wraps the list.
        refreshLayout.isEnabled = false

        if (adapter == null) {
            // The row click handler picks a detail screen by model type. Configurations go through
            // setInstallBy, which opens the screen itself later, so frag stays null for them.
            adapter = ManageSearchListAdapter {rowViewModel ->
                var frag: Fragment? = null
                var suggestion: RecentSuggestion? = null
                when (rowViewModel.model) {
                    is Company -> {
                        val company = rowViewModel.model as Company
                        frag = CompanyFragment.newInstance(company)
                        // A null company name is stored as an empty string.
                        suggestion = RecentSuggestion(company.id, company.name ?: "", SuggestionType.Company)
                    }
                    is Contact -> {
                        val contact = rowViewModel.model as Contact
                        frag = ContactFragment.newInstance(contact)
                        suggestion = RecentSuggestion(contact.id, contact.stringDescription ?: "", SuggestionType.Contact)
                    }
                    is Configuration -> {
                        val config = rowViewModel.model as Configuration
                        setInstallBy(config)
                    }
                    is Ticket -> {
                        // Project tickets are recognised by the recordType string; ticket taps
                        // record no recent suggestion.
                        frag = if ((rowViewModel.model as Ticket).recordType == "ProjectTicket") ProjectTicketDetailFragment.newInstance(rowViewModel.model as Ticket) else TicketDetailFragment.newInstance(rowViewModel.model as Ticket)
                    }
                }

                // Saves on the Default dispatcher, off the main thread; the new scope is not
                // cancelled with the fragment, so the save can finish after navigation.
                suggestion?.let { CoroutineScope(Dispatchers.Default).launch { suggestionDao?.save(it) } }

                frag?.also {
                    launchFragment(it)
                }
            }
        }

        recyclerView = mainView.findViewById(R.id.manage_search_list)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(activity)

        // Use custom view
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent, so the popup window alone hosts this view.
        val popupView = inflater.inflate(R.layout.popup_search_category, null)
        // Wrap-content sizing lets the popup fit its menu rows; true makes it focusable.
        popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        // Maps the tapped row's id to a search type, then updates the suggestion types and the
        // view model's context. It dismisses the popup and refreshes the menu so the scan item and
        // closed-ticket frame match.
        val menuListener = View.OnClickListener { view ->
            val searchType = ManageSearchType.fromMenuItemId(view.id)
            suggestionAdapter?.types = SuggestionType.typesFromManageSearchType(searchType)
            this.viewModel?.setSearchContext(searchType)
            popupWindow.dismiss()
            activity?.invalidateOptionsMenu()
        }
        val ticketMenu = popupView.findViewById<LinearLayout>(R.id.menu_search_tickets)
        // Below version 20193 the ticket option is hidden. An unscoped or ticket-scoped search is
        // then switched to companies, so it cannot stay on tickets.
        if(!CompanyInfo.getInstance().isVersionGreaterOrEqual(20193)) {
            ticketMenu.visibility = View.GONE
            if (searchType == null || searchType == ManageSearchType.TICKET)
                viewModel?.setSearchContext(ManageSearchType.COMPANY)
        }

        popupView.findViewById<LinearLayout>(R.id.menu_search_companies).setOnClickListener(menuListener)
        popupView.findViewById<LinearLayout>(R.id.menu_search_configurations).setOnClickListener(menuListener)
        popupView.findViewById<LinearLayout>(R.id.menu_search_contacts).setOnClickListener(menuListener)
        ticketMenu.setOnClickListener(menuListener)

        // API 23 and above use enter and exit transitions; older versions fall back to an
        // animation style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popupWindow.enterTransition = TransitionInflater.from(activity).inflateTransition(R.transition.popup_window_enter)
            popupWindow.exitTransition = TransitionInflater.from(activity).inflateTransition(R.transition.popup_window_exit)
        } else {
            popupWindow.animationStyle = R.style.PopupWindowAnimationStyle
        }

        // Lifts the popup by 16dp converted to pixels.
        popupWindow.elevation = ManageCompanion.getPixelsForDp(16).toFloat()
    }

    // Loads the installing member's details before opening the configuration
    private fun setInstallBy(configuration: Configuration) {

        // The list only ever holds the one member request built below.
        val arrayList = ArrayList<Observable<Member>>()

        // Only a positive installer id triggers a fetch; a missing, zero or negative id opens the
        // configuration at once.
        if (configuration.installedBy?.id != null && 0 < configuration.installedBy?.id ?: 0) {

            val next = RestService.MANAGE.get(MemberApi::class.java).getMember(configuration.installedBy?.id?.toString() ?: "")
                    .doOnNext {
                        configuration.installedBy?.id = it.id
                        configuration.installedBy?.identifier = it.identifier ?: ""
                        configuration.installedBy?.name = (it.firstName + " " + it.lastName)
                    }
                    .doOnError(object : Consumer<Throwable> {
                        override fun accept(t: Throwable) {
                            Logger.showMsg("Manage member: Could not get InstalledBy Member: " + t.message)
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete{
                        startConfigFragment(configuration)
                    }
            arrayList.add(next)
            // Shows the loading mask before subscribing; both the completion and error handlers
            // below hide it with the same tag.
            ManageCompanion.bus.post(OnShowMask(true, "getInstallBy"))
            // mergeDelayError with a concurrency of 1 runs the requests one at a time, and
            // ignoreElements reduces them to a completion signal. The work runs on a new thread,
            // and disposeBag holds the subscription.
            disposeBag.add(Observable.mergeDelayError(arrayList, 1).ignoreElements().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Action {
                override fun run() {
                    ManageCompanion.bus.post(OnShowMask(false, "getInstallBy"))
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    ManageCompanion.bus.post(OnShowMask(false, "getInstallBy"))
                }
            }))

        } else {
            startConfigFragment(configuration)
        }
    }

    /**
     * Records the configuration as a recent suggestion in the background and opens its detail
     * screen.
     */
    private fun startConfigFragment(config: Configuration) {
        val frag = ConfigDetailFragment.newInstance(config)
        val suggestion = RecentSuggestion(config.id, config.name ?: "", SuggestionType.Configuration)
        CoroutineScope(Dispatchers.Default).launch { suggestionDao?.save(suggestion) }
        launchFragment(frag)
    }

    private fun showTypeMenu() {
        // Drops the type popup down from the type button.
        popupWindow.showAsDropDown(typeButton)
    }

    @Subscribe
    fun onSearch(event: OnSearch) {
        // Hides the keyboard and clears focus once a search runs, then logs the search type, or
        // "Ticket" when no type is set.
        SystemUtils.hideKeyboard(activity)
        activity?.currentFocus?.clearFocus()
        LogHelper.logEvent(context, "Global Search for ${viewModel?.searchType?.get()?.name ?: "Ticket"}", null)
    }

    /**
     * Scrolls back to the first row whenever new results arrive.
     */
    @Subscribe
    fun onResultsReturned(event: OnResultsReturned) {
        (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
    }

    @Subscribe
    fun onEntitySaved(event: OnEntitySaved) {
        val entity = event.entity
        // Only saved entities that are search results can update a row.
        if(entity == null || entity !is SearchResult) return

        // Finds the first row whose model has the same class and id as the saved entity; if none
        // is found, nothing changes.
        val model = adapter?.list?.find { it.model.javaClass == entity.javaClass && (it.model as BaseModel).id == entity.id }

        model?.updateModel(entity)
    }

    @Subscribe
    fun onDeleteSuggestion(event: OnDeleteSuggestion) {
        // Deletions requested through the bus take the same path as tapping a -1 suggestion row.
        deleteSuggestion(event.suggestion)
    }

    @Subscribe
    fun onContactSaved(event: OnContactSaved) {
        // Reloads the results after a contact is saved, so edited contacts show their new data.
        viewModel?.getData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the type's string value, which onCreate turns back into a type with fromString.
        outState.putString(SEARCH_TYPE, searchType?.value)
        outState.putParcelable(COMPANY, company)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        ManageCompanion.bus.unregister(this)
        // Resets the shared toggle, so the next search screen starts with closed tickets turned
        // off.
        SearchToggleSingleton.toggleStatus = false
        super.onDestroy()
    }

}
