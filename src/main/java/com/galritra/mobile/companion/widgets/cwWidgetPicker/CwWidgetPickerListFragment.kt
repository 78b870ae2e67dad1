/*
 * A generic list page where the user picks one model item, backed by a view model that holds the
 * current selection. onCreateView gets the view model from the subclass factory, binds it to the
 * layout, and gives the list an adapter whose row taps set the selection by id. When the save menu
 * item is pressed, save reads the selection and navigates back. After a 10 ms delay it finds the
 * fragment now in the container, looks up the picker view by viewId, hands it the wrapped model
 * and notifies selectionListener. viewId, initialSelectionId and two flags are kept across
 * recreation through the saved-state bundle.
 */
package com.galritra.mobile.companion.widgets.cwWidgetPicker

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentWidgetPickerBinding
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.utilities.hideEditAndDelete
import com.galritra.mobile.companion.utility.Logger
import com.galritra.mobile.companion.views.BaseListPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

abstract class CwWidgetPickerListFragment<U : BaseModel, V : CwWidgetPickerListViewModel<U>>(
) : BaseListPageFragment<V>() {

    /**
     * Id of the picker view inside the fragment that is shown after back navigation. If no view
     * there has this id, the result reaches only selectionListener.
     */
    protected var viewId = 0
    protected var initialSelectionId = 0
    var showEmptySelection = false
    var showSaveIcon = false
    var isFilterPicker = false
    var caption: String? = null
    /**
     * Kept across view recreation, so setupView builds it only once.
     */
    private var adapter: CwWidgetPickerListAdapter<U>? = null

    /**
     * Not written to the saved-state bundle, so after recreation it stays null unless the caller
     * sets it again.
     */
    var selectionListener: SelectionListener<U>? = null

    interface SelectionListener<T> {
        fun onDismiss()
        fun onDonePressed(model: T?)
    }

    override fun getTitle(): String? {
        return caption
    }

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle {
        return DrawerActivity.NavButtonStyle.BACK
    }

    abstract fun getViewModelFromFactory(): V

    /**
     * Each row tap forwards the tapped item's model id to the view model's setSelection.
     */
    protected open fun getAdapter(): CwWidgetPickerListAdapter<U> {
        return CwWidgetPickerListAdapter { item ->
            (viewModel as? CwWidgetPickerListViewModel<U>)?.setSelection(item.model.id)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // The bundle is only present after recreation. On first creation the values the caller
        // assigned before showing the fragment stay in place.
        savedInstanceState?.apply {
            viewId = savedInstanceState.getInt(VIEW_ID_KEY)
            initialSelectionId = getInt(INITIAL_SELECTION_ID_KEY)
            showEmptySelection = getBoolean(SHOW_EMPTY_SELECTION, false)
            isFilterPicker = getBoolean(IS_FILTER_PICKER, false)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Fetched each time the view is built, before the binding and setupView read it.
        viewModel = getViewModelFromFactory()
        val binding = FragmentWidgetPickerBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel as CwWidgetPickerListViewModel<BaseModel>

        val root = binding.root

        setupView(root)
        return root
    }

    private fun setupView(mainView: View) {
        val recyclerView = mainView.findViewById<RecyclerView>(R.id.picker_list_recycler_view)
        // The first view creates the adapter. A later view, such as on return from the back stack,
        // reuses the adapter and asks the view model to reload through getData.
        if (adapter == null) {
            adapter = getAdapter()
        } else {
            viewModel!!.getData()
        }
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(activity)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.hideEditAndDelete()

        // 26 dp converted to pixels for the display density, for example 52 px at density 2.0, and
        // used for both icon dimensions.
        val marginSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 26F, resources.displayMetrics
        )
        menu.findItem(R.id.menu_save_button)?.setIcon(
                (activity as DrawerActivity)
                        .createHeaderIcon(
                                getSaveButtonDrawableId(),
                                marginSize.toInt(),
                                marginSize.toInt()
                        )
        )
        super.onPrepareOptionsMenu(menu)
    }

    @DrawableRes
    open fun getSaveButtonDrawableId(): Int {
        // The save icon is used when showSaveIcon is set, otherwise a check mark.
        return if (showSaveIcon) R.drawable.ic_action_save else R.drawable.ic_check
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_save_button -> {
                // Focus is cleared and the menu rebuilt before save reads the selection.
                activity?.currentFocus?.clearFocus()
                activity?.invalidateOptionsMenu()

                save()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    open fun save() {
        // Read before navigating back so the delayed task can use it. It is null when nothing is
        // selected.
        val model = (viewModel as? CwWidgetPickerListViewModel<U>)?.getSelection()
        onBackPressed()

        // Deliver the selection shortly after navigating back, to the fragment now in the container
        Handler(Looper.getMainLooper()).postDelayed({
            // This lookup runs after the back navigation, so the container holds the fragment this
            // page returns to.
            val navFragment = (activity as? AppCompatActivity)?.supportFragmentManager?.findFragmentById(R.id.fragment_container)
            val mainView = navFragment?.view

            // A null selection reaches the picker as null; otherwise it is wrapped by
            // getWrappedModel first.
            getPickerView(mainView)?.onUserSelection(model?.run { getWrappedModel(this) })
            selectionListener?.onDonePressed(model)
        }, 10)
    }

    /**
     * Copies the model's id and description into the wrapper and carries the model itself as the
     * payload.
     */
    protected open fun getWrappedModel(model: U): GenericObject<U>? {
        return GenericObject(model.id, model.stringDescription, model)
    }

    protected open fun getPickerView(mainView: View?): CwWidgetPicker<U>? {
        return mainView?.findViewById(viewId)
    }

    /**
     * Runs on every back navigation, including the one inside save, so the listener gets onDismiss
     * before onDonePressed.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        selectionListener?.onDismiss()
    }

    /**
     * caption and showSaveIcon are not stored here and reset to their defaults after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(VIEW_ID_KEY, viewId)
        outState.putInt(INITIAL_SELECTION_ID_KEY, initialSelectionId)
        outState.putBoolean(SHOW_EMPTY_SELECTION, showEmptySelection)
        outState.putBoolean(IS_FILTER_PICKER, isFilterPicker)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        Logger.showMsg("CwWidgetPicker Fragment destroyed")
        super.onDestroy()
    }

    companion object {
        /**
         * onSaveInstanceState and onCreate must use the same keys, or restored values fall back to
         * 0 or false.
         */
        private const val VIEW_ID_KEY = "view_id"
        private const val INITIAL_SELECTION_ID_KEY = "initial_selection_id"
        private const val SHOW_EMPTY_SELECTION = "showEmptySelection"
        private const val IS_FILTER_PICKER = "isFilterPicker"
    }
}
