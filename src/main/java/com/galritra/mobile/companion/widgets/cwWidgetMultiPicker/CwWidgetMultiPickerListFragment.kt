/*
 * A base fragment for a full-screen multi-select list. It takes its view model from a subclass
 * property, binds it into a RecyclerView whose adapter sends row taps to toggleChecked and
 * afterChecked, and shows a save action. Save reads the view model's selection, wraps each model
 * as a GenericObject and navigates back. After a short delay it hands that result to the
 * CwWidgetMultiPicker matching viewId in whichever fragment then fills fragment_container.
 */
package com.galritra.mobile.companion.widgets.cwWidgetMultiPicker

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
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentWidgetMultiPickerBinding
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.utilities.hideEditAndDelete
import com.galritra.mobile.companion.views.BaseListPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.widgets.cwWidgetMultiPicker.viewModels.CwWidgetMultiPickerListViewModel
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerRowViewModel

abstract class CwWidgetMultiPickerListFragment<U : BaseModel, V : CwWidgetMultiPickerListViewModel<U>> : BaseListPageFragment<V>() {

    /**
     * onDonePressed fires only from save, while onDismiss fires on every back navigation,
     * including the one save performs, so on save onDismiss always comes before onDonePressed.
     */
    var selectionListener: SelectionListener<U>? = null
    /**
     * The id of the CwWidgetMultiPicker view that save searches for after navigating back; it is
     * written to saved state with initialSelectionIds.
     */
    protected var viewId: Int = 0
    protected var initialSelectionIds: IntArray = intArrayOf()
    private var adapter: CwWidgetMultiPickerListAdapter<U>? = null

    var caption: String? = null

    override fun getTitle(): String? = caption

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle = DrawerActivity.NavButtonStyle.BACK

    /**
     * Read on every onCreateView and assigned to viewModel, so a getter that builds a new instance
     * gives each recreated view a fresh view model.
     */
    abstract val viewModelFromFactory: V

    interface SelectionListener<T> {
        fun onDonePressed(models: List<T>)

        fun onDismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = viewModelFromFactory
        val binding = FragmentWidgetMultiPickerBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel as CwWidgetMultiPickerListViewModel<BaseModel>
        val mainView = binding.root
        setupView(mainView)
        return mainView
    }

    private fun setupView(mainView: View) {
        val recyclerView = mainView.findViewById<RecyclerView>(R.id.picker_list_recycler_view)
        // The adapter lives in the fragment and outlives its view, so it is built only once. On
        // later view rebuilds the same adapter is reattached and getData is called to refresh
        // rows. Its callbacks cast viewModel on each tap, so they always reach the current
        // instance.
        if (adapter == null) {
            adapter = CwWidgetMultiPickerListAdapter(
                    { item: CwWidgetPickerRowViewModel<U> ->
                        (viewModel as? CwWidgetMultiPickerListViewModel<U>)
                                ?.toggleChecked(item.model.id)
                    }, { item: CwWidgetPickerRowViewModel<U> ->
                (viewModel as? CwWidgetMultiPickerListViewModel<U>)
                        ?.afterChecked(item.model.id, item.isSelected.get() ?: false)
            })
        } else {
            (viewModel as V).getData()
        }
        recyclerView.adapter = adapter
        val mLayoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = mLayoutManager
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.hideEditAndDelete()
        // The icon size is 26dp in pixels; at a density of 3.0 that gives 78, used for both width
        // and height.
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26f, resources
                .displayMetrics)

        val saveMenuItem = menu.findItem(R.id.menu_save_button)
        // This requires the host activity to be a DrawerActivity.
        saveMenuItem?.icon = (activity as DrawerActivity)
                .createHeaderIcon(saveButtonDrawableId, px.toInt(), px.toInt())
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_save_button -> {
            activity?.currentFocus?.clearFocus()
            // Invalidating the menu runs onPrepareOptionsMenu again, rebuilding the save icon.
            activity?.invalidateOptionsMenu()
            save()
            super.onOptionsItemSelected(item)
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Subclasses override this to change the save icon; the default is a check mark.
     */
    open val saveButtonDrawableId: Int
        get() = R.drawable.ic_check

    /**
     * If viewModel is not the expected type, models is null, the picker gets an empty list and the
     * listener also gets an empty list.
     */
    open fun save() {
        val models = (viewModel as? CwWidgetMultiPickerListViewModel<U>)?.getSelection()
        val result: MutableList<GenericObject<U>> = ArrayList()
        models?.let {
            for (model in models) {
                result.add(GenericObject(model.id, model.stringDescription, model))
            }
        }
        onBackPressed()

        // Hand the selection to the picker shortly after navigating back
        Handler(Looper.getMainLooper()).postDelayed({
            // After the 10 ms delay the lookup finds the fragment now in the container. If the
            // activity, fragment, view or picker is missing, v is null and only the listener runs.
            val v = (activity as? AppCompatActivity)
                    ?.supportFragmentManager
                    ?.findFragmentById(R.id.fragment_container)?.view
                    ?.findViewById<CwWidgetMultiPicker<U>>(viewId)
            v?.onUserSelection(result)

            // The listener gets the raw models, not the GenericObject wrappers the picker view
            // receives.
            selectionListener?.onDonePressed(models ?: emptyList())
        }, 10)

    }

    override fun onBackPressed() {
        super.onBackPressed()
        selectionListener?.onDismiss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(VIEW_ID_KEY, viewId)
        outState.putIntArray(INITIAL_SELECTION_IDS_KEY, initialSelectionIds)

        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        Log.d("CwWidgetPicker", "Fragment destroyed")
        super.onDestroy()
    }

    companion object {
        const val VIEW_ID_KEY = "view_id"
        const val INITIAL_SELECTION_IDS_KEY = "initial_selection_ids"
    }
}
