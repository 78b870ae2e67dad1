/*
 * Hosts an ApiSearchListView that lets the user pick one or several searchable models, and hands
 * the selection to the helper's selectionListener. setup must supply an ApiSearchFragmentHelper
 * before onCreateView, because the filters, callbacks, layout and strings are copied from the
 * helper into the list view when it is built. The adapter handler edits selectedModels according
 * to type and pushes whether anything is selected into hasSelectedValue. The subscription made in
 * onPrepareOptionsMenu turns that value into the save button's enabled state and alpha. pathId,
 * showEmptySelection, dialogTitle and type go into the saved-instance bundle, while selectedModels
 * and the helper are not written to it.
 */
package com.galritra.mobile.companion.widgets.apiSearch

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

import androidx.preference.PreferenceManager

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.utilities.hideEditAndDelete
import com.galritra.mobile.companion.utilities.SystemUtils
import com.galritra.mobile.companion.views.BaseDetailFragment.SaveButtonStyle
import com.galritra.mobile.companion.views.BasePageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.drawer.DrawerActivity.NavButtonStyle

import io.reactivex.subjects.BehaviorSubject

open class ApiSearchFragment : BasePageFragment() {
    /**
     * Null until setup runs; every read uses ?., so without a helper the list view gets null or
     * empty values.
     */
    private var helper: ApiSearchFragmentHelper? = null

    var dialogTitle: String? = null
        set(value) {
            // A null title is ignored and the previous one is kept, so a missing bundle entry in
            // onCreate leaves the title unchanged.
            value?.let { finalTitle ->
                field = finalTitle
                // Before the view exists, only the field is stored, and onCreateView applies it to
                // the activity later.
                if (viewCreated) {
                    activity?.title = finalTitle
                }
            }
        }

    /**
     * Copied into the view model only in onCreateView, so later changes do not reach an existing
     * list.
     */
    var pathId: Int = 0

    var selectedModels: MutableList<ApiSearchableModel?> = mutableListOf()
    var type: ApiSearchType = ApiSearchType.SINGLE_SELECT
    var showEmptySelection: Boolean = false

    override fun getNavButtonStyle(): NavButtonStyle = navButtonOverride

    var navButtonOverride: NavButtonStyle = NavButtonStyle.BACK

    private var listView: ApiSearchListView? = null
    private var initialModel: ApiSearchableModel? = null
    /**
     * A BehaviorSubject replays its latest value, so each new subscriber gets the current
     * selection state at once.
     */
    private val hasSelectedValue: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    private var viewCreated = false

    protected open val saveButtonStyle: SaveButtonStyle = SaveButtonStyle.SAVE

    private var animationCompleteListener: Animation.AnimationListener? = null

    init {
        // Without this call, the options-menu callbacks below would not run.
        setHasOptionsMenu(true)
    }

