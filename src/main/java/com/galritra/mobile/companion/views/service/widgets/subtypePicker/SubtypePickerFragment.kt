/*
 * Shows the searchable list of board subtypes opened by SubtypePicker. newInstance stores the ids
 * and empty text in fields, which feed the view model factory in onCreateView; onSaveInstanceState
 * and onCreate carry board id, type id and empty text across recreation so the factory sees them
 * again. Taps in the list go to the view model and to hasSelectedValue, whose latest value
 * onPrepareOptionsMenu uses to enable or dim the save button.
 */
package com.galritra.mobile.companion.views.service.widgets.subtypePicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentSubtypePickerBinding
import com.galritra.mobile.companion.databinding.ToolbarSubtypePickerBinding
import com.galritra.mobile.companion.models.BoardSubtype
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListAdapter
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment

import io.reactivex.subjects.BehaviorSubject

class SubtypePickerFragment : CwWidgetPickerListFragment<BoardSubtype, SubtypePickerViewModel>() {
    companion object {
        const val TOOLBAR_KEY = "subtype-picker-toolbar"
        const val BOARD_ID_KEY = "board_id"
        const val TYPE_ID_KEY = "type_id"
        const val EMPTY_SELECTION_TEXT_KEY = "emptySelectionText"

        @JvmStatic
        fun newInstance(boardId: Int, typeId: Int, viewId: Int, emptySelectionText: String?, initialSelectionId: Int?) =
                SubtypePickerFragment().apply {
                    this.boardId = boardId
                    this.typeId = typeId
                    this.viewId = viewId
                    this.emptySelectionText = emptySelectionText
                    // A null initial selection is stored as 0.
                    this.initialSelectionId = initialSelectionId ?: 0
                }
    }

    private var boardId = 0
    private var typeId = 0
    private var emptySelectionText: String? = null
    private var mAdapter: CwWidgetPickerListAdapter<BoardSubtype>? = null
    /**
     * A BehaviorSubject replays its latest value to new subscribers, so the menu subscription made
     * later still sees the current state; it starts as false.
     */
    private val hasSelectedValue: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    override fun getTitle() = context?.getString(R.string.board_subtype_search_header)

    override fun getViewModelFromFactory(): SubtypePickerViewModel =
            ViewModelProvider(
                    this,
                    SubtypePickerViewModelFactory(boardId, typeId, emptySelectionText, initialSelectionId, activity))[SubtypePickerViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fields hold their defaults again, so they are read back here before
        // onCreateView builds the view model.
        savedInstanceState?.apply {
            boardId = getInt(BOARD_ID_KEY)
            typeId = getInt(TYPE_ID_KEY)
            emptySelectionText = getString(EMPTY_SELECTION_TEXT_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // ViewModelProvider reuses an existing view model for this fragment, so the factory
        // arguments only matter the first time one is created.
        viewModel = getViewModelFromFactory()

        val toolbarBinding: ToolbarSubtypePickerBinding = ToolbarSubtypePickerBinding.inflate(inflater, container, false)
        toolbarBinding.viewModel = viewModel
        val toolbarView = toolbarBinding.root

        addAppBarExtension(TOOLBAR_KEY, toolbarView) { toolbar ->
            val searchView = (toolbar as Toolbar).findViewById<SearchView>(R.id.subtype_search_input)
            // Restores the view model's search text into the search field; false means the query
            // is not submitted.
            searchView.setQuery(viewModel?.searchQuery?.get(), false)
        }
        // Each new view starts with the save button disabled until a different item is tapped.
        hasSelectedValue.onNext(false)

        val binding: FragmentSubtypePickerBinding = FragmentSubtypePickerBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        val view = binding.root
        setupView(view)

        return view
    }

    private fun setupView(mainView: View) {
        with(mainView) {
            val recyclerView = findViewById(R.id.list) as RecyclerView
            // The adapter is kept across view recreation; when one already exists the data is
            // reloaded instead, and viewModel is non-null here because onCreateView assigns it
            // first.
            if (mAdapter == null) {
                mAdapter = CwWidgetPickerListAdapter<BoardSubtype> { item ->
                    viewModel?.setSelection(item.model.id)
                    // Save is enabled only when the tapped id differs from the initial one: with
                    // initial id 7, tapping 7 emits false and tapping 9 emits true.
                    hasSelectedValue.onNext(item.model.id != initialSelectionId)
                }
            } else {
                viewModel!!.getData()
            }
            recyclerView.adapter = mAdapter
            recyclerView.layoutManager = LinearLayoutManager(activity)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        disposeBag.add(hasSelectedValue.subscribe { hasValue: Boolean ->
            val item = menu.findItem(R.id.menu_save_button)
            item?.isEnabled = hasValue
            // mutate gives this item its own drawable so changing the alpha does not affect other
            // users of the same icon; 255 is fully opaque and 130 dims it.
            var icon = item?.icon?.mutate()
            icon?.alpha = if (hasValue) 255 else 130
            item?.icon = icon
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only these three values are written here, matching what onCreate reads back.
        outState.putInt(BOARD_ID_KEY, boardId)
        outState.putInt(TYPE_ID_KEY, typeId)
        outState.putString(EMPTY_SELECTION_TEXT_KEY, emptySelectionText)
        super.onSaveInstanceState(outState)
    }
}
