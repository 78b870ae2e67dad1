/*
 * Lists the custom fields of a parent model, with a save button in the options menu. newInstance
 * sets the fields and parent directly, and onSaveInstanceState and onCreate carry them across
 * recreation as parcelables. onCreateView hands both to a view model factory and binds the
 * resulting view model to the layout and a recycler adapter. Tapping save sets isSaving, redraws
 * the menu to disable the button and calls the view model's save. Success leaves the screen and
 * posts the saved fields on the app bus, while an error re-enables the button.
 */
package com.galritra.mobile.companion.views.custom_fields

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

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentCustomFieldsBinding
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.CustomField
import com.galritra.mobile.companion.models.ProjectTicket
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.utilities.hideEditAndDelete
import com.galritra.mobile.companion.viewmodels.CustomFieldRowViewModel
import com.galritra.mobile.companion.viewmodels.CustomFieldsListViewModel
import com.galritra.mobile.companion.viewmodels.factories.CustomFieldsListViewModelFactory
import com.galritra.mobile.companion.views.BaseListPageFragment
import com.galritra.mobile.companion.views.custom_fields.adapter.CustomFieldsListAdapter
import com.galritra.mobile.companion.views.custom_fields.events.OnCustomFieldsSaved
import com.galritra.mobile.companion.views.drawer.DrawerActivity

class CustomFieldsListFragment<T : BaseModel> : BaseListPageFragment<CustomFieldsListViewModel<T>>() {

    /**
     * Set by newInstance or restored in onCreate, then given to the view model factory in
     * onCreateView.
     */
    private var customFields: List<CustomField>? = null
    private var parent: T? = null
    var adapter: CustomFieldsListAdapter? = null

    /**
     * True from the save tap until an error. onPrepareOptionsMenu reads it to set the save icon's
     * enabled state and alpha.
     */
    private var isSaving = false

    companion object {
        @JvmStatic
        fun <T : BaseModel> newInstance(customFields: List<CustomField>?, parent: T): CustomFieldsListFragment<T> {
            val fragment = CustomFieldsListFragment<T>()
            fragment.customFields = customFields
            fragment.parent = parent
            return fragment
        }

        /**
         * Bundle keys shared by onSaveInstanceState and onCreate.
         */
        private const val CUSTOM_FIELDS = "customFields"
        private const val PARENT = "parent"
    }

    override fun getTitle(): String = getString(R.string.custom_fields)

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle = DrawerActivity.NavButtonStyle.BACK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu are not invoked for this
        // fragment.
        setHasOptionsMenu(true)

        // A recreated fragment has none of the values newInstance set, so they are read back from
        // the bundle.
        savedInstanceState?.let {
            customFields = it.getParcelableArrayList(CUSTOM_FIELDS)
            parent = it.getParcelable(PARENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The cast to the generic type is unchecked. activity!! throws if the fragment is detached
        // at this point.
        viewModel = ViewModelProvider(
            this,
            CustomFieldsListViewModelFactory(
                customFields,
                parent,
                activity!!
            )
        )
            .get(CustomFieldsListViewModel::class.java) as CustomFieldsListViewModel<T>

        val binding = FragmentCustomFieldsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel as CustomFieldsListViewModel<T>?
        val root = binding.root

        // Keeps the existing adapter when only the view is recreated and the fragment instance
        // survives.
        if (adapter == null) {
            adapter = CustomFieldsListAdapter()
        }

        (root.findViewById(R.id.custom_fields_recycler_view) as RecyclerView).apply {
            adapter = this@CustomFieldsListFragment.adapter
            layoutManager = LinearLayoutManager(activity)
        }

        return root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {

        menu.hideEditAndDelete()

        // Converts 26dp to pixels for the current density. For example, 26 × 2.0 gives 52px, which
        // is used as both the width and the height of the icon.
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            26F,
            resources.displayMetrics
        )
        val icon = menu.findItem(R.id.menu_save_button)

        // Only a Ticket or ProjectTicket parent with a positive id gets the save icon. A null
        // parent, an id of 0 or below, or any other model type gets the check icon.
        val parentId = parent?.id ?: 0
        val drawable = if (parentId > 0) {
            when (parent) {
                is Ticket, is ProjectTicket -> { R.drawable.ic_action_save }
                else -> { R.drawable.ic_check }
            }
        } else {
            R.drawable.ic_check
        }

        icon?.setIcon((activity as DrawerActivity).createHeaderIcon(drawable, px.toInt(), px.toInt()))
        // While saving, the button is disabled and its icon is drawn at alpha 130 out of 255.
        icon?.isEnabled = !isSaving
        icon?.icon?.alpha = if (isSaving) 130 else 255

        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.menu_save_button) {
            activity?.apply {
                currentFocus?.clearFocus()
            }

            activity?.apply {
                invalidateOptionsMenu()
            }

            // The flag is set before the second invalidate, so the next onPrepareOptionsMenu
            // disables the button while save runs.
            isSaving = true

            activity?.apply {
                invalidateOptionsMenu()
            }

            save()
        }

        return super.onOptionsItemSelected(item)
    }

    private fun save() {


        viewModel?.apply {
            save(object : CustomFieldsListViewModel.SaveListener {
                // Navigates back first, then posts OnCustomFieldsSaved on the main looper 50 ms
                // later. isSaving is not reset on this path.
                override fun onSuccess(models: List<CustomField>) {

                    onBackPressed()

                    Handler(Looper.getMainLooper()).postDelayed({ ManageCompanion.bus.post(OnCustomFieldsSaved(models)) }, 50)
                }
                override fun onError() {
                    // Clearing the flag and redrawing the menu makes the save button usable again
                    // for a retry.
                    isSaving = false

                    activity?.apply {
                        invalidateOptionsMenu()
                    }
                }
            })
        }
    }

    override fun canGoBack(): Boolean {
        // Leaving is allowed when the row list is null or empty or when no row's hasChanges is
        // true. A single changed row returns false.
        val rows = viewModel?.list?.get() as List<CustomFieldRowViewModel>?

        if (!rows.isNullOrEmpty()) {
            for (row in rows) {
                if (row?.hasChanges?.get() == true) {
                    return false
                }
            }
        }

        return true
    }

    /**
     * The list is copied into an ArrayList because putParcelableArrayList takes that type.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // customFields may be null here.
        outState.putParcelableArrayList(CUSTOM_FIELDS, customFields?.let { ArrayList(it) })
        outState.putParcelable(PARENT, parent)

        super.onSaveInstanceState(outState)
    }
}
