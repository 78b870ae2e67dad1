/*
 * A picker screen where the user chooses a charge-to target from two lists, a company/charge-code
 * list and a schedule list, switching between them with tabs and a search field with recent
 * suggestions. newInstance stores the starting values in fields, onSaveInstanceState keeps them
 * across recreation, and onCreate restores them before onCreateView hands them to the view model
 * factory. Row clicks only record the choice in the view model. The save menu item reads that
 * choice, navigates back, and 10 ms later delivers it to the ChargeToPicker whose id is viewId in
 * the fragment then in R.id.fragment_container, and to selectionListener.
 */
package com.galritra.mobile.companion.views.time.widgets.chargeTo

import android.app.SearchManager
import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SearchView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentChargeToPickerBinding
import com.galritra.mobile.companion.enums.ChargeCodeContext
import com.galritra.mobile.companion.enums.ChargeToTab
import com.galritra.mobile.companion.enums.ChargeToType
import com.galritra.mobile.companion.enums.ManageSearchType
import com.galritra.mobile.companion.enums.SuggestionType
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.RecentSuggestion
import com.galritra.mobile.companion.models.helpers.ChargeToReference
import com.galritra.mobile.companion.utilities.hideEditAndDelete
import com.galritra.mobile.companion.utility.OnSearchLoad
import com.galritra.mobile.companion.views.BaseListPageFragment
import com.galritra.mobile.companion.views.company.CompanyFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.search.ManageSearchListAdapter
import com.galritra.mobile.companion.views.search.ManageSearchSuggestionAdapter
import com.google.android.material.tabs.TabLayout

import org.zakariya.stickyheaders.StickyHeaderLayoutManager

class ChargeToPickerFragment : BaseListPageFragment<ChargeToPickerViewModel>(), OnSearchLoad {

    var adapter: ManageSearchListAdapter? = null
    /**
     * Id of the ChargeToPicker view that save looks up in the fragment shown after going back;
     * stays 0 unless set by newInstance or restored state.
     */
    private var viewId = 0
    private var scheduleAdapter: ChargeToPickerScheduleListAdapter? = null
    private var chargeCodeCompanyAdapter: ChargeToPickerChargeCodeCompanyListAdapter? = null

    /**
     * These four values only feed the view model factory in onCreateView, so they must be set or
     * restored before the view is created.
     */
    private var initialSelectionId = 0
    private var initialSelectionType: ChargeToType? = null
    private var chargeCodeContext = ChargeCodeContext.TIME
    /**
     * When false, setupView dims and disables the company tab.
     */
    private var allowCompany = false

    lateinit var searchField: SearchView
    /**
     * Not written to the saved state, so after recreation it is null until a caller sets it again.
     */
    var selectionListener: SelectionListener? = null
    lateinit var tabLayout: TabLayout

