/*
 * Edits the question answers for one configuration type on its own screen and sends the saved
 * result back over the app bus. newInstance sets the type id, questions, value lists, password
 * security level and config id; onSaveInstanceState and onCreate carry them through recreation,
 * and onCreateView passes them to EditConfigQuestionListViewModel through its factory. The
 * fragment supplies its own save menu item, and the isSaving flag disables that item while a save
 * is running. After a successful save it goes back, then posts OnConfigQuestionsSaved 50 ms later;
 * CreateConfigurationFragment listens for that event. canGoBack reports false while any question
 * row still has unsaved changes.
 */
package com.galritra.mobile.companion.views.company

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
import com.galritra.mobile.companion.databinding.FragmentEditConfigQuestionListBinding
import com.galritra.mobile.companion.enums.CwSecurityLevel
import com.galritra.mobile.companion.models.ConfigurationQuestion
import com.galritra.mobile.companion.models.ConfigurationTypeQuestionValue
import com.galritra.mobile.companion.utilities.hideEditAndDelete
import com.galritra.mobile.companion.viewmodels.EditConfigQuestionListViewModel
import com.galritra.mobile.companion.viewmodels.factories.EditConfigQuestionListViewModelFactory
import com.galritra.mobile.companion.views.BaseListPageFragment
import com.galritra.mobile.companion.views.company.adapters.EditConfigQuestionListAdapter
import com.galritra.mobile.companion.views.company.events.OnConfigQuestionsSaved
import com.galritra.mobile.companion.views.drawer.DrawerActivity

class EditConfigQuestionListFragment : BaseListPageFragment<EditConfigQuestionListViewModel>() {
    /**
     * Created only once, so when the view is rebuilt after a return from the back stack, the new
     * RecyclerView is given the same adapter instance.
     */
    var adapter: EditConfigQuestionListAdapter? = null
    private var typeId: Int = 0
    private var questions: List<ConfigurationQuestion>? = null
    private var values: List<ConfigurationTypeQuestionValue>? = null
    /**
     * NONE is the fallback for both a null argument and a missing bundle entry.
     */
    private var passwordSecurity: CwSecurityLevel = CwSecurityLevel.NONE
    private var configId: Int = 0
    /**
     * Read by onPrepareOptionsMenu. It is set to true before a save and reset only in the error
     * callback.
     */
    private var isSaving = false

    override fun getTitle(): String? = getString(R.string.config_questions_header)

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle = DrawerActivity.NavButtonStyle.BACK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        savedInstanceState?.let {
            typeId = it.getInt(TYPE_ID)
            questions = it.getParcelableArrayList(QUESTIONS)
            values = it.getParcelableArrayList(VALUES)
            // The level is stored as its string value. The key default "NONE" covers bundles
            // written without it.
            passwordSecurity = CwSecurityLevel.fromString(it.getString(PASSWORD_SECURITY, "NONE"))
            configId = it.getInt(CONFIG_ID, 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // ViewModelProvider keeps the existing view model across configuration changes, so the
        // factory's arguments matter only the first time the model is created.
        viewModel = ViewModelProvider(this, EditConfigQuestionListViewModelFactory(typeId, questions, values, passwordSecurity, configId, activity!!)).get(EditConfigQuestionListViewModel::class.java)
        val binding: FragmentEditConfigQuestionListBinding = FragmentEditConfigQuestionListBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        val root = binding.root
        if (adapter == null) {
            adapter = EditConfigQuestionListAdapter()
        }

        val recyclerView = root.findViewById<RecyclerView>(R.id.config_questions_recycler_view)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(activity)

        return root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.hideEditAndDelete()
        // Converts 26 dp to pixels for the save icon; at density 2.0 this gives 52f, which
        // truncates to 52 px.
        val sizeInDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26f, resources.displayMetrics)
        val menuItem = menu.findItem(R.id.menu_save_button)
        menuItem?.let {
            // The cast assumes the host is a DrawerActivity and throws a ClassCastException under
            // any other activity.
            menuItem.icon = (activity as DrawerActivity).createHeaderIcon(R.drawable.ic_action_save, sizeInDp.toInt(), sizeInDp.toInt())
        }
        menuItem?.isEnabled = !isSaving
        // While saving, the icon's alpha drops from full 255 to 130, about half, next to the
        // disabled state.
        menuItem?.icon?.alpha = if (!isSaving) 255 else 130
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_save_button -> {
                activity?.currentFocus?.let { currentFocus ->
                    currentFocus.clearFocus()
                }

                activity?.invalidateOptionsMenu()
                // The flag is raised before the menu is redrawn, so the save button is disabled
                // and dimmed before the request starts and a second tap cannot start another save.
                isSaving = true
                activity?.invalidateOptionsMenu()
                save()
            }
        }
        // Every item, save included, falls through to the superclass result.
        return super.onOptionsItemSelected(item)
    }

    private fun save() {
        viewModel?.save(object : EditConfigQuestionListViewModel.SaveListener {
            // A failed save clears the flag and redraws the menu, which enables the save button
            // again.
            override fun onError() {
                isSaving = false
                activity?.invalidateOptionsMenu()
            }

            override fun onSuccess(models: List<ConfigurationQuestion>) {
                // Navigates back first, then posts the saved questions on the main looper 50 ms
                // later. CreateConfigurationFragment stays registered on the bus until onDestroy,
                // so its subscriber still receives them.
                onBackPressed()
                Handler(Looper.getMainLooper()).postDelayed({
                    ManageCompanion.bus.post(OnConfigQuestionsSaved(models))
                }, 50)
            }
        })
    }

    override fun canGoBack(): Boolean {
        // A null list counts as no changes and allows going back. A row whose hasChanges is null
        // counts as unchanged, and a single row with hasChanges true makes this return false.
        return viewModel?.list?.get()?.run { !any { it?.hasChanges?.get() == true } } ?: true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // putParcelableArrayList needs an ArrayList, so the lists are copied into one, and a null
        // list stays null.
        val list = questions?.let { ArrayList(it) }
        val valueList = values?.let { ArrayList(it) }
        outState.putInt(TYPE_ID, typeId)
        outState.putParcelableArrayList(QUESTIONS, list)
        outState.putParcelableArrayList(VALUES, valueList)
        outState.putString(PASSWORD_SECURITY, passwordSecurity.value)
        outState.putInt(CONFIG_ID, configId)
        super.onSaveInstanceState(outState)
    }

    companion object {
        @JvmStatic
        fun newInstance(typeId: Int, questions: List<ConfigurationQuestion>?, values: List<ConfigurationTypeQuestionValue>?, passwordSecurity: CwSecurityLevel?, configId: Int) = EditConfigQuestionListFragment().apply {
            this.typeId = typeId
            this.questions = questions
            this.values = values
            this.passwordSecurity = passwordSecurity ?: CwSecurityLevel.NONE
            this.configId = configId
        }

        private const val TYPE_ID = "typeId"
        private const val QUESTIONS = "configQuestions"
        private const val VALUES = "configQuestionValues"
        private const val PASSWORD_SECURITY = "passwordSecurity"
        private const val CONFIG_ID = "configId"
    }
}