    open fun setup(helper: ApiSearchFragmentHelper) {
        this.helper = helper
        if (helper.selectedModels.isNotEmpty()) {
            // The list is appended to and not cleared, so models from an earlier setup call stay
            // in it.
            selectedModels.addAll(helper.selectedModels)
        }
        // This model is kept so that the save button can stay disabled while the selection still
        // matches it.
        initialModel = helper.selectedModels.firstOrNull()
        listView?.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            pathId = savedInstanceState.getInt(PATH_ID_KEY)
            showEmptySelection = savedInstanceState.getBoolean(SHOW_EMPTY_SELECTION)
            dialogTitle = savedInstanceState.getString(TITLE_KEY)
            val type = savedInstanceState.getString(TYPE_KEY)
            // A null or empty name keeps the default SINGLE_SELECT, while an unknown name makes
            // valueOf throw.
            if(!type.isNullOrEmpty()) {
                this.type = ApiSearchType.valueOf(type)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewCreated = true
        dialogTitle?.let {
            activity?.title = it
        }
        // Every new view starts unselected, but in multi-select the button reads selectedModels
        // directly, so preselected models still enable it.
        hasSelectedValue.onNext(false)

        listView = ApiSearchListView(requireContext()).apply {
            this.searchView?.viewModel?.localFilter = helper?.localFilter
            this.searchView?.viewModel?.apiConditionsCallback = helper?.apiConditionsCallback
            this.searchView?.viewModel?.apiChildConditionsCallback = helper?.apiChildConditionsCallback
            this.searchView?.viewModel?.searchableModelCompanion = helper?.modelCompanion
            this.resultLayoutResId = helper?.resultLayoutResId
            this.resultLayoutOnCreate = helper?.searchResultOnCreate
            this.emptyHintString = helper?.emptyHintString.orEmpty()
            this.noResultsString = helper?.noResultsString.orEmpty()
            this.tooManyResultsString = helper?.tooManyResultsString.orEmpty()
            this.modelIcon = helper?.modelIcon
            this.searchView?.viewModel?.pathId = pathId
            this.searchView?.viewModel?.showEmptySelection = showEmptySelection

            // In single-select, tapping the model that is already selected changes nothing, and
            // tapping another model replaces it. In multi-select, a tap toggles the model: with
            // [A], tapping B gives [A, B], and tapping A then gives [B].
            this.setAdapterHandler { model ->
                if (type == ApiSearchType.SINGLE_SELECT) {
                    if (selectedModels.contains(model) == false) {
                        selectedModels.clear()
                        selectedModels.add(model)
                    }
                } else {
                    if (selectedModels.contains(model)) {
                        selectedModels.remove(model)
                    } else {
                        selectedModels.add(model)
                    }
                }
                hasSelectedValue.onNext(selectedModels.size > 0)
            }
            if (type == ApiSearchType.SINGLE_SELECT) {
                // Only single-select gets this handler; it replaces the selection with the list's
                // and confirms at once, clearing the list.
                this.singleSelectHandler = object : ApiSearchSelectionListener {
                    override fun onSearchSelection(selected: List<ApiSearchableModel?>) {
                        selectedModels.clear()
                        selectedModels.addAll(selected)
                        confirmSelection()
                    }
                }
            }
        }

        return listView
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        val retVal = super.onCreateAnimation(transit, enter, nextAnim)
        retVal?.setAnimationListener(animationCompleteListener)
        return retVal
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.hideEditAndDelete()
        // Converts 26dp to pixels, so a density of 2.0 gives 52, and toInt truncates any fraction.
        val scale = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26f, resources.displayMetrics)
        val item = menu.findItem(R.id.menu_save_button)
        item?.let { saveButton ->
            val drawerActivity = this.activity as DrawerActivity
            val saveButtonResource =  when (saveButtonStyle) {
                // NONE still shows the save icon.
                SaveButtonStyle.SAVE, SaveButtonStyle.NONE -> R.drawable.ic_action_save
                SaveButtonStyle.CHECK -> R.drawable.ic_check
            }
            saveButton.icon = drawerActivity.createHeaderIcon(saveButtonResource, scale.toInt(), scale.toInt())
        }

        disposeBag.add(hasSelectedValue.subscribe {
            // Outside multi-select, saving stays disabled while the selection equals the initial model
            val hasSelected = if (it && type != ApiSearchType.MULTI_SELECT && checkIfAlreadySelected(initialModel, selectedModels.first())) {
                false
            } else if (type == ApiSearchType.MULTI_SELECT) {
                selectedModels.isNotEmpty()
            } else {
                it
            }

            item?.isEnabled = hasSelected
            // mutate() keeps the alpha change from reaching other drawables that share this icon's
            // state; 130 of 255 dims it.
            item?.icon = item?.icon?.mutate()?.apply {
                alpha = if (hasSelected) 255 else 130
            }
        })
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Equality is by id alone, so two null models, or two models with null ids, count as already
     * selected.
     */
    protected open fun checkIfAlreadySelected(initialModel: ApiSearchableModel?, selectedModel: ApiSearchableModel?): Boolean =
            selectedModel?.id == initialModel?.id

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_save_button -> {
                activity?.currentFocus?.clearFocus()
                activity?.invalidateOptionsMenu()
                // The list is not cleared here, unlike the confirmation from a single-select tap.
                confirmSelection(false)
            }
        }
        // Returns true for every item, so the event is treated as consumed even for items not
        // handled here.
        return true
    }

    protected open fun confirmSelection( clearList: Boolean = true) {
        if (clearList) listView?.clear()
        activity?.let {
            SystemUtils.hideKeyboard(it)
        }
        // Single-select leaves the screen immediately and removes the search app-bar extension
        // before the listener is called, while multi-select stays on screen.
        if (type == ApiSearchType.SINGLE_SELECT) {
            parentFragmentManager.popBackStackImmediate()
            removeAppBarExtension("api-search-field")
        }
        // The listener receives the fragment's own selectedModels list.
        helper?.selectionListener?.onSearchSelection(selectedModels)
    }

    fun setSearchQuery(queryText: String?, doSearch: Boolean = true) {
        // Does nothing before onCreateView, while listView is still null.
        listView?.searchView?.searchBar?.setQuery(queryText, doSearch)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(PATH_ID_KEY, pathId)
        outState.putBoolean(SHOW_EMPTY_SELECTION, showEmptySelection)
        outState.putString(TITLE_KEY, dialogTitle)
        // Stored by name so that ApiSearchType.valueOf in onCreate can restore it.
        outState.putString(TYPE_KEY, type.name)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // Sets "searchNothing" in the default shared preferences each time the view is destroyed;
        // context!! throws if the fragment is detached.
        PreferenceManager.getDefaultSharedPreferences(context!!).edit().putBoolean("searchNothing", true).apply()
        super.onDestroyView()
    }

    companion object {
        /**
         * Bundle keys shared by onSaveInstanceState and onCreate; changing one breaks restoring
         * values that were saved under the old key.
         */
        private const val PATH_ID_KEY = "pathId"
        private const val TITLE_KEY = "dialogTitle"
        private const val SHOW_EMPTY_SELECTION = "showEmptySelection"
        private const val TYPE_KEY = "type"
    }
}