    override fun getTitle(): String? {
        return context?.getString(R.string.time_expense_charge_to)
    }

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle {
        return DrawerActivity.NavButtonStyle.BACK
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Only a recreated fragment reads the bundle; a fresh one keeps the values newInstance
        // assigned.
        if (savedInstanceState !== null) {
            this.viewId = savedInstanceState.getInt(VIEW_ID_KEY)
            this.initialSelectionId = savedInstanceState.getInt(INITIAL_SELECTION_ID_KEY)
            this.initialSelectionType = ChargeToType.fromString(savedInstanceState.getString(INITIAL_SELECTION_TYPE_KEY) ?: "")
            this.chargeCodeContext = ChargeCodeContext.fromInt(savedInstanceState.getInt(CHARGE_CODE_CONTEXT_KEY, 0))
            this.allowCompany = savedInstanceState.getBoolean(ALLOW_COMPANY_KEY, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // ViewModelProvider returns the existing view model for this owner when there is one, so
        // the factory arguments only matter the first time it is created.
        viewModel = ViewModelProvider(this, ChargeToPickerViewModelFactory(this.initialSelectionId, this.initialSelectionType, this.chargeCodeContext, allowCompany, activity)).get(ChargeToPickerViewModel::class.java)

        val binding = FragmentChargeToPickerBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel as ChargeToPickerViewModel
        val view = binding.root

        setupView(view)
        // Runs after setupView so the view model already has this fragment as its search listener
        // when the query is restored.
        search(view)

        return view
    }

    private fun setupView(mainView: View) {
        val companyRecycler : RecyclerView = mainView.findViewById(R.id.picker_list_company_charge_code_recycler_view)
        val scheduleRecycler : RecyclerView = mainView.findViewById(R.id.picker_list_schedule_recycler_view)

        // Both adapters share this lambda; the chosen id and type live in the view model, which is
        // where save reads them back.
        val onRowClick: (ChargeToPickerRowViewModel) -> Unit = { vm ->
            viewModel?.setSelection(vm.model.id, vm.model.type)
        }

        // Adapters are kept for the fragment's life, so a recreated view reattaches the same
        // adapters to its new recyclers.
        if (scheduleAdapter == null) {
            scheduleAdapter = ChargeToPickerScheduleListAdapter(onRowClick)
        }

        if (chargeCodeCompanyAdapter == null) {
            chargeCodeCompanyAdapter = ChargeToPickerChargeCodeCompanyListAdapter(onRowClick)
        }

        companyRecycler.adapter = chargeCodeCompanyAdapter
        companyRecycler.layoutManager = LinearLayoutManager(activity)

        scheduleRecycler.adapter = scheduleAdapter
        scheduleRecycler.layoutManager = StickyHeaderLayoutManager()

        tabLayout = mainView.findViewById(R.id.charge_to_tab_layout)
        // Only newly selected tabs reach the view model; unselect and reselect are ignored.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel?.onTabSelected(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}

        })

        viewModel?.setSearchDataLoadedListener(this)
        // Reaches into the TabLayout's first child as the strip of tab views and indexes it by
        // ChargeToTab.COMPANY.value; because of the as? casts, a different structure leaves the
        // tab unchanged.
        if(!allowCompany) {
            val tabStrip = tabLayout.getChildAt(0) as? LinearLayout
            val tab = (tabStrip?.getChildAt(ChargeToTab.COMPANY.value) as? TabLayout.TabView)
            tab?.isEnabled = false
            tab?.setAlpha(0.5f)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.hideEditAndDelete()

        // Converts 26 dp to pixels, e.g. a density of 2.0 gives 52.0, truncated to 52 by toInt.
        val iconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26f, resources.displayMetrics)
        val saveItem = menu.findItem(R.id.menu_save_button)
        saveItem?.let {
            it.icon = (activity as DrawerActivity).createHeaderIcon(R.drawable.ic_check, iconSize.toInt(), iconSize.toInt())
        }

        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_save_button -> {
                activity?.currentFocus?.clearFocus()
                activity?.invalidateOptionsMenu()
                save()
            }
        }
        // The super result is returned for every item, including the save button.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Used to save the user's selection
     *
     * Goes back first, then hands the selection to the calling picker and listener after a short delay.
     */
    fun save() {
        // The selection is captured before onBackPressed, while this fragment and its view model
        // are still current.
        val chargeToRef = viewModel?.getSelection()
        onBackPressed()

        // The 10 ms delay lets back navigation finish so the lookup finds the returning fragment;
        // if the activity, fragment, view or picker is missing, picker is null and only the
        // listener is called.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                val activityCast = activity as? AppCompatActivity
                val fragment = activityCast?.supportFragmentManager?.findFragmentById(R.id.fragment_container)
                val picker = fragment?.view?.findViewById<ChargeToPicker>(viewId)
                // A null selection passes null to the picker.
                val genericObject = chargeToRef?.let { GenericObject(it.id, it.stringDescription, it) }
                picker?.onUserSelection(genericObject)

                selectionListener?.onDonePressed(chargeToRef)
            }, 10)
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Runs on every back, including the one inside save, so on the save path the listener sees
        // onDismiss first and onDonePressed about 10 ms later.
        selectionListener?.onDismiss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(VIEW_ID_KEY, this.viewId)
        outState.putInt(INITIAL_SELECTION_ID_KEY, this.initialSelectionId)
        // Stores the enum name, or null when there is no type; onCreate turns it back with
        // fromString.
        outState.putString(INITIAL_SELECTION_TYPE_KEY, this.initialSelectionType?.name)
        outState.putInt(CHARGE_CODE_CONTEXT_KEY, this.chargeCodeContext.value)
        outState.putBoolean(ALLOW_COMPANY_KEY, this.allowCompany)

        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        Log.d("ChargeToPicker", "Fragment destroyed")

        super.onDestroy()
    }

    private fun search(mainView: View) {
        searchField = mainView.findViewById(R.id.company_search)

        // The search field is configured with the activity's searchable info.
        val searchManager: SearchManager = activity?.getSystemService(Context.SEARCH_SERVICE) as SearchManager

        searchField.setSearchableInfo(searchManager.getSearchableInfo(activity?.componentName))
        searchField.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            // Submitting and typing both go to the view model; returning true marks the event as
            // handled.
            override fun onQueryTextSubmit(query: String): Boolean {
                viewModel?.onSearch(query)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                viewModel?.onQueryTextChange(newText)
                return true
            }
        })

        // The adapter starts with a null cursor and shows company-type suggestions once the view
        // model supplies one.
        suggestionAdapter = ManageSearchSuggestionAdapter(requireActivity(), SuggestionType.typesFromManageSearchType(ManageSearchType.COMPANY), null)
        searchField.suggestionsAdapter = suggestionAdapter
        searchField.setOnSuggestionListener(object : SearchView.OnSuggestionListener {
            override fun onSuggestionSelect(position: Int): Boolean {
                // Returning false leaves suggestion highlighting to the SearchView's default
                // behavior.
                return false
            }

            override fun onSuggestionClick(position: Int): Boolean {
                val item = suggestionAdapter?.getItem(position)
                val cursor = item as? Cursor

                // Get the suggestion selected
                val selectedSuggestion: RecentSuggestion? = RecentSuggestion.fromCursor(cursor)

                selectedSuggestion?.let {
                    // A suggestion whose objectId is -1 is removed instead of opened.
                    if (selectedSuggestion.objectId == -1) {
                        deleteSuggestion(selectedSuggestion)
                    } else {
                        navigateToSuggested(selectedSuggestion)
                    }
                }

                // Returning true stops the SearchView's default handling of the click, so the
                // query text is not replaced by the suggestion.
                return true
            }
        })

        // Restores the view model's query terms joined by spaces, e.g. ["north", "site"] becomes
        // "north site"; false sets the text without submitting a search.
        searchField.setQuery(viewModel?.queryText?.joinToString(" "), false)
    }

    var suggestionAdapter: ManageSearchSuggestionAdapter? = null
    private fun deleteSuggestion(suggestion: RecentSuggestion) {
        // The view model calls back with the refreshed cursor, which replaces the adapter's
        // current one.
        viewModel?.deleteSuggestion(suggestion) { cursor ->
            suggestionAdapter?.swapCursor(cursor)
        }
    }

    private fun navigateToSuggested(suggestion: RecentSuggestion) {
        // The loaded object is cast to Company and opened in a CompanyFragment.
        viewModel?.getSuggestedObject(suggestion) { model ->
            launchFragment(CompanyFragment.newInstance(model as Company))
        }
    }

    /**
     * Implemented by the caller to get the saved selection or learn that the picker was closed.
     */
    interface SelectionListener {
        fun onDonePressed(model: ChargeToReference?)
        fun onDismiss()
    }

    /**
     * After a short delay, selects the first tab and then the second when the search asks to switch tabs
     */
    override fun onSearchLoaded(switchTabs: Boolean) {
        // Because reselecting a tab is ignored, going through tab 0 ensures onTabSelected(1) fires
        // even when tab 1 is already selected.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                if (switchTabs) {
                    tabLayout.selectTab(tabLayout.getTabAt(0))
                    tabLayout.selectTab(tabLayout.getTabAt(1))
                }
            }, 100)
    }

    companion object {
        private const val VIEW_ID_KEY = "view_id"
        private const val INITIAL_SELECTION_ID_KEY = "initial_selection_id"
        private const val INITIAL_SELECTION_TYPE_KEY = "initial_selection_type"
        private const val CHARGE_CODE_CONTEXT_KEY = "charge_code_context"
        private const val ALLOW_COMPANY_KEY = "allowCompany"

        @JvmStatic
        fun newInstance(initialSelectionId: Int,
                        initialSelectionType: ChargeToType?,
                        chargeCodeContext: ChargeCodeContext,
                        allowCompany: Boolean,
                        viewId: Int): ChargeToPickerFragment {
            // Values go into fields rather than fragment arguments, so they survive recreation
            // only through onSaveInstanceState.
            return ChargeToPickerFragment().apply {
                this.initialSelectionId = initialSelectionId
                this.initialSelectionType = initialSelectionType
                this.chargeCodeContext = chargeCodeContext
                this.allowCompany = allowCompany

                this.viewId = viewId
            }
        }
    }
}
